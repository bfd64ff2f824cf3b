package com.lanritec.mobile.battery.monitoring;

import com.squareup.dagger.internal.Linker;
import com.squareup.dagger.internal.b_2;

import java.util.Set;

/**
 * A binding that creates {@link MonitoringProvider} and injects its fields.
 */
public final class MonitoringProvider$$InjectAdapter extends b_2<MonitoringProvider> {
  private b_2<PowerConnectionMonitor> powerConnectionMonitor;
  private b_2<LowLevelMonitor> lowLevelMonitor;

  public MonitoringProvider$$InjectAdapter() {
    super("com.lanritec.mobile.battery.monitoring.MonitoringProvider", "members/com.lanritec.mobile.battery.monitoring.MonitoringProvider", false,
        MonitoringProvider.class);
  }

  @Override public void attach(Linker linker) {
    powerConnectionMonitor = (b_2<PowerConnectionMonitor>) linker.a("com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor", MonitoringProvider.class, getClass().getClassLoader());
    lowLevelMonitor = (b_2<LowLevelMonitor>) linker.a("com.lanritec.mobile.battery.monitoring.LowLevelMonitor", MonitoringProvider.class, getClass().getClassLoader());
  }

  @Override public MonitoringProvider get() {
    // The MonitoringProvider constructor injects itself through the container, and injectMembers
    // then sets the same two fields again from this adapter's bindings.
    MonitoringProvider result = new MonitoringProvider();
    injectMembers(result);
    return result;
  }

  /**
   * Only field bindings are listed; the class is built with a no-argument constructor, so nothing
   * goes into getBindings.
   */
  @Override public void getDependencies(Set<b_2<?>> getBindings, Set<b_2<?>> injectMembersBindings) {
    injectMembersBindings.add(powerConnectionMonitor);
    injectMembersBindings.add(lowLevelMonitor);
  }

  @Override public void injectMembers(MonitoringProvider object) {
    object.powerConnectionMonitor = powerConnectionMonitor.get();
    object.lowLevelMonitor = lowLevelMonitor.get();
  }

}
