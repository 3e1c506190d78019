/*
 * Binds the exchange tab layout to nine typed child views and keeps them in public final fields
 * next to the private RelativeLayout root. The children are two editable fields, a button, a
 * container and several labels. inflate creates the tree and passes it to bind, which looks each
 * child up by ID in a fixed order. Only when all nine are present does bind build the object
 * through the private constructor. A missing view ends the lookup at once with a
 * NullPointerException naming that view's resource.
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

public final class FragmentTabExecuteExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView members are reachable through this field
   * despite the btn prefix.
   */
  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final Button butExchange;

  @NonNull
  public final LinearLayout linearPurchase;

  @NonNull
  public final TextView txtAddWynk;

  @NonNull
  public final TextView txtDescAddWynk;

  /**
   * One of the two EditText fields, the other being txtValueWynk, so these are the only views
   * bound here that accept typed input.
   */
  @NonNull
  public final EditText txtEchangePartnerPoints;

  @NonNull
  public final TextView txtInfoPartnerNameOnLabelExchange;

  @NonNull
  public final TextView txtRemainingBalance;

  @NonNull
  public final EditText txtValueWynk;

  private FragmentTabExecuteExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPurchase, @NonNull Button butExchange,
      @NonNull LinearLayout linearPurchase, @NonNull TextView txtAddWynk,
      @NonNull TextView txtDescAddWynk, @NonNull EditText txtEchangePartnerPoints,
      @NonNull TextView txtInfoPartnerNameOnLabelExchange, @NonNull TextView txtRemainingBalance,
      @NonNull EditText txtValueWynk) {
    this.rootView = rootView;
    this.btnPurchase = btnPurchase;
    this.butExchange = butExchange;
    this.linearPurchase = linearPurchase;
    this.txtAddWynk = txtAddWynk;
    this.txtDescAddWynk = txtDescAddWynk;
    this.txtEchangePartnerPoints = txtEchangePartnerPoints;
    this.txtInfoPartnerNameOnLabelExchange = txtInfoPartnerNameOnLabelExchange;
    this.txtRemainingBalance = txtRemainingBalance;
    this.txtValueWynk = txtValueWynk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabExecuteExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabExecuteExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_execute_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabExecuteExchangeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one shared error path. Each step stores its ID
    // in id before searching, so after break missingId the variable holds exactly the ID that was
    // not found, and the checks after it never run.
    missingId: {
      id = R.id.btnPurchase;
      // The lookup is generic. If the view under this ID has a different type, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.butExchange;
      Button butExchange = ViewBindings.findChildViewById(rootView, id);
      if (butExchange == null) {
        break missingId;
      }

      id = R.id.linearPurchase;
      LinearLayout linearPurchase = ViewBindings.findChildViewById(rootView, id);
      if (linearPurchase == null) {
        break missingId;
      }

      id = R.id.txtAddWynk;
      TextView txtAddWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtAddWynk == null) {
        break missingId;
      }

      id = R.id.txtDescAddWynk;
      TextView txtDescAddWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtDescAddWynk == null) {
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

      // Runs only after all nine lookups succeed. The cast requires the top view of the tree to be
      // a RelativeLayout, otherwise it throws ClassCastException.
      return new FragmentTabExecuteExchangeBinding((RelativeLayout) rootView, btnPurchase,
          butExchange, linearPurchase, txtAddWynk, txtDescAddWynk, txtEchangePartnerPoints,
          txtInfoPartnerNameOnLabelExchange, txtRemainingBalance, txtValueWynk);
    }
    // getResourceName turns the numeric ID into its full name for the message. For example, if
    // only the last lookup failed, the message ends in com.sybevo.wynk:id/txtValueWynk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
