package com.zentetro.superfastvpn.unlimitedproxy.utils;

import android.content.Context;
import android.content.Intent;

import com.zentetro.superfastvpn.unlimitedproxy.App;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyDetailsActivity;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;

/**
 * Opens connections and remembers servers: the saved one (the last server whose details were
 * shown, kept for the start-automatically setting), the last one tried (kept by ServerStore) and
 * the selected one offered instead when a connection does not come up.
 */
public class ConnectionManager {
    private static final String SAVED_SERVER_ID = "saved_server_id";

    /**
     * Opens the details screen for the server; with autoConnection it connects at once.
     */
    public static void connect(Context context, ProxyServer server, boolean fastConnection, boolean autoConnection) {
        Intent intent = new Intent(context, IProxyDetailsActivity.class);
        intent.putExtra(ProxyServer.class.getCanonicalName(), server);
        intent.putExtra("fastConnection", fastConnection);
        intent.putExtra("autoConnection", autoConnection);
        context.startActivity(intent);
    }

    public static void cacheServer(ProxyServer server) {
        PrefsManager.getInstance().putString(SAVED_SERVER_ID, server.getId());
    }

    /**
     * The saved server as the current list holds it, or null.
     */
    public static ProxyServer getSavedServer() {
        return App.serverStore.getServer(PrefsManager.getInstance().getString(SAVED_SERVER_ID));
    }

    public static ProxyServer getLastServer() {
        return App.serverStore.getServer(App.serverStore.getLastServerId());
    }

    /**
     * The first server of the country list that is not the last one tried, or null when there is
     * none.
     */
    public static ProxyServer getSelectedServer() {
        String lastId = App.serverStore.getLastServerId();
        for (ProxyServer server : App.serverStore.getServers()) {
            if (!server.getId().equals(lastId)) {
                return server;
            }
        }
        return null;
    }
}
