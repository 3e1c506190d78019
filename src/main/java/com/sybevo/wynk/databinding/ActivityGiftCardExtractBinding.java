/*
 * Binds the gift card extract layout to typed fields: a RelativeLayout root holding a back button
 * area, its image and a ViewPager. inflate builds the tree and passes it to bind. bind looks up
 * the three children and also exposes the root itself as viewRoot.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;

public final class ActivityGiftCardExtractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Refers to the same object as rootView. It is set by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private ActivityGiftCardExtractBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView imageBack, @NonNull ViewPager viewPager,
      @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageBack = imageBack;
    this.viewPager = viewPager;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the new root; attaching, when requested, is done explicitly
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_gift_card_extract, parent, false);
    // A true attachToParent needs a non-null parent, and the root is attached before bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardExtractBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs no lookup and no null check, because the root arrived non-null; only the cast can
      // fail here.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // The first and last arguments are the same RelativeLayout, so getRoot() and viewRoot return
      // one object.
      return new ActivityGiftCardExtractBinding((RelativeLayout) rootView, btnBack, imageBack,
          viewPager, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
