/*
 * Declares how the graph builds four types: a BatteryManager system service, a BatterySupervisor
 * assembled from four collaborators, and new BundleCreator and PropertiesEmptyListCreator
 * instances. addsTo = BaseModule means this module extends a graph built from BaseModule, which
 * has to supply the Context. library = true means not all of its bindings have to be used. Only
 * the BatteryManager binding is singleton; every other request builds a new object.
 */
package com.lanritec.mobile.battery.gettingproperties;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.BatteryManager;

import com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager;
import com.lanritec.mobile.battery.gettingproperties.creators.BundleCreator;
import com.lanritec.mobile.battery.gettingproperties.creators.PropertiesEmptyListCreator;
import com.lanritec.mobile.battery.gettingproperties.propertiesproviders.MainPropertiesProvider;
import com.lanritec.mobile.di.BaseModule;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * GettingPropertiesModule
 * Dependency Injection module for battery properties collection
 */
@dagger.Module(addsTo = BaseModule.class, library = true)
@TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
public class GettingPropertiesModule {

    @Provides
    @Singleton
    BatteryManager provideBatteryManager(Context context){
        // Stays null on devices below API 21, so any consumer of the injected BatteryManager has
        // to handle null.
        BatteryManager result = null;
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            result = (BatteryManager) context
                    .getSystemService(Context.BATTERY_SERVICE);
        }
        return result;
    }

    @Provides
    BatterySupervisor provideBatterySupervisor(MainPropertiesProvider provider,
                                               BatteryStateManager stateManager, PropertiesEmptyListCreator creator, BundleCreator bundleCreator){
        // A new supervisor is built per request, but it receives the singleton
        // BatteryStateManager, so all supervisors share one cached battery state.
        return new BatterySupervisor(provider, stateManager, creator, bundleCreator);
    }

    @Provides
    BundleCreator provideBundleCreator(){
        return new BundleCreator();
    }

    @Provides
    PropertiesEmptyListCreator providePropertiesListCreator(){
        return new PropertiesEmptyListCreator();
    }

}
