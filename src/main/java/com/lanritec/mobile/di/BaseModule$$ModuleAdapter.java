/*
 * Exposes BaseModule's bindings to the object graph. The constructor declares the module's inject
 * targets and flags. getBindings registers one binding per provider method under its type key.
 * Each nested adapter answers get() by calling that method on the module instance it was given.
 */
package com.lanritec.mobile.di;

import android.content.Context;

import com.lanritec.mobile.accountmanager.AccountManagerService;
import com.lanritec.mobile.applicationmanager.webview.WebViewManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for {@link BaseModule}.
 */
public final class BaseModule$$ModuleAdapter extends ModuleAdapter<BaseModule> {
  /**
   * Keys of the classes whose members this module may inject, matching the injects list on
   * BaseModule; the "members/" prefix marks member injection rather than a provided type.
   */
  private static final String[] INJECTS = { "members/com.lanritec.mobile.MainActivity", "members/com.lanritec.mobile.geolocation.Geolocation", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty, because BaseModule includes no other module and other modules add to it instead.
   */
  private static final Class<?>[] INCLUDES = { };

  public BaseModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation: not overriding, complete (the three providers take
    // no arguments, so nothing is left to resolve elsewhere), and library.
    super(BaseModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  @Override public void getBindings(BindingsGroup bindings, BaseModule module) {
    // Each key is the fully qualified name of the provided type, so a request for Context,
    // AccountManagerService or WebViewManager is routed to the matching adapter below.
    bindings.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.accountmanager.AccountManagerService", new ProvideAccountManagerServiceProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.lanritec.mobile.applicationmanager.webview.WebViewManager", new ProvideWebViewManagerProvidesAdapter(module));
  }

  public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context> {
    private final BaseModule module;

    public ProvideContextProvidesAdapter(BaseModule module) {
      // Not a singleton, matching the unannotated provideContext; it still yields one object,
      // since provideContext returns the stored application context. The last two arguments name
      // the module and method this binding comes from.
      super("android.content.Context", false /*singleton*/, "com.lanritec.mobile.di.BaseModule", "provideContext");
      this.module = module;
      // Library bindings are not reported when nothing in the graph asks for them.
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideContext();
    }
  }

  /**
   * Unlike the client store's adapters, these need no attach or getDependencies override, because
   * their provider methods take no arguments.
   */
  public static final class ProvideAccountManagerServiceProvidesAdapter extends ProvidesBinding<AccountManagerService> {
    private final BaseModule module;

    public ProvideAccountManagerServiceProvidesAdapter(BaseModule module) {
      // Singleton, matching @Singleton on provideAccountManagerService, so the graph keeps the
      // first AccountManagerService it builds rather than calling new on each request.
      super("com.lanritec.mobile.accountmanager.AccountManagerService", true /*singleton*/, "com.lanritec.mobile.di.BaseModule", "provideAccountManagerService");
      this.module = module;
      setLibrary(true);
    }

    @Override public AccountManagerService get() {
      return module.provideAccountManagerService();
    }
  }

  public static final class ProvideWebViewManagerProvidesAdapter extends ProvidesBinding<WebViewManager> {
    private final BaseModule module;

    public ProvideWebViewManagerProvidesAdapter(BaseModule module) {
      // Also a singleton, but only per graph: ContainerInjector starts a new graph for each
      // BaseModule, so the next BaseModule brings a new WebViewManager.
      super("com.lanritec.mobile.applicationmanager.webview.WebViewManager", true /*singleton*/, "com.lanritec.mobile.di.BaseModule", "provideWebViewManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public WebViewManager get() {
      return module.provideWebViewManager();
    }
  }
}
