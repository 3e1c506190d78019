/*
 * Binds consult_payment_recycle_line, a LinearLayout row with name, plate, subtitle, title and
 * value text views and a pay button of a custom button class. inflate creates the row. bind looks
 * up the six ids in declaration order and returns a binding only when all six are present;
 * otherwise it throws with the resource name of the first missing id.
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
import com.sybevo.wynk.views.component.WynkButton;

public final class ConsultPaymentRecycleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  /**
   * Typed as the custom button class, so the lookup's cast throws ClassCastException if the layout
   * puts a view of another class under this id.
   */
  @NonNull
  public final WynkButton payButton;

  @NonNull
  public final TextView plate;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ConsultPaymentRecycleLineBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull WynkButton payButton, @NonNull TextView plate, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.payButton = payButton;
    this.plate = plate;
    this.subtitle = subtitle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultPaymentRecycleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultPaymentRecycleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created detached so the parent supplies its layout params. It is added to the
    // parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.consult_payment_recycle_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultPaymentRecycleLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.name;
      // Ids such as name, title and value are shared across layouts. findChildViewById searches
      // only below rootView, so a view with the same id in another row is never picked up.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payButton;
      WynkButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.plate;
      TextView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ConsultPaymentRecycleLineBinding((LinearLayout) rootView, name, payButton, plate,
          subtitle, title, value);
    }
    // For example, if name and payButton are found but plate is missing, id holds plate's id, and
    // the message ends with the package:id/plate form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
