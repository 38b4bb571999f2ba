/*
 * Shows the server picker: a ViewPager with two fragment pages, tied to a TabLayout whose tab
 * labels come from the adapter's page titles. On creation it first notifies MainActivity through a
 * static call, then builds the pager, the tabs and a toolbar back button that acts like the system
 * back action.
 */
package com.britevo.vpn.pro.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.britevo.vpn.pro.Free_servers;
import com.britevo.vpn.pro.Premium_servers;
import com.britevo.vpn.pro.R;

public class Choose_Server_Activity extends AppCompatActivity{

    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose__server);

        // Called on every onCreate, so MainActivity is notified again whenever the activity is
        // re-created, for example after a configuration change.
        MainActivity.onChooseServerOpened();
        initViews();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initViews() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        ServerPagerAdapter adapter = new ServerPagerAdapter(getSupportFragmentManager());

        viewPager.setAdapter(adapter);

        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        // Tabs are built from the adapter's getCount and getPageTitle, which gives two tabs
        // labelled Free Servers and Premium Servers.
        tabLayout.setupWithViewPager(viewPager);

        backButton = findViewById(R.id.toolbar_back_button);
        // The method reference adapts onBackClicked to the View click listener, so a tap on the
        // toolbar button takes the same route as the system back action.
        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    // Two tabs: free servers first, premium servers second.
    public static class ServerPagerAdapter extends FragmentPagerAdapter {

        public ServerPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives Free_servers and 1 gives Premium_servers; any other position also
            // falls back to Free_servers, though getCount keeps the pager to 0 and 1.
            if (position == 0) {
                return new Free_servers();
            } else if (position == 1) {
                return new Premium_servers();
            } else {
                return new Free_servers();
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "Free Servers";
                case 1:
                    return "Premium Servers";
            }
            // Reached only for positions other than 0 and 1, which lie outside getCount.
            return null;
        }
    }

}
