/*
 * Binds a bottom-sheet layout's two LinearLayout children to typed fields so that callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind, which finds both children, checks each one and builds the immutable holder. A tree
 * inflated elsewhere can also go straight to bind.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityCardTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout creditCard;

  @NonNull
  public final LinearLayout debitCard;

  private ActivityCardTypeBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout creditCard, @NonNull LinearLayout debitCard) {
    this.rootView = rootView;
    this.creditCard = creditCard;
    this.debitCard = debitCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater take layout params from the parent,
    // and attaching is left to addView below. That means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardTypeBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A break therefore leaves id holding the first view
    // that was not found, and the exception below reports that view.
    missingId: {
      id = R.id.creditCard;
      LinearLayout creditCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.debitCard;
      LinearLayout debitCard = ViewBindings.findChildViewById(rootView, id);
      if (debitCard == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityCardTypeBottomSheetBinding((LinearLayout) rootView, creditCard,
          debitCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
