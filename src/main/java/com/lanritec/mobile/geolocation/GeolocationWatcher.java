package com.lanritec.mobile.geolocation;

import android.location.Location;
import android.os.Handler;

import com.google.android.gms.location.LocationListener;
import com.lanritec.commontools.androidlogger.ALog;
import com.lanritec.mobile.plugin.JavaScriptCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives location updates and reports success or failure to the JavaScript callback.
 */
public class GeolocationWatcher implements LocationListener {
    protected Handler handler;
    protected JavaScriptCallback jsCallback;
    private OnFinishedCallback onFinishedCallback;

    public GeolocationWatcher(JavaScriptCallback callback) {
        this.jsCallback = callback;
        // The Handler binds to the looper of the constructing thread, where timeout runnables will
        // later run.
        this.handler = new Handler();
    }

    /**
     * Fails GeolocationWatcher providing failure information
     *
     * @param result  error code of failure
     * @param message result message
     */
    public void fail(int result, String message) {
        // After stop the callback is null, so late failures are dropped.
        if (jsCallback != null) {
            ALog.d("GeolocationWatcher", "Failed to retrieve location: " + message);
            Map<String, Object> returnObj = new HashMap<>();
            returnObj.put("code", result);
            returnObj.put("message", message);
            // The error codes are sent with every error so the script can compare against named
            // constants.
            returnObj.put("PERMISSION_DENIED", 1);
            returnObj.put("POSITION_UNAVAILABLE", 2);
            returnObj.put("TIMEOUT", 3);
            jsCallback.call("onError", returnObj);
        }
    }

    /**
     * Invokes callback providing location information when result is ready.
     *
     * @param location location information
     */
    public void invokeCallback(Location location) {
        // After stop the callback is null, so late locations are dropped.
        if (jsCallback != null) {
            ALog.d("GeolocationWatcher", "Successfully retrieved location");
            Map<String, Object> returnObj = new HashMap<>();
            Map<String, Object> coords = new HashMap<>();
            returnObj.put("timestamp", location.getTime());
            coords.put("latitude", location.getLatitude());
            coords.put("longitude", location.getLongitude());
            // Missing optional values are sent as null instead of zero so the script can tell
            // "unknown" from a real zero.
            coords.put("altitude", location.hasAltitude() ? location.getAltitude() : null);
            coords.put("accuracy", location.hasAccuracy() ? location.getAccuracy() : null);
            // altitude accuracy is not reported
            coords.put("altitudeAccuracy", null);
            coords.put("heading", location.hasBearing() ? location.getBearing() : null);
            coords.put("speed", location.hasSpeed() ? location.getSpeed() : null);
            returnObj.put("coords", coords);
            jsCallback.call("onSuccess", returnObj);
        }
    }

    /**
     * Called on location changed
     *
     * @param location information about current location
     */
    @Override
    public void onLocationChanged(Location location) {
        // A location in time clears the pending timeout, so a watch reports no timeout after it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        invokeCallback(location);
        // Lets a one-shot request clean itself up after the first location.
        if (onFinishedCallback != null) {
            onFinishedCallback.onFinished(this);
        }
    }

    public void setOnFinishedCallback(OnFinishedCallback onFinishedCallback) {
        this.onFinishedCallback = onFinishedCallback;
    }

    /**
     * Stops GeolocationWatcher
     */
    public void stop() {
        if (handler != null) {
            // A null token removes every pending timeout runnable.
            handler.removeCallbacksAndMessages(null);
        }
        jsCallback = null;
        // Once stopped, watchTimeout will fail on the null handler, so a watcher is not meant to
        // be reused.
        handler = null;
    }

    /**
     * Waits for specified time which will provide timeouts information if is overdue.
     *
     * @param timeout how long to wait for result
     */
    public void watchTimeout(long timeout) {
        // Zero or a negative timeout means wait without limit.
        if (timeout > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ALog.d("GeolocationWatcher", "Location request timed out");
                    fail(3, "The request timed out");
                    // A timeout also finishes one-shot requests so their updates are removed.
                    if (onFinishedCallback != null) {
                        onFinishedCallback.onFinished(GeolocationWatcher.this);
                    }
                }
            }, timeout);
        }
    }

    public interface OnFinishedCallback {
        void onFinished(GeolocationWatcher watcher);
    }
}
