package com.lanritec.mobile.plugin;

/**
 * A native plugin that the page reaches under its name. The page calls its JavascriptInterface
 * methods, each taking the call's arguments and a JavaScriptCallback.
 */
public abstract class JavaScriptPlugin {

    private final JavaScriptPluginContext context;

    public JavaScriptPlugin(JavaScriptPluginContext context) {
        this.context = context;
    }

    public JavaScriptPluginContext getContext() {
        return context;
    }

    /**
     * The key the bridge and the page use for this plugin. Names must differ between a page's
     * plugins, or a later one replaces an earlier one.
     */
    public abstract String getName();

    /**
     * These lifecycle hooks do nothing unless a plugin overrides them.
     */
    public void onPageLoaded() {
    }

    public void onReload() {
    }

    public void onDestroy() {
    }

    /**
     * Adds the plugin's page script, if it has one.
     */
    public void appendJavascript(JavaScriptAppender appender) {
    }
}
