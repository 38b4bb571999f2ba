/*
 * Passes the chooser's pick back through a static field. The list adapters write it with
 * onServerChosen, which they can reach without holding this activity. onResume reads the field
 * when this screen comes back to the front, clears it and starts VpnAuthActivity with the config
 * and with credentials taken from string resources.
 */
package com.britevo.vpn.pro.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.britevo.vpn.pro.R;

/**
 * The start screen. Its button opens the server chooser; when a row of the chooser hands back a
 * config, coming back to the front starts VpnAuthActivity for it.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The config of the server picked in the chooser, or null when nothing is picked.
     */
    private static String chosenConfig;

    /**
     * Called as the chooser opens: an earlier pick is forgotten, so that leaving the chooser
     * without a tap connects nothing.
     */
    public static void onChooseServerOpened() {
        chosenConfig = null;
    }

    /**
     * Stores the config as the pending pick; a later call replaces it, so only the last tap before
     * the return counts.
     */
    public static void onServerChosen(String config) {
        chosenConfig = config;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.choose_server_button).setOnClickListener(
                view -> startActivity(new Intent(this, Choose_Server_Activity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (chosenConfig != null) {
            Intent intent = new Intent(this, VpnAuthActivity.class);
            intent.putExtra("config", chosenConfig);
            intent.putExtra("username", getString(R.string.vpn_username));
            intent.putExtra("password", getString(R.string.vpn_password));
            // Cleared before starting so that a later resume, such as coming back from
            // VpnAuthActivity, does not connect a second time.
            chosenConfig = null;
            startActivity(intent);
        }
    }
}
