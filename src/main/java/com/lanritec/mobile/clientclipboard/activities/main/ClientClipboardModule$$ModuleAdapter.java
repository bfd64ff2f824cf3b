/*
 * Adapter that the Dagger 1 graph uses for ClientClipboardModule. It lists the classes the module
 * may inject, creates the module, and contributes one binding for each @Provides method, keyed by
 * the provided type's name. When the graph needs a DataLoaderProvider or a DetailsProviderFactory,
 * it calls that binding's get, which calls the matching module method. Its arguments must keep
 * matching the module's annotations: the injects list, the library flag and the singleton scope of
 * each method.
 */
package com.lanritec.mobile.clientclipboard.activities.main;

import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.DetailsProviderFactory;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for {@link ClientClipboardModule}.
 */
public final class ClientClipboardModule$$ModuleAdapter extends ModuleAdapter<ClientClipboardModule> {
  /**
   * Members-injection keys for the six classes in the module's injects list; the "members/" prefix
   * marks keys for field injection rather than for provided instances.
   */
  private static final String[] INJECTS = { "members/com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardActivityPlugin", "members/com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardActivity", "members/com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardPlugin", "members/com.lanritec.mobile.clientclipboard.activities.treeview.CategoriesTreeFragment", "members/com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStorageSizeChecker", "members/com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClientStoreDataLoader", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ClientClipboardModule$$ModuleAdapter() {
    // The arguments mirror the @Module annotation: no static injections, no overrides, no
    // includes, complete, and library, so bindings that nothing uses are not reported.
    super(ClientClipboardModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, ClientClipboardModule module) {
    // The keys are plain class names, so any injection point that asks for these types without a
    // qualifier receives these bindings.
    bindings.contributeProvidesBinding("com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider", new ProvideDataLoaderProviderProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.DetailsProviderFactory", new ProvideDetailsProviderFactoryProvidesAdapter(module));
  }

  @Override public ClientClipboardModule newModule() {
    return new ClientClipboardModule();
  }

  public static final class ProvideDataLoaderProviderProvidesAdapter extends ProvidesBinding<DataLoaderProvider> {
    private final ClientClipboardModule module;

    public ProvideDataLoaderProviderProvidesAdapter(ClientClipboardModule module) {
      // True marks the binding as singleton, matching @Singleton on provideDataLoaderProvider, so
      // the graph calls get once and reuses that result.
      super("com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider", true /*singleton*/, "com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardModule", "provideDataLoaderProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public DataLoaderProvider get() {
      return module.provideDataLoaderProvider();
    }
  }

  public static final class ProvideDetailsProviderFactoryProvidesAdapter extends ProvidesBinding<DetailsProviderFactory> {
    private final ClientClipboardModule module;

    public ProvideDetailsProviderFactoryProvidesAdapter(ClientClipboardModule module) {
      // Not singleton: each injection of DetailsProviderFactory calls the module again and
      // receives a new ClipboardDetailsProviderFactory.
      super("com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.DetailsProviderFactory", false /*singleton*/, "com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardModule", "provideDetailsProviderFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public DetailsProviderFactory get() {
      return module.provideDetailsProviderFactory();
    }
  }
}
