/*
 * Static debug and error logging that forwards each call, with or without a throwable, unchanged
 * to android.util.Log under the caller's tag.
 */
package com.lanritec.commontools.androidlogger;

import android.util.Log;

/**
 * The container's logger, writing to Android's log.
 */
public final class ALog {

    /**
     * Private, so the class is only used through its static methods.
     */
    private ALog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
