// Stand-in for the Play Services location library (not served here): the availability check,
// written from this app's callers and answered by the device's LocationManager.
package com.google.android.gms.common;

import android.content.Context;
import android.location.LocationManager;

/**
 * Tells whether the device can serve locations.
 */
public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    /**
     * Availability: {@link ConnectionResult#SUCCESS} when the device has a location manager with at
     * least one provider, {@link ConnectionResult#SERVICE_MISSING} otherwise.
     */
    public static int isGooglePlayServicesAvailable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Decided by location providers, unlike the real Play services check.
        return manager != null && !manager.getAllProviders().isEmpty() ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
