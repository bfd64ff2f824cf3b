/*
 * Lets the injection graph build a MonitoringProvider with its no-argument constructor and then
 * fill its two monitor fields. attach resolves both dependency bindings through the Linker and has
 * to run before get or injectMembers use them. getDependencies reports them as field-injection
 * dependencies so the graph can check them. The false passed to super makes this binding
 * non-singleton, so each get returns a new MonitoringProvider.
 */
package com.lanritec.mobile.battery.monitoring;

import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A binding that creates {@link MonitoringProvider} and injects its fields.
 */
public final class MonitoringProvider$$InjectAdapter extends Binding<MonitoringProvider> {
  private Binding<PowerConnectionMonitor> powerConnectionMonitor;
  private Binding<LowLevelMonitor> lowLevelMonitor;

  public MonitoringProvider$$InjectAdapter() {
    super("com.lanritec.mobile.battery.monitoring.MonitoringProvider", "members/com.lanritec.mobile.battery.monitoring.MonitoringProvider", false,
        MonitoringProvider.class);
  }

  @Override public void attach(Linker linker) {
    powerConnectionMonitor = (Binding<PowerConnectionMonitor>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor", MonitoringProvider.class, getClass().getClassLoader());
    lowLevelMonitor = (Binding<LowLevelMonitor>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.LowLevelMonitor", MonitoringProvider.class, getClass().getClassLoader());
  }

  @Override public MonitoringProvider get() {
    MonitoringProvider result = new MonitoringProvider();
    injectMembers(result);
    return result;
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(powerConnectionMonitor);
    injectMembersBindings.add(lowLevelMonitor);
  }

  @Override public void injectMembers(MonitoringProvider object) {
    // The PowerConnectionMonitor binding is a singleton, so every injected MonitoringProvider
    // receives the same monitor instance.
    object.powerConnectionMonitor = powerConnectionMonitor.get();
    object.lowLevelMonitor = lowLevelMonitor.get();
  }

}
