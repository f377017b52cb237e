/*
 * Exercises connecting, disconnecting and the saved-server rules through the details, home and
 * settings screens under Robolectric. setUp resets process state, launches past the splash against
 * the sample files, fetches the server list and opens the next screen, so App.serverStore holds
 * the sample servers by id. Tests then open screens directly, click buttons, and use waitFor to
 * run the looper until a status text or button label settles. Tests that connect end disconnected,
 * so no wait for a connection carries into the next test.
 */
package com.zentetro.superfastvpn.unlimitedproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyDetailsActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxySettingActivity;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;
import com.zentetro.superfastvpn.unlimitedproxy.utils.ConnectionManager;
import com.zentetro.superfastvpn.unlimitedproxy.utils.FormatUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.PrefsManager;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.blinkt.openvpn.core.VpnStatus;

/** Connecting and disconnecting, the home screen and the settings. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    /**
     * A per-test folder for the served sample files.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppRunner.newProcess();
        // Serves the samples unedited, launches the app and brings up the screen after the splash.
        AppRunner.startApp(folder.getRoot());
        ServerListTest.fetchServers();
        // Brings up the screen the app starts once the servers are fetched.
        AppRunner.next();
    }

    private static Activity open(Class<? extends Activity> screen) throws Exception {
        return AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static Activity details(ProxyServer server) throws Exception {
        // The server travels as a parcelable extra keyed by the class's canonical name. Without it
        // the screen finishes at once, as withNoServerToShowTheDetailsScreenJustGoesBack shows.
        return AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), IProxyDetailsActivity.class)
                .putExtra(ProxyServer.class.getCanonicalName(), server));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsShowTheServerConnectAndDisconnect() throws Exception {
        Activity details = details(App.serverStore.getServer("public-vpn-101"));
        assertEquals("Japan", text(details, R.id.text_proxy_server_country_name));
        assertEquals("84.2", text(details, R.id.text_speed_value));
        assertEquals("41", text(details, R.id.text_session_value));
        assertEquals("9", text(details, R.id.text_ping_value));
        assertEquals("Not Connected", text(details, R.id.text_status_log_details));

        details.findViewById(R.id.button_server_connect).performClick();
        AppRunner.idle();
        assertEquals("Disconnect", text(details, R.id.button_server_connect));
        // The status joins the state name with the server's address and port.
        assertEquals("CONNECTED: 198.51.100.11:1194", text(details, R.id.text_status_log_details));

        disconnect(details);
        assertEquals("Not Connected", text(details, R.id.text_status_log_details));
        // Disconnecting also clears the static selectedProfile.
        assertNull(IProxyDetailsActivity.selectedProfile);
    }

    @Test
    public void aPingOfDashShowsZero() throws Exception {
        assertEquals("0", text(details(App.serverStore.getServer("public-vpn-102")), R.id.text_ping_value));
    }

    @Test
    public void homeShowsTheConnectionAndItsPowerButtonDisconnects() throws Exception {
        ProxyServer server = App.serverStore.getServer("vpn-santo-1");
        details(server).findViewById(R.id.button_server_connect).performClick();
        AppRunner.idle();

        Activity home = open(IProxyActivity.class);
        assertEquals("Connected", text(home, R.id.text_proxy_server_connection_status));
        assertEquals("Dominican Republic", text(home, R.id.text_proxy_server_country_name));

        // The power button disconnects from home. Afterwards the VPN is inactive and a newly
        // opened details screen offers Connect again.
        home.findViewById(R.id.button_power).performClick();
        AppRunner.idle();
        assertEquals("No VPN Connected", text(home, R.id.text_proxy_server_connection_status));
        assertFalse(VpnStatus.isVPNActive());
        assertEquals("Connect", text(details(server), R.id.button_server_connect));
    }

    @Test
    public void aConfigWithoutARemoteIsNotLoaded() throws Exception {
        // A profile with client, dev and proto lines but no remote line, Base64-encoded without
        // line breaks to serve as the row's last field.
        String config = Base64.encodeToString("client\ndev tun\nproto udp\n".getBytes(), Base64.NO_WRAP);
        // A row in the sample CSV form, with the id no-remote first and the encoded profile last.
        App.serverStore.addServer("no-remote,192.0.2.9,1,5,1000000,Japan,JP,1,1,1,1,2weeks,op,," + config, 0);
        Activity details = details(App.serverStore.getServer("no-remote"));

        details.findViewById(R.id.button_server_connect).performClick();
        // The toast comes straight from the click, with no idle, and the button stays at Connect.
        assertEquals("Error loading profile", ShadowToast.getTextOfLatestToast());
        assertEquals("Connect", text(details, R.id.button_server_connect));
    }

    @Test
    public void notConnectedAfterTheDelayTheAlertOffersMoreWaitingOrAnotherServer() throws Exception {
        Activity details = details(App.serverStore.getServer("public-vpn-101"));
        details.findViewById(R.id.button_server_connect).performClick();
        // A state at LEVEL_START leaves the connection pending, so the screen's delay runs out and
        // the alert appears. waitFor moves the clock 100 ms on each pass.
        VpnStatus.updateStateString("RECONNECTING", "", 0, VpnStatus.ConnectionStatus.LEVEL_START);
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();

        // The negative button closes this alert and keeps waiting. A new alert comes after a
        // further delay, hence the wait for a different dialog.
        alert.findViewById(R.id.button_negative).performClick();
        assertFalse(alert.isShowing());
        AppRunner.waitFor(() -> ShadowDialog.getLatestDialog() != alert && ShadowDialog.getLatestDialog().isShowing());

        // The positive button gives up on this server: the screen finishes, ends in Not Connected,
        // and starts details for vpn-seoul-7 with autoConnection set.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        AppRunner.idle();
        assertTrue(details.isFinishing());
        AppRunner.waitFor(() -> text(details, R.id.text_status_log_details).equals("Not Connected"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("vpn-seoul-7", next.<ProxyServer>getParcelableExtra(ProxyServer.class.getCanonicalName()).getId());
        assertTrue(next.getBooleanExtra("autoConnection", false));
    }

    @Test
    public void theSettingsSwitchIsKeptAndMakesHomeConnectToTheSavedServer() throws Exception {
        Activity settings = open(IProxySettingActivity.class);
        SwitchCompat autoStart = settings.findViewById(R.id.switch_start_automatically);
        assertFalse(autoStart.isChecked());
        autoStart.performClick();
        // Recreating the settings screen reads the switch back, so a checked switch shows that the
        // click was saved.
        assertTrue(((SwitchCompat) AppRunner.current().recreate().get().findViewById(R.id.switch_start_automatically)).isChecked());

        open(IProxyActivity.class);
        String toast = ShadowToast.getTextOfLatestToast();
        // With auto-start on but no saved server, home only suggests one of the sample countries
        // in a toast.
        assertTrue(toast, toast.matches("No saved server yet\\. Pick one, (Japan|Korea Republic of|United States|Dominican Republic) for example\\."));

        // Opening details for vpn-ohio-3 is enough to make it the server that home then connects
        // to.
        details(App.serverStore.getServer("vpn-ohio-3"));
        open(IProxyActivity.class);
        Activity connecting = AppRunner.next();
        assertEquals("United States", text(connecting, R.id.text_proxy_server_country_name));
        assertEquals("Disconnect", text(connecting, R.id.button_server_connect));
        disconnect(connecting);
    }

    /**
     * Disconnects on the details screen. That also ends the screen's wait for the connection, which
     * would otherwise run on into the next test.
     */
    static void disconnect(Activity details) throws InterruptedException {
        details.findViewById(R.id.button_server_connect).performClick();
        // waitFor runs the looper until the label reads Connect again.
        AppRunner.waitFor(() -> text(details, R.id.button_server_connect).equals("Connect"));
    }

    @Test
    public void withNoServerToShowTheDetailsScreenJustGoesBack() throws Exception {
        Activity details = open(IProxyDetailsActivity.class);
        AppRunner.waitFor(details::isFinishing);
        // Finishing alone does not destroy the activity, because open only destroys the previous
        // screen when a new one comes up. It is torn down here directly.
        AppRunner.current().pause().stop().destroy();
    }

    @Test
    public void anAutoConnectIsNotRepeatedWhenTheScreenResumesAfterADisconnect() throws Exception {
        Activity details = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), IProxyDetailsActivity.class)
                .putExtra(ProxyServer.class.getCanonicalName(), App.serverStore.getServer("public-vpn-101"))
                .putExtra("autoConnection", true));
        // With autoConnection set, opening the screen starts the connection without a click.
        assertEquals("Disconnect", text(details, R.id.button_server_connect));
        disconnect(details);

        // A resume after the disconnect must not act on the autoConnection extra again.
        AppRunner.current().pause().resume();
        AppRunner.idle();
        assertFalse(VpnStatus.isVPNActive());
    }

    @Test
    public void resumingAndTheStopDoNotHoldUpTheMainThread() throws Exception {
        Activity details = details(App.serverStore.getServer("public-vpn-101"));
        details.findViewById(R.id.button_server_connect).performClick();
        AppRunner.idle();

        long start = System.nanoTime();
        AppRunner.current().pause().resume();
        details.findViewById(R.id.button_server_connect).performClick();
        AppRunner.idle();
        // The resume, the disconnect click and one idle must take under one second of wall time,
        // so neither waits on the main thread.
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
        AppRunner.waitFor(() -> text(details, R.id.text_status_log_details).equals("Not Connected"));
        assertNull(IProxyDetailsActivity.selectedProfile);
    }

    @Test
    public void savedLastAndSelectedServers() {
        ProxyServer first = App.serverStore.getServer("public-vpn-101");
        // cacheServer records the server's id, and getSavedServer looks that id up in the store
        // again. The id gone gives null.
        ConnectionManager.cacheServer(first);
        assertEquals(first, ConnectionManager.getSavedServer());
        PrefsManager.getInstance().putString("saved_server_id", "gone");
        assertNull(ConnectionManager.getSavedServer());

        App.serverStore.setLastServerId("public-vpn-101");
        assertEquals(first, ConnectionManager.getLastServer());
        // With last set to public-vpn-101 the selected server is vpn-seoul-7, and with last set to
        // vpn-seoul-7 it is public-vpn-101. In both cases shown, the selected server differs from
        // the last one.
        assertEquals("vpn-seoul-7", ConnectionManager.getSelectedServer().getId());
        App.serverStore.setLastServerId("vpn-seoul-7");
        assertEquals(first, ConnectionManager.getSelectedServer());
    }

    @Test
    public void formatSpeedGivesMbpsWithTheDecimalsAsked() {
        // The value is divided by 1,000,000 and rounded to the given decimals: 84236117 gives
        // 84.236117, shown as 84.2; 500000 gives 0.50; 2600000 gives 2.6, rounded to 3.
        assertEquals("84.2", FormatUtils.formatSpeed(84236117, 1));
        assertEquals("0.50", FormatUtils.formatSpeed(500000, 2));
        assertEquals("3", FormatUtils.formatSpeed(2600000, 0));
    }
}
