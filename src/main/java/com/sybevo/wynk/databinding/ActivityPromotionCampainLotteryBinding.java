/*
 * Binds activity_promotion_campain_lottery, exposing two LinearLayout containers, a
 * SwipeRefreshLayout, the app's TopBar and one child kept as a plain View. inflate produces the
 * tree and passes its root to bind. bind resolves the five children by id and constructs the
 * binding only when all of them exist; otherwise it throws with the missing id's name.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityPromotionCampainLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnRegulation;

  @NonNull
  public final LinearLayout flContent;

  /**
   * Declared as a plain View, so any view class at this id passes the lookup; callers who need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View skeleton;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TopBar topBar;

  private ActivityPromotionCampainLotteryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnRegulation, @NonNull LinearLayout flContent, @NonNull View skeleton,
      @NonNull SwipeRefreshLayout swipe, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnRegulation = btnRegulation;
    this.flContent = flContent;
    this.skeleton = skeleton;
    this.swipe = swipe;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCampainLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCampainLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion_campain_lottery, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCampainLotteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If the layout lacks swipe, the block exits after btnRegulation, flContent and skeleton
      // succeed, topBar is never looked up, and the message ends with id/swipe.
      id = R.id.btnRegulation;
      LinearLayout btnRegulation = ViewBindings.findChildViewById(rootView, id);
      if (btnRegulation == null) {
        break missingId;
      }

      id = R.id.flContent;
      LinearLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root. A mismatched root type throws ClassCastException
      // only here, after all five lookups.
      return new ActivityPromotionCampainLotteryBinding((RelativeLayout) rootView, btnRegulation,
          flContent, skeleton, swipe, topBar);
    }
    // Resolves the failing id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
