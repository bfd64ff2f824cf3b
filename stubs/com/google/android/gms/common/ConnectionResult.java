// Stand-in for the Play Services location library (not served here): the result of a failed
// connection and the availability codes, written from this app's callers.
package com.google.android.gms.common;

/**
 * Why a client could not connect, or whether the device can serve one: {@link #SUCCESS} or
 * {@link #SERVICE_MISSING}.
 */
public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
