package com.zentetro.superfastvpn.unlimitedproxy.utils;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet that asks, when a connection does not come up, whether to try another server.
 * Its caller sets the dialog_alert_config content and the buttons.
 */
public class AlertConfigDialog extends BottomSheetDialog {

    public AlertConfigDialog(Context context) {
        super(context);
    }
}
