/*
 * Feeds the player screen's list: four fixed rows, then one row per top-level comment. Positions 0
 * to 3 hold the ad container, the title with view count, the channel with subscribe button, and
 * the date with description. Each of these gets its own view type; every later position gets type
 * 100 and a comment row. All row data is given at construction, except the ad view and subscribe
 * listener, which are set later and read again on each bind.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import common.core.util.tools.ErrorReporter;

import com.google.api.client.util.DateTime;
import com.google.api.services.youtube.model.CommentSnippet;
import com.google.api.services.youtube.model.CommentThread;
import com.google.api.services.youtube.model.CommentThreadListResponse;
import com.rensarex.youtubermoa.R;

import java.text.DateFormat;

class CommentAdapter extends RecyclerView.Adapter<BasePlayerViewHolder> {
  private String videoTitle;
  /**
   * -1 marks an unknown view count, which the title row then hides.
   */
  private long viewCount=-1;
  private String videoDescription;
  /**
   * Formatted once in the constructor rather than on every bind; null when no publish time was
   * given.
   */
  private String publishedDate;
  private String channelTitle;
  /**
   * May be null, for example after a failed comment request; only the four fixed rows are shown
   * then.
   */
  private CommentThreadListResponse commentResponse;

  /**
   * Null until an ad is supplied, and the ad row binds nothing while it is null.
   */
  private View adView;
  private SubscribeListener subscribeListener;


  CommentAdapter(String videoTitle, String videoDescription, DateTime publishedAt, long viewCount, String channelTitle, CommentThreadListResponse commentResponse) {
    this.videoTitle=videoTitle;
    this.videoDescription=videoDescription;
    // DateTime.getValue gives milliseconds since the epoch, formatted here as a medium date in the
    // default locale.
    this.publishedDate = publishedAt == null ? null : DateFormat.getDateInstance(DateFormat.MEDIUM).format(publishedAt.getValue());
    this.viewCount=viewCount;
    this.channelTitle=channelTitle;
    this.commentResponse=commentResponse;
  }

  @Override
  public int getItemCount() {
    if (commentResponse == null || commentResponse.getItems() == null) {
      return 4;
    } else {
      return 4 + commentResponse.getItems().size();
    }
  }

  void setAdView(View adView) {
    this.adView = adView;
  }

  void setSubscribeListener(SubscribeListener subscribeListener) {
    this.subscribeListener = subscribeListener;
  }

  @Override
  public void onBindViewHolder(BasePlayerViewHolder holder, int position) {
    if (holder instanceof PlayerAdViewHolder) {
      if (adView == null) {
        // Leaves the FrameLayout as it was, which is empty on its first bind.
        return ;
      }

      ((PlayerAdViewHolder) holder).setContent(adView);
    } else if (holder instanceof VideoTitleViewHolder) {
      ((VideoTitleViewHolder)holder).bind(videoTitle, viewCount);
    } else if (holder instanceof PlayerChannelViewHolder) {
      ((PlayerChannelViewHolder)holder).bind(channelTitle, subscribeListener);
    } else if (holder instanceof DescriptionViewHolder) {
      ((DescriptionViewHolder) holder).bind(publishedDate, videoDescription);
    } else if (holder instanceof CommentViewHolder) {
      // A null anywhere along the snippet chain, such as a thread with no publish time, is
      // reported, and the row keeps whatever it showed before.
      try {
        if (commentResponse == null) {
          return ;
        }

        // Comment rows start after the four fixed rows, so position 4 maps to item 0.
        CommentThread commentThread = commentResponse.getItems().get(position - 4);
        CommentSnippet snippet = commentThread.getSnippet().getTopLevelComment().getSnippet();

        ((CommentViewHolder)holder).bind(snippet.getAuthorProfileImageUrl(),
            snippet.getTextDisplay(),
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(snippet.getPublishedAt().getValue()),
            snippet.getAuthorDisplayName());
      } catch (NullPointerException e) {
        ErrorReporter.report(e);
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    if (0 == position) {
      return 0;
    } else if (1 == position) {
      return 1;
    } else if (2 == position) {
      return 2;
    } else if (3 == position) {
      return 3;
    } else {
      return 100;
    }
  }

  @Override
  public BasePlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BasePlayerViewHolder holder;

    // The ad row is a bare FrameLayout built in code; setContent swaps its child.
    if (0 == viewType) {
      holder = new PlayerAdViewHolder(new FrameLayout(parent.getContext()));
    } else if (1 == viewType) { // Title
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.youtube_player_video_title_view, parent, false);

      holder = new VideoTitleViewHolder(view);
    } else if (2 == viewType) { // Channel
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.youtube_player_channel_view, parent, false);

      holder = new PlayerChannelViewHolder(view);
    } else if (3 == viewType) { // Description
      // create a new view
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.youtube_player_video_description_view, parent, false);

      holder = new DescriptionViewHolder(view);
    } else {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.youtube_player_comment_item_view, parent, false);

      holder = new CommentViewHolder(view);
    }

    return holder;
  }

  /**
   * Called when the channel row's subscribe button is tapped.
   */
  interface SubscribeListener {
    void onClick();
  }
}
