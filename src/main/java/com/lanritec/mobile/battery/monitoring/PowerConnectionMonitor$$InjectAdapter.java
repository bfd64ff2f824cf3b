/*
 * Supplies a single shared PowerConnectionMonitor to the graph, because the true passed to super
 * marks the binding as a singleton. attach looks up bindings for the listener-typed BatteryMonitor
 * and the Android Context, and must run before get. get passes both into the package-private
 * constructor. getDependencies lists them as construction dependencies rather than field-injection
 * ones.
 */
package com.lanritec.mobile.battery.monitoring;

import android.content.Context;

import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A singleton binding that creates {@link PowerConnectionMonitor} through its injected constructor.
 */
public final class PowerConnectionMonitor$$InjectAdapter extends Binding<PowerConnectionMonitor> {
  private Binding<BatteryMonitor<PowerConnectionListener>> batteryPowerConnectionMonitor;
  private Binding<Context> context;

  public PowerConnectionMonitor$$InjectAdapter() {
    super("com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor", "members/com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor", true, PowerConnectionMonitor.class);
  }

  @Override public void attach(Linker linker) {
    // The key includes the type argument, so only a BatteryMonitor bound for
    // PowerConnectionListener matches here, not a BatteryMonitor with some other parameterization.
    batteryPowerConnectionMonitor = (Binding<BatteryMonitor<PowerConnectionListener>>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.BatteryMonitor<com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener>", PowerConnectionMonitor.class, getClass().getClassLoader());
    context = (Binding<Context>) linker.requestBinding("android.content.Context", PowerConnectionMonitor.class, getClass().getClassLoader());
  }

  @Override public PowerConnectionMonitor get() {
    return new PowerConnectionMonitor(batteryPowerConnectionMonitor.get(), context.get());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(batteryPowerConnectionMonitor);
    getBindings.add(context);
  }

}
