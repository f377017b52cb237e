/*
 * Tests the server list: IProxyFetchServerActivity downloading it with a progress bar, the parsed
 * result in App.serverStore, and the country, server and details screens that read it. setUp
 * starts a fresh process and runs the full app start against the temporary folder, so every test
 * begins with the config loaded and the sample servers.csv served. fetchServers opens the fetch
 * screen, and AppRunner.next follows each hand-off. One test points the download at its own HTTP
 * server through the server.list.url system property.
 */
package com.zentetro.superfastvpn.unlimitedproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyCountryActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyDetailsActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyFetchServerActivity;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyServersActivity;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.blinkt.openvpn.core.VpnStatus;

/** The server list download, and the country and server pickers. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        AppRunner.newProcess();
        AppRunner.startApp(folder.getRoot());
    }

    /**
     * Opens the fetch screen directly, skipping the start screens; the download starts without any
     * click, as the progress waits below rely on.
     */
    static Activity fetchServers() throws Exception {
        return AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), IProxyFetchServerActivity.class));
    }

    /**
     * Casts to TextView, so an id that names another kind of view throws ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the row views the RecyclerView has attached; the lists here are short enough that
     * every row is laid out, as the full-list assertions show.
     */
    private static List<String> rowTexts(RecyclerView rows, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void fetchShowsProgressLoadsTheListAndOpensHome() throws Exception {
        Activity fetch = fetchServers();
        // The progress bar reaches 100 when the download completes, and the label still shows the
        // loading text at that point.
        AppRunner.waitFor(() -> ((ProgressBar) fetch.findViewById(R.id.progress_bar)).getProgress() == 100);
        assertEquals("Getting free servers...", text(fetch, R.id.text_progress));

        assertTrue(AppRunner.next() instanceof IProxyActivity);
        assertEquals(4, App.serverStore.getServers().size());
    }

    @Test
    public void aLaterFetchOpensHomeOnceThoughItsDownloadEndsAfterwards() throws Exception {
        // The first fetch fills the store. On the second, home opens at once, before that fetch's
        // own download ends; once it ends and two more seconds pass, no second activity is
        // started.
        fetchServers();
        AppRunner.next();
        Activity fetch = fetchServers();
        assertTrue(AppRunner.next() instanceof IProxyActivity);

        AppRunner.waitFor(() -> ((ProgressBar) fetch.findViewById(R.id.progress_bar)).getProgress() == 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withAnActiveSessionTheFetchReconnectsToTheLastServer() throws Exception {
        // A stored last server id together with a connected VPN state sends the fetch straight to
        // the details of that server instead of home.
        App.serverStore.setLastServerId("vpn-ohio-3");
        VpnStatus.updateStateString("CONNECTED", "", 0, VpnStatus.ConnectionStatus.LEVEL_CONNECTED);
        fetchServers();

        Activity details = AppRunner.next();
        assertTrue(details instanceof IProxyDetailsActivity);
        assertEquals("United States", text(details, R.id.text_proxy_server_country_name));
        // VpnStatus is static, so the session is closed here to keep later tests from starting out
        // connected.
        ConnectionTest.disconnect(details);
    }

    @Test
    public void headerLinesAndTheClosingStarAreNoServersAndEachCountryGetsOneRow() throws Exception {
        fetchServers();
        AppRunner.next();
        // getServers holds one server per country: header lines and the closing "*" line are
        // skipped. Japan's two servers appear there only once, while getServersByCountry("JP")
        // returns both.
        List<ProxyServer> countries = App.serverStore.getServers();
        assertEquals(4, countries.size());
        assertEquals("public-vpn-101", countries.get(0).getId());
        assertEquals("DO", countries.get(3).getCountryCode());
        assertEquals(2, App.serverStore.getServersByCountry("JP").size());
        assertEquals(null, App.serverStore.getServer("*"));
    }

    @Test
    public void pickersGoFromCountryToServersToDetails() throws Exception {
        fetchServers();
        AppRunner.next();
        Activity countries = AppRunner.open(new Intent(RuntimeEnvironment.getApplication(), IProxyCountryActivity.class));
        RecyclerView rows = countries.findViewById(R.id.recycler_view);
        // Rows follow the order of getServers, from Japan first to the Dominican Republic last,
        // matching countries.get(3).
        assertEquals(List.of("Japan", "Korea Republic of", "United States", "Dominican Republic"), rowTexts(rows, R.id.text_country_name));

        rows.getChildAt(0).performClick();
        Activity servers = AppRunner.next();
        assertTrue(servers instanceof IProxyServersActivity);
        RecyclerView serverRows = servers.findViewById(R.id.recycler_view);
        assertEquals(List.of("198.51.100.11", "198.51.100.12"), rowTexts(serverRows, R.id.text_country_ip));

        // The second Japan row opens details, whose session value comes from that server's entry
        // in the sample.
        serverRows.getChildAt(1).performClick();
        Activity details = AppRunner.next();
        assertTrue(details instanceof IProxyDetailsActivity);
        assertEquals("Japan", text(details, R.id.text_proxy_server_country_name));
        assertEquals("17", text(details, R.id.text_session_value));
    }

    @Test
    public void anUnreadableListShowsTheFileError() throws Exception {
        // Deleting the served file makes the download fail, and the label then shows the
        // csv_file_error string.
        new File(folder.getRoot(), "servers.csv").delete();
        Activity fetch = fetchServers();
        String error = fetch.getString(R.string.csv_file_error);
        AppRunner.waitFor(() -> text(fetch, R.id.text_progress).equals(error));
    }

    @Test
    public void withNoLengthSentProgressIsEstimatedAgainstOnePointTwoMegabytes() throws Exception {
        // Port 0 lets the system pick a free port. A response length of 0 makes the JDK server
        // send the body chunked, so no Content-Length reaches the app.
        HttpServer chunked = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        chunked.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                // With no length the app estimates 1,200,000 bytes, so 600,000 bytes give 600000 *
                // 100 / 1200000 = 50 percent, the value waited for below.
                out.write(new byte[600_000]);
            }
        });
        chunked.start();
        // The previous URL is saved and restored in finally, so later tests download from the
        // normal list again.
        String listUrl = System.getProperty("server.list.url");
        System.setProperty("server.list.url", "http://" + chunked.getAddress().getHostString() + ":" + chunked.getAddress().getPort() + "/");
        try {
            Activity fetch = fetchServers();
            ProgressBar progress = fetch.findViewById(R.id.progress_bar);
            AppRunner.waitFor(() -> progress.getProgress() == 50);
        } finally {
            System.setProperty("server.list.url", listUrl);
            chunked.stop(0);
        }
    }
}
