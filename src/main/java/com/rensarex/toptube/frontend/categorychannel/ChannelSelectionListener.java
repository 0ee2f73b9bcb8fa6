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
  final CategoryChannelFragment fragment;
  
  ChannelSelectionListener(CategoryChannelFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(Channel data)
  {
    Intrinsics.checkParameterIsNotNull(data, "data");
    NavController navController = FragmentKt.findNavController(this.fragment);
    CategoryChannelFragmentDirections.Companion directions = CategoryChannelFragmentDirections.Companion;
    String id = data.getId();
    Intrinsics.checkExpressionValueIsNotNull(id, "data.id");
    ChannelSnippet snippet = data.getSnippet();
    Intrinsics.checkExpressionValueIsNotNull(snippet, "data.snippet");
    String title = snippet.getTitle();
    Intrinsics.checkExpressionValueIsNotNull(title, "data.snippet.title");
    ChannelSnippet descriptionSnippet = data.getSnippet();
    Intrinsics.checkExpressionValueIsNotNull(descriptionSnippet, "data.snippet");
    String description = descriptionSnippet.getDescription();
    Intrinsics.checkExpressionValueIsNotNull(description, "data.snippet.description");
    ChannelBrandingSettings brandingSettings = data.getBrandingSettings();
    Intrinsics.checkExpressionValueIsNotNull(brandingSettings, "data.brandingSettings");
    ImageSettings imageSettings = brandingSettings.getImage();
    Intrinsics.checkExpressionValueIsNotNull(imageSettings, "data.brandingSettings.image");
    String imageUrl = imageSettings.getBannerMobileImageUrl();
    ChannelSnippet thumbnailSnippet = data.getSnippet();
    Intrinsics.checkExpressionValueIsNotNull(thumbnailSnippet, "data.snippet");
    ThumbnailDetails thumbnails = thumbnailSnippet.getThumbnails();
    Intrinsics.checkExpressionValueIsNotNull(thumbnails, "data.snippet.thumbnails");
    Thumbnail thumbnail = thumbnails.getDefault();
    Intrinsics.checkExpressionValueIsNotNull(thumbnail, "data.snippet.thumbnails.default");
    String thumbnailUrl = thumbnail.getUrl();
    Intrinsics.checkExpressionValueIsNotNull(thumbnailUrl, "data.snippet.thumbnails.default.url");
    ChannelStatistics statistics = data.getStatistics();
    Intrinsics.checkExpressionValueIsNotNull(statistics, "data.statistics");
    long count = statistics.getSubscriberCount() == null ? 0 : statistics.getSubscriberCount().longValue();
    ChannelContentDetails contentDetails = data.getContentDetails();
    Intrinsics.checkExpressionValueIsNotNull(contentDetails, "data.contentDetails");
    ChannelContentDetails.RelatedPlaylists playlists = contentDetails.getRelatedPlaylists();
    Intrinsics.checkExpressionValueIsNotNull(playlists, "data.contentDetails.relatedPlaylists");
    String playlistId = playlists.getUploads();
    navController.navigate(directions.actionToChannelDetail(new ChannelDetailRequest(id, title, description, imageUrl, thumbnailUrl, count, playlistId)));
  }
  
  @Override
  public void onItemSubscribeClick(Channel data)
  {
    Intrinsics.checkParameterIsNotNull(data, "data");
    Timber.d("onItemSubscribeClick " + data);
    FragmentActivity activity = this.fragment.getActivity();
    if (activity != null)
    {
      Dialog dialog;
      if (Intrinsics.areEqual((Boolean)CategoryChannelFragment.appViewModelOf(this.fragment).isSignedIn().getValue(), Boolean.valueOf(true)))
      {
        SubscriptionDialogs dialogs = SubscriptionDialogs.instance;
        Intrinsics.checkExpressionValueIsNotNull(activity, "it");
        ChannelSnippet snippet = data.getSnippet();
        Intrinsics.checkExpressionValueIsNotNull(snippet, "data.snippet");
        String title = snippet.getTitle();
        Intrinsics.checkExpressionValueIsNotNull(title, "data.snippet.title");
        String channelId = data.getId();
        Intrinsics.checkExpressionValueIsNotNull(channelId, "data.id");
        dialog = dialogs.createSubscribeDialog(activity, title, channelId, CategoryChannelFragment.appViewModelOf(this.fragment));
      }
      else
      {
        SubscriptionDialogs dialogs = SubscriptionDialogs.instance;
        Intrinsics.checkExpressionValueIsNotNull(activity, "it");
        dialog = dialogs.createSignInDialog(activity, CategoryChannelFragment.appViewModelOf(this.fragment));
      }
      dialog.show();
    }
  }
}
