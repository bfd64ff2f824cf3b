package com.lanritec.mobile.battery.gettingproperties.creators;

import android.os.Bundle;

/**
 * Used to create an instance of Bundle with a given
 * capacity and give it to the caller.
 */
public class BundleCreator {
    /**
     * Creates and returns Bundle with passed capacity
     */
    public Bundle getBundle(int capacity){
        // Capacity is only an initial size hint. The bundle still grows past it.
        return new Bundle(capacity);
    }
}
