/*
 * Shared base for providers that turn loader data into tree nodes and detail rows. The loader and
 * parser are kept for subclasses, which build the root tree in provideClipboardBaseContent.
 * provideDetailsOfItem resolves an item's text, either its own content or a loader lookup by
 * category and title, and parses it. It returns key/value rows plus child nodes for nested objects
 * and then arrays. Each child carries its nested JSON text as content, so interpreting a child
 * later parses that text directly instead of asking the loader again.
 */
package com.lanritec.mobile.clientclipboard.dataloader.detailsprovider;

import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;
import com.lanritec.mobile.clientclipboard.activities.treeview.model.HandleTreeItem;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.model.ClipboardBaseContent;
import com.lanritec.mobile.clientclipboard.dataloader.model.InterpretedItemResult;
import com.lanritec.mobile.clientclipboard.parser.JSONArrayItem;
import com.lanritec.mobile.clientclipboard.parser.JSONObjectItem;
import com.lanritec.mobile.clientclipboard.parser.JSONParser;
import com.lanritec.mobile.clientclipboard.parser.ParsedItemDetails;
import com.unnamed.b.atv.model.TreeNode;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;

public abstract class DetailsProvider {

    protected DataLoader dataLoader;
    protected JSONParser jsonParser;

    public DetailsProvider(final DataLoader dataLoader, final JSONParser jParser) {
        this.dataLoader = dataLoader;
        this.jsonParser = jParser;
    }

    /**
     * Each array becomes a node titled by its key, in the parent's category, with the array's JSON
     * text as content.
     */
    private List<TreeNode> parseJSONArraysListToChildren(List<JSONArrayItem> jsonArrays, String category) {
        List<TreeNode> jsonArraysChildren = new LinkedList<>();
        for(JSONArrayItem jsonArray : jsonArrays) {
            HandleTreeItem item = new HandleTreeItem(jsonArray.getKey(), category);
            item.setContent(jsonArray.getDescription().toString());
            jsonArraysChildren.add(new TreeNode(item));
        }
        return jsonArraysChildren;
    }

    /**
     * Each nested object becomes a node titled by its key, in the parent's category, with the
     * object's JSON text as its content.
     */
    private List<TreeNode> parseJSONObjectsListToChildren(List<JSONObjectItem> jsonObjects, String category) {
        List<TreeNode> jsonObjectsChildren= new LinkedList<>();
        for(JSONObjectItem jsonObject : jsonObjects) {
            HandleTreeItem treeItem = new HandleTreeItem(jsonObject.getKey(), category);
            treeItem.setContent(jsonObject.getDescription().toString());
            jsonObjectsChildren.add(new TreeNode(treeItem));
        }
        return jsonObjectsChildren;
    }

    public InterpretedItemResult provideDetailsOfItem(HandleTreeItem parent) {
        List<DetailsListItem> keyValuesPairs = new LinkedList<>();
        List<TreeNode> children = new LinkedList<>();

        // A null content marks an item not yet resolved, so its text is fetched from the loader by
        // category and title.
        final String content = (parent.getContent() == null) ? dataLoader.getDetails(parent.getCategory(), parent.getTitle()) : parent.getContent();
        try {
            ParsedItemDetails parsedItemDetails = jsonParser.parseJsonDescription(parent.getTitle(), content);
            keyValuesPairs.addAll(parsedItemDetails.getKeyValuesPairs());

            // Object children are added before array children, which fixes their order in the
            // tree.
            List<TreeNode> jsonObjectsChildren = parseJSONObjectsListToChildren(parsedItemDetails.getObjects(),
                    parent.getCategory());
            children.addAll(jsonObjectsChildren);

            List<TreeNode> jsonArraysChildren = parseJSONArraysListToChildren(parsedItemDetails.getArrays(),
                    parent.getCategory());
            children.addAll(jsonArraysChildren);

        } catch (JSONException e) {
            // If the text cannot be parsed, the whole raw text becomes a single row keyed by the
            // title and no children are produced.
            keyValuesPairs.add(new DetailsListItem(parent.getTitle(), content));
        }
        return new InterpretedItemResult(keyValuesPairs, children);
    }


    public abstract ClipboardBaseContent provideClipboardBaseContent();

}
