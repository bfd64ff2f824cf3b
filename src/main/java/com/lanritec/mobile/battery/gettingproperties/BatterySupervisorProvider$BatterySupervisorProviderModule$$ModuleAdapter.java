/*
 * Gives Dagger the settings of BatterySupervisorProvider's nested module.
 * BatterySupervisorProvider is its one injection target and BatteryModule its one include. It has
 * no provides methods, so getBindings is not overridden.
 */
package com.lanritec.mobile.battery.gettingproperties;

import com.lanritec.mobile.battery.BatteryModule;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link BatterySupervisorProvider.BatterySupervisorProviderModule}.
 */
public final class BatterySupervisorProvider$BatterySupervisorProviderModule$$ModuleAdapter extends ModuleAdapter<BatterySupervisorProvider.BatterySupervisorProviderModule> {
  private static final String[] INJECTS = { "members/com.lanritec.mobile.battery.gettingproperties.BatterySupervisorProvider", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { BatteryModule.class, };

  public BatterySupervisorProvider$BatterySupervisorProviderModule$$ModuleAdapter() {
    // Unlike BatteryModule, this module does not override other bindings and is not a library
    // module. Complete means all its dependencies must be satisfied within the graph.
    super(BatterySupervisorProvider.BatterySupervisorProviderModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  /**
   * Creates the empty nested module.
   */
  @Override public BatterySupervisorProvider.BatterySupervisorProviderModule newModule() {
    return new BatterySupervisorProvider.BatterySupervisorProviderModule();
  }
}
