/*
 * Abstracts the choice of a DetailsProvider for a loader and parser so that an implementation can
 * be injected.
 */
package com.lanritec.mobile.clientclipboard.dataloader.detailsprovider;

import com.lanritec.mobile.clientclipboard.dataloader.dataloader.DataLoader;
import com.lanritec.mobile.clientclipboard.parser.JSONParser;

public interface DetailsProviderFactory {
    DetailsProvider getDetailsProvider(final DataLoader dataLoader, final JSONParser jParser);
}
