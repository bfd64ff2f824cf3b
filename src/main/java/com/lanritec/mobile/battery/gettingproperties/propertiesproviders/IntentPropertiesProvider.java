/*
 * Copies one extra from the latest battery-state Intent into a Bundle under the property's name,
 * as an int, String or boolean by the property's type. The Intent is fetched again from
 * BatteryStateManager on every call. If it is null, the call writes nothing and does not check the
 * type. Int values for health, charging status and source are converted through ConstantsMapper
 * before they are stored.
 */
package com.lanritec.mobile.battery.gettingproperties.propertiesproviders;

import android.content.Intent;
import android.os.Bundle;

import com.lanritec.mobile.battery.gettingproperties.batterystate.BatteryStateManager;
import com.lanritec.mobile.battery.gettingproperties.properties.ConstantsMapper;
import com.lanritec.mobile.battery.gettingproperties.properties.Property;
import com.lanritec.mobile.battery.gettingproperties.properties.PropertyEnum;

import javax.inject.Inject;

class IntentPropertiesProvider implements PropertiesProvider {

    private final BatteryStateManager batteryStateManager;
    /**
     * Set at the start of each addToBundle call so that the add helpers can read it; the helpers
     * rely on it being the non-null Intent from that same call.
     */
    private Intent batteryState;

    @Inject
    IntentPropertiesProvider(BatteryStateManager batteryStateManager) {
        this.batteryStateManager = batteryStateManager;
    }

    @Override
    public void addToBundle(Bundle bundle, Property property) {
        batteryState = batteryStateManager.getBatteryState();
        if (batteryState != null) {
            switch (property.getType()) {
                case INT:
                    addIntToBundle(bundle, property);
                    break;
                case STRING:
                    addStringToBundle(bundle, property);
                    break;
                case BOOLEAN:
                    addBooleanToBundle(bundle, property);
                    break;
                default:
                    throw new IllegalArgumentException("Wrong property: " + property.getName());
            }
        }
    }

    private void addIntToBundle(Bundle bundle, Property property) {
        // A missing extra gives Integer.MIN_VALUE, which is still passed to the mapper and
        // written, unlike the BatteryManager provider, which skips MIN_VALUE.
        int value = mapBMValueToAPIValue(property, batteryState.getIntExtra(property.getExtraID(), Integer.MIN_VALUE));
        bundle.putInt(property.getName(), value);
    }

    private void addStringToBundle(Bundle bundle, Property property) {
        // If the extra is missing, getStringExtra returns null and the key is stored with a null
        // value.
        bundle.putString(property.getName(), batteryState.getStringExtra(property.getExtraID()));
    }

    private void addBooleanToBundle(Bundle bundle, Property property) {
        // A missing boolean extra is stored as false, the same as a real false.
        bundle.putBoolean(property.getName(), batteryState.getBooleanExtra(property.getExtraID(), false));
    }

    //maps battery manager values of health, charging status and source to API values,
    //other properties keep their values
    private int mapBMValueToAPIValue(Property property, int value) {
        // The property is compared by identity with the PropertyEnum constants, so only those
        // exact instances are mapped; any other int property is stored unchanged.
        if (property == PropertyEnum.HEALTH)
            value = ConstantsMapper.mapHealthBatteryManagerValueToAPI(value);
        else if (property == PropertyEnum.CHARGING_STATUS)
            value = ConstantsMapper.mapStatusBatteryManagerValueToAPI(value);
        else if (property == PropertyEnum.SOURCE)
            value = ConstantsMapper.mapSourceBatteryManagerValueToAPI(value);
        return value;
    }

}
