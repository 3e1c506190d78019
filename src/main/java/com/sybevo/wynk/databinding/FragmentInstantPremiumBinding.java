/*
 * Binds the fragment_instant_premium layout, whose root must be a LinearLayout, to a RecyclerView
 * and a SwipeRefreshLayout found below it by id. inflate builds the tree and hands the root to
 * bind. bind checks both ids in order and throws on the first one absent, so a returned binding
 * always holds both views.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentInstantPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rclInPremium;

  @NonNull
  public final SwipeRefreshLayout swipePremium;

  /**
   * Only bind calls this, after both views have been found.
   */
  private FragmentInstantPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rclInPremium, @NonNull SwipeRefreshLayout swipePremium) {
    this.rootView = rootView;
    this.rclInPremium = rclInPremium;
    this.swipePremium = swipePremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets this layout's root; any parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_instant_premium, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstantPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view breaks to the error path below; success returns from inside.
    missingId: {
      id = R.id.rclInPremium;
      RecyclerView rclInPremium = ViewBindings.findChildViewById(rootView, id);
      if (rclInPremium == null) {
        break missingId;
      }

      id = R.id.swipePremium;
      SwipeRefreshLayout swipePremium = ViewBindings.findChildViewById(rootView, id);
      if (swipePremium == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, after both lookups succeed.
      return new FragmentInstantPremiumBinding((LinearLayout) rootView, rclInPremium, swipePremium);
    }
    // For example, if swipePremium is absent, the message ends with a name of the form
    // package:id/swipePremium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
