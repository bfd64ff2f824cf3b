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

import com.google.android.gms.common.n;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A client of the device's location services. Connecting takes the device's LocationManager;
 * the outcome reaches the callbacks on the main thread.
 */
public class f {

    private final Context context;
    private final List<b_2> connectionCallbacks;
    private final List<c> failedListeners;
    private final List<com.google.android.gms.common.api.a_2> apis;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The location listeners handed to the LocationManager, by the caller's listener. */
    private final Map<Object, LocationListener> locationListeners = new HashMap<>();
    private LocationManager locationManager;

    private f(a_2 builder) {
        context = builder.context;
        connectionCallbacks = new ArrayList<>(builder.connectionCallbacks);
        failedListeners = new ArrayList<>(builder.failedListeners);
        apis = new ArrayList<>(builder.apis);
    }

    /**
     * Connects; does nothing when already connected.
     */
    public synchronized void b() {
        if (locationManager != null) {
            return;
        }
        final int result = n.a(context);
        if (result == n.SUCCESS) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (final b_2 callback : connectionCallbacks) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnected(null);
                    }
                });
            }
        } else {
            for (final c listener : failedListeners) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConnectionFailed(new com.google.android.gms.common.b_2(result));
                    }
                });
            }
        }
    }

    public boolean hasApi(com.google.android.gms.common.api.a_2 api) {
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
    public static class a_2 {

        private final Context context;
        private final List<b_2> connectionCallbacks = new ArrayList<>();
        private final List<c> failedListeners = new ArrayList<>();
        private final List<com.google.android.gms.common.api.a_2> apis = new ArrayList<>();

        public a_2(Context context) {
            this.context = context;
        }

        public a_2 a(b_2 callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        public a_2 a(c listener) {
            failedListeners.add(listener);
            return this;
        }

        public a_2 a(com.google.android.gms.common.api.a_2 api) {
            apis.add(api);
            return this;
        }

        public f b() {
            return new f(this);
        }
    }

    /**
     * Told when the client has connected or lost its connection.
     */
    public interface b_2 {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /**
     * Told when the client could not connect.
     */
    public interface c {
        void onConnectionFailed(com.google.android.gms.common.b_2 result);
    }
}
