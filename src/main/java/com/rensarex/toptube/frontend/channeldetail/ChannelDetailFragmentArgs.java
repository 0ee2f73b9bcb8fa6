/*
 * Holds the single navigation argument of the channel detail screen, the ChannelDetailRequest, and
 * rebuilds it from the fragment's argument Bundle. fromBundle requires the key EXTRA_REQUEST to be
 * present and non-null. Equality, hashing and toString all delegate to the request.
 */
package com.rensarex.toptube.frontend.channeldetail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion();
    private final ChannelDetailRequest request;

    public ChannelDetailFragmentArgs(ChannelDetailRequest request) {
        this.request = request;
    }

    public static final ChannelDetailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final ChannelDetailRequest getRequest() {
        return this.request;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChannelDetailFragmentArgs) {
                ChannelDetailFragmentArgs other = (ChannelDetailFragmentArgs) o;
                if (Intrinsics.areEqual(this.request, other.request)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.request != null ? this.request.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ChannelDetailFragmentArgs(request=" + this.request + ")";
    }

    public static final class Companion {
        public final ChannelDetailFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader lets the Bundle unmarshal ChannelDetailRequest, an app
            // class, when it is read back.
            bundle.setClassLoader(ChannelDetailFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("EXTRA_REQUEST")) {
                ChannelDetailRequest request;
                // ChannelDetailRequest implements Serializable, so this check passes and the
                // unsupported-type branch is not reached for the current class.
                if (Parcelable.class.isAssignableFrom(ChannelDetailRequest.class)
                        || Serializable.class.isAssignableFrom(ChannelDetailRequest.class)) {
                    // bundle.get returns null both for an absent key and for a stored null. The
                    // key was checked above, so null here means a null value was stored.
                    request = (ChannelDetailRequest) bundle.get("EXTRA_REQUEST");
                    if (request == null) {
                        throw new IllegalArgumentException("Argument \"EXTRA_REQUEST\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    String className = ChannelDetailRequest.class.getName();
                    throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
                }

                return new ChannelDetailFragmentArgs(request);
            } else {
                // No default exists, so a missing key fails at once rather than yielding args with
                // a null request.
                throw new IllegalArgumentException("Required argument \"EXTRA_REQUEST\" is missing and does not have an android:defaultValue");
            }
        }

        private Companion() {
        }

    }
}
