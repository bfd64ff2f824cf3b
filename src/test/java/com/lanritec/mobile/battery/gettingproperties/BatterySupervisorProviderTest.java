/*
 * Checks that a BatterySupervisor taken from a freshly built BatterySupervisorProvider reads the
 * same battery state as the launched app's Battery plugin, and how its property bundle maps
 * platform values. Battery state is fed through sticky broadcasts and the shadow BatteryManager,
 * reusing the Battery plugin test's helpers.
 */
package com.lanritec.mobile.battery.gettingproperties;

import static com.lanritec.mobile.battery.BatteryPluginTest.answer;
import static com.lanritec.mobile.battery.BatteryPluginTest.batteryState;
import static com.lanritec.mobile.battery.BatteryPluginTest.call;
import static com.lanritec.mobile.battery.gettingproperties.properties.PropertyEnum.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;

import com.lanritec.mobile.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BatterySupervisorProviderTest {

    private MainActivity activity;
    private BatterySupervisor supervisor;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The provider is built directly by the test, after the app has launched.
        supervisor = new BatterySupervisorProvider().batterySupervisor;
    }

    @Test
    public void providerGivesThePluginsLevel() {
        batteryState(57, 200, 0);
        assertEquals(answer("resolve", "28"), call(activity, "getLevel"));
        assertEquals(28, supervisor.getLevel());
        // With a scale of 0 no percentage can be formed, and -1 comes back.
        batteryState(57, 0, 0);
        assertEquals(-1, supervisor.getLevel());
    }

    @Test
    public void propertiesMapNativeCodesAndLeaveOutUnreadOnes() {
        // This sticky state sets plugged, health, status and present but no temperature; 99 is
        // outside the platform's health constants.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_WIRELESS)
                .putExtra(BatteryManager.EXTRA_HEALTH, 99)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_NOT_CHARGING)
                .putExtra(BatteryManager.EXTRA_PRESENT, true));
        shadowOf((BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE))
                .setLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER, 7L);
        Bundle bundle = supervisor.getProperties(Arrays.asList(SOURCE, HEALTH, CHARGING_STATUS,
                PRESENT, TEMPERATURE, CAPACITY_PERCENT, REMAINING_ENERGY));
        // Wireless comes back as 3 and not charging as 1, the supervisor's own codes, while the
        // unknown health 99 becomes Integer.MIN_VALUE.
        assertEquals(3, bundle.getInt("powerSource"));
        assertEquals(Integer.MIN_VALUE, bundle.getInt("health"));
        assertEquals(1, bundle.getInt("chargingStatus"));
        assertTrue(bundle.getBoolean("present"));
        // The default 0 would show if the key were missing, so temperature is present as
        // MIN_VALUE; percentCapacity, never set on the shadow, is left out entirely.
        assertEquals(Integer.MIN_VALUE, bundle.getInt("temperature", 0));
        assertFalse(bundle.containsKey("percentCapacity"));
        assertEquals(7L, bundle.getLong("remainingEnergy"));
    }
}
