/*
 * Runs on the Handler once EventManager's delay has passed. It turns the latest battery-low or
 * battery-okay action into onLevelLow or onLevelOkay calls on each registered LowLevelListener,
 * passing the current battery level. The manager must be set first, and EventManager's constructor
 * does that. Reading the action through getEventToServe also lets the manager post again for the
 * next broadcast.
 */
package com.lanritec.mobile.battery.monitoring.events.eventservants;

import android.content.Intent;

import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.monitoring.events.EventManager;
import com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener;
import com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer;

import java.util.Set;

import javax.inject.Inject;

public class LowLevelEventServant implements EventServant {

    private EventManager eventManager = null;
    private final ListenersContainer<LowLevelListener> listenersContainer;
    private final BatterySupervisor batterySupervisor;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Inject
    public LowLevelEventServant(final ListenersContainer<LowLevelListener> listenersContainer,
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

        final Set<LowLevelListener> listeners = listenersContainer.getListeners();

        // Only the two low-level actions are accepted. Any other action, such as a
        // power-connection one routed to this manager, ends in IllegalArgumentException after the
        // manager has already been re-armed.
        switch (eventManager.getEventToServe()) {
            case Intent.ACTION_BATTERY_LOW:
                for (final LowLevelListener listener : listeners) {
                    // The level is read again for every listener, so listeners served in the same
                    // run can see different values if the battery changes in between.
                    listener.onLevelLow(batterySupervisor.getLevel());
                }
                break;

            case Intent.ACTION_BATTERY_OKAY:
                for (final LowLevelListener listener : listeners) {
                    listener.onLevelOkay(batterySupervisor.getLevel());
                }
                break;

            default:
                throw new IllegalArgumentException("Wrong event action");
        }
    }
}
