/*
 * Lets Dagger both build and inject a BatterySupervisorProvider. attach fetches the
 * BatterySupervisor binding, and getDependencies reports it. get creates the object with its
 * no-argument constructor and then fills its field through injectMembers.
 */
package com.lanritec.mobile.battery.gettingproperties;

import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A binding for constructing and members injection for {@link BatterySupervisorProvider}.
 */
public final class BatterySupervisorProvider$$InjectAdapter extends Binding<BatterySupervisorProvider> {
  private Binding<BatterySupervisor> batterySupervisor;

  /** Constructs a new binding for {@link BatterySupervisorProvider}. */
  public BatterySupervisorProvider$$InjectAdapter() {
    // Both a provision key and a members key are given, so this binding can construct the object
    // as well as inject an existing one.
    super("com.lanritec.mobile.battery.gettingproperties.BatterySupervisorProvider", "members/com.lanritec.mobile.battery.gettingproperties.BatterySupervisorProvider", false/*singleton*/, BatterySupervisorProvider.class);
  }

  @Override public void attach(Linker linker) {
    batterySupervisor = (Binding<BatterySupervisor>) linker.requestBinding("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", BatterySupervisorProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectBindings) {
    injectBindings.add(batterySupervisor);
  }

  @Override public BatterySupervisorProvider get() {
    BatterySupervisorProvider result = new BatterySupervisorProvider();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BatterySupervisorProvider object) {
    // batterySupervisor is null until attach has run.
    object.batterySupervisor = batterySupervisor.get();
  }
}
