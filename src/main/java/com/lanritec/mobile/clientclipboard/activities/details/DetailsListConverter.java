package com.lanritec.mobile.clientclipboard.activities.details;

import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a details list into the ArrayList that a Bundle or Intent carries.
 */
public class DetailsListConverter {

    /**
     * This is a copy, so later changes to the given list don't reach the result.
     */
    public static ArrayList<DetailsListItem> marshal(List<DetailsListItem> details) {
        return new ArrayList<>(details);
    }
}
