/*
 * Collects the views of the activity_taxes_vehicle_form layout, whose root is a ScrollView, into
 * one binding. Either inflate overload creates that root and calls bind. bind looks up ten
 * children in a fixed order: images, layouts, a WynkButton and three TextInputLayout fields. It
 * stops with a NullPointerException at the first id it cannot find, so a binding exists only when
 * every view is present, and callers read its fields directly.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.views.component.WynkButton;

/**
 * Because the private constructor runs only after every lookup in bind succeeds, none of the ten
 * public fields is ever null.
 */
public final class ActivityTaxesVehicleFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final WynkButton confirmButton;

  /**
   * Despite its name, this field holds a TextInputLayout, the Material wrapper, not the text field
   * itself. Its typed text is reached through the wrapper's getEditText.
   */
  @NonNull
  public final TextInputLayout cpfCnpjEditText;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextInputLayout licensePlate;

  @NonNull
  public final LinearLayout linearLayoutEditText;

  @NonNull
  public final TextInputLayout renavam;

  @NonNull
  public final LinearLayout topLinearLayout;

  /**
   * Two top containers are kept apart: topRelativeLayout and topLinearLayout are different ids
   * with different types.
   */
  @NonNull
  public final RelativeLayout topRelativeLayout;

  /**
   * Private so bind alone can create instances, and only after its null checks.
   */
  private ActivityTaxesVehicleFormBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout btnBack,
      @NonNull WynkButton confirmButton, @NonNull TextInputLayout cpfCnpjEditText,
      @NonNull ImageView imageBack, @NonNull TextInputLayout licensePlate,
      @NonNull LinearLayout linearLayoutEditText, @NonNull TextInputLayout renavam,
      @NonNull LinearLayout topLinearLayout, @NonNull RelativeLayout topRelativeLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.cpfCnpjEditText = cpfCnpjEditText;
    this.imageBack = imageBack;
    this.licensePlate = licensePlate;
    this.linearLayoutEditText = linearLayoutEditText;
    this.renavam = renavam;
    this.topLinearLayout = topLinearLayout;
    this.topRelativeLayout = topRelativeLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // The root is the ScrollView, so this is the view to pass to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityTaxesVehicleFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from the XML are not resolved; the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxesVehicleFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent, if given, only provides layout
    // parameters. The flag below controls attaching and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_taxes_vehicle_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxesVehicleFormBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one breaks out to the error below.
    int id;
    // The order of the ten lookups decides which id is reported. If both renavam and licensePlate
    // were missing, licensePlate comes first, so its name appears in the error.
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

      id = R.id.confirmButton;
      // The lookup is typed as WynkButton, so a plain Button with this id in the layout would fail
      // the assignment with ClassCastException rather than return null.
      WynkButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cpfCnpjEditText;
      TextInputLayout cpfCnpjEditText = ViewBindings.findChildViewById(rootView, id);
      if (cpfCnpjEditText == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.licensePlate;
      TextInputLayout licensePlate = ViewBindings.findChildViewById(rootView, id);
      if (licensePlate == null) {
        break missingId;
      }

      id = R.id.linearLayoutEditText;
      LinearLayout linearLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEditText == null) {
        break missingId;
      }

      id = R.id.renavam;
      TextInputLayout renavam = ViewBindings.findChildViewById(rootView, id);
      if (renavam == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.topRelativeLayout;
      RelativeLayout topRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRelativeLayout == null) {
        break missingId;
      }

      // The cast to ScrollView is reached only after all ten children were found. A different root
      // type throws ClassCastException here.
      return new ActivityTaxesVehicleFormBinding((ScrollView) rootView, backgroundImage, btnBack,
          confirmButton, cpfCnpjEditText, imageBack, licensePlate, linearLayoutEditText, renavam,
          topLinearLayout, topRelativeLayout);
    }
    // id is the last one assigned, which is the lookup that returned null. getResourceName turns
    // it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
