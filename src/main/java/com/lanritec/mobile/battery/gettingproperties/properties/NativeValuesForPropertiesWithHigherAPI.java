package com.lanritec.mobile.battery.gettingproperties.properties;

import android.annotation.TargetApi;
import android.os.BatteryManager;

/**
 * NativeValuesForPropertiesWithHigherAPI
 * Mapping to hold values for BatteryProperty used to get BatteryManager property with getProperty
 * method, but as this is available only on high APIs they are stored in this class.
 *
 * @see BatteryManager#getIntProperty(int) and BatteryManager#getLongProperty(int) for more detail
 */
@TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
class NativeValuesForPropertiesWithHigherAPI {

    /**
     * These are plain ints that take the values of the API 21 constants, which the compiler copies
     * in, so that code can reference them here. They are not final, so they could be reassigned at
     * runtime.
     */
    static int BATTERY_PROPERTY_CAPACITY = BatteryManager.BATTERY_PROPERTY_CAPACITY;
    static int BATTERY_PROPERTY_CHARGE_COUNTER = BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER;
    static int BATTERY_PROPERTY_CURRENT_AVERAGE = BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE;
    static int BATTERY_PROPERTY_CURRENT_NOW = BatteryManager.BATTERY_PROPERTY_CURRENT_NOW;
    static int BATTERY_PROPERTY_ENERGY_COUNTER = BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER;

    /**
     * Holder for constants only, not meant to be instantiated.
     */
    private NativeValuesForPropertiesWithHigherAPI(){}
}
