/*
 * Builds CategoriesTreeFragment instances for Dagger and fills their three injected fields. attach
 * must run first, because it looks up a binding for each field by fully qualified class name
 * through the Linker. getDependencies then reports those bindings to Dagger. get creates a
 * fragment and passes it to injectMembers, which copies each binding's current value into the
 * matching fragment field.
 */
package com.lanritec.mobile.clientclipboard.activities.treeview;

import com.lanritec.mobile.applicationmanager.webview.WebViewManager;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.DetailsProviderFactory;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

/**
 * A binding that injects the members of CategoriesTreeFragment.
 */
public final class CategoriesTreeFragment$$InjectAdapter extends
		Binding<CategoriesTreeFragment> {

	/**
	 * These stay null until attach runs, so calling injectMembers or get earlier throws a
	 * NullPointerException.
	 */
	private Binding<DetailsProviderFactory> detailsProviderFactory;
	private Binding<DataLoaderProvider> dataLoaderProvider;
	private Binding<WebViewManager> webViewManager;

	public CategoriesTreeFragment$$InjectAdapter() {
		// The first key is the provision key and the second the members-injection key; the false
		// flag is passed to Binding as shown.
		super(
				"com.lanritec.mobile.clientclipboard.activities.treeview.CategoriesTreeFragment",
				"members/com.lanritec.mobile.clientclipboard.activities.treeview.CategoriesTreeFragment",
				false, CategoriesTreeFragment.class);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void attach(Linker linker) {
		// CategoriesTreeFragment.class is passed as the type requiring this binding, and this
		// adapter's class loader is used to resolve the key.
		detailsProviderFactory = (Binding<DetailsProviderFactory>) linker
				.requestBinding(
						"com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.DetailsProviderFactory",
						CategoriesTreeFragment.class, getClass()
								.getClassLoader());
		dataLoaderProvider = (Binding<DataLoaderProvider>) linker
				.requestBinding(
						"com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider",
						CategoriesTreeFragment.class, getClass()
								.getClassLoader());
		webViewManager = (Binding<WebViewManager>) linker
				.requestBinding(
						"com.lanritec.mobile.applicationmanager.webview.WebViewManager",
						CategoriesTreeFragment.class, getClass()
								.getClassLoader());
	}

	@Override
	public CategoriesTreeFragment get() {
		// The fragment is built with its no-argument constructor, so any arguments Bundle must be
		// set by the caller afterwards.
		CategoriesTreeFragment result = new CategoriesTreeFragment();
		injectMembers(result);
		return result;
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// All three go only into the members-injection set, since they fill fields rather than
		// constructor parameters.
		injectMembersBindings.add(detailsProviderFactory);
		injectMembersBindings.add(dataLoaderProvider);
		injectMembersBindings.add(webViewManager);
	}

	@Override
	public void injectMembers(CategoriesTreeFragment object) {
		// get() is called on each binding at every injection, so whether fragments share instances
		// depends on those bindings' scope.
		object.detailsProviderFactory = detailsProviderFactory.get();
		object.dataLoaderProvider = dataLoaderProvider.get();
		object.webViewManager = webViewManager.get();
	}

}
