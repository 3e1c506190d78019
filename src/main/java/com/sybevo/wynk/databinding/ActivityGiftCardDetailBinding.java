/*
 * Wraps the activity_gift_card_detail layout, the largest of these layouts, in typed references to
 * thirty views: action controls, amount fields, a grid, balance and regulation labels, the app's
 * own WynkPaymentCard view and a CircleImageView from the hdodenhof library. Both inflate methods
 * lead to bind, which looks up twenty-nine children by id in alphabetical field order and then
 * takes the root itself as viewRoot. A holder is built only when every child is found. Otherwise
 * the first missing id is turned into its resource name and thrown as a NullPointerException, so a
 * holder never exists with a null field. The root must be a RelativeLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGiftCardDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind stores the same object in viewRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView, like btnCalc, btnPlus and btnPlusEstablishment, so these act as click targets
   * only through the View listener API, not Button.
   */
  @NonNull
  public final TextView btnAnyLess;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnCalc;

  @NonNull
  public final Button btnExecute;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final TextView btnPlusEstablishment;

  @NonNull
  public final LinearLayout btnRegulation;

  /**
   * The app's own custom view class; the layout element with id container_fragment_payment_card
   * must be a WynkPaymentCard or subclass, or bind throws ClassCastException when it assigns the
   * lookup result.
   */
  @NonNull
  public final WynkPaymentCard containerFragmentPaymentCard;

  @NonNull
  public final EditText editWynks;

  @NonNull
  public final ImageView imageBack;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class for
   * this id.
   */
  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final TextView inf;

  @NonNull
  public final LinearLayout layoutFragmentPaymentCard;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearBackground;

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
  public final TextView txtDescAddWynk;

  @NonNull
  public final TextView txtRegulation;

  @NonNull
  public final TextView txtSubtitle2;

  @NonNull
  public final TextView txtSubtitleGift;

  @NonNull
  public final TextView txtTitleGift;

  /**
   * Typed as plain View, so callers get only View methods without casting; bind imposes no class
   * rule on this id.
   */
  @NonNull
  public final View txtline;

  @NonNull
  public final EditText valueSelected;

  /**
   * Not a child lookup: it is the root view itself, identical to getRoot(), cast after all child
   * lookups succeed.
   */
  @NonNull
  public final RelativeLayout viewRoot;

  /**
   * The parameter order must match the argument list in bind. Many neighbours share a type (many
   * LinearLayout and TextView), so a swapped pair would still compile but store each view in the
   * other's field.
   */
  private ActivityGiftCardDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAnyLess, @NonNull LinearLayout btnBack, @NonNull TextView btnCalc,
      @NonNull Button btnExecute, @NonNull TextView btnPlus,
      @NonNull TextView btnPlusEstablishment, @NonNull LinearLayout btnRegulation,
      @NonNull WynkPaymentCard containerFragmentPaymentCard, @NonNull EditText editWynks,
      @NonNull ImageView imageBack, @NonNull CircleImageView imgIcon, @NonNull TextView inf,
      @NonNull LinearLayout layoutFragmentPaymentCard, @NonNull LinearLayout linear,
      @NonNull LinearLayout linearBackground, @NonNull LinearLayout linearBalance,
      @NonNull LinearLayout linearLayoutGridtableLayout, @NonNull LinearLayout linearPayment,
      @NonNull LinearLayout linearWynks, @NonNull GridView lstVw, @NonNull TextView txtAddWynk,
      @NonNull TextView txtBalanceWynks, @NonNull TextView txtDescAddWynk,
      @NonNull TextView txtRegulation, @NonNull TextView txtSubtitle2,
      @NonNull TextView txtSubtitleGift, @NonNull TextView txtTitleGift, @NonNull View txtline,
      @NonNull EditText valueSelected, @NonNull RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.btnAnyLess = btnAnyLess;
    this.btnBack = btnBack;
    this.btnCalc = btnCalc;
    this.btnExecute = btnExecute;
    this.btnPlus = btnPlus;
    this.btnPlusEstablishment = btnPlusEstablishment;
    this.btnRegulation = btnRegulation;
    this.containerFragmentPaymentCard = containerFragmentPaymentCard;
    this.editWynks = editWynks;
    this.imageBack = imageBack;
    this.imgIcon = imgIcon;
    this.inf = inf;
    this.layoutFragmentPaymentCard = layoutFragmentPaymentCard;
    this.linear = linear;
    this.linearBackground = linearBackground;
    this.linearBalance = linearBalance;
    this.linearLayoutGridtableLayout = linearLayoutGridtableLayout;
    this.linearPayment = linearPayment;
    this.linearWynks = linearWynks;
    this.lstVw = lstVw;
    this.txtAddWynk = txtAddWynk;
    this.txtBalanceWynks = txtBalanceWynks;
    this.txtDescAddWynk = txtDescAddWynk;
    this.txtRegulation = txtRegulation;
    this.txtSubtitle2 = txtSubtitle2;
    this.txtSubtitleGift = txtSubtitleGift;
    this.txtTitleGift = txtTitleGift;
    this.txtline = txtline;
    this.valueSelected = valueSelected;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself and uses parent only
    // for layout params; attaching happens in the next step. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block and goes to the throw at its end, with id holding the id of the
    // view that was not found. The lookups follow field order, so if btnAnyLess and valueSelected
    // are both missing, only btnAnyLess is reported.
    missingId: {
      id = R.id.btnAnyLess;
      TextView btnAnyLess = ViewBindings.findChildViewById(rootView, id);
      if (btnAnyLess == null) {
        break missingId;
      }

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

      id = R.id.btnPlus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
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

      // The resource id keeps its underscore name while the local and field use camelCase; the
      // same holds for layout_fragment_payment_card and linearLayout_gridtableLayout, so renaming
      // the id in the layout does not rename the field.
      id = R.id.container_fragment_payment_card;
      WynkPaymentCard containerFragmentPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (containerFragmentPaymentCard == null) {
        break missingId;
      }

      id = R.id.editWynks;
      EditText editWynks = ViewBindings.findChildViewById(rootView, id);
      if (editWynks == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        // The check covers only absence: a view with this id but another class fails at the
        // assignment above with ClassCastException, not through this break.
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

      id = R.id.linearBackground;
      LinearLayout linearBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBackground == null) {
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

      id = R.id.txtDescAddWynk;
      TextView txtDescAddWynk = ViewBindings.findChildViewById(rootView, id);
      if (txtDescAddWynk == null) {
        break missingId;
      }

      id = R.id.txtRegulation;
      TextView txtRegulation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulation == null) {
        break missingId;
      }

      id = R.id.txtSubtitle2;
      TextView txtSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle2 == null) {
        break missingId;
      }

      id = R.id.txtSubtitleGift;
      TextView txtSubtitleGift = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleGift == null) {
        break missingId;
      }

      id = R.id.txtTitleGift;
      TextView txtTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleGift == null) {
        break missingId;
      }

      id = R.id.txtline;
      // The result is already a View, so this assignment cannot fail with a ClassCastException;
      // only absence is checked.
      View txtline = ViewBindings.findChildViewById(rootView, id);
      if (txtline == null) {
        break missingId;
      }

      id = R.id.valueSelected;
      EditText valueSelected = ViewBindings.findChildViewById(rootView, id);
      if (valueSelected == null) {
        break missingId;
      }

      // The root cast comes after all twenty-nine lookups, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // The root appears twice, as rootView and as viewRoot, so both fields refer to the same
      // object.
      return new ActivityGiftCardDetailBinding((RelativeLayout) rootView, btnAnyLess, btnBack,
          btnCalc, btnExecute, btnPlus, btnPlusEstablishment, btnRegulation,
          containerFragmentPaymentCard, editWynks, imageBack, imgIcon, inf,
          layoutFragmentPaymentCard, linear, linearBackground, linearBalance,
          linearLayoutGridtableLayout, linearPayment, linearWynks, lstVw, txtAddWynk,
          txtBalanceWynks, txtDescAddWynk, txtRegulation, txtSubtitle2, txtSubtitleGift, txtTitleGift,
          txtline, valueSelected, viewRoot);
    }
    // getResourceName gives the full name of the failed id in the form package:id/entry, for
    // example one ending in ":id/txtline", which makes the message name the first view in lookup
    // order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
