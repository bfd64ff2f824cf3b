package com.lanritec.mobile.clientclipboard.activities.treeview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanritec.mobile.clientclipboard.R;
import com.lanritec.mobile.clientclipboard.activities.treeview.model.CategoriesTreeItem;
import com.lanritec.mobile.clientclipboard.activities.treeview.model.HandleTreeItem;
import com.unnamed.b.atv.model.TreeNode;

import java.util.Locale;

/**
 * Represents a node's visual representation of the 
 * tree view for tree nodes of {@link CategoriesTreeFragment}. 
 */
public class CategoriesTreeItemViewHolder extends
		TreeNode.BaseNodeViewHolder<CategoriesTreeItem> {
	
	/**
	 * Holds the icon from the most recent createNodeView call; toggle uses it, so it must not run
	 * before a view is created.
	 */
	private ImageView imageView;
	
	/**
	 * Creates new CategoriesTreeItemViewHolder.
	 * @param context Tree view fragment's context.
	 */
	public CategoriesTreeItemViewHolder(Context context) {
		super(context);
	}

	/**
	 * Initializes a view for a tree node and creates a view for a tree node.
	 */
	@SuppressLint("InflateParams")
	@Override
	public View createNodeView(TreeNode node, CategoriesTreeItem value) {
		final LayoutInflater inflater = LayoutInflater.from(context);
		final View view = inflater.inflate(R.layout.item_category,null, false);
		TextView itemValue = (TextView) view.findViewById(R.id.item_value);
		imageView = (ImageView) view.findViewById(R.id.imageView);
		
		String itemTitle = value.getTitle();
		if (!(value instanceof HandleTreeItem))
			itemTitle = itemTitle.toUpperCase(Locale.US);
		itemValue.setText(itemTitle);
		// Left padding grows with the node's depth value: with a padding integer of 20, a node
		// where getLevel() is 3 gets 60 on the left.
		itemValue.setPadding(node.getLevel()
				* context.getResources().getInteger(
						R.integer.tree_element_padding_left), 0, context
				.getResources().getInteger(
						R.integer.tree_element_padding_right), 0);

		// The expander icon is disabled for nodes where isLeaf() is true.
		if (node.isLeaf()) {
			imageView.setEnabled(false);
		}

		return view;
	}
	
	@Override
    public void toggle(boolean active) {
        imageView.setSelected(active);
    }


}
