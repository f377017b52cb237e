/*
 * Checks, under Robolectric, how each configured ad network fills the screens' ad containers and
 * holds moves between screens behind interstitials. Each test resets process state, serves the
 * sample config with some text replaced, launches past the splash, then opens home. A slot's
 * content is read as the first child of its container. Whether a move is held is read from whether
 * a click starts an activity at once or only after the looper runs and the ad is closed. Ads off,
 * an unknown type, no promo apps or no saved config must show nothing yet still let moves go on.
 */
package com.zentetro.superfastvpn.unlimitedproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxySettingActivity;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.AdSlotManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.MediumAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The app-open ad, interstitials, and the banner and native slots. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Each test gets its own folder for the served config.json and servers.csv, so edited configs
     * do not carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppRunner.newProcess();
    }

    private void launch(String... configReplacements) throws Exception {
        // Arguments come in (from, to) pairs that are applied to config.json in order. A from-text
        // that is not in the file throws.
        AppRunner.serveSamples(folder.getRoot(), configReplacements);
        AppRunner.launch();
        // The splash moves on behind an interstitial, which for ABADS waits to be closed.
        AppRunner.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || ShadowDialog.getLatestDialog() != null);
        // Closes the in-house interstitial if one is showing, so the splash can move on. With no
        // dialog showing this does nothing.
        closeInHouseAd();
        AppRunner.next();
    }

    private static void closeInHouseAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        if (ad != null && ad.isShowing()) {
            ad.findViewById(R.id.close_button).performClick();
            AppRunner.idle();
        }
    }

    private static Activity home() throws Exception {
        // Set before opening home so that the next move is allowed an interstitial, as
        // assertAnAdOnEveryOtherMove expects.
        InterstitialAdManager.adAllowed = true;
        return AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), IProxyActivity.class));
    }

    /** The ad views that the four slot managers put into the containers of the screens. */
    private static View[] slots(Activity screen) {
        RelativeLayout medium = new RelativeLayout(screen);
        RelativeLayout slot = new RelativeLayout(screen);
        MediumAdManager.showMedium(screen, medium, null);
        AdSlotManager.showAd(screen, slot, null);
        AppRunner.idle();
        // This order fixes the indices the tests check: 0 banner, 1 native, 2 medium, 3 the
        // generic slot.
        RelativeLayout[] containers = {screen.findViewById(R.id.ad_banner), screen.findViewById(R.id.ad_native), medium, slot};
        View[] views = new View[containers.length];
        for (int i = 0; i < containers.length; i++) {
            // getChildAt(0) is null for an empty container, which is how the no-ad tests see that
            // nothing was shown.
            views[i] = containers[i].getChildAt(0);
        }
        return views;
    }

    /** The first move waits for the ad, the second is let through at once. */
    private static void assertAnAdOnEveryOtherMove(Activity home) {
        home.findViewById(R.id.button_settings).performClick();
        // No activity has started yet: the click is held while the interstitial loads and shows.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRunner.idle();
        // Running the looper and closing any in-house dialog releases the held move.
        closeInHouseAd();
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        home.findViewById(R.id.button_settings).performClick();
        // The second click starts the activity with no idle, since no ad is due on this move.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void admobFillsTheSlotsAndShowsAnInterstitialOnEveryOtherMove() throws Exception {
        launch();
        Activity home = home();
        View[] views = slots(home);
        assertTrue(views[0] instanceof com.google.android.gms.ads.AdView);
        for (int i = 1; i < views.length; i++) {
            assertTrue(views[i] instanceof com.google.android.gms.ads.nativead.NativeAdView);
        }
        assertAnAdOnEveryOtherMove(home);
    }

    @Test
    public void facebookFillsTheSlotsAndShowsAnInterstitialOnEveryOtherMove() throws Exception {
        launch("\"ad_type\": \"ADMOB\"", "\"ad_type\": \"FACEBOOK\"");
        Activity home = home();
        View[] views = slots(home);
        assertTrue(views[0] instanceof com.facebook.ads.AdView);
        assertTrue(views[1] instanceof com.facebook.ads.NativeAdLayout);
        assertTrue(views[2] instanceof com.facebook.ads.NativeBannerAdView);
        assertTrue(views[3] instanceof com.facebook.ads.NativeAdView);
        // Cleared so that the count below sees only the interstitials displayed during the two
        // moves.
        ShadowLog.clear();
        assertAnAdOnEveryOtherMove(home);
        assertEquals(1, ShadowLog.getLogsForTag("FacebookInterstitial").stream()
                .filter(log -> log.msg.equals("Interstitial ad displayed.")).count());
    }

    @Test
    public void aFacebookInterstitialNotLoadedYetWaitsBehindTheLoadingDialog() throws Exception {
        launch("\"ad_type\": \"ADMOB\"", "\"ad_type\": \"FACEBOOK\"");
        Activity home = home();
        Activity later = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), IProxySettingActivity.class));
        Boolean[] result = new Boolean[1];
        InterstitialAdManager homeAds = new InterstitialAdManager(home);
        // A second manager, bound to an activity that then finishes. The dialog below must still
        // attach to home, whose manager asked for the ad.
        new InterstitialAdManager(later);
        later.finish();
        homeAds.showInterstitial(success -> result[0] = success);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertSame(home, ((ContextWrapper) loading.getContext()).getBaseContext());
        assertFalse(shadowOf(loading).isCancelable());
        // The callback has not run yet; the result waits on the looper.
        assertNull(result[0]);

        AppRunner.idle();
        assertFalse(loading.isShowing());
        // After idling, the dialog is gone and the callback got false, so the caller goes on
        // without an ad.
        assertEquals(false, result[0]);
    }

    @Test
    public void inHouseAdsShowPromoAppsAndAnInterstitialOnEveryOtherMove() throws Exception {
        launch("\"ad_type\": \"ADMOB\"", "\"ad_type\": \"ABADS\"");
        Activity home = home();
        for (View view : slots(home)) {
            String name = ((TextView) view.findViewById(R.id.app_name)).getText().toString();
            assertTrue(name, name.startsWith("Sample "));
        }
        assertAnAdOnEveryOtherMove(home);
    }

    @Test
    public void inHouseAdsWithNoPromoAppsShowNothingAndStillGoOn() throws Exception {
        // The pairs apply in order: ad_type becomes ABADS, then every "promo_app1" becomes
        // "promo_app0", then every "promo_app2" becomes "promo_app1". Each from-text must still be
        // present when its turn comes, or serveSamples throws.
        launch("\"ad_type\": \"ADMOB\"", "\"ad_type\": \"ABADS\"", "\"promo_app1\"", "\"promo_app0\"", "\"promo_app2\"", "\"promo_app1\"");
        assertNoAdAndMovesGoOn(false, true);
    }

    @Test
    public void adsOffShowNothingAndMovesGoOn() throws Exception {
        launch("\"ad_status\": \"ON\"", "\"ad_status\": \"OFF\"");
        assertNoAdAndMovesGoOn(false, false);
    }

    @Test
    public void anUnknownAdTypeShowsNothingAndMovesGoOn() throws Exception {
        launch("\"ad_type\": \"ADMOB\"", "\"ad_type\": \"OTHER\"");
        assertNoAdAndMovesGoOn(false, false);
    }

    @Test
    public void withNoSavedConfigNoAdShowsAndMovesGoOn() throws Exception {
        launch();
        // Committed at once after launch, wiping the config the app saved, so home opens with
        // none. Both moves then report true.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        assertNoAdAndMovesGoOn(true, true);
    }

    /** No slot gets an ad, and two moves in a row go on at once with the results given. */
    private static void assertNoAdAndMovesGoOn(boolean firstResult, boolean secondResult) throws Exception {
        Activity home = home();
        for (View view : slots(home)) {
            assertNull(view);
        }
        Boolean[] results = new Boolean[2];
        // Two managers, each asked once. The results are read with no idle, so both callbacks must
        // run before showInterstitial returns.
        new InterstitialAdManager(home).showInterstitial(success -> results[0] = success);
        new InterstitialAdManager(home).showInterstitial(success -> results[1] = success);
        assertEquals(firstResult, results[0]);
        assertEquals(secondResult, results[1]);
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesToTheForegroundNotOnAConfigurationChange() throws Exception {
        launch();
        ShadowLog.clear();
        // Stopping and starting the activity again makes the app come to the foreground, and the
        // AdManager tag logs one entry for it.
        AppRunner.current().pause().stop();
        AppRunner.current().start().resume();
        AppRunner.idle();
        assertEquals(1, ShadowLog.getLogsForTag("AdManager").size());

        // A recreate also restarts the activity, yet the count stays at one, so a configuration
        // change shows no app-open ad.
        AppRunner.current().recreate();
        AppRunner.idle();
        assertEquals(1, ShadowLog.getLogsForTag("AdManager").size());
    }
}
