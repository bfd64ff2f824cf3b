/*
 * An event that carries a state string, which is set only by the static method because the
 * constructor is private and there is no setter.
 */
package com.lanritec.mobile.clientclipboard.dataloader.event;

public class OnStoreLoadedEvent {
    private String state;

    private OnStoreLoadedEvent() {}
    public static OnStoreLoadedEvent createOnStoreLoadedEvent(String state) {
        final OnStoreLoadedEvent onStoreLoadedEvent = new OnStoreLoadedEvent();
        onStoreLoadedEvent.state = state;
        return onStoreLoadedEvent;
    }

    public String getState() {
        return state;
    }
}
