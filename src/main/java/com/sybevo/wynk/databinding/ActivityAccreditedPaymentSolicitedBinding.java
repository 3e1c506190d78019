/*
 * Gives typed references to the solicited accredited payment layout: a back button, a background
 * container, an info container, a deals list and a title text under a RelativeLayout root. The
 * inflate overloads create the hierarchy and pass its root to bind, while callers holding an
 * existing root call bind directly. bind looks up the five children in a fixed order and builds
 * the holder only when all are found. Otherwise it throws a NullPointerException with the resource
 * name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityAccreditedPaymentSolicitedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accreditedPaymentButtonBack;

  @NonNull
  public final LinearLayout accreditedPaymentLayoutBackground;

  @NonNull
  public final LinearLayout accreditedPaymentLinearInf;

  @NonNull
  public final RecyclerView accreditedPaymentRecyclerDeal;

  @NonNull
  public final TextView accreditedPaymentTextTitle;

  /**
   * Filled by casting the root, not by lookup, so it can never be missing in bind.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  private ActivityAccreditedPaymentSolicitedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accreditedPaymentButtonBack,
      @NonNull LinearLayout accreditedPaymentLayoutBackground,
      @NonNull LinearLayout accreditedPaymentLinearInf,
      @NonNull RecyclerView accreditedPaymentRecyclerDeal,
      @NonNull TextView accreditedPaymentTextTitle, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.accreditedPaymentButtonBack = accreditedPaymentButtonBack;
    this.accreditedPaymentLayoutBackground = accreditedPaymentLayoutBackground;
    this.accreditedPaymentLinearInf = accreditedPaymentLinearInf;
    this.accreditedPaymentRecyclerDeal = accreditedPaymentRecyclerDeal;
    this.accreditedPaymentTextTitle = accreditedPaymentTextTitle;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccreditedPaymentSolicitedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccreditedPaymentSolicitedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and attaching happens only
    // through addView when attachToParent is true. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_accredited_payment_solicited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccreditedPaymentSolicitedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Worked case: if the back button is found but the background container is not, the block
    // breaks with id set to accredited_payment_layout_background. The info container, deals list
    // and title are then never searched, and that id is the one reported.
    missingId: {
      id = R.id.accredited_payment_button_back;
      LinearLayout accreditedPaymentButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentButtonBack == null) {
        break missingId;
      }

      id = R.id.accredited_payment_layout_background;
      LinearLayout accreditedPaymentLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentLayoutBackground == null) {
        break missingId;
      }

      id = R.id.accredited_payment_linear_inf;
      LinearLayout accreditedPaymentLinearInf = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentLinearInf == null) {
        break missingId;
      }

      id = R.id.accredited_payment_recycler_deal;
      RecyclerView accreditedPaymentRecyclerDeal = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentRecyclerDeal == null) {
        break missingId;
      }

      id = R.id.accredited_payment_text_title;
      TextView accreditedPaymentTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentTextTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a RelativeLayout.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      return new ActivityAccreditedPaymentSolicitedBinding((RelativeLayout) rootView,
          accreditedPaymentButtonBack, accreditedPaymentLayoutBackground,
          accreditedPaymentLinearInf, accreditedPaymentRecyclerDeal, accreditedPaymentTextTitle,
          viewRoot);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
