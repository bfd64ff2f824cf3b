// Stand-in for the Play Services location library (not served here): the location listener,
// written from this app's callers.
package com.google.android.gms.location;

import android.location.Location;

/**
 * Receives the location updates of a request.
 */
public interface LocationListener {
    void onLocationChanged(Location location);
}
