/*
 * Binds the activity_credit_card_confirm_check_value layout, whose top view is a ScrollView. Its
 * typed fields are an EditText, a FrameLayout, an ImageView, two TextViews and a Button. The
 * inflate overloads build the tree and pass its root to bind, which resolves the six ids in a
 * fixed order. bind calls the private constructor only when every id is found; otherwise it throws
 * a NullPointerException naming the first missing id, so a caller never gets a partly filled
 * object.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityCreditCardConfirmCheckValueBinding implements ViewBinding {
  /**
   * The ScrollView returned by getRoot; every typed field is found among its descendants.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText activityAccreditedPaymentOptionEditValue;

  @NonNull
  public final FrameLayout boxBack;

  @NonNull
  public final TextView clickHereTextview;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView listAddressButtonBack;

  @NonNull
  public final TextView subtitleDescription;

  private ActivityCreditCardConfirmCheckValueBinding(@NonNull ScrollView rootView,
      @NonNull EditText activityAccreditedPaymentOptionEditValue, @NonNull FrameLayout boxBack,
      @NonNull TextView clickHereTextview, @NonNull Button confirmButton,
      @NonNull ImageView listAddressButtonBack, @NonNull TextView subtitleDescription) {
    this.rootView = rootView;
    this.activityAccreditedPaymentOptionEditValue = activityAccreditedPaymentOptionEditValue;
    this.boxBack = boxBack;
    this.clickHereTextview = clickHereTextview;
    this.confirmButton = confirmButton;
    this.listAddressButtonBack = listAddressButtonBack;
    this.subtitleDescription = subtitleDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardConfirmCheckValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardConfirmCheckValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's top view and not parent. A given parent only
    // supplies layout params until the add below.
    View root = inflater.inflate(R.layout.activity_credit_card_confirm_check_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardConfirmCheckValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_accredited_payment_option_edit_value;
      // Each lookup searches the tree under rootView again. A view with this id that is not an
      // EditText throws ClassCastException at this assignment.
      EditText activityAccreditedPaymentOptionEditValue = ViewBindings.findChildViewById(rootView, id);
      if (activityAccreditedPaymentOptionEditValue == null) {
        break missingId;
      }

      id = R.id.boxBack;
      FrameLayout boxBack = ViewBindings.findChildViewById(rootView, id);
      if (boxBack == null) {
        break missingId;
      }

      id = R.id.clickHereTextview;
      TextView clickHereTextview = ViewBindings.findChildViewById(rootView, id);
      if (clickHereTextview == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.list_address_button_back;
      ImageView listAddressButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (listAddressButtonBack == null) {
        break missingId;
      }

      id = R.id.subtitleDescription;
      // Reached only after the five earlier lookups succeed. With only subtitleDescription absent
      // the message names it; if clickHereTextview is also absent, it names clickHereTextview
      // instead.
      TextView subtitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDescription == null) {
        break missingId;
      }

      // The ScrollView cast runs last, so a wrong root type shows up as ClassCastException only
      // when all six views exist.
      return new ActivityCreditCardConfirmCheckValueBinding((ScrollView) rootView,
          activityAccreditedPaymentOptionEditValue, boxBack, clickHereTextview, confirmButton,
          listAddressButtonBack, subtitleDescription);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/boxBack rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
