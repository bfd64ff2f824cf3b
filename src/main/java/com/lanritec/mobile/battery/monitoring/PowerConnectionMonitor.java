/*
 * Offers two views of external power. Listener registration, removal and teardown are delegated to
 * an injected BatteryMonitor, while isPowerConnected reads the current state on demand from the
 * battery-changed broadcast. The graph binds this class as a singleton, so all holders share one
 * listener registry.
 */
package com.lanritec.mobile.battery.monitoring;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PowerConnectionMonitor {

    private static final IntentFilter intentFilter =
            new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private final BatteryMonitor<PowerConnectionListener> batteryPowerConnectionMonitor;
    private final Context context;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    PowerConnectionMonitor(final BatteryMonitor<PowerConnectionListener> batteryPowerConnectionMonitor,
                           final Context context) {
        this.batteryPowerConnectionMonitor = batteryPowerConnectionMonitor;
        this.context = context;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void addPowerConnectionListener(PowerConnectionListener powerConnectionListener) {
        batteryPowerConnectionMonitor.addListener(powerConnectionListener);
    }

    public boolean isPowerConnected() {
        // Registering a null receiver subscribes nothing; it only returns the last sticky
        // battery-changed intent, giving a one-off snapshot.
        final Intent batteryStatus = context.registerReceiver(null, intentFilter);
        // A missing extra yields the -1 default, which is reported as an error instead of being
        // treated as unplugged. Any other nonzero plug type counts as connected: 1 (AC) or 2 (USB)
        // gives true, and 0 gives false.
        final int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        if (plugged == -1) {
            throw new IllegalStateException("Battery plugged status not available");
        }
        return plugged != 0;
    }

    public void onDestroy() {
        batteryPowerConnectionMonitor.onDestroy();
    }

    public void removePowerConnectionListener(PowerConnectionListener powerConnectionListener) {
        batteryPowerConnectionMonitor.removeListener(powerConnectionListener);
    }
}
