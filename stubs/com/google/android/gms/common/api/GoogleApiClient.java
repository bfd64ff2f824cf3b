// Stand-in for the Play Services location library (not served here): the API client, its builder
// and its connection callbacks, written from this app's callers and backed by Android's
// LocationManager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A client of the device's location services. Connecting takes the device's LocationManager;
 * the outcome reaches the callbacks on the main thread.
 */
public class GoogleApiClient {

    private final Context context;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private final List<Api> apis;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The location listeners handed to the LocationManager, by the caller's listener. */
    private final Map<Object, LocationListener> locationListeners = new HashMap<>();
    private LocationManager locationManager;

    private GoogleApiClient(Builder builder) {
        context = builder.context;
        connectionCallbacks = new ArrayList<>(builder.connectionCallbacks);
        failedListeners = new ArrayList<>(builder.failedListeners);
        apis = new ArrayList<>(builder.apis);
    }

    /**
     * Connects; does nothing when already connected.
     */
    public synchronized void connect() {
        if (locationManager != null) {
            return;
        }
        // Unlike the real client, the outcome is settled at once from the location providers; only
        // the callbacks wait for the main thread.
        final int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (result == ConnectionResult.SUCCESS) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (final ConnectionCallbacks callback : connectionCallbacks) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnected(null);
                    }
                });
            }
        } else {
            for (final OnConnectionFailedListener listener : failedListeners) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConnectionFailed(new ConnectionResult(result));
                    }
                });
            }
        }
    }

    public boolean hasApi(Api api) {
        return apis.contains(api);
    }

    /**
     * The device's LocationManager, for the location API's calls.
     */
    public synchronized LocationManager getLocationManager() {
        if (locationManager == null) {
            throw new IllegalStateException("The client is not connected");
        }
        return locationManager;
    }

    public Map<Object, LocationListener> getLocationListeners() {
        return locationListeners;
    }

    /**
     * Builds a client.
     */
    public static class Builder {

        private final Context context;
        private final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        private final List<Api> apis = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    /**
     * Told when the client has connected or lost its connection.
     */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        /**
         * Never called by this stub; the real client calls it when its service connection drops.
         */
        void onConnectionSuspended(int cause);
    }

    /**
     * Told when the client could not connect.
     */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
