/*
 * Dagger binding that both creates ClientStoreDataLoader instances and injects their
 * StorageConnector field. attach looks up the StorageConnector binding, getDependencies lists it
 * for members injection, and get builds a loader with the no-argument constructor and then fills
 * the field through injectMembers.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import com.lanritec.mobile.prpcclientstore.storage.StorageConnector;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

public final class ClientStoreDataLoader$$InjectAdapter extends Binding<ClientStoreDataLoader> {
  private Binding<StorageConnector> storageConnector;

  public ClientStoreDataLoader$$InjectAdapter() {
    // The false flag means not a singleton, so each get call builds a new loader with its own
    // caches.
    super("com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStoreDataLoader", "members/com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStoreDataLoader", false, ClientStoreDataLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    storageConnector = (Binding<StorageConnector>) linker.requestBinding("com.lanritec.mobile.prpcclientstore.storage.StorageConnector", ClientStoreDataLoader.class, getClass().getClassLoader());
  }

  @Override
  public ClientStoreDataLoader get() {
    ClientStoreDataLoader result = new ClientStoreDataLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(storageConnector);
  }

  @Override
  public void injectMembers(ClientStoreDataLoader object) {
    object.storageConnector = storageConnector.get();
  }
}
