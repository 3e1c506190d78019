/*
 * Binds the views of the activity_capture_ticket_code layout, including a barcode scanner view and
 * a ConstraintLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * keeps the root itself as one field and searches below it for the eight other ids in order. The
 * first id missing stops the search and is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sybevo.wynk.R;

public final class ActivityCaptureTicketCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by casting the root because the child search skips the root's
   * own id.
   */
  @NonNull
  public final LinearLayout activityLayoutCaputure;

  /**
   * The four fields whose names start with btn are LinearLayouts, so each view under those ids
   * must be a LinearLayout or subclass, not a Button.
   */
  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LinearLayout btnFlashLight;

  @NonNull
  public final LinearLayout btnManualInput;

  @NonNull
  public final LinearLayout btnPlaca;

  /**
   * ConstraintLayout comes from androidx; the view under id constraint must be of that class or a
   * subclass.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityCaptureTicketCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLayoutCaputure, @NonNull LinearLayout btnBack,
      @NonNull LinearLayout btnFlashLight, @NonNull LinearLayout btnManualInput,
      @NonNull LinearLayout btnPlaca, @NonNull ConstraintLayout constraint,
      @NonNull ImageView imageBack, @NonNull TextView textView,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.activityLayoutCaputure = activityLayoutCaputure;
    this.btnBack = btnBack;
    this.btnFlashLight = btnFlashLight;
    this.btnManualInput = btnManualInput;
    this.btnPlaca = btnPlaca;
    this.constraint = constraint;
    this.imageBack = imageBack;
    this.textView = textView;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureTicketCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's top view as the returned root; with attachToParent true, a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_capture_ticket_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureTicketCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException at once, ahead
      // of any missing-view report.
      LinearLayout activityLayoutCaputure = (LinearLayout) rootView;

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFlashLight;
      LinearLayout btnFlashLight = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashLight == null) {
        break missingId;
      }

      id = R.id.btnManualInput;
      LinearLayout btnManualInput = ViewBindings.findChildViewById(rootView, id);
      if (btnManualInput == null) {
        break missingId;
      }

      id = R.id.btnPlaca;
      LinearLayout btnPlaca = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaca == null) {
        break missingId;
      }

      // Example: if btnBack, btnFlashLight, btnManualInput and btnPlaca are found but constraint
      // is absent, id holds R.id.constraint at the break and imageBack onward are never searched.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // rootView fills both the private root and activityLayoutCaputure, so the two fields are one
      // view.
      return new ActivityCaptureTicketCodeBinding((LinearLayout) rootView, activityLayoutCaputure,
          btnBack, btnFlashLight, btnManualInput, btnPlaca, constraint, imageBack, textView,
          zxingBarcodeScanner);
    }
    // The id becomes its package:type/entry resource name so the message names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
