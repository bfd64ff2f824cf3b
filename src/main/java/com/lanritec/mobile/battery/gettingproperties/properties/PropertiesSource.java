package com.lanritec.mobile.battery.gettingproperties.properties;

/**
 * PropertiesSource
 * Enum consisting of cases representing data source, from which particular property was obtained,or
 * is supposed to be retrieved from.
 */
public enum PropertiesSource {
    /**
     * BATTERY_MANAGER properties are read by id through BatteryManager. INTENT_FILTER properties
     * are read by extra key from the battery intent.
     */
    BATTERY_MANAGER,
    INTENT_FILTER
}
