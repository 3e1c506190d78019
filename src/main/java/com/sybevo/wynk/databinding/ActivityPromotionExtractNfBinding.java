/*
 * Binds the activity_promotion_extract_nf layout, whose root is a RelativeLayout, to eight typed
 * view fields. Both inflate overloads pass the freshly inflated root into bind. bind looks up each
 * child by ID in a fixed order and constructs the binding only when all eight are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Holds only final references set once in the private constructor, so a new binding is needed for
 * each inflated tree.
 */
public final class ActivityPromotionExtractNfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backOnPromotionCampaignDetail;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearExtract;

  @NonNull
  public final ListView ltExtract;

  @NonNull
  public final ListView ltView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final LinearLayout viewBackBar;

  private ActivityPromotionExtractNfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backOnPromotionCampaignDetail, @NonNull LinearLayout btnClose,
      @NonNull ImageView imageView, @NonNull LinearLayout linearExtract,
      @NonNull ListView ltExtract, @NonNull ListView ltView, @NonNull SwipeRefreshLayout swipe,
      @NonNull LinearLayout viewBackBar) {
    this.rootView = rootView;
    this.backOnPromotionCampaignDetail = backOnPromotionCampaignDetail;
    this.btnClose = btnClose;
    this.imageView = imageView;
    this.linearExtract = linearExtract;
    this.ltExtract = ltExtract;
    this.ltView = ltView;
    this.swipe = swipe;
    this.viewBackBar = viewBackBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionExtractNfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionExtractNfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the layout's own root is returned; attachment, if requested, is
    // done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_promotion_extract_nf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionExtractNfBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // A break from any check below skips the constructor call and leaves id at the ID that failed;
    // for example, if backOnPromotionCampaignDetail and btnClose exist but imageView does not, the
    // error names imageView's resource.
    missingId: {
      id = R.id.backOnPromotionCampaignDetail;
      ImageView backOnPromotionCampaignDetail = ViewBindings.findChildViewById(rootView, id);
      if (backOnPromotionCampaignDetail == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearExtract;
      LinearLayout linearExtract = ViewBindings.findChildViewById(rootView, id);
      if (linearExtract == null) {
        break missingId;
      }

      id = R.id.ltExtract;
      ListView ltExtract = ViewBindings.findChildViewById(rootView, id);
      if (ltExtract == null) {
        break missingId;
      }

      id = R.id.ltView;
      ListView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.viewBackBar;
      LinearLayout viewBackBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBackBar == null) {
        break missingId;
      }

      // The cast assumes the given root is a RelativeLayout; a root of another type fails here
      // with ClassCastException even after all eight lookups succeed.
      return new ActivityPromotionExtractNfBinding((RelativeLayout) rootView,
          backOnPromotionCampaignDetail, btnClose, imageView, linearExtract, ltExtract, ltView,
          swipe, viewBackBar);
    }
    // Resolves the numeric ID to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
