package com.lanritec.mobile.clientclipboard.dataloader.model;

import com.unnamed.b.atv.b.a_2;

/**
 * Holds the tree root with an item count; cache providers always pass zero.
 */
public class ClipboardBaseContent {
    private final a_2 root;
    private final int itemsCount;


    public ClipboardBaseContent(a_2 root, int itemsCount) {
        this.root = root;
        this.itemsCount = itemsCount;
    }

    public int getItemsCount() {
        return itemsCount;
    }
    public a_2 getRoot() {
        return root;
    }
}
