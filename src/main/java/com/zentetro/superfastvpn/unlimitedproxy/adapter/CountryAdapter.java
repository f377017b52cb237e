/*
 * Binds a list of servers to rows that show a flag, a name and, unless the layout mode is 1, an IP
 * address, and reports row taps to a listener. Each row's id comes from its server's id. The view
 * holder reads the adapter's layout mode when it is created, to hide or show the IP view.
 */
package com.zentetro.superfastvpn.unlimitedproxy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
    private final Context context;
    private List<ProxyServer> countries;
    private OnCountryClickListener listener;
    private int selectedPosition = 0;
    private boolean selectionEnabled = false;
    // Mode 1 shows countries only and hides the IP column
    private int layoutMode;

    public CountryAdapter(Context context, int layoutMode, List<ProxyServer> countries, OnCountryClickListener listener) {
        // The list is kept as passed in, so a caller that changes it must notify the adapter.
        this.countries = countries;
        this.layoutMode = layoutMode;
        setHasStableIds(true);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are on, so each row's id comes from its server rather than its position.
        return countries.get(position).getId().hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        ProxyServer server = countries.get(position);
        // Same flag rule as the main screen: the code is lowercased, and "do" is renamed to "dom"
        // because "do" cannot be a resource name.
        String flagName = server.getCountryCode().toLowerCase();
        if (flagName.equals("do")) {
            flagName = flagName.replace("do", "dom");
        }
        holder.flagImage.setImageResource(context.getResources().getIdentifier(flagName, "drawable", context.getPackageName()));
        // A "Reserved" name shows as "Unknown" here.
        holder.nameText.setText(server.getName().equals("Reserved") ? "Unknown" : server.getName());
        // In mode 1 the holder has already hidden the IP view, so its text is left unset.
        if (layoutMode != 1) holder.ipText.setText(server.getIp());

        // The listener is set again on each bind so that a recycled row reports the server now
        // bound to it; with a null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCountryClick(server);
            }
        });
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_country, parent, false);
        return new CountryViewHolder(view);
    }

    /**
     * An inner class rather than a static one, so the constructor can read layoutMode. Visibility
     * is set once per holder, and this holds because layoutMode is assigned only in the adapter
     * constructor.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView flagImage;
        private MaterialTextView nameText;
        private MaterialTextView ipText;

        CountryViewHolder(View itemView) {
            super(itemView);
            flagImage = itemView.findViewById(R.id.image_country_flag);
            nameText = itemView.findViewById(R.id.text_country_name);
            ipText = itemView.findViewById(R.id.text_country_ip);
            ipText.setVisibility(layoutMode == 1 ? View.GONE : View.VISIBLE);
        }
    }

    public interface OnCountryClickListener {
        void onCountryClick(ProxyServer server);
    }
}
