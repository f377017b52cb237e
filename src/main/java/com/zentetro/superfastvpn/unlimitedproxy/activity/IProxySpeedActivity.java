/*
 * Measures download speed by fetching the server list into the cache directory and timing the
 * fetch. onCreate sets up the views and starts runSpeedTest at once, so progressBar and speedText
 * must be bound before it runs. The downloader's progress listener moves the bar, and its
 * completion callback turns the saved file's size and the elapsed time into Mbps. Back is routed
 * through the interstitial manager before the screen closes.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textview.MaterialTextView;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.utils.FormatUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import java.io.File;

import lib.downloader.FileDownloader;
import lib.downloader.common.DownloadPriority;
import okhttp3.OkHttpClient;

/**
 * Speed test: downloads the server list once, as the fetch screen does, and shows the download
 * speed in Mbps.
 */
public class IProxySpeedActivity extends AppCompatActivity {
    /**
     * The system property "server.list.url", when set, replaces the default list address.
     */
    private final String serverUrl = System.getProperty("server.list.url", "https://www.vpngate.net/api/iphone/");
    /**
     * The completion callback measures this same cache file, so the download target and the File
     * in runSpeedTest must keep the same name.
     */
    private final String fileName = "speedtest.csv";
    private InterstitialAdManager adManager;
    private ProgressBar progressBar;
    private MaterialTextView speedText;

    @Override
    public void onBackPressed() {
        // Back waits for the interstitial's callback, whatever success holds. Only then does the
        // screen go back and a fresh manager replace the used one.
        adManager.showInterstitial(success -> {
            IProxySpeedActivity.super.onBackPressed();
            adManager = new InterstitialAdManager(IProxySpeedActivity.this);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout reach under the status and navigation bars, which is why
            // parentLayout is padded by their heights below.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        adManager = new InterstitialAdManager(this);
        setContentView(R.layout.activity_iproxy_speed);

        LinearLayout parentLayout = findViewById(R.id.layout_parent);
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));
        progressBar = findViewById(R.id.progress_bar);
        speedText = findViewById(R.id.text_speed);
        // Progress is kept as a percentage from 0 to 100.
        progressBar.setMax(100);
        speedText.setText("Testing download speed...");
        runSpeedTest();
    }

    private void runSpeedTest() {
        // Same path as the download's target directory and name, read back once the download
        // completes.
        File file = new File(getCacheDir(), fileName);
        // Taken before the request is built, so the measured time includes setup as well as
        // transfer.
        long start = System.nanoTime();
        FileDownloader.download(serverUrl, getCacheDir().getPath(), fileName)
                .setTag("speedTest")
                .setPriority(DownloadPriority.HIGH)
                .setHttpClient(new OkHttpClient())
                .build()
                .setProgressListener((bytesWritten, contentLength) -> {
                    // A length of zero or less means the size is unknown; the bar then stays put
                    // until completion sets it to 100.
                    if (contentLength > 0) {
                        // Example: 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
                        progressBar.setProgress((int) (bytesWritten * 100 / contentLength));
                    }
                })
                .start(() -> {
                    long nanos = System.nanoTime() - start;
                    progressBar.setProgress(100);
                    // Bytes times 8 gives bits, and times 1e9 over nanoseconds gives bits per
                    // second. Example: 2,000,000 bytes in 500,000,000 ns gives 32,000,000 bps,
                    // shown as "32.00 Mbps".
                    speedText.setText(FormatUtils.formatSpeed(file.length() * 8 * 1_000_000_000L / nanos, 2) + " Mbps");
                });
    }
}
