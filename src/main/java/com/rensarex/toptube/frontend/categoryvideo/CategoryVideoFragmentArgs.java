/*
 * Carries the id of the video category that a category-video screen is opened with. The static
 * fromBundle forwards to the Companion, which reads the id as a string under
 * "EXTRA_VIDEO_CATEGORY_ID". It throws IllegalArgumentException, with a different message for each
 * case, when the key is absent or its value is null. equals, hashCode and toString each use only
 * the id.
 */
package com.rensarex.toptube.frontend.categoryvideo;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class CategoryVideoFragmentArgs
    implements NavArgs {

    public static final Companion Companion = new Companion(null);
    private final String videoCategoryId;

    public CategoryVideoFragmentArgs(String videoCategoryId) {
        super();
        // The Kotlin null check throws, naming "videoCategoryId", if a caller passes null.
        Intrinsics.checkParameterIsNotNull(videoCategoryId, "videoCategoryId");
        this.videoCategoryId = videoCategoryId;
    }

    public final String getVideoCategoryId() {
        return this.videoCategoryId;
    }

    public static final CategoryVideoFragmentArgs fromBundle(Bundle bundle) {
        return CategoryVideoFragmentArgs.Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // Intrinsics.areEqual compares the strings with equals, so two instances built from
            // equal id strings are equal.
            if (object instanceof CategoryVideoFragmentArgs && Intrinsics.areEqual(this.videoCategoryId, ((CategoryVideoFragmentArgs) object).videoCategoryId)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes.
        return this.videoCategoryId != null ? this.videoCategoryId.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CategoryVideoFragmentArgs(videoCategoryId=");
        // An id of "10", for example, gives CategoryVideoFragmentArgs(videoCategoryId=10).
        stringBuilder.append(this.videoCategoryId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor exists only so the static field can
         * reach the private one.
         */
        public Companion(Object marker) {
            this();
        }

        public final CategoryVideoFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // Set before reading so the Bundle unparcels with this app's class loader.
            bundle.setClassLoader(CategoryVideoFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("EXTRA_VIDEO_CATEGORY_ID")) {
                throw new IllegalArgumentException("Required argument \"EXTRA_VIDEO_CATEGORY_ID\" is missing and does not have an android:defaultValue");
            }
            // Bundle.getString returns null when the key holds null or a value that is not a
            // String, and the next check turns that into an error.
            String videoCategoryId = bundle.getString("EXTRA_VIDEO_CATEGORY_ID");
            if (videoCategoryId != null) {
                return new CategoryVideoFragmentArgs(videoCategoryId);
            }
            throw new IllegalArgumentException("Argument \"EXTRA_VIDEO_CATEGORY_ID\" is marked as non-null but was passed a null value.");
        }

    }

}
