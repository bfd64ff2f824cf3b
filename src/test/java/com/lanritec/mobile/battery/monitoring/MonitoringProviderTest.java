/*
 * Checks the power connection monitor of a MonitoringProvider built beside a launched app: it
 * agrees with the Battery plugin on the plugged state, and it filters bursts of power broadcasts
 * before telling its listeners. Delivery timing is driven by idling Robolectric's main looper for
 * set spans.
 */
package com.lanritec.mobile.battery.monitoring;

import static com.lanritec.mobile.battery.BatteryPluginTest.answer;
import static com.lanritec.mobile.battery.BatteryPluginTest.batteryState;
import static com.lanritec.mobile.battery.BatteryPluginTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;

import com.lanritec.mobile.MainActivity;
import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MonitoringProviderTest {

    private MainActivity activity;
    private MonitoringProvider provider;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        provider = new MonitoringProvider();
    }

    @Test
    public void providerGivesThePluginsPowerState() {
        batteryState(50, 100, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals(answer("resolve", "true"), call(activity, "isPowerConnected"));
        // Plugin and provider both read the same sticky AC-plugged state.
        assertTrue(provider.powerConnectionMonitor.isPowerConnected());
    }

    @Test
    public void burstOfBroadcastsServesOnlyItsLastActionOnce() {
        batteryState(50, 100, 0);
        final List<String> calls = new ArrayList<>();
        // The listener records each callback with its level so the order and count of deliveries
        // can be compared.
        provider.powerConnectionMonitor.addPowerConnectionListener(new PowerConnectionListener() {
            @Override
            public void onPowerConnected(int levelPercent) {
                calls.add("connected " + levelPercent);
            }

            @Override
            public void onPowerDisconnected(int levelPercent) {
                calls.add("disconnected " + levelPercent);
            }
        });
        for (String action : Arrays.asList(Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED,
                Intent.ACTION_POWER_CONNECTED)) {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
            // Each broadcast is followed by 300 ms of idle time, so the three arrive 300 ms apart.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        }
        // 300 ms after the last broadcast nothing has been delivered yet.
        assertEquals(Arrays.asList(), calls);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // At 400 ms only the last action, connected, is delivered, once, with the level 50 from
        // the sticky state.
        assertEquals(Arrays.asList("connected 50"), calls);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A lone broadcast followed by a full second of quiet is delivered on its own.
        assertEquals(Arrays.asList("connected 50", "disconnected 50"), calls);
    }
}
