/*
 * Forwards low-battery callbacks to an EventLauncher as "BatteryLowLevel" events, passing the
 * callback's name and the battery level. setEventLauncher must be called before either callback,
 * because the launcher field starts out null.
 */
package com.lanritec.mobile.battery.monitoring.callbackingjslisteners;

import com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener;
import com.lanritec.mobile.plugin.EventLauncher;

public class JSCallbackLowLevelListener implements LowLevelListener {

    private static String LOW_LEVEL_EVENT_NAME = "BatteryLowLevel";

    private EventLauncher eventLauncher;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    private void sendEvent(String method, int levelPercent) {
        // A level of -1 is sent as a null payload rather than as a number. For example,
        // onLevelLow(15) fires with 15, and onLevelLow(-1) fires with null.
        if (levelPercent == -1) {
            eventLauncher.fireEvent(LOW_LEVEL_EVENT_NAME, method, null);
        } else {
            eventLauncher.fireEvent(LOW_LEVEL_EVENT_NAME, method, levelPercent);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onLevelLow(int levelPercent) {
        sendEvent("onLevelLow", levelPercent);
    }

    @Override
    public void onLevelOkay(int levelPercent) {
        sendEvent("onLevelOkay", levelPercent);
    }

    public void setEventLauncher(EventLauncher eventLauncher) {
        this.eventLauncher = eventLauncher;
    }
}
