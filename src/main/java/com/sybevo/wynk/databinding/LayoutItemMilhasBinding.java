/*
 * Binds the layout_item_milhas layout, exposing an image view and two text views under a
 * LinearLayout root. The market item binding also binds the ids imageMarket, lbdescriptionMarket
 * and lbtitleMarket. Here, though, the root is a LinearLayout and is not exposed as a separate
 * field.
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

public final class LayoutItemMilhasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMarket;

  @NonNull
  public final TextView lbdescriptionMarket;

  @NonNull
  public final TextView lbtitleMarket;

  private LayoutItemMilhasBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMarket,
      @NonNull TextView lbdescriptionMarket, @NonNull TextView lbtitleMarket) {
    this.rootView = rootView;
    this.imageMarket = imageMarket;
    this.lbdescriptionMarket = lbdescriptionMarket;
    this.lbtitleMarket = lbtitleMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMilhasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemMilhasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's top view; the optional addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_milhas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMilhasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and end at the first null, and id keeps the value of the failed
    // lookup for the message below.
    missingId: {
      id = R.id.imageMarket;
      ImageView imageMarket = ViewBindings.findChildViewById(rootView, id);
      if (imageMarket == null) {
        break missingId;
      }

      id = R.id.lbdescriptionMarket;
      TextView lbdescriptionMarket = ViewBindings.findChildViewById(rootView, id);
      if (lbdescriptionMarket == null) {
        break missingId;
      }

      id = R.id.lbtitleMarket;
      TextView lbtitleMarket = ViewBindings.findChildViewById(rootView, id);
      if (lbtitleMarket == null) {
        break missingId;
      }

      // All three children have been found by now. Only the root's type remains unchecked, and a
      // root that is not a LinearLayout throws ClassCastException.
      return new LayoutItemMilhasBinding((LinearLayout) rootView, imageMarket, lbdescriptionMarket,
          lbtitleMarket);
    }
    // The resource name is appended to the fixed prefix; for example, it is lbtitleMarket's name
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
