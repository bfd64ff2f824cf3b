/*
 * Pulls data pages out of the page shown in a hybrid web view by running a script there, and keeps
 * their names and JSON for later lookup. setThisAsJavascriptInterface must run before
 * loadClientCache, since the script answers through that interface by calling loadClientCacheJS,
 * which stores the name and content pairs, sets the status and posts an OnCacheLoadedEvent. Status
 * 0 means nothing loaded, 2 a load in progress and 1 a load that returned pages; deleteSavedData
 * goes back to 0 so the next loadClientCache runs the script again.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import android.webkit.JavascriptInterface;

import com.lanritec.mobile.clientclipboard.dataloader.event.OnCacheLoadedEvent;
import com.lanritec.mobile.webview.HybridWebView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClientCacheDataLoader implements DataLoader {

    private final HybridWebView webView;
    private List<String> dataPagesNamesList;
    /**
     * Any value other than 0 makes loadClientCache post the event at once instead of running the
     * script.
     */
    private int status;
    private Map<String,String> dataPages;

    public ClientCacheDataLoader (HybridWebView webView) {
        this.webView = webView;
        this.dataPagesNamesList = new LinkedList<>();
        this.dataPages = new HashMap<>();
        this.setCurrentStatus(0);
    }

    @Override
    public void deleteSavedData() {
        dataPages.clear();
        dataPagesNamesList.clear();
        this.setCurrentStatus(0);
    }

    @Override
    public String getDetails(String type, String handle) {
        // The handle is not used: the data page name passed as type alone picks the stored JSON,
        // or null if that name is unknown.
        return dataPages.get(type);
    }

    @SuppressWarnings("unused")
    public int getStatus() {
        return this.status;
    }

    @Override
    public List<String> getTypes() {
        return this.dataPagesNamesList;
    }

    /**
     * The script keeps tracked properties whose names start with "D_" or "Declare_" and returns a
     * flat array of name and content pairs, taking the content from the change tracker, then from
     * the client cache, else a single space; without window.pega it calls back with an empty
     * string.
     */
    private String getDataPagesJavaScript() {
    	return "\"use strict\";\n" +
    	"(function () {\n" +
    	"    var changeTracker;\n" +
    	"    var dataPage;\n" +
    	"    var trackerPropList;\n" +
    	"    var pegaObject = window.pega;\n" +
    	"    var dataPageNames = [];\n" +
    	"    var result = [];\n" +
    	"    var property;\n" +
    	"    var i;\n" +
    	"    if (!pegaObject) {\n" +
        "        window.clientCacheDataLoader.loadClientCacheJS(\"\");\n" +
        "        return;\n" +
    	"    }" +
        "    function startsWith(searchedString, prefix) {\n" +
        "        return searchedString.indexOf(prefix, 0) === 0;\n" +
        "    }" +
    	"    \n" +
    	"    changeTracker = pegaObject.ui.ChangeTrackerMap.getTracker();\n" +
    	"    trackerPropList = changeTracker.trackedPropertiesList;\n" +
    	"    for (property in trackerPropList) {\n" +
    	"        if (trackerPropList.hasOwnProperty(property)) {\n" +
    	"            if (startsWith(property, \"D_\") || startsWith(property, \"Declare_\")) {\n" +
    	"                dataPageNames.push(property);\n" +
    	"            }\n" +
    	"        }" +
    	"    }\n" +
    	"    for (i = 0; i < dataPageNames.length; i++){\n" +
    	"        result.push(dataPageNames[i]);\n" +
    	"        dataPage = changeTracker.getPropertyValue(dataPageNames[i]);\n" +
    	"        if (dataPage) {\n" +
    	"            result.push(JSON.stringify(dataPage));\n" +
    	"            continue;\n" +
    	"        }\n" +
    	"        dataPage = pegaObject.ui.ClientCache.find(dataPageNames[i]);\n" +
    	"        if (dataPage) {\n" +
    	"            result.push(dataPage.getJSON());\n" +
    	"            continue;\n" +
    	"        }\n" +
    	"        result.push(\" \");\n" +
    	"    }\n" +
    	"    window.clientCacheDataLoader.loadClientCacheJS(result);\n" +
    	"})();";
    }
    
    public void loadClientCache() {
    	int currentStatus = getStatus();
        // 0: not loaded yet, 2: loading in progress
        if (currentStatus == 0) {
            this.setCurrentStatus(2);
            this.webView.evaluateJavascript(getDataPagesJavaScript());
        } else {
            EventBus.getDefault().post(OnCacheLoadedEvent.createOnCacheLoadedEvent());
        }
    }

    public void setThisAsJavascriptInterface() {
        // The name must match window.clientCacheDataLoader in the script, or the script's callback
        // has nothing to call.
        this.webView.addJavascriptInterface(this, "clientCacheDataLoader");
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void loadClientCacheJS(String[] loadCacheArray) {
        // The array holds pairs of data page name and its JSON content
        if (loadCacheArray != null) {
            // Steps by two: with ["D_A", "{...}", "D_B", " "] it stores D_A and D_B, each with the
            // entry after it.
            for (int i = 0; i < loadCacheArray.length; i = i + 2) {
                dataPagesNamesList.add(loadCacheArray[i]);
                dataPages.put(loadCacheArray[i], loadCacheArray[i+1]);
            }
        }
        // A null or empty array sets the status back to 0 so a later loadClientCache runs the
        // script again; the event is posted in both cases.
        this.setCurrentStatus((loadCacheArray != null && loadCacheArray.length != 0) ? 1 : 0);
        EventBus.getDefault().post(OnCacheLoadedEvent.createOnCacheLoadedEvent());
    }

    public void setCurrentStatus(int newStatus){
        this.status = newStatus;
    }
}
