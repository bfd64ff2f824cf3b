// Stand-in for the Play Services location library (not served here): the location services, written
// from this app's callers and backed by Android's LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.f;

/**
 * The location API ({@link #a}, to build a client with) and its calls ({@link #b}).
 */
public final class h {

    public static final a_2 a = new a_2("location");

    public static final Locations b = new Locations();

    private h() {
    }

    /**
     * Last location and location updates through a connected client. A high-accuracy request is
     * served by the GPS provider, any other by the network provider; updates arrive on the main
     * thread.
     */
    @SuppressLint("MissingPermission")
    public static final class Locations {

        private Locations() {
        }

        /**
         * The newest last known location of the enabled providers, or null.
         */
        public Location a(f client) {
            LocationManager manager = managerOf(client);
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return newest;
        }

        /**
         * Requests updates for the listener; a listener that already has updates gets the new
         * request instead.
         */
        public void a(f client, LocationRequest request, final g listener) {
            LocationManager manager = managerOf(client);
            LocationListener locationListener = client.getLocationListeners().get(listener);
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        listener.onLocationChanged(location);
                    }
                };
                client.getLocationListeners().put(listener, locationListener);
            }
            String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement,
                    locationListener, Looper.getMainLooper());
        }

        /**
         * Removes the listener's updates.
         */
        public void a(f client, g listener) {
            LocationManager manager = managerOf(client);
            LocationListener locationListener = client.getLocationListeners().remove(listener);
            if (locationListener != null) {
                manager.removeUpdates(locationListener);
            }
        }

        private static LocationManager managerOf(f client) {
            if (!client.hasApi(a)) {
                throw new IllegalStateException("The client was not built with the location API");
            }
            return client.getLocationManager();
        }
    }
}
