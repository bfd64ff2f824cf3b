package com.lanritec.mobile.battery.monitoring.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanritec.mobile.battery.monitoring.events.EventManager;
import com.lanritec.mobile.battery.monitoring.monitortypes.BatteryMonitorType;

/**
 * Hands each battery action of its monitor type to its event manager, which debounces them.
 */
public class BatteryReceiver extends BroadcastReceiver {

    private final EventManager eventManager;
    private final BatteryMonitorType batteryMonitorType;

    /**
     * The monitor type is asked for a fresh filter on every broadcast, since getIntentFilter
     * builds a new one per call.
     */
    public BatteryReceiver(EventManager eventManager, BatteryMonitorType batteryMonitorType) {
        this.eventManager = eventManager;
        this.batteryMonitorType = batteryMonitorType;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The event servants throw on actions of the other monitor type, so only this type's
        // actions are passed on.
        if (batteryMonitorType.getIntentFilter().hasAction(intent.getAction())) {
            // A null action fails hasAction, so it never reaches the event manager.
            eventManager.eventOccurred(intent.getAction());
        }
    }
}
