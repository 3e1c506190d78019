/*
 * Wraps the menu header layout, whose root is a LinearLayout and which exposes no child views.
 * inflate builds the tree and bind only checks and casts the root.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybevo.wynk.R;

public final class MenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MenuHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's layout_* attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check throws with the message
    // "rootView" on a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a LinearLayout.
    return new MenuHeaderBinding((LinearLayout) rootView);
  }
}
