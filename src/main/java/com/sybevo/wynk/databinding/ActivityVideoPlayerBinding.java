/*
 * Binds the activity_video_player layout to twelve views: two containers, a TopBar, text views for
 * title, description and an available quantity, next and previous image views, a VideoPlayerView,
 * a ZoomSnapRecyclerView, a second RecyclerView and an included layout. inflate loads the layout
 * and passes the root to bind, which resolves the twelve ids one after another and constructs the
 * binding only when all of them exist. The included layout is stored as its own
 * AdapterVideoPlayerWatchedBinding, so its inner views are reached through that nested binding,
 * not directly from this one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;
import com.sybevo.wynk.components.custom.view.VideoPlayerView;
import com.sybevo.wynk.views.recycler.ZoomSnapRecyclerView;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout teste1;

  @NonNull
  public final LinearLayout teste2;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView videoPlayerAvailableQuantity;

  @NonNull
  public final ImageView videoPlayerButtonNext;

  @NonNull
  public final ImageView videoPlayerButtonPrevious;

  @NonNull
  public final VideoPlayerView videoPlayerContent;

  @NonNull
  public final ZoomSnapRecyclerView videoPlayerRecycler;

  @NonNull
  public final TextView videoPlayerTextDescription;

  @NonNull
  public final TextView videoPlayerTextTitle;

  /**
   * Nested binding for the included layout, built in bind from the include's root view; its child
   * views are read through this object.
   */
  @NonNull
  public final AdapterVideoPlayerWatchedBinding videoPlayerWatchedWynksInclude;

  @NonNull
  public final RecyclerView videoPlayerWynksRecycler;

  /**
   * Private, so bind is the only way to make an instance, and every argument has already passed
   * its null check.
   */
  private ActivityVideoPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout teste1, @NonNull LinearLayout teste2, @NonNull TopBar topBar,
      @NonNull TextView videoPlayerAvailableQuantity, @NonNull ImageView videoPlayerButtonNext,
      @NonNull ImageView videoPlayerButtonPrevious, @NonNull VideoPlayerView videoPlayerContent,
      @NonNull ZoomSnapRecyclerView videoPlayerRecycler,
      @NonNull TextView videoPlayerTextDescription, @NonNull TextView videoPlayerTextTitle,
      @NonNull AdapterVideoPlayerWatchedBinding videoPlayerWatchedWynksInclude,
      @NonNull RecyclerView videoPlayerWynksRecycler) {
    this.rootView = rootView;
    this.teste1 = teste1;
    this.teste2 = teste2;
    this.topBar = topBar;
    this.videoPlayerAvailableQuantity = videoPlayerAvailableQuantity;
    this.videoPlayerButtonNext = videoPlayerButtonNext;
    this.videoPlayerButtonPrevious = videoPlayerButtonPrevious;
    this.videoPlayerContent = videoPlayerContent;
    this.videoPlayerRecycler = videoPlayerRecycler;
    this.videoPlayerTextDescription = videoPlayerTextDescription;
    this.videoPlayerTextTitle = videoPlayerTextTitle;
    this.videoPlayerWatchedWynksInclude = videoPlayerWatchedWynksInclude;
    this.videoPlayerWynksRecycler = videoPlayerWynksRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps root as the returned view; passing the
    // parent with true would return the parent, not the layout root that bind and getRoot expect.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each found view is a local declared inside this block, so none is in scope after a break;
    // only id carries out, identifying the lookup that failed.
    missingId: {
      id = R.id.teste1;
      LinearLayout teste1 = ViewBindings.findChildViewById(rootView, id);
      if (teste1 == null) {
        break missingId;
      }

      id = R.id.teste2;
      LinearLayout teste2 = ViewBindings.findChildViewById(rootView, id);
      if (teste2 == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.video_player_available_quantity;
      TextView videoPlayerAvailableQuantity = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerAvailableQuantity == null) {
        break missingId;
      }

      id = R.id.video_player_button_next;
      ImageView videoPlayerButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerButtonNext == null) {
        break missingId;
      }

      id = R.id.video_player_button_previous;
      ImageView videoPlayerButtonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerButtonPrevious == null) {
        break missingId;
      }

      id = R.id.video_player_content;
      VideoPlayerView videoPlayerContent = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContent == null) {
        break missingId;
      }

      id = R.id.video_player_recycler;
      ZoomSnapRecyclerView videoPlayerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerRecycler == null) {
        break missingId;
      }

      id = R.id.video_player_text_description;
      TextView videoPlayerTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerTextDescription == null) {
        break missingId;
      }

      id = R.id.video_player_text_title;
      TextView videoPlayerTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerTextTitle == null) {
        break missingId;
      }

      id = R.id.video_player_watched_wynks_include;
      // Fetched as a plain View because only the include's root is found here; the next line wraps
      // it in the included layout's binding type.
      View videoPlayerWatchedWynksInclude = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerWatchedWynksInclude == null) {
        break missingId;
      }
      // This runs before the last lookup, so a missing video_player_wynks_recycler is detected
      // only after the include has already been bound.
      AdapterVideoPlayerWatchedBinding binding_videoPlayerWatchedWynksInclude = AdapterVideoPlayerWatchedBinding.bind(videoPlayerWatchedWynksInclude);

      id = R.id.video_player_wynks_recycler;
      RecyclerView videoPlayerWynksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerWynksRecycler == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; a layout whose root is
      // another view type fails here with a ClassCastException.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, teste1, teste2, topBar,
          videoPlayerAvailableQuantity, videoPlayerButtonNext, videoPlayerButtonPrevious,
          videoPlayerContent, videoPlayerRecycler, videoPlayerTextDescription, videoPlayerTextTitle,
          binding_videoPlayerWatchedWynksInclude, videoPlayerWynksRecycler);
    }
    // Gives a name such as "com.sybevo.wynk:id/topBar", so the message reads "Missing required view
    // with ID: com.sybevo.wynk:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised for the first missing id only; once one lookup fails, the later ids in the sequence
    // are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
