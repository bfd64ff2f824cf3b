/*
 * Pairs a key with the JSON object found under it, and DetailsProvider turns each pair into a
 * child node whose content is the object text.
 */
package com.lanritec.mobile.clientclipboard.parser;

import org.json.JSONObject;

public class JSONObjectItem {

    private final String key;
    private final JSONObject description;

    public JSONObjectItem(String key, JSONObject description) {
        this.key = key;
        this.description = description;
    }

    public JSONObject getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }
}
