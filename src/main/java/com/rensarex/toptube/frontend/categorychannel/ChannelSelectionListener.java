/*
 * Handles row actions from the channel list. A tap copies the channel's id, title, description,
 * mobile banner URL, default thumbnail URL, subscriber count and uploads playlist id into a
 * ChannelDetailRequest, then navigates to channel detail with it. A subscribe tap shows a
 * subscribe confirmation when the app view model reports signed in, and a sign-in dialog
 * otherwise. Both dialogs are built by SubscriptionDialogs on the fragment's activity.
 */
package com.rensarex.toptube.frontend.categorychannel;

import timber.log.Timber;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.google.api.services.youtube.model.Channel;
import com.google.api.services.youtube.model.ChannelBrandingSettings;
import com.google.api.services.youtube.model.ChannelContentDetails;
import com.google.api.services.youtube.model.ChannelSnippet;
import com.google.api.services.youtube.model.ChannelStatistics;
import com.google.api.services.youtube.model.ImageSettings;
import com.google.api.services.youtube.model.Thumbnail;
import com.google.api.services.youtube.model.ThumbnailDetails;
import com.rensarex.toptube.frontend.channeldetail.ChannelDetailRequest;
import com.rensarex.toptube.subscribe.SubscriptionDialogs;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSelectionListener
  implements ChannelAdapter.OnChannelClickListener
{
  /**
   * Fragment that owns the list, used for its navigation controller, its activity and its app view
   * model.
   */
  final CategoryChannelFragment fragment;
  
  ChannelSelectionListener(CategoryChannelFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(Channel channel)
  {
    Intrinsics.checkParameterIsNotNull(channel, "channel");
    // Found from the fragment, so the fragment must sit in a navigation host when a row is tapped.
    NavController navController = FragmentKt.findNavController(this.fragment);
    // The channel must carry an id, snippet, branding settings, statistics and content details,
    // and each check below throws at the first null.
    String id = channel.getId();
    Intrinsics.checkExpressionValueIsNotNull(id, "channel.id");
    ChannelSnippet snippet = channel.getSnippet();
    Intrinsics.checkExpressionValueIsNotNull(snippet, "channel.snippet");
    String title = snippet.getTitle();
    Intrinsics.checkExpressionValueIsNotNull(title, "channel.snippet.title");
    String description = snippet.getDescription();
    Intrinsics.checkExpressionValueIsNotNull(description, "channel.snippet.description");
    ChannelBrandingSettings brandingSettings = channel.getBrandingSettings();
    Intrinsics.checkExpressionValueIsNotNull(brandingSettings, "channel.brandingSettings");
    ImageSettings imageSettings = brandingSettings.getImage();
    Intrinsics.checkExpressionValueIsNotNull(imageSettings, "channel.brandingSettings.image");
    // The banner URL is not checked and may reach the request as null.
    String imageUrl = imageSettings.getBannerMobileImageUrl();
    ThumbnailDetails thumbnails = snippet.getThumbnails();
    Intrinsics.checkExpressionValueIsNotNull(thumbnails, "channel.snippet.thumbnails");
    Thumbnail thumbnail = thumbnails.getDefault();
    Intrinsics.checkExpressionValueIsNotNull(thumbnail, "channel.snippet.thumbnails.default");
    String thumbnailUrl = thumbnail.getUrl();
    Intrinsics.checkExpressionValueIsNotNull(thumbnailUrl, "channel.snippet.thumbnails.default.url");
    ChannelStatistics statistics = channel.getStatistics();
    Intrinsics.checkExpressionValueIsNotNull(statistics, "channel.statistics");
    // A missing subscriber count becomes 0. For example, 1200 passes through as 1200L, while null
    // gives 0.
    long count = statistics.getSubscriberCount() == null ? 0 : statistics.getSubscriberCount().longValue();
    ChannelContentDetails contentDetails = channel.getContentDetails();
    Intrinsics.checkExpressionValueIsNotNull(contentDetails, "channel.contentDetails");
    ChannelContentDetails.RelatedPlaylists playlists = contentDetails.getRelatedPlaylists();
    Intrinsics.checkExpressionValueIsNotNull(playlists, "channel.contentDetails.relatedPlaylists");
    // The uploads playlist id is likewise passed on without a null check.
    String playlistId = playlists.getUploads();
    // Navigates along the detail action, with the request as its argument.
    navController.navigate(CategoryChannelFragmentDirections.Companion.actionToChannelDetail(new ChannelDetailRequest(id, title, description, imageUrl, thumbnailUrl, count, playlistId)));
  }
  
  @Override
  public void onItemSubscribeClick(Channel channel)
  {
    Intrinsics.checkParameterIsNotNull(channel, "channel");
    Timber.d("onItemSubscribeClick " + channel);
    FragmentActivity activity = this.fragment.getActivity();
    // A null activity means the fragment is not attached, so no dialog is shown.
    if (activity != null)
    {
      Dialog dialog;
      // Only an explicit true counts as signed in. False, or a value not yet set, leads to the
      // sign-in dialog.
      if (Intrinsics.areEqual(CategoryChannelFragment.appViewModelOf(this.fragment).isSignedIn().getValue(), Boolean.valueOf(true)))
      {
        Intrinsics.checkExpressionValueIsNotNull(activity, "it");
        ChannelSnippet snippet = channel.getSnippet();
        Intrinsics.checkExpressionValueIsNotNull(snippet, "channel.snippet");
        String title = snippet.getTitle();
        Intrinsics.checkExpressionValueIsNotNull(title, "channel.snippet.title");
        String channelId = channel.getId();
        Intrinsics.checkExpressionValueIsNotNull(channelId, "channel.id");
        // Confirming this dialog subscribes to the channel id through the app view model.
        dialog = SubscriptionDialogs.instance.createSubscribeDialog(activity, title, channelId, CategoryChannelFragment.appViewModelOf(this.fragment));
      }
      else
      {
        Intrinsics.checkExpressionValueIsNotNull(activity, "it");
        // The sign-in dialog closes itself once the app view model reports signed in.
        dialog = SubscriptionDialogs.instance.createSignInDialog(activity, CategoryChannelFragment.appViewModelOf(this.fragment));
      }
      // Shown on each tap, so a second tap while one is open creates another dialog.
      dialog.show();
    }
  }
}
