package com.zentetro.superfastvpn.unlimitedproxy.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

public class DialogHelper {

    /**
     * Shows a dialog holding a spinning progress bar, which the user cannot cancel; the caller
     * dismisses it.
     */
    public static Dialog showLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
