/*
 * Holds one YouTube channel as a Firebase-mapped cached item, built from a raw channels-list JSON
 * response whose first element in "items" carries every value. setOriginalJson stores that text,
 * pre-parses its snippet object and sets the Korean flag. Each getter then fills its own field
 * lazily, either from the snippet or by reparsing the whole string, and returns the cached value
 * on later calls. A failed lookup returns null or 0 and leaves the field unset, so a later call
 * tries again. compareTo ranks channels using the Korean flag and getSubscriberCount.
 */
package com.rensarex.youtubermoa.data.model;

import android.text.TextUtils;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lib.common.data.remote.cache.model.CachedItem;
import lib.common.util.log.ErrorLogger;

/**
 * Firebase skips database properties that have no matching field instead of failing the mapping.
 */
@IgnoreExtraProperties
public class ChannelItem extends CachedItem {

	/**
	 * Root path handed to ChannelStore, the location these items are read from.
	 */
	public static final String ROOT = "channels";

	private static final long serialVersionUID = 1149572998771452134L;

	private String originalJson;
	/**
	 * Parsed items[0].snippet, set by setOriginalJson; while it is null, the snippet-based getters
	 * return null.
	 */
	private JSONObject snippet;

	private String playlistId;
	private String thumbnail;
	private String banner;
	private String title;
	private String country;
	private String defaultLanguage;
	private String description;
	/**
	 * True when the snippet country is "kr" or the default language is "ko", ignoring case; it is
	 * computed only inside setOriginalJson.
	 */
	private boolean isKor;
	private boolean visible;
	/**
	 * -1 marks a count not yet parsed; the first successful getSubscriberCount replaces it.
	 */
	private long subscriberCount = -1;
	private List<String> topics;

	// Korean channels come first on a Korean locale and last otherwise; then by subscriber count, descending.
	@Override
	public int compareTo(CachedItem that) {
		if (that instanceof ChannelItem) {
			ChannelItem thatChannel = (ChannelItem) that;
			boolean thisIsKor = this.isKor;
			boolean thatIsKor = thatChannel.isKor;
			// ISO 639-2 code of the device language; only "kor" selects the Korean-first branch.
			String language = Locale.getDefault().getISO3Language();
			if ("kor".equalsIgnoreCase(language)) {
				if (thisIsKor && ! thatIsKor) {
					return -1;
				}
				if (! thisIsKor && thatIsKor) {
					return 1;
				}
				// Subtracting this count from that one sorts by descending count: this 500 and
				// that 1200 give 700, so 1 is returned and this sorts after that. The long
				// difference is reduced to a sign rather than cast to int.
				long result = thatChannel.getSubscriberCount() - this.getSubscriberCount();
				if (result > 0) {
					return 1;
				} else if (result < 0) {
					return -1;
				} else {
					return 0;
				}
			} else {
				// Mirror of the Korean branch: here Korean channels move behind the others.
				if (thisIsKor && ! thatIsKor) {
					return 1;
				}
				if (! thisIsKor && thatIsKor) {
					return -1;
				}
				long result = thatChannel.getSubscriberCount() - this.getSubscriberCount();
				if (result > 0) {
					return 1;
				} else if (result < 0) {
					return -1;
				} else {
					return 0;
				}
			}
		} else {
			// Any other CachedItem type compares as equal to a channel.
			return 0;
		}
	}

	public String getBanner() {
		if (TextUtils.isEmpty(banner)) {
			try {
				// The banner URL sits under items[0].brandingSettings.image; a missing level
				// throws, is logged, and null is returned with the field left empty.
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject brandingSettings = item.getJSONObject("brandingSettings");
				JSONObject image = brandingSettings.getJSONObject("image");
				banner = image.getString("bannerMobileImageUrl");
				return banner;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return banner;
	}

	public String getCountry() {
		// A missing country returns null without being logged.
		if (TextUtils.isEmpty(country)) {
			try {
				country = snippet.getString("country");
				return country;
			} catch (JSONException | NullPointerException e) {
				return null;
			}
		}
		return country;
	}

	public String getDefaultLanguage() {
		if (TextUtils.isEmpty(defaultLanguage)) {
			try {
				defaultLanguage = snippet.getString("defaultLanguage");
				return defaultLanguage;
			} catch (JSONException | NullPointerException e) {
				return null;
			}
		}
		return defaultLanguage;
	}

	public String getDescription() {
		if (TextUtils.isEmpty(description)) {
			try {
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

	public String getPlaylistId() {
		if (TextUtils.isEmpty(playlistId)) {
			try {
				// Reparses the full string whenever the cached id is empty; the uploads playlist
				// id sits under items[0].contentDetails.relatedPlaylists.
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject contentDetails = item.getJSONObject("contentDetails");
				JSONObject relatedPlaylists = contentDetails.getJSONObject("relatedPlaylists");
				playlistId = relatedPlaylists.getString("uploads");
				return playlistId;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return playlistId;
	}

	public long getSubscriberCount() {
		if (subscriberCount == -1) {
			try {
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject statistics = item.getJSONObject("statistics");
				// getLong also converts a numeric string, so a count sent as text parses too.
				subscriberCount = statistics.getLong("subscriberCount");
				return subscriberCount;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				// Failure returns 0 but keeps -1, so the next call reparses; in compareTo such a
				// channel ranks as having no subscribers.
				return 0;
			}
		}
		return subscriberCount;
	}

	public String getThumbnail() {
		if (TextUtils.isEmpty(thumbnail)) {
			try {
				// Uses the "default" size entry of the snippet thumbnails.
				JSONObject thumbnails = snippet.getJSONObject("thumbnails");
				JSONObject default_ = thumbnails.getJSONObject("default");
				thumbnail = default_.getString("url");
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
				title = snippet.getString("title");
				return title;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return null;
			}
		}
		return title;
	}

	public List<String> getTopics() {
		if (topics == null) {
			try {
				// The list is created before parsing, so on failure the caller gets an empty or
				// partly filled list, and it stays cached with no retry.
				topics = new ArrayList<>();
				JSONArray items = new JSONObject(originalJson).getJSONArray("items");
				JSONObject item = items.getJSONObject(0);
				JSONObject topicDetails = item.getJSONObject("topicDetails");
				JSONArray topicIds = topicDetails.getJSONArray("topicIds");
				for (int i = 0; i < topicIds.length(); i ++) {
					topics.add(topicIds.getString(i));
				}
				return topics;
			} catch (JSONException | NullPointerException e) {
				ErrorLogger.log(e);
				return topics;
			}
		}
		return topics;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setOriginalJson(String originalJson) {
		this.originalJson = originalJson;
		try {
			// Only JSONException is caught; on failure snippet keeps whatever value it held
			// before.
			this.snippet = new JSONObject(originalJson).getJSONArray("items").getJSONObject(0).getJSONObject("snippet");
		} catch (JSONException e) {
			ErrorLogger.log(e);
		}
		// getCountry and getDefaultLanguage read the snippet just set and cache both values as a
		// side effect.
		this.isKor = "kr".equalsIgnoreCase(getCountry()) || "ko".equalsIgnoreCase(getDefaultLanguage());
	}

}
