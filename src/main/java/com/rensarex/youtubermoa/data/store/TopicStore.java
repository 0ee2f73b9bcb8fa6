/*
 * Provides one lazily created PageCache of Topic entries, rooted at Topic.ROOT.
 */
package com.rensarex.youtubermoa.data.store;

import app.cache.PageCache;

import com.rensarex.youtubermoa.data.model.Topic;

public class TopicStore extends PageCache<Topic> {

	private static TopicStore instance;

	private TopicStore(String rootPath) {
		super(rootPath);
	}

	public static TopicStore getInstance() {
		if (instance == null) {
			// Rechecked under the lock so that only one store is ever built.
			synchronized (TopicStore.class) {
				if (instance == null) {
					instance = new TopicStore(Topic.ROOT);
				}
			}
		}
		return instance;
	}

	@Override
	protected Class<Topic> getItemClass() {
		return Topic.class;
	}

}
