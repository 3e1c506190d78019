/*
 * Binds the activity_lottery_selection layout to typed final fields for ten required child views
 * under a RelativeLayout root. The inflate overloads build the tree from that layout, and bind
 * fills each field by looking up its id in a fixed order. An instance exists only if every lookup
 * succeeds, so no public field is ever null. The first id that cannot be found ends binding with a
 * NullPointerException that carries that id's resource name.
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

public final class ActivityLotterySelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxFinal;

  @NonNull
  public final LinearLayout boxSaldo;

  /**
   * Filled from the id layout_balance; it is the only field here whose id is written in underscore
   * form rather than matching the field name.
   */
  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout linearBtnExtract;

  @NonNull
  public final LinearLayout linearBtnLimpar;

  @NonNull
  public final LinearLayout linearLayoutBar;

  /**
   * A RecyclerView found by id; this binding only hands it out and sets neither an adapter nor a
   * layout manager.
   */
  @NonNull
  public final RecyclerView listNumbers;

  @NonNull
  public final TextView txtBalanceWynks;

  @NonNull
  public final TextView txtQtdWynksSelected;

  @NonNull
  public final TextView vlSorteio;

  /**
   * Private, so every instance is built by bind, and the parameters follow the same order as its
   * lookups.
   */
  private ActivityLotterySelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxFinal, @NonNull LinearLayout boxSaldo,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout linearBtnExtract,
      @NonNull LinearLayout linearBtnLimpar, @NonNull LinearLayout linearLayoutBar,
      @NonNull RecyclerView listNumbers, @NonNull TextView txtBalanceWynks,
      @NonNull TextView txtQtdWynksSelected, @NonNull TextView vlSorteio) {
    this.rootView = rootView;
    this.boxFinal = boxFinal;
    this.boxSaldo = boxSaldo;
    this.layoutBalance = layoutBalance;
    this.linearBtnExtract = linearBtnExtract;
    this.linearBtnLimpar = linearBtnLimpar;
    this.linearLayoutBar = linearLayoutBar;
    this.listNumbers = listNumbers;
    this.txtBalanceWynks = txtBalanceWynks;
    this.txtQtdWynksSelected = txtQtdWynksSelected;
    this.vlSorteio = vlSorteio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotterySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so the caller gets a detached root and must place
    // getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotterySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the result is the layout's root rather than the
    // parent. A non-null parent still supplies the root's layout params, and when attachToParent
    // is true that parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_lottery_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotterySelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves it holding the missing view. For
    // example, if boxFinal and boxSaldo resolve but layout_balance does not, id is
    // R.id.layout_balance and the remaining seven lookups do not run.
    missingId: {
      id = R.id.boxFinal;
      LinearLayout boxFinal = ViewBindings.findChildViewById(rootView, id);
      if (boxFinal == null) {
        break missingId;
      }

      id = R.id.boxSaldo;
      LinearLayout boxSaldo = ViewBindings.findChildViewById(rootView, id);
      if (boxSaldo == null) {
        break missingId;
      }

      // The lookup goes by the id layout_balance, while the local variable and field use the name
      // layoutBalance.
      id = R.id.layout_balance;
      LinearLayout layoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.linearBtnExtract;
      LinearLayout linearBtnExtract = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnExtract == null) {
        break missingId;
      }

      id = R.id.linearBtnLimpar;
      LinearLayout linearBtnLimpar = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnLimpar == null) {
        break missingId;
      }

      id = R.id.linearLayoutBar;
      LinearLayout linearLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBar == null) {
        break missingId;
      }

      id = R.id.listNumbers;
      RecyclerView listNumbers = ViewBindings.findChildViewById(rootView, id);
      if (listNumbers == null) {
        break missingId;
      }

      id = R.id.txtBalanceWynks;
      TextView txtBalanceWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceWynks == null) {
        break missingId;
      }

      id = R.id.txtQtdWynksSelected;
      TextView txtQtdWynksSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdWynksSelected == null) {
        break missingId;
      }

      id = R.id.vlSorteio;
      TextView vlSorteio = ViewBindings.findChildViewById(rootView, id);
      if (vlSorteio == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a root of any other type fails with
      // ClassCastException here even after every child was found.
      return new ActivityLotterySelectionBinding((RelativeLayout) rootView, boxFinal, boxSaldo,
          layoutBalance, linearBtnExtract, linearBtnLimpar, linearLayoutBar, listNumbers,
          txtBalanceWynks, txtQtdWynksSelected, vlSorteio);
    }
    // Maps the failed int id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
