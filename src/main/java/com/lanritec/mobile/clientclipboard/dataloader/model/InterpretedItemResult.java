package com.lanritec.mobile.clientclipboard.dataloader.model;

import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;
import com.unnamed.b.atv.b.a_2;

import java.util.List;

/**
 * Holds the details rows for one item and the tree nodes for its nested objects and arrays.
 */
public class InterpretedItemResult {

    private final List<DetailsListItem> detailsList;
    private final List<a_2> children;

    public InterpretedItemResult(List<DetailsListItem> detailsList, List<a_2> children) {
        this.detailsList = detailsList;
        this.children = children;
    }

    public List<a_2> getChildren() {
        return children;
    }

    public List<DetailsListItem> getDetailsList() {
        return detailsList;
    }
}
