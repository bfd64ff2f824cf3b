/*
 * Holds the two battery monitors. The constructor registers a module that adds to
 * MonitoringModule, then injects this instance through the shared container, so both fields are
 * set by the time construction returns.
 */
package com.lanritec.mobile.battery.monitoring;

import com.lanritec.mobile.di.ContainerInjector;

import javax.inject.Inject;

public class MonitoringProvider {

    @dagger.Module(
            addsTo = MonitoringModule.class,
            injects = {
                    MonitoringProvider.class
            }
    )
    static class MonitoringProviderModule {}

    @Inject
    PowerConnectionMonitor powerConnectionMonitor;

    @Inject
    LowLevelMonitor lowLevelMonitor;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public MonitoringProvider() {
        ContainerInjector.getInstance().addModule(new MonitoringProviderModule());
        ContainerInjector.getInstance().inject(this);
    }
}
