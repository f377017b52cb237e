/*
 * Tests the start and exit screens after the app has been started against the samples in a
 * temporary folder. Each test begins in a fresh process, opens a screen by intent or takes the one
 * the start ends on, and clicks its buttons. It then checks the dialog those clicks show through
 * ShadowDialog and the screen they lead to through AppRunner.next or Robolectric's record of
 * started activities.
 */
package com.zentetro.superfastvpn.unlimitedproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyFetchServerActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.ad.ExitActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.ad.NativeExitActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.ad.NativeStartActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.ad.StartActivity;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The start and exit screens and their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    /**
     * The three promo names in the served sample; the gift and share dialogs may show any one of
     * them, so tests check membership rather than a fixed name.
     */
    private static final List<String> PROMO_NAMES = Arrays.asList("Sample Notes", "Sample Weather", "Sample Scanner");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppRunner.newProcess();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeStartShowsThePromoGridSharesGiftsAndStarts() throws Exception {
        Activity screen = AppRunner.startApp(folder.getRoot());
        RecyclerView grid = screen.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // One grid row for each of the three promo apps.
        assertEquals(3, grid.getChildCount());
        assertEquals("Sample Notes", ((TextView) grid.getChildAt(0).findViewById(R.id.app_name)).getText().toString());

        screen.findViewById(R.id.button_share).performClick();
        // Share starts a chooser whose EXTRA_INTENT wraps the actual send intent, and the shared
        // text sits on that inner intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String shared = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("Super Fast VPN"));
        assertTrue(shared.endsWith("https://play.google.com/store/apps/details?id=" + screen.getPackageName()));

        screen.findViewById(R.id.button_gift).performClick();
        assertTrue(PROMO_NAMES.contains(text(ShadowDialog.getLatestDialog(), R.id.app_name)));

        screen.findViewById(R.id.button_start).performClick();
        assertTrue(AppRunner.next() instanceof StartActivity);
    }

    @Test
    public void anEmptyPromoListKeepsTheGridHidden() throws Exception {
        // Two find-and-replace pairs rename promo_app1 to promo_app0 and promo_app2 to promo_app1;
        // with the keys shifted like this the parsed promo list is empty, so the grid stays GONE.
        Activity screen = AppRunner.startApp(folder.getRoot(), "\"promo_app1\"", "\"promo_app0\"", "\"promo_app2\"", "\"promo_app1\"");
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_view).getVisibility());
        screen.findViewById(R.id.button_gift).performClick();

        Activity nativeExit = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), NativeExitActivity.class));
        assertEquals(View.GONE, nativeExit.findViewById(R.id.recycler_view).getVisibility());
        nativeExit.findViewById(R.id.button_share).performClick();
        // getLatestDialog returns the newest dialog shown in this test, so null proves that
        // neither this share click nor the earlier gift click opened one.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerAppVersionShowsTheUpdateDialog() throws Exception {
        // Raising app_version in the served config makes the start show an update dialog with an
        // Update button.
        AppRunner.startApp(folder.getRoot(), "\"app_version\": 1", "\"app_version\": 2");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update", text(dialog, R.id.button_positive));
    }

    @Test
    public void startScreenListsThePolicyRowsAndOpensTheServerFetch() throws Exception {
        AppRunner.startApp(folder.getRoot());
        Activity screen = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));

        screen.findViewById(R.id.button_privacy).performClick();
        // Idling lets the posted work that builds the policy dialog run before it is read.
        AppRunner.idle();
        Dialog policy = ShadowDialog.getLatestDialog();
        RecyclerView rows = policy.findViewById(R.id.policiesRecyclerView);
        String[] terms = screen.getResources().getStringArray(R.array.terms_of_service);
        // The policy list has one row per terms_of_service entry, and each row view is itself a
        // TextView.
        assertEquals(terms.length, rows.getAdapter().getItemCount());
        assertEquals(terms[0], ((TextView) rows.getChildAt(0)).getText().toString());
        policy.findViewById(R.id.acceptButton).performClick();

        screen.findViewById(R.id.button_start).performClick();
        assertTrue(AppRunner.next() instanceof IProxyFetchServerActivity);
    }

    @Test
    public void rateWithoutAStoreAppOpensTheWebPage() throws Exception {
        AppRunner.startApp(folder.getRoot());
        Activity screen = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), StartActivity.class));
        // Only a browser is registered for this web link, so the rate click must fall back to
        // opening the store page as a plain view intent.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + screen.getPackageName()));
        AppRunner.withOnlyABrowserFor(web);

        screen.findViewById(R.id.button_rate).performClick();
        assertEquals(web.getData(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }

    @Test
    public void exitScreensGoWhereTheirButtonsSay() throws Exception {
        AppRunner.startApp(folder.getRoot());
        Activity nativeExit = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), NativeExitActivity.class));
        View tools = nativeExit.findViewById(R.id.tool_layout);
        // The tool layout starts hidden, and the first back press reveals it instead of leaving
        // the screen.
        assertEquals(View.GONE, tools.getVisibility());
        nativeExit.onBackPressed();
        assertEquals(View.VISIBLE, tools.getVisibility());

        nativeExit.findViewById(R.id.button_share).performClick();
        assertTrue(PROMO_NAMES.contains(text(ShadowDialog.getLatestDialog(), R.id.app_name)));

        // No returns to home; on a freshly opened exit screen, Yes leads to ExitActivity, whose No
        // goes back to NativeStartActivity.
        nativeExit.findViewById(R.id.button_no).performClick();
        assertTrue(AppRunner.next() instanceof IProxyActivity);

        nativeExit = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), NativeExitActivity.class));
        nativeExit.findViewById(R.id.button_yes).performClick();
        Activity exit = AppRunner.next();
        assertTrue(exit instanceof ExitActivity);

        exit.findViewById(R.id.button_no).performClick();
        assertTrue(AppRunner.next() instanceof NativeStartActivity);
    }
}
