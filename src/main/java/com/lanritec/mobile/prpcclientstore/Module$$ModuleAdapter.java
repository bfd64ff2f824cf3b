/*
 * Exposes Module's two providers to the object graph. In attach, each adapter asks the linker for
 * the binding of its provider's parameter and then reports it as a dependency. In get(), it calls
 * the module method with that binding's value. So PRPCClientStoreManagerService pulls a
 * StorageConnector, which in turn pulls BaseModule's AccountManagerService.
 */
package com.lanritec.mobile.prpcclientstore;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.prpcclientstore.storage.StorageConnector;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link Module}.
 */
public final class Module$$ModuleAdapter extends ModuleAdapter<Module> {
  /**
   * StorageConnector is listed for member injection, matching the injects list on Module.
   */
  private static final String[] INJECTS = { "members/com.lanritec.mobile.prpcclientstore.storage.StorageConnector", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public Module$$ModuleAdapter() {
    // The flags match Module's @Module annotation: no overrides, no includes, and library.
    super(Module.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, Module module) {
    bindings.contributeProvidesBinding("com.lanritec.mobile.prpcclientstore.storage.StorageConnector", new ProvideStorageConnectorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.prpcclientstore.PRPCClientStoreManagerService", new ProvidePRPCClientStoreManagerServiceProvidesAdapter(module));
  }

  public static final class ProvideStorageConnectorProvidesAdapter extends ProvidesBinding<StorageConnector> {
    private final Module module;
    /**
     * Null until attach runs, so get() relies on the graph having linked this binding first.
     */
    private Binding<AccountManagerService> accountManagerService;

    public ProvideStorageConnectorProvidesAdapter(Module module) {
      // Not a singleton: each request builds a new StorageConnector, while the one held by the
      // manager service stays, since that service is a singleton.
      super("com.lanritec.mobile.prpcclientstore.storage.StorageConnector", false /*singleton*/, "com.lanritec.mobile.prpcclientstore.Module", "provideStorageConnector");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves by key across the graph; AccountManagerService is bound only in BaseModule, so
      // this links only when Module is added to a graph that already holds a BaseModule, as
      // ContainerInjector's plus does.
      accountManagerService = (Binding<AccountManagerService>) linker.requestBinding("com.lanritec.mobile.accountmanager.AccountManagerService", Module.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the binding lets the graph link it before get() is called.
      getBindings.add(accountManagerService);
    }

    @Override public StorageConnector get() {
      return module.provideStorageConnector(accountManagerService.get());
    }
  }

  public static final class ProvidePRPCClientStoreManagerServiceProvidesAdapter extends ProvidesBinding<PRPCClientStoreManagerService> {
    private final Module module;
    private Binding<StorageConnector> storageConnector;

    public ProvidePRPCClientStoreManagerServiceProvidesAdapter(Module module) {
      // Singleton, so storageConnector.get() below runs once, and the manager service keeps that
      // one connector for the graph's life.
      super("com.lanritec.mobile.prpcclientstore.PRPCClientStoreManagerService", true /*singleton*/, "com.lanritec.mobile.prpcclientstore.Module", "providePRPCClientStoreManagerService");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      storageConnector = (Binding<StorageConnector>) linker.requestBinding("com.lanritec.mobile.prpcclientstore.storage.StorageConnector", Module.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(storageConnector);
    }

    @Override public PRPCClientStoreManagerService get() {
      return module.providePRPCClientStoreManagerService(storageConnector.get());
    }
  }
}
