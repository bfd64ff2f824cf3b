/*
 * Turns power-plug callbacks into "BatteryPowerConnection" events on an EventLauncher, passing the
 * callback's name and the battery level. The launcher starts out null, so it has to be set before
 * the first callback arrives.
 */
package com.lanritec.mobile.battery.monitoring.callbackingjslisteners;

import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;
import com.lanritec.mobile.plugin.EventLauncher;

public class JSCallbackPowerConnectionListener implements PowerConnectionListener {

    private static String POWER_CONNECTION_EVENT_NAME = "BatteryPowerConnection";

    private EventLauncher eventLauncher;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void sendEvent(String method, int levelPercent) {
        // -1 becomes a null payload, so the receiver sees no level. For example,
        // onPowerDisconnected(80) sends 80, and onPowerDisconnected(-1) sends null.
        if (levelPercent == -1) {
            eventLauncher.fireEvent(POWER_CONNECTION_EVENT_NAME, method, null);
        } else {
            eventLauncher.fireEvent(POWER_CONNECTION_EVENT_NAME, method, levelPercent);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onPowerConnected(int levelPercent) {
        sendEvent("onPowerConnected", levelPercent);
    }

    @Override
    public void onPowerDisconnected(int levelPercent) {
        sendEvent("onPowerDisconnected", levelPercent);
    }

    public void setEventLauncher(EventLauncher eventLauncher) {
        this.eventLauncher = eventLauncher;
    }
}
