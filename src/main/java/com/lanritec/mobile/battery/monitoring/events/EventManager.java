/*
 * Debounces battery broadcasts. eventOccurred records the latest action and posts the servant to
 * the Handler once, one second later. When the servant runs, it calls getEventToServe, which takes
 * the last action and allows the next post. The constructor registers this manager with the
 * servant.
 */
package com.lanritec.mobile.battery.monitoring.events;

import android.os.Handler;

import com.lanritec.commontools.androidlogger.ALog;
import com.lanritec.mobile.battery.monitoring.events.eventservants.EventServant;

public class EventManager {

    private static long filteringTime = 1000;
    private static String TAG = "EventManager";
    private final EventServant eventServant;
    private final Handler handler;

    private String currentAction;
    private boolean isPosted;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public EventManager(final Handler handler,
                        final EventServant eventServant) {
        this.handler = handler;

        this.eventServant = eventServant;
        eventServant.setEventManager(this);

        this.isPosted = false;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public synchronized void eventOccurred(String action) {
        // Later actions overwrite earlier ones within the window. If connected arrives at 0 ms and
        // disconnected at 300 ms, only one run is posted, and it serves disconnected.
        currentAction = action;
        if (!isPosted) {
            isPosted = true;
            if (!handler.postDelayed(eventServant, filteringTime)) {
                ALog.d(TAG, "handler.postDelayed() failed");
            }
        }
    }

    public synchronized String getEventToServe() {
        isPosted = false;
        return currentAction;
    }

    /**
     * Either way isPosted ends up true, so any later eventOccurred call schedules nothing.
     */
    public synchronized void onDestroy() {
        if (isPosted) {
            handler.removeCallbacks(eventServant);
        } else {
            isPosted = true;
        }
    }
}
