package com.lanritec.mobile.clientclipboard.dataloader.dataloader;

import android.database.Cursor;
import android.util.LruCache;

import com.lanritec.commontools.androidlogger.ALog;
import com.lanritec.mobile.di.ContainerInjector;
import com.lanritec.mobile.prpcclientstore.storage.SQLStorageException;
import com.lanritec.mobile.prpcclientstore.storage.StorageConnector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Reads offline_storage through the storage connector. Types, handles per type and content that
 * were found are cached until deleteSavedData is called.
 */
public class ClientStoreDataLoader implements DataLoader {

    private List<String> types;
    private Map<String,List<String>> items;
    private LruCache<String,String> cache;

    @Inject
    StorageConnector storageConnector;

    public ClientStoreDataLoader () {
		ContainerInjector.getInstance().inject(this);
        // This is 4 Mi characters: each entry counts as the length of its content.
        int maxSize = 4 * 1024 * 1024;

        this.cache = new LruCache<String, String>(maxSize) {
            @Override
            protected int sizeOf(String key, String value) {
                return value.length();
            }
        };
        this.types = new LinkedList<>();
        this.items = new HashMap<>();
    }

    // Returns the first non-null column of every row
    private List<String> singleColumnQuery(String sql, String[] args) {
    	List<String> values = new ArrayList<>();
        Cursor cursor = null;

        try {
        	cursor = storageConnector.getConnection().rawQuery(sql, args);
            while (cursor.moveToNext()) {
            	int i = 0;
            	String value;
            	do {
            		value  = cursor.getString(i++);
            	} while (value == null && i < cursor.getColumnCount());
                values.add(value);
            }
        } catch (SQLStorageException e) {
            ALog.e("ClientStoreDataLoader.singleColumnQuery", e.getMessage(), e);
		} finally {
			if (cursor != null)
				cursor.close();
		}

        return values;
	}
    
	public void deleteClientStoreContent(){
		// This removes stored rows but leaves the in-memory caches alone. Call deleteSavedData as
		// well to drop stale results.
		String sql = "DELETE FROM offline_storage";
		
		try {
			storageConnector.getConnection().execSQL(sql);
		} catch (SQLStorageException e) {
			ALog.e("ClientStoreDataLoader.deleteClientStoreContent", e.getMessage(), e);
		}
	}
	
    @Override
    public void deleteSavedData() {
        this.cache.evictAll();
        this.items.clear();
        this.types.clear();
    }

    @Override
    public String getDetails(String type, String handle) {
    	// The key leads with the type's length, so type "A_B" with handle "C" ("3_A_B_C") and type
    	// "A" with handle "B_C" ("1_A_B_C") keep apart.
    	String key = type.length() + "_" + type + "_" + handle;
    	String value = this.cache.get(key);
    	
		if (value == null) {
			String sql = "SELECT content, fileReference FROM offline_storage"
					+ " LEFT JOIN offline_storage_referenced_files"
					+ " ON (offline_storage.type = offline_storage_referenced_files.offlineStorageType"
					+ " AND offline_storage.handle = offline_storage_referenced_files.offlineStorageHandle"
					+ " AND offline_storage.softflag = offline_storage_referenced_files.offlineStorageSoftflag"
					+ ")"
					+ " WHERE (offline_storage.type = ?"
					+ " AND offline_storage.handle = ?"
					+ " AND offline_storage.softflag = 0" + ")";

			List<String> contents = this.singleColumnQuery(sql, new String[] {type, handle});
			// A missing row or null content becomes "". Only a found row is cached, so a storage
			// error or a row stored later is read again on the next call.
			value = (!contents.isEmpty()) ? ((contents.get(0) != null) ? contents.get(0) : "") : "";

			if (!contents.isEmpty())
				this.cache.put(key, value);
		}

		return value;
    }

    @SuppressWarnings("unused")
	public List<String> getItems(String type) {
    	// Only a result with handles is cached, so a storage error is not kept as an empty type.
    	List<String> items = this.items.get(type);
    	
    	if (items == null) {
    		String sql = "SELECT handle FROM offline_storage" +
    				" WHERE softflag = 0" +
    				" AND type = ?";
    		
    		items = this.singleColumnQuery(sql, new String[] {type});
    		if (!items.isEmpty())
    			this.items.put(type, items);
    	}
    	
    	return items;
    }
    
    @Override
    public List<String> getTypes() {
    	List<String> types = this.types;
    	
    	// An empty list counts as not loaded, so a store with no types is queried on every call.
    	if (types.isEmpty()) {
    		String sql = "SELECT DISTINCT type FROM offline_storage" +
    				" WHERE softflag = 0";
    		
    		types = this.singleColumnQuery(sql, null);
    		this.types = types;
    	}

    	return types;
    }
}
