/*
 * Lets the graph build BatteryStateManager through its @Inject constructor. attach looks up the
 * Context binding, and get passes the Context value into a new instance.
 */
package com.lanritec.mobile.battery.gettingproperties.batterystate;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<BatteryStateManager>} used to inject and/or provide dependencies to the
 * object graph.
 */
public final class BatteryStateManager$$InjectAdapter extends Binding<BatteryStateManager> {
  private Binding<Context> context;

  public BatteryStateManager$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, true for singleton (matching
    // @Singleton on the class), and the class itself. With the singleton flag the graph reuses the
    // first instance instead of calling get again.
    super("com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager", "members/com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager", true, BatteryStateManager.class);
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", BatteryStateManager.class, getClass().getClassLoader());
  }

  @Override public BatteryStateManager get() {
    return new BatteryStateManager(context.get());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting Context lets the graph link and validate it before this binding is used.
    getBindings.add(context);
  }
}
