package com.rensarex.youtubermoa.data.store;

import app.cache.PageCache;

import com.rensarex.youtubermoa.data.model.VideoCategory2;

public class VideoCategoryStore extends PageCache<VideoCategory2> {

	private static VideoCategoryStore instance;

	private VideoCategoryStore(String rootPath) {
		super(rootPath);
	}

	public static VideoCategoryStore getInstance() {
		if (instance == null) {
			synchronized (VideoCategoryStore.class) {
				if (instance == null) {
					instance = new VideoCategoryStore("video_categories");
				}
			}
		}
		return instance;
	}

	@Override
	protected Class<VideoCategory2> getItemClass() {
		return VideoCategory2.class;
	}

}
