package lib.downloader;

import java.io.File;

/**
 * Stand-in for the file-download library (lib.downloader), which no registry here serves: it
 * downloads for real through the OkHttp client it is handed, into a temporary file renamed to the
 * target when the body is complete, and tells the listeners on the main thread.
 */
public class FileDownloader {
    public static DownloadRequest download(String url, String dirPath, String fileName) {
        return new DownloadRequest(url, new File(dirPath, fileName));
    }
}
