/*
 * Builds a dismissible dialog that asks the user to update the app and, on the positive button,
 * opens this app's own store page. The link is built from the running package name. A market: URI
 * is tried first; if no app handles it, the same page is opened as an https URL.
 */
package com.zentetro.superfastvpn.unlimitedproxy.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

public class UpdatePlayStoreDialog {

    Dialog dialog;
    Context context;

    private void openStore() {
        try {
            String packageName = context.getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
            // NEW_TASK lets startActivity succeed from a non-Activity context, which the stored
            // context may be.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            String packageName = context.getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }


    /**
     * Returns the dialog without showing it; iconRes is the drawable id for the icon. The context
     * is kept because openStore needs it later.
     */
    public Dialog createUpdateDialog(Context context, int iconRes) {
        this.context = context;
        dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.7f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_dialog_update_playestore);

        final ImageView appIcon = dialog.findViewById(R.id.app_icon);
        final Button buttonPositive = dialog.findViewById(R.id.button_positive);

        appIcon.setImageResource(iconRes);

        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the store opens, so it is already gone when the
                // user comes back.
                dialog.dismiss();
                openStore();
            }
        });


        return dialog;
    }
}
