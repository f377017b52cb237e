/*
 * Shows a loading screen that downloads a server list as a CSV file into the app cache, loads its
 * lines into App.serverStore, and then moves on after an interstitial ad. onResume starts the
 * download, and its progress and completion callbacks post Messages to a Handler built in
 * onCreate. In each message, arg1 carries a state code and arg2 carries either a percentage or a
 * string resource id. When the download completes, loadServersFromCsv fills the store and posts a
 * redirect message, which the handler turns into a finish message 500 ms later. The finish step
 * either reconnects to the last server when a connection is active or opens IProxyActivity.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import lib.downloader.FileDownloader;
import lib.downloader.common.DownloadPriority;
import lib.downloader.listener.OnDownloadCompleteListener;
import lib.downloader.listener.OnDownloadProgressListener;

import com.airbnb.lottie.LottieAnimationView;
import com.zentetro.superfastvpn.unlimitedproxy.App;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.NativeAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;
import com.zentetro.superfastvpn.unlimitedproxy.utils.ConnectionManager;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.NetworkUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.ConnectionStateUtils;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.circularreveal.CircularRevealRelativeLayout;
import com.google.android.material.textview.MaterialTextView;

import okhttp3.OkHttpClient;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class IProxyFetchServerActivity extends AppCompatActivity {

    /**
     * Static, so it lasts for the whole process: the first onCreate only sets it, and each later
     * onCreate with a network connection shows an interstitial and then opens IProxyActivity
     * directly.
     */
    private static boolean hasShownAd;
    /**
     * The list address can be overridden with the server.list.url system property; otherwise the
     * built-in default is used.
     */
    private final String serverUrl = System.getProperty("server.list.url", "https://www.vpngate.net/api/iphone/");
    /**
     * Name of the file in getCacheDir(); downloadCsv writes it there and loadServersFromCsv reads
     * it back from the same path.
     */
    private final String csvFileName = "vpngate.csv";
    /**
     * State codes sent in Message.arg1 to the handler. They are final with constant initializers,
     * which lets the switch in initHandler use them as case labels.
     */
    private final int stateError = 0;
    private final int stateDownloading = 1;
    private final int stateParsing = 2;
    private final int stateRedirect = 3;
    private final int stateFinish = 4;
    private LottieAnimationView animationView;
    private InterstitialAdManager adManager;
    private CircularRevealRelativeLayout parentLayout;
    private RelativeLayout adNativeLayout;
    private CircularRevealLinearLayout progressLayout;
    private MaterialTextView progressText;
    private ProgressBar progressBar;
    private Handler handler;
    /**
     * Last percentage computed by the progress listener, also sent to the handler in arg2.
     */
    private int downloadProgress = 0;

    // Back navigation is disabled while the server list is fetched.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the layout draw under the status and navigation bars; initViews pads the root
            // by those bar heights to make up for it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        adManager = new InterstitialAdManager(this);

        setContentView(R.layout.activity_iproxy_fetch_server);

        initViews();

        NativeAdManager.showNative(this, adNativeLayout, null);

        if (NetworkUtils.isConnected()) {
            if (hasShownAd) {
                adManager.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        Intent intent = new Intent(IProxyFetchServerActivity.this, IProxyActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();

                        // The used manager is replaced with a new instance once the ad result
                        // arrives.
                        adManager = new InterstitialAdManager(IProxyFetchServerActivity.this);
                    }
                });
            } else {
                hasShownAd = true;
            }
        }

        // Must run before onResume starts the download, because the progress and completion
        // callbacks post to this handler.
        initHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen starts another download of the same
        // file.
        downloadCsv(serverUrl, csvFileName);

    }

    private void downloadCsv(String serverUrl, String fileName) {
        // Each call builds its own client with 60-second connect, read and write timeouts and
        // hands it to the downloader.
        OkHttpClient client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .build();

        // Saves into getCacheDir() under fileName, the same path that loadServersFromCsv opens.
        FileDownloader.download(serverUrl, getCacheDir().getPath(), fileName)
                .setTag("downloadCSV")
                .setPriority(DownloadPriority.HIGH)
                .setHttpClient(client)
                .build()
                .setProgressListener(new OnDownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesWritten, long contentLength) {
                        // When the server sends no length, a fixed 1,200,000-byte estimate keeps
                        // the division meaningful: 600,000 bytes written gives 600000*100/1200000
                        // = 50.
                        if (contentLength <= 0) {
                            contentLength = 1200000; //1.2M
                        }
                        // Multiplying before dividing keeps the result exact in long arithmetic:
                        // 300 of 1,000 bytes gives 30, whereas dividing first would give 0.
                        downloadProgress = (int) (bytesWritten * 100 / contentLength);
                        Message message = new Message();
                        message.arg1 = stateDownloading;
                        message.arg2 = downloadProgress;
                        handler.sendMessage(message);
                    }
                }).start(new OnDownloadCompleteListener() {
            @Override
            public void onDownloadComplete() {
                // Uses the field rather than the fileName parameter; here both hold the same name.
                loadServersFromCsv(csvFileName);
            }
        });
    }

    private void initViews() {
        parentLayout = findViewById(R.id.layout_parent);
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));

        animationView = findViewById(R.id.animation_view);

        progressText = findViewById(R.id.text_progress);

        progressBar = findViewById(R.id.progress_bar);

        adNativeLayout = findViewById(R.id.ad_native);

        progressLayout = findViewById(R.id.progress_layout);
    }

    private void loadServersFromCsv(String fileName) {
        BufferedReader br = null;
        try {
            // The path matches where downloadCsv saved the file. A missing file throws
            // FileNotFoundException, which is an IOException and is caught below.
            br = new BufferedReader(new FileReader(getCacheDir().getPath().concat("/").concat(fileName)));
        } catch (IOException e) {
            e.printStackTrace();
            // Sends a string resource id in arg2, which the handler shows through setText. br
            // stays null, so parsing is skipped.
            Message message = new Message();
            message.arg1 = stateError;
            message.arg2 = R.string.csv_file_error;
            handler.sendMessage(message);
        }
        if (br != null) {
            try {
                // Cleared before reading, so each load starts from an empty store; if parsing
                // fails partway, the store keeps only the lines already added.
                App.serverStore.clear();
                String line;
                int i = 0;
                while ((line = br.readLine()) != null) {
                    // The first two lines are not server entries
                    if (i >= 2) {
                        // Each remaining line goes to the store as raw text; it is not split here.
                        App.serverStore.addServer(line, 0);
                    }
                    i++;
                }

                // Sent only after every line has been read. The handler adds another 500 ms before
                // the finish step, so about 0.7 s pass between the end of parsing and the ad.
                Message message = new Message();
                message.arg1 = stateRedirect;
                handler.sendMessageDelayed(message, 200);
            } catch (Exception e) {
                e.printStackTrace();
                Message message = new Message();
                message.arg1 = stateError;
                message.arg2 = R.string.csv_file_error_parsing;
                handler.sendMessage(message);
            } finally {
                // The reader is closed on both the success and the failure path; a failure to
                // close is only logged.
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds the handler that turns state messages into progress text and bar updates; setMax(100)
     * matches the 0 to 100 percentages sent in arg2.
     */
    private void initHandler() {
        progressBar.setMax(100);
        // The constructor without a Looper binds to the calling thread's looper, which is the main
        // thread because onCreate calls this method, so handleMessage can update views.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {

                switch (message.arg1) {
                    case stateError:
                        // arg2 holds a string resource id here, so the int overload of setText
                        // resolves it.
                        progressText.setText(message.arg2);
                        // Fills the bar on error; nothing in this state retries or navigates away.
                        progressBar.setProgress(100);
                        break;
                    case stateDownloading:
                        progressText.setText("Getting free servers...");
                        progressBar.setProgress(message.arg2);
                        break;
                    case stateParsing:
                        progressText.setText("Parsing free servers...");
                        progressBar.setProgress(message.arg2);
                        break;
                    case stateRedirect:
                        progressText.setText("Redirecting..");
                        progressBar.setProgress(100);
                        Message msg = new Message();
                        msg.arg1 = stateFinish;
                        // Chains the finish step 500 ms later through the same handler.
                        handler.sendMessageDelayed(msg, 500);
                        break;
                    case stateFinish:
                        // A screen that has already moved on (the later-launch interstitial in
                        // onCreate) neither shows another ad nor opens the next screen again.
                        if (isFinishing()) break;
                        adManager.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                            @Override
                            public void onResult(boolean isSuccess) {
                                // If a connection is active and a last server is known, this
                                // reconnects to that server, and the callback does not finish this
                                // screen. In every other case it opens IProxyActivity with
                                // CLEAR_TOP and finishes.
                                if (ConnectionStateUtils.isActive()) {
                                    ProxyServer proxyServer = ConnectionManager.getLastServer();
                                    if (proxyServer != null) {
                                        ConnectionManager.connect(IProxyFetchServerActivity.this, proxyServer, true, true);
                                    } else {
                                        Intent intent = new Intent(IProxyFetchServerActivity.this, IProxyActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else {
                                    Intent intent = new Intent(IProxyFetchServerActivity.this, IProxyActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    finish();
                                }

                                adManager = new InterstitialAdManager(IProxyFetchServerActivity.this);
                            }
                        });

                }
                // Every message is reported as handled, including codes that have no case.
                return true;
            }
        });
        progressBar.setProgress(0);
    }
}
