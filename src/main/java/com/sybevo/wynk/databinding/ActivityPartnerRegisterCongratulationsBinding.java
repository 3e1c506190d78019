/*
 * Binds the views of the activity_partner_register_congratulations layout to typed fields. inflate
 * creates the view tree from the layout and hands it to bind, and a caller can also pass an
 * already inflated tree to bind directly. bind looks up errorView, imageView, imgFinish and
 * txtError under the root and stores them, with the root, in a new instance. Lookups run in a
 * fixed order and stop at the first absent view, which bind reports by resource name in a
 * NullPointerException. The root itself must be a RelativeLayout, or the cast in bind fails.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityPartnerRegisterCongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final TextView txtError;

  private ActivityPartnerRegisterCongratulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout errorView, @NonNull ImageView imageView,
      @NonNull ImageView imgFinish, @NonNull TextView txtError) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imageView = imageView;
    this.imgFinish = imgFinish;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerRegisterCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerRegisterCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root. Attachment is done by hand below, so with attachToParent true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_partner_register_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerRegisterCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgFinish;
      ImageView imgFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgFinish == null) {
        break missingId;
      }

      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      return new ActivityPartnerRegisterCongratulationsBinding((RelativeLayout) rootView, errorView,
          imageView, imgFinish, txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
