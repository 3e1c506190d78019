/*
 * Builds a binding for the activity_taxes_select_state layout, collecting a background image, the
 * back button and its image, a confirm button, a dropdown with its text and a top bar. inflate
 * creates the RelativeLayout root and passes it to bind. bind looks each child up by id, and the
 * first one it cannot find stops the process with a NullPointerException. Otherwise the private
 * constructor stores all seven views.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityTaxesSelectStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout btnBack;

  /**
   * The field is confirmButton, but the layout id it is read from is confirm_button.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout dropdown;

  @NonNull
  public final TextView dropdownText;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout topLinearLayout;

  private ActivityTaxesSelectStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout btnBack,
      @NonNull Button confirmButton, @NonNull LinearLayout dropdown, @NonNull TextView dropdownText,
      @NonNull ImageView imageBack, @NonNull LinearLayout topLinearLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.dropdown = dropdown;
    this.dropdownText = dropdownText;
    this.imageBack = imageBack;
    this.topLinearLayout = topLinearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxesSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxesSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters and never attaches. Attaching happens on
    // the next lines, so a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_taxes_select_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxesSelectStateBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one breaks out to the error below.
    int id;
    // The checks run in field order, so the exception names the earliest missing view in this
    // sequence.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This lookup uses the snake_case id confirm_button, so renaming that id in the layout must
      // be matched here.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dropdown;
      LinearLayout dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      // dropdown and dropdownText are separate ids, so the layout must have both; one does not
      // stand in for the other.
      id = R.id.dropdownText;
      TextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check. A non-RelativeLayout root throws
      // ClassCastException here even if every child exists.
      return new ActivityTaxesSelectStateBinding((RelativeLayout) rootView, backgroundImage,
          btnBack, confirmButton, dropdown, dropdownText, imageBack, topLinearLayout);
    }
    // id still holds the failed lookup, and getResourceName converts it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
