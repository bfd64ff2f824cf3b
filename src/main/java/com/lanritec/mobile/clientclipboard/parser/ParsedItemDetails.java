/*
 * A holder of the three lists that JSONParserImpl fills by adding through the getters, which hand
 * back the stored references. DetailsProvider then reads the rows for the details list and turns
 * the objects and arrays into child nodes.
 */
package com.lanritec.mobile.clientclipboard.parser;

import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;

import java.util.List;

public class ParsedItemDetails {

    private final List<DetailsListItem> keyValuesPairs;
    private final List<JSONObjectItem> objects;
    private final List<JSONArrayItem> arrays;

    public ParsedItemDetails(List<DetailsListItem> keyValuesPairs, List<JSONObjectItem> objects,
                             List<JSONArrayItem> arrays) {
        this.keyValuesPairs = keyValuesPairs;
        this.objects = objects;
        this.arrays = arrays;
    }

    public List<JSONArrayItem> getArrays() {
        return arrays;
    }

    public List<DetailsListItem> getKeyValuesPairs() {
        return keyValuesPairs;
    }

    public List<JSONObjectItem> getObjects() {
        return objects;
    }
}
