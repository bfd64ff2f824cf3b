package com.lanritec.mobile.battery.monitoring.monitortypes;

import android.content.Intent;
import android.content.IntentFilter;

/**
 * The two kinds of battery monitor and the broadcast actions each one receives.
 */
public enum BatteryMonitorTypeEnum implements BatteryMonitorType {

    /**
     * Each action belongs to one constant only, so the receiver's hasAction check matches exactly
     * one monitor type.
     */
    POWER_CONNECTION_MONITOR(Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED),
    LOW_LEVEL_MONITOR(Intent.ACTION_BATTERY_LOW, Intent.ACTION_BATTERY_OKAY);

    private final String[] actions;

    /**
     * The array is never handed out, so each type's actions stay fixed.
     */
    BatteryMonitorTypeEnum(String... actions) {
        this.actions = actions;
    }

    /**
     * A new filter on every call, as IntentFilter can be changed by whoever holds it.
     */
    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        for (String action : actions) {
            intentFilter.addAction(action);
        }
        return intentFilter;
    }
}
