/*
 * Gives direct typed access to the nine child views of the
 * fragment_tab_execute_exchange_wynk_plus_money layout, four of them EditText inputs, plus its
 * RelativeLayout root. Control runs from inflate, which creates the view tree, into bind, which
 * searches for each child by ID in the order the fields are declared. If every child is found,
 * bind calls the private constructor. Otherwise it stops at the first absent view and throws a
 * NullPointerException naming it.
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

import com.sybevo.wynk.R;

public final class FragmentTabExecuteExchangeWynkPlusMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button butExchange;

  /**
   * Required like every other child, so the layout must contain this container even when it is
   * hidden; bind pays no attention to visibility.
   */
  @NonNull
  public final LinearLayout layoutMinWynks;

  /**
   * txtEchangeDecimal, txtEchangePartnerMoney, txtEchangePartnerPoints and txtValueWynk are the
   * four EditText fields. The others are TextView labels, one Button and one LinearLayout.
   */
  @NonNull
  public final EditText txtEchangeDecimal;

  @NonNull
  public final EditText txtEchangePartnerMoney;

  @NonNull
  public final EditText txtEchangePartnerPoints;

  @NonNull
  public final TextView txtInfoPartnerNameOnLabelExchange;

  @NonNull
  public final TextView txtMinWynks;

  @NonNull
  public final TextView txtRemainingBalance;

  @NonNull
  public final EditText txtValueWynk;

  private FragmentTabExecuteExchangeWynkPlusMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button butExchange, @NonNull LinearLayout layoutMinWynks,
      @NonNull EditText txtEchangeDecimal, @NonNull EditText txtEchangePartnerMoney,
      @NonNull EditText txtEchangePartnerPoints,
      @NonNull TextView txtInfoPartnerNameOnLabelExchange, @NonNull TextView txtMinWynks,
      @NonNull TextView txtRemainingBalance, @NonNull EditText txtValueWynk) {
    this.rootView = rootView;
    this.butExchange = butExchange;
    this.layoutMinWynks = layoutMinWynks;
    this.txtEchangeDecimal = txtEchangeDecimal;
    this.txtEchangePartnerMoney = txtEchangePartnerMoney;
    this.txtEchangePartnerPoints = txtEchangePartnerPoints;
    this.txtInfoPartnerNameOnLabelExchange = txtInfoPartnerNameOnLabelExchange;
    this.txtMinWynks = txtMinWynks;
    this.txtRemainingBalance = txtRemainingBalance;
    this.txtValueWynk = txtValueWynk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabExecuteExchangeWynkPlusMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabExecuteExchangeWynkPlusMoneyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. When attachToParent is true, the root is added
    // with addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_execute_exchange_wynk_plus_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabExecuteExchangeWynkPlusMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the search. On break missingId, the variable
    // therefore names the view that was missing, and no later lookups run.
    missingId: {
      id = R.id.butExchange;
      Button butExchange = ViewBindings.findChildViewById(rootView, id);
      if (butExchange == null) {
        break missingId;
      }

      id = R.id.layoutMinWynks;
      LinearLayout layoutMinWynks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinWynks == null) {
        break missingId;
      }

      // Example: if both this view and txtMinWynks are absent, only this one is reported, because
      // lookups stop at the first gap and id still holds R.id.txtEchangeDecimal.
      id = R.id.txtEchangeDecimal;
      EditText txtEchangeDecimal = ViewBindings.findChildViewById(rootView, id);
      if (txtEchangeDecimal == null) {
        break missingId;
      }

      id = R.id.txtEchangePartnerMoney;
      EditText txtEchangePartnerMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtEchangePartnerMoney == null) {
        break missingId;
      }

      id = R.id.txtEchangePartnerPoints;
      EditText txtEchangePartnerPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtEchangePartnerPoints == null) {
        break missingId;
      }

      id = R.id.txtInfoPartnerNameOnLabelExchange;
      TextView txtInfoPartnerNameOnLabelExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoPartnerNameOnLabelExchange == null) {
        break missingId;
      }

      id = R.id.txtMinWynks;
      TextView txtMinWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtMinWynks == null) {
        break missingId;
      }

      id = R.id.txtRemainingBalance;
      TextView txtRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingBalance == null) {
        break missingId;
      }

      id = R.id.txtValueWynk;
      EditText txtValueWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtValueWynk == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed, even when all nine children
      // were found.
      return new FragmentTabExecuteExchangeWynkPlusMoneyBinding((RelativeLayout) rootView,
          butExchange, layoutMinWynks, txtEchangeDecimal, txtEchangePartnerMoney,
          txtEchangePartnerPoints, txtInfoPartnerNameOnLabelExchange, txtMinWynks,
          txtRemainingBalance, txtValueWynk);
    }
    // Converts the stored ID into a resource name such as com.sybevo.wynk:id/txtMinWynks, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
