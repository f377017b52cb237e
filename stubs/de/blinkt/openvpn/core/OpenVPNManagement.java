package de.blinkt.openvpn.core;

/** Part of the OpenVPN engine stand-in (see VpnProfile): the control of a running engine. */
public interface OpenVPNManagement {
    boolean stopVPN(boolean replaceConnection);
}
