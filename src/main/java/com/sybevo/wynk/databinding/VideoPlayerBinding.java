/*
 * Holds typed references to the views of the video_player layout, a FrameLayout root containing a
 * VideoView and an included sub-layout. The inflate overloads inflate the layout and delegate to
 * bind. bind finds the include's root view and binds it with VideoPlayerBackgroudBinding.bind,
 * then looks up the VideoView. The nested binding is exposed whole, so its four controls are
 * reached through videoPlayerIncludeBackground.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.VideoView;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a View: its root is the view carrying the include id, and its own
   * fields are resolved against that subtree.
   */
  @NonNull
  public final VideoPlayerBackgroudBinding videoPlayerIncludeBackground;

  @NonNull
  public final VideoView videoPlayerVideoContent;

  private VideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull VideoPlayerBackgroudBinding videoPlayerIncludeBackground,
      @NonNull VideoView videoPlayerVideoContent) {
    this.rootView = rootView;
    this.videoPlayerIncludeBackground = videoPlayerIncludeBackground;
    this.videoPlayerVideoContent = videoPlayerVideoContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent separately so bind gets the template root, not the parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_player_include_background;
      // Typed as plain View because it is only handed on to the nested bind, which casts it to
      // FrameLayout itself.
      View videoPlayerIncludeBackground = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerIncludeBackground == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming its own id, if the included
      // layout lacks a control, before the VideoView below is checked.
      VideoPlayerBackgroudBinding binding_videoPlayerIncludeBackground = VideoPlayerBackgroudBinding.bind(videoPlayerIncludeBackground);

      id = R.id.video_player_video_content;
      // VideoView here is the project's custom view class, so the layout must declare that class
      // for this id.
      VideoView videoPlayerVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerVideoContent == null) {
        break missingId;
      }

      return new VideoPlayerBinding((FrameLayout) rootView,
          binding_videoPlayerIncludeBackground, videoPlayerVideoContent);
    }
    // Only ids looked up in this method reach here; failures inside the nested binding throw
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
