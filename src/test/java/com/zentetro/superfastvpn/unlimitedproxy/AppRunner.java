package com.zentetro.superfastvpn.unlimitedproxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyDetailsActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyFetchServerActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxySplashActivity;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;
import server.StubServer;

/**
 * Android's part, for the start example and the tests: the stub server, what Android gives the app
 * that Robolectric does not, a new process for each run, and the activities the app starts.
 */
public final class AppRunner {
    public static final File SAMPLES = new File("stubs/server");
    private static HttpServer server;
    private static int port;
    private static ActivityController<? extends Activity> current;
    /** AppConfig's ad status as a new process has it: read before the app first runs. */
    private static final String NEW_PROCESS_AD_STATUS = AppConfig.getAdStatus();

    private AppRunner() {
    }

    /**
     * Serves dir from the stub server, on the same port for the whole run, and points the app's two
     * URL settings at it.
     */
    public static void serve(File dir) throws IOException {
        stopServer();
        server = StubServer.start(dir, port);
        port = server.getAddress().getPort();
        System.setProperty("remote.config.url", StubServer.url(server));
        System.setProperty("server.list.url", StubServer.url(server) + "api/iphone/");
    }

    /**
     * Serves copies of the sample files from dir, each (from, to) pair of replacements made in
     * config.json.
     */
    public static void serveSamples(File dir, String... replacements) throws IOException {
        Files.copy(new File(SAMPLES, "servers.csv").toPath(), new File(dir, "servers.csv").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
        String config = new String(Files.readAllBytes(new File(SAMPLES, "config.json").toPath()), StandardCharsets.UTF_8);
        for (int i = 0; i < replacements.length; i += 2) {
            if (!config.contains(replacements[i])) {
                throw new IllegalArgumentException("not in config.json: " + replacements[i]);
            }
            config = config.replace(replacements[i], replacements[i + 1]);
        }
        Files.write(new File(dir, "config.json").toPath(), config.getBytes(StandardCharsets.UTF_8));
        serve(dir);
    }

    public static void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * What Android does that Robolectric does not: Retrofit finds its Dalvik VM and so calls back on
     * the main thread, bindService hands out the OpenVPN service's binder (and unbindService does not
     * report it disconnected), and the VPN permission is granted, so VpnService.prepare returns null. The app's statics start anew, as in a new process.
     */
    public static void newProcess() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class),
                Robolectric.setupService(OpenVPNService.class).onBind(null));
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        ShadowVpnService.setPrepareResult(null);
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());

        current = null;
        AppConfig.promoApps.clear();
        AppConfig.sliderApps.clear();
        AppConfig.setAdType(null);
        AppConfig.setAdStatus(NEW_PROCESS_AD_STATUS);
        AppConfig.setAdsEnabled(true);
        AppConfig.setAppVersion(0);
        InterstitialAdManager.adAllowed = true;
        IProxyDetailsActivity.selectedProfile = null;
        IProxyDetailsActivity.connected = false;
        IProxyDetailsActivity.vpnService = null;
        setStatic(IProxyFetchServerActivity.class, "hasShownAd", false);
        setStatic(VpnStatus.class, "context", null);
        setStatic(VpnStatus.class, "lastLevel", VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Serves the sample files with the replacements (see serveSamples), launches the app and waits
     * for the screen after the splash.
     */
    public static Activity startApp(File dir, String... configReplacements) throws Exception {
        serveSamples(dir, configReplacements);
        launch();
        return next();
    }

    /** Launches the app as its launcher icon does. */
    public static Activity launch() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), IProxySplashActivity.class));
    }

    /** Runs the main looper, its clock moving on by 100 ms, until the condition holds; at most 30 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to start an activity, then brings it up as Android would. */
    public static Activity next() throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    /**
     * Brings up the intent's activity over the current one, which is paused, then stopped, and
     * destroyed when it has finished.
     */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> previous = current;
        if (previous != null) {
            previous.pause();
        }
        current = Robolectric.buildActivity(type, intent).setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        idle();
        return current.get();
    }

    /**
     * A device with a browser but no app-store client: of the started intents that need another
     * app, only link opens.
     */
    public static void withOnlyABrowserFor(Intent link) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browse";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(link, browser);
    }

    /** The controller of the activity on top. */
    public static ActivityController<? extends Activity> current() {
        return current;
    }

    /** The activity's class and the texts it shows. */
    public static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return activity.getClass().getSimpleName() + " " + texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
