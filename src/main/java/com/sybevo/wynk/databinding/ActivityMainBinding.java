/*
 * Binds the activity_main layout, whose root is a RelativeLayout holding one required LinearLayout
 * child, superLayoutMain. inflate routes through bind, which returns a binding only when that
 * child is found and otherwise throws a NullPointerException naming the missing ID.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout superLayoutMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout superLayoutMain) {
    this.rootView = rootView;
    this.superLayoutMain = superLayoutMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached from parent; when attachToParent is true the root is added afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.superLayoutMain;
      LinearLayout superLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (superLayoutMain == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; any other root type fails with ClassCastException
      // even though the child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, superLayoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
