/*
 * Keeps the loaders the clipboard reads from: one client-store loader and any number of
 * client-cache loaders keyed by id, shared as a single instance. getDataLoader picks by source and
 * removeDataLoader by type, both given as plain strings; adding again under the same key replaces
 * the earlier loader.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ClipboardDataLoaderProvider implements DataLoaderProvider {

    private ClientStoreDataLoader storeDataLoader;
    private Map<String,ClientCacheDataLoader> cacheDataLoadersMap;

    @Inject
    public ClipboardDataLoaderProvider(){
        cacheDataLoadersMap = new HashMap<>();
    }

    @Override
    public void addDataLoader(ClientStoreDataLoader dataLoader) {
        this.storeDataLoader = dataLoader;
    }

    @Override
    public void addDataLoader(String source, ClientCacheDataLoader dataLoader) {
        cacheDataLoadersMap.put(source,dataLoader);
    }

    @Override
    public DataLoader getDataLoader(String source, String id) {
        DataLoader dataLoader;
        // Any source other than "CLIENT_CACHE" gets the store loader and ignores id; a null source
        // throws, and an unknown id or a removed store loader gives null.
        if (source.equals("CLIENT_CACHE")) {
            dataLoader = cacheDataLoadersMap.get(id);
        } else {
            dataLoader = storeDataLoader;
        }

        return dataLoader;
    }

    @Override
    public boolean removeDataLoader(String type, String legacyHarnessId) {
        boolean removed = false;
        if (type.equals("CLIENT_STORE")) {
            storeDataLoader = null;
            removed = true;
        }
        else if (type.equals("CLIENT_CACHE")){
            if(cacheDataLoadersMap.containsKey(legacyHarnessId)) {
                cacheDataLoadersMap.remove(legacyHarnessId);
                removed = true;
            }
        }
        return removed;
    }
}
