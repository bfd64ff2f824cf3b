/*
 * Fills BatteryPlugin's injected fields through Dagger without reflection. attach must run first:
 * it asks the linker for one binding per field plus one for the superclass's members, and stores
 * them. getDependencies reports all seven to the graph so they are linked. injectMembers then
 * reads a value from each stored binding into the matching package-private field of the plugin.
 */
package com.lanritec.mobile.battery;

import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.monitoring.LowLevelMonitor;
import com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener;
import com.lanritec.mobile.plugin.JavaScriptPlugin;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A binding for members injection for {@link BatteryPlugin}.
 */
public final class BatteryPlugin$$InjectAdapter extends Binding<BatteryPlugin> {
  private Binding<BatterySupervisor> batterySupervisor;
  private Binding<PowerConnectionMonitor> powerConnectionMonitor;
  private Binding<LowLevelMonitor> lowLevelMonitor;
  private Binding<JSCallbackPowerConnectionListener> jsCallbackPowerConnectionListener;
  private Binding<JSCallbackLowLevelListener> jsCallbackLowLevelListener;
  private Binding<JSONObjectCreator> jsonObjectCreator;
  private Binding<JavaScriptPlugin> supertype;

  /** Constructs a new binding for members injection of {@link BatteryPlugin}. */
  public BatteryPlugin$$InjectAdapter() {
    // A null provision key with only a "members/" key means this binding never constructs a
    // BatteryPlugin; it only fills the fields of one built by its own constructor, and it is not a
    // singleton.
    super(null, "members/com.lanritec.mobile.battery.BatteryPlugin", false/*singleton*/, BatteryPlugin.class);
  }

  /**
   * Each key is the dependency's fully qualified class name, and BatteryPlugin.class is named as
   * the type that requires it.
   */
  @Override public void attach(Linker linker) {
    this.batterySupervisor = (Binding<BatterySupervisor>) linker.requestBinding("com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", BatteryPlugin.class, getClass().getClassLoader());
    this.powerConnectionMonitor = (Binding<PowerConnectionMonitor>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor", BatteryPlugin.class, getClass().getClassLoader());
    this.lowLevelMonitor = (Binding<LowLevelMonitor>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.LowLevelMonitor", BatteryPlugin.class, getClass().getClassLoader());
    this.jsCallbackPowerConnectionListener = (Binding<JSCallbackPowerConnectionListener>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener", BatteryPlugin.class, getClass().getClassLoader());
    this.jsCallbackLowLevelListener = (Binding<JSCallbackLowLevelListener>) linker.requestBinding("com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener", BatteryPlugin.class, getClass().getClassLoader());
    this.jsonObjectCreator = (Binding<JSONObjectCreator>) linker.requestBinding("com.lanritec.mobile.battery.JSONObjectCreator", BatteryPlugin.class, getClass().getClassLoader());
    // The "members/" key asks for JavaScriptPlugin's members-injection binding, so the
    // superclass's own injected fields get filled as well.
    this.supertype = (Binding<JavaScriptPlugin>) linker.requestBinding("members/com.lanritec.mobile.plugin.JavaScriptPlugin", BatteryPlugin.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectBindings) {
    injectBindings.add(batterySupervisor);
    injectBindings.add(powerConnectionMonitor);
    injectBindings.add(lowLevelMonitor);
    injectBindings.add(jsCallbackPowerConnectionListener);
    injectBindings.add(jsCallbackLowLevelListener);
    injectBindings.add(jsonObjectCreator);
    injectBindings.add(supertype);
  }

  @Override public void injectMembers(BatteryPlugin object) {
    // Each binding field stays null until attach has run, so calling injectMembers before linking
    // throws a NullPointerException.
    object.batterySupervisor = batterySupervisor.get();
    object.powerConnectionMonitor = powerConnectionMonitor.get();
    object.lowLevelMonitor = lowLevelMonitor.get();
    object.jsCallbackPowerConnectionListener = jsCallbackPowerConnectionListener.get();
    object.jsCallbackLowLevelListener = jsCallbackLowLevelListener.get();
    object.jsonObjectCreator = jsonObjectCreator.get();
    // Subclass fields are set first, then the superclass binding injects the same object for
    // JavaScriptPlugin's fields.
    supertype.injectMembers(object);
  }
}
