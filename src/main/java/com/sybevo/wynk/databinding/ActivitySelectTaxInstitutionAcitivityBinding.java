/*
 * Inflates or wraps the tax-institution selection layout and returns typed references to its nine
 * required child views under a RelativeLayout root. Both inflate overloads end in bind. bind looks
 * up each id under the root in a fixed order and builds the binding only when every view is found.
 * If a view is missing, it throws with the name of the first missing id. Each call returns a new,
 * immutable holder, so any instance that exists has every field non-null.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.views.component.WynkButton;

public final class ActivitySelectTaxInstitutionAcitivityBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same view bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final WynkButton btnConsult;

  @NonNull
  public final WynkButton btnPayments;

  @NonNull
  public final LinearLayout buttonsHeader;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout segmentedControl;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all nine
   * lookups return non-null.
   */
  private ActivitySelectTaxInstitutionAcitivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull LinearLayout btnBack,
      @NonNull WynkButton btnConsult, @NonNull WynkButton btnPayments,
      @NonNull LinearLayout buttonsHeader, @NonNull ImageView imageBack,
      @NonNull LinearLayout segmentedControl, @NonNull LinearLayout topLinearLayout,
      @NonNull RelativeLayout topRelativeLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.btnBack = btnBack;
    this.btnConsult = btnConsult;
    this.btnPayments = btnPayments;
    this.buttonsHeader = buttonsHeader;
    this.imageBack = imageBack;
    this.segmentedControl = segmentedControl;
    this.topLinearLayout = topLinearLayout;
    this.topRelativeLayout = topRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated layout root, not the parent. When attachToParent was true, this is the
    // child that was added to the parent.
    return rootView;
  }

  @NonNull
  public static ActivitySelectTaxInstitutionAcitivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent at inflate time, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTaxInstitutionAcitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested: with true, LayoutInflater.inflate
    // returns the parent, and bind would then search and cast the parent instead of the new
    // layout. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_select_tax_institution_acitivity, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTaxInstitutionAcitivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so if both btnBack and imageBack are absent, only btnBack is
    // reported. Views found so far stay in locals until all nine are present.
    missingId: {
      id = R.id.backgroundImage;
      // Assigning the result to ImageView means a view of another type under this id fails with
      // ClassCastException, not with the missing-view exception.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConsult;
      WynkButton btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btnPayments;
      WynkButton btnPayments = ViewBindings.findChildViewById(rootView, id);
      if (btnPayments == null) {
        break missingId;
      }

      id = R.id.buttonsHeader;
      LinearLayout buttonsHeader = ViewBindings.findChildViewById(rootView, id);
      if (buttonsHeader == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      LinearLayout segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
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

      // All children were found; the cast still throws ClassCastException if the layout's root is
      // not a RelativeLayout.
      return new ActivitySelectTaxInstitutionAcitivityBinding((RelativeLayout) rootView,
          backgroundImage, btnBack, btnConsult, btnPayments, buttonsHeader, imageBack,
          segmentedControl, topLinearLayout, topRelativeLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/entry
    // name, so a missing btnBack gives "Missing required view with ID: <package>:id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
