// Stand-in for the Play Services location library (not served here): the result of a failed
// connection, written from this app's callers.
package com.google.android.gms.common;

/**
 * Why a client could not connect; the code is one of {@link n}'s results.
 */
public final class b_2 {

    private final int errorCode;

    public b_2(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
