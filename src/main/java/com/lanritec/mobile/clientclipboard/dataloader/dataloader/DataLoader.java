/*
 * Shared by both sources: list types, read one item, drop cached data.
 */
package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import java.util.List;

public interface DataLoader {
	public void deleteSavedData ();
	public String getDetails (String source, String id);
	public List<String> getTypes ();
}
