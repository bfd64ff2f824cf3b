/*
 * Holds one category of the tree view: a title fixed at construction, detail rows set later, and
 * whether it was expanded, which starts as false.
 */
package com.lanritec.mobile.clientclipboard.activities.treeview.model;

import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;

import java.util.List;

public class CategoriesTreeItem {

    public CategoriesTreeItem(String title)
    {
        this.title = title;
        wasExpanded = false;
    }

    /**
     * Stays null until setDetails is called, so callers must check it before use.
     */
    private List<DetailsListItem> details;

    private final String title;

    private boolean wasExpanded;

    public List<DetailsListItem> getDetails() {
        return details;
    }

    public String getTitle() {
        return title;
    }

    public boolean getWasExpanded() {
        return wasExpanded;
    }

    public void setDetails(List<DetailsListItem> details) {
        this.details = details;
    }

    public void setWasExpanded(boolean wasExpanded) {
        this.wasExpanded = wasExpanded;
    }
}
