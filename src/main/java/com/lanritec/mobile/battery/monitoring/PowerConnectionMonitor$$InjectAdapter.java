package com.lanritec.mobile.battery.monitoring;

import android.content.Context;

import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;
import com.squareup.dagger.internal.Linker;
import com.squareup.dagger.internal.b_2;

import java.util.Set;

/**
 * A singleton binding that creates {@link PowerConnectionMonitor} through its injected constructor.
 */
public final class PowerConnectionMonitor$$InjectAdapter extends b_2<PowerConnectionMonitor> {
  private b_2<BatteryMonitor<PowerConnectionListener>> batteryPowerConnectionMonitor;
  private b_2<Context> context;

  public PowerConnectionMonitor$$InjectAdapter() {
    // The true flag makes this a singleton binding, in line with @Singleton on
    // PowerConnectionMonitor.
    super("com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor", "members/com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor", true, PowerConnectionMonitor.class);
  }

  @Override public void attach(Linker linker) {
    batteryPowerConnectionMonitor = (b_2<BatteryMonitor<PowerConnectionListener>>) linker.a("com.lanritec.mobile.battery.monitoring.BatteryMonitor<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", PowerConnectionMonitor.class, getClass().getClassLoader());
    context = (b_2<Context>) linker.a("android.content.Context", PowerConnectionMonitor.class, getClass().getClassLoader());
  }

  @Override public PowerConnectionMonitor get() {
    return new PowerConnectionMonitor(batteryPowerConnectionMonitor.get(), context.get());
  }

  /**
   * Both dependencies go to the constructor, so they are get bindings and none are member
   * bindings.
   */
  @Override public void getDependencies(Set<b_2<?>> getBindings, Set<b_2<?>> injectMembersBindings) {
    getBindings.add(batteryPowerConnectionMonitor);
    getBindings.add(context);
  }

}
