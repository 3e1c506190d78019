/*
 * Wraps the layout_item_lottery layout and exposes its two value text views as final fields. Both
 * inflate overloads end in bind, which looks up both children and builds the object only when both
 * exist; otherwise it throws.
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

public final class LayoutItemLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtValueLottery;

  @NonNull
  public final TextView txtValueWynks;

  private LayoutItemLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtValueLottery, @NonNull TextView txtValueWynks) {
    this.rootView = rootView;
    this.txtValueLottery = txtValueLottery;
    this.txtValueWynks = txtValueWynks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemLotteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first null, so txtValueWynks is searched for only after
    // txtValueLottery is found.
    missingId: {
      id = R.id.txtValueLottery;
      TextView txtValueLottery = ViewBindings.findChildViewById(rootView, id);
      if (txtValueLottery == null) {
        break missingId;
      }

      id = R.id.txtValueWynks;
      TextView txtValueWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtValueWynks == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutItemLotteryBinding((LinearLayout) rootView, txtValueLottery, txtValueWynks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
