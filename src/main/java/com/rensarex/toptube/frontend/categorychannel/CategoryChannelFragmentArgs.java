package com.rensarex.toptube.frontend.categorychannel;

import android.os.Bundle;

import java.util.Arrays;

public final class CategoryChannelFragmentArgs implements b.m.e_2 {
    public static final Companion Companion = new Companion(null);
    private final String[] topicIds;

    public CategoryChannelFragmentArgs(String[] EXTRATOPICIDLIST) {
        e.d.b.i.b(EXTRATOPICIDLIST, "EXTRATOPICIDLIST");
        this.topicIds = EXTRATOPICIDLIST;
    }

    public final String[] getTopicIds() {
        return this.topicIds;
    }

    public static final CategoryChannelFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CategoryChannelFragmentArgs && e.d.b.i.a(this.topicIds, ((CategoryChannelFragmentArgs) object).topicIds)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String[] topicIds = this.topicIds;
        int result = topicIds != null ? Arrays.hashCode(topicIds) : 0;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CategoryChannelFragmentArgs(EXTRATOPICIDLIST=");
        stringBuilder.append(Arrays.toString(this.topicIds));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(e.d.b.g_2 marker) {
            this();
        }

        public final CategoryChannelFragmentArgs fromBundle(Bundle bundle) {
            e.d.b.i.b(bundle, "bundle");
            bundle.setClassLoader(CategoryChannelFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("EXTRA_TOPIC_ID_LIST")) {
                throw new IllegalArgumentException("Required argument \"EXTRA_TOPIC_ID_LIST\" is missing and does not have an android:defaultValue");
            }
            String[] strings = bundle.getStringArray("EXTRA_TOPIC_ID_LIST");
            if (strings != null) {
                return new CategoryChannelFragmentArgs(strings);
            }
            throw new IllegalArgumentException("Argument \"EXTRA_TOPIC_ID_LIST\" is marked as non-null but was passed a null value.");
        }
    }

}
