/*
 * Drives the battery plugin end to end. Each test launches MainActivity with an account, feeds
 * battery state through sticky and plain system broadcasts, and calls Battery methods through the
 * JavaScript interface of the app's web view, as the page would. Results are read back as the last
 * script the app evaluated in the page and compared with strings built by answer() for replies and
 * event() for fired events. The static batteryState, call and answer helpers are also used by the
 * provider tests.
 */
package com.lanritec.mobile.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import com.lanritec.mobile.MainActivity;
import com.lanritec.mobile.plugin.JavaScriptBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

/**
 * The Battery calls, made as the page makes them: through the launched app's bridge under "Battery".
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryPluginTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both are reassigned by start(), so a test that calls it again, as the destroy test does,
     * moves call() and broadcast() to the new activity's page.
     */
    private ActivityController<MainActivity> controller;
    private ShadowWebView page;

    @Before
    public void start() {
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_ACCOUNT, "alice");
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        page = shadowOf(controller.get().getWebView());
    }

    /** Sends the sticky battery state, as the system does. */
    public static void batteryState(int level, int scale, int plugged) {
        // Sticky, so the plugin can read the latest level, scale and plugged values at any later
        // call, not only when the broadcast arrives.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged));
    }

    private String call(String method) {
        return call(controller.get(), method);
    }

    /** Calls a Battery method as the page does; the page's answer script. */
    public static String call(MainActivity activity, String method) {
        // The "1" passed to the bridge is the same "1" that answer() puts first in the expected
        // reply, tying the reply to this call.
        ShadowWebView page = shadowOf(activity.getWebView());
        ((JavaScriptBridge) page.getJavascriptInterface(JavaScriptBridge.NAME)).call("Battery", method, "", "1");
        return page.getLastEvaluatedJavascript();
    }

    public static String answer(String type, String value) {
        // The value is inserted unquoted, so a string result must bring its own escaped quotes, as
        // the rejection message does, while numbers, booleans and null go in bare.
        return "window.hybridBridge.callback.apply(null, [\"1\",\"" + type + "\"," + value + "]);";
    }

    /** Sends a battery broadcast, waits out the event manager's filtering time; the page's last script. */
    private String broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // If the plugin sends nothing, the page's last script stays whatever the previous call
        // left; the checks after a listener's removal rely on this.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return page.getLastEvaluatedJavascript();
    }

    private static String event(String name, String method, int level) {
        return "window.hybridBridge.fireEvent.apply(null, [\"" + name + "\",\"" + method + "\"," + level + "]);";
    }

    @Test
    public void getLevelResolvesPercentOrRejectsWithoutReading() {
        // Before any battery state has been sent, the level cannot be read and the call is
        // rejected.
        assertEquals(answer("reject", "\"It was impossible to get battery level\""), call("getLevel"));
        batteryState(57, 200, 0);
        // 57 on a scale of 200 is 28.5 percent; the page receives 28.
        assertEquals(answer("resolve", "28"), call("getLevel"));
    }

    @Test
    public void isPowerConnectedFollowsPluggedState() {
        batteryState(50, 100, BatteryManager.BATTERY_PLUGGED_USB);
        assertEquals(answer("resolve", "true"), call("isPowerConnected"));
        batteryState(50, 100, 0);
        assertEquals(answer("resolve", "false"), call("isPowerConnected"));
    }

    @Test
    public void powerConnectionEventsReachPageUntilListenerRemoved() {
        batteryState(80, 100, BatteryManager.BATTERY_PLUGGED_AC);
        assertEquals(answer("resolve", "null"), call("addPowerConnectionListener"));
        String name = "BatteryPowerConnection";
        // Both events carry 80, the level from the sticky state sent first.
        assertEquals(event(name, "onPowerConnected", 80), broadcast(Intent.ACTION_POWER_CONNECTED));
        assertEquals(event(name, "onPowerDisconnected", 80), broadcast(Intent.ACTION_POWER_DISCONNECTED));
        assertEquals(answer("resolve", "null"), call("removePowerConnectionListener"));
        // The expected script is still the removal's reply, meaning this broadcast produced no
        // event.
        assertEquals(answer("resolve", "null"), broadcast(Intent.ACTION_POWER_CONNECTED));
    }

    @Test
    public void lowLevelEventsReachPageUntilListenerRemoved() {
        batteryState(14, 100, 0);
        assertEquals(answer("resolve", "null"), call("addLowLevelListener"));
        assertEquals(event("BatteryLowLevel", "onLevelLow", 14), broadcast(Intent.ACTION_BATTERY_LOW));
        batteryState(20, 100, 0);
        assertEquals(event("BatteryLowLevel", "onLevelOkay", 20), broadcast(Intent.ACTION_BATTERY_OKAY));
        assertEquals(answer("resolve", "null"), call("removeLowLevelListener"));
        // A second removal finds no listener and leaves the already dropped receiver alone.
        assertEquals(answer("resolve", "null"), call("removeLowLevelListener"));
        assertEquals(answer("resolve", "null"), broadcast(Intent.ACTION_BATTERY_LOW));
    }

    @Test
    public void destroyUnregistersReceiversAndNextStartMonitorsAgain() {
        call("addPowerConnectionListener");
        call("addLowLevelListener");
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_POWER_CONNECTED)));
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_LOW)));
        controller.destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_POWER_CONNECTED)));
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BATTERY_LOW)));
        // start() launches a fresh activity and rebinds controller and page, so the calls below
        // reach the new instance.
        start();
        batteryState(30, 100, 0);
        call("addPowerConnectionListener");
        assertEquals(event("BatteryPowerConnection", "onPowerConnected", 30), broadcast(Intent.ACTION_POWER_CONNECTED));
    }
}
