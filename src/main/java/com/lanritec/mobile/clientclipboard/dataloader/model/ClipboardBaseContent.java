/*
 * An immutable pair of the tree root and the item count that a provider reports, where the cache
 * provider always reports 0.
 */
package com.lanritec.mobile.clientclipboard.dataloader.model;

import com.unnamed.b.atv.model.TreeNode;

public class ClipboardBaseContent {
    private final TreeNode root;
    private final int itemsCount;


    public ClipboardBaseContent(TreeNode root, int itemsCount) {
        this.root = root;
        this.itemsCount = itemsCount;
    }

    public int getItemsCount() {
        return itemsCount;
    }
    public TreeNode getRoot() {
        return root;
    }
}
