/*
 * Binds the nine required child views of the product exchange layout to typed fields. inflate
 * turns the layout resource into views and passes the root to bind, which looks each id up in
 * order and constructs the holder only when all are present. A missing id ends bind with a
 * NullPointerException naming that id. The instance keeps no state beyond the views and returns
 * the bound root from getRoot.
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

import com.sybevo.wynk.R;

public final class FragmentExchangeProductsBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all nine views non-null.
   */
  private FragmentExchangeProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExecute, @NonNull LinearLayout cbProduct, @NonNull LinearLayout cbProvider,
      @NonNull LinearLayout linearBotton, @NonNull TextView txtQtdSelected,
      @NonNull TextView txtQtdWynksSelected, @NonNull LinearLayout viewProduct,
      @NonNull TextView vlProduct, @NonNull TextView vlProvider) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.cbProduct = cbProduct;
    this.cbProvider = cbProvider;
    this.linearBotton = linearBotton;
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
   * Inflates with no parent; the returned binding's root is detached and lacks parent layout
   * params.
   */
  @NonNull
  public static FragmentExchangeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, keeping
    // bind's lookups rooted correctly.
    View root = inflater.inflate(R.layout.fragment_exchange_products, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeProductsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnExecute;
      // A null result breaks out with id already set to this view's id; a view of another class
      // here throws ClassCastException instead.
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

      // The cast needs the layout root to be a RelativeLayout, so a different root type fails here
      // even after every lookup succeeds.
      return new FragmentExchangeProductsBinding((RelativeLayout) rootView, btnExecute, cbProduct,
          cbProvider, linearBotton, txtQtdSelected, txtQtdWynksSelected, viewProduct, vlProduct,
          vlProvider);
    }
    // Only a break reaches this line; the resource name of the failed id makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
