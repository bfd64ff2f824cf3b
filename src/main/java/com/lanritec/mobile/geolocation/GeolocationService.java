package com.lanritec.mobile.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.lanritec.commontools.androidlogger.ALog;
import com.lanritec.mobile.utils.concurrency.ParallelAsyncTask;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Single instance, so the one API client and the retry counter are shared by every caller; all
 * public methods are synchronized on it.
 */
@Singleton
@SuppressLint("MissingPermission")
public class GeolocationService {
    /**
     * Null until first checked; the availability result is then cached for the lifetime of the
     * service.
     */
    private Boolean apiAvailable;
    private GoogleApiClient mGoogleApiClient;
    private final Context context;
    /**
     * Counts connection failures across the whole service; it is never reset, so at most five
     * reconnects follow failures in total.
     */
    private int numberOfTrials = 0;

    /**
     * GeolocationService constructor.
     *
     * @param context the context
     */
    @Inject
    public GeolocationService(Context context) {
        this.context = context;
        // Initialize the Google API client in the background
        new ParallelAsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                initializeGoogleApi();
                return null;
            }
        }.executeParallel();
    }

    /**
     * Reconnects the existing client only; it assumes initializeGoogleApi has already created it.
     */
    private synchronized void connectGoogleApi() {
        mGoogleApiClient.connect();
    }

    /**
     * Initialize google api client
     */
    private synchronized void initializeGoogleApi() {
        // Creates the client at most once; when the API is unavailable the client stays null and
        // later calls pass null on to the location API.
        if (isApiAvailable() && mGoogleApiClient == null) {
            GeolocationApiConnectionListener geolocationApiConnectionListener = new GeolocationApiConnectionListener();
            // The same listener is registered for both connection callbacks and failures.
            mGoogleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(geolocationApiConnectionListener)
                    .addOnConnectionFailedListener(geolocationApiConnectionListener)
                    .addApi(LocationServices.API)
                    .build();
            mGoogleApiClient.connect();
        }
    }

    /**
     * Clears watches of the location service associated with the passed watch watcher.
     *
     * @param geolocationWatcher geolocation watcher responsible for giving result information to callback
     */
    public synchronized void clearWatch(GeolocationWatcher geolocationWatcher) {
        // Makes sure the client exists before removing updates, since the background
        // initialization may not have run yet.
        initializeGoogleApi();
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, geolocationWatcher);
        // Removing updates first and then stopping the watcher means no callback or timeout
        // reaches the cleared JavaScript callback.
        geolocationWatcher.stop();
    }

    /**
     * Returns a location via the callback function as soon as possible.
     * <p>
     * Note that the location provided may be some distance from the actual current location, depending on the age of
     * location information stored in the cache and the maximumAge parameter.
     *
     * @param enableHighAccuracy hint for enabling high accuracy location information
     * @param timeout            length of time (in milliseconds) the device is allowed to take in order to return a
     *                           position
     * @param maximumAge         accept a cached position whose age is no greater than the specified time in
     *                           milliseconds
     * @param geolocationWatcher geolocation watcher responsible for giving result information to callback
     */
    public synchronized void getCurrentPosition(boolean enableHighAccuracy, long timeout, long maximumAge,
                                                GeolocationWatcher geolocationWatcher) {
        initializeGoogleApi();
        Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        // A cached fix counts only if it is younger than maximumAge; with maximumAge 0 the cache
        // is never used.
        boolean cachedLocationExists = location != null && System.currentTimeMillis() - location.getTime() < maximumAge;
        // For high accuracy the cached fix must also be within 30 metres; for example, a 25 m fix
        // is returned and a 45 m fix starts a new request.
        if (cachedLocationExists && (!enableHighAccuracy || location.getAccuracy() < 30.0f)) {
            ALog.d("GeolocationService", "Returning cached location");
            geolocationWatcher.invokeCallback(location);
        } else if (timeout == 0) {
            // Don't start a new request when no waiting time is allowed
            ALog.d("GeolocationService",
                    "Requested immediate location update when no cached location available - timeout");
            // Code 3 matches the TIMEOUT constant the watcher reports.
            geolocationWatcher.fail(3, "The request timed out");
        } else {
            LocationRequest locationRequest = new LocationRequest();
            // Configure location provider accuracy
            if (enableHighAccuracy) {
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            } else {
                locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            }
            // A one-shot request removes its own updates after the first result or a timeout.
            geolocationWatcher.setOnFinishedCallback(new GeolocationWatcher.OnFinishedCallback() {
                @Override
                public void onFinished(GeolocationWatcher watcher) {
                    clearWatch(watcher);
                }
            });
            // The timer is started before updates are requested, so a timeout is reported even if
            // no location ever arrives.
            geolocationWatcher.watchTimeout(timeout);
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, geolocationWatcher);
        }
    }

    /**
     * Checks if the google api is available.
     *
     * @return true if the google api is available, false otherwise
     */
    public synchronized boolean isApiAvailable() {
        if (apiAvailable == null) {
            apiAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        }
        return apiAvailable;
    }

    /**
     * Returns the location repeatedly.
     *
     * @param geolocationWatcher geolocation watcher responsible for giving result information to callback
     * @param highAccuracy       if true provide more accurate result, false otherwise
     * @param timeout            how long to wait for providing result
     */
    public synchronized void watchPosition(GeolocationWatcher geolocationWatcher, boolean highAccuracy,
                                           long timeout) {
        // Unlike getCurrentPosition, no finished callback is set, so updates continue until
        // clearWatch is called.
        initializeGoogleApi();
        LocationRequest locationRequest = new LocationRequest();
        // High accuracy asks for updates about every second and for moves of at least 1 metre;
        // otherwise every 10 seconds and 40 metres.
        if (highAccuracy) {
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(1000L);
            locationRequest.setSmallestDisplacement(1.0f);
        } else {
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            locationRequest.setInterval(10000L);
            locationRequest.setSmallestDisplacement(40.0f);
        }
        // If no location comes within this timeout, only an error is reported; updates are not
        // removed because no finished callback is set.
        geolocationWatcher.watchTimeout(timeout);
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, geolocationWatcher);
    }

    /**
     * Handles Google API client connection events.
     */
    private class GeolocationApiConnectionListener implements GoogleApiClient.ConnectionCallbacks,
            GoogleApiClient.OnConnectionFailedListener {

        @Override
        public void onConnected(Bundle connectionHint) {
            ALog.d("GeolocationService", "Successfully connected to Google Play Services");
        }

        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            ALog.e("GeolocationService", "Failed to connect to Google Play Services");
            // The counter is read before it is incremented, so values 0 to 4 retry, giving five
            // reconnect attempts.
            if (numberOfTrials++ < 5) {
                connectGoogleApi();
            }
        }

        @Override
        public void onConnectionSuspended(int cause) {
            // Reconnects on every suspension, without any limit.
            connectGoogleApi();
        }
    }
}
