/*
 * Provides one lazily created PageCache of Top100Video entries, rooted at Top100Video.ROOT.
 */
package com.rensarex.youtubermoa.data.store;

import app.cache.PageCache;

import com.rensarex.youtubermoa.data.model.Top100Video;

public class Top100VideoStore extends PageCache<Top100Video> {

	private static Top100VideoStore instance;

	private Top100VideoStore(String rootPath) {
		super(rootPath);
	}

	public static Top100VideoStore getInstance() {
		if (instance == null) {
			// The second check under the lock keeps concurrent first calls from building two
			// stores.
			synchronized (Top100VideoStore.class) {
				if (instance == null) {
					instance = new Top100VideoStore(Top100Video.ROOT);
				}
			}
		}
		return instance;
	}

	@Override
	protected Class<Top100Video> getItemClass() {
		// Tells PageCache which model class to map its entries into.
		return Top100Video.class;
	}

}
