/*
 * Contract shared by every provider: write one property's value into the given Bundle.
 */
package com.lanritec.mobile.battery.gettingproperties.propertiesproviders;

import android.os.Bundle;

import com.lanritec.mobile.battery.gettingproperties.properties.Property;

public interface PropertiesProvider {

    void addToBundle(Bundle bundle, Property property);

}
