/*
 * Provides one lazily created PageCache of TopicCategory entries, built on first getInstance.
 */
package com.rensarex.youtubermoa.data.store;

import app.cache.PageCache;

import com.rensarex.youtubermoa.data.model.TopicCategory;

public class TopicCategoryStore extends PageCache<TopicCategory> {

	private static TopicCategoryStore instance;

	private TopicCategoryStore(String rootPath) {
		super(rootPath);
	}

	public static TopicCategoryStore getInstance() {
		if (instance == null) {
			synchronized (TopicCategoryStore.class) {
				if (instance == null) {
					// The root path comes from TopicCategory.ROOT, so the store and the model
					// share one location.
					instance = new TopicCategoryStore(TopicCategory.ROOT);
				}
			}
		}
		return instance;
	}

	@Override
	protected Class<TopicCategory> getItemClass() {
		// Class that PageCache maps each entry into.
		return TopicCategory.class;
	}

}
