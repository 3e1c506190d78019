/*
 * Gives typed access to the views of the activity_taxes_installments layout, whose root is a
 * LinearLayout. The inflate methods create that root and call bind. bind looks up seven children
 * by id, among them a RecyclerView and three text views, and stores them in a binding only if all
 * are found. A failed lookup raises a NullPointerException naming the layout id, so code holding a
 * binding can use every field without null checks.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Holds no state beyond the views found at bind time. Changing the layout means changing these
 * fields and the lookups in bind together.
 */
public final class ActivityTaxesInstallmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageBack;

  /**
   * The RecyclerView is only exposed here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectItemsButton;

  @NonNull
  public final TextView selectedItems;

  @NonNull
  public final TextView totalValue;

  /**
   * Kept private so every instance passes through the null checks in bind.
   */
  private ActivityTaxesInstallmentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull Button confirmButton, @NonNull ImageView imageBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView selectItemsButton,
      @NonNull TextView selectedItems, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.selectItemsButton = selectItemsButton;
    this.selectedItems = selectedItems;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxesInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxesInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout parameters here. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_taxes_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxesInstallmentsBinding bind(@NonNull View rootView) {
    // Finds each required child in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup so that, after a break, it always identifies the view
    // that was not found.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // selectItemsButton is looked up as a TextView, so the layout may give it any TextView
      // subclass.
      id = R.id.selectItemsButton;
      TextView selectItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectItemsButton == null) {
        break missingId;
      }

      id = R.id.selectedItems;
      TextView selectedItems = ViewBindings.findChildViewById(rootView, id);
      if (selectedItems == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; this happens only after all seven children were found
      // and throws ClassCastException if the layout root is of another type.
      return new ActivityTaxesInstallmentsBinding((LinearLayout) rootView, btnBack, confirmButton,
          imageBack, recyclerView, selectItemsButton, selectedItems, totalValue);
    }
    // If totalValue were the only missing view, id would equal R.id.totalValue here and the
    // message would carry that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
