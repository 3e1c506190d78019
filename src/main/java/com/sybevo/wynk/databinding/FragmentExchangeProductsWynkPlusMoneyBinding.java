/*
 * Gives typed access to the views of the fragment_exchange_products_wynk_plus_money layout, so
 * callers need no lookups of their own. Either inflate overload builds the view tree and hands its
 * root to bind, which can also wrap a tree inflated elsewhere. bind looks up fourteen required
 * children in a fixed order and creates an instance only when all of them are found. Otherwise it
 * throws, naming the first missing id.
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
import com.sybevo.wynk.components.custom.view.WynkPaymentCard;

public final class FragmentExchangeProductsWynkPlusMoneyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as RelativeLayout because bind casts the layout's
   * root element to that class.
   */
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
  public final TextView exchangeProductsTerms;

  @NonNull
  public final LinearLayout layoutMinWynks;

  @NonNull
  public final LinearLayout linearBotton;

  @NonNull
  public final LinearLayout linearRemainingBalance;

  @NonNull
  public final TextView txtMinWynks;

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
   * Private, so bind is the only way to create an instance; bind passes a found view for every
   * argument, which keeps every field non-null.
   */
  private FragmentExchangeProductsWynkPlusMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnExecute, @NonNull LinearLayout cbProduct, @NonNull LinearLayout cbProvider,
      @NonNull WynkPaymentCard containerFragmentPaymentCard,
      @NonNull TextView exchangeProductsTerms, @NonNull LinearLayout layoutMinWynks,
      @NonNull LinearLayout linearBotton, @NonNull LinearLayout linearRemainingBalance,
      @NonNull TextView txtMinWynks, @NonNull TextView txtQtdWynksSelected,
      @NonNull EditText txtValueWynk, @NonNull LinearLayout viewProduct,
      @NonNull TextView vlProduct, @NonNull TextView vlProvider) {
    this.rootView = rootView;
    this.btnExecute = btnExecute;
    this.cbProduct = cbProduct;
    this.cbProvider = cbProvider;
    this.containerFragmentPaymentCard = containerFragmentPaymentCard;
    this.exchangeProductsTerms = exchangeProductsTerms;
    this.layoutMinWynks = layoutMinWynks;
    this.linearBotton = linearBotton;
    this.linearRemainingBalance = linearRemainingBalance;
    this.txtMinWynks = txtMinWynks;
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

  @NonNull
  public static FragmentExchangeProductsWynkPlusMoneyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater builds no layout params for the root from its
    // layout_ attributes, and the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeProductsWynkPlusMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_exchange_products_wynk_plus_money, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeProductsWynkPlusMoneyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below, skipping the return. id is
    // set before every lookup, so after a break it holds the id that failed: if cbProvider is
    // absent, btnExecute and cbProduct are found, the third lookup returns null, and id is still
    // R.id.cbProvider.
    missingId: {
      id = R.id.btnExecute;
      // findChildViewById returns null when no descendant of rootView carries this id. Its result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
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
      WynkPaymentCard containerFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentPaymentCard == null) {
        break missingId;
      }

      id = R.id.exchange_products_terms;
      TextView exchangeProductsTerms = ViewBindings.findChildViewById(rootView, id);
      if (exchangeProductsTerms == null) {
        break missingId;
      }

      id = R.id.layoutMinWynks;
      LinearLayout layoutMinWynks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMinWynks == null) {
        break missingId;
      }

      id = R.id.linearBotton;
      LinearLayout linearBotton = ViewBindings.findChildViewById(rootView, id);
      if (linearBotton == null) {
        break missingId;
      }

      id = R.id.linearRemainingBalance;
      LinearLayout linearRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (linearRemainingBalance == null) {
        break missingId;
      }

      id = R.id.txtMinWynks;
      TextView txtMinWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtMinWynks == null) {
        break missingId;
      }

      id = R.id.txtQtdWynksSelected;
      TextView txtQtdWynksSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdWynksSelected == null) {
        break missingId;
      }

      id = R.id.txtValueWynk;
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

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // layout's root element is not a RelativeLayout.
      return new FragmentExchangeProductsWynkPlusMoneyBinding((RelativeLayout) rootView, btnExecute,
          cbProduct, cbProvider, containerFragmentPaymentCard, exchangeProductsTerms,
          layoutMinWynks, linearBotton, linearRemainingBalance, txtMinWynks, txtQtdWynksSelected,
          txtValueWynk, viewProduct, vlProduct, vlProvider);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // shows a readable view name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
