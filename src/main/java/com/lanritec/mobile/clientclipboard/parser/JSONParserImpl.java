/*
 * Sorts JSON text into the three lists of a ParsedItemDetails, choosing the path by its first
 * character. For an object, top-level string values become key/value rows, while object and array
 * values become entries for child nodes. For an array, every element becomes an object entry
 * titled with the parent title and a 1-based index. Null or empty text yields empty lists, and any
 * other leading character throws JSONException, which DetailsProvider catches and shows as raw
 * text.
 */
package com.lanritec.mobile.clientclipboard.parser;

import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONParserImpl implements JSONParser {

    private void parseJSONObject(JSONObject description, ParsedItemDetails parsedItemDetails) throws JSONException {

        Iterator<String> keys = description.keys();
        while(keys.hasNext()) {
            String key = keys.next();
            // Values that are not strings, objects or arrays, such as numbers, booleans or JSON
            // null, are skipped and produce no row.
            Object value = description.get(key);
            if (value instanceof String) {
                parsedItemDetails.getKeyValuesPairs().add(new DetailsListItem(key, (String) value));
            } else if (value instanceof JSONObject) {
                parsedItemDetails.getObjects().add(new JSONObjectItem(key, (JSONObject) value));
            } else if (value instanceof JSONArray) {
                parsedItemDetails.getArrays().add(new JSONArrayItem(key, (JSONArray) value));
            }
        }
    }

    @Override
    public ParsedItemDetails parseJsonDescription(String parentTitle,String description) throws JSONException {
        List<DetailsListItem> keyValuesPairs = new LinkedList<>();
        List<JSONObjectItem> objects = new LinkedList<>();
        List<JSONArrayItem> arrays = new LinkedList<>();
        ParsedItemDetails parsedItemDetails = new ParsedItemDetails(keyValuesPairs, objects, arrays);
        // Only the very first character is checked, so text that begins with whitespace reaches
        // the exception branch.
        if (description != null && !description.isEmpty()) {
            char firstChar = description.charAt(0);
            if (firstChar == '{' ) {
                JSONObject descriptionJSON = new JSONObject(description);
                parseJSONObject(descriptionJSON, parsedItemDetails);
            } else if (firstChar == '[' ) {
                JSONArray array = new JSONArray(description);
                for (int i = 0 ; i < array.length(); i++) {
                    // For a parent titled "Orders", element 0 becomes "Orders(1)". An element that
                    // is not an object makes getJSONObject throw, which fails the whole parse.
                    parsedItemDetails.getObjects().add(new JSONObjectItem(parentTitle +"(" + (i + 1) + ")", array.getJSONObject(i)));
                }
            } else {
                throw new JSONException("This is not a JSON content, as far as this parser can tell.");
            }
        }
        return parsedItemDetails;
    }
}
