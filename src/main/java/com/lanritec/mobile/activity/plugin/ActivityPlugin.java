/*
 * Base for native plugins driven by the container activity: it keeps the context given at
 * construction and offers empty lifecycle hooks, which subclasses override as needed.
 */
package com.lanritec.mobile.activity.plugin;

import android.os.Bundle;

/**
 * A native plugin that follows the container activity's lifecycle.
 */
public abstract class ActivityPlugin {

    private final ActivityPluginContext context;

    public ActivityPlugin(ActivityPluginContext context) {
        this.context = context;
    }

    public ActivityPluginContext getContext() {
        return context;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
