package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.squareup.dagger.internal.Linker;
import com.squareup.dagger.internal.b_2;

import java.util.Set;

/**
 * Dagger binding that fills the injected account field of ClientStorageSizeChecker.
 */
public final class ClientStorageSizeChecker$$InjectAdapter extends b_2<ClientStorageSizeChecker> {
  private b_2<AccountManagerService> accountManagerService;

  public ClientStorageSizeChecker$$InjectAdapter() {
    // The first argument is null, so this adapter only injects members and never constructs the
    // class.
    super(null, "members/com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStorageSizeChecker", false, ClientStorageSizeChecker.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach must run before injectMembers, or the field stays null.
    accountManagerService = (b_2<AccountManagerService>) linker.a("com.lanritec.mobile.accountmanager.AccountManagerService", ClientStorageSizeChecker.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<b_2<?>> getBindings, Set<b_2<?>> injectMembersBindings) {
    injectMembersBindings.add(accountManagerService);
  }

  @Override
  public void injectMembers(ClientStorageSizeChecker object) {
    object.accountManagerService = accountManagerService.get();
  }
}
