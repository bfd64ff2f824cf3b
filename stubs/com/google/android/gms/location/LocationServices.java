// Stand-in for the Play Services location library (not served here): the location services, written
// from this app's callers and backed by Android's LocationManager.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The location API ({@link #API}, to build a client with) and its calls ({@link #FusedLocationApi}).
 */
public final class LocationServices {

    public static final Api API = new Api("location");

    public static final Locations FusedLocationApi = new Locations();

    private LocationServices() {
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
        public Location getLastLocation(GoogleApiClient client) {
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
        public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, final LocationListener listener) {
            LocationManager manager = managerOf(client);
            android.location.LocationListener locationListener = client.getLocationListeners().get(listener);
            if (locationListener == null) {
                locationListener = new android.location.LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        listener.onLocationChanged(location);
                    }
                };
                client.getLocationListeners().put(listener, locationListener);
            }
            // Here one platform provider serves the request, GPS only for high accuracy; the real
            // fused provider combines sources.
            String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            // Updates always go to the main looper; the real call delivers on the calling thread's
            // looper.
            manager.requestLocationUpdates(provider, request.interval, request.smallestDisplacement,
                    locationListener, Looper.getMainLooper());
        }

        /**
         * Removes the listener's updates.
         */
        public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            LocationManager manager = managerOf(client);
            android.location.LocationListener locationListener = client.getLocationListeners().remove(listener);
            if (locationListener != null) {
                manager.removeUpdates(locationListener);
            }
        }

        private static LocationManager managerOf(GoogleApiClient client) {
            if (!client.hasApi(API)) {
                throw new IllegalStateException("The client was not built with the location API");
            }
            return client.getLocationManager();
        }
    }
}
