/*
 * Caches the last battery-status Intent and reads a fresh one only when refreshStatus is called.
 * getBatteryState returns null until refreshStatus has run at least once, so callers have to
 * refresh first. Both methods synchronize on the same instance, so a refresh made on one thread is
 * visible to readers on others.
 */
package com.lanritec.mobile.battery.gettingproperties.batterystate;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * BatteryStateManager
 * Responsible for getting and caching battery status intent
 */
@Singleton
public class BatteryStateManager {

    private final Context context;

    private Intent batteryState;

    @Inject
    public BatteryStateManager(Context context) {
        this.context = context;
    }

    public synchronized Intent getBatteryState(){
        return batteryState;
    }

    public synchronized void refreshStatus(){
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering with a null receiver subscribes nothing; it only returns the current sticky
        // ACTION_BATTERY_CHANGED Intent, or null if none exists.
        batteryState = context.registerReceiver(null, filter);
    }
}
