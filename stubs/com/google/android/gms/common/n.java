// Stand-in for the Play Services location library (not served here): the availability check,
// written from this app's callers and answered by the device's LocationManager.
package com.google.android.gms.common;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the device can serve locations.
 */
public final class n {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private n() {
    }

    /**
     * Availability: {@link #SUCCESS} when the device has a location manager with at least one
     * provider, {@link #SERVICE_MISSING} otherwise.
     */
    public static int a(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && !manager.getAllProviders().isEmpty() ? SUCCESS : SERVICE_MISSING;
    }
}
