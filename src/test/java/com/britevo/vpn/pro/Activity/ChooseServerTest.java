/*
 * Drives the whole pick flow under Robolectric. MainActivity's button yields a chooser intent,
 * which the test then starts itself. The test checks the first row of each tab, taps a premium row
 * and resumes MainActivity to read the VpnAuthActivity intent it starts. MainActivity keeps the
 * pick in a static field that outlives a single activity, so the back test sets an earlier pick on
 * purpose and expects opening the chooser to clear it.
 */
package com.britevo.vpn.pro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevo.vpn.pro.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChooseServerTest {

    /**
     * Built again for each test, since JUnit creates a new instance per test method. setup runs
     * create, start and resume.
     */
    private final ActivityController<MainActivity> main =
            Robolectric.buildActivity(MainActivity.class).setup();

    /** Taps MainActivity's button and starts the chooser that it asks for. */
    private Choose_Server_Activity openChooser() {
        main.get().findViewById(R.id.choose_server_button).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Choose_Server_Activity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping main sends it to the back as on a device, so the later restart and
        // resume go through onResume again.
        main.pause().stop();
        Choose_Server_Activity chooser =
                Robolectric.buildActivity(Choose_Server_Activity.class, intent).setup().get();
        // Idling the main looper lets the pager attach its fragments and the lists lay out their
        // rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return chooser;
    }

    /** The first row of the tab at this position, found by the tag that FragmentPagerAdapter gives. */
    private static View firstRow(Choose_Server_Activity chooser, int position) {
        RecyclerView list = (RecyclerView) chooser.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
        // getChildAt gives null while the list has no laid-out rows, which would fail the callers
        // with a NullPointerException.
        return list.getChildAt(0);
    }

    @Test
    public void chooserListsBothTabsAndATapConnectsFromMainActivity() {
        Choose_Server_Activity chooser = openChooser();
        TabLayout tabs = chooser.findViewById(R.id.sliding_tabs);
        assertEquals("Free Servers", tabs.getTabAt(0).getText().toString());
        assertEquals("Premium Servers", tabs.getTabAt(1).getText().toString());

        View free = firstRow(chooser, 0);
        assertEquals("Germany", ((TextView) free.findViewById(R.id.countryName)).getText().toString());
        assertNotNull(((ImageView) free.findViewById(R.id.countryImage)).getDrawable());
        assertEquals(View.VISIBLE, free.findViewById(R.id.free_iv).getVisibility());

        ((ViewPager) chooser.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View premium = firstRow(chooser, 1);
        assertEquals("United States", ((TextView) premium.findViewById(R.id.countryName)).getText().toString());
        assertNotNull(((ImageView) premium.findViewById(R.id.countryImage)).getDrawable());
        assertEquals(View.GONE, premium.findViewById(R.id.free_iv).getVisibility());

        // The tap is expected to reach the adapter's row listener, which records the pick and
        // finishes the chooser.
        premium.findViewById(R.id.parent_items).performClick();
        assertTrue(chooser.isFinishing());
        // Restarting and resuming main runs onResume, which turns the recorded pick into the
        // VpnAuthActivity intent.
        main.restart().resume();
        Intent connect = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(VpnAuthActivity.class.getName(), connect.getComponent().getClassName());
        // Only one line of the config is checked, so the rest of the profile in the asset can
        // change without breaking this test.
        assertTrue(connect.getStringExtra("config").contains("remote us.premium.vpn.example 443"));
        assertEquals("vpnuser", connect.getStringExtra("username"));
        assertEquals("vpnpass", connect.getStringExtra("password"));
    }

    @Test
    public void backClosesTheChooserAndForgetsAnEarlierPick() {
        // This pick is set before the chooser opens. Opening the chooser must clear it, or the
        // resume below would start VpnAuthActivity.
        MainActivity.onServerChosen("remote earlier.vpn.example 1194");
        Choose_Server_Activity chooser = openChooser();
        chooser.findViewById(R.id.toolbar_back_button).performClick();
        assertTrue(chooser.isFinishing());
        main.restart().resume();
        // Null means onResume found no pending pick and started nothing.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
