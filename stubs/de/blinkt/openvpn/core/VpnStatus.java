package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Part of the OpenVPN engine stand-in (see VpnProfile): keeps the engine's last state and
 * broadcasts each new one as de.blinkt.openvpn.VPN_STATUS with the extras "status" (the level's
 * name) and "detail_status" (the state).
 */
public class VpnStatus {
    public enum ConnectionStatus {
        LEVEL_CONNECTED,
        LEVEL_START,
        LEVEL_WAITING_FOR_USER_INPUT,
        LEVEL_NOTCONNECTED
    }

    private static Context context;
    private static String lastState = "NO_PROCESS";
    private static String lastMessage = "";
    private static int lastResId;
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;

    /** The engine's context, through which the states are broadcast. */
    static void setContext(Context engineContext) {
        context = engineContext.getApplicationContext();
    }

    public static boolean isVPNActive() {
        return lastLevel != ConnectionStatus.LEVEL_NOTCONNECTED;
    }

    public static String getLastCleanLogMessage(Context c) {
        String state = lastResId != 0 ? c.getString(lastResId) : lastState;
        return lastMessage.isEmpty() ? state : state + ": " + lastMessage;
    }

    public static void updateStateString(String state, String message, int resId, ConnectionStatus level) {
        lastState = state;
        lastMessage = message;
        lastResId = resId;
        lastLevel = level;
        if (context != null) {
            context.sendBroadcast(new Intent("de.blinkt.openvpn.VPN_STATUS")
                    .putExtra("status", level.name())
                    .putExtra("detail_status", state));
        }
    }

    public static void logError(int resId) {
        Log.e("VpnStatus", context != null ? context.getString(resId) : "error " + resId);
    }
}
