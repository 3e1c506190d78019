/*
 * Binds the fragment_home_v2 layout, whose root must be a RelativeLayout, to five required
 * descendants. inflate builds the tree and passes its root to bind. bind checks the root's type
 * first, then finds each id in order and stops at the first one absent. The root is exposed twice,
 * through getRoot and as the public drawerLayout field, which here is a RelativeLayout rather than
 * a drawer widget. A returned binding always has every field non-null.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentHomeV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, not a child; no id lookup backs this field.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ImageView imgScrollupbutton;

  /**
   * A NestedScrollView here, whereas fragment_home's scrollHome is a ScrollView, so code shared by
   * both bindings cannot treat the two fields as one type.
   */
  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final LinearLayout superLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final FrameLayout topBarFragment;

  /**
   * Only bind calls this; the root arrives twice, as rootView and as drawerLayout.
   */
  private FragmentHomeV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout drawerLayout, @NonNull ImageView imgScrollupbutton,
      @NonNull NestedScrollView scrollHome, @NonNull LinearLayout superLayout,
      @NonNull SwipeRefreshLayout swipe, @NonNull FrameLayout topBarFragment) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.imgScrollupbutton = imgScrollupbutton;
    this.scrollHome = scrollHome;
    this.superLayout = superLayout;
    this.swipe = swipe;
    this.topBarFragment = topBarFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root; LayoutInflater would return the
    // parent if it attached.
    View root = inflater.inflate(R.layout.fragment_home_v2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the shared error path; success returns from inside the block.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.imgScrollupbutton;
      ImageView imgScrollupbutton = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollupbutton == null) {
        break missingId;
      }

      id = R.id.scrollHome;
      NestedScrollView scrollHome = ViewBindings.findChildViewById(rootView, id);
      if (scrollHome == null) {
        break missingId;
      }

      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.topBarFragment;
      FrameLayout topBarFragment = ViewBindings.findChildViewById(rootView, id);
      if (topBarFragment == null) {
        break missingId;
      }

      // rootView is cast a second time; the same object fills both the root slot and the
      // drawerLayout slot.
      return new FragmentHomeV2Binding((RelativeLayout) rootView, drawerLayout, imgScrollupbutton,
          scrollHome, superLayout, swipe, topBarFragment);
    }
    // For example, if topBarFragment is absent, id still holds R.id.topBarFragment and the message
    // ends with a name of the form package:id/topBarFragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
