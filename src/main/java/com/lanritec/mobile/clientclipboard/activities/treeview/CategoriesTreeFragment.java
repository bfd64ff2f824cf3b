package com.lanritec.mobile.clientclipboard.activities.treeview;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanritec.mobile.applicationmanager.webview.WebViewManager;
import com.lanritec.mobile.clientclipboard.R;
import com.lanritec.mobile.clientclipboard.activities.details.DetailsListActivity;
import com.lanritec.mobile.clientclipboard.activities.details.DetailsListConverter;
import com.lanritec.mobile.clientclipboard.activities.details.DetailsListFragment;
import com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardActivity;
import com.lanritec.mobile.clientclipboard.activities.treeview.model.CategoriesTreeItem;
import com.lanritec.mobile.clientclipboard.activities.treeview.model.HandleTreeItem;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.DetailsProvider;
import com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.DetailsProviderFactory;
import com.lanritec.mobile.clientclipboard.dataloader.model.ClipboardBaseContent;
import com.lanritec.mobile.clientclipboard.dataloader.model.InterpretedItemResult;
import com.lanritec.mobile.clientclipboard.parser.JSONParserImpl;
import com.lanritec.mobile.di.ContainerInjector;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * A fragment that creates a tree view displaying a client cache structure and
 * interacts with {@link DetailsListFragment}.
 */
public class CategoriesTreeFragment extends Fragment {

	@Inject
	DetailsProviderFactory detailsProviderFactory;

	@Inject
	DataLoaderProvider dataLoaderProvider;

	@Inject
	WebViewManager webViewManager;

	private DetailsProvider detailsProvider;

	/**
	 * Read by getItems; it is set only in initializeNewTreeView, so it stays 0 until onCreateView
	 * has run.
	 */
	private int clipboardItemsCount;
	private String clipboardMode;

	private AndroidTreeView clipboardTreeView;
	/**
	 * Holds the node whose views carry the selected background, so the next click can reset it;
	 * null until the first text click.
	 */
	private TreeNode lastSelected;
	private boolean isEmpty;

	/**
	 * Creates a new tree view, gets a tree root node from clipboard data and
	 * sets a view holder for each tree node.
	 */
	private AndroidTreeView initializeNewTreeView() {
		ClipboardBaseContent clipboardContent = detailsProvider
				.provideClipboardBaseContent();
		TreeNode root = clipboardContent.getRoot();

		// In client cache mode the count comes from the "ITEMS_COUNT" argument instead of the
		// loaded content, so the caller must put it in the bundle; otherwise Bundle.getInt returns
		// 0.
		if (clipboardMode.equals("CLIENT_CACHE"))
			clipboardItemsCount = getArguments().getInt("ITEMS_COUNT");
		else
			clipboardItemsCount = clipboardContent.getItemsCount();

		AndroidTreeView treeView = new AndroidTreeView(getActivity(), root);
		treeView.setDefaultAnimation(true);
		treeView.setUse2dScroll(false);
		// Only the top-level children get view holders and click listeners here; deeper levels are
		// wired lazily by SelectorOnClickListener when their parent is first expanded.
		for (TreeNode childNode : root.getChildren()) {
			childNode.setViewHolder(new CategoriesTreeItemViewHolder(
					getActivity()));
			childNode
					.getViewHolder()
					.getView()
					.findViewById(R.id.imageView)
					.setOnClickListener(new SelectorOnClickListener(childNode));
			childNode.getViewHolder()
					.getView()
					.findViewById(R.id.item_value)
					.setOnClickListener(new TextViewOnClickListener(childNode));
		}
		// Drives the "no item" text in onCreateView, so this must run before that view's
		// visibility is set.
		isEmpty = root.getChildren().isEmpty();
		return treeView;
	}

	/**
	 * Creates a new instance of CategoriesTreeFragment displaying client cache
	 * or client clipboard structure according to given data.
	 * 
	 * @param data
	 *            Clipboard data of a specified mode (client cache or client
	 *            clipboard mode) and items count if a client cache mode is
	 *            chosen.
	 */
	public static CategoriesTreeFragment newInstance(Bundle data) {
		CategoriesTreeFragment fragment = new CategoriesTreeFragment();
		fragment.setArguments(data);
		return fragment;
	}

	/**
	 * Expands or collapses a tree node depending on whether the node was
	 * expanded or not.
	 * 
	 * @param treeNode
	 *            A tree node that was clicked by a user.
	 */
	private void onNodeClickAction(TreeNode treeNode) {
		if (treeNode.isExpanded())
			clipboardTreeView.collapseNode(treeNode);
		else
			clipboardTreeView.expandNode(treeNode);
	}

	/**
	 * Changes the selected tree node view to be shown as selected and the
	 * previous selected tree node view to be shown as not selected.
	 * 
	 * @param treeNode
	 *            A tree node that was clicked by a user.
	 */
	private void onNodeClickUIAction(TreeNode treeNode) {
		View view = treeNode.getViewHolder().getView();
		// Reset the previous node before marking the new one, so clicking the same node twice
		// still leaves it shown as selected.
		if (lastSelected != null) {
			View lastSelectedView = lastSelected.getViewHolder().getView();
			setBackgroundResource(
					lastSelectedView.findViewById(R.id.imageView),
					R.drawable.categories_tree_item_background);
			setBackgroundResource(
					lastSelectedView.findViewById(R.id.item_value),
					R.drawable.categories_tree_item_background);
		}
		setBackgroundResource(view.findViewById(R.id.imageView),
				R.drawable.categories_tree_item_selected_background);
		setBackgroundResource(view.findViewById(R.id.item_value),
				R.drawable.categories_tree_item_selected_background);
		lastSelected = treeNode;
	}

	/**
	 * Sets a background for a view, keeping the view's padding on API 19 and
	 * below.
	 * 
	 * @param view
	 *            View to set a new background on
	 * @param backgroundResourceId
	 *            Resource id of new background
	 */
	@SuppressWarnings("deprecation")
	private void setBackgroundResource(View view, int backgroundResourceId) {
		// On KitKat and below, setBackgroundResource replaces the padding with the drawable's own
		// padding, so the old values are saved and restored around the call.
		if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.KITKAT) {
			int paddingLeft = view.getPaddingLeft();
			int paddingTop = view.getPaddingTop();
			int paddingRight = view.getPaddingRight();
			int paddingBottom = view.getPaddingBottom();
			view.setBackgroundResource(backgroundResourceId);
			view.setPadding(paddingLeft, paddingTop, paddingRight,
					paddingBottom);
		} else {
			view.setBackgroundResource(backgroundResourceId);
		}
	}

	/**
	 * Creates and displays a custom fragment with details list of a clicked
	 * item in the details list container.
	 * 
	 * @param clickedItem
	 *            A clipboard item clicked by a user.
	 */
	private void showItemDetailsList(Object clickedItem) {
		// The clicked item is cast to CategoriesTreeItem; callers pass only node values that are
		// HandleTreeItem instances.
		ArrayList sourceList = DetailsListConverter
				.marshal(((CategoriesTreeItem) clickedItem).getDetails());

		Bundle detailsListBundle = new Bundle();
		detailsListBundle.putString("TITLE",
				((CategoriesTreeItem) clickedItem).getTitle());
		detailsListBundle.putParcelableArrayList("DATA", sourceList);

		DetailsListFragment detailsListFragment = DetailsListFragment
				.newInstance(detailsListBundle);
		FragmentTransaction transaction = getActivity().getFragmentManager()
				.beginTransaction();
		// Replacing rather than adding keeps a single details fragment in the container, so each
		// click swaps the list shown.
		transaction.replace(R.id.details_list_container,
				detailsListFragment);
		transaction.commit();
	}

	/**
	 * Creates a new activity and displays a details list of a clicked item in
	 * it.
	 * 
	 * @param clickedItem
	 *            A clipboard item clicked by a user.
	 */
	private void showItemDetailsListInNewActivity(Object clickedItem) {
		ArrayList sourceList = DetailsListConverter
				.marshal(((CategoriesTreeItem) clickedItem).getDetails());

		Intent intent = new Intent(getActivity(), DetailsListActivity.class);
		intent.putExtra("TITLE",
				((CategoriesTreeItem) clickedItem).getTitle());
		intent.putParcelableArrayListExtra("DATA", sourceList);
		startActivity(intent);
	}

	/**
	 * Collapses all tree nodes of the tree view.
	 */
	public void collapseAll() {
		clipboardTreeView.collapseAll();
	}

	/**
	 * Gets a count of clipboard items.
	 * 
	 * @return A count of clipboard items.
	 */
	public int getItemsCount() {
		return clipboardItemsCount;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection must happen before the injected fields are used below; they stay null until
		// this call.
		ContainerInjector.getInstance().inject(this);

		// The "MODE" argument is required: clipboardMode is compared with equals later, so a
		// missing value fails there with a NullPointerException.
		clipboardMode = getArguments().getString("MODE");
		DataLoader clipboardDataLoader = dataLoaderProvider.getDataLoader(
				clipboardMode, webViewManager.getCurrentlyShownWebView()
						.getName());
		detailsProvider = detailsProviderFactory.getDetailsProvider(
				clipboardDataLoader, new JSONParserImpl());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.fragment_categories_tree,
				container, false);
		// Needs detailsProvider and clipboardMode from onCreate, so the tree can only be built
		// once onCreate has run.
		clipboardTreeView = initializeNewTreeView();
		rootView.findViewById(R.id.no_item_in_tree_textview)
				.setVisibility(isEmpty ? View.VISIBLE
						: View.INVISIBLE);
		((FrameLayout) rootView.findViewById(R.id.categories_tree_container))
				.addView(clipboardTreeView.getView());
		((ClientClipboardActivity) getActivity()).replaceDashboard();
		return rootView;
	}

	/**
	 * Checks if a tree node has already been expanded. If that is not true, gets
	 * the node's children data (details and children) and sets a view holder
	 * for each child of the node. Then expands or collapses the node.
	 */
	private class SelectorOnClickListener implements View.OnClickListener {

		private Object value;
		private TreeNode clickedNode;

		/**
		 * Creates a new instance of a SelectorOnClickListener.
		 * 
		 * @param node
		 *            A tree node that has been clicked.
		 */
		public SelectorOnClickListener(TreeNode node) {
			clickedNode = node;
			value = clickedNode.getValue();
		}

		@Override
		public void onClick(View view) {
			CategoriesTreeItem item = (CategoriesTreeItem) value;
			// Children's details and grandchildren are loaded once per node; the flag stops
			// repeated loading and duplicate children on later clicks.
			if (!item.getWasExpanded()) {
				Iterator<TreeNode> iterator = clickedNode.getChildren()
						.iterator();
				TreeNode node;
				while (iterator.hasNext()) {
					node = iterator.next();
					HandleTreeItem clipboardChildItem = (HandleTreeItem) node
							.getValue();
					InterpretedItemResult interpretedItemResult = detailsProvider
							.provideDetailsOfItem(clipboardChildItem);
					clipboardChildItem.setDetails(interpretedItemResult
							.getDetailsList());
					// Gives the child its own children before its view is built, so expanding it
					// later has nodes to wire.
					node.addChildren(interpretedItemResult.getChildren());

					node.setViewHolder(new CategoriesTreeItemViewHolder(
							getActivity()));

					// The view holder may not have produced a view yet, so listeners are attached
					// only when one exists.
					if (node.getViewHolder() != null) {
						node.getViewHolder()
								.getView()
								.findViewById(R.id.imageView)
								.setOnClickListener(
										new SelectorOnClickListener(node));
						node.getViewHolder()
								.getView()
								.findViewById(R.id.item_value)
								.setOnClickListener(
										new TextViewOnClickListener(node));
					}
				}
				item.setWasExpanded(true);
			}
			// Runs on every click, after any first-time loading, so the node toggles open or
			// closed.
			onNodeClickAction(clickedNode);
		}
	}

	/**
	 * Changes the selected tree node's view to be shown as selected and the
	 * previous selected tree node's view to be shown as not selected and check
	 * if a clicked tree node represents a handle object. If that is the case,
	 * creates a new activity displaying the details list of the object or
	 * displays it in the details list container if the container is visible.
	 * Otherwise triggers SelectorOnClickListener onClick action.
	 */
	private class TextViewOnClickListener implements View.OnClickListener {

		private Object value;
		private TreeNode clickedNode;

		/**
		 * Creates a new instance of TextViewOnClickListener.
		 * 
		 * @param node
		 *            A tree node that has been clicked.
		 */
		public TextViewOnClickListener(TreeNode node) {
			clickedNode = node;
			value = clickedNode.getValue();
		}

		@Override
		public void onClick(View view) {
			onNodeClickUIAction(clickedNode);
			// Handle items open their details rather than expanding; the container's visibility
			// picks between an inline list and a separate activity.
			if (value instanceof HandleTreeItem) {
				View detailsListContainer = getActivity().findViewById(
						R.id.details_list_container);
				if (detailsListContainer.getVisibility() != View.VISIBLE)
					showItemDetailsListInNewActivity(value);
				else
					showItemDetailsList(value);
			} else
				(new SelectorOnClickListener(clickedNode)).onClick(view);
		}
	}
}
