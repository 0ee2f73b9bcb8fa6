/*
 * Provides one lazily created PageCache of ChannelItem entries, rooted at the channels path.
 */
package com.rensarex.youtubermoa.data.store;

import app.cache.PageCache;

import com.rensarex.youtubermoa.data.model.ChannelItem;

public class ChannelStore extends PageCache<ChannelItem> {

	private static ChannelStore instance;

	private ChannelStore(String rootPath) {
		super(rootPath);
	}

	public static ChannelStore getInstance() {
		if (instance == null) {
			// Rechecked under the lock, so two threads that both pass the first check still create
			// only one store.
			synchronized (ChannelStore.class) {
				if (instance == null) {
					instance = new ChannelStore(ChannelItem.ROOT);
				}
			}
		}
		return instance;
	}

	@Override
	protected Class<ChannelItem> getItemClass() {
		return ChannelItem.class;
	}

}
