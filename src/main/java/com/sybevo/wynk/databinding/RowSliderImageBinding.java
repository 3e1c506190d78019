/*
 * Binds row_slider_image, a LinearLayoutCompat row holding a product image, a FrameLayout
 * container, an ExoPlayer StyledPlayerView, the blurOverlay and playAgainIcon ImageViews and a
 * mute ImageButton. inflate builds the tree, and bind resolves all six views by id into public
 * final fields, giving callers typed references without lookups of their own. A missing view or a
 * root that is not a LinearLayoutCompat makes bind throw.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sybevo.wynk.R;

public final class RowSliderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView blurOverlay;

  /**
   * btnMuteUnmute is bound as an ImageButton and ivProductImage as an AppCompatImageView; the
   * lookups rely on the layout declaring those classes, because a different class under the same
   * id throws ClassCastException at the assignment.
   */
  @NonNull
  public final ImageButton btnMuteUnmute;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final ImageView playAgainIcon;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final StyledPlayerView styledPlayerView;

  private RowSliderImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView blurOverlay, @NonNull ImageButton btnMuteUnmute,
      @NonNull AppCompatImageView ivProductImage, @NonNull ImageView playAgainIcon,
      @NonNull FrameLayout playerContainer, @NonNull StyledPlayerView styledPlayerView) {
    this.rootView = rootView;
    this.blurOverlay = blurOverlay;
    this.btnMuteUnmute = btnMuteUnmute;
    this.ivProductImage = ivProductImage;
    this.playAgainIcon = playAgainIcon;
    this.playerContainer = playerContainer;
    this.styledPlayerView = styledPlayerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row's own root is returned for bind; parent only lends
    // layout params, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSliderImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from blurOverlay to styledPlayerView. If, say, playerContainer is
    // absent, the first four succeed, id is left as R.id.playerContainer, and styledPlayerView is
    // never searched.
    missingId: {
      id = R.id.blurOverlay;
      ImageView blurOverlay = ViewBindings.findChildViewById(rootView, id);
      if (blurOverlay == null) {
        break missingId;
      }

      id = R.id.btnMuteUnmute;
      ImageButton btnMuteUnmute = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteUnmute == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.playAgainIcon;
      ImageView playAgainIcon = ViewBindings.findChildViewById(rootView, id);
      if (playAgainIcon == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.styledPlayerView;
      StyledPlayerView styledPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      return new RowSliderImageBinding((LinearLayoutCompat) rootView, blurOverlay, btnMuteUnmute,
          ivProductImage, playAgainIcon, playerContainer, styledPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
