/*
 * Converts YouTube model objects to and from their JSON text with the default Jackson factory, one
 * string per item, in list order. Both methods stop at the first item that fails and throw its
 * IOException.
 */
package com.rensarex.toptube.youtube.repository;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.jackson2.JacksonFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The Firestore caches keep YouTube resources as their API JSON text, one string each. */
final class CacheJson {
    private CacheJson() {
    }

    static List<String> toJson(List<? extends GenericJson> items) throws IOException {
        List<String> json = new ArrayList<>();
        for (GenericJson item : items) {
            json.add(JacksonFactory.getDefaultInstance().toString(item));
        }
        return json;
    }

    static <T> List<T> fromJson(List<?> json, Class<T> type) throws IOException {
        List<T> items = new ArrayList<>();
        for (Object text : json) {
            // Each element must be a String; any other element type fails this cast with
            // ClassCastException.
            items.add(JacksonFactory.getDefaultInstance().fromString((String) text, type));
        }
        return items;
    }
}
