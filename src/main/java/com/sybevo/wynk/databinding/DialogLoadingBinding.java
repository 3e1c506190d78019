/*
 * Wraps the dialog_loading layout, whose LinearLayout root must contain a TextView with id
 * messageOnLoading. The inflate overloads build the view tree and hand it to bind. bind checks for
 * that single child and either returns the binding or throws a NullPointerException naming the id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageOnLoading;

  /**
   * Takes the root and its one text view; both come from bind after the lookup succeeded.
   */
  private DialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageOnLoading) {
    this.rootView = rootView;
    this.messageOnLoading = messageOnLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the layout root.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.messageOnLoading;
      // A null result means the layout has no view with this id, and the code falls through to the
      // exception below.
      TextView messageOnLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageOnLoading == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException.
      return new DialogLoadingBinding((LinearLayout) rootView, messageOnLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
