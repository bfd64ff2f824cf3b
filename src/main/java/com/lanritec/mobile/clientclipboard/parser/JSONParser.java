/*
 * Contract for splitting JSON text into rows and nested parts, signalling non-JSON text with
 * JSONException.
 */
package com.lanritec.mobile.clientclipboard.parser;

import org.json.JSONException;

public interface JSONParser {
    ParsedItemDetails parseJsonDescription(String title, String description) throws JSONException;
}
