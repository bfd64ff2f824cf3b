package com.lanritec.mobile.sqlstorage.encrypteddb.impl;

import android.content.Context;

import java.io.File;

/**
 * Places the databases of each account in its own folder under the app's databases directory.
 */
public class EncryptedDBImpl {

    /**
     * The path of an account's database: databases/account[/directory]/name; a null directory puts
     * it straight in the account's folder.
     */
    public static String databasePath(Context context, String databaseName, String directory, String accountIdentifier) {
        // getDatabasePath gives databases/name, so its parent is the databases directory. For
        // example, account "42" and no directory give databases/42/ClientStoreDB.
        File folder = new File(context.getDatabasePath(databaseName).getParentFile(), accountIdentifier);
        if (directory != null) {
            folder = new File(folder, directory);
        }
        return new File(folder, databaseName).getPath();
    }
}
