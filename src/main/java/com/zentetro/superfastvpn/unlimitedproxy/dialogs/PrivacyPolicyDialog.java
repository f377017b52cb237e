/*
 * Shows a modal dialog that lists the terms_of_service string array in a RecyclerView, one row per
 * item, with an accept control that only closes it. The dialog is built, filled and shown in a
 * single call. The adapter keeps the array as given and binds each item's text into a row inflated
 * from row_item_privacy_policy.
 */
package com.zentetro.superfastvpn.unlimitedproxy.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.google.android.material.textview.MaterialTextView;

public class PrivacyPolicyDialog {

    public static void showPolicyDialog(final Context mContext) {
        Dialog dialog = new Dialog(mContext);
        // The window feature is requested before setContentView, because requestWindowFeature is
        // only accepted before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.7f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_policy);

        RelativeLayout bottomContainer = dialog.findViewById(R.id.bottomContainer);
        MaterialTextView acceptTv = dialog.findViewById(R.id.acceptButton);
        RecyclerView policiesRv = dialog.findViewById(R.id.policiesRecyclerView);
        // A RecyclerView shows nothing without a layout manager; this one lays the rows out
        // vertically.
        policiesRv.setLayoutManager(new LinearLayoutManager(mContext));

        String[] items = mContext.getResources().getStringArray(R.array.terms_of_service);
        PolicyAdapter policyAdapter = new PolicyAdapter(items);
        policiesRv.setAdapter(policyAdapter);

        // Accepting only dismisses the dialog; nothing about the user's choice is recorded here.
        acceptTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public static class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.PolicyViewHolder> {
        String[] items;

        public PolicyAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            // The row count is the array length, so an empty array gives an empty list.
            return items.length;
        }

        @Override
        public void onBindViewHolder(@NonNull PolicyViewHolder holder, int position) {
            holder.text.setText(items[position]);
        }

        @NonNull
        @Override
        public PolicyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself; passing
            // parent still gives the row its layout params.
            View v = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.row_item_privacy_policy, parent, false);
            return new PolicyViewHolder(v);
        }

        public class PolicyViewHolder extends RecyclerView.ViewHolder {
            private TextView text;

            public PolicyViewHolder(View itemView) {
                super(itemView);
                // The text view is looked up once per holder and reused on every bind.
                text = itemView.findViewById(R.id.tv_item);
            }
        }
    }
}
