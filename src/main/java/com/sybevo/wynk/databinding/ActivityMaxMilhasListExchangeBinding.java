/*
 * Holds typed references to the views of the activity_max_milhas_list_exchange layout: a
 * RelativeLayout root, a ListView and several LinearLayout and ImageView children. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * in a fixed order. It either returns a binding holding every view or throws, naming the first id
 * it could not find. Once built, a binding's references are final and never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityMaxMilhasListExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final LinearLayout linearWynks;

  @NonNull
  public final ListView ltView;

  /**
   * bind does not look this up as a child; it casts the root itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private ActivityMaxMilhasListExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView imageBack,
      @NonNull LinearLayout linearBackground, @NonNull LinearLayout linearWynks,
      @NonNull ListView ltView, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageBack = imageBack;
    this.linearBackground = linearBackground;
    this.linearWynks = linearWynks;
    this.ltView = ltView;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaxMilhasListExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from. The root's own
    // layout_* attributes are therefore dropped, and whoever adds it to a container later must
    // supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaxMilhasListExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. parent, if given, only supplies layout
    // params here, and the addView below does the attaching. This way bind always receives the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_max_milhas_list_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaxMilhasListExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      id = R.id.linearBackground;
      LinearLayout linearBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBackground == null) {
        break missingId;
      }

      id = R.id.linearWynks;
      LinearLayout linearWynks = ViewBindings.findChildViewById(rootView, id);
      if (linearWynks == null) {
        break missingId;
      }

      id = R.id.ltView;
      // The lookup's generic type is inferred from this assignment, so a view with this id but a
      // class other than ListView throws ClassCastException here.
      ListView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityMaxMilhasListExchangeBinding((RelativeLayout) rootView, btnBack,
          imageBack, linearBackground, linearWynks, ltView, viewRoot);
    }
    // This is reached only through a break, and id then holds the last id assigned. For example,
    // it is R.id.linearWynks when the first three lookups succeeded and the fourth returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
