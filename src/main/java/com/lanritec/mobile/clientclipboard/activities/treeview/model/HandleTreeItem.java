package com.lanritec.mobile.clientclipboard.activities.treeview.model;

/**
 * A tree item with details of its own: a stored item (a handle of its category, the type) or a
 * part of one. Its content is null until it holds its own JSON; then the details are read from it
 * instead of from the data loader.
 */
public class HandleTreeItem extends CategoriesTreeItem {

    /**
     * Fixed at construction; the item's category never changes.
     */
    private final String category;
    private String content;

    public HandleTreeItem(String title, String category) {
        super(title);
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public String getContent() {
        return content;
    }

    /**
     * Setting null sends detail lookups back to the data loader.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
