package com.lanritec.mobile.battery.monitoring;

import com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A class for getting battery status through {@link com.lanritec.mobile.battery.monitoring.listeners.LowLevelListener low level listeners}.
 * <p/>
 * You need to add listeners for this class to be useful. In order to add a listener, you need to create
 * an instance of this class by specifying the module {@link StateOfChargeModule}.
 * This is done using a dependency injection framework {@link <a href="http://square.github.io/dagger/">Dagger</a>}.
 * <code><pre>
 * public class Activity implements LowLevelListener{
 *      private LowLevelMonitor lowLevelMonitor;
 *      public Activity() {
 *          Object[] modules = new Object[] {
 *              new StateOfChargeModule()
 *          };
 *          ObjectGraph objectGraph = ObjectGraph.create(modules);
 *          lowLevelMonitor = objectGraph.get(LowLevelMonitor.class);
 *      }
 *
 *      public void startBatteryMonitoring() {
 *          lowLevelMonitor.addLowLevelListener(this);
 *      }
 *
 *      public void stopBatteryMonitoring() {
 *          lowLevelMonitor.onDestroy();
 *      }
 *  }
 * </pre></code>
 * Using this class, you can efficiently monitor the current battery level.
 *
 * @see LowLevelListener
 * @see com.lanritec.mobile.battery.monitoring.modules.StateOfChargeModule
 */
@Singleton
public class LowLevelMonitor {

    /**
     * All public calls delegate here; its synchronized methods keep listener count and receiver
     * registration consistent.
     */
    private final BatteryMonitor<LowLevelListener> batteryLowLevelMonitor;

    @Inject
    LowLevelMonitor(BatteryMonitor<LowLevelListener> batteryLowLevelMonitor) {
        this.batteryLowLevelMonitor = batteryLowLevelMonitor;
    }

    /**
     * Adds a {@link LowLevelListener} instance to the list of low level listeners.
     *
     * @param lowLevelListener the {@link LowLevelListener} instance to be added.
     */
    public void addLowLevelListener(LowLevelListener lowLevelListener) {
        // The first listener added starts the battery receiver.
        batteryLowLevelMonitor.addListener(lowLevelListener);
    }

    /**
     * Stops the low level receiver.
     */
    public void onDestroy() {
        // Unregisters the receiver if listeners remain and shuts down the event manager; listeners
        // themselves are not cleared here.
        batteryLowLevelMonitor.onDestroy();
    }

    /**
     * Removes a {@link LowLevelListener} instance from the list of low level listeners.
     *
     * @param lowLevelListener the {@link LowLevelListener} to be removed.
     */
    public void removeLowLevelListener(LowLevelListener lowLevelListener) {
        // Removing the last listener stops the receiver, but a later add restarts it.
        batteryLowLevelMonitor.removeListener(lowLevelListener);
    }

}
