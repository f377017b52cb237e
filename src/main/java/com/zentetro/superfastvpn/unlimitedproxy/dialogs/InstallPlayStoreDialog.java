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
import android.widget.TextView;

import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

public class InstallPlayStoreDialog {

    Dialog dialog;
    Context context;

    /**
     * The argument is parsed as a complete URI, not a bare package name. setPackage asks for the
     * Play Store app; on a device without it, any app that opens the link, such as a browser, does.
     */
    private void openStore(String packageName) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(packageName));
        intent.setPackage("com.android.vending");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(intent.setPackage(null));
        }

    }

    /**
     * Builds the dialog but does not show it; the caller must call show(). iconRes is the drawable
     * id for the icon, and url is passed unchanged to openStore.
     */
    public Dialog createInstallDialog(Context context, String url, int iconRes) {
        this.context = context;
        dialog = new Dialog(this.context);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.7f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_dialog_install_playestore);

        final ImageView appIcon = dialog.findViewById(R.id.app_icon);
        final Button buttonYes = dialog.findViewById(R.id.button_yes);

        final TextView buttonNo = dialog.findViewById(R.id.button_no);

        appIcon.setImageResource(iconRes);

        buttonYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStore(url);
            }
        });

        buttonNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        return dialog;
    }
}
