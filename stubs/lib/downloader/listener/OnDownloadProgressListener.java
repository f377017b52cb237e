package lib.downloader.listener;

/** Part of the download stand-in (see lib.downloader.FileDownloader). */
public interface OnDownloadProgressListener {
    void onProgress(long bytesWritten, long contentLength);
}
