package com.lanritec.mobile.battery.gettingproperties.properties;

import android.annotation.TargetApi;

/**
 * This interface represents a single property,
 * which could be obtained by BatteryManager
 * or IntentFilter.
 */
@TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
public interface Property {
    /**
     * Returns name of the property
     */
    String getName();

    /**
     * Returns integer used in getProperty method
     * to obtain property information
     * (supported since Android 5.0)
     */
    int getId();

    /**
     * PropertiesSource.BATTERY_MANAGER or PropertiesSource.INTENT_FILTER
     */
    PropertiesSource getSource();

    /**
     * Int, Long, String or Boolean which is actually
     * represented by BatteryManager or BatteryState
     */
    Type getType();

    /**
     * Id for extras
     */
    String getExtraID();

    /**
     * Determines whether the property is or is not
     * available on this device.
     */
    boolean isAvailable();


    /**
     * A type of property
     */
    public static enum Type{
        /**
         * Tells readers which typed getter to use when reading the value.
         */
        INT, LONG, STRING, BOOLEAN
    }
}
