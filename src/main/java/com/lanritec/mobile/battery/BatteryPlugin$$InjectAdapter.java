package com.lanritec.mobile.battery;

import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.monitoring.LowLevelMonitor;
import com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener;
import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.squareup.dagger.internal.Linker;
import com.squareup.dagger.internal.b_2;

import java.util.Set;

/**
 * A binding for members injection for {@link BatteryPlugin}.
 */
public final class BatteryPlugin$$InjectAdapter extends b_2<BatteryPlugin> {
  /**
   * One linker binding per injected field, filled in attach and read in injectMembers.
   */
  private b_2<BatterySupervisor> batterySupervisor;
  private b_2<PowerConnectionMonitor> powerConnectionMonitor;
  private b_2<LowLevelMonitor> lowLevelMonitor;
  private b_2<JSCallbackPowerConnectionListener> jsCallbackPowerConnectionListener;
  private b_2<JSCallbackLowLevelListener> jsCallbackLowLevelListener;
  private b_2<JSONObjectCreator> jsonObjectCreator;
  private b_2<JavaScriptPlugin> supertype;

  /** Constructs a new binding for members injection of {@link BatteryPlugin}. */
  public BatteryPlugin$$InjectAdapter() {
    // A null provide key means this adapter can only inject members and never construct the
    // plugin, whose constructor takes a context.
    super(null, "members/com.lanritec.mobile.battery.BatteryPlugin", false/*singleton*/, BatteryPlugin.class);
  }

  @Override public void attach(Linker linker) {
    this.batterySupervisor = (b_2<BatterySupervisor>) linker.a("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", BatteryPlugin.class, getClass().getClassLoader());
    this.powerConnectionMonitor = (b_2<PowerConnectionMonitor>) linker.a("com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor", BatteryPlugin.class, getClass().getClassLoader());
    this.lowLevelMonitor = (b_2<LowLevelMonitor>) linker.a("com.lanritec.mobile.battery.monitoring.LowLevelMonitor", BatteryPlugin.class, getClass().getClassLoader());
    this.jsCallbackPowerConnectionListener = (b_2<JSCallbackPowerConnectionListener>) linker.a("com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener", BatteryPlugin.class, getClass().getClassLoader());
    this.jsCallbackLowLevelListener = (b_2<JSCallbackLowLevelListener>) linker.a("com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener", BatteryPlugin.class, getClass().getClassLoader());
    this.jsonObjectCreator = (b_2<JSONObjectCreator>) linker.a("com.lanritec.mobile.battery.JSONObjectCreator", BatteryPlugin.class, getClass().getClassLoader());
    // The supertype binding lets fields declared in JavaScriptPlugin be injected too.
    this.supertype = (b_2<JavaScriptPlugin>) linker.a("members/com.lanritec.mobile.plugin.JavaScriptPlugin", BatteryPlugin.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<b_2<?>> injectMembersBindings, Set<b_2<?>> injectBindings) {
    // Every binding listed here is also linked as a dependency of the plugin, so a missing one
    // fails linking.
    injectBindings.add(batterySupervisor);
    injectBindings.add(powerConnectionMonitor);
    injectBindings.add(lowLevelMonitor);
    injectBindings.add(jsCallbackPowerConnectionListener);
    injectBindings.add(jsCallbackLowLevelListener);
    injectBindings.add(jsonObjectCreator);
    injectBindings.add(supertype);
  }

  @Override public void injectMembers(BatteryPlugin object) {
    object.batterySupervisor = batterySupervisor.get();
    object.powerConnectionMonitor = powerConnectionMonitor.get();
    object.lowLevelMonitor = lowLevelMonitor.get();
    object.jsCallbackPowerConnectionListener = jsCallbackPowerConnectionListener.get();
    object.jsCallbackLowLevelListener = jsCallbackLowLevelListener.get();
    object.jsonObjectCreator = jsonObjectCreator.get();
    // Subclass fields are set first, then the superclass fields.
    supertype.injectMembers(object);
  }
}
