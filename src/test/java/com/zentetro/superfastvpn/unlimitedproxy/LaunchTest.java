/*
 * Drives the app's launch under Robolectric through AppRunner and checks what the splash does with
 * the remote config and where it hands off. Each test starts in a fresh process. It then either
 * starts the whole app against files in a temporary folder, or serves those files and launches by
 * hand so it can first change the network, the server or the served text. Results are read back
 * from AppConfig's static fields, the saved preferences, the latest dialog and the next started
 * activity.
 */
package com.zentetro.superfastvpn.unlimitedproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.KeyEvent;

import com.zentetro.superfastvpn.unlimitedproxy.activity.ad.NativeStartActivity;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.PreferenceStore;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The launch: remote config, no internet, the install dialog, the server down. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Holds the served files, such as config.json, which one test rewrites; JUnit makes a new
     * empty folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Runs before every test so that static state, such as AppConfig's promo lists from an
        // earlier test, does not carry over; two tests call it again midway to model a second
        // launch.
        AppRunner.newProcess();
    }

    @Test
    public void splashFillsAndSavesTheConfigThenOpensNativeStart() throws Exception {
        assertTrue(AppRunner.startApp(folder.getRoot()) instanceof NativeStartActivity);
        assertEquals("ADMOB", AppConfig.getAdType());
        assertEquals("ON", AppConfig.getAdStatus());
        assertEquals("Sample Notes", AppConfig.promoApps.get(0).getAppName());
        assertEquals(3, AppConfig.promoApps.size());
        assertEquals(3, AppConfig.sliderApps.size());
        assertEquals("{}", new PreferenceStore(RuntimeEnvironment.getApplication()).getString(AppConfig.prefKey));
    }

    @Test
    public void promoEntryWithAMissingKeyEndsTheListThere() throws Exception {
        // The extra arguments come in pairs of text to find and its replacement. Here the Sample
        // Weather name, written with escaped quotes as it sits inside a JSON string, is cut out,
        // and the assertions show parsing keeps only the entry before it.
        AppRunner.startApp(folder.getRoot(), ", \\\"app_name\\\": \\\"Sample Weather\\\"", "");

        assertEquals(1, AppConfig.promoApps.size());
        assertEquals("Sample Notes", AppConfig.promoApps.get(0).getAppName());
    }

    @Test
    public void offlineTheDialogRetriesOnlyOnceOnline() throws Exception {
        AppRunner.serveSamples(folder.getRoot());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the device look offline; the original NetworkInfo is
        // kept so it can be restored for the second click.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppRunner.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // While offline the retry click leaves the dialog up and starts no activity, even after
        // the main looper is idled.
        dialog.findViewById(R.id.button_positive).performClick();
        AppRunner.idle();
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // With the network back, the same button closes the dialog and the splash moves on to
        // NativeStartActivity.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.button_positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(AppRunner.next() instanceof NativeStartActivity);
    }

    @Test
    public void appStatusFalseKeepsTheInstallDialogUntilTheFourthBack() throws Exception {
        // Flipping app_status to false in the served config makes the splash show the install
        // dialog instead of moving on.
        AppRunner.serveSamples(folder.getRoot(), "\"app_status\": true", "\"app_status\": false");
        Activity splash = AppRunner.launch();
        // The dialog appears only after the fetch completes, so the test waits for it rather than
        // reading it at once.
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The first three back presses are swallowed: the dialog stays and the splash keeps
        // running. The fourth closes the dialog and finishes the splash.
        for (int press = 1; press <= 3; press++) {
            pressBack(dialog);
            assertTrue(dialog.isShowing());
            assertFalse(splash.isFinishing());
        }
        pressBack(dialog);
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theInstallDialogOpensTheLinkWithoutAStoreAppAndLaterClosesIt() throws Exception {
        AppRunner.serveSamples(folder.getRoot(), "\"app_status\": true", "\"app_status\": false");
        AppRunner.launch();
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The expected link is the value the served config put into AppConfig.getFbRewardId();
        // only a browser is registered for it, so the Yes click must open it as a plain view
        // intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getFbRewardId()));
        AppRunner.withOnlyABrowserFor(link);

        dialog.findViewById(R.id.button_yes).performClick();
        assertEquals(link.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());

        dialog.findViewById(R.id.button_no).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Sends a full down and up pair, since a Dialog handles back on the key up; then it idles so
     * anything the press posted runs before the asserts.
     */
    private static void pressBack(Dialog dialog) {
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppRunner.idle();
    }

    @Test
    public void withTheServerDownTheAppStillReachesNativeStart() throws Exception {
        AppRunner.serveSamples(folder.getRoot());
        // Stopping the server after serving makes the config fetch fail; the launch still reaches
        // NativeStartActivity, with no promo apps.
        AppRunner.stopServer();
        AppRunner.launch();

        assertTrue(AppRunner.next() instanceof NativeStartActivity);
        assertEquals(0, AppConfig.promoApps.size());
    }

    @Test
    public void anErrorStatusOrAnEmptyAppListIsAFailedFetch() throws Exception {
        // Serving the empty folder covers the error-status case; the second launch covers a config
        // whose app list is empty.
        AppRunner.serve(folder.getRoot());
        AppRunner.launch();
        assertTrue(AppRunner.next() instanceof NativeStartActivity);

        AppRunner.newProcess();
        // Written after newProcess, so only the second launch reads it; an app array with zero
        // entries is treated as a failed fetch, leaving promoApps empty.
        Files.write(new File(folder.getRoot(), "config.json").toPath(), "{\"app\": []}".getBytes(StandardCharsets.UTF_8));
        AppRunner.launch();
        assertTrue(AppRunner.next() instanceof NativeStartActivity);
        assertEquals(0, AppConfig.promoApps.size());
    }

    @Test
    public void aLaterLaunchWithTheServerDownStillReachesNativeStart() throws Exception {
        // The first launch fetches and saves the config; the second, with the server down, still
        // leaves promoApps empty, so the saved copy does not refill that list.
        AppRunner.startApp(folder.getRoot());
        AppRunner.newProcess();
        AppRunner.stopServer();
        AppRunner.launch();

        assertTrue(AppRunner.next() instanceof NativeStartActivity);
        assertEquals(0, AppConfig.promoApps.size());
    }
}
