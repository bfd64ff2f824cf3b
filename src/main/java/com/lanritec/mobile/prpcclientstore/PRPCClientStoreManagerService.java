package com.lanritec.mobile.prpcclientstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanritec.commontools.androidlogger.ALog;
import com.lanritec.mobile.prpcclientstore.server.ApplicationServerConnection;
import com.lanritec.mobile.prpcclientstore.storage.SQLStorageException;
import com.lanritec.mobile.prpcclientstore.storage.StorageConnector;
import com.lanritec.mobile.utils.concurrency.ParallelAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Synchronizes the client store with the application server in the background: the store's rows
 * go to the server and the server's rows come back into the store.
 */
public class PRPCClientStoreManagerService {

    /**
     * Told on the UI thread when a synchronization starts and when it has ended.
     */
    public interface SynchronizationListener {
        void onSynchronizationStarted();

        void onSynchronizationFinished();
    }

    private final StorageConnector storageConnector;
    private final ApplicationServerConnection server;
    /**
     * Copy-on-write, so a listener may add or remove listeners from inside a callback without
     * breaking the loop that is calling them.
     */
    private final List<SynchronizationListener> listeners = new CopyOnWriteArrayList<>();

    public PRPCClientStoreManagerService(StorageConnector storageConnector, ApplicationServerConnection server) {
        this.storageConnector = storageConnector;
        this.server = server;
    }

    public void addListener(SynchronizationListener listener) {
        listeners.add(listener);
    }

    /**
     * A null or unknown listener is ignored.
     */
    public void removeListener(SynchronizationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts one synchronization.
     *
     * @param full a full rather than a partial synchronization; the exchange always sends and
     *             receives whole copies, so both run alike
     */
    public void start(boolean full) {
        // Runs on the thread pool, so it never waits behind other AsyncTasks queued with plain
        // execute().
        new SynchronizationTask().executeParallel();
    }

    /**
     * Sends every softflag 0 row and merges the answer back. A row whose type and handle match a
     * softflag 0 row replaces it, and any other row is added.
     */
    private void synchronize() throws SQLStorageException {
        SQLiteDatabase database = storageConnector.getConnection();
        List<ContentValues> clientRows = new ArrayList<>();
        // Only softflag 0 rows take part. Rows with another softflag are neither sent nor changed.
        Cursor cursor = database.rawQuery("SELECT type, handle, content FROM offline_storage WHERE softflag = 0", null);
        try {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                row.put("type", cursor.getString(0));
                row.put("handle", cursor.getString(1));
                row.put("content", cursor.getString(2));
                clientRows.add(row);
            }
        } finally {
            cursor.close();
        }
        for (ContentValues row : server.exchange(clientRows)) {
            String[] key = {row.getAsString("type"), row.getAsString("handle")};
            // No matching row means the row is new on this client. It is stored with softflag 0 so
            // the next synchronization sends it.
            if (database.update("offline_storage", row, "type = ? AND handle = ? AND softflag = 0", key) == 0) {
                row.put("softflag", 0);
                database.insert("offline_storage", null, row);
            }
        }
    }

    private class SynchronizationTask extends ParallelAsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background work starts.
            for (SynchronizationListener listener : listeners) {
                listener.onSynchronizationStarted();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A store failure is logged, not thrown. onPostExecute then still runs, so every
            // listener told of a start is also told of the end.
            try {
                synchronize();
            } catch (SQLStorageException e) {
                ALog.e("PRPCClientStoreManagerService.synchronize", e.getMessage(), e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            for (SynchronizationListener listener : listeners) {
                listener.onSynchronizationFinished();
            }
        }
    }
}
