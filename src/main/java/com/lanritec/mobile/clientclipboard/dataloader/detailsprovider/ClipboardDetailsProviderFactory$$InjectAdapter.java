/*
 * Lets Dagger supply ClipboardDetailsProviderFactory by calling its no-argument constructor, since
 * the factory has no fields to inject.
 */
package com.lanritec.mobile.clientclipboard.dataloader.detailsprovider;

import dagger.internal.Binding;

/**
 * Dagger binding that constructs ClipboardDetailsProviderFactory through its injectable constructor.
 */
public final class ClipboardDetailsProviderFactory$$InjectAdapter extends Binding<ClipboardDetailsProviderFactory>
{
    public ClipboardDetailsProviderFactory$$InjectAdapter() {
        // The strings are the provide key and the members key, and the false flag marks the
        // binding as not singleton.
        super("com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.ClipboardDetailsProviderFactory", "members/com.lanritec.mobile.clientclipboard.dataloader.detailsprovider.ClipboardDetailsProviderFactory", false, ClipboardDetailsProviderFactory.class);
    }


    /**
     * Return the fully resolved object. 
     */
    @Override public ClipboardDetailsProviderFactory get() {
        // Nothing is injected into members, so the new instance is already complete.
        return new ClipboardDetailsProviderFactory();
    }

}
