package lib.downloader;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.downloader.common.DownloadPriority;
import lib.downloader.listener.OnDownloadCompleteListener;
import lib.downloader.listener.OnDownloadProgressListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Part of the download stand-in (see FileDownloader): one download, built and started. The
 * progress listener hears the bytes written so far and the body's length (0 or less when the server
 * sends none). Completion is told when the request has ended; a failed one leaves no file at the
 * target, so the reader finds it missing.
 */
public class DownloadRequest {
    private final String url;
    private final File file;
    private Object tag;
    private DownloadPriority priority = DownloadPriority.MEDIUM;
    private OkHttpClient client;
    private OnDownloadProgressListener progressListener;

    DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public DownloadRequest setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public DownloadRequest setPriority(DownloadPriority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest setHttpClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public DownloadRequest build() {
        return this;
    }

    public DownloadRequest setProgressListener(OnDownloadProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public void start(OnDownloadCompleteListener completeListener) {
        Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            File temp = new File(file.getPath() + ".temp");
            boolean done = false;
            try (Response response = client.newCall(new Request.Builder().url(url).tag(tag).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                ResponseBody body = response.body();
                long length = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    long written = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        written += n;
                        long bytesWritten = written;
                        if (progressListener != null) {
                            main.post(() -> progressListener.onProgress(bytesWritten, length));
                        }
                    }
                }
                done = temp.renameTo(file);
            } catch (IOException e) {
                Log.e("FileDownloader", "download of " + url + " failed", e);
            }
            if (!done) {
                temp.delete();
                file.delete();
            }
            main.post(completeListener::onDownloadComplete);
        }, "FileDownloader");
        thread.setPriority(priority == DownloadPriority.HIGH ? Thread.MAX_PRIORITY : Thread.NORM_PRIORITY);
        thread.start();
    }
}
