/*
 * Turns the client store manager's synchronization callbacks into OnStoreLoadedEvents on the
 * default EventBus, tagged "STORE_LOAD_STARTED" and then "STORE_LOAD_FINISHED", for any subscriber
 * to that event type.
 */
package com.lanritec.mobile.clientclipboard.activities.main.listener;

import com.lanritec.mobile.clientclipboard.dataloader.event.OnStoreLoadedEvent;
import com.lanritec.mobile.prpcclientstore.PRPCClientStoreManagerService;

import org.greenrobot.eventbus.EventBus;

/**
 * Passes the client store synchronization's start and end to the clipboard as OnStoreLoadedEvents.
 */
public class ClientClipboardPRPCListener implements PRPCClientStoreManagerService.SynchronizationListener {

    @Override
    public void onSynchronizationStarted() {
        // With EventBus's default thread mode, subscribers run on the thread that calls this
        // method unless their subscription says otherwise.
        EventBus.getDefault().post(OnStoreLoadedEvent.createOnStoreLoadedEvent("STORE_LOAD_STARTED"));
    }

    @Override
    public void onSynchronizationFinished() {
        EventBus.getDefault().post(OnStoreLoadedEvent.createOnStoreLoadedEvent("STORE_LOAD_FINISHED"));
    }
}
