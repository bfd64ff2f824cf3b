/*
 * Pairs a key with the JSON array found under it, and DetailsProvider turns each pair into a child
 * node whose content is the array text.
 */
package com.lanritec.mobile.clientclipboard.parser;

import org.json.JSONArray;

public class JSONArrayItem {

    private final String key;
    private final JSONArray description;

    public JSONArrayItem(String key, JSONArray description) {
        this.key = key;
        this.description = description;
    }

    public JSONArray getDescription() {
        return description;
    }

    public String getKey() {
        return key;
    }
}
