/*
 * Plugin attached to a host activity that opens ClientClipboardActivity when the device is shaken.
 * The constructor adds the prpcclientstore and clipboard modules to the shared ContainerInjector;
 * onCreate injects this plugin, registers a ClientStoreDataLoader with the provider and starts a
 * shake detector. A shake opens the activity only when the account service reports it is open and
 * the local database has an offline_storage table. The detector follows the host lifecycle: it is
 * stopped on pause, stop, destroy and when it fires, and restarted on resume.
 */
package com.lanritec.mobile.clientclipboard.activities.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.lanritec.commontools.androidlogger.ALog;
import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.activity.plugin.ActivityPlugin;
import com.lanritec.mobile.activity.plugin.ActivityPluginContext;
import com.lanritec.mobile.clientclipboard.activities.main.shake.ShakeDetector;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStoreDataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.prpcclientstore.storage.SQLStorageException;
import com.lanritec.mobile.prpcclientstore.storage.StorageConnector;

import javax.inject.Inject;

/**
 * Entry point of Client Clipboard module, contain body of dependency injection and recognises activity
 * shake event.
 */
public class ClientClipboardActivityPlugin extends ActivityPlugin {

    /**
     * Returns one row only when a table named offline_storage exists in the SQLite schema.
     */
    private static final String CHECK_STORE_AVAILABLE_QUERY = "SELECT name FROM sqlite_master WHERE type='table' AND name='offline_storage'";


    private ShakeDetector shakeDetector;
    private SensorManager sensorManager;

    @Inject
    AccountManagerService accountManagerService;
    @Inject
    DataLoaderProvider dataLoaderProvider;

    public ClientClipboardActivityPlugin(ActivityPluginContext context) {
        super(context);

        // Added in the constructor so that both modules are present before this plugin, and later
        // ClientClipboardActivity, call inject.
        ContainerInjector.getInstance().addModule(new com.lanritec.mobile.prpcclientstore.Module(context.getActivityContext()));
        ContainerInjector.getInstance().addModule(new ClientClipboardModule());

    }

    /**
     * Returns false both on SQLStorageException and when the table is missing; the finally block
     * closes the cursor on every path.
     */
    private boolean checkIsLocalStorageAvailable() {
        Cursor cursor = null;

        try {
            cursor = new StorageConnector().getConnection().rawQuery(CHECK_STORE_AVAILABLE_QUERY, null);
            return cursor.getCount() == 1;
        } catch (SQLStorageException e) {
            ALog.e("ClientClipboardActivityPlugin.checkIsLocalStorageAvailable", e.getMessage(), e);
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        //Dependency injection
        ContainerInjector.getInstance().inject(this);

        //Activity context
        final Activity activity = (Activity) getContext().getActivityContext();

        //Shake detector initialization
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector(new ShakeDetector.Listener() {
            @Override
            public void hearShake() {
                // The detector is stopped before launching, so further shakes cannot start more
                // copies; onResume restarts it when the host activity returns.
                if (accountManagerService.isOpen() && checkIsLocalStorageAvailable()) {
                    shakeDetector.stop();
                    Intent intent = new Intent(activity, ClientClipboardActivity.class);
                    activity.startActivity(intent);
                }
            }
        });

        //Shake sensitivity
        shakeDetector.setSensitivity(15);

        //Launch shake detector
        shakeDetector.start(sensorManager);

        //DataLoader plugins
        dataLoaderProvider.addDataLoader(new ClientStoreDataLoader());
    }

    @Override
    public void onDestroy() {
        shakeDetector.stop();
    }

    @Override
    public void onPause() {
        shakeDetector.stop();
    }

    @Override
    public void onResume() {
        shakeDetector.start(sensorManager);
    }

    @Override
    public void onStop() {
        shakeDetector.stop();
    }


}
