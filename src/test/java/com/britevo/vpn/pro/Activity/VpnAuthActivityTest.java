/*
 * Checks four outcomes of VpnAuthActivity under Robolectric: permission already held, consent
 * accepted, consent declined, and a profile the engine rejects. An entry under the OpenVpnApi log
 * tag is taken as the sign that a tunnel start was asked for. Every path must end with the
 * activity finishing.
 */
package com.britevo.vpn.pro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class VpnAuthActivityTest {

    /**
     * Builds the activity with the same three extras that MainActivity sends. setup takes it
     * through create, start and resume, and by then the tests expect the connection attempt or the
     * consent request.
     */
    private static VpnAuthActivity start(String config) {
        Intent intent = new Intent()
                .putExtra("config", config)
                .putExtra("username", "alice")
                .putExtra("password", "secret");
        return Robolectric.buildActivity(VpnAuthActivity.class, intent).setup().get();
    }

    private static void assertTunnelLogged(String message) {
        // Exactly one entry is required, so a repeated start attempt would also fail the check.
        assertEquals(1, ShadowLog.getLogsForTag("OpenVpnApi").size());
        assertEquals(message, ShadowLog.getLogsForTag("OpenVpnApi").get(0).msg);
    }

    @Test
    public void grantedPermissionConnectsAtOnce() {
        // A null prepare result means VPN permission is already held, so no consent screen should
        // be launched.
        ShadowVpnService.setPrepareResult(null);
        VpnAuthActivity activity = start("client\nremote de.free.vpn.example 1194\n");
        assertTunnelLogged("would start the tunnel to de.free.vpn.example:1194 as alice");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consentAnsweredOkConnects() {
        VpnAuthActivity activity = start("client\nremote us.premium.vpn.example 443 tcp\n");
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(consent);
        // Nothing may be logged before the consent answer arrives; the start has to wait for the
        // result.
        assertEquals(0, ShadowLog.getLogsForTag("OpenVpnApi").size());
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        assertTunnelLogged("would start the tunnel to us.premium.vpn.example:443 as alice");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void declinedConsentFinishesWithoutConnecting() {
        VpnAuthActivity activity = start("client\nremote de.free.vpn.example 1194\n");
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowLog.getLogsForTag("OpenVpnApi").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profileThatCannotStartStillFinishes() {
        ShadowVpnService.setPrepareResult(null);
        // This profile has no remote line, so the engine throws. The activity is expected to show
        // a toast and still finish.
        VpnAuthActivity activity = start("client\ndev tun\n");
        assertEquals(0, ShadowLog.getLogsForTag("OpenVpnApi").size());
        assertEquals("The VPN could not be started.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
