/*
 * Holds a single TextView found under a LinearLayout root. Inflating creates the views from the
 * layout and calls bind, which either returns the holder or throws, naming the missing id.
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

public final class LayoutItemHeadGiftCardExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView value;

  private LayoutItemHeadGiftCardExtractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeadGiftCardExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeadGiftCardExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so the inflated root, not the parent, reaches bind; a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_item_head_gift_card_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeadGiftCardExtractBinding bind(@NonNull View rootView) {
    // With only one required view, a single null check replaces the labeled block used for several
    // views.
    TextView value = ViewBindings.findChildViewById(rootView, R.id.value);
    if (value == null) {
      String missingId = rootView.getResources().getResourceName(R.id.value);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
    // thrown.
    return new LayoutItemHeadGiftCardExtractBinding((LinearLayout) rootView, value);
  }
}
