package com.lanritec.mobile.battery.gettingproperties.properties;

import android.annotation.TargetApi;

import java.util.HashMap;
import java.util.Map;

/**
 * ConstantsMapper
 * Class containing constant mappings used to convert native BatteryManager | BatteryState
 * values to these values used by the API
 */
@TargetApi(17)
public class ConstantsMapper {

    /**
     * Keys are native values and values are the API's codes. Several native keys can map to the
     * same API code.
     */
    private static Map<Integer, Integer> PROPERTY_STATUS_VALUES;
    private static Map<Integer, Integer> PROPERTY_HEALTH_VALUES;
    private static Map<Integer, Integer> PROPERTY_SOURCE_VALUES;

    static{
        PROPERTY_STATUS_VALUES = new HashMap<Integer, Integer>(5);
        PROPERTY_STATUS_VALUES.put(2,2);
        PROPERTY_STATUS_VALUES.put(3,1);
        PROPERTY_STATUS_VALUES.put(5,3);
        // Both 3 and 4 map to API code 1.
        PROPERTY_STATUS_VALUES.put(4,1);
        PROPERTY_STATUS_VALUES.put(1,0);

        PROPERTY_HEALTH_VALUES = new HashMap<Integer, Integer>(7);
        PROPERTY_HEALTH_VALUES.put(2,0);
        PROPERTY_HEALTH_VALUES.put(4,1);
        PROPERTY_HEALTH_VALUES.put(7,3);
        PROPERTY_HEALTH_VALUES.put(3,2);
        PROPERTY_HEALTH_VALUES.put(5,4);
        PROPERTY_HEALTH_VALUES.put(6,5);
        PROPERTY_HEALTH_VALUES.put(1,6);

        PROPERTY_SOURCE_VALUES = new HashMap<Integer, Integer>(4);
        PROPERTY_SOURCE_VALUES.put(1,1);
        PROPERTY_SOURCE_VALUES.put(2,2);
        // This key is added only on API 17 and above. On older devices that native value maps to
        // Integer.MIN_VALUE.
        if(android.os.Build.VERSION.SDK_INT >= 17){
            PROPERTY_SOURCE_VALUES.put(4, 3);
        }
        PROPERTY_SOURCE_VALUES.put(0, 0);
    }

    private static int ifNullChangeToNotServedValue(Integer value){
        // Integer.MIN_VALUE marks a native value that has no mapping, so it must not collide with
        // any real API code.
        return value == null ? Integer.MIN_VALUE : value;
    }

    /**
     * Any value not in the health table returns Integer.MIN_VALUE, for example 99 gives
     * Integer.MIN_VALUE.
     */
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
     * Static utility, not meant to be instantiated.
     */
    private ConstantsMapper(){}
}
