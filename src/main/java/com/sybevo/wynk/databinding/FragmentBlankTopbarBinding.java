/*
 * Binds the fragment_blank_topbar layout, which exposes no child views. bind only checks that the
 * root is non-null, casts it to FrameLayout and wraps it, and getRoot returns that same
 * FrameLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybevo.wynk.R;

public final class FragmentBlankTopbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentBlankTopbarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlankTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlankTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blank_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlankTopbarBinding bind(@NonNull View rootView) {
    // No ids are looked up here, so a null root is the only case reported by name, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new FragmentBlankTopbarBinding((FrameLayout) rootView);
  }
}
