/*
 * Describes MonitoringProviderModule to the injection graph. It lists MonitoringProvider's members
 * key as its only injectable entry and has no static injections or included modules. It is flagged
 * complete and not a library, and newModule returns a fresh module on each call.
 */
package com.lanritec.mobile.battery.monitoring;

import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link MonitoringProvider.MonitoringProviderModule}.
 */
public final class MonitoringProvider$MonitoringProviderModule$$ModuleAdapter extends ModuleAdapter<MonitoringProvider.MonitoringProviderModule> {
  private static final String[] INJECTS = { "members/com.lanritec.mobile.battery.monitoring.MonitoringProvider", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public MonitoringProvider$MonitoringProviderModule$$ModuleAdapter() {
    super(MonitoringProvider.MonitoringProviderModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override public MonitoringProvider.MonitoringProviderModule newModule() {
    return new MonitoringProvider.MonitoringProviderModule();
  }
}
