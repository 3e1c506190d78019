/*
 * Binds the views of the activity_list_generic_in_read layout, whose root must be a
 * RelativeLayout, to final fields. Inflating passes the root to bind. bind checks btnBack,
 * linearWynks and ltView in that order and builds an instance only when all three are present.
 * viewRoot is the root itself and is never looked up.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityListGenericInReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout linearWynks;

  @NonNull
  public final ListView ltView;

  /**
   * Same object as rootView, but public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private ActivityListGenericInReadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull LinearLayout linearWynks, @NonNull ListView ltView,
      @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public static ActivityListGenericInReadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is the detached layout root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListGenericInReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout root, not the parent;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_list_generic_in_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListGenericInReadBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.linearWynks;
      LinearLayout linearWynks = ViewBindings.findChildViewById(rootView, id);
      if (linearWynks == null) {
        break missingId;
      }

      id = R.id.ltView;
      ListView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      // This casts the root instead of looking it up, so a root that is not a RelativeLayout fails
      // with ClassCastException only after the three children were found.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityListGenericInReadBinding((RelativeLayout) rootView, btnBack, linearWynks,
          ltView, viewRoot);
    }
    // If ltView is absent, id is R.id.ltView when the loop breaks, and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
