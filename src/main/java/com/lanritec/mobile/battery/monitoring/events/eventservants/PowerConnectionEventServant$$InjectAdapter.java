/*
 * Creates a fresh PowerConnectionEventServant for each request, since the false given to super
 * marks the binding as non-singleton. attach must run first: it resolves the ListenersContainer
 * bound for PowerConnectionListener and the BatterySupervisor. get passes them to the public
 * injected constructor. getDependencies lists both as constructor dependencies. Separate instances
 * matter because EventManager's constructor stores itself in whichever servant it is handed.
 */
package com.lanritec.mobile.battery.monitoring.events.eventservants;

import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;
import com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A binding that creates {@link PowerConnectionEventServant} through its injected constructor.
 */
public final class PowerConnectionEventServant$$InjectAdapter extends Binding<PowerConnectionEventServant> {
  private Binding<ListenersContainer<PowerConnectionListener>> listenersContainer;
  private Binding<BatterySupervisor> batterySupervisor;

  public PowerConnectionEventServant$$InjectAdapter() {
    super("com.lanritec.mobile.battery.monitoring.events.eventservants.PowerConnectionEventServant", "members/com.lanritec.mobile.battery.monitoring.events.eventservants.PowerConnectionEventServant", false, PowerConnectionEventServant.class);
  }

  @Override public void attach(Linker linker) {
    // Because the type argument is part of the key, this servant reads the power-connection
    // listener set rather than the one kept for LowLevelListener.
    listenersContainer = (Binding<ListenersContainer<PowerConnectionListener>>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", PowerConnectionEventServant.class, getClass().getClassLoader());
    batterySupervisor = (Binding<BatterySupervisor>) linker.requestBinding("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", PowerConnectionEventServant.class, getClass().getClassLoader());
  }

  @Override public PowerConnectionEventServant get() {
    return new PowerConnectionEventServant(listenersContainer.get(), batterySupervisor.get());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(listenersContainer);
    getBindings.add(batterySupervisor);
  }

}
