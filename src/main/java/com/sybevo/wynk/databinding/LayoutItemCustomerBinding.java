/*
 * Binds the customer item layout to typed fields: a CircleImage from the app's custom view
 * package, an inner LinearLayout and two text views. inflate produces layout_item_customer and
 * hands the root to bind. bind checks the four ids in order, then either constructs the binding or
 * throws with the resource name of the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutItemCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImage imageCustomerImg;

  @NonNull
  public final LinearLayout layoutCustomer;

  @NonNull
  public final TextView txtCustomerCpf;

  @NonNull
  public final TextView txtCustomerName;

  private LayoutItemCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImage imageCustomerImg, @NonNull LinearLayout layoutCustomer,
      @NonNull TextView txtCustomerCpf, @NonNull TextView txtCustomerName) {
    this.rootView = rootView;
    this.imageCustomerImg = imageCustomerImg;
    this.layoutCustomer = layoutCustomer;
    this.txtCustomerCpf = txtCustomerCpf;
    this.txtCustomerName = txtCustomerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.layout_item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCustomerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      // The custom CircleImage is found the same way as framework views. A view with this id whose
      // class is not CircleImage or a subclass fails at this assignment with ClassCastException.
      id = R.id.imageCustomerImg;
      CircleImage imageCustomerImg = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomerImg == null) {
        break missingId;
      }

      id = R.id.layoutCustomer;
      LinearLayout layoutCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomer == null) {
        break missingId;
      }

      id = R.id.txtCustomerCpf;
      TextView txtCustomerCpf = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerCpf == null) {
        break missingId;
      }

      id = R.id.txtCustomerName;
      TextView txtCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerName == null) {
        break missingId;
      }

      // rootView is cast only after every child is found. A root that is not a RelativeLayout and
      // also lacks a child therefore reports the missing id, not a cast error.
      return new LayoutItemCustomerBinding((RelativeLayout) rootView, imageCustomerImg,
          layoutCustomer, txtCustomerCpf, txtCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
