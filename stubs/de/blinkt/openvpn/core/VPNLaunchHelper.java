package de.blinkt.openvpn.core;

import android.content.Context;

import de.blinkt.openvpn.VpnProfile;

/**
 * Part of the OpenVPN engine stand-in (see VpnProfile): there is no tunnel to build, so a launch
 * reports the engine connecting to the profile's server, then connected.
 */
public class VPNLaunchHelper {
    public static void startOpenVpn(VpnProfile profile, Context context) {
        VpnStatus.setContext(context);
        String server = profile.mServerName + ":" + profile.mServerPort;
        VpnStatus.updateStateString("CONNECTING", server, 0, VpnStatus.ConnectionStatus.LEVEL_START);
        VpnStatus.updateStateString("CONNECTED", server, 0, VpnStatus.ConnectionStatus.LEVEL_CONNECTED);
    }
}
