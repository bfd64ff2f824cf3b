/*
 * Sends each property to the provider that matches its source: BATTERY_MANAGER goes to the
 * BatteryManager-backed provider and INTENT_FILTER to the Intent-backed one. Any other source
 * throws IllegalArgumentException. Both delegates come in through the injected constructor and are
 * kept behind the PropertiesProvider interface.
 */
package com.lanritec.mobile.battery.gettingproperties.propertiesproviders;

import android.os.Bundle;

import com.lanritec.mobile.battery.gettingproperties.properties.Property;

import javax.inject.Inject;

public class MainPropertiesProvider implements PropertiesProvider {

    private PropertiesProvider batteryManagerPropertiesProvider;
    private PropertiesProvider intentPropertiesProvider;

    @Inject
    public MainPropertiesProvider(BatteryManagerPropertiesProvider batteryManagerPropertiesProvider, IntentPropertiesProvider intentPropertiesProvider) {
        this.batteryManagerPropertiesProvider = batteryManagerPropertiesProvider;
        this.intentPropertiesProvider = intentPropertiesProvider;
    }


    @Override
    public void addToBundle(Bundle bundle, Property property) {
        switch (property.getSource()) {
            case BATTERY_MANAGER:
                batteryManagerPropertiesProvider.addToBundle(bundle, property);
                break;
            case INTENT_FILTER:
                intentPropertiesProvider.addToBundle(bundle, property);
                break;
            default:
                throw new IllegalArgumentException("Wrong property source");
        }
    }

}
