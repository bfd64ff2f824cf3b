package com.lanritec.mobile.clientclipboard.activities.main;

import com.lanritec.mobile.applicationmanager.webview.WebViewManager;
import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider;
import com.lanritec.mobile.prpcclientstore.PRPCClientStoreManagerService;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ClientClipboardActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the provided type via Dagger.
 * <li>Resolving requested dependencies, and providing them to the provided
 *     type.
 * </ul>
 */
public final class ClientClipboardActivity$$InjectAdapter extends Binding<ClientClipboardActivity> {
  /**
   * Bindings are resolved in attach() and read in injectMembers(); they stay null until the linker
   * has called attach().
   */
  private Binding<DataLoaderProvider> dataLoaderProvider;
  private Binding<WebViewManager> webViewManager;
  private Binding<PRPCClientStoreManagerService> managerService;

  public ClientClipboardActivity$$InjectAdapter() {
    // The first name lets this binding also provide the activity itself, and the members key
    // covers field injection; false marks it as not a singleton.
    super("com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardActivity", "members/com.lanritec.mobile.clientclipboard.activities.main.ClientClipboardActivity", false, ClientClipboardActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each key must match the fully qualified class name of the injected field type, or the linker
    // cannot find a binding for it.
    dataLoaderProvider = (Binding<DataLoaderProvider>) linker.requestBinding("com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoaderProvider", ClientClipboardActivity.class, getClass().getClassLoader());
    webViewManager = (Binding<WebViewManager>) linker.requestBinding("com.lanritec.mobile.applicationmanager.webview.WebViewManager", ClientClipboardActivity.class, getClass().getClassLoader());
    managerService = (Binding<PRPCClientStoreManagerService>) linker.requestBinding("com.lanritec.mobile.prpcclientstore.PRPCClientStoreManagerService", ClientClipboardActivity.class, getClass().getClassLoader());
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<ClientClipboardActivity>}.
   */
  @Override
  public ClientClipboardActivity get() {
    // Instances built here are injected at once; an activity created by the system is injected
    // instead via ContainerInjector in onCreate.
    ClientClipboardActivity result = new ClientClipboardActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Adds the bindings needed for member injection to the given set.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members bindings are listed because the activity has no injected constructor.
    injectMembersBindings.add(dataLoaderProvider);
    injectMembersBindings.add(webViewManager);
    injectMembersBindings.add(managerService);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the provided instance.
   * @param object 
   */
  @Override
  public void injectMembers(ClientClipboardActivity object) {
    // Field names must match the @Inject fields of ClientClipboardActivity, which stay
    // package-visible so this adapter can assign them.
    object.dataLoaderProvider = dataLoaderProvider.get();
    object.webViewManager = webViewManager.get();
    object.managerService = managerService.get();
  }

}
