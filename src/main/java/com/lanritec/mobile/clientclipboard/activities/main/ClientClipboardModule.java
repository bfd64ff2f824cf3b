/*
 * Dagger module for the clipboard's classes, added on top of the client store module's graph, so
 * its bindings sit beside that graph's bindings. It binds the data loader provider to a
 * ClipboardDataLoaderProvider kept once per graph, and the details provider factory to a new
 * ClipboardDetailsProviderFactory on each injection.
 */
package com.lanritec.mobile.clientclipboard.activities.main;

import com.lanritec.mobile.clientclipboard.activities.treeview.CategoriesTreeFragment;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStorageSizeChecker;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStoreDataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClipboardDataLoaderProvider;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.ClipboardDetailsProviderFactory;
import com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.DetailsProviderFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Client Clipboard's bindings. The data loader provider is one for the whole graph: the activity
 * plugin, the page plugin and the screen must share its loaders.
 */
@Module(
        injects = {
                ClientClipboardActivityPlugin.class,
                ClientClipboardActivity.class,
                ClientClipboardPlugin.class,
                CategoriesTreeFragment.class,
                ClientStorageSizeChecker.class,
                ClientStoreDataLoader.class
        },
        addsTo = com.lanritec.mobile.prpcclientstore.Module.class,
        library = true
)
public class ClientClipboardModule {

    // @Singleton makes the graph keep the first ClipboardDataLoaderProvider, so a loader that
    // ClientClipboardPlugin adds under its page's name can be found through that same provider by
    // the other injected classes.
    @Provides
    @Singleton
    DataLoaderProvider provideDataLoaderProvider() {
        return new ClipboardDataLoaderProvider();
    }

    // Unscoped, so every injection point gets its own factory and no factory state is shared
    // between users.
    @Provides
    DetailsProviderFactory provideDetailsProviderFactory() {
        return new ClipboardDetailsProviderFactory();
    }
}
