package com.lanritec.mobile.geolocation;

import android.webkit.JavascriptInterface;

import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.plugin.JavaScriptCallback;
import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Page plugin "Geolocation": the page's way to the location service. Options follow the page's
 * geolocation API (enableHighAccuracy, timeout, maximumAge); positions and errors come back as
 * "onSuccess" and "onError", and watchPosition first answers "watchId" with the id that
 * clearWatch takes.
 */
public class Geolocation extends JavaScriptPlugin {

    /**
     * Passed on for a missing timeout: the watcher waits without limit for any timeout below 1.
     */
    private static final long NO_TIMEOUT = -1;

    @Inject
    GeolocationService geolocationService;

    private final Map<Integer, GeolocationWatcher> watchers = new HashMap<>();
    /**
     * Ids start at 1 and only grow, so a cleared id is never handed out again by this plugin.
     */
    private int nextWatchId = 1;

    public Geolocation(JavaScriptPluginContext context) {
        super(context);
        // A graph that injects Geolocation, such as one begun by a BaseModule, must be in the
        // ContainerInjector before this plugin is built.
        ContainerInjector.getInstance().inject(this);
    }

    /**
     * A fixed string, so the page's name for this plugin does not follow the class name.
     */
    @Override
    public String getName() {
        return "Geolocation";
    }

    @JavascriptInterface
    public void getCurrentPosition(Object args, JavaScriptCallback callback) {
        JSONObject options = optionsOf(args);
        // This watcher is not kept in watchers, so clearWatch cannot reach it. Missing options
        // fall back to low accuracy and a maximumAge of 0.
        geolocationService.getCurrentPosition(options.optBoolean("enableHighAccuracy", false),
                timeoutOf(options), options.optLong("maximumAge", 0), new GeolocationWatcher(callback));
    }

    @JavascriptInterface
    public void watchPosition(Object args, JavaScriptCallback callback) {
        JSONObject options = optionsOf(args);
        GeolocationWatcher watcher = new GeolocationWatcher(callback);
        int watchId = nextWatchId++;
        watchers.put(watchId, watcher);
        // Sent before watching starts, so the id reaches the page ahead of any position sent
        // through this callback.
        callback.call("watchId", watchId);
        geolocationService.watchPosition(watcher, options.optBoolean("enableHighAccuracy", false),
                timeoutOf(options));
    }

    /**
     * Stops the watch whose id is the argument; an unknown id is ignored.
     */
    @JavascriptInterface
    public void clearWatch(Object args, JavaScriptCallback callback) {
        // Only a number counts as an id, and intValue cuts a fraction, so 1.7 clears watch 1. A
        // string such as "1" is ignored.
        GeolocationWatcher watcher = args instanceof Number ? watchers.remove(((Number) args).intValue()) : null;
        if (watcher != null) {
            geolocationService.clearWatch(watcher);
        }
    }

    private static JSONObject optionsOf(Object args) {
        // Anything but a JSON object, null included, gives an empty object, so every option takes
        // its default.
        return args instanceof JSONObject ? (JSONObject) args : new JSONObject();
    }

    /**
     * A missing (or infinite, which JSON sends as null) timeout means no limit; a negative one
     * counts as 0.
     */
    private static long timeoutOf(JSONObject options) {
        // For example, 3000 gives 3000, -5 gives 0, and null or no key gives NO_TIMEOUT.
        return options.isNull("timeout") ? NO_TIMEOUT : Math.max(0, options.optLong("timeout"));
    }
}
