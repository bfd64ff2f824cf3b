/*
 * Checks how a client store item's JSON content becomes details rows and child tree nodes. An
 * object gives a row for each string field and a child for each object or array field, objects
 * first. An array of objects gives numbered children. Any other content, including malformed JSON
 * or content with leading space, gives one row holding the raw text. Children keep the parent's
 * category and carry the nested JSON as their content.
 */
package com.lanritec.mobile.clientclipboard.dataloader.detailsprovider;

import static org.junit.Assert.assertEquals;

import com.lanritec.mobile.clientclipboard.activities.details.model.DetailsListItem;
import com.lanritec.mobile.clientclipboard.activities.treeview.model.HandleTreeItem;
import com.lanritec.mobile.clientclipboard.dataloader.model.InterpretedItemResult;
import com.lanritec.mobile.clientclipboard.parser.JSONParserImpl;
import com.unnamed.b.atv.model.TreeNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * How an item's JSON becomes its details rows and child nodes.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsProviderTest {

    /**
     * The provider is built with null as its first argument and a real JSON parser.
     */
    private final DetailsProvider provider = new ClientStoreDetailsProvider(null, new JSONParserImpl());

    /**
     * Each item gets category "Orders", so the children checks can show that the category is
     * passed down.
     */
    private InterpretedItemResult details(String title, String content) {
        HandleTreeItem item = new HandleTreeItem(title, "Orders");
        item.setContent(content);
        return provider.provideDetailsOfItem(item);
    }

    /**
     * Flattens rows to "key=value" strings for comparison.
     */
    private static List<String> rows(InterpretedItemResult result) {
        List<String> rows = new ArrayList<>();
        for (DetailsListItem item : result.getDetailsList()) {
            rows.add(item.getKey() + "=" + item.getValue());
        }
        return rows;
    }

    /**
     * Flattens children to "title:category:content" strings.
     */
    private static List<String> children(InterpretedItemResult result) {
        List<String> children = new ArrayList<>();
        for (TreeNode node : result.getChildren()) {
            HandleTreeItem child = (HandleTreeItem) node.getValue();
            children.add(child.getTitle() + ":" + child.getCategory() + ":" + child.getContent());
        }
        return children;
    }

    @Test
    public void anObjectGivesStringRowsAndChildrenForObjectsBeforeArrays() {
        // The number and boolean fields, total and paid, give neither a row nor a child. "address"
        // comes before "lines" although the array is written first.
        InterpretedItemResult result = details("O-1",
                "{\"lines\":[{\"sku\":\"A\"}],\"total\":12,\"paid\":true,\"customer\":\"Ann\",\"address\":{\"city\":\"Oslo\"}}");
        assertEquals(List.of("customer=Ann"), rows(result));
        assertEquals(List.of("address:Orders:{\"city\":\"Oslo\"}", "lines:Orders:[{\"sku\":\"A\"}]"), children(result));
    }

    @Test
    public void anArrayGivesNumberedChildrenAndAnythingElseOneRawRow() {
        // Children are numbered from 1 after the item's title, as in lines(1) and lines(2).
        InterpretedItemResult array = details("lines", "[{\"sku\":\"A\"},{\"sku\":\"B\"}]");
        assertEquals(List.of(), rows(array));
        assertEquals(List.of("lines(1):Orders:{\"sku\":\"A\"}", "lines(2):Orders:{\"sku\":\"B\"}"), children(array));

        // An array of strings is not split; it becomes one row keyed by the title.
        assertEquals(List.of("tags=[\"a\",\"b\"]"), rows(details("tags", "[\"a\",\"b\"]")));
        // The leading space is kept in the row, and the content is not read as an object.
        assertEquals(List.of("note= {\"a\":\"b\"}"), rows(details("note", " {\"a\":\"b\"}")));
        assertEquals(List.of("bad={\"a\":"), rows(details("bad", "{\"a\":")));
        assertEquals(List.of(), children(details("bad", "{\"a\":")));
        // Empty content gives no row at all.
        assertEquals(List.of(), rows(details("empty", "")));
    }
}
