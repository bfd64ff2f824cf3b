/*
 * Builds a new LowLevelEventServant on every request, because the false passed to super makes the
 * binding non-singleton. attach resolves the ListenersContainer bound for LowLevelListener and the
 * BatterySupervisor, and must run before get. get hands both to the public injected constructor.
 * getDependencies reports them as constructor dependencies. Each EventManager registers itself
 * with the servant it receives, so separate instances keep managers from overwriting one another.
 */
package com.lanritec.mobile.battery.monitoring.events.eventservants;

import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener;
import com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A binding that creates {@link LowLevelEventServant} through its injected constructor.
 */
public final class LowLevelEventServant$$InjectAdapter extends Binding<LowLevelEventServant> {
  private Binding<ListenersContainer<LowLevelListener>> listenersContainer;
  private Binding<BatterySupervisor> batterySupervisor;

  public LowLevelEventServant$$InjectAdapter() {
    super("com.lanritec.mobile.battery.monitoring.events.eventservants.LowLevelEventServant", "members/com.lanritec.mobile.battery.monitoring.events.eventservants.LowLevelEventServant", false, LowLevelEventServant.class);
  }

  @Override public void attach(Linker linker) {
    // The key carries the LowLevelListener type argument, so this servant gets the low-level
    // listener set and not the container keyed for PowerConnectionListener.
    listenersContainer = (Binding<ListenersContainer<LowLevelListener>>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", LowLevelEventServant.class, getClass().getClassLoader());
    batterySupervisor = (Binding<BatterySupervisor>) linker.requestBinding("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", LowLevelEventServant.class, getClass().getClassLoader());
  }

  @Override public LowLevelEventServant get() {
    return new LowLevelEventServant(listenersContainer.get(), batterySupervisor.get());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(listenersContainer);
    getBindings.add(batterySupervisor);
  }

}
