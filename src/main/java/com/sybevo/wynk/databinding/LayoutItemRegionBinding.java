/*
 * Binds the region item layout, a LinearLayout root holding one dropdown text view, to a typed
 * field. Inflate creates the layout and passes the root to bind, which looks up that single child
 * and throws naming it when absent.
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

public final class LayoutItemRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRegionDropdown;

  /**
   * Both arguments come from bind after its check, so neither is null here.
   */
  private LayoutItemRegionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRegionDropdown) {
    this.rootView = rootView;
    this.txtRegionDropdown = txtRegionDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches the root when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemRegionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one child is required, so any failure here always reports txtRegionDropdown.
    missingId: {
      id = R.id.txtRegionDropdown;
      TextView txtRegionDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtRegionDropdown == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException before
      // the holder exists.
      return new LayoutItemRegionBinding((LinearLayout) rootView, txtRegionDropdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
