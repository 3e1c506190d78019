/*
 * Binds the child views of the mobile-credit exchange layout to typed fields. Callers reach bind
 * either directly with an existing view or through inflate, which builds the view tree first. bind
 * checks thirteen required ids one after another. It stops at the first one that is missing, so
 * the private constructor only ever receives non-null views. The phone entry appears as a separate
 * TextInputLayout and TextInputEditText pair for the number and another for its confirmation. Each
 * view of a pair is looked up on its own id, with no link between them in this code.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentExchangeMobileCreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final LinearLayout cbProduct;

  @NonNull
  public final LinearLayout cbProvider;

  @NonNull
  public final LinearLayout linearBotton;

  @NonNull
  public final TextInputEditText phonedConfirmEditText;

  @NonNull
  public final TextInputEditText phonedEditText;

  @NonNull
  public final TextInputLayout txtPhoneConfirmDdd;

  @NonNull
  public final TextInputLayout txtPhoneDdd;

  @NonNull
  public final TextView txtQtdSelected;

  @NonNull
  public final TextView txtQtdWynksSelected;

  @NonNull
  public final LinearLayout viewProduct;

  @NonNull
  public final TextView vlProduct;

  @NonNull
  public final TextView vlProvider;

  /**
   * Private so that instances exist only through bind, which guarantees every argument was found.
   */
  private FragmentExchangeMobileCreditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExecute, @NonNull LinearLayout cbProduct, @NonNull LinearLayout cbProvider,
      @NonNull LinearLayout linearBotton, @NonNull TextInputEditText phonedConfirmEditText,
      @NonNull TextInputEditText phonedEditText, @NonNull TextInputLayout txtPhoneConfirmDdd,
      @NonNull TextInputLayout txtPhoneDdd, @NonNull TextView txtQtdSelected,
      @NonNull TextView txtQtdWynksSelected, @NonNull LinearLayout viewProduct,
      @NonNull TextView vlProduct, @NonNull TextView vlProvider) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.cbProduct = cbProduct;
    this.cbProvider = cbProvider;
    this.linearBotton = linearBotton;
    this.phonedConfirmEditText = phonedConfirmEditText;
    this.phonedEditText = phonedEditText;
    this.txtPhoneConfirmDdd = txtPhoneConfirmDdd;
    this.txtPhoneDdd = txtPhoneDdd;
    this.txtQtdSelected = txtQtdSelected;
    this.txtQtdWynksSelected = txtQtdWynksSelected;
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
   * Shortcut for inflating without a parent; the result is detached and carries no parent layout
   * params.
   */
  @NonNull
  public static FragmentExchangeMobileCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeMobileCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching happens
    // separately below when requested.
    View root = inflater.inflate(R.layout.fragment_exchange_mobile_credit, parent, false);
    // parent must not be null when attachToParent is true, since addView would then fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeMobileCreditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnExecute;
      // Each lookup sets id before searching, so if this returns null the id already names the
      // view for the exception below.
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

      id = R.id.linearBotton;
      LinearLayout linearBotton = ViewBindings.findChildViewById(rootView, id);
      if (linearBotton == null) {
        break missingId;
      }

      id = R.id.phonedConfirmEditText;
      // Both edit texts are declared as TextInputEditText; a plain EditText under this id in the
      // layout would make this assignment throw ClassCastException rather than break.
      TextInputEditText phonedConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (phonedConfirmEditText == null) {
        break missingId;
      }

      id = R.id.phonedEditText;
      TextInputEditText phonedEditText = ViewBindings.findChildViewById(rootView, id);
      if (phonedEditText == null) {
        break missingId;
      }

      id = R.id.txtPhoneConfirmDdd;
      // The TextInputLayout wrappers are bound separately from the edit texts above, and both must
      // exist for bind to succeed.
      TextInputLayout txtPhoneConfirmDdd = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneConfirmDdd == null) {
        break missingId;
      }

      id = R.id.txtPhoneDdd;
      TextInputLayout txtPhoneDdd = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneDdd == null) {
        break missingId;
      }

      id = R.id.txtQtdSelected;
      TextView txtQtdSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdSelected == null) {
        break missingId;
      }

      id = R.id.txtQtdWynksSelected;
      TextView txtQtdWynksSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdWynksSelected == null) {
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

      // Runs only when all thirteen views were found; the cast fails if the layout root is not a
      // RelativeLayout.
      return new FragmentExchangeMobileCreditBinding((RelativeLayout) rootView, btnExecute,
          cbProduct, cbProvider, linearBotton, phonedConfirmEditText, phonedEditText,
          txtPhoneConfirmDdd, txtPhoneDdd, txtQtdSelected, txtQtdWynksSelected, viewProduct,
          vlProduct, vlProvider);
    }
    // getResourceName converts the last id tried into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
