/*
 * An immutable, Serializable value that carries what the channel detail screen needs about one
 * channel through the navigation Bundle. The reference fields may be null. A null bannerUrl or
 * playlistId makes ChannelDetailViewModel fetch the channel to fill them. equals, hashCode and
 * toString cover all seven fields.
 */
package com.rensarex.toptube.frontend.channeldetail;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailRequest implements Serializable {
    private final String channelId;
    private final String channelTitle;
    private final String channelDescription;
    /**
     * Null means the banner is taken from the fetched channel's mobile banner URL.
     */
    private final String bannerUrl;
    private final String thumbnailUrl;
    private final long subscriberCount;
    /**
     * Null means the playlist id is mapped from the fetched channel by UploadsPlaylistMapper.
     */
    private final String playlistId;

    public ChannelDetailRequest(String channelId, String channelTitle, String channelDescription, String bannerUrl,
            String thumbnailUrl, long subscriberCount, String playlistId) {
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.channelDescription = channelDescription;
        this.bannerUrl = bannerUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.subscriberCount = subscriberCount;
        this.playlistId = playlistId;
    }

    public final String getBannerUrl() {
        return bannerUrl;
    }

    public final String getChannelDescription() {
        return channelDescription;
    }

    public final String getChannelId() {
        return channelId;
    }

    public final String getChannelTitle() {
        return channelTitle;
    }

    public final String getPlaylistId() {
        return playlistId;
    }

    @Override
    public boolean equals(Object o) {
        // Two requests are equal when every field matches, with null equal to null under
        // Intrinsics.areEqual.
        if (this != o) {
            if (o instanceof ChannelDetailRequest) {
                ChannelDetailRequest request = (ChannelDetailRequest) o;
                if (Intrinsics.areEqual(channelId, request.channelId)
                        && Intrinsics.areEqual(channelTitle, request.channelTitle)
                        && Intrinsics.areEqual(channelDescription, request.channelDescription)
                        && Intrinsics.areEqual(bannerUrl, request.bannerUrl)
                        && Intrinsics.areEqual(thumbnailUrl, request.thumbnailUrl)
                        && subscriberCount == request.subscriberCount
                        && Intrinsics.areEqual(playlistId, request.playlistId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long getSubscriberCount() {
        return subscriberCount;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme over the fields in declaration order, with null counting
        // as 0. Example: with only channelId set, with hash h, the result is h times 31^6,
        // wrapping on int overflow.
        int result = (channelId != null ? channelId.hashCode() : 0) * 31;
        result = (result + (channelTitle != null ? channelTitle.hashCode() : 0)) * 31;
        result = (result + (channelDescription != null ? channelDescription.hashCode() : 0)) * 31;
        result = (result + (bannerUrl != null ? bannerUrl.hashCode() : 0)) * 31;
        result = (result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0)) * 31;
        // XORs the high and low 32 bits of the count; for a count below 2^31 this is the count
        // itself.
        result = (result + (int) (subscriberCount ^ subscriberCount >>> 32)) * 31;
        return result + (playlistId != null ? playlistId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ChannelDetailRequest(channelId=" + channelId + ", channelTitle=" + channelTitle
                + ", channelDescription=" + channelDescription + ", bannerUrl=" + bannerUrl + ", thumbnailUrl="
                + thumbnailUrl + ", subscriberCount=" + subscriberCount + ", playlistId=" + playlistId + ")";
    }
}
