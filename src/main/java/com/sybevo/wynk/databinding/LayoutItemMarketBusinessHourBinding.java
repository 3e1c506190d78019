/*
 * Wraps the layout_item_market_business_hour layout and exposes its single text view. inflate
 * creates the view tree, and bind resolves txtInfoBusinessHour, building the binding only if that
 * view exists.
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

public final class LayoutItemMarketBusinessHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInfoBusinessHour;

  private LayoutItemMarketBusinessHourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInfoBusinessHour) {
    this.rootView = rootView;
    this.txtInfoBusinessHour = txtInfoBusinessHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMarketBusinessHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMarketBusinessHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the inflated root. addView below attaches it only
    // when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_market_business_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMarketBusinessHourBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit to the error path, where id is
    // R.id.txtInfoBusinessHour.
    missingId: {
      id = R.id.txtInfoBusinessHour;
      TextView txtInfoBusinessHour = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoBusinessHour == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutItemMarketBusinessHourBinding((LinearLayout) rootView, txtInfoBusinessHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
