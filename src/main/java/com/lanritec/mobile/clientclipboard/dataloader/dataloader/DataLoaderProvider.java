/*
 * Registers one store loader and cache loaders by id, then looks them up or removes them.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

public interface DataLoaderProvider {
    void addDataLoader(ClientStoreDataLoader dataLoader);

    void addDataLoader(String source, ClientCacheDataLoader dataLoader);

    DataLoader getDataLoader(String source, String id);

    boolean removeDataLoader(String type, String legacyHarnessId);
}
