/*
 * Declares how the battery monitoring objects are built, as two parallel singleton chains that
 * differ only in listener type, Named qualifiers and the BatteryMonitorTypeEnum value. Within each
 * chain, an unscoped empty set feeds a ListenersContainer, and a new Handler plus an event servant
 * feed an EventManager. That EventManager feeds both a BatteryReceiver and the BatteryMonitor, so
 * one EventManager instance is shared by the receiver and the monitor of its chain. Context and
 * the servants are taken from the graph this module is added to.
 */
package com.lanritec.mobile.battery.monitoring;

import android.content.Context;
import android.os.Handler;

import com.lanritec.mobile.battery.gettingproperties.GettingPropertiesModule;
import com.lanritec.mobile.battery.monitoring.broadcastreceiver.BatteryReceiver;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener;
import com.lanritec.mobile.battery.monitoring.events.EventManager;
import com.lanritec.mobile.battery.monitoring.events.eventservants.LowLevelEventServant;
import com.lanritec.mobile.battery.monitoring.events.eventservants.PowerConnectionEventServant;
import com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener;
import com.lanritec.mobile.battery.monitoring.listeners.PowerConnectionListener;
import com.lanritec.mobile.battery.monitoring.listenerscontainer.ListenersContainer;
import com.lanritec.mobile.battery.monitoring.monitortypes.BatteryMonitorTypeEnum;
import dagger.Provides;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Module provides instances for battery monitoring.
 */
@dagger.Module(
        library = true,
        addsTo = GettingPropertiesModule.class

)
public class MonitoringModule {

    /**
     * Provides empty set of power connection listeners.
     */
    @Provides
    Set<PowerConnectionListener> providePowerConnectionListenersList() {
        // Unscoped, so each call returns a new mutable HashSet. The singleton container consumes
        // it once, which makes it that container's backing set.
        return new HashSet<>();
    }

    /**
     * Provides power connection listeners container.
     */
    @Provides
    @Singleton
    ListenersContainer<PowerConnectionListener> providePowerConnectionListenersContainer(Set<PowerConnectionListener> listenerSet) {
        // The set is passed in directly, so the container works on the same set object it was
        // given.
        return new ListenersContainer<>(listenerSet);
    }

    /**
     * Provides empty set of low level listeners.
     */
    @Provides
    Set<LowLevelListener> provideLowLevelListenersList() {
        // Like the power-connection set, a fresh empty HashSet per call.
        return new HashSet<>();
    }

    /**
     * Provides low level listeners container.
     */
    @Provides
    @Singleton
    ListenersContainer<LowLevelListener> provideLowLevelListenersContainer(Set<LowLevelListener> listenersSet) {
        // Because of @Singleton, every injection of this container shares one listener set.
        return new ListenersContainer<>(listenersSet);
    }

    /**
     * Provides Handler instance.
     */
    @Provides
    Handler provideHandler() {
        // The no-argument Handler constructor binds to the Looper of the calling thread and throws
        // if that thread has none. This provider must therefore run on a thread with a Looper,
        // such as the main thread. It is unscoped, so each EventManager gets its own Handler.
        return new Handler();
    }

    /**
     * Provides event manager for power connection status monitoring.
     */
    @Provides
    @Named("PowerConnectionEventManager")
    @Singleton
    EventManager providePowerConnectionEventManager(Handler handler, PowerConnectionEventServant powerConnectionEventServant) {
        // Because this provider is singleton, its Handler is created once, on the thread that
        // first resolves this EventManager.
        return new EventManager(handler, powerConnectionEventServant);
    }

    /**
     * Provides event manager for low level monitoring.
     */
    @Provides
    @Named("LowLevelEventManager")
    @Singleton
    EventManager provideLowLevelEventManager(Handler handler, LowLevelEventServant lowLevelEventServant) {
        return new EventManager(handler, lowLevelEventServant);
    }

    /**
     * Provides battery receiver for power connection status monitoring.
     */
    @Provides
    @Singleton
    @Named("PowerConnectionBatteryReceiver")
    BatteryReceiver providePowerConnectionBatteryReceiver(@Named("PowerConnectionEventManager") EventManager eventManager) {
        // The enum value marks which kind of battery change this receiver handles; the matching
        // monitor is built with the same value.
        return new BatteryReceiver(eventManager,
                BatteryMonitorTypeEnum.POWER_CONNECTION_MONITOR);
    }

    /**
     * Provides battery receiver for low level monitoring.
     */
    @Provides
    @Singleton
    @Named("LowLevelBatteryReceiver")
    BatteryReceiver provideLowLevelBatteryReceiver(@Named("LowLevelEventManager") EventManager eventManager) {
        // Pairs the LOW_LEVEL_MONITOR value with the LowLevel event manager, mirroring the
        // power-connection receiver.
        return new BatteryReceiver(eventManager,
                BatteryMonitorTypeEnum.LOW_LEVEL_MONITOR);
    }

    /**
     * Provides battery monitor for power connection status monitoring.
     */
    @Provides
    @Singleton
    BatteryMonitor<PowerConnectionListener> providePowerConnectionGenericBatteryMonitor(
            ListenersContainer<PowerConnectionListener> listenersContainer, Context context,
            @Named("PowerConnectionBatteryReceiver") BatteryReceiver batteryReceiver,
            @Named("PowerConnectionEventManager") EventManager eventManager) {
        // The monitor gets the same named EventManager singleton that its receiver was built with.
        return new BatteryMonitor<>(context, listenersContainer, batteryReceiver, eventManager,
                BatteryMonitorTypeEnum.POWER_CONNECTION_MONITOR);
    }

    /**
     * Provides battery monitor for low level monitoring.
     */
    @Provides
    @Singleton
    BatteryMonitor<LowLevelListener> provideLowLevelGenericBatteryMonitor(
            ListenersContainer<LowLevelListener> listenersContainer, Context context,
            @Named("LowLevelBatteryReceiver") BatteryReceiver batteryReceiver,
            @Named("LowLevelEventManager") EventManager eventManager) {
        // Uses the same enum value as the low level receiver, keeping the monitor and receiver of
        // this chain consistent.
        return new BatteryMonitor<>(context, listenersContainer, batteryReceiver, eventManager,
                BatteryMonitorTypeEnum.LOW_LEVEL_MONITOR);
    }

    /**
     * Unscoped, so each injection point receives a new listener.
     */
    @Provides
    JSCallbackLowLevelListener provideJsCallbackLowLevelListener() {
        return new JSCallbackLowLevelListener();
    }

    @Provides
    JSCallbackPowerConnectionListener provideJSCallbackPowerConnectionListener() {
        return new JSCallbackPowerConnectionListener();
    }
}
