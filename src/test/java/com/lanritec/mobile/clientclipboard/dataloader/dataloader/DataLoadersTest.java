/*
 * Checks how two data loaders read and cache their data. The client store loader reads the offline
 * storage tables, skipping soft-flagged rows and falling back to a file reference when content is
 * null. It keeps what it read until deleteSavedData drops it. The cache loader runs the page's
 * script to fetch the client cache, runs it again only when nothing is loaded or loading, and
 * takes its result as a flat array of name and content pairs.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.lanritec.mobile.MainActivity;
import com.lanritec.mobile.webview.HybridWebView;
import com.lanritec.mobile.prpcclientstore.storage.StorageConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * What the loaders read from the client store and from the page's client cache.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLoadersTest {

    /**
     * Launches the main activity with an account extra of "alice".
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_ACCOUNT, "alice")).setup().get();
    }

    @Test
    public void storeLoaderReadsLiveRowsFallsBackToTheFileAndKeepsResultsUntilDropped() throws Exception {
        // The activity is started before the store connection is taken and the tables are created
        // on it.
        start();
        SQLiteDatabase db = new StorageConnector().getConnection();
        db.execSQL("CREATE TABLE offline_storage (type TEXT, handle TEXT, softflag INTEGER, content TEXT)");
        db.execSQL("CREATE TABLE offline_storage_referenced_files (offlineStorageType TEXT,"
                + " offlineStorageHandle TEXT, offlineStorageSoftflag INTEGER, fileReference TEXT)");
        // Rows A/a2 and C/c1 have softflag 1. B/b1 has null content, so its details must come from
        // the referenced files table.
        db.execSQL("INSERT INTO offline_storage VALUES ('A', 'a1', 0, 'one'), ('A', 'a2', 1, 'gone'),"
                + " ('B', 'b1', 0, NULL), ('C', 'c1', 1, 'gone')");
        db.execSQL("INSERT INTO offline_storage_referenced_files VALUES ('B', 'b1', 0, 'file:b1'), ('B', 'b1', 1, 'file:old')");

        ClientStoreDataLoader loader = new ClientStoreDataLoader();
        // C is missing because its only row is soft-flagged.
        assertEquals(List.of("A", "B"), loader.getTypes());
        assertEquals(List.of("a1"), loader.getItems("A"));
        assertEquals("one", loader.getDetails("A", "a1"));
        // With null content, the details are the file reference whose softflag is 0, not the
        // soft-flagged 'file:old'.
        assertEquals("file:b1", loader.getDetails("B", "b1"));
        // A soft-flagged handle and an unknown handle both give an empty string, not null.
        assertEquals("", loader.getDetails("A", "a2"));
        assertEquals("", loader.getDetails("A", "none"));

        // The table changes but the loader still answers from what it read before. Only after
        // deleteSavedData do 'two' and type D appear.
        db.execSQL("UPDATE offline_storage SET content = 'two' WHERE handle = 'a1'");
        db.execSQL("INSERT INTO offline_storage VALUES ('D', 'd1', 0, 'new')");
        assertEquals("one", loader.getDetails("A", "a1"));
        assertEquals(List.of("A", "B"), loader.getTypes());
        loader.deleteSavedData();
        assertEquals("two", loader.getDetails("A", "a1"));
        assertEquals(List.of("A", "B", "D"), loader.getTypes());

        // Once the store content is deleted and the saved data dropped, the next read finds no
        // types.
        loader.deleteClientStoreContent();
        loader.deleteSavedData();
        assertEquals(List.of(), loader.getTypes());
    }

    @Test
    public void cacheLoaderRunsThePageScriptOnlyWhenNothingIsLoadedOrLoading() {
        HybridWebView webView = start().getWebView();
        // The loader is the object the web view exposes to the page under the name
        // "clientCacheDataLoader".
        ClientCacheDataLoader loader = (ClientCacheDataLoader) shadowOf(webView).getJavascriptInterface("clientCacheDataLoader");
        loader.loadClientCache();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The first call has started loading. Another script is evaluated, and the second call
        // does not evaluate the loader's script again.
        webView.evaluateJavascript("other");
        loader.loadClientCache();
        assertEquals("other", shadowOf(webView).getLastEvaluatedJavascript());

        // The array alternates name and content. The types are the names in order, and the details
        // of "D_A" are its content.
        loader.loadClientCacheJS(new String[] {"D_A", "{\"a\":\"1\"}", "Declare_B", " "});
        assertEquals(List.of("D_A", "Declare_B"), loader.getTypes());
        assertEquals("{\"a\":\"1\"}", loader.getDetails("D_A", "D_A"));
        loader.loadClientCache();
        assertEquals("other", shadowOf(webView).getLastEvaluatedJavascript());

        // Dropping the saved data empties the types and lets the next call run the script again.
        loader.deleteSavedData();
        assertEquals(List.of(), loader.getTypes());
        loader.loadClientCache();
        assertEquals(script, shadowOf(webView).getLastEvaluatedJavascript());
        webView.evaluateJavascript("other");
        // A null result also leaves nothing loaded, so the next call runs the script once more.
        loader.loadClientCacheJS(null);
        loader.loadClientCache();
        assertEquals(script, shadowOf(webView).getLastEvaluatedJavascript());
    }
}
