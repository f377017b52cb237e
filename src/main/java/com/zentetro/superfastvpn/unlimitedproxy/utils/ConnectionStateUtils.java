package com.zentetro.superfastvpn.unlimitedproxy.utils;

import com.zentetro.superfastvpn.unlimitedproxy.App;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;

import java.util.List;
import java.util.Random;

import de.blinkt.openvpn.core.VpnStatus;

public class ConnectionStateUtils {

    /**
     * How long a connection may take before the app offers another server.
     */
    public static int getDelaySeconds() {
        return 10;
    }

    /**
     * True while a VPN session is active.
     */
    public static boolean isActive() {
        return VpnStatus.isVPNActive();
    }

    /**
     * The name of a random country of the server list.
     */
    public static String getRandomCountryName() {
        List<ProxyServer> servers = App.serverStore.getServers();
        return servers.get(new Random().nextInt(servers.size())).getCountryName();
    }
}
