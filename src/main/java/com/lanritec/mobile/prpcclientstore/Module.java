/*
 * Adds the client store to a graph that already holds BaseModule. Each storage connector is built
 * from the application context and the base's AccountManagerService. The manager service is built
 * once, from a connector and a new ApplicationServerConnection.
 */
package com.lanritec.mobile.prpcclientstore;

import android.content.Context;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.di.BaseModule;
import com.lanritec.mobile.prpcclientstore.server.ApplicationServerConnection;
import com.lanritec.mobile.prpcclientstore.storage.StorageConnector;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * The client store's bindings: its storage connector and its one manager service.
 */
@dagger.Module(
        injects = {
                StorageConnector.class
        },
        addsTo = BaseModule.class,
        library = true
)
public class Module {

    private final Context context;

    public Module(Context context) {
        // Like BaseModule, keeps only the application context, so connectors built later do not
        // hold the caller's activity.
        this.context = context.getApplicationContext();
    }

    @Provides
    StorageConnector provideStorageConnector(AccountManagerService accountManagerService) {
        return new StorageConnector(context, accountManagerService);
    }

    @Provides
    @Singleton
    PRPCClientStoreManagerService providePRPCClientStoreManagerService(StorageConnector storageConnector) {
        return new PRPCClientStoreManagerService(storageConnector, new ApplicationServerConnection());
    }
}
