/*
 * Builds a two-level tree with one CategoriesTreeItem node per loader type, holding a
 * HandleTreeItem leaf for each item name of that type, with the type as the leaf's category. Item
 * details are not parsed at this point. The returned count adds up the leaves of every category.
 */
package com.lanritec.mobile.clientclipboard.dataloader.detailsprovider;

import com.lanritec.mobile.clientclipboard.activities.treeview.model.CategoriesTreeItem;
import com.lanritec.mobile.clientclipboard.activities.treeview.model.HandleTreeItem;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStoreDataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.model.ClipboardBaseContent;
import com.lanritec.mobile.clientclipboard.parser.JSONParser;
import com.unnamed.b.atv.model.TreeNode;

import java.util.List;

public class ClientStoreDetailsProvider extends DetailsProvider  {

    public ClientStoreDetailsProvider(final DataLoader dataLoader, final JSONParser jParser) {
        super(dataLoader, jParser);
    }

    public ClipboardBaseContent provideClipboardBaseContent() {
        TreeNode root = TreeNode.root();
        List<String> types = dataLoader.getTypes();
        int itemsCount = 0;

        for (String type : types) {
            TreeNode node = new TreeNode(new CategoriesTreeItem(type));
            // The cast needs the loader to be a ClientStoreDataLoader;
            // ClipboardDetailsProviderFactory only builds this provider for that loader type.
            List<String> items = ((ClientStoreDataLoader)dataLoader).getItems(type);
            // For example, types with 3 and 2 items give a count of 5; category nodes themselves
            // are not counted.
            itemsCount += items.size();
            for (String item : items) {
                node.addChild(new TreeNode(new HandleTreeItem(item,type)));
            }
            root.addChild(node);
        }

        return new ClipboardBaseContent(root, itemsCount);
    }

}
