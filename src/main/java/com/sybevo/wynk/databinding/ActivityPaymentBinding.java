/*
 * Binds the activity_payment layout, whose root must be a LinearLayout, to typed fields for
 * superLayout and topBar, a TopBar custom view. The two inflate overloads create the tree and pass
 * it to bind. bind finds both views under the root, in that order, and then either returns a
 * binding that holds them with the root or throws a NullPointerException naming the first id not
 * found.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout superLayout;

  @NonNull
  public final TopBar topBar;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout superLayout, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.superLayout = superLayout;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      // findChildViewById is generic in its result, so the TopBar type comes only from this
      // declaration. A view with this id but of another class throws ClassCastException at this
      // assignment and never reaches the missing-id path.
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityPaymentBinding((LinearLayout) rootView, superLayout, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
