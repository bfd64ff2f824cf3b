/*
 * Reads battery properties on request and turns the raw level into a percentage. getProperties
 * refreshes the battery state first, creates a Bundle, and lets the properties provider add each
 * requested property that reports itself available. getLevel requests the raw level and the scale
 * this way and divides them. Values missing from the Bundle fall back to -1, which is also the
 * error result.
 */
package com.lanritec.mobile.battery.gettingproperties;

import android.os.BatteryManager;
import android.os.Bundle;

import com.lanritec.commontools.androidlogger.ALog;
import com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager;
import com.lanritec.mobile.battery.gettingproperties.creators.BundleCreator;
import com.lanritec.mobile.battery.gettingproperties.creators.PropertiesEmptyListCreator;
import com.lanritec.mobile.battery.gettingproperties.properties.Property;
import com.lanritec.mobile.battery.gettingproperties.properties.PropertyEnum;
import com.lanritec.mobile.battery.gettingproperties.propertiesproviders.PropertiesProvider;

import java.util.List;

public class BatterySupervisor {
    private final PropertiesProvider propertiesProvider;
    private final BatteryStateManager batteryStateManager;
    private final PropertiesEmptyListCreator propertiesEmptyListCreator;
    private final BundleCreator bundleCreator;

    BatterySupervisor(PropertiesProvider propertiesProvider, BatteryStateManager batteryStateManager,
                      PropertiesEmptyListCreator propertiesEmptyListCreator, BundleCreator bundleCreator) {
        this.propertiesProvider = propertiesProvider;
        this.batteryStateManager = batteryStateManager;
        this.propertiesEmptyListCreator = propertiesEmptyListCreator;
        this.bundleCreator = bundleCreator;
    }

    public int getLevel() {
        int notScaledLevel;
        int scale;
        // -1 is returned whenever either value is missing or the division fails.
        int scaledLevel = -1;
        // Starts from a new empty list from the creator and adds only the two properties the
        // calculation needs.
        List<Property> properties = propertiesEmptyListCreator.getEmptyPropertiesList();
        properties.add(PropertyEnum.NOT_SCALED_LEVEL);
        properties.add(PropertyEnum.SCALE);
        Bundle receivedProperties = getProperties(properties);
        // Bundle.getInt returns the default -1 when the provider did not put the key, as happens
        // when the property was unavailable.
        notScaledLevel = receivedProperties.getInt(BatteryManager.EXTRA_LEVEL, -1);
        scale = receivedProperties.getInt(BatteryManager.EXTRA_SCALE, -1);
        if (notScaledLevel != -1 && scale != -1) {
            try {
                // Integer division truncates. Level 45 with scale 50 gives 4500 / 50 = 90, and
                // level 1 with scale 3 gives 100 / 3 = 33.
                scaledLevel = (notScaledLevel * 100) / scale;
            } catch (ArithmeticException e) {
                ALog.d("BatterySupervisor", e.toString(), e);
            }
        }
        return scaledLevel;
    }

    Bundle getProperties(List<Property> propertyList) {
        // Refreshed first so the properties added below reflect the current battery state.
        batteryStateManager.refreshStatus();
        // The creator is given the number of requested properties, but skipped ones are simply
        // absent from the result.
        Bundle batteryState = bundleCreator.getBundle(propertyList.size());
        for (Property property : propertyList) {
            // An unavailable property leaves no key, so callers must supply defaults when reading.
            if (property.isAvailable()) {
                propertiesProvider.addToBundle(batteryState, property);
            }
        }
        return batteryState;
    }
}
