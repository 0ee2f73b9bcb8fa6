/*
 * Binds one comment row: the author's avatar cropped to a circle, the comment body rendered from
 * HTML, its date and the author's name. Each view is hidden when its value is null or empty.
 */
package com.rensarex.youtubermoa.backend.google.youtube.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rensarex.youtubermoa.R;

class CommentViewHolder extends BasePlayerViewHolder {
  private ImageView thumbnailView;
  private TextView commentContentView;
  private TextView publishedDateView;
  private TextView nicknameView;

  CommentViewHolder(View itemView) {
    super(itemView);

    thumbnailView = itemView.findViewById(R.id.thumbnailView);
    commentContentView = itemView.findViewById(R.id.commentContentView);
    publishedDateView = itemView.findViewById(R.id.commentPublishedDateView);
    nicknameView = itemView.findViewById(R.id.nicknameView);
  }

  /**
   * publishedDate is expected as display text; CommentAdapter passes a medium date string.
   */
  void bind(String thumbnailUrl, String commentContent, String publishedDate, String nickname) {
    // A missing avatar URL hides the image rather than leaving a recycled row's old avatar
    // visible.
    if (thumbnailUrl != null && !thumbnailUrl.isEmpty()) {
      RequestOptions options = RequestOptions.circleCropTransform();

      Glide.with(itemView.getContext())
          .load(thumbnailUrl)
          .apply(options)
          .into(thumbnailView);

      thumbnailView.setVisibility(View.VISIBLE);
    } else {
      thumbnailView.setVisibility(View.GONE);
    }

    if (commentContent != null && !commentContent.isEmpty()) {
      // The text is parsed as HTML, so tags such as line breaks and links render as formatting
      // instead of raw markup. Legacy mode separates block elements with blank lines.
      commentContentView.setText(HtmlCompat.fromHtml(commentContent, HtmlCompat.FROM_HTML_MODE_LEGACY));
      commentContentView.setVisibility(View.VISIBLE);
    } else {
      commentContentView.setVisibility(View.GONE);
    }

    if (publishedDate != null && !publishedDate.isEmpty()) {
      publishedDateView.setText(publishedDate);
      publishedDateView.setVisibility(View.VISIBLE);
    } else {
      publishedDateView.setVisibility(View.GONE);
    }

    if (nickname != null && !nickname.isEmpty()) {
      nicknameView.setText(nickname);
      nicknameView.setVisibility(View.VISIBLE);
    } else {
      nicknameView.setVisibility(View.GONE);
    }
  }
}
