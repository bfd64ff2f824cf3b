/*
 * Describes BatteryModule to the Dagger object graph without reflection. The constructor hands
 * over the keys the module can inject, its included modules and its flags. getBindings registers
 * the one provides binding, and newModule builds the module instance that binding calls into. The
 * INJECTS strings carry the "members/" prefix, which marks a members-injection key rather than a
 * provision key.
 */
package com.lanritec.mobile.battery;

import com.lanritec.mobile.battery.gettingproperties.GettingPropertiesModule;
import com.lanritec.mobile.battery.monitoring.MonitoringModule;
import dagger.internal.ProvidesBinding;
import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link BatteryModule}.
 */
public final class BatteryModule$$ModuleAdapter extends ModuleAdapter<BatteryModule> {
  private static final String[] INJECTS = { "members/com.lanritec.mobile.battery.BatteryPlugin", "members/com.lanritec.mobile.battery.gettingproperties.BatterySupervisor", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { MonitoringModule.class, GettingPropertiesModule.class, };

  public BatteryModule$$ModuleAdapter() {
    // The three true flags match the overrides, complete and library settings in BatteryModule's
    // annotation.
    super(BatteryModule.class, INJECTS, STATIC_INJECTIONS, true /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, BatteryModule module) {
    // Registered under the fully qualified class name of JSONObjectCreator, the same key that
    // BatteryPlugin's adapter requests.
    bindings.contributeProvidesBinding("com.lanritec.mobile.battery.JSONObjectCreator", new ProvideJSONObjectCreatorProvidesAdapter(module));
  }

  @Override public BatteryModule newModule() {
    return new BatteryModule();
  }

  /** Provides factory for {@link JSONObjectCreator}. */
  public static final class ProvideJSONObjectCreatorProvidesAdapter extends ProvidesBinding<JSONObjectCreator> {
    private final BatteryModule module;

    public ProvideJSONObjectCreatorProvidesAdapter(BatteryModule module) {
      // Declared not nullable, so the binding is treated as never yielding null.
      super("com.lanritec.mobile.battery.JSONObjectCreator", false /*nullable*/, "com.lanritec.mobile.battery.BatteryModule", "provideJSONObjectCreator");
      this.module = module;
      setLibrary(true);
    }

    @Override public JSONObjectCreator get() {
      // Calls into the module on every request, and provideJSONObjectCreator returns a new object
      // each time, so each injection point gets its own instance.
      return module.provideJSONObjectCreator();
    }
  }
}
