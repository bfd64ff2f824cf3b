/*
 * Obtains a BatterySupervisor through the shared container rather than taking one as a constructor
 * argument. The constructor registers a module that includes BatteryModule, then injects this
 * object to fill the field.
 */
package com.lanritec.mobile.battery.gettingproperties;

import com.lanritec.mobile.battery.BatteryModule;
import com.lanritec.mobile.di.ContainerInjector;
import dagger.Module;

import javax.inject.Inject;

public class BatterySupervisorProvider {

    @Inject
    BatterySupervisor batterySupervisor;

    public BatterySupervisorProvider() {
        // Registered before inject(this) so the graph has a binding for BatterySupervisor.
        ContainerInjector.getInstance().addModule(new BatterySupervisorProviderModule());
        ContainerInjector.getInstance().inject(this);
    }

    /**
     * Carries no provides methods; it only names this class as an injection target and brings in
     * BatteryModule.
     */
    @Module(
            includes = {
                    BatteryModule.class
            },
            injects = {
                    BatterySupervisorProvider.class
            }
    )
    static class BatterySupervisorProviderModule {

    }

}
