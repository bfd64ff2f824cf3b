package com.lanritec.mobile.battery.gettingproperties.propertiesproviders;

import android.os.BatteryManager;

import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A {@code Binding} for {@code BatteryManagerPropertiesProvider}.
 * <p>
 * Note: This class was created automatically by the Dagger annotation
 * processor.  Modifications to this file will be overwritten when
 * the sources are generated again; instead, use binding module
 * overrides in configuring application object graphs.
 */
public final class BatteryManagerPropertiesProvider$$InjectAdapter
        extends Binding<BatteryManagerPropertiesProvider>
{

    public BatteryManagerPropertiesProvider$$InjectAdapter()
    {
        // The final false marks this binding as not a singleton, so each get() builds a new
        // provider.
        super( "com.lanritec.mobile.battery.gettingproperties.propertiesproviders.BatteryManagerPropertiesProvider", "members/com.lanritec.mobile.battery.gettingproperties.propertiesproviders.BatteryManagerPropertiesProvider", false, BatteryManagerPropertiesProvider.class );
    }
    /* Annotation-generated fields */

    /* Field binding */
    private Binding<BatteryManager> batteryManager;

    @Override
    public void attach( Linker linker )
    {
        // Must run before get(); until the linker supplies the BatteryManager binding, get() would
        // dereference null.
        batteryManager = (Binding<BatteryManager>) linker.requestBinding( "android.os.BatteryManager", BatteryManagerPropertiesProvider.class, getClass().getClassLoader() );
    }

    @Override
    public BatteryManagerPropertiesProvider get()
    {
        // A fresh BatteryManager is requested from its binding on every call and passed to the
        // constructor.
        return new BatteryManagerPropertiesProvider( batteryManager.get() );
    }

    @Override
    public void getDependencies( Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings )
    {
        // Only a constructor dependency is reported; there are no injected members, so the second
        // set stays untouched.
        getBindings.add( batteryManager );
    }

}
