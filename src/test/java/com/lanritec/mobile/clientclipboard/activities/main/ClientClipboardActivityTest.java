/*
 * Exercises the client clipboard screen from a real app launch. MainActivity starts with or
 * without an account, a simulated shake through a shadow accelerometer yields the intent that
 * opens ClientClipboardActivity, and the client store's tables are created and filled directly
 * through StorageConnector. Views are found by exact text inside the tree or details container,
 * and clicks are followed by idling the main looper so posted work runs. Synchronization runs off
 * the main thread, so that test polls until the progress bar hides, and every launched controller
 * is closed after each test.
 */
package com.lanritec.mobile.clientclipboard.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanritec.mobile.MainActivity;
import com.lanritec.mobile.clientclipboard.R;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientCacheDataLoader;
import com.lanritec.mobile.prpcclientstore.storage.StorageConnector;
import com.lanritec.mobile.sqlstorage.encrypteddb.impl.EncryptedDBImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The clipboard screen's actions, each from the app's launch: the screen is opened by a shake, as a
 * user opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientClipboardActivityTest {

    /**
     * Holds each launched controller, main screens and clipboard screens alike, for closeAll().
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private SensorManager sensorManager;
    private Sensor accelerometer;
    /**
     * Sensor timestamp in nanoseconds, never reset within a test, so each reading is later than
     * the one before, even across several shakes.
     */
    private long time;
    private MainActivity main;
    private ClientClipboardActivity screen;

    @Before
    public void addAccelerometer() {
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Added before each test so the sensor manager has an accelerometer for shake() to feed.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
    }

    @After
    public void closeAll() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
    }

    private MainActivity start(String account) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // A null account leaves the extra out, launching the app with no account open.
        if (account != null) {
            intent.putExtra(MainActivity.EXTRA_ACCOUNT, account);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** Three readings of twice gravity within a third of a second. */
    private Intent shake(MainActivity activity) {
        for (int i = 0; i < 3; i++) {
            // 100,000,000 ns is 100 ms between readings; 19.6 on the x axis is twice the 9.8 of
            // gravity.
            time += 100000000L;
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(accelerometer).setValues(new float[] {19.6f, 0f, 0f}).setTimestamp(time).build());
        }
        // Null when the shake started no activity.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The page's store tables, as its script creates them. */
    static SQLiteDatabase createStore() throws Exception {
        // getConnection throws when no account is open, so a MainActivity with an account must be
        // running first; the database is kept per path in a static map, so later connections for
        // that account get these same tables.
        SQLiteDatabase db = new StorageConnector().getConnection();
        db.execSQL("CREATE TABLE offline_storage (type TEXT, handle TEXT, softflag INTEGER, content TEXT)");
        db.execSQL("CREATE TABLE offline_storage_referenced_files (offlineStorageType TEXT,"
                + " offlineStorageHandle TEXT, offlineStorageSoftflag INTEGER, fileReference TEXT)");
        return db;
    }

    static void put(SQLiteDatabase db, String type, String handle, int softflag, String content) {
        // softflag 0 marks the rows that synchronization reads and updates.
        db.execSQL("INSERT INTO offline_storage VALUES (?, ?, ?, ?)", new Object[] {type, handle, softflag, content});
    }

    private SQLiteDatabase openScreen() throws Exception {
        main = start("alice");
        SQLiteDatabase db = createStore();
        // O-1 has nested JSON for the tree's child nodes, O-2 is not JSON at all, and a second
        // type gives the tree two top-level entries.
        put(db, "Orders", "O-1", 0, "{\"customer\":\"Ann\",\"total\":12,\"address\":{\"city\":\"Oslo\"}}");
        put(db, "Orders", "O-2", 0, "not JSON");
        put(db, "Customers", "C-1", 0, "{\"name\":\"Ann\"}");
        ActivityController<ClientClipboardActivity> controller =
                Robolectric.buildActivity(ClientClipboardActivity.class, shake(main)).setup();
        controllers.add(controller);
        screen = controller.get();
        return db;
    }

    private static TextView find(View view, String text) {
        // Depth-first: returns the first TextView in child order whose whole text matches, or null
        // when none does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TextView inTree(String text) {
        return find(screen.findViewById(R.id.categories_tree_container), text);
    }

    private TextView inDetails(String text) {
        return find(screen.findViewById(R.id.details_list_container), text);
    }

    private void click(String treeItem) {
        inTree(treeItem).performClick();
        // Idling lets work the click posted to the main looper finish before the test checks the
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(int button) {
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitSynchronization() throws InterruptedException {
        View progress = screen.findViewById(R.id.progressBar);
        // Polls at most 500 times 10 ms, about 5 seconds; the sleep gives the background task time
        // and idle() then runs its completion on the main looper. A timeout is not a failure here;
        // the next assertion catches it.
        for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aShakeOpensTheScreenOnlyWithAnOpenAccountAndAStore() throws Exception {
        // Without an account a shake opens nothing.
        assertNull(shake(start(null)));
        MainActivity activity = start("bob");
        // An open account whose store has no tables opens nothing either.
        assertNull(shake(activity));
        createStore();
        assertEquals(ClientClipboardActivity.class.getName(), shake(activity).getComponent().getClassName());
    }

    @Test
    public void storeModeListsTypesHandlesAndDetailsBesideTheDashboard() throws Exception {
        openScreen();
        assertNotNull(inTree("ORDERS"));
        assertNotNull(inTree("CUSTOMERS"));
        File store = new File(EncryptedDBImpl.databasePath(screen, "ClientStoreDB", null, "alice"));
        assertTrue(store.length() > 0);
        // The dashboard counts all three rows and reports the store file's size in bytes.
        assertNotNull(inDetails("Items: 3"));
        assertNotNull(inDetails("Client store size: " + store.length() + " bytes"));

        click("ORDERS");
        click("O-1");
        assertNotNull(inDetails("O-1"));
        assertNotNull(inDetails("customer"));
        assertNotNull(inDetails("Ann"));
        assertNull(inDetails("total"));
        ((View) inTree("O-1").getParent()).findViewById(R.id.imageView).performClick();
        // The expander image in O-1's row, clicked just above, opens its nested keys, so address
        // can be clicked.
        click("address");
        assertNotNull(inDetails("Oslo"));
        click("O-2");
        // Content that is not JSON is shown as its raw text.
        assertNotNull(inDetails("not JSON"));
    }

    @Test
    public void clearRefreshHomeAndClose() throws Exception {
        SQLiteDatabase db = openScreen();
        click("ORDERS");
        click("O-1");
        View ordersExpander = ((View) inTree("ORDERS").getParent()).findViewById(R.id.imageView);
        // Opening a type leaves its expander selected; home collapses it and returns to the
        // dashboard.
        assertTrue(ordersExpander.isSelected());
        press(R.id.home_button);
        assertFalse(ordersExpander.isSelected());
        assertNotNull(inDetails("Items: 3"));

        put(db, "Notes", "N-1", 0, "{}");
        // A row added after the screen opened appears only after a refresh.
        press(R.id.refresh_image_button);
        assertNotNull(inTree("NOTES"));
        assertNotNull(inDetails("Items: 4"));

        // The clear button empties the table, the tree and the count.
        press(R.id.imageButton);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "offline_storage"));
        assertNull(inTree("ORDERS"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_item_in_tree_textview).getVisibility());
        assertNotNull(inDetails("Items: 0"));

        press(R.id.close_button);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void synchronizeShowsProgressAndRebuildsTheTree() throws Exception {
        SQLiteDatabase db = openScreen();
        press(R.id.synchronization_button);
        // While synchronizing, the progress bar shows and refresh is disabled.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        assertFalse(screen.findViewById(R.id.refresh_image_button).isEnabled());
        awaitSynchronization();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.progressBar).getVisibility());

        // The server keeps what the first synchronization sent, so the cleared rows come back.
        press(R.id.imageButton);
        put(db, "Notes", "N-1", 0, "{}");
        press(R.id.refresh_image_button);
        assertNull(inTree("ORDERS"));
        press(R.id.synchronization_button);
        awaitSynchronization();
        assertNotNull(inTree("ORDERS"));
        assertNotNull(inTree("NOTES"));
        // The three rows returned by the server plus the local note make four items.
        assertNotNull(inDetails("Items: 4"));
    }

    @Test
    public void cacheModeShowsThePagesDataPages() throws Exception {
        openScreen();
        press(R.id.client_cache_button);
        // The cache button asks the page for its data through a script naming loadClientCacheJS;
        // the page's reply is played next.
        assertTrue(shadowOf(main.getWebView()).getLastEvaluatedJavascript().contains("loadClientCacheJS"));

        ClientCacheDataLoader loader = (ClientCacheDataLoader) shadowOf(main.getWebView())
                .getJavascriptInterface("clientCacheDataLoader");
        // The test answers as the page would, through the same JavaScript interface, with
        // alternating names and JSON contents.
        loader.loadClientCacheJS(new String[] {"D_Profile", "{\"name\":\"Ann\",\"roles\":[{\"role\":\"admin\"}]}",
                "Declare_Codes", "{\"A\":\"Alpha\"}"});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.findViewById(R.id.client_cache_button).isSelected());
        // In cache mode the clear button and synchronization label hide, and the data pages
        // replace the store's types in the tree.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.imageButton).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.synchronization_label).getVisibility());
        assertNull(inTree("ORDERS"));
        click("D_Profile");
        assertNotNull(inDetails("Ann"));
        click("Declare_Codes");
        assertNotNull(inDetails("Alpha"));
    }
}
