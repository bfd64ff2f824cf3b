package com.lanritec.mobile.battery.monitoring;

import com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A {@code Binding} for {@code LowLevelMonitor}.
 * <p>
 * Note: This class was created automatically by the Dagger annotation
 * processor.  Modifications to this file will be overwritten when
 * the sources are generated again; instead, use binding module
 * overrides in configuring application object graphs.
 */
public final class LowLevelMonitor$$InjectAdapter
        extends Binding<LowLevelMonitor>
{

    public LowLevelMonitor$$InjectAdapter()
    {
        // The true flag makes this a singleton binding, matching @Singleton, so all callers share
        // one monitor and its listener list.
        super( "com.lanritec.mobile.battery.monitoring.LowLevelMonitor", "members/com.lanritec.mobile.battery.monitoring.LowLevelMonitor", true, LowLevelMonitor.class );
    }
    /* Annotation-generated fields */

    /* Field binding */
    private Binding<BatteryMonitor<LowLevelListener>> batteryLowLevelMonitor;

    @Override
    public void attach( Linker linker )
    {
        // The key includes the generic argument, so the module must bind exactly
        // BatteryMonitor<LowLevelListener>.
        batteryLowLevelMonitor = (Binding<BatteryMonitor<LowLevelListener>>) linker.requestBinding( "com.lanritec.mobile.battery.monitoring.BatteryMonitor<com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener>", LowLevelMonitor.class, getClass().getClassLoader() );
    }

    @Override
    public LowLevelMonitor get()
    {
        // Built once per graph because the binding is a singleton.
        return new LowLevelMonitor( batteryLowLevelMonitor.get() );
    }

    @Override
    public void getDependencies( Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings )
    {
        // The generic monitor is the only dependency, declared so the linker attaches it before
        // get().
        getBindings.add( batteryLowLevelMonitor );
    }

}
