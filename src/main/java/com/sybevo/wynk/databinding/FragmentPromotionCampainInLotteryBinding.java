/*
 * Binds fragment_promotion_campain_in_lottery, holding its LinearLayout root and seven children of
 * several kinds: text views, a FlowLayout, a LinearLayout, a WebView and a FrameLayout. Both
 * inflate overloads end in bind. bind looks up the children in field order and constructs the
 * object only when every one is present. The first child not found stops the lookup with a
 * NullPointerException that carries its resource name.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.wefika.flowlayout.FlowLayout;

public final class FragmentPromotionCampainInLotteryBinding implements ViewBinding {
  /**
   * Layout root; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text by identifier labDezenas.
   */
  @NonNull
  public final TextView labDezenas;

  /**
   * The flowlayout by identifier listCoupons.
   */
  @NonNull
  public final FlowLayout listCoupons;

  /**
   * The linearlayout by identifier llDezenas.
   */
  @NonNull
  public final LinearLayout llDezenas;

  /**
   * The webview by identifier mediaLottery.
   */
  @NonNull
  public final WebView mediaLottery;

  /**
   * The text by identifier txtNoMoreChances.
   */
  @NonNull
  public final TextView txtNoMoreChances;

  /**
   * The text by identifier txtOthersCoupons.
   */
  @NonNull
  public final TextView txtOthersCoupons;

  /**
   * The framelayout by identifier youtubeVideo.
   */
  @NonNull
  public final FrameLayout youtubeVideo;

  /**
   * Only bind calls this, and only with views it has already null-checked.
   */
  private FragmentPromotionCampainInLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labDezenas, @NonNull FlowLayout listCoupons,
      @NonNull LinearLayout llDezenas, @NonNull WebView mediaLottery,
      @NonNull TextView txtNoMoreChances, @NonNull TextView txtOthersCoupons,
      @NonNull FrameLayout youtubeVideo) {
    this.rootView = rootView;
    this.labDezenas = labDezenas;
    this.listCoupons = listCoupons;
    this.llDezenas = llDezenas;
    this.mediaLottery = mediaLottery;
    this.txtNoMoreChances = txtNoMoreChances;
    this.txtOthersCoupons = txtOthersCoupons;
    this.youtubeVideo = youtubeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionCampainInLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionCampainInLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_promotion_campain_in_lottery, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionCampainInLotteryBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every search, a break out of this block leaves id holding
    // the ID that was not found.
    missingId: {
      id = R.id.labDezenas;
      TextView labDezenas = ViewBindings.findChildViewById(rootView, id);
      if (labDezenas == null) {
        break missingId;
      }

      id = R.id.listCoupons;
      FlowLayout listCoupons = ViewBindings.findChildViewById(rootView, id);
      if (listCoupons == null) {
        break missingId;
      }

      id = R.id.llDezenas;
      LinearLayout llDezenas = ViewBindings.findChildViewById(rootView, id);
      if (llDezenas == null) {
        break missingId;
      }

      id = R.id.mediaLottery;
      // The WebView is only located here; no settings or content are applied to it.
      WebView mediaLottery = ViewBindings.findChildViewById(rootView, id);
      if (mediaLottery == null) {
        break missingId;
      }

      id = R.id.txtNoMoreChances;
      TextView txtNoMoreChances = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMoreChances == null) {
        break missingId;
      }

      id = R.id.txtOthersCoupons;
      TextView txtOthersCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtOthersCoupons == null) {
        break missingId;
      }

      // The resource ID is youtube_video while the field is youtubeVideo, so a missing-view
      // message names youtube_video.
      id = R.id.youtube_video;
      FrameLayout youtubeVideo = ViewBindings.findChildViewById(rootView, id);
      if (youtubeVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentPromotionCampainInLotteryBinding((LinearLayout) rootView, labDezenas,
          listCoupons, llDezenas, mediaLottery, txtNoMoreChances, txtOthersCoupons, youtubeVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
