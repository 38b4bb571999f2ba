/*
 * Caches the views of one server row in a RecyclerView. The country name, flag image, row layout
 * and free icon are found once, when the holder is created, using the same view ids that
 * CountryViewHolder uses.
 */
package com.britevo.vpn.pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevo.vpn.pro.R;

class ServerViewHolder extends RecyclerView.ViewHolder {

    ImageView countryImage;
    ImageView freeIcon;

    public TextView countryName;
    LinearLayout itemLayout;

    ServerViewHolder(View itemView) {
        super(itemView);
        this.countryName = itemView.findViewById(R.id.countryName);
        this.countryImage = itemView.findViewById(R.id.countryImage);
        this.itemLayout = itemView.findViewById(R.id.parent_items);
        this.freeIcon = itemView.findViewById(R.id.free_iv);
        ImageView signalIcon = itemView.findViewById(R.id.signal_iv);
    }
}
