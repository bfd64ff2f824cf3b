package com.lanritec.mobile.battery.gettingproperties.propertiesproviders;

import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A {@code Binding} for {@code MainPropertiesProvider}.
 * <p>
 * Note: This class was created automatically by the Dagger annotation
 * processor.  Modifications to this file will be overwritten when
 * the sources are generated again; instead, use binding module
 * overrides in configuring application object graphs.
 */
public final class MainPropertiesProvider$$InjectAdapter
        extends Binding<MainPropertiesProvider>
{

    public MainPropertiesProvider$$InjectAdapter()
    {
        // Not a singleton binding, so each request creates a new dispatcher and new delegates.
        super( "com.lanritec.mobile.battery.gettingproperties.propertiesproviders.MainPropertiesProvider", "members/com.lanritec.mobile.battery.gettingproperties.propertiesproviders.MainPropertiesProvider", false, MainPropertiesProvider.class );
    }
    /* Annotation-generated fields */

    /* Field binding */
    private Binding<BatteryManagerPropertiesProvider> batteryManagerPropertiesProvider;
    /* Field binding */
    private Binding<IntentPropertiesProvider> intentPropertiesProvider;

    @Override
    public void attach( Linker linker )
    {
        // Both delegates are resolved by class name with MainPropertiesProvider as the requesting
        // class for error reporting.
        batteryManagerPropertiesProvider = (Binding<BatteryManagerPropertiesProvider>) linker.requestBinding( "com.lanritec.mobile.battery.gettingproperties.propertiesproviders.BatteryManagerPropertiesProvider", MainPropertiesProvider.class, getClass().getClassLoader() );
        intentPropertiesProvider = (Binding<IntentPropertiesProvider>) linker.requestBinding( "com.lanritec.mobile.battery.gettingproperties.propertiesproviders.IntentPropertiesProvider", MainPropertiesProvider.class, getClass().getClassLoader() );
    }

    @Override
    public MainPropertiesProvider get()
    {
        // The two delegate instances are obtained in constructor argument order, battery manager
        // first, then intent.
        return new MainPropertiesProvider( batteryManagerPropertiesProvider.get(), intentPropertiesProvider.get() );
    }

    @Override
    public void getDependencies( Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings )
    {
        // Both constructor dependencies must be listed here, or the linker would not attach them
        // before get().
        getBindings.add( batteryManagerPropertiesProvider );
        getBindings.add( intentPropertiesProvider );
    }

}
