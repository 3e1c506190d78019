/*
 * Binds the activity_lottery_confirm_exchange layout to typed final fields, one for each of
 * seventeen required child views, with a RelativeLayout as the root. The inflate overloads build
 * the view tree from that layout and pass it to bind. bind resolves each child id in declaration
 * order and returns a fully populated instance only after all seventeen are found. Because of
 * this, every public field is non-null once an instance exists. The first missing id aborts
 * binding with a NullPointerException that names it, and the lookups after it are skipped.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityLotteryConfirmExchangeBinding implements ViewBinding {
  /**
   * Holds the root view given to bind. It is distinct from lnFinal, which is a nested
   * RelativeLayout found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout boxFinal;

  @NonNull
  public final TextView btnCalc;

  /**
   * Typed as a plain EditText, so the view with id editWynks in the layout must be an EditText or
   * a subclass of it.
   */
  @NonNull
  public final EditText editWynks;

  @NonNull
  public final LinearLayout linearBtnExtract;

  @NonNull
  public final TextView linearBtnExtractLabel;

  @NonNull
  public final LinearLayout linearDiscount;

  @NonNull
  public final LinearLayout linearEditWynks;

  @NonNull
  public final LinearLayout linearFinal;

  @NonNull
  public final LinearLayout linearLayoutBar;

  @NonNull
  public final LinearLayout linearTotal;

  @NonNull
  public final LinearLayout linearWynks;

  /**
   * Found by id under the root like the other children, so it is a different RelativeLayout from
   * the one getRoot returns.
   */
  @NonNull
  public final RelativeLayout lnFinal;

  /**
   * The list widget that the layout carries under the id ltView; nothing in this binding sets its
   * adapter.
   */
  @NonNull
  public final ListView ltView;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtValueFinal;

  @NonNull
  public final TextView txtValueWynks;

  /**
   * Private, so instances come only from bind, which checks all seventeen views for null before
   * calling it. The arguments follow the same order as the lookups.
   */
  private ActivityLotteryConfirmExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxFinal, @NonNull TextView btnCalc, @NonNull EditText editWynks,
      @NonNull LinearLayout linearBtnExtract, @NonNull TextView linearBtnExtractLabel,
      @NonNull LinearLayout linearDiscount, @NonNull LinearLayout linearEditWynks,
      @NonNull LinearLayout linearFinal, @NonNull LinearLayout linearLayoutBar,
      @NonNull LinearLayout linearTotal, @NonNull LinearLayout linearWynks,
      @NonNull RelativeLayout lnFinal, @NonNull ListView ltView, @NonNull TextView txtDiscount,
      @NonNull TextView txtValue, @NonNull TextView txtValueFinal, @NonNull TextView txtValueWynks) {
    this.rootView = rootView;
    this.boxFinal = boxFinal;
    this.btnCalc = btnCalc;
    this.editWynks = editWynks;
    this.linearBtnExtract = linearBtnExtract;
    this.linearBtnExtractLabel = linearBtnExtractLabel;
    this.linearDiscount = linearDiscount;
    this.linearEditWynks = linearEditWynks;
    this.linearFinal = linearFinal;
    this.linearLayoutBar = linearLayoutBar;
    this.linearTotal = linearTotal;
    this.linearWynks = linearWynks;
    this.lnFinal = lnFinal;
    this.ltView = ltView;
    this.txtDiscount = txtDiscount;
    this.txtValue = txtValue;
    this.txtValueFinal = txtValueFinal;
    this.txtValueWynks = txtValueWynks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has only
    // the layout params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root and not the
    // parent. Attaching is then done by hand. A non-null parent is required when attachToParent is
    // true, since parent.addView would otherwise throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_lottery_confirm_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryConfirmExchangeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves id naming the failed view. For example, if
    // boxFinal, btnCalc and editWynks resolve but linearBtnExtract does not, id ends as
    // R.id.linearBtnExtract and the thirteen later lookups are skipped.
    missingId: {
      id = R.id.boxFinal;
      LinearLayout boxFinal = ViewBindings.findChildViewById(rootView, id);
      if (boxFinal == null) {
        break missingId;
      }

      id = R.id.btnCalc;
      TextView btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.editWynks;
      // The lookup result is cast to the declared local type on assignment. A view that has this
      // id but a different class throws ClassCastException instead of taking the missing-id path.
      EditText editWynks = ViewBindings.findChildViewById(rootView, id);
      if (editWynks == null) {
        break missingId;
      }

      id = R.id.linearBtnExtract;
      LinearLayout linearBtnExtract = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnExtract == null) {
        break missingId;
      }

      id = R.id.linearBtnExtractLabel;
      TextView linearBtnExtractLabel = ViewBindings.findChildViewById(rootView, id);
      if (linearBtnExtractLabel == null) {
        break missingId;
      }

      id = R.id.linearDiscount;
      LinearLayout linearDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearDiscount == null) {
        break missingId;
      }

      id = R.id.linearEditWynks;
      LinearLayout linearEditWynks = ViewBindings.findChildViewById(rootView, id);
      if (linearEditWynks == null) {
        break missingId;
      }

      id = R.id.linearFinal;
      LinearLayout linearFinal = ViewBindings.findChildViewById(rootView, id);
      if (linearFinal == null) {
        break missingId;
      }

      id = R.id.linearLayoutBar;
      LinearLayout linearLayoutBar = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBar == null) {
        break missingId;
      }

      id = R.id.linearTotal;
      LinearLayout linearTotal = ViewBindings.findChildViewById(rootView, id);
      if (linearTotal == null) {
        break missingId;
      }

      id = R.id.linearWynks;
      LinearLayout linearWynks = ViewBindings.findChildViewById(rootView, id);
      if (linearWynks == null) {
        break missingId;
      }

      id = R.id.lnFinal;
      RelativeLayout lnFinal = ViewBindings.findChildViewById(rootView, id);
      if (lnFinal == null) {
        break missingId;
      }

      id = R.id.ltView;
      ListView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txtValueFinal;
      TextView txtValueFinal = ViewBindings.findChildViewById(rootView, id);
      if (txtValueFinal == null) {
        break missingId;
      }

      id = R.id.txtValueWynks;
      TextView txtValueWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtValueWynks == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind only succeeds when the layout root has that
      // type; otherwise it throws ClassCastException after all the lookups pass.
      return new ActivityLotteryConfirmExchangeBinding((RelativeLayout) rootView, boxFinal, btnCalc,
          editWynks, linearBtnExtract, linearBtnExtractLabel, linearDiscount, linearEditWynks,
          linearFinal, linearLayoutBar, linearTotal, linearWynks, lnFinal, ltView, txtDiscount,
          txtValue, txtValueFinal, txtValueWynks);
    }
    // Converts the failed int id into a resource name such as package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
