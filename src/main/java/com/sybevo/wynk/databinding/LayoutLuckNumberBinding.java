/*
 * Binds the layout_luck_number tree, whose root is a LuckNumber that is also exposed as the
 * luckNumber field, together with its TextView txtNumber. inflate builds the tree and hands the
 * root to bind. bind casts the root once for luckNumber, then finds txtNumber below it and builds
 * the holder, or throws naming txtNumber.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.LuckNumber;

public final class LayoutLuckNumberBinding implements ViewBinding {
  @NonNull
  private final LuckNumber rootView;

  @NonNull
  public final LuckNumber luckNumber;

  @NonNull
  public final TextView txtNumber;

  private LayoutLuckNumberBinding(@NonNull LuckNumber rootView, @NonNull LuckNumber luckNumber,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.luckNumber = luckNumber;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LuckNumber getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_luck_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckNumberBinding bind(@NonNull View rootView) {
    // The root view doubles as the luckNumber view.
    LuckNumber luckNumber = (LuckNumber) rootView;

    // The cast above runs before any lookup. A root that is not a LuckNumber therefore fails with
    // ClassCastException before a missing txtNumber could be reported.
    int id;
    missingId: {
      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // getRoot() and luckNumber therefore return the same object.
      return new LayoutLuckNumberBinding((LuckNumber) rootView, luckNumber, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
