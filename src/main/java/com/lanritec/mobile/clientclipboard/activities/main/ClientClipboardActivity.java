/*
 * Shows either client store or client cache content as a categories tree fragment, with a
 * dashboard beside it or, when the dashboard container is not visible, in a separate
 * DetailsListActivity. The clipboardMode string ("CLIENT_STORE" or "CLIENT_CACHE") selects the
 * data loader from the injected provider, together with the name of the currently shown web view,
 * and decides which store-only controls are visible. Load results arrive as EventBus events on the
 * main thread; they switch the progress state and rebuild the tree fragment. Injection and bus
 * registration must happen in onCreate before any handler runs, and the mode, the progress flag
 * and the tree fragment survive recreation through the saved instance state.
 */
package com.lanritec.mobile.clientclipboard.activities.main;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lanritec.mobile.applicationmanager.webview.WebViewManager;
import com.lanritec.mobile.clientclipboard.R;
import com.lanritec.mobile.clientclipboard.activities.dashboard.DashboardFragment;
import com.lanritec.mobile.clientclipboard.activities.details.DetailsListActivity;
import com.lanritec.mobile.clientclipboard.activities.main.listener.ClientClipboardPRPCListener;
import com.lanritec.mobile.clientclipboard.activities.treeview.CategoriesTreeFragment;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientCacheDataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStoreDataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import com.lanritec.mobile.clientclipboard.dataloader.event.OnCacheLoadedEvent;
import com.lanritec.mobile.clientclipboard.dataloader.event.OnStoreLoadedEvent;
import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.prpcclientstore.PRPCClientStoreManagerService;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main activity of Client Clipboard, shows the client store or client cache content as a category
 * tree together with a dashboard.
 */
public class ClientClipboardActivity extends Activity {
    /**
     * Set by ContainerInjector.inject in onCreate; every mode switch, restore and synchronization
     * call goes through these, so nothing may use them before injection.
     */
    @Inject
    DataLoaderProvider dataLoaderProvider;
    @Inject
    WebViewManager webViewManager;
    @Inject
    PRPCClientStoreManagerService managerService;


    /**
     * True between the STORE_LOAD_STARTED and STORE_LOAD_FINISHED events, or restored from the
     * saved bundle; while true, synchronize does nothing and the toolbar buttons are disabled.
     */
    private boolean inProgress;

    /**
     * Added to managerService at most once per activity instance, either by synchronize or by a
     * restore with a synchronization running, and removed in onDestroy.
     */
    private ClientClipboardPRPCListener listener;

    private ProgressBar progressBar;
    private ImageView reloadButton;
    private ImageView trashButton;
    private ImageView syncButton;
    private ImageView homeButton;
    private Button storeButton;
    private Button cacheButton;

    /**
     * Holds "CLIENT_STORE" or "CLIENT_CACHE" once onCreate has run; the handlers call equals on
     * this field, so it must be set before any click or event arrives.
     */
    private String clipboardMode;

    /**
     * Cast to ClientStoreDataLoader or ClientCacheDataLoader according to clipboardMode, so it
     * must be replaced whenever the mode changes.
     */
    private DataLoader currentDataLoader;

    private Fragment categoriesFragment;
    private DashboardFragment dashboardFragment;
    /**
     * True only while a dashboard swap is waiting because the fragment state was already saved;
     * onPostResume commits the waiting fragment and clears it.
     */
    private boolean replaceDashboard = false;

    /**
     * The flag is stored at once on the calling thread, but the view changes are posted to the UI
     * thread, so event handlers on any thread can call this; the sync button is not disabled here.
     */
    private void setInProgress(final boolean isInProgress) {
        inProgress = isInProgress;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(isInProgress ? View.VISIBLE : View.INVISIBLE);
                reloadButton.setEnabled(!isInProgress);
                trashButton.setEnabled(!isInProgress);
                homeButton.setEnabled(!isInProgress);
                cacheButton.setEnabled(!isInProgress);
                storeButton.setEnabled(!isInProgress);
            }
        });
    }

    /**
     * Called when trash button is clicked, clear all client store content.
     *
     * @param view
     */
    public void clear(View view) {
        // Acts only in store mode: the store content is deleted first, then the loader's saved
        // data, so the rebuilt tree reads the now empty store.
        if (clipboardMode.equals("CLIENT_STORE")) {
            ((ClientStoreDataLoader) currentDataLoader).deleteClientStoreContent();
            currentDataLoader.deleteSavedData();
            replaceCategoriesFragment();
        }
    }

    /**
     * Called when cache mode button is clicked, change active data loader to client cache one and call
     * data lookup.
     *
     * @param view
     */
    public void clientCacheMode(View view) {
        // The button selection and the tree replacement are not done here; both wait for
        // OnCacheLoadedEvent, so the store button stays selected until the cache load finishes.
        if (!view.isSelected()) {
            clipboardMode = "CLIENT_CACHE";
            currentDataLoader = dataLoaderProvider.getDataLoader(clipboardMode, webViewManager.getCurrentlyShownWebView().getName());
            ((ClientCacheDataLoader) currentDataLoader).loadClientCache();
        }
    }

    /**
     * Called when client store mode button is clicked, change active data loader to client store one and call
     * data lookup.
     *
     * @param view
     */
    public void clientStoreMode(View view) {
        // Unlike cache mode, store mode switches the selection and rebuilds the tree immediately,
        // without waiting for a load event.
        if (!view.isSelected()) {
            clipboardMode = "CLIENT_STORE";
            view.setSelected(true);
            cacheButton.setSelected(false);
            currentDataLoader = dataLoaderProvider.getDataLoader(clipboardMode, webViewManager.getCurrentlyShownWebView().getName());
            replaceCategoriesFragment();
        }
    }

    /**
     * Called when close button is clicked, finish activity.
     *
     * @param view
     */
    public void close(View view) {
        finish();
    }

    /**
     * Collapses all category nodes and shows the dashboard.
     *
     * @param view
     */
    public void home(View view) {
        ((CategoriesTreeFragment) categoriesFragment).collapseAll();
        // The tree is collapsed before the dashboard is replaced; the cast assumes a categories
        // fragment is already present.
        showDashboard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getDataLoader is used below; the isRegistered check matters
        // because EventBus throws if the same subscriber registers twice.
        ContainerInjector.getInstance().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setContentView(R.layout.activity_client_clipboard);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        reloadButton = (ImageView) findViewById(R.id.refresh_image_button);
        trashButton = (ImageView) findViewById(R.id.imageButton);
        homeButton = (ImageView) findViewById(R.id.home_button);

        syncButton = (ImageView) findViewById(R.id.synchronization_button);

        storeButton = (Button) findViewById(R.id.client_store_button);
        cacheButton = (Button) findViewById(R.id.client_cache_button);

        // A fresh start always opens in store mode, with the store button selected and a new tree
        // fragment.
        if (savedInstanceState == null) {
            clipboardMode = "CLIENT_STORE";
            currentDataLoader = dataLoaderProvider.getDataLoader(clipboardMode, webViewManager.getCurrentlyShownWebView().getName());
            storeButton.setSelected(true);
            replaceCategoriesFragment();
        } else {

            // The tree fragment is looked up under the same key that onSaveInstanceState used, and
            // it is kept rather than rebuilt.
            categoriesFragment = getFragmentManager().getFragment(savedInstanceState, "categoriesTreeFragment");

            clipboardMode = savedInstanceState.getString("MODE");
            setInProgress(savedInstanceState.getBoolean("SYNCHRONIZATION_IN_PROGRESS"));
            // The old listener was removed when the previous instance was destroyed, so a
            // synchronization still running needs a new listener on this instance.
            if (inProgress) {
                listener = new ClientClipboardPRPCListener();
                managerService.addListener(listener);
            }

            // A new loader is fetched for the restored mode, since loaders are not kept in the
            // bundle.
            currentDataLoader = dataLoaderProvider.getDataLoader(clipboardMode, webViewManager.getCurrentlyShownWebView().getName());
            storeButton.setSelected(clipboardMode.equals("CLIENT_STORE"));
            cacheButton.setSelected(clipboardMode.equals("CLIENT_CACHE"));
            visibleStoreButtons(clipboardMode.equals("CLIENT_STORE"));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this instance from synchronization callbacks and the bus, so a finished
        // activity gets no more events.
        managerService.removeListener(listener);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnCacheLoadedEvent event) {
        // Ignored if the activity is finishing or the user has switched back to store mode since
        // the cache load began.
        if (!isFinishing() && clipboardMode.equals("CLIENT_CACHE")) {
            cacheButton.setSelected(true);
            storeButton.setSelected(false);
            replaceCategoriesFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnStoreLoadedEvent event) {
        // Only the STARTED and FINISHED states change the progress flag, whatever the current
        // mode; other states leave it as it is.
        if (event.getState().equals("STORE_LOAD_STARTED")) {
            setInProgress(true);
        } else if (event.getState().equals("STORE_LOAD_FINISHED")) {
            setInProgress(false);
        }

        // On a finished load in store mode, the saved data is dropped before the tree is rebuilt,
        // so the new fragment reads the freshly loaded store.
        if (event.getState().equals("STORE_LOAD_FINISHED") && !isFinishing() && clipboardMode.equals("CLIENT_STORE")) {
            currentDataLoader.deleteSavedData();
            replaceCategoriesFragment();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Commits the dashboard that replaceDashboard prepared while the state was saved; the flag
        // is cleared either way.
        if (replaceDashboard) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.details_list_container, dashboardFragment);
            transaction.commit();
        }
        replaceDashboard = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones onCreate reads back; the item count cast assumes the tree
        // fragment exists.
        outState.putBoolean("SYNCHRONIZATION_IN_PROGRESS", inProgress);
        outState.putString("MODE", clipboardMode);
        outState.putInt("ITEMS_COUNT", ((CategoriesTreeFragment) categoriesFragment).getItemsCount());
        getFragmentManager().putFragment(outState, "categoriesTreeFragment", categoriesFragment);

    }

    /**
     * Called when refresh button is clicked, start data lookup.
     *
     * @param view
     */
    public void refresh(View view) {
        // Saved data is dropped first so that the next read goes back to the source; in cache mode
        // the tree is rebuilt later, when OnCacheLoadedEvent arrives.
        currentDataLoader.deleteSavedData();
        if (clipboardMode.equals("CLIENT_CACHE")) {
            ((ClientCacheDataLoader) currentDataLoader).loadClientCache();
        } else {
            replaceCategoriesFragment();
        }
    }

    /**
     * Replace categories fragment by the newest instance with updated dataset and mode.
     */
    public void replaceCategoriesFragment() {
        // Only in cache mode does the new fragment receive the item count of the previous one;
        // store mode passes just the mode.
        Bundle bundle = new Bundle();
        if (clipboardMode.equals("CLIENT_CACHE") && categoriesFragment != null) {
            bundle.putInt("ITEMS_COUNT", ((CategoriesTreeFragment) categoriesFragment).getItemsCount());
        }
        bundle.putString("MODE", clipboardMode);
        visibleStoreButtons(clipboardMode.equals("CLIENT_STORE"));
        categoriesFragment = CategoriesTreeFragment.newInstance(bundle);
        // commitAllowingStateLoss is used because the event handlers can call this after the state
        // is saved, where a plain commit would throw.
        getFragmentManager().beginTransaction()
                .replace(R.id.categories_tree_container, categoriesFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Prepares a new dashboard fragment and puts it in place, or on the next post-resume if the
     * state is saved.
     */
    public void replaceDashboard() {
        // The flag is set first and cleared only when the commit can happen now; otherwise
        // onPostResume commits dashboardFragment later. With no tree fragment yet, the count is 0.
        replaceDashboard = true;
        Bundle bundle = new Bundle();
        bundle.putInt("ITEMS_COUNT", categoriesFragment == null ? 0 : ((CategoriesTreeFragment) categoriesFragment).getItemsCount());
        dashboardFragment = DashboardFragment.newInstance(bundle);
        if (!getFragmentManager().isStateSaved()) {
            getFragmentManager().beginTransaction().replace(R.id.details_list_container, dashboardFragment).commit();
            replaceDashboard = false;
        }
    }

    public void showDashboard() {
        // With the dashboard container visible, the dashboard is replaced in place; otherwise
        // DetailsListActivity starts with the same item count, 0 when no tree fragment exists.
        if (findViewById(R.id.details_list_container).getVisibility() == View.VISIBLE) {
            replaceDashboard();
        } else {
            Intent intent = new Intent(this, DetailsListActivity.class);
            intent.putExtra("ITEMS_COUNT", categoriesFragment == null ? 0 : ((CategoriesTreeFragment) categoriesFragment).getItemsCount());
            startActivity(intent);
        }

    }

    /**
     * Called when synchronization button is clicked, start synchronization.
     *
     * @param view synchronization button
     */
    public void synchronize(View view) {
        // Ignored while a load is in progress; the listener is created and added only once per
        // instance, so repeated taps do not register duplicates.
        if (!inProgress) {
            if (listener == null) {
                listener = new ClientClipboardPRPCListener();
                managerService.addListener(listener);
            }
            managerService.start(false);
        }
    }

    /**
     * Trash, sync and their labels apply to store mode only; INVISIBLE hides them but keeps their
     * layout space. The change is posted to the UI thread.
     */
    void visibleStoreButtons(final boolean enable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                trashButton.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
                syncButton.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
                findViewById(R.id.clear_label).setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
                findViewById(R.id.synchronization_label).setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

}
