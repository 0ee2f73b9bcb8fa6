/*
 * Maps a fetched channel to its mobile banner image URL when the request carried no banner.
 */
package com.rensarex.toptube.frontend.channeldetail;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelBrandingSettings;
import com.google.api.services.youtube.model.ImageSettings;

import io.reactivex.functions.Function;

final class BannerUrlMapper implements Function<Channel, String> {
    public static final BannerUrlMapper INSTANCE = new BannerUrlMapper();

    @Override
    public final String apply(Channel channel) {
        // Throws if the channel lacks branding or image settings, and the resulting stream error
        // goes to BannerErrorLogger.
        ChannelBrandingSettings brandingSettings = channel.getBrandingSettings();
        ImageSettings image = brandingSettings.getImage();
        return image.getBannerMobileImageUrl();
    }
}
