package com.lanritec.mobile.battery.monitoring.monitortypes;

import android.content.IntentFilter;

/**
 * The battery broadcasts that one kind of monitor listens to.
 */
public interface BatteryMonitorType {

    /**
     * BatteryReceiver forwards only the actions this filter holds.
     */
    IntentFilter getIntentFilter();
}
