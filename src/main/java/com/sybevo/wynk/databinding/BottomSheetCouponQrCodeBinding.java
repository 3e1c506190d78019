/*
 * Inflates the coupon QR code bottom sheet layout and holds its ConstraintLayout root, close
 * button, image and two text views as final fields. Both inflate overloads funnel into bind. bind
 * looks up each child by id in a fixed order, then either builds the holder or throws naming the
 * first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class BottomSheetCouponQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetCouponQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView imageView, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView = imageView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCouponQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCouponQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null; inflating with attachToRoot false
    // still lets a non-null parent supply layout params before the manual addView.
    View root = inflater.inflate(R.layout.bottom_sheet_coupon_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCouponQrCodeBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // Children are checked in the order btnClose, imageView, tvName, tvTitle, so if both tvName
    // and tvTitle are absent the message names tvName.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null; the root cast requires a
      // ConstraintLayout root.
      return new BottomSheetCouponQrCodeBinding((ConstraintLayout) rootView, btnClose, imageView,
          tvName, tvTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
