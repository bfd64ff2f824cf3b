/*
 * Wraps the activity's context, fixed at construction, so every activity plugin receives it
 * through one object.
 */
package com.lanritec.mobile.activity.plugin;

import android.content.Context;

/**
 * Gives activity plugins the container activity.
 */
public class ActivityPluginContext {

    private final Context activityContext;

    public ActivityPluginContext(Context activityContext) {
        this.activityContext = activityContext;
    }

    public Context getActivityContext() {
        return activityContext;
    }
}
