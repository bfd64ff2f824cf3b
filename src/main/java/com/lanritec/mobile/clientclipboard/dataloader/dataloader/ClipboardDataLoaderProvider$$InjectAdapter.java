/*
 * Dagger binding for ClipboardDataLoaderProvider with no dependencies to resolve; get just calls
 * the constructor, and the true flag marks it singleton so Dagger keeps one instance.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import dagger.internal.Binding;

public final class ClipboardDataLoaderProvider$$InjectAdapter extends Binding<ClipboardDataLoaderProvider> {
  public ClipboardDataLoaderProvider$$InjectAdapter() {
    super("com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClipboardDataLoaderProvider", "members/com.lanritec.mobile.clientclipboard.dataloader.dataloader.ClipboardDataLoaderProvider", true, ClipboardDataLoaderProvider.class);
  }

  @Override
  public ClipboardDataLoaderProvider get() {
    return new ClipboardDataLoaderProvider();
  }
}
