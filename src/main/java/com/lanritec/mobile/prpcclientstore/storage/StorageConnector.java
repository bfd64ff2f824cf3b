package com.lanritec.mobile.prpcclientstore.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.sqlstorage.encrypteddb.impl.EncryptedDBImpl;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Gives the database of the open account's client store. Each store is opened once and shared by
 * every connector, so callers close only their cursors.
 */
public class StorageConnector {

    private static final String DATABASE_NAME = "ClientStoreDB";
    /**
     * One handle per path, so one per account, shared by all connectors. Only touched while
     * holding the map's own lock.
     */
    private static final Map<String, SQLiteDatabase> DATABASES = new HashMap<>();

    @Inject
    Context context;
    @Inject
    AccountManagerService accountManagerService;

    /**
     * Takes the context and account service from the container.
     */
    public StorageConnector() {
        // Fills both fields from the container, so it works only after the container is set up.
        ContainerInjector.getInstance().inject(this);
    }

    public StorageConnector(Context context, AccountManagerService accountManagerService) {
        this.context = context;
        this.accountManagerService = accountManagerService;
    }

    /**
     * @throws SQLStorageException when no account is open or its store cannot be opened
     */
    public SQLiteDatabase getConnection() throws SQLStorageException {
        if (!accountManagerService.isOpen()) {
            throw new SQLStorageException("No account is open, so there is no client store");
        }
        // The path depends on the open account, so each account gets its own store.
        String path = EncryptedDBImpl.databasePath(context, DATABASE_NAME, null,
                accountManagerService.getCurrentAccountIdentifier());
        // Locked so two threads cannot each open the same path and keep separate handles.
        synchronized (DATABASES) {
            SQLiteDatabase database = DATABASES.get(path);
            // A handle closed elsewhere is replaced under the same path, not handed out closed.
            if (database == null || !database.isOpen()) {
                try {
                    // The account's folder may not exist yet, and SQLite creates only the database
                    // file.
                    new File(path).getParentFile().mkdirs();
                    database = SQLiteDatabase.openOrCreateDatabase(path, null);
                } catch (SQLiteException e) {
                    throw new SQLStorageException("Cannot open the client store " + path, e);
                }
                DATABASES.put(path, database);
            }
            return database;
        }
    }
}
