/*
 * Binds each Country to an item_server row, showing its name, its flag loaded from a parsed URI
 * and the free icon. A tap records the country's config in MainActivity and then finishes the
 * given activity, so MainActivity resumes with the pick already in place.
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
import com.britevo.vpn.pro.model.Country;
import com.britevo.vpn.pro.model.CountryList;

/**
 * Rows of the free countries. A tap hands the country's config to MainActivity and closes the
 * chooser.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryViewHolder> {

    private final Activity activity;
    private final CountryList countries;

    public CountryAdapter(Activity activity, CountryList countries) {
        this.activity = activity;
        this.countries = countries;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        Country country = countries.get(position);
        holder.countryName.setText(country.getCountryName());
        holder.countryImage.setImageURI(Uri.parse(country.getFlagUrl()));
        // Set on every bind, not once, because rows are recycled. ServerAdapter inflates the same
        // layout and hides this icon there.
        holder.freeIcon.setVisibility(View.VISIBLE);
        holder.itemLayout.setOnClickListener(view -> {
            // Recorded before finish so the pick is already stored when MainActivity's onResume
            // runs.
            MainActivity.onServerChosen(country.getConfigFile());
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
