/*
 * Plain Firebase-mapped topic with English and Korean names, a category, a sort position and a
 * visibility flag. getName chooses the name for the device language, and compareTo sorts topics by
 * ascending order.
 */
package com.rensarex.youtubermoa.data.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.Locale;

import lib.common.data.remote.cache.model.CachedItem;

@IgnoreExtraProperties
public class Topic extends CachedItem {

	public static final String ROOT = "topics";

	private static final long serialVersionUID = 2583824703992566985L;

	private String category;
	private String eng;
	private String kor;
	private int order;
	private boolean visible;

	@Override
	public int compareTo(CachedItem that) {
		if (that instanceof Topic) {
			Topic thatTopic = (Topic) that;
			// Ascending by order: 2 against 5 gives -3, so this topic sorts first; a non-topic
			// compares as equal.
			return this.getOrder() - thatTopic.getOrder();
		} else {
			return 0;
		}
	}

	public String getCategory() {
		return category;
	}

	public String getEng() {
		return eng;
	}

	public String getKor() {
		return kor;
	}

	/**
	 * Returns the Korean name only when the default locale's ISO 639-2 language is "kor"; any
	 * other language gets the English name.
	 */
	public String getName() {
		String language = Locale.getDefault().getISO3Language();
		if ("kor".equalsIgnoreCase(language)) {
			return kor;
		} else {
			return eng;
		}
	}

	public int getOrder() {
		return order;
	}

	public boolean isVisible() {
		return visible;
	}

	@Override
	public String toString() {
		return "Topic{" +
		"category='" + category + '\'' +
		", eng='" + eng + '\'' +
		", kor='" + kor + '\'' +
		", order=" + order +
		", visible=" + visible +
		'}';
	}

}
