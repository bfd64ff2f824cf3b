/*
 * Exposes battery data to JavaScript running in a WebView. The constructor registers
 * BatteryModule, injects its own fields, and then hands the context's event launcher to both
 * JavaScript callback listeners. Each @JavascriptInterface method answers through the given
 * callback with "resolve" or "reject". getLevel and isPowerConnected read the current state, while
 * the add and remove methods attach or detach one injected listener on the power-connection or
 * low-level monitor. onDestroy stops both monitors, and none of the interface methods reads its
 * args parameter.
 */
package com.lanritec.mobile.battery;

import android.webkit.JavascriptInterface;

import com.lanritec.commontools.androidlogger.ALog;
import com.lanritec.mobile.battery.gettingproperties.BatterySupervisor;
import com.lanritec.mobile.battery.monitoring.LowLevelMonitor;
import com.lanritec.mobile.battery.monitoring.PowerConnectionMonitor;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackLowLevelListener;
import com.lanritec.mobile.battery.monitoring.callbackingjslisteners.JSCallbackPowerConnectionListener;
import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.plugin.JavaScriptAppender;
import com.lanritec.mobile.plugin.JavaScriptCallback;
import com.lanritec.mobile.plugin.JavaScriptPlugin;
import com.lanritec.mobile.plugin.JavaScriptPluginContext;

import javax.inject.Inject;

public class BatteryPlugin extends JavaScriptPlugin {

    @Inject
    BatterySupervisor batterySupervisor;

    @Inject
    PowerConnectionMonitor powerConnectionMonitor;
    @Inject
    LowLevelMonitor lowLevelMonitor;
    @Inject
    JSCallbackPowerConnectionListener jsCallbackPowerConnectionListener;
    @Inject
    JSCallbackLowLevelListener jsCallbackLowLevelListener;

    @Inject
    JSONObjectCreator jsonObjectCreator;

    public BatteryPlugin(JavaScriptPluginContext context) {
        super(context);
        // The module is added before inject(this) so that the graph holds the BatteryPlugin target
        // and the bindings it needs.
        ContainerInjector.getInstance().addModule(new BatteryModule());
        ContainerInjector.getInstance().inject(this);
        // Must come after injection, because the listener fields are null until inject(this) fills
        // them.
        jsCallbackPowerConnectionListener.setEventLauncher(context.getEventLauncher());
        jsCallbackLowLevelListener.setEventLauncher(context.getEventLauncher());
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onPageLoaded() {

    }

    @Override
    public String getName() {
        return "Battery";
    }

    @Override
    public void onDestroy() {
        // Shuts down both monitors, which hold the listeners added through the add methods.
        powerConnectionMonitor.onDestroy();
        lowLevelMonitor.onDestroy();
    }

    @JavascriptInterface
    public void getLevel(Object args, JavaScriptCallback callback) {
        int batteryLevel = batterySupervisor.getLevel();
        // BatterySupervisor.getLevel returns -1 when the level or scale is missing or the scale is
        // zero, so -1 becomes a rejection.
        if (batteryLevel == -1) {
            callback.call("reject", "It was impossible to get battery level");
        } else {
            callback.call("resolve", batteryLevel);
        }
    }

    @JavascriptInterface
    public void isPowerConnected(Object args, JavaScriptCallback callback) {
        try {
            // An IllegalStateException from the monitor is logged, and its own message is passed
            // to the JavaScript side.
            callback.call("resolve", powerConnectionMonitor.isPowerConnected());
        } catch (IllegalStateException e) {
            ALog.d("BatteryPlugin", e.toString(), e);
            callback.call("reject", e.getMessage());
        }

    }

    @JavascriptInterface
    public void addPowerConnectionListener(Object args, JavaScriptCallback callback) {
        try {
            // Every call passes the one injected listener, which forwards events through the event
            // launcher set in the constructor. An IllegalArgumentException becomes a generic
            // "Internal error occurred" rejection.
            powerConnectionMonitor.addPowerConnectionListener(jsCallbackPowerConnectionListener);
            callback.call("resolve", null);
        } catch (IllegalArgumentException e) {
            ALog.d("BatteryPlugin", e.toString(), e);
            callback.call("reject", "Internal error occurred");
        }

    }

    @JavascriptInterface
    public void removePowerConnectionListener(Object args, JavaScriptCallback callback) {
        try {
            // Removes the same injected instance that addPowerConnectionListener registered.
            powerConnectionMonitor.removePowerConnectionListener(jsCallbackPowerConnectionListener);
            callback.call("resolve", null);
        } catch (IllegalArgumentException e) {
            ALog.d("BatteryPlugin", e.toString(), e);
            callback.call("reject", "Internal error occurred");
        }

    }

    @JavascriptInterface
    public void addLowLevelListener(Object args, JavaScriptCallback callback) {
        try {
            // Follows the same pattern as the power-connection methods, but uses the injected
            // low-level listener.
            lowLevelMonitor.addLowLevelListener(jsCallbackLowLevelListener);
            callback.call("resolve", null);
        } catch (IllegalArgumentException e) {
            ALog.d("BatteryPlugin", e.toString(), e);
            callback.call("reject", "Internal error occurred");
        }

    }

    @JavascriptInterface
    public void removeLowLevelListener(Object args, JavaScriptCallback callback) {
        try {
            lowLevelMonitor.removeLowLevelListener(jsCallbackLowLevelListener);
            callback.call("resolve", null);
        } catch (IllegalArgumentException e) {
            ALog.d("BatteryPlugin", e.toString(), e);
            callback.call("reject", "Internal error occurred");
        }
    }

    @Override
    public void appendJavascript(JavaScriptAppender appender) {
        appender.appendFile("js/battery.js");
    }
}
