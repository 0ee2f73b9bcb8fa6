/*
 * Gives the category-channel screen its navigation action to channel detail, with the request as
 * its only argument.
 */
package com.rensarex.toptube.frontend.categorychannel;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rensarex.toptube.frontend.channeldetail.ChannelDetailRequest;
import com.rensarex.youtubermoa.R;

public final class CategoryChannelFragmentDirections {

    /**
     * Static holder of the factory method for callers.
     */
    public static final CategoryChannelFragmentDirections.Companion Companion
            = new CategoryChannelFragmentDirections.Companion();

    public static final class Companion {

        public final NavDirections actionToChannelDetail(ChannelDetailRequest request) {
            return new ActionToChannelDetail(request);
        }

        private Companion() {
        }
    }

    private static final class ActionToChannelDetail implements NavDirections {
        private final ChannelDetailRequest request;

        ActionToChannelDetail(ChannelDetailRequest request) {
            this.request = request;
        }

        @Override
        public int getActionId() {
            // This action id must exist in the navigation graph for the category-channel
            // destination, or navigating with it fails.
            return R.id.action_categoryChannel_to_channelDetail;
        }

        @Override
        public Bundle getArguments() {
            Bundle arguments = new Bundle();
            // The key must match the one the channel detail screen reads the request under.
            arguments.putSerializable("EXTRA_REQUEST", request);
            return arguments;
        }
    }
}
