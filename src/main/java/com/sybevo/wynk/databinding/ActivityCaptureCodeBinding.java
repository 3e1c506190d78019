/*
 * Binds the views of the activity_capture_code layout, including a barcode scanner view and a
 * TopBar, to typed fields. inflate builds the tree and passes its root to bind. bind takes the
 * root itself as one field and searches below it for the eight remaining ids in order, throwing
 * with the first missing id's name. Only a complete set reaches the private constructor.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityCaptureCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, because the child search would
   * never match the root's own id.
   */
  @NonNull
  public final LinearLayout activityLayoutCaputure;

  @NonNull
  public final ImageButton barcodeBtn;

  @NonNull
  public final Button btnManualInput;

  @NonNull
  public final ImageButton qrcodeBtn;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Typed as the app's TopBar class; the view found under id topBar must be that class or a
   * subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final TopBar topBar;

  /**
   * DecoratedBarcodeView comes from the journeyapps barcode scanner library; this binding only
   * holds the reference and starts or configures nothing.
   */
  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityCaptureCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLayoutCaputure, @NonNull ImageButton barcodeBtn,
      @NonNull Button btnManualInput, @NonNull ImageButton qrcodeBtn, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TopBar topBar,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.activityLayoutCaputure = activityLayoutCaputure;
    this.barcodeBtn = barcodeBtn;
    this.btnManualInput = btnManualInput;
    this.qrcodeBtn = qrcodeBtn;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.topBar = topBar;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture_code, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureCodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child is present.
      LinearLayout activityLayoutCaputure = (LinearLayout) rootView;

      id = R.id.barcode_btn;
      ImageButton barcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (barcodeBtn == null) {
        break missingId;
      }

      id = R.id.btnManualInput;
      Button btnManualInput = ViewBindings.findChildViewById(rootView, id);
      if (btnManualInput == null) {
        break missingId;
      }

      id = R.id.qrcode_btn;
      ImageButton qrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      // Example: with barcode_btn, btnManualInput and qrcode_btn found but textView6 absent, the
      // break leaves id at R.id.textView6 and the exception names that entry; textView7 onward are
      // not searched.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityLayoutCaputure, so
      // both fields refer to one view.
      return new ActivityCaptureCodeBinding((LinearLayout) rootView, activityLayoutCaputure,
          barcodeBtn, btnManualInput, qrcodeBtn, textView6, textView7, textView8, topBar,
          zxingBarcodeScanner);
    }
    // The numeric id is turned into its resource name so the message names the entry rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
