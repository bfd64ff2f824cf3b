/*
 * Holds one mutable reference to the page view shown now; it is null until set, and each set
 * replaces the earlier view.
 */
package com.lanritec.mobile.applicationmanager.webview;

import com.lanritec.mobile.webview.HybridWebView;

/**
 * Knows which page web view is shown now.
 */
public class WebViewManager {

    private HybridWebView currentlyShownWebView;

    public HybridWebView getCurrentlyShownWebView() {
        return currentlyShownWebView;
    }

    public void setCurrentlyShownWebView(HybridWebView webView) {
        this.currentlyShownWebView = webView;
    }
}
