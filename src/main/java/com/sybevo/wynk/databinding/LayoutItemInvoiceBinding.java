/*
 * Holds eight views of a list item under a LinearLayout root: six TextViews, a nested LinearLayout
 * and a CircleImage. Inflating creates the tree from the layout and calls bind. bind resolves each
 * view by id in a fixed order, builds the holder only when all eight are present, and otherwise
 * throws with the resource name of the first absent one. The constructor is private, so bind is
 * the only way to get an instance.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionNF;

  @NonNull
  public final LinearLayout boxInfoInvoice;

  @NonNull
  public final CircleImage imgLogoEstCmp;

  @NonNull
  public final TextView txtEstablisment;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceNumber;

  @NonNull
  public final TextView txtInvoiceUtilValue;

  @NonNull
  public final TextView txtStatusNf;

  /**
   * Private: instances come only from bind, after every lookup has returned non-null, so no public
   * field is ever null.
   */
  private LayoutItemInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView actionNF,
      @NonNull LinearLayout boxInfoInvoice, @NonNull CircleImage imgLogoEstCmp,
      @NonNull TextView txtEstablisment, @NonNull TextView txtInvoiceDate,
      @NonNull TextView txtInvoiceNumber, @NonNull TextView txtInvoiceUtilValue,
      @NonNull TextView txtStatusNf) {
    this.rootView = rootView;
    this.actionNF = actionNF;
    this.boxInfoInvoice = boxInfoInvoice;
    this.imgLogoEstCmp = imgLogoEstCmp;
    this.txtEstablisment = txtEstablisment;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceNumber = txtInvoiceNumber;
    this.txtInvoiceUtilValue = txtInvoiceUtilValue;
    this.txtStatusNf = txtStatusNf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root returned here is the item layout. The manual
    // addView then puts it in the parent and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInvoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in field order. If the first six succeed and txtInvoiceUtilValue is
    // absent, id is left as R.id.txtInvoiceUtilValue and only that name appears in the exception,
    // even if txtStatusNf is also missing.
    missingId: {
      id = R.id.actionNF;
      TextView actionNF = ViewBindings.findChildViewById(rootView, id);
      if (actionNF == null) {
        break missingId;
      }

      id = R.id.boxInfoInvoice;
      LinearLayout boxInfoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (boxInfoInvoice == null) {
        break missingId;
      }

      id = R.id.imgLogoEstCmp;
      // The custom CircleImage type is enforced by the local's declared type; a different view
      // class under this id throws ClassCastException here.
      CircleImage imgLogoEstCmp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoEstCmp == null) {
        break missingId;
      }

      id = R.id.txtEstablisment;
      TextView txtEstablisment = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablisment == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNumber;
      TextView txtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.txtInvoiceUtilValue;
      TextView txtInvoiceUtilValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceUtilValue == null) {
        break missingId;
      }

      id = R.id.txtStatusNf;
      TextView txtStatusNf = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusNf == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which differs from nothing
      // but is easy to shift when a view is added.
      return new LayoutItemInvoiceBinding((LinearLayout) rootView, actionNF, boxInfoInvoice,
          imgLogoEstCmp, txtEstablisment, txtInvoiceDate, txtInvoiceNumber, txtInvoiceUtilValue,
          txtStatusNf);
    }
    // id is still the value set just before the failing lookup, so the name matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
