/*
 * A Runnable that reads its pending action from the EventManager it is given.
 */
package com.lanritec.mobile.battery.monitoring.events.eventservants;

import com.lanritec.mobile.battery.monitoring.events.EventManager;

public interface EventServant extends Runnable {

    void setEventManager(EventManager eventManager);
}
