package com.zentetro.superfastvpn.unlimitedproxy.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The servers of the downloaded list, in the list's order, and the id of the last server tried,
 * which is kept in the default preferences.
 */
public class ServerStore {
    private static final String LAST_SERVER_ID = "last_server_id";

    private final List<ProxyServer> servers = new ArrayList<>();
    private final SharedPreferences prefs;

    public ServerStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Adds the server of one CSV row. start is the index of the row's first field, HostName; the
     * list API's rows start with it, at 0. A row with too few fields, such as the closing "*", is
     * skipped.
     */
    public void addServer(String line, int start) {
        String[] fields = line.split(",", -1);
        if (fields.length >= start + ProxyServer.FIELD_COUNT) {
            servers.add(new ProxyServer(Arrays.copyOfRange(fields, start, start + ProxyServer.FIELD_COUNT)));
        }
    }

    public void clear() {
        servers.clear();
    }

    /**
     * One server per country, the first the list holds for it.
     */
    public List<ProxyServer> getServers() {
        Map<String, ProxyServer> byCountry = new LinkedHashMap<>();
        for (ProxyServer server : servers) {
            byCountry.putIfAbsent(server.getCountryCode(), server);
        }
        return new ArrayList<>(byCountry.values());
    }

    public List<ProxyServer> getServersByCountry(String countryCode) {
        List<ProxyServer> result = new ArrayList<>();
        for (ProxyServer server : servers) {
            if (server.getCountryCode().equals(countryCode)) {
                result.add(server);
            }
        }
        return result;
    }

    /**
     * The server with this id, or null when the list holds none.
     */
    public ProxyServer getServer(String id) {
        for (ProxyServer server : servers) {
            if (server.getId().equals(id)) {
                return server;
            }
        }
        return null;
    }

    public String getLastServerId() {
        return prefs.getString(LAST_SERVER_ID, null);
    }

    public void setLastServerId(String id) {
        prefs.edit().putString(LAST_SERVER_ID, id).apply();
    }
}
