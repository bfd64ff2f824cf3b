/*
 * Reports how many bytes the ClientStoreDB database of the current account takes on disk. The
 * constructor runs injection first, because getDataBasePath needs the account service to get the
 * account identifier that EncryptedDBImpl.databasePath uses to build the path.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import android.content.Context;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.sqlstorage.encrypteddb.impl.EncryptedDBImpl;

import java.io.File;

import javax.inject.Inject;

public class ClientStorageSizeChecker {

    @Inject
    AccountManagerService accountManagerService;
    Context context;

    public ClientStorageSizeChecker(Context context){
        ContainerInjector.getInstance().inject(this);
        this.context = context;
    }

    private String getDataBasePath()
    {
        String accountIdentifier = accountManagerService.getCurrentAccountIdentifier();
        return EncryptedDBImpl.databasePath(this.context, "ClientStoreDB", null, accountIdentifier);
    }

    public long getClientStoreSize(){
        long sizeBytes;
        String clientStoreDBPath = getDataBasePath();
        File clientStoreDBDir = new File(clientStoreDBPath);
        // A missing database gives 0 rather than an error, so callers can't tell an empty store
        // from none.
        if(clientStoreDBDir.exists()){
            sizeBytes = clientStoreDBDir.length();
        }else{
            sizeBytes = 0;
        }
        return sizeBytes;
    }
}
