// Stand-in for the application server (not part of this code base): the client store
// synchronization exchange, written from this app's callers.
package com.lanritec.mobile.prpcclientstore.server;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the application server's side of client store synchronization, which is not part
 * of this code base. Like the server, it keeps the rows (type, handle, content) that clients hand
 * it, the newest content of a type and handle winning, and answers each exchange with all it
 * holds; it lives in memory for as long as the manager service that uses it.
 */
public class ApplicationServerConnection {

    private final Map<String, ContentValues> rows = new LinkedHashMap<>();

    public synchronized List<ContentValues> exchange(List<ContentValues> clientRows) {
        for (ContentValues row : clientRows) {
            rows.put(row.getAsString("type") + "\n" + row.getAsString("handle"), new ContentValues(row));
        }
        List<ContentValues> answer = new ArrayList<>();
        for (ContentValues row : rows.values()) {
            answer.add(new ContentValues(row));
        }
        return answer;
    }
}
