/*
 * Binds promo apps to grid or list cells for a RecyclerView. Each cell is inflated from
 * row_item_app and wrapped in a holder that looks up its icon and name views once. On bind, the
 * name is set, Glide loads the icon with a placeholder, and the click handler is replaced so a tap
 * opens that position's store page through PromoAds. The adapter reads the caller's list directly,
 * so changes to that list need the usual notify calls.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.zentetro.superfastvpn.unlimitedproxy.config.model.PromoApp;
import com.zentetro.superfastvpn.unlimitedproxy.extra.aani.PromoAds;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import java.util.List;

/**
 * One cell a promo app, its icon and name; a tap opens the app's store page.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {
    /**
     * Used for Glide loads and for starting the store page from a tap.
     */
    private final Context context;
    private final List<PromoApp> apps;

    public AppListAdapter(Context context, List<PromoApp> apps) {
        this.context = context;
        this.apps = apps;
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_app, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        PromoApp app = apps.get(position);
        holder.nameText.setText(app.getAppName());
        // The placeholder shows while the icon loads and stays if the load fails.
        Glide.with(context).load(app.getAppIcon())
                .placeholder(R.drawable.ic_defaut_placeholder)
                .into(holder.iconImage);
        // Set on every bind because holders are recycled; the lambda captures the app bound now,
        // not an earlier one.
        holder.itemView.setOnClickListener(v -> PromoAds.openStorePage(context, app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Caches the two child views so binding does not search the layout again.
     */
    static class AppViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView iconImage;
        private final MaterialTextView nameText;

        AppViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.image_view);
            nameText = itemView.findViewById(R.id.app_name);
        }
    }
}
