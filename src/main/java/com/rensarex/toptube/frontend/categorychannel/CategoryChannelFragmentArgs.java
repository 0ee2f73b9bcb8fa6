/*
 * Carries the array of topic ids that a category-channel screen is opened with, as navigation
 * arguments. The static fromBundle forwards to the Companion, which reads the array from a Bundle
 * under "EXTRA_TOPIC_ID_LIST". It throws IllegalArgumentException, with a different message for
 * each case, when the key is absent or its value is null. Hashing and the text form use the
 * array's elements.
 */
package com.rensarex.toptube.frontend.categorychannel;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import java.util.Arrays;

public final class CategoryChannelFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    /**
     * Stored as passed in, so getTopicIds hands back that same array instance.
     */
    private final String[] topicIds;

    public CategoryChannelFragmentArgs(String[] topicIds) {
        // The Kotlin null check throws, naming "topicIds", if a caller passes null.
        Intrinsics.checkParameterIsNotNull(topicIds, "topicIds");
        this.topicIds = topicIds;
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
            if (object instanceof CategoryChannelFragmentArgs && Intrinsics.areEqual(this.topicIds, ((CategoryChannelFragmentArgs) object).topicIds)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the element hashes in order, so ["a","b"] and a separately
        // built ["a","b"] hash alike, while ["b","a"] generally does not.
        return this.topicIds != null ? Arrays.hashCode(this.topicIds) : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CategoryChannelFragmentArgs(topicIds=");
        // Arrays.toString lists the elements, giving for example
        // CategoryChannelFragmentArgs(topicIds=[a, b]) instead of an array identity string.
        stringBuilder.append(Arrays.toString(this.topicIds));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this public constructor only lets the static field
         * initializer reach the private one.
         */
        public Companion(Object marker) {
            this();
        }

        public final CategoryChannelFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(CategoryChannelFragmentArgs.class.getClassLoader());
            // Presence is checked apart from the null check so a missing key and a key holding
            // null give different messages.
            if (!bundle.containsKey("EXTRA_TOPIC_ID_LIST")) {
                throw new IllegalArgumentException("Required argument \"EXTRA_TOPIC_ID_LIST\" is missing and does not have an android:defaultValue");
            }
            String[] topicIds = bundle.getStringArray("EXTRA_TOPIC_ID_LIST");
            if (topicIds != null) {
                return new CategoryChannelFragmentArgs(topicIds);
            }
            throw new IllegalArgumentException("Argument \"EXTRA_TOPIC_ID_LIST\" is marked as non-null but was passed a null value.");
        }
    }

}
