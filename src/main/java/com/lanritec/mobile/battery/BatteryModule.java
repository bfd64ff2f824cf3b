/*
 * Dagger module for the battery plugin that pulls in the monitoring and property modules, declares
 * BatteryPlugin and BatterySupervisor as injection targets, and extends the graph built from
 * BaseModule.
 */
package com.lanritec.mobile.battery;

import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.gettingproperties.GettingPropertiesModule;
import com.lanritec.mobile.battery.monitoring.MonitoringModule;
import com.lanritec.mobile.di.BaseModule;
import dagger.Module;
import dagger.Provides;

@Module(
        includes = {
                MonitoringModule.class,
                GettingPropertiesModule.class
        },
        injects = {
                BatteryPlugin.class,
                BatterySupervisor.class
        },
        addsTo = BaseModule.class,
        library = true,
        overrides = true
)
public class BatteryModule {

    @Provides
    JSONObjectCreator provideJSONObjectCreator() {
        return new JSONObjectCreator();
    }
}
