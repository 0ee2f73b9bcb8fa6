/*
 * Plain Firebase-mapped video category with an id, English and Korean names, a sort position and a
 * visibility flag. Items sort by ascending order, and getName returns the name that matches the
 * device language.
 */
package com.rensarex.youtubermoa.data.model;

import com.google.firebase.database.IgnoreExtraProperties;

import java.util.Locale;

import lib.common.data.remote.cache.model.CachedItem;

@IgnoreExtraProperties
public class VideoCategoryItem extends CachedItem {

	public static final String ROOT = "video_categories";

	private static final long serialVersionUID = -2281388379141381498L;

	private String id;
	private String eng;
	private String kor;
	private int order;
	private boolean visible;

	@Override
	public int compareTo(CachedItem that) {
		if (that instanceof VideoCategoryItem) {
			VideoCategoryItem category = (VideoCategoryItem) that;
			// Lower order sorts first: 1 against 4 gives -3; an item of another type compares as
			// equal.
			return this.getOrder() - category.getOrder();
		} else {
			return 0;
		}
	}

	public String getEng() {
		return eng;
	}

	public String getId() {
		return id;
	}

	public String getKor() {
		return kor;
	}

	/**
	 * Returns the Korean name when the default locale's ISO 639-2 language is "kor", and the
	 * English name otherwise.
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
		return "TopicCategory{" +
		"eng='" + eng + '\'' +
		", kor='" + kor + '\'' +
		", order=" + order +
		", visible=" + visible +
		'}';
	}
}
