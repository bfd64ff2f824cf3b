/*
 * Checks the geolocation plugin as the launched app builds it, by calling it directly and feeding
 * fixes to the device's location manager. Setup enables the network provider, launches the main
 * activity and picks the plugin named "Geolocation" from its plugins. The callback reduces each
 * answer to one string in the page list. Each test then idles the main looper so posted callbacks
 * and fixes are delivered before it checks what reached the page.
 */
package com.lanritec.mobile.geolocation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.lanritec.mobile.MainActivity;
import com.lanritec.mobile.plugin.JavaScriptCallback;
import com.lanritec.mobile.plugin.JavaScriptPlugin;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The page's geolocation calls through the plugin as the launched app builds it, with fixes fed to
 * the device's location manager.
 */
@RunWith(RobolectricTestRunner.class)
public class GeolocationTest {

    private Geolocation plugin;
    private ShadowLocationManager locations;
    /** What reached the page: "onSuccess <latitude>", "onError <code>" or "watchId <id>". */
    private final List<String> page = new ArrayList<>();
    /**
     * Map values are errors, which give their code, or positions, which give coords.latitude. A
     * value that is not a map, such as a watch id, is printed as it is.
     */
    private final JavaScriptCallback callback = new JavaScriptCallback() {
        @Override
        public void call(String type, Object value) {
            Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : null;
            page.add(type + " " + (map == null ? value
                    : type.equals("onError") ? map.get("code") : ((Map<?, ?>) map.get("coords")).get("latitude")));
        }
    };

    @Before
    public void start() {
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE));
        // Enabled before launch, so network fixes and last known network locations can be served.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_ACCOUNT, "alice");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // If no plugin is named "Geolocation", the plugin field stays null.
        for (JavaScriptPlugin each : activity.getPlugins()) {
            if (each.getName().equals("Geolocation")) {
                plugin = (Geolocation) each;
            }
        }
    }

    /**
     * Age is in milliseconds and is taken off both the wall-clock time and the elapsed-realtime
     * nanoseconds. For example, an age of 5000 makes a fix 5 seconds old on both clocks.
     */
    private static Location fix(String provider, double latitude, float accuracy, long age) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(8.0);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis() - age);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() - age * 1_000_000);
        return location;
    }

    /** A new fix, two seconds after the one before. */
    private void simulate(String provider, double latitude) {
        // The clock is advanced 2 seconds first, so successive fixes are spaced and each one is
        // delivered by the idle that follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        locations.simulateLocation(fix(provider, latitude, 5f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The page list is cleared first, so each call's answers are checked on their own.
     */
    private List<String> getCurrentPosition(String options) throws Exception {
        page.clear();
        plugin.getCurrentPosition(new JSONObject(options), callback);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void returnsRecentCachedFix() throws Exception {
        // The fix is 1 second old, well within the 60-second maximumAge.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 1.0, 10f, 1000));
        assertEquals(List.of("onSuccess 1.0"), getCurrentPosition("{maximumAge: 60000}"));
    }

    @Test
    public void failsWithTimeoutWhenNoCachedFixAndTimeoutZero() throws Exception {
        // Error code 3 is the timeout answer.
        assertEquals(List.of("onError 3"), getCurrentPosition("{timeout: 0}"));
    }

    @Test
    public void returnsNextFixOnceOtherwise() throws Exception {
        // With no cached fix and no timeout, nothing is answered at once. The first fed fix
        // answers, and the second is not reported.
        assertEquals(List.of(), getCurrentPosition("{}"));
        simulate(LocationManager.NETWORK_PROVIDER, 2.0);
        simulate(LocationManager.NETWORK_PROVIDER, 3.0);
        assertEquals(List.of("onSuccess 2.0"), page);
    }

    @Test
    public void watchReportsEachFixUntilCleared() throws Exception {
        // High accuracy; the fixes go to the GPS provider. The watch id 1 reaches the page first.
        plugin.watchPosition(new JSONObject("{enableHighAccuracy: true}"), callback);
        simulate(LocationManager.GPS_PROVIDER, 2.0);
        simulate(LocationManager.GPS_PROVIDER, 3.0);
        // After the watch is cleared, the fix at 4.0 is not reported.
        plugin.clearWatch(1, callback);
        simulate(LocationManager.GPS_PROVIDER, 4.0);
        assertEquals(List.of("watchId 1", "onSuccess 2.0", "onSuccess 3.0"), page);
    }

    @Test
    public void watchTimeoutIsClearedByAFixInTime() throws Exception {
        // Fixes come every 2 seconds, inside the 3000 ms timeout, so no onError appears.
        plugin.watchPosition(new JSONObject("{enableHighAccuracy: true, timeout: 3000}"), callback);
        simulate(LocationManager.GPS_PROVIDER, 2.0);
        simulate(LocationManager.GPS_PROVIDER, 3.0);
        assertEquals(List.of("watchId 1", "onSuccess 2.0", "onSuccess 3.0"), page);
    }

    @Test
    public void cachedFixNeedsMaximumAgeAndForHighAccuracy30Metres() throws Exception {
        // This fix is 5 seconds old with 45 m accuracy.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 1.0, 45f, 5000));
        // No maximumAge means no cache; an older fix is refused, so timeout 0 fails at once.
        assertEquals(List.of("onError 3"), getCurrentPosition("{timeout: 0}"));
        // A maximumAge of 4000 is under the fix's 5000 ms age, so it is refused. A maximumAge of
        // 6000 accepts it.
        assertEquals(List.of("onError 3"), getCurrentPosition("{timeout: 0, maximumAge: 4000}"));
        assertEquals(List.of("onSuccess 1.0"), getCurrentPosition("{timeout: 0, maximumAge: 6000}"));
        // Under high accuracy the 45 m fix is refused. A 25 m fix of the same age is accepted.
        assertEquals(List.of("onError 3"),
                getCurrentPosition("{timeout: 0, maximumAge: 6000, enableHighAccuracy: true}"));
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 1.0, 25f, 5000));
        assertEquals(List.of("onSuccess 1.0"),
                getCurrentPosition("{timeout: 0, maximumAge: 6000, enableHighAccuracy: true}"));
    }
}
