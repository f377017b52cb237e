package de.blinkt.openvpn.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import de.blinkt.openvpn.VpnProfile;

/** Part of the OpenVPN engine stand-in (see VpnProfile): the profiles by name. */
public class ProfileManager {
    private static ProfileManager instance;
    private final Map<String, VpnProfile> profiles = new HashMap<>();

    public static synchronized ProfileManager getInstance(Context context) {
        if (instance == null) {
            instance = new ProfileManager();
        }
        return instance;
    }

    public void addProfile(VpnProfile profile) {
        profiles.put(profile.mName, profile);
    }

    /**
     * The real engine forgets here which profile to bring back after a restart; this one restarts
     * nothing, so there is nothing to forget.
     */
    public static void setConntectedVpnProfileDisconnected(Context context) {
    }
}
