// Stand-in for the Play Services location library (not served here): an API that a client is
// built with, written from this app's callers.
package com.google.android.gms.common.api;

/**
 * Names one API; a client can serve the calls of the APIs it was built with.
 */
public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
