/*
 * Holds typed references to the three children of the layout_item_sucess_action tree, rooted at a
 * LinearLayout. Both inflate overloads inflate the layout and end in bind, and bind can also wrap
 * a tree inflated elsewhere. bind resolves imgPremium, txtDesc and txtQtd by id in that order and
 * builds the holder only when all three are present.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemSucessActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtQtd;

  private LayoutItemSucessActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPremium, @NonNull TextView txtDesc, @NonNull TextView txtQtd) {
    this.rootView = rootView;
    this.imgPremium = imgPremium;
    this.txtDesc = txtDesc;
    this.txtQtd = txtQtd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSucessActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSucessActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here, so the parent only supplies layout params. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_item_sucess_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSucessActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a break, id still holds the id that failed: if only txtQtd is absent, the exception names
    // txtQtd and not the two views found before it.
    missingId: {
      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtQtd;
      TextView txtQtd = ViewBindings.findChildViewById(rootView, id);
      if (txtQtd == null) {
        break missingId;
      }

      return new LayoutItemSucessActionBinding((LinearLayout) rootView, imgPremium, txtDesc, txtQtd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
