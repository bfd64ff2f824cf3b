// Stand-in for the Play Services location library (not served here): a request for location
// updates, written from this app's callers.
package com.google.android.gms.location;

/**
 * What updates a caller wants: how accurate (priority), how often (interval) and after how much
 * movement (smallest displacement). Unset, it asks for balanced accuracy as often as fixes come.
 */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    int priority = PRIORITY_BALANCED_POWER_ACCURACY;
    long interval;
    float smallestDisplacement;

    /**
     * Sets the priority.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Sets the interval between updates, in milliseconds.
     */
    public LocationRequest setInterval(long interval) {
        // A negative interval is kept here; the real setter throws.
        this.interval = interval;
        return this;
    }

    /**
     * Sets the smallest movement between updates, in metres.
     */
    public LocationRequest setSmallestDisplacement(float smallestDisplacement) {
        this.smallestDisplacement = smallestDisplacement;
        return this;
    }
}
