/*
 * Holds one video as a Firebase-mapped cached item, built from a raw videos-list JSON response and
 * reading every value from the first element of "items". setOriginalJson stores the text, then
 * calls each getter once so all fields are filled right away. Each getter reparses the whole
 * string only while its field is still empty. Failed lookups are logged and return null, or 0 for
 * the view count, without caching anything. compareTo ranks videos by view count, highest first.
 */
package com.rensarex.youtubermoa.data.model;

import android.text.TextUtils;

import com.google.api.client.util.DateTime;
import com.google.firebase.database.IgnoreExtraProperties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lib.common.data.remote.cache.model.CachedItem;
import lib.common.util.log.ErrorLogger;

@IgnoreExtraProperties
public class Top100Video extends CachedItem {

	/**
	 * Root path given to Top100VideoStore.
	 */
	public static final String ROOT = "top100_videos";

	private static final long serialVersionUID = -1708111126211610576L;

	private String originalJson;
	/**
	 * Parsed from the snippet's publishedAt string; null until a parse succeeds.
	 */
	private DateTime publishedAt;
	private String channelId;
	private String channelTitle;
	private String title;
	private String description;
	private String thumbnail;
	/**
	 * -1 means the count has not been parsed yet.
	 */
	private long viewCount = -1;

	@Override
	public int compareTo(CachedItem that) {
		if (that instanceof Top100Video) {
			Top100Video thatVideo = (Top100Video) that;
			// Descending by views: this 10 and that 40 give 30, so 1 is returned and this sorts
			// later. The long difference is reduced to a sign rather than cast.
			long result = thatVideo.getViewCount() - this.getViewCount();
			if (result > 0) {
				return 1;
			} else if (result < 0) {
				return -1;
			} else {
				return 0;
			}
		} else {
			// A non-video item compares as equal.
			return 0;
		}
	}

	public String getChannelId() {
		if (TextUtils.isEmpty(channelId)) {
			try {
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject snippet = item.getJSONObject("snippet");
				channelId = snippet.getString("channelId");
				return channelId;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return channelId;
	}

	public String getChannelTitle() {
		if (TextUtils.isEmpty(channelTitle)) {
			try {
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject snippet = item.getJSONObject("snippet");
				channelTitle = snippet.getString("channelTitle");
				return channelTitle;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return channelTitle;
	}

	public String getDescription() {
		if (TextUtils.isEmpty(description)) {
			try {
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject snippet = item.getJSONObject("snippet");
				description = snippet.getString("description");
				return description;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return description;
	}

	public String getOriginalJson() {
		return originalJson;
	}

	public DateTime getPublishedAt() {
		if (publishedAt == null) {
			try {
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject snippet = item.getJSONObject("snippet");
				String publishedAtString = snippet.getString("publishedAt");
				// DateTime parses the text as an RFC 3339 date-time.
				publishedAt = new DateTime(publishedAtString);
				return publishedAt;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return publishedAt;
	}

	public String getThumbnail() {
		if (TextUtils.isEmpty(thumbnail)) {
			try {
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject snippet = item.getJSONObject("snippet");
				JSONObject thumbnails = snippet.getJSONObject("thumbnails");
				// Takes the "standard" size thumbnail, so a video without that size yields null.
				JSONObject standard = thumbnails.getJSONObject("standard");
				thumbnail = standard.getString("url");
				return thumbnail;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return thumbnail;
	}

	public String getTitle() {
		if (TextUtils.isEmpty(title)) {
			try {
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject snippet = item.getJSONObject("snippet");
				title = snippet.getString("title");
				return title;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return title;
	}

	public long getViewCount() {
		if (viewCount == -1) {
			try {
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject statistics = item.getJSONObject("statistics");
				viewCount = statistics.getLong("viewCount");
				return viewCount;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				// Returns 0 on failure while viewCount stays -1, so every later call reparses.
				return 0;
			}
		}
		return viewCount;
	}

	public void setOriginalJson(String originalJson) {
		this.originalJson = originalJson;
		// Calling each getter fills every cached field now, so later reads skip JSON parsing; the
		// order of calls is free because each getter parses on its own.
		getThumbnail();
		getTitle();
		getDescription();
		getViewCount();
		getChannelId();
		getChannelTitle();
		getPublishedAt();
	}

}
