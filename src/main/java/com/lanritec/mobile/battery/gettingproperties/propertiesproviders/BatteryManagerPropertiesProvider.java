/*
 * Reads one battery property from the platform BatteryManager by the property's id and writes it
 * into the Bundle under the property's name. The property's type picks int or long reading. Any
 * other type raises IllegalArgumentException. A MIN_VALUE result is taken as failure and nothing
 * is written, so the Bundle can lack that key after the call.
 */
package com.lanritec.mobile.battery.gettingproperties.propertiesproviders;

import android.annotation.TargetApi;
import android.os.BatteryManager;
import android.os.Bundle;

import com.lanritec.mobile.battery.gettingproperties.properties.Property;

import javax.inject.Inject;

@TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
class BatteryManagerPropertiesProvider implements PropertiesProvider {

    private BatteryManager batteryManager;

    @Inject
    BatteryManagerPropertiesProvider(BatteryManager batteryManager) {
        this.batteryManager = batteryManager;
    }

    @Override
    public void addToBundle(Bundle bundle, Property property) {
        switch (property.getType()) {
            case INT:
                addIntToBundle(bundle, property);
                break;
            case LONG:
                addLongToBundle(bundle, property);
                break;
            default:
                throw new IllegalArgumentException("Wrong property: " + property.getName());
        }
    }

    private void addIntToBundle(Bundle bundle, Property property) {
        int value = batteryManager.getIntProperty(property.getId());
        if (value != Integer.MIN_VALUE)//cannot distinguish between error and Integer.MIN_VALUE
            bundle.putInt(property.getName(), value);
    }

    private void addLongToBundle(Bundle bundle, Property property) {
        long value = batteryManager.getLongProperty(property.getId());
        if (value != Long.MIN_VALUE)//cannot distinguish between error and Long.MIN_VALUE
            bundle.putLong(property.getName(), value);
    }

}
