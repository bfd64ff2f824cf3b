package com.lanritec.mobile.clientclipboard.activities.main;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.activity.plugin.ActivityPlugin;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ClientClipboardActivityPlugin>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the provided type via Dagger.
 * <li>Resolving requested dependencies, and providing them to the provided
 *     type.
 * </ul>
 */
public final class ClientClipboardActivityPlugin$$InjectAdapter extends Binding<ClientClipboardActivityPlugin> {
  private Binding<AccountManagerService> accountManagerService;
  private Binding<DataLoaderProvider> dataLoaderProvider;
  private Binding<ActivityPlugin> supertype;

  public ClientClipboardActivityPlugin$$InjectAdapter() {
    // A null provide key means this binding only injects members and cannot build the plugin
    // itself, since the plugin needs a constructor argument.
    super(null, "members/com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardActivityPlugin", false, ClientClipboardActivityPlugin.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    accountManagerService = (Binding<AccountManagerService>) linker.requestBinding("com.lanritec.mobile.accountmanager.AccountManagerService", ClientClipboardActivityPlugin.class, getClass().getClassLoader());
    dataLoaderProvider = (Binding<DataLoaderProvider>) linker.requestBinding("com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider", ClientClipboardActivityPlugin.class, getClass().getClassLoader());
    // The two flags request the superclass members binding as not a singleton and allow it to be
    // absent, so a superclass with no injected fields still links.
    supertype = (Binding<ActivityPlugin>) linker.requestBinding("members/com.lanritec.mobile.activity.plugin.ActivityPlugin", ClientClipboardActivityPlugin.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed for member injection to the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(accountManagerService);
    injectMembersBindings.add(dataLoaderProvider);
    // The superclass binding is a dependency so its members are ready before injectMembers
    // delegates to it.
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the provided instance.
   * @param object 
   */
  @Override
  public void injectMembers(ClientClipboardActivityPlugin object) {
    object.accountManagerService = accountManagerService.get();
    object.dataLoaderProvider = dataLoaderProvider.get();
    // Superclass fields are injected after this class's own fields, through the ActivityPlugin
    // members binding.
    supertype.injectMembers(object);
  }

}
