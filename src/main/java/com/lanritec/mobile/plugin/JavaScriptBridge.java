/*
 * Routes each page call to a plugin by name and to a public method found by reflection with the
 * parameters (Object, JavaScriptCallback) and marked @JavascriptInterface. The JSON text is parsed
 * to one value first. Every outcome, including a missing method or a thrown error, reaches the
 * page through the same callback id.
 */
package com.lanritec.mobile.plugin;

import android.webkit.JavascriptInterface;

import com.lanritec.mobile.webview.HybridWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The page's one way in: a web view can pass only strings, so the page names the plugin, the
 * method, the arguments as JSON text and a callback id, and each callback.call(type, value) comes
 * back to the page through js/bridge.js.
 */
public class JavaScriptBridge {

    public static final String NAME = "HybridBridge";

    private final HybridWebView webView;
    /**
     * Keyed by getName(); a later plugin with the same name replaces an earlier one.
     */
    private final Map<String, JavaScriptPlugin> plugins = new LinkedHashMap<>();

    public JavaScriptBridge(HybridWebView webView, List<JavaScriptPlugin> pluginList) {
        this.webView = webView;
        for (JavaScriptPlugin plugin : pluginList) {
            plugins.put(plugin.getName(), plugin);
        }
    }

    @JavascriptInterface
    public void call(String pluginName, String methodName, String argumentsJson, String callbackId) {
        JavaScriptCallback callback = callbackFor(callbackId);
        JavaScriptPlugin plugin = plugins.get(pluginName);
        Method method = null;
        if (plugin != null) {
            try {
                // getMethod finds only public methods, inherited ones included, with exactly these
                // parameter types.
                method = plugin.getClass().getMethod(methodName, Object.class, JavaScriptCallback.class);
            } catch (NoSuchMethodException e) {
                method = null;
            }
        }
        // Without the annotation check, any public method of that shape would be callable from the
        // page.
        if (method == null || !method.isAnnotationPresent(JavascriptInterface.class)) {
            callback.call("reject", "Unknown plugin method: " + pluginName + "." + methodName);
            return;
        }
        try {
            // Null or empty text gives a null argument; otherwise nextValue yields a JSONObject,
            // JSONArray, String, Number, Boolean or JSONObject.NULL. For example "5" becomes
            // Integer 5, which clearWatch reads as a Number.
            Object arguments = (argumentsJson == null || argumentsJson.isEmpty())
                    ? null : new JSONTokener(argumentsJson).nextValue();
            method.invoke(plugin, arguments, callback);
        } catch (JSONException | IllegalAccessException e) {
            callback.call("reject", e.getMessage());
        } catch (InvocationTargetException e) {
            // Unwraps the plugin's own exception, whose toString (class name and message) becomes
            // the reject value.
            callback.call("reject", String.valueOf(e.getCause()));
        }
    }

    private JavaScriptCallback callbackFor(final String callbackId) {
        return new JavaScriptCallback() {
            @Override
            public void call(String type, Object value) {
                JSONArray arguments = new JSONArray().put(callbackId).put(type).put(JSONObject.wrap(value));
                webView.evaluateJavascript("window.hybridBridge.callback.apply(null, " + arguments + ");");
            }
        };
    }
}
