/*
 * Translates raw BatteryManager health, plug-source and status codes into the API's own codes
 * through three static lookup tables filled once when the class loads. Each public method looks up
 * the native code and returns Integer.MIN_VALUE when the table has no entry, so an unmapped code
 * is never mistaken for a mapped 0. For example, BATTERY_HEALTH_OVERHEAT maps to 2 and
 * BATTERY_STATUS_FULL maps to 3.
 */
package com.lanritec.mobile.battery.gettingproperties.properties;

import android.annotation.TargetApi;
import android.os.BatteryManager;

import java.util.HashMap;
import java.util.Map;

/**
 * ConstantsMapper
 * Class containing constant mappings used to convert native BatteryManager | BatteryState
 * values to these values used by the API
 */
@TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
public class ConstantsMapper {

    private static Map<Integer, Integer> PROPERTY_STATUS_VALUES;
    private static Map<Integer, Integer> PROPERTY_HEALTH_VALUES;
    private static Map<Integer, Integer> PROPERTY_SOURCE_VALUES;

    static{
        // The initial capacities equal the number of entries each table receives.
        PROPERTY_STATUS_VALUES = new HashMap<Integer, Integer>(5);
        PROPERTY_STATUS_VALUES.put(BatteryManager.BATTERY_STATUS_CHARGING,2);
        PROPERTY_STATUS_VALUES.put(BatteryManager.BATTERY_STATUS_DISCHARGING,1);
        PROPERTY_STATUS_VALUES.put(BatteryManager.BATTERY_STATUS_FULL,3);
        // Both discharging and not charging map to API code 1.
        PROPERTY_STATUS_VALUES.put(BatteryManager.BATTERY_STATUS_NOT_CHARGING,1);
        PROPERTY_STATUS_VALUES.put(BatteryManager.BATTERY_STATUS_UNKNOWN,0);

        PROPERTY_HEALTH_VALUES = new HashMap<Integer, Integer>(7);
        PROPERTY_HEALTH_VALUES.put(BatteryManager.BATTERY_HEALTH_GOOD,0);
        PROPERTY_HEALTH_VALUES.put(BatteryManager.BATTERY_HEALTH_DEAD,1);
        PROPERTY_HEALTH_VALUES.put(BatteryManager.BATTERY_HEALTH_COLD,3);
        PROPERTY_HEALTH_VALUES.put(BatteryManager.BATTERY_HEALTH_OVERHEAT,2);
        PROPERTY_HEALTH_VALUES.put(BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE,4);
        PROPERTY_HEALTH_VALUES.put(BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE,5);
        PROPERTY_HEALTH_VALUES.put(BatteryManager.BATTERY_HEALTH_UNKNOWN,6);

        PROPERTY_SOURCE_VALUES = new HashMap<Integer, Integer>(4);
        PROPERTY_SOURCE_VALUES.put(BatteryManager.BATTERY_PLUGGED_AC,1);
        PROPERTY_SOURCE_VALUES.put(BatteryManager.BATTERY_PLUGGED_USB,2);
        // The wireless constant is added only on API 17 and above. Below that, a wireless plug
        // code finds no entry and maps to Integer.MIN_VALUE.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
            PROPERTY_SOURCE_VALUES.put(BatteryManager.BATTERY_PLUGGED_WIRELESS, 3);
        }
        // A plugged value of 0 means no power source is attached; it maps to API source 0.
        PROPERTY_SOURCE_VALUES.put(0, 0);
    }

    private static int ifNullChangeToNotServedValue(Integer value){
        // A missing key makes get return null, and unboxing that null directly would throw a
        // NullPointerException. That is why null is replaced first.
        return value == null ? Integer.MIN_VALUE : value;
    }

    public static int mapHealthBatteryManagerValueToAPI(int nativeVal){
        return ifNullChangeToNotServedValue(PROPERTY_HEALTH_VALUES.get(nativeVal));
    }
    public static int mapSourceBatteryManagerValueToAPI(int nativeVal){
        return ifNullChangeToNotServedValue(PROPERTY_SOURCE_VALUES.get(nativeVal));
    }
    public static int mapStatusBatteryManagerValueToAPI(int nativeVal){
        return ifNullChangeToNotServedValue(PROPERTY_STATUS_VALUES.get(nativeVal));
    }

    /**
     * The private constructor prevents instances; the class is used only through its static
     * methods.
     */
    private ConstantsMapper(){}
}
