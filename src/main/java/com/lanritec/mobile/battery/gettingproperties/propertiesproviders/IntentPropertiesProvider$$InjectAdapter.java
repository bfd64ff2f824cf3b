package com.lanritec.mobile.battery.gettingproperties.propertiesproviders;

import com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A {@code Binding} for {@code IntentPropertiesProvider}.
 * <p>
 * Note: This class was created automatically by the Dagger annotation
 * processor.  Modifications to this file will be overwritten when
 * the sources are generated again; instead, use binding module
 * overrides in configuring application object graphs.
 */
public final class IntentPropertiesProvider$$InjectAdapter
        extends Binding<IntentPropertiesProvider>
{

    public IntentPropertiesProvider$$InjectAdapter()
    {
        // The false flag means a new provider per injection, each with its own cached intent
        // field.
        super( "com.lanritec.mobile.battery.gettingproperties.propertiesproviders.IntentPropertiesProvider", "members/com.lanritec.mobile.battery.gettingproperties.propertiesproviders.IntentPropertiesProvider", false, IntentPropertiesProvider.class );
    }
    /* Annotation-generated fields */

    /* Field binding */
    private Binding<BatteryStateManager> batteryStateManager;

    @Override
    public void attach( Linker linker )
    {
        // Resolves the BatteryStateManager binding by its class name; attach must precede get().
        batteryStateManager = (Binding<BatteryStateManager>) linker.requestBinding( "com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager", IntentPropertiesProvider.class, getClass().getClassLoader() );
    }

    @Override
    public IntentPropertiesProvider get()
    {
        // The constructor receives whatever instance the BatteryStateManager binding supplies at
        // this moment.
        return new IntentPropertiesProvider( batteryStateManager.get() );
    }

    @Override
    public void getDependencies( Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings )
    {
        // The single constructor dependency is declared so the linker can validate and attach it.
        getBindings.add( batteryStateManager );
    }

}
