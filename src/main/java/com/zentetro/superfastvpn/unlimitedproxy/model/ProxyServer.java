package com.zentetro.superfastvpn.unlimitedproxy.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.blinkt.openvpn.VpnProfile;

/**
 * One server of the VPN Gate list: the fields of one CSV row, in the list's order HostName, IP,
 * Score, Ping, Speed, CountryLong, CountryShort, NumVpnSessions, Uptime, TotalUsers, TotalTraffic,
 * LogType, Operator, Message, OpenVPN_ConfigData_Base64. The host name identifies it.
 */
public class ProxyServer implements Parcelable {
    public static final int FIELD_COUNT = 15;

    private final String[] fields;

    public ProxyServer(String[] fields) {
        this.fields = fields;
    }

    public String getId() {
        return fields[0];
    }

    public String getHost() {
        return fields[0];
    }

    public String getIp() {
        return fields[1];
    }

    public String getPing() {
        return fields[3];
    }

    /** Bits per second. */
    public String getSpeed() {
        return fields[4];
    }

    public String getName() {
        return fields[5];
    }

    public String getCountryName() {
        return fields[5];
    }

    public String getCountryCode() {
        return fields[6];
    }

    public String getSessions() {
        return fields[7];
    }

    /** The OpenVPN config, Base64-encoded. */
    public String getConfig() {
        return fields[14];
    }

    /**
     * Nothing parses a profile into the server, so it has none.
     */
    public VpnProfile getVpnProfile() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(fields);
    }

    public static final Creator<ProxyServer> CREATOR = new Creator<ProxyServer>() {
        @Override
        public ProxyServer createFromParcel(Parcel in) {
            return new ProxyServer(in.createStringArray());
        }

        @Override
        public ProxyServer[] newArray(int size) {
            return new ProxyServer[size];
        }
    };
}
