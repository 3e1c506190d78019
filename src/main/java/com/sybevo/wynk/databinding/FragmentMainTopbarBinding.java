/*
 * Holds typed, final references to the views of the fragment_main_topbar layout so callers reach
 * its buttons, images and text without their own ID lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds nine children by ID in a fixed order, then either
 * builds the binding or throws naming the first ID it did not find. The root must be an
 * AppBarLayout, and it is kept both as the value of getRoot and as the public mainTopBar field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.sybevo.wynk.R;

public final class FragmentMainTopbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final LinearLayout btnFilterEstablishment;

  @NonNull
  public final LinearLayout btnMenu;

  @NonNull
  public final ImageView imgControls;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout linearNotification;

  @NonNull
  public final AppBarLayout mainTopBar;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView topbarMessages;

  @NonNull
  public final FrameLayout topbarMessagesLayout;

  private FragmentMainTopbarBinding(@NonNull AppBarLayout rootView,
      @NonNull LinearLayout btnFilterEstablishment, @NonNull LinearLayout btnMenu,
      @NonNull ImageView imgControls, @NonNull ImageView imgLogo, @NonNull ImageView imgProfile,
      @NonNull LinearLayout linearNotification, @NonNull AppBarLayout mainTopBar,
      @NonNull TextView textView3, @NonNull ImageView topbarMessages,
      @NonNull FrameLayout topbarMessagesLayout) {
    this.rootView = rootView;
    this.btnFilterEstablishment = btnFilterEstablishment;
    this.btnMenu = btnMenu;
    this.imgControls = imgControls;
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.linearNotification = linearNotification;
    this.mainTopBar = mainTopBar;
    this.textView3 = textView3;
    this.topbarMessages = topbarMessages;
    this.topbarMessagesLayout = topbarMessagesLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, so use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, because an attaching inflate returns the parent rather
    // than the layout root that bind needs. Passing parent still gives the root LayoutParams that
    // fit that parent.
    View root = inflater.inflate(R.layout.fragment_main_topbar, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTopbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // failed. If btnMenu and imgLogo were both absent, id would still be R.id.btnMenu when the
    // block is left.
    missingId: {
      id = R.id.btnFilterEstablishment;
      LinearLayout btnFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterEstablishment == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      LinearLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.imgControls;
      ImageView imgControls = ViewBindings.findChildViewById(rootView, id);
      if (imgControls == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.linearNotification;
      LinearLayout linearNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearNotification == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it is the same instance getRoot returns. The cast
      // throws ClassCastException if the root is not an AppBarLayout.
      AppBarLayout mainTopBar = (AppBarLayout) rootView;

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.topbar_messages;
      ImageView topbarMessages = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessages == null) {
        break missingId;
      }

      id = R.id.topbar_messages_layout;
      FrameLayout topbarMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessagesLayout == null) {
        break missingId;
      }

      // Arguments are positional and several share a type: three LinearLayouts and four
      // ImageViews. Swapping two of the same type still compiles but binds fields to the wrong
      // views.
      return new FragmentMainTopbarBinding((AppBarLayout) rootView, btnFilterEstablishment, btnMenu,
          imgControls, imgLogo, imgProfile, linearNotification, mainTopBar, textView3,
          topbarMessages, topbarMessagesLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
