/*
 * Holds the views of one country row in a RecyclerView. It looks up the name, flag, free icon and
 * row layout once in the constructor, so binding code can reuse them without more findViewById
 * calls.
 */
package com.britevo.vpn.pro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevo.vpn.pro.R;

class CountryViewHolder extends RecyclerView.ViewHolder {

    ImageView countryImage;
    ImageView freeIcon;

    public TextView countryName;
    LinearLayout itemLayout;

    CountryViewHolder(View itemView) {
        super(itemView);
        this.countryName = itemView.findViewById(R.id.countryName);
        this.countryImage = itemView.findViewById(R.id.countryImage);
        this.itemLayout = itemView.findViewById(R.id.parent_items);
        this.freeIcon = itemView.findViewById(R.id.free_iv);
    }
}
