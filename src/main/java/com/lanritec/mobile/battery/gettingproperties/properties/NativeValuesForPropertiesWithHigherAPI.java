package com.lanritec.mobile.battery.gettingproperties.properties;

import android.annotation.TargetApi;

/**
 * NativeValuesForPropertiesWithHigherAPI
 * Mapping to hold values for BatteryProperty used to get BatteryManager property with getProperty
 * method, but as this is available only on high APIs they are stored in this class.
 *
 * @see BatteryManager#getIntProperty(int) and BatteryManager#getLongProperty(int) for more detail
 */
@TargetApi(21)
class NativeValuesForPropertiesWithHigherAPI {

    /**
     * These are plain ints copied here so that code can reference them without the API 21
     * constants. They are not final, so they could be reassigned at runtime.
     */
    static int BATTERY_PROPERTY_CAPACITY = 4;
    static int BATTERY_PROPERTY_CHARGE_COUNTER = 1;
    static int BATTERY_PROPERTY_CURRENT_AVERAGE = 3;
    static int BATTERY_PROPERTY_CURRENT_NOW = 2;
    static int BATTERY_PROPERTY_ENERGY_COUNTER = 5;

    /**
     * Holder for constants only, not meant to be instantiated.
     */
    private NativeValuesForPropertiesWithHigherAPI(){}
}
