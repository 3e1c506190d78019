/*
 * Binds the views of the fragment_campain_details layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required view by id, stops at the first one that is absent and throws
 * with that view's resource name. When all are found, bind builds the object through the private
 * constructor. The root must be a ScrollView, and every field is final, so one binding refers to
 * exactly one view tree for its whole life.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Instances come only from bind, because the constructor is private. Each public field is final
 * and set once, so reassigning a view means binding a new root rather than changing this object.
 */
public final class FragmentCampainDetailsBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ScrollView; getRoot hands it back, and it is the view a
   * caller places on screen.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The only ImageView here, and the first id bind checks, so when several views are absent, this
   * one's absence is the one reported.
   */
  @NonNull
  public final ImageView imgOnPromotionShopping;

  @NonNull
  public final LinearLayout llResgates;

  @NonNull
  public final TextView txtCountNf;

  @NonNull
  public final TextView txtCoupons;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtHtmlTextOnPromotionShopping;

  @NonNull
  public final TextView txtLabelRegulamento;

  @NonNull
  public final TextView txtMeusresgatesLbl;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtRegulamento;

  @NonNull
  public final TextView txtRegulamento2;

  @NonNull
  public final TextView txtScratchs;

  @NonNull
  public final TextView txtSorteioLbl;

  @NonNull
  public final TextView txtSubtitleCapaing;

  @NonNull
  public final TextView txtSubtitleOnPromotionShopping;

  @NonNull
  public final TextView txtTimeLeftOnPormotionShopping;

  @NonNull
  public final TextView txtTitleCapaing;

  @NonNull
  public final TextView txtTitleOnPromotionShopping;

  @NonNull
  public final TextView txtValidatePromotionShopping;

  /**
   * The five view-prefixed layouts are checked last in bind, which runs its lookups in
   * alphabetical order of field name; a missing one here is reported only after every text view
   * was found.
   */
  @NonNull
  public final LinearLayout viewCoupons;

  @NonNull
  public final LinearLayout viewDiscount;

  @NonNull
  public final LinearLayout viewNfExtract;

  @NonNull
  public final LinearLayout viewPremium;

  @NonNull
  public final LinearLayout viewScratchs;

  /**
   * Does no null checks of its own and relies on bind having found every view; the arguments
   * follow the same order as the fields.
   */
  private FragmentCampainDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgOnPromotionShopping, @NonNull LinearLayout llResgates,
      @NonNull TextView txtCountNf, @NonNull TextView txtCoupons, @NonNull TextView txtDiscount,
      @NonNull TextView txtHtmlTextOnPromotionShopping, @NonNull TextView txtLabelRegulamento,
      @NonNull TextView txtMeusresgatesLbl, @NonNull TextView txtPremium,
      @NonNull TextView txtRegulamento, @NonNull TextView txtRegulamento2,
      @NonNull TextView txtScratchs, @NonNull TextView txtSorteioLbl,
      @NonNull TextView txtSubtitleCapaing, @NonNull TextView txtSubtitleOnPromotionShopping,
      @NonNull TextView txtTimeLeftOnPormotionShopping, @NonNull TextView txtTitleCapaing,
      @NonNull TextView txtTitleOnPromotionShopping, @NonNull TextView txtValidatePromotionShopping,
      @NonNull LinearLayout viewCoupons, @NonNull LinearLayout viewDiscount,
      @NonNull LinearLayout viewNfExtract, @NonNull LinearLayout viewPremium,
      @NonNull LinearLayout viewScratchs) {
    this.rootView = rootView;
    this.imgOnPromotionShopping = imgOnPromotionShopping;
    this.llResgates = llResgates;
    this.txtCountNf = txtCountNf;
    this.txtCoupons = txtCoupons;
    this.txtDiscount = txtDiscount;
    this.txtHtmlTextOnPromotionShopping = txtHtmlTextOnPromotionShopping;
    this.txtLabelRegulamento = txtLabelRegulamento;
    this.txtMeusresgatesLbl = txtMeusresgatesLbl;
    this.txtPremium = txtPremium;
    this.txtRegulamento = txtRegulamento;
    this.txtRegulamento2 = txtRegulamento2;
    this.txtScratchs = txtScratchs;
    this.txtSorteioLbl = txtSorteioLbl;
    this.txtSubtitleCapaing = txtSubtitleCapaing;
    this.txtSubtitleOnPromotionShopping = txtSubtitleOnPromotionShopping;
    this.txtTimeLeftOnPormotionShopping = txtTimeLeftOnPormotionShopping;
    this.txtTitleCapaing = txtTitleCapaing;
    this.txtTitleOnPromotionShopping = txtTitleOnPromotionShopping;
    this.txtValidatePromotionShopping = txtValidatePromotionShopping;
    this.viewCoupons = viewCoupons;
    this.viewDiscount = viewDiscount;
    this.viewNfExtract = viewNfExtract;
    this.viewPremium = viewPremium;
    this.viewScratchs = viewScratchs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows the ViewBinding return type to ScrollView, so callers using this class directly get
    // scroll methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentCampainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the layout
    // root's layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and the
    // inflater returns the layout root itself; with true it would return the parent, and bind
    // would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_campain_details, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the view is added, so a missing-view exception from bind leaves the root already
    // inside the parent.
    return bind(root);
  }

  /**
   * rootView must be a ScrollView; the cast happens only after every lookup succeeds, so a wrong
   * root type surfaces as a ClassCastException and not as a missing view.
   */
  @NonNull
  public static FragmentCampainDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming exactly the failed view and
    // skips the rest; for example, if txtCoupons is absent, id holds R.id.txtCoupons and the
    // txtDiscount lookup never runs.
    missingId: {
      id = R.id.imgOnPromotionShopping;
      // The lookup's generic result is cast to the local variable's type, so a view that has this
      // id but another class fails here with a ClassCastException instead of being reported as
      // missing.
      ImageView imgOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (imgOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.llResgates;
      LinearLayout llResgates = ViewBindings.findChildViewById(rootView, id);
      if (llResgates == null) {
        break missingId;
      }

      id = R.id.txtCountNf;
      TextView txtCountNf = ViewBindings.findChildViewById(rootView, id);
      if (txtCountNf == null) {
        break missingId;
      }

      id = R.id.txtCoupons;
      TextView txtCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupons == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtHtmlTextOnPromotionShopping;
      TextView txtHtmlTextOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtHtmlTextOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.txtLabelRegulamento;
      TextView txtLabelRegulamento = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelRegulamento == null) {
        break missingId;
      }

      id = R.id.txtMeusresgatesLbl;
      TextView txtMeusresgatesLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtMeusresgatesLbl == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtRegulamento;
      TextView txtRegulamento = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulamento == null) {
        break missingId;
      }

      id = R.id.txtRegulamento2;
      TextView txtRegulamento2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulamento2 == null) {
        break missingId;
      }

      id = R.id.txtScratchs;
      TextView txtScratchs = ViewBindings.findChildViewById(rootView, id);
      if (txtScratchs == null) {
        break missingId;
      }

      id = R.id.txtSorteioLbl;
      TextView txtSorteioLbl = ViewBindings.findChildViewById(rootView, id);
      if (txtSorteioLbl == null) {
        break missingId;
      }

      id = R.id.txtSubtitleCapaing;
      TextView txtSubtitleCapaing = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleCapaing == null) {
        break missingId;
      }

      id = R.id.txtSubtitleOnPromotionShopping;
      TextView txtSubtitleOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitleOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.txtTimeLeftOnPormotionShopping;
      TextView txtTimeLeftOnPormotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeLeftOnPormotionShopping == null) {
        break missingId;
      }

      id = R.id.txtTitleCapaing;
      TextView txtTitleCapaing = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCapaing == null) {
        break missingId;
      }

      id = R.id.txtTitleOnPromotionShopping;
      TextView txtTitleOnPromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleOnPromotionShopping == null) {
        break missingId;
      }

      id = R.id.txtValidatePromotionShopping;
      TextView txtValidatePromotionShopping = ViewBindings.findChildViewById(rootView, id);
      if (txtValidatePromotionShopping == null) {
        break missingId;
      }

      id = R.id.viewCoupons;
      LinearLayout viewCoupons = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupons == null) {
        break missingId;
      }

      id = R.id.viewDiscount;
      LinearLayout viewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscount == null) {
        break missingId;
      }

      id = R.id.viewNfExtract;
      LinearLayout viewNfExtract = ViewBindings.findChildViewById(rootView, id);
      if (viewNfExtract == null) {
        break missingId;
      }

      id = R.id.viewPremium;
      LinearLayout viewPremium = ViewBindings.findChildViewById(rootView, id);
      if (viewPremium == null) {
        break missingId;
      }

      id = R.id.viewScratchs;
      LinearLayout viewScratchs = ViewBindings.findChildViewById(rootView, id);
      if (viewScratchs == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every constructor argument is
      // non-null.
      return new FragmentCampainDetailsBinding((ScrollView) rootView, imgOnPromotionShopping,
          llResgates, txtCountNf, txtCoupons, txtDiscount, txtHtmlTextOnPromotionShopping,
          txtLabelRegulamento, txtMeusresgatesLbl, txtPremium, txtRegulamento, txtRegulamento2,
          txtScratchs, txtSorteioLbl, txtSubtitleCapaing, txtSubtitleOnPromotionShopping,
          txtTimeLeftOnPormotionShopping, txtTitleCapaing, txtTitleOnPromotionShopping,
          txtValidatePromotionShopping, viewCoupons, viewDiscount, viewNfExtract, viewPremium,
          viewScratchs);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers wrapping inflate or bind see a NullPointerException for a missing view, not a
    // resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
