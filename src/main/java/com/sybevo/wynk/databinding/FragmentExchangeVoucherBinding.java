/*
 * Wraps the fragment_exchange_voucher layout in an object whose final fields point at its nine
 * required child views, each found once by id. Callers either inflate the layout through this
 * class or pass an existing root to bind. Both paths end in bind, which returns a binding only
 * when every child is present under its expected type. A missing child stops the lookups and
 * raises an exception naming that child's id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentExchangeVoucherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExecute;

  /**
   * btnMinus and btnSum are bound as ImageView, so the views with these ids must be ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final ImageView btnSum;

  @NonNull
  public final LinearLayout cbValue;

  @NonNull
  public final TextView txtMaxWynks;

  @NonNull
  public final TextView txtQtdVoucher;

  @NonNull
  public final TextView txtQtdWynksSelected;

  /**
   * Bound as a LinearLayout, so the view under txtValueTotal must be a LinearLayout container, not
   * a text view.
   */
  @NonNull
  public final LinearLayout txtValueTotal;

  @NonNull
  public final TextView vlVoucher;

  private FragmentExchangeVoucherBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExecute, @NonNull ImageView btnMinus, @NonNull ImageView btnSum,
      @NonNull LinearLayout cbValue, @NonNull TextView txtMaxWynks, @NonNull TextView txtQtdVoucher,
      @NonNull TextView txtQtdWynksSelected, @NonNull LinearLayout txtValueTotal,
      @NonNull TextView vlVoucher) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.btnMinus = btnMinus;
    this.btnSum = btnSum;
    this.cbValue = cbValue;
    this.txtMaxWynks = txtMaxWynks;
    this.txtQtdVoucher = txtQtdVoucher;
    this.txtQtdWynksSelected = txtQtdWynksSelected;
    this.txtValueTotal = txtValueTotal;
    this.vlVoucher = vlVoucher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller still has to add the result to a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange_voucher, parent, false);
    // Attaching is a separate step after inflation so that bind receives the layout root; a true
    // flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing id in it for the message
    // below. For example, if only vlVoucher is missing, eight lookups succeed and id is
    // R.id.vlVoucher when the block exits.
    missingId: {
      id = R.id.btnExecute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnSum;
      ImageView btnSum = ViewBindings.findChildViewById(rootView, id);
      if (btnSum == null) {
        break missingId;
      }

      id = R.id.cbValue;
      LinearLayout cbValue = ViewBindings.findChildViewById(rootView, id);
      if (cbValue == null) {
        break missingId;
      }

      id = R.id.txtMaxWynks;
      TextView txtMaxWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxWynks == null) {
        break missingId;
      }

      id = R.id.txtQtdVoucher;
      TextView txtQtdVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdVoucher == null) {
        break missingId;
      }

      id = R.id.txtQtdWynksSelected;
      TextView txtQtdWynksSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdWynksSelected == null) {
        break missingId;
      }

      id = R.id.txtValueTotal;
      LinearLayout txtValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTotal == null) {
        break missingId;
      }

      id = R.id.vlVoucher;
      TextView vlVoucher = ViewBindings.findChildViewById(rootView, id);
      if (vlVoucher == null) {
        break missingId;
      }

      // Reached only when all nine lookups return views; the root cast requires the layout's root
      // element to be a RelativeLayout.
      return new FragmentExchangeVoucherBinding((RelativeLayout) rootView, btnExecute, btnMinus,
          btnSum, cbValue, txtMaxWynks, txtQtdVoucher, txtQtdWynksSelected, txtValueTotal, vlVoucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
