/*
 * View binding for a layout whose root is a LinearLayout holding one required TextView. The
 * inflate overloads inflate the layout without attaching it, add it to the parent themselves when
 * asked, and then pass the root to bind. bind looks the TextView up by id and throws if the layout
 * lacks it.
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

/**
 * Binding for item_chip_session, one session hour chip: a LinearLayout root holding the TextView
 * tvHour.
 */
public final class ItemChipSessionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  private ItemChipSessionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that the root, not the parent, comes back; it is
    // added below instead. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chip_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipSessionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the error path below, and otherwise the binding
    // is returned from inside. The root is cast to LinearLayout, so any other root type throws
    // ClassCastException.
    missingId: {
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      return new ItemChipSessionBinding((LinearLayout) rootView, tvHour);
    }
    // The exception names the missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
