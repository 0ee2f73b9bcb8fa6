/*
 * Provides one lazily created PageCache of VideoCategoryItem entries, rooted at
 * VideoCategoryItem.ROOT.
 */
package com.rensarex.youtubermoa.data.store;

import app.cache.PageCache;

import com.rensarex.youtubermoa.data.model.VideoCategoryItem;

public class VideoCategoryStore extends PageCache<VideoCategoryItem> {

	private static VideoCategoryStore instance;

	private VideoCategoryStore(String rootPath) {
		super(rootPath);
	}

	public static VideoCategoryStore getInstance() {
		if (instance == null) {
			// Double-checked locking: the lock is taken only while no instance exists yet.
			synchronized (VideoCategoryStore.class) {
				if (instance == null) {
					instance = new VideoCategoryStore(VideoCategoryItem.ROOT);
				}
			}
		}
		return instance;
	}

	@Override
	protected Class<VideoCategoryItem> getItemClass() {
		// Tells PageCache which model class to map its entries into.
		return VideoCategoryItem.class;
	}

}
