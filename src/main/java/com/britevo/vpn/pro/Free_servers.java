/*
 * Builds the free tab as a bare RecyclerView whose rows come from ServerData.readCountries, which
 * reads the asset file again each time the view is created.
 */
package com.britevo.vpn.pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevo.vpn.pro.adapter.CountryAdapter;
import com.britevo.vpn.pro.model.ServerData;

/**
 * The first tab: the free countries of the shipped server file.
 */
public class Free_servers extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The activity is passed so that a row tap can finish the hosting chooser. The read throws
        // IllegalStateException on a missing file or a broken entry.
        list.setAdapter(new CountryAdapter(requireActivity(), ServerData.readCountries(requireContext())));
        return list;
    }
}
