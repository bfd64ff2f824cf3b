/*
 * Chooses which DetailsProvider subclass to build from the runtime type of the given loader and
 * hands it the loader and parser. Cache loaders get a provider that parses details per type, and
 * store loaders get a provider that lists items per category.
 */
package com.lanritec.mobile.clientclipboard.dataloader.detailsprovider;

import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientCacheDataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStoreDataLoader;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoader;
import com.lanritec.mobile.clientclipboard.parser.JSONParser;

import javax.inject.Inject;

public class ClipboardDetailsProviderFactory implements DetailsProviderFactory {

    @Inject
    public ClipboardDetailsProviderFactory() {}

    @Override
    public DetailsProvider getDetailsProvider(final DataLoader dataLoader, final JSONParser jParser) {
        if (dataLoader instanceof ClientCacheDataLoader) {
            return new ClientCacheDetailsProvider(dataLoader, jParser);
        } else if (dataLoader instanceof ClientStoreDataLoader) {
            return new ClientStoreDetailsProvider(dataLoader, jParser);
        } else {
            // Any other loader type yields null, so callers must check the result before use.
            return null;
        }
    }
}
