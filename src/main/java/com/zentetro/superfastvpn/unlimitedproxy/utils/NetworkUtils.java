package com.zentetro.superfastvpn.unlimitedproxy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zentetro.superfastvpn.unlimitedproxy.App;

public class NetworkUtils {

    /**
     * True when the active network is connected. Reads the application context, so App.onCreate
     * must have run.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
