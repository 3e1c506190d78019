/*
 * Wraps a layout_list_generic tree whose root is a ListView and exposes that same ListView as
 * lstView. Unlike the lookup-based bindings, bind searches no children: it casts the given view
 * and stores it in both fields.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybevo.wynk.R;

public final class LayoutListGenericBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView lstView;

  private LayoutListGenericBinding(@NonNull ListView rootView, @NonNull ListView lstView) {
    this.rootView = rootView;
    this.lstView = lstView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListGenericBinding bind(@NonNull View rootView) {
    // Null is rejected with an explicit NullPointerException whose message is rootView. Any root
    // that is not a ListView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView lstView = (ListView) rootView;

    // rootView and lstView are the same object, so getRoot() and lstView can be used
    // interchangeably.
    return new LayoutListGenericBinding((ListView) rootView, lstView);
  }
}
