package com.lanritec.mobile.webview;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

/**
 * The page's web view, known to the container by its name.
 */
public class HybridWebView extends WebView {

    private final String name;

    public HybridWebView(Context context, String name) {
        super(context);
        this.name = name;
        // Without JavaScript, neither the page's scripts nor the scripts handed in here would run.
        getSettings().setJavaScriptEnabled(true);
    }

    public String getName() {
        return name;
    }

    /**
     * Runs the script in the page; calls from other threads are handed to the UI thread.
     */
    public void evaluateJavascript(final String script) {
        // WebView must be used on the UI thread. The two-argument call is WebView's own method, so
        // there is no recursion.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            // The script runs later on the UI thread, after this method has returned.
            post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }
}
