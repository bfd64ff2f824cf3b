/*
 * Links a container of listeners to the registration of one broadcast receiver. The receiver is
 * registered with the monitor type's IntentFilter when an add leaves exactly one listener. It is
 * unregistered when a removal takes the count from one to zero, or in onDestroy. Every public
 * method is synchronized on the instance, so reading the count and registering or unregistering
 * happen as one step. onDestroy also shuts down the EventManager but does not clear the listeners.
 */
package com.lanritec.mobile.battery.monitoring;

import android.content.Context;

import com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver;
import com.lanritec.mobile.battery.monitoring.events.EventManager;
import com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer;
import com.lanritec.mobile.battery.monitoring.monitortypes.BatteryMonitorType;

class BatteryMonitor<T> {

    private final Context context;
    private final ListenersContainer<T> listenersContainer;
    private final EventManager eventManager;
    private final BatteryReceiver batteryReceiver;
    private final BatteryMonitorType batteryMonitorType;

    BatteryMonitor(Context context,
                   ListenersContainer<T> listenersContainer,
                   BatteryReceiver batteryReceiver,
                   EventManager eventManager,
                   BatteryMonitorType batteryMonitorType) {
        this.listenersContainer = listenersContainer;
        this.batteryReceiver = batteryReceiver;
        this.batteryMonitorType = batteryMonitorType;
        this.eventManager = eventManager;
        this.context = context;
    }

    public synchronized void addListener(T chargingStatusListener) {
        listenersContainer.addListener(chargingStatusListener);
        // Adding to an empty container takes the count from 0 to 1 and registers the receiver;
        // adding a second listener takes it to 2 and registers nothing.
        if (listenersContainer.getNumberOfListeners() == 1) {
            context.registerReceiver(batteryReceiver, batteryMonitorType.getIntentFilter());
        }
    }

    public synchronized void onDestroy() {
        // The receiver is unregistered only while listeners remain, because removeListener already
        // unregistered it when the count reached zero. The EventManager is shut down in both
        // cases.
        if (listenersContainer.getNumberOfListeners() != 0)
            context.unregisterReceiver(batteryReceiver);
        eventManager.onDestroy();
    }

    public synchronized void removeListener(T stateOfChargeListener) {
        int numberOfListeners = listenersContainer.getNumberOfListeners();
        listenersContainer.removeListener(stateOfChargeListener);
        // The receiver is dropped only when this removal took the count from one to zero; removing
        // a listener that is not held leaves the registration as it is.
        if (numberOfListeners == 1 && listenersContainer.getNumberOfListeners() == 0)
            context.unregisterReceiver(batteryReceiver);
    }

}
