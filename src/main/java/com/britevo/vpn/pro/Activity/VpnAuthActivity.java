/*
 * Asks the system for VPN permission and then starts an OpenVPN tunnel with the config, username
 * and password passed as extras on the launching Intent. onCreate must read the extras before
 * connecting, because connectVpn uses those fields. When consent is still needed, the answer
 * arrives in onActivityResult, which connects only on RESULT_OK; each normal path then calls
 * finish(), and the activity never sets a layout of its own.
 */
package com.britevo.vpn.pro.Activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.britevo.vpn.pro.R;

import de.blinkt.openvpn.OpenVpnApi;

public class VpnAuthActivity extends AppCompatActivity {
    private String config;

    private String username;
    private String password;

    public void connectVpn()
    {
        try {
            // The RemoteException is caught here, so the callers go on to finish() whether or not
            // the tunnel started.
            OpenVpnApi.startVpn(this, config, "", username, password);
        } catch (RemoteException e) {
            // The tunnel did not start: tell the user before the caller finishes.
            Toast.makeText(getApplicationContext(), R.string.vpn_start_failed, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == Activity.RESULT_OK) {
                connectVpn();
                finish();
            } else {
                finish();
            }
        }
        catch (UnknownError e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = getIntent().getStringExtra("config");

        username = getIntent().getStringExtra("username");
        password = getIntent().getStringExtra("password");

        try {
            // ЗАПРАШИВАЕМ РАЗРЕШЕНИЕ
            Intent vpnIntent = VpnService.prepare(this);
            // A null Intent means consent is already held, so the tunnel starts at once; otherwise
            // the system consent screen opens with request code 0.
            if (vpnIntent != null)
                startActivityForResult(vpnIntent, 0);
            else {
                connectVpn();
                finish();
            }
        }
        catch (ActivityNotFoundException ane)
        {
            ane.printStackTrace();
            finish();
        }
    }
}
