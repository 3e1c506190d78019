/*
 * Holds typed references to the views of the video_player_backgroud layout, a FrameLayout root
 * that holds a control image, a ProgressBar and two TextViews. The inflate overloads inflate the
 * layout and hand the root to bind, which resolves the four children in order and throws on the
 * first one missing. VideoPlayerBinding.bind also calls bind, on the view it finds under its
 * include id, so this class describes that nested content too.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class VideoPlayerBackgroudBinding implements ViewBinding {
  /**
   * FrameLayout because bind casts the given root to it; a root of any other type fails at
   * construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView videoPlayerBackgroundButtonControl;

  @NonNull
  public final ProgressBar videoPlayerBackgroundProgress;

  @NonNull
  public final TextView videoPlayerBackgroundTextDuration;

  @NonNull
  public final TextView videoPlayerBackgroundTextProgress;

  private VideoPlayerBackgroudBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView videoPlayerBackgroundButtonControl,
      @NonNull ProgressBar videoPlayerBackgroundProgress,
      @NonNull TextView videoPlayerBackgroundTextDuration,
      @NonNull TextView videoPlayerBackgroundTextProgress) {
    this.rootView = rootView;
    this.videoPlayerBackgroundButtonControl = videoPlayerBackgroundButtonControl;
    this.videoPlayerBackgroundProgress = videoPlayerBackgroundProgress;
    this.videoPlayerBackgroundTextDuration = videoPlayerBackgroundTextDuration;
    this.videoPlayerBackgroundTextProgress = videoPlayerBackgroundTextProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBackgroudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBackgroudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below, so bind always receives the template root rather than
    // the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_player_backgroud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBackgroudBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the first missing view. For example, if
    // only the duration text is absent, the control and progress lookups succeed and the message
    // names video_player_background_text_duration.
    int id;
    missingId: {
      id = R.id.video_player_background_button_control;
      // findChildViewById returns null when nothing below rootView carries this id; the result
      // type is inferred from the assignment.
      ImageView videoPlayerBackgroundButtonControl = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBackgroundButtonControl == null) {
        break missingId;
      }

      id = R.id.video_player_background_progress;
      ProgressBar videoPlayerBackgroundProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBackgroundProgress == null) {
        break missingId;
      }

      id = R.id.video_player_background_text_duration;
      TextView videoPlayerBackgroundTextDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBackgroundTextDuration == null) {
        break missingId;
      }

      id = R.id.video_player_background_text_progress;
      TextView videoPlayerBackgroundTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerBackgroundTextProgress == null) {
        break missingId;
      }

      // The FrameLayout cast is deferred to this point, so a wrong root type surfaces after all
      // four lookups succeed.
      return new VideoPlayerBackgroudBinding((FrameLayout) rootView,
          videoPlayerBackgroundButtonControl, videoPlayerBackgroundProgress,
          videoPlayerBackgroundTextDuration, videoPlayerBackgroundTextProgress);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
