/*
 * Binds the child views of the layout that combines wynks with money for mobile-credit exchange,
 * seventeen required views in all. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind looks up each id in turn and aborts with a NullPointerException at the
 * first one absent. Besides the standard widgets, one lookup expects the project's own
 * WynkPaymentCard view, so the layout must declare that class at that id. A successful bind
 * returns an immutable holder whose getRoot yields the bound root.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;

public final class FragmentExchangeMobileCreditWynkPlusMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final LinearLayout cbProduct;

  @NonNull
  public final LinearLayout cbProvider;

  @NonNull
  public final WynkPaymentCard containerFragmentPaymentCard;

  @NonNull
  public final LinearLayout layoutMinWynks;

  @NonNull
  public final LinearLayout linearRemainingBalance;

  @NonNull
  public final LinearLayout linearValueWynk;

  @NonNull
  public final TextInputEditText txtConfirmPhone;

  @NonNull
  public final TextView txtMinWynks;

  @NonNull
  public final TextInputEditText txtPhone;

  @NonNull
  public final TextInputLayout txtPhoneConfirmDdd;

  @NonNull
  public final TextInputLayout txtPhoneDdd;

  @NonNull
  public final TextView txtQtdWynksSelected;

  @NonNull
  public final EditText txtValueWynk;

  @NonNull
  public final LinearLayout viewProduct;

  @NonNull
  public final TextView vlProduct;

  @NonNull
  public final TextView vlProvider;

  /**
   * Private constructor; bind is its only caller and passes it views already checked for null.
   */
  private FragmentExchangeMobileCreditWynkPlusMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExecute, @NonNull LinearLayout cbProduct, @NonNull LinearLayout cbProvider,
      @NonNull WynkPaymentCard containerFragmentPaymentCard, @NonNull LinearLayout layoutMinWynks,
      @NonNull LinearLayout linearRemainingBalance, @NonNull LinearLayout linearValueWynk,
      @NonNull TextInputEditText txtConfirmPhone, @NonNull TextView txtMinWynks,
      @NonNull TextInputEditText txtPhone, @NonNull TextInputLayout txtPhoneConfirmDdd,
      @NonNull TextInputLayout txtPhoneDdd, @NonNull TextView txtQtdWynksSelected,
      @NonNull EditText txtValueWynk, @NonNull LinearLayout viewProduct, @NonNull TextView vlProduct,
      @NonNull TextView vlProvider) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.cbProduct = cbProduct;
    this.cbProvider = cbProvider;
    this.containerFragmentPaymentCard = containerFragmentPaymentCard;
    this.layoutMinWynks = layoutMinWynks;
    this.linearRemainingBalance = linearRemainingBalance;
    this.linearValueWynk = linearValueWynk;
    this.txtConfirmPhone = txtConfirmPhone;
    this.txtMinWynks = txtMinWynks;
    this.txtPhone = txtPhone;
    this.txtPhoneConfirmDdd = txtPhoneConfirmDdd;
    this.txtPhoneDdd = txtPhoneDdd;
    this.txtQtdWynksSelected = txtQtdWynksSelected;
    this.txtValueWynk = txtValueWynk;
    this.viewProduct = viewProduct;
    this.vlProduct = vlProduct;
    this.vlProvider = vlProvider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
   * hierarchy.
   */
  @NonNull
  public static FragmentExchangeMobileCreditWynkPlusMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeMobileCreditWynkPlusMoneyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root, which bind requires; a non-null
    // parent still contributes layout params.
    View root = inflater.inflate(R.layout.fragment_exchange_mobile_credit_wynk_plus_money, parent, false);
    // With attachToParent true a null parent makes addView throw, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeMobileCreditWynkPlusMoneyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnExecute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.cbProduct;
      LinearLayout cbProduct = ViewBindings.findChildViewById(rootView, id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.cbProvider;
      LinearLayout cbProvider = ViewBindings.findChildViewById(rootView, id);
      if (cbProvider == null) {
        break missingId;
      }

      id = R.id.container_fragment_payment_card;
      // findChildViewById finds the view by id only; if the layout put a different class at this
      // id, the implied cast to WynkPaymentCard throws ClassCastException instead of reaching the
      // break.
      WynkPaymentCard containerFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentPaymentCard == null) {
        break missingId;
      }

      id = R.id.layoutMinWynks;
      LinearLayout layoutMinWynks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinWynks == null) {
        break missingId;
      }

      id = R.id.linearRemainingBalance;
      LinearLayout linearRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearRemainingBalance == null) {
        break missingId;
      }

      id = R.id.linearValueWynk;
      LinearLayout linearValueWynk = ViewBindings.findChildViewById(rootView, id);
      if (linearValueWynk == null) {
        break missingId;
      }

      id = R.id.txtConfirmPhone;
      // For these views the layout's ids match the field names directly; R.id.txtPhone and
      // R.id.txtConfirmPhone are the ids searched.
      TextInputEditText txtConfirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPhone == null) {
        break missingId;
      }

      id = R.id.txtMinWynks;
      TextView txtMinWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtMinWynks == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtPhoneConfirmDdd;
      TextInputLayout txtPhoneConfirmDdd = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneConfirmDdd == null) {
        break missingId;
      }

      id = R.id.txtPhoneDdd;
      TextInputLayout txtPhoneDdd = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneDdd == null) {
        break missingId;
      }

      id = R.id.txtQtdWynksSelected;
      TextView txtQtdWynksSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdWynksSelected == null) {
        break missingId;
      }

      id = R.id.txtValueWynk;
      // Declared as EditText, so any EditText subclass at this id also binds successfully.
      EditText txtValueWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtValueWynk == null) {
        break missingId;
      }

      id = R.id.viewProduct;
      LinearLayout viewProduct = ViewBindings.findChildViewById(rootView, id);
      if (viewProduct == null) {
        break missingId;
      }

      id = R.id.vlProduct;
      TextView vlProduct = ViewBindings.findChildViewById(rootView, id);
      if (vlProduct == null) {
        break missingId;
      }

      id = R.id.vlProvider;
      TextView vlProvider = ViewBindings.findChildViewById(rootView, id);
      if (vlProvider == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentExchangeMobileCreditWynkPlusMoneyBinding((RelativeLayout) rootView, btnExecute,
          cbProduct, cbProvider, containerFragmentPaymentCard, layoutMinWynks,
          linearRemainingBalance, linearValueWynk, txtConfirmPhone, txtMinWynks, txtPhone,
          txtPhoneConfirmDdd, txtPhoneDdd, txtQtdWynksSelected, txtValueWynk, viewProduct,
          vlProduct, vlProvider);
    }
    // id still holds the value set just before the failed lookup, which getResourceName renders as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
