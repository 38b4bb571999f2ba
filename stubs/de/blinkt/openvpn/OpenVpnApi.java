/*
 * Unlike the real engine, this opens no tunnel; it only logs the host, port and user from the
 * first remote line.
 */
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * STAND-IN for the OpenVPN engine for Android, which no registry serves here; a tunnel needs a
 * device. It opens no tunnel: it reads the profile's remote line and logs the tunnel that the
 * engine would start.
 */
public final class OpenVpnApi {

    private static final String TAG = "OpenVpnApi";

    /** OpenVPN's port where a remote line names none. */
    private static final String DEFAULT_PORT = "1194";

    private OpenVpnApi() {
    }

    /**
     * Logs the remote host and port of the profile's first remote line and the user. A profile
     * without a remote line can't be started, and throws RemoteException.
     */
    public static void startVpn(Context context, String inlineConfig, String sCountry, String userName,
            String pw) throws RemoteException {
        for (String line : inlineConfig.split("\n")) {
            String[] words = line.trim().split("\\s+");
            if (words.length > 1 && words[0].equals("remote")) {
                String port = words.length > 2 ? words[2] : DEFAULT_PORT;
                Log.i(TAG, "would start the tunnel to " + words[1] + ":" + port + " as " + userName);
                return;
            }
        }
        throw new RemoteException("the profile has no remote line");
    }
}
