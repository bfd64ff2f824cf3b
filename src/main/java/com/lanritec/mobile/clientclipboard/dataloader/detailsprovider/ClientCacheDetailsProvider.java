/*
 * Builds a flat tree in which each type reported by the loader becomes one top-level node. Each
 * node holds a HandleTreeItem whose title and category are both the type string. The inherited
 * provideDetailsOfItem interprets that item's data, and the resulting key/value rows are stored on
 * the item. Nested JSON objects and arrays found there are attached as the node's children.
 */
package com.lanritec.mobile.clientclipboard.dataloader.detailsprovider;

import com.lanritec.mobile.clientclipboard.activities.treeview.model.HandleTreeItem;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.model.ClipboardBaseContent;
import com.lanritec.mobile.clientclipboard.dataloader.model.InterpretedItemResult;
import com.lanritec.mobile.clientclipboard.parser.JSONParser;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class ClientCacheDetailsProvider extends DetailsProvider {

    public ClientCacheDetailsProvider(final DataLoader dataLoader, final JSONParser jParser) {
        super(dataLoader, jParser);
    }

    public ClipboardBaseContent provideClipboardBaseContent() {
        TreeNode root = TreeNode.root();
        List<String> types = dataLoader.getTypes();

        for (String type : types) {
            HandleTreeItem item = new HandleTreeItem(type, type);
            TreeNode node = new TreeNode(item);
            InterpretedItemResult interpretedItemResult = provideDetailsOfItem(item);
            item.setDetails(interpretedItemResult.getDetailsList());
            node.addChildren(interpretedItemResult.getChildren());
            root.addChild(node);
        }

        // The item count is fixed at 0 here, however many type nodes were built.
        return new ClipboardBaseContent(root, 0);
    }

}
