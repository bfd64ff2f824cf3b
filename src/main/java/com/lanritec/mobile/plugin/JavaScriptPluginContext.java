package com.lanritec.mobile.plugin;

import com.lanritec.mobile.webview.HybridWebView;

/**
 * What the plugins of one page share: the page's web view and the launcher of its events.
 */
public class JavaScriptPluginContext {

    private final HybridWebView webView;
    private final EventLauncher eventLauncher;

    /**
     * One context per page, shared by all its plugins, so the web view and launcher are that
     * page's own.
     */
    public JavaScriptPluginContext(HybridWebView webView, EventLauncher eventLauncher) {
        this.webView = webView;
        this.eventLauncher = eventLauncher;
    }

    public HybridWebView getWebView() {
        return webView;
    }

    public EventLauncher getEventLauncher() {
        return eventLauncher;
    }
}
