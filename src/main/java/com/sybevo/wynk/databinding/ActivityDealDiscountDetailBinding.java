/*
 * Collects typed references to the twenty-seven child views that the activity_deal_discount_detail
 * layout's bind looks up by id, plus its RelativeLayout root. inflate creates the tree from the
 * resource and hands the root to bind. bind checks each required id in a fixed order and stops at
 * the first absent one, throwing with its resource name; otherwise it passes everything to the
 * private constructor. The root is exposed twice, through getRoot() and through the viewRoot
 * field, and both refer to the same object. Once an instance exists, every field is final and
 * non-null, so callers can use them without null checks.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;

public final class ActivityDealDiscountDetailBinding implements ViewBinding {
  /**
   * The same object as viewRoot; kept private and exposed through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnCalc;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final TextView btnPlusEstablishment;

  @NonNull
  public final LinearLayout btnRegulation;

  @NonNull
  public final WynkPaymentCard containerFragmentPaymentCard;

  @NonNull
  public final EditText editWynks;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView inf;

  @NonNull
  public final LinearLayout layoutFragmentPaymentCard;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearBalance;

  @NonNull
  public final LinearLayout linearLayoutGridtableLayout;

  @NonNull
  public final LinearLayout linearPayment;

  @NonNull
  public final LinearLayout linearWynks;

  @NonNull
  public final GridView lstVw;

  @NonNull
  public final TextView txtAddWynk;

  @NonNull
  public final TextView txtBalanceWynks;

  @NonNull
  public final TextView txtDealDesc10;

  @NonNull
  public final TextView txtDealPercentTitle;

  @NonNull
  public final TextView txtDealTitle10;

  @NonNull
  public final TextView txtDescAddWynk;

  @NonNull
  public final TextView txtOriginValue10;

  @NonNull
  public final TextView txtRegulation;

  @NonNull
  public final TextView txtValue10;

  /**
   * Not looked up by id: bind assigns the root itself, so this field can never trigger the
   * missing-view exception, and it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout viewRoot;

  @NonNull
  public final LinearLayout vwOriginValue10;

  /**
   * Receives references that bind has already checked; it performs no validation of its own and
   * only stores them, so creating instances anywhere else would lose the non-null guarantee.
   */
  private ActivityDealDiscountDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull TextView btnCalc, @NonNull Button btnExecute,
      @NonNull TextView btnPlusEstablishment, @NonNull LinearLayout btnRegulation,
      @NonNull WynkPaymentCard containerFragmentPaymentCard, @NonNull EditText editWynks,
      @NonNull ImageView image, @NonNull ImageView imageBack, @NonNull TextView inf,
      @NonNull LinearLayout layoutFragmentPaymentCard, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearBalance, @NonNull LinearLayout linearLayoutGridtableLayout,
      @NonNull LinearLayout linearPayment, @NonNull LinearLayout linearWynks,
      @NonNull GridView lstVw, @NonNull TextView txtAddWynk, @NonNull TextView txtBalanceWynks,
      @NonNull TextView txtDealDesc10, @NonNull TextView txtDealPercentTitle,
      @NonNull TextView txtDealTitle10, @NonNull TextView txtDescAddWynk,
      @NonNull TextView txtOriginValue10, @NonNull TextView txtRegulation,
      @NonNull TextView txtValue10, @NonNull RelativeLayout viewRoot,
      @NonNull LinearLayout vwOriginValue10) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCalc = btnCalc;
    this.btnExecute = btnExecute;
    this.btnPlusEstablishment = btnPlusEstablishment;
    this.btnRegulation = btnRegulation;
    this.containerFragmentPaymentCard = containerFragmentPaymentCard;
    this.editWynks = editWynks;
    this.image = image;
    this.imageBack = imageBack;
    this.inf = inf;
    this.layoutFragmentPaymentCard = layoutFragmentPaymentCard;
    this.linear = linear;
    this.linearBalance = linearBalance;
    this.linearLayoutGridtableLayout = linearLayoutGridtableLayout;
    this.linearPayment = linearPayment;
    this.linearWynks = linearWynks;
    this.lstVw = lstVw;
    this.txtAddWynk = txtAddWynk;
    this.txtBalanceWynks = txtBalanceWynks;
    this.txtDealDesc10 = txtDealDesc10;
    this.txtDealPercentTitle = txtDealPercentTitle;
    this.txtDealTitle10 = txtDealTitle10;
    this.txtDescAddWynk = txtDescAddWynk;
    this.txtOriginValue10 = txtOriginValue10;
    this.txtRegulation = txtRegulation;
    this.txtValue10 = txtValue10;
    this.viewRoot = viewRoot;
    this.vwOriginValue10 = vwOriginValue10;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument, the same instance as viewRoot.
    return rootView;
  }

  @NonNull
  public static ActivityDealDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and the caller must place it,
    // for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here supplies layout params without attaching. The explicit addView below
    // attaches only on request and then needs a non-null parent, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_deal_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDiscountDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow field order, and only the first miss is reported. For example, if both btnCalc
    // and txtRegulation are absent, the exception names btnCalc, and txtRegulation surfaces only
    // after btnCalc is restored.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCalc;
      TextView btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.btnExecute;
      Button btnExecute = ViewBindings.findChildViewById(rootView, id);
      if (btnExecute == null) {
        break missingId;
      }

      id = R.id.btnPlusEstablishment;
      TextView btnPlusEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusEstablishment == null) {
        break missingId;
      }

      id = R.id.btnRegulation;
      LinearLayout btnRegulation = ViewBindings.findChildViewById(rootView, id);
      if (btnRegulation == null) {
        break missingId;
      }

      id = R.id.container_fragment_payment_card;
      // findChildViewById returns the view typed as the variable it is assigned to, so a view with
      // this id of any other class fails with ClassCastException inside bind; the same holds for
      // each typed lookup.
      WynkPaymentCard containerFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentPaymentCard == null) {
        break missingId;
      }

      id = R.id.editWynks;
      EditText editWynks = ViewBindings.findChildViewById(rootView, id);
      if (editWynks == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.inf;
      TextView inf = ViewBindings.findChildViewById(rootView, id);
      if (inf == null) {
        break missingId;
      }

      id = R.id.layout_fragment_payment_card;
      LinearLayout layoutFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentPaymentCard == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearBalance;
      LinearLayout linearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearBalance == null) {
        break missingId;
      }

      id = R.id.linearLayout_gridtableLayout;
      LinearLayout linearLayoutGridtableLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGridtableLayout == null) {
        break missingId;
      }

      id = R.id.linearPayment;
      LinearLayout linearPayment = ViewBindings.findChildViewById(rootView, id);
      if (linearPayment == null) {
        break missingId;
      }

      id = R.id.linearWynks;
      LinearLayout linearWynks = ViewBindings.findChildViewById(rootView, id);
      if (linearWynks == null) {
        break missingId;
      }

      id = R.id.lstVw;
      GridView lstVw = ViewBindings.findChildViewById(rootView, id);
      if (lstVw == null) {
        break missingId;
      }

      id = R.id.txtAddWynk;
      TextView txtAddWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtAddWynk == null) {
        break missingId;
      }

      id = R.id.txtBalanceWynks;
      TextView txtBalanceWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceWynks == null) {
        break missingId;
      }

      id = R.id.txtDealDesc10;
      TextView txtDealDesc10 = ViewBindings.findChildViewById(rootView, id);
      if (txtDealDesc10 == null) {
        break missingId;
      }

      id = R.id.txtDealPercentTitle;
      TextView txtDealPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDealPercentTitle == null) {
        break missingId;
      }

      id = R.id.txtDealTitle10;
      TextView txtDealTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (txtDealTitle10 == null) {
        break missingId;
      }

      id = R.id.txtDescAddWynk;
      TextView txtDescAddWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtDescAddWynk == null) {
        break missingId;
      }

      id = R.id.txtOriginValue10;
      TextView txtOriginValue10 = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginValue10 == null) {
        break missingId;
      }

      id = R.id.txtRegulation;
      TextView txtRegulation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulation == null) {
        break missingId;
      }

      id = R.id.txtValue10;
      TextView txtValue10 = ViewBindings.findChildViewById(rootView, id);
      if (txtValue10 == null) {
        break missingId;
      }

      // No lookup is needed because viewRoot is the root itself. The cast throws
      // ClassCastException, not the missing-view exception, if the layout's top view is not a
      // RelativeLayout.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // This check runs after the root cast, so with a root of the wrong type a missing
      // vwOriginValue10 is never reported.
      id = R.id.vwOriginValue10;
      LinearLayout vwOriginValue10 = ViewBindings.findChildViewById(rootView, id);
      if (vwOriginValue10 == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field; the result is the same object as
      // viewRoot.
      return new ActivityDealDiscountDetailBinding((RelativeLayout) rootView, btnBack, btnCalc,
          btnExecute, btnPlusEstablishment, btnRegulation, containerFragmentPaymentCard, editWynks,
          image, imageBack, inf, layoutFragmentPaymentCard, linear, linearBalance,
          linearLayoutGridtableLayout, linearPayment, linearWynks, lstVw, txtAddWynk, txtBalanceWynks,
          txtDealDesc10, txtDealPercentTitle, txtDealTitle10, txtDescAddWynk, txtOriginValue10,
          txtRegulation, txtValue10, viewRoot, vwOriginValue10);
    }
    // id holds the constant from the failed check, e.g. R.id.inf when inf is the first absent
    // view, and getResourceName expands it to its full package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
