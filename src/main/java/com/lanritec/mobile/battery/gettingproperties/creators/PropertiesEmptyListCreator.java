package com.lanritec.mobile.battery.gettingproperties.creators;

import com.lanritec.mobile.battery.gettingproperties.properties.Property;

import java.util.LinkedList;
import java.util.List;

/**
 * Used to create an empty list of properties which can be
 * used to populate it with properties later.
 */
public class PropertiesEmptyListCreator {
    /**
     * Each call returns a new mutable list, so callers never share one instance.
     */
    public List<Property> getEmptyPropertiesList(){
        return new LinkedList<Property>();
    }
}
