/*
 * Executes on the Handler after EventManager's delay and fans the latest power-connected or
 * power-disconnected action out to each registered PowerConnectionListener, passing the battery
 * level at that moment. setEventManager must be called before run, which EventManager's
 * constructor does. Fetching the action via getEventToServe clears the manager's posted flag so
 * the next broadcast can be scheduled.
 */
package com.lanritec.mobile.battery.monitoring.events.eventservants;

import android.content.Intent;

import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.monitoring.events.EventManager;
import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;
import com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer;

import java.util.Set;

import javax.inject.Inject;

public class PowerConnectionEventServant implements EventServant {

    private EventManager eventManager = null;
    private final ListenersContainer<PowerConnectionListener> listenersContainer;
    private final BatterySupervisor batterySupervisor;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    public PowerConnectionEventServant(final ListenersContainer<PowerConnectionListener> listenersContainer,
                                       final BatterySupervisor batterySupervisor) {
        this.listenersContainer = listenersContainer;
        this.batterySupervisor = batterySupervisor;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void setEventManager(EventManager eventManager) {
        this.eventManager = eventManager;
    }

    @Override
    public void run() {
        if (eventManager == null) {
            throw new IllegalStateException("Event Manager has not been set");
        }

        final Set<PowerConnectionListener> listeners = listenersContainer.getListeners();

        // Only the two power actions are handled. A low-level action, or any other string, reaches
        // the default branch and throws IllegalArgumentException, but only after the manager has
        // already been re-armed.
        switch (eventManager.getEventToServe()) {
            case Intent.ACTION_POWER_CONNECTED:
                for (final PowerConnectionListener listener : listeners) {
                    // batterySupervisor is queried once per listener rather than once per run, so
                    // the value passed can differ between listeners if the level moves during the
                    // loop.
                    listener.onPowerConnected(batterySupervisor.getLevel());
                }
                break;

            case Intent.ACTION_POWER_DISCONNECTED:
                for (final PowerConnectionListener listener : listeners) {
                    listener.onPowerDisconnected(batterySupervisor.getLevel());
                }
                break;

            default:
                throw new IllegalArgumentException("Wrong event action");
        }
    }
}
