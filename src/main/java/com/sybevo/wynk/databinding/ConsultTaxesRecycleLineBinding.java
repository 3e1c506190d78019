/*
 * Binds consult_taxes_recycle_line, a LinearLayout row with one icon and one title, and exposes
 * both as fields. The inflate overloads create the row and defer to bind. bind checks the icon id
 * first and the title id second, so when both are missing, only the icon's id appears in the
 * error.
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

public final class ConsultTaxesRecycleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView consultTaxesIcon;

  @NonNull
  public final TextView consultTaxesTitle;

  private ConsultTaxesRecycleLineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView consultTaxesIcon, @NonNull TextView consultTaxesTitle) {
    this.rootView = rootView;
    this.consultTaxesIcon = consultTaxesIcon;
    this.consultTaxesTitle = consultTaxesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultTaxesRecycleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultTaxesRecycleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.consult_taxes_recycle_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultTaxesRecycleLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.consultTaxesIcon;
      ImageView consultTaxesIcon = ViewBindings.findChildViewById(rootView, id);
      if (consultTaxesIcon == null) {
        break missingId;
      }

      id = R.id.consultTaxesTitle;
      TextView consultTaxesTitle = ViewBindings.findChildViewById(rootView, id);
      if (consultTaxesTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout still throws
      // ClassCastException here.
      return new ConsultTaxesRecycleLineBinding((LinearLayout) rootView, consultTaxesIcon,
          consultTaxesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
