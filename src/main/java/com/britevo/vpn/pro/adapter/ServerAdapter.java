/*
 * Binds each Server to the same item_server layout as the free list, showing its name and flag,
 * with the free icon hidden. A tap records the server's config in MainActivity and then finishes
 * the given activity, so MainActivity resumes with the pick already in place.
 */
package com.britevo.vpn.pro.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.britevo.vpn.pro.Activity.MainActivity;
import com.britevo.vpn.pro.R;
import com.britevo.vpn.pro.model.Server;
import com.britevo.vpn.pro.model.ServerList;

/**
 * Rows of the premium servers, without the free icon. A tap hands the server's config to
 * MainActivity and closes the chooser.
 */
public class ServerAdapter extends RecyclerView.Adapter<ServerViewHolder> {

    private final Activity activity;
    private final ServerList servers;

    public ServerAdapter(Activity activity, ServerList servers) {
        this.activity = activity;
        this.servers = servers;
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        Server server = servers.get(position);
        holder.countryName.setText(server.getCountryName());
        holder.countryImage.setImageURI(Uri.parse(server.getFlagUrl()));
        // GONE rather than INVISIBLE, so the icon takes no space. It is set on every bind because
        // rows are recycled.
        holder.freeIcon.setVisibility(View.GONE);
        holder.itemLayout.setOnClickListener(view -> {
            // Recorded before finish so the pick is already stored when MainActivity's onResume
            // runs.
            MainActivity.onServerChosen(server.getConfigFile());
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }
}
