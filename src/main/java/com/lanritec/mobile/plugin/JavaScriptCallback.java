package com.lanritec.mobile.plugin;

/**
 * Answers one page call; type names the page-side handler (such as "resolve" or "onError").
 */
public interface JavaScriptCallback {
    /**
     * May be called more than once for one page call, as a position watch does.
     */
    void call(String type, Object value);
}
