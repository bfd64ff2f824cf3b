/*
 * Checks the bridge between the page and the plugins. Starting the activity registers each plugin
 * on the web view under its own name, in the order the plugin provider gives them. Page calls go
 * through the bridge by plugin, method, arguments and callback id. Each answer or rejection comes
 * back as a call to window.hybridBridge.callback, and the bridge script is injected when a page
 * finishes loading.
 */
package com.lanritec.mobile.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;

import com.lanritec.mobile.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The activity is launched without an account extra here.
 */
@RunWith(RobolectricTestRunner.class)
public class JavaScriptBridgeTest {

    private MainActivity activity;
    private ShadowWebView page;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = shadowOf(activity.getWebView());
    }

    @Test
    public void startBringsUpEveryPluginInProviderOrderAndPageCallsComeBack() {
        List<Class<?>> started = new ArrayList<>();
        for (JavaScriptPlugin plugin : activity.getPlugins()) {
            started.add(plugin.getClass());
            assertNotNull(plugin.getName(), page.getJavascriptInterface(plugin.getName()));
        }
        List<Class<?>> provided = new ArrayList<>();
        // A fresh provider with a new context must give the same plugin classes, in the same
        // order, as the running activity.
        for (JavaScriptPlugin plugin : new JavaScriptPluginProvider().getPlugins(
                new JavaScriptPluginContext(activity.getWebView(), new EventLauncher(activity.getWebView())))) {
            provided.add(plugin.getClass());
        }
        // Forty distinct plugin classes, so no plugin class appears twice.
        assertEquals(40, new HashSet<>(started).size());
        assertEquals(provided, started);

        // A sticky battery broadcast with level 42 of 100. The call to Battery.getLevel with
        // callback id "7" is answered with that id, "resolve" and 42.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
        bridge().call("Battery", "getLevel", "", "7");
        assertEquals("window.hybridBridge.callback.apply(null, [\"7\",\"resolve\",42]);",
                page.getLastEvaluatedJavascript());

        // Finishing a page load injects the script that defines window.hybridBridge.
        page.getWebViewClient().onPageFinished(activity.getWebView(), "about:blank");
        assertTrue(page.getLastEvaluatedJavascript().contains("window.hybridBridge = {"));
    }

    @Test
    public void unknownPluginOrMethodIsRejected() {
        // The rejection message names the plugin and the method as "plugin.method".
        bridge().call("NoSuchPlugin", "getLevel", "", "1");
        assertEquals("window.hybridBridge.callback.apply(null, [\"1\",\"reject\",\"Unknown plugin method: NoSuchPlugin.getLevel\"]);",
                page.getLastEvaluatedJavascript());
        // A known plugin with a method it lacks is rejected with the same message form.
        bridge().call("Battery", "getName", "", "2");
        assertEquals("window.hybridBridge.callback.apply(null, [\"2\",\"reject\",\"Unknown plugin method: Battery.getName\"]);",
                page.getLastEvaluatedJavascript());
    }

    /**
     * The bridge is the object registered on the web view under JavaScriptBridge.NAME.
     */
    private JavaScriptBridge bridge() {
        return (JavaScriptBridge) page.getJavascriptInterface(JavaScriptBridge.NAME);
    }
}
