package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Part of the OpenVPN engine stand-in (see VpnProfile): the engine's service, which clients bind
 * to for its management. Stopping reports the engine gone: NO_PROCESS, not connected.
 */
public class OpenVPNService extends Service implements OpenVPNManagement {
    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        public OpenVPNService getService() {
            return OpenVPNService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public OpenVPNManagement getManagement() {
        return this;
    }

    @Override
    public boolean stopVPN(boolean replaceConnection) {
        VpnStatus.updateStateString("NO_PROCESS", "", 0, VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
        return true;
    }
}
