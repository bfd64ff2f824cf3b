/*
 * Passes a native event to the page as one script call, spreading a JSON array of name, method and
 * value into hybridBridge.fireEvent.
 */
package com.lanritec.mobile.plugin;

import com.lanritec.mobile.webview.HybridWebView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fires named events in the page, through the page script of js/bridge.js.
 */
public class EventLauncher {

    private final HybridWebView webView;

    public EventLauncher(HybridWebView webView) {
        this.webView = webView;
    }

    public void fireEvent(String eventName, String method, Object value) {
        // JSONObject.wrap turns maps, collections, arrays and null into JSON values, so the array
        // prints as valid script.
        JSONArray arguments = new JSONArray().put(eventName).put(method).put(JSONObject.wrap(value));
        webView.evaluateJavascript("window.hybridBridge.fireEvent.apply(null, " + arguments + ");");
    }
}
