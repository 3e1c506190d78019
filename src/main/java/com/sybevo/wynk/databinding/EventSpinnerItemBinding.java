/*
 * Binds a layout made of a single TextView root with no looked-up children, so the binding exposes
 * that view only through getRoot.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybevo.wynk.R;

public final class EventSpinnerItemBinding implements ViewBinding {
  /**
   * This is the only state; getRoot returns it typed as TextView, so callers can set text without
   * casting.
   */
  @NonNull
  private final TextView rootView;

  private EventSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSpinnerItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter; a root that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EventSpinnerItemBinding((TextView) rootView);
  }
}
