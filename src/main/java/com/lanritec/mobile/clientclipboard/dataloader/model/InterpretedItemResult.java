/*
 * Holds the outcome of interpreting one item, as rows for the details list and tree nodes for
 * nested JSON. Both lists are kept as the references passed in, so any change the caller makes to
 * them shows through the getters.
 */
package com.lanritec.mobile.clientclipboard.dataloader.model;

import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class InterpretedItemResult {

    private final List<DetailsListItem> detailsList;
    private final List<TreeNode> children;

    public InterpretedItemResult(List<DetailsListItem> detailsList, List<TreeNode> children) {
        this.detailsList = detailsList;
        this.children = children;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public List<DetailsListItem> getDetailsList() {
        return detailsList;
    }
}
