/*
 * Wraps the activity_full_screen_video layout in typed references to an ExoPlayer PlayerView,
 * three action icons, a mute indicator and two counter labels. Both inflate methods end in bind,
 * which looks up each child by id in a fixed order and builds the holder only when all seven are
 * present. If a view is missing, bind throws with that view's resource name and no holder is
 * created. The root is reached only through getRoot, and it must be a ConstraintLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sybevo.wynk.R;

public final class ActivityFullScreenVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icComment;

  @NonNull
  public final ImageView icLike;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView muteIndicator;

  /**
   * Typed as ExoPlayer's PlayerView, so the layout element with this id must be that class or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvLikes;

  private ActivityFullScreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icComment, @NonNull ImageView icLike, @NonNull ImageView icShare,
      @NonNull ImageView muteIndicator, @NonNull PlayerView playerView,
      @NonNull TextView tvComments, @NonNull TextView tvLikes) {
    this.rootView = rootView;
    this.icComment = icComment;
    this.icLike = icLike;
    this.icShare = icShare;
    this.muteIndicator = muteIndicator;
    this.playerView = playerView;
    this.tvComments = tvComments;
    this.tvLikes = tvLikes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is false, so it returns the layout root
    // itself rather than the parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_full_screen_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which view is reported when several are missing: ic_comment is
    // checked first and tv_likes last.
    missingId: {
      id = R.id.ic_comment;
      ImageView icComment = ViewBindings.findChildViewById(rootView, id);
      if (icComment == null) {
        break missingId;
      }

      id = R.id.ic_like;
      ImageView icLike = ViewBindings.findChildViewById(rootView, id);
      if (icLike == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = ViewBindings.findChildViewById(rootView, id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.mute_indicator;
      ImageView muteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (muteIndicator == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The result of findChildViewById is cast to the declared local type at assignment, so a
      // view with this id but a different class throws ClassCastException rather than being
      // treated as missing.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a wrong root type.
      return new ActivityFullScreenVideoBinding((ConstraintLayout) rootView, icComment, icLike,
          icShare, muteIndicator, playerView, tvComments, tvLikes);
    }
    // Reached only through a break; id then names the failed lookup, and the resource name
    // (package:id/entry) goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
