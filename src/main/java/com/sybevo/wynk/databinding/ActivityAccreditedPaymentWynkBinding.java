/*
 * Gives typed references to the Wynk accredited payment layout: calculate, execute and purchase
 * controls, a Wynk amount input, two containers, the app's TopBar view and four text fields under
 * a RelativeLayout root. inflate builds the hierarchy and hands the root to bind. bind resolves
 * all eleven children by id in declaration order before the private constructor stores them. A
 * missing child stops the process with a NullPointerException naming its id, so every public field
 * is non-null once a binding exists.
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
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityAccreditedPaymentWynkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCalc;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final TextView btnPurchase;

  @NonNull
  public final EditText editWynks;

  @NonNull
  public final LinearLayout linearInf;

  @NonNull
  public final LinearLayout linearPurchase;

  /**
   * The app's own TopBar class, bound like the platform widgets.
   */
  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView txtAddWynk;

  @NonNull
  public final TextView txtBalanceWynks;

  @NonNull
  public final TextView txtDescAddWynk;

  @NonNull
  public final TextView txtValueCalc;

  private ActivityAccreditedPaymentWynkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCalc, @NonNull Button btnExecute, @NonNull TextView btnPurchase,
      @NonNull EditText editWynks, @NonNull LinearLayout linearInf,
      @NonNull LinearLayout linearPurchase, @NonNull TopBar topBar, @NonNull TextView txtAddWynk,
      @NonNull TextView txtBalanceWynks, @NonNull TextView txtDescAddWynk,
      @NonNull TextView txtValueCalc) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.btnExecute = btnExecute;
    this.btnPurchase = btnPurchase;
    this.editWynks = editWynks;
    this.linearInf = linearInf;
    this.linearPurchase = linearPurchase;
    this.topBar = topBar;
    this.txtAddWynk = txtAddWynk;
    this.txtBalanceWynks = txtBalanceWynks;
    this.txtDescAddWynk = txtDescAddWynk;
    this.txtValueCalc = txtValueCalc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccreditedPaymentWynkBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccreditedPaymentWynkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but the view joins it only through the
    // explicit addView. A true attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_accredited_payment_wynk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccreditedPaymentWynkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each assignment to id comes before its lookup, so after any break id names the view that was
    // not found. The eleven checks run in the order listed, so the earliest missing one is the one
    // reported.
    missingId: {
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

      id = R.id.btnPurchase;
      TextView btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      id = R.id.editWynks;
      EditText editWynks = ViewBindings.findChildViewById(rootView, id);
      if (editWynks == null) {
        break missingId;
      }

      id = R.id.linearInf;
      LinearLayout linearInf = ViewBindings.findChildViewById(rootView, id);
      if (linearInf == null) {
        break missingId;
      }

      id = R.id.linearPurchase;
      LinearLayout linearPurchase = ViewBindings.findChildViewById(rootView, id);
      if (linearPurchase == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Assigning the generic lookup result to TopBar casts it, so a view with this id of another
      // class causes a ClassCastException here rather than a null result.
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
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

      id = R.id.txtDescAddWynk;
      TextView txtDescAddWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtDescAddWynk == null) {
        break missingId;
      }

      id = R.id.txtValueCalc;
      TextView txtValueCalc = ViewBindings.findChildViewById(rootView, id);
      if (txtValueCalc == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups succeed. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityAccreditedPaymentWynkBinding((RelativeLayout) rootView, btnCalc,
          btnExecute, btnPurchase, editWynks, linearInf, linearPurchase, topBar, txtAddWynk,
          txtBalanceWynks, txtDescAddWynk, txtValueCalc);
    }
    // Reached only after a break. The resource name makes the error identify the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
