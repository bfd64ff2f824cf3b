package com.lanritec.mobile.battery.monitoring.events.eventservants;

import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener;
import com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer;
import com.squareup.dagger.internal.Linker;
import com.squareup.dagger.internal.b_2;

import java.util.Set;

/**
 * A binding that creates {@link LowLevelEventServant} through its injected constructor.
 */
public final class LowLevelEventServant$$InjectAdapter extends b_2<LowLevelEventServant> {
  /**
   * Both fields are filled in attach and must be attached before get is called.
   */
  private b_2<ListenersContainer<LowLevelListener>> listenersContainer;
  private b_2<BatterySupervisor> batterySupervisor;

  public LowLevelEventServant$$InjectAdapter() {
    // false marks this as not a singleton, so each get builds a new LowLevelEventServant.
    super("com.lanritec.mobile.battery.monitoring.events.eventservants.LowLevelEventServant", "members/com.lanritec.mobile.battery.monitoring.events.eventservants.LowLevelEventServant", false, LowLevelEventServant.class);
  }

  @Override public void attach(Linker linker) {
    listenersContainer = (b_2<ListenersContainer<LowLevelListener>>) linker.a("com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", LowLevelEventServant.class, getClass().getClassLoader());
    batterySupervisor = (b_2<BatterySupervisor>) linker.a("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", LowLevelEventServant.class, getClass().getClassLoader());
  }

  @Override public LowLevelEventServant get() {
    return new LowLevelEventServant(listenersContainer.get(), batterySupervisor.get());
  }

  /**
   * Both dependencies are constructor arguments; the class has no injected fields.
   */
  @Override public void getDependencies(Set<b_2<?>> getBindings, Set<b_2<?>> injectMembersBindings) {
    getBindings.add(listenersContainer);
    getBindings.add(batterySupervisor);
  }

}
