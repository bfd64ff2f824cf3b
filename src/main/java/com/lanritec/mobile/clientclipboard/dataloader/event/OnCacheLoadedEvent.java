/*
 * Carries no data, and its private constructor forces creation through the static method.
 */
package com.lanritec.mobile.clientclipboard.dataloader.event;

public class OnCacheLoadedEvent {
    private OnCacheLoadedEvent() {}
    public static OnCacheLoadedEvent createOnCacheLoadedEvent() {
        return new OnCacheLoadedEvent();
    }
}
