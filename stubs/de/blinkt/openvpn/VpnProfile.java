package de.blinkt.openvpn;

/**
 * Stand-in for the OpenVPN engine (de.blinkt.openvpn), which no registry here serves and which
 * would need a tun device: a profile holds the name the app gives it and the server that the
 * parsed config names.
 */
public class VpnProfile {
    public String mName;
    public String mServerName;
    public String mServerPort;
}
