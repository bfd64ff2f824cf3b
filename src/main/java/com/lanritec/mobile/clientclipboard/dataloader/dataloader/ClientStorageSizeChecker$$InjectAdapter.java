/*
 * Dagger binding that fills the injected accountManagerService field of an existing
 * ClientStorageSizeChecker. attach resolves the AccountManagerService binding by its key,
 * getDependencies reports it for members injection, and injectMembers copies its instance into the
 * field.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import dagger.internal.Linker;
import dagger.internal.Binding;

import java.util.Set;

public final class ClientStorageSizeChecker$$InjectAdapter extends Binding<ClientStorageSizeChecker> {
  private Binding<AccountManagerService> accountManagerService;

  public ClientStorageSizeChecker$$InjectAdapter() {
    // The null provide key registers members injection only; the checker is built by its own
    // constructor, which asks the injector to fill it.
    super(null, "members/com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStorageSizeChecker", false, ClientStorageSizeChecker.class);
  }

  @Override
  public void attach(Linker linker) {
    accountManagerService = (Binding<AccountManagerService>) linker.requestBinding("com.lanritec.mobile.accountmanager.AccountManagerService", ClientStorageSizeChecker.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(accountManagerService);
  }

  @Override
  public void injectMembers(ClientStorageSizeChecker object) {
    object.accountManagerService = accountManagerService.get();
  }
}
