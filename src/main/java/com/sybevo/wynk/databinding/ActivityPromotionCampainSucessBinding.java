/*
 * Binds the views of the activity_promotion_campain_sucess layout to typed fields, so callers
 * reach them without repeated findViewById lookups. A caller either inflates the layout through
 * one of the two inflate methods or hands an already inflated tree to bind. Both paths end in
 * bind, which looks up each required child by id and passes all of them to the private
 * constructor. Instances never change after construction, and the root must be a RelativeLayout
 * because bind casts it. If a required child is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * The constructor is private, so the only way to get an instance is through bind, which checks
 * every child for null before building it; every public field is therefore non-null for the life
 * of the binding.
 */
public final class ActivityPromotionCampainSucessBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot; it is the same View object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from a successful lookup in bind, so code holding a
   * binding can read it without a null check. Each field name matches its layout id, e.g.
   * R.id.boxAddInvoice gives boxAddInvoice.
   */
  @NonNull
  public final LinearLayout boxAddInvoice;

  @NonNull
  public final LinearLayout boxButons;

  @NonNull
  public final LinearLayout boxCoupons;

  @NonNull
  public final LinearLayout boxDescResult;

  @NonNull
  public final LinearLayout boxFinsh;

  @NonNull
  public final LinearLayout boxScratch;

  @NonNull
  public final LinearLayout boxVoucher;

  @NonNull
  public final LinearLayout boxWynks;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView imagePromotionCampainSucess;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView titlePromotion;

  @NonNull
  public final TextView txtCoupons;

  @NonNull
  public final TextView txtDescResult;

  @NonNull
  public final TextView txtDescScratch;

  @NonNull
  public final TextView txtMultScratchs;

  @NonNull
  public final TextView txtOnSucessCampaign;

  @NonNull
  public final TextView txtQtdScratchs;

  @NonNull
  public final TextView txtTotalCoupons;

  @NonNull
  public final TextView txtTotalScraths;

  @NonNull
  public final TextView txtTotalVoucher;

  @NonNull
  public final TextView txtVoucher;

  @NonNull
  public final TextView txtWynks;

  @NonNull
  public final TextView txtqtdWynks;

  @NonNull
  public final LinearLayout viewCalculator;

  @NonNull
  public final LinearLayout viewTotalCoupons;

  @NonNull
  public final LinearLayout viewTotalScratch;

  @NonNull
  public final LinearLayout viewTotalVoucher;

  @NonNull
  public final LinearLayout viewWynks;

  /**
   * Many parameters share a type (LinearLayout, TextView), so swapping two of the same type would
   * still compile and bind the wrong views; the argument order in bind must follow this parameter
   * list exactly.
   */
  private ActivityPromotionCampainSucessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout boxAddInvoice, @NonNull LinearLayout boxButons,
      @NonNull LinearLayout boxCoupons, @NonNull LinearLayout boxDescResult,
      @NonNull LinearLayout boxFinsh, @NonNull LinearLayout boxScratch,
      @NonNull LinearLayout boxVoucher, @NonNull LinearLayout boxWynks, @NonNull CardView header,
      @NonNull ImageView imagePromotionCampainSucess, @NonNull ScrollView scroll,
      @NonNull TextView titlePromotion, @NonNull TextView txtCoupons,
      @NonNull TextView txtDescResult, @NonNull TextView txtDescScratch,
      @NonNull TextView txtMultScratchs, @NonNull TextView txtOnSucessCampaign,
      @NonNull TextView txtQtdScratchs, @NonNull TextView txtTotalCoupons,
      @NonNull TextView txtTotalScraths, @NonNull TextView txtTotalVoucher,
      @NonNull TextView txtVoucher, @NonNull TextView txtWynks, @NonNull TextView txtqtdWynks,
      @NonNull LinearLayout viewCalculator, @NonNull LinearLayout viewTotalCoupons,
      @NonNull LinearLayout viewTotalScratch, @NonNull LinearLayout viewTotalVoucher,
      @NonNull LinearLayout viewWynks) {
    this.rootView = rootView;
    this.boxAddInvoice = boxAddInvoice;
    this.boxButons = boxButons;
    this.boxCoupons = boxCoupons;
    this.boxDescResult = boxDescResult;
    this.boxFinsh = boxFinsh;
    this.boxScratch = boxScratch;
    this.boxVoucher = boxVoucher;
    this.boxWynks = boxWynks;
    this.header = header;
    this.imagePromotionCampainSucess = imagePromotionCampainSucess;
    this.scroll = scroll;
    this.titlePromotion = titlePromotion;
    this.txtCoupons = txtCoupons;
    this.txtDescResult = txtDescResult;
    this.txtDescScratch = txtDescScratch;
    this.txtMultScratchs = txtMultScratchs;
    this.txtOnSucessCampaign = txtOnSucessCampaign;
    this.txtQtdScratchs = txtQtdScratchs;
    this.txtTotalCoupons = txtTotalCoupons;
    this.txtTotalScraths = txtTotalScraths;
    this.txtTotalVoucher = txtTotalVoucher;
    this.txtVoucher = txtVoucher;
    this.txtWynks = txtWynks;
    this.txtqtdWynks = txtqtdWynks;
    this.viewCalculator = viewCalculator;
    this.viewTotalCoupons = viewTotalCoupons;
    this.viewTotalScratch = viewTotalScratch;
    this.viewTotalVoucher = viewTotalVoucher;
    this.viewWynks = viewWynks;
  }

  /**
   * Returns the stored root on every call, the same view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static ActivityPromotionCampainSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCampainSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. parent is still passed so that it can generate layout params for the root, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_promotion_campain_sucess, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: children are searched beneath it, and it is cast to
   * RelativeLayout once every lookup succeeds.
   */
  @NonNull
  public static ActivityPromotionCampainSucessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if boxAddInvoice and boxButons are found but boxCoupons is not, id holds
    // R.id.boxCoupons when the break runs, the exception names that id, and no later view is
    // searched.
    missingId: {
      id = R.id.boxAddInvoice;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Its
      // generic result is cast to the declared local type, so a view of another class under this
      // id fails with ClassCastException instead of being reported as missing.
      LinearLayout boxAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (boxAddInvoice == null) {
        break missingId;
      }

      id = R.id.boxButons;
      LinearLayout boxButons = ViewBindings.findChildViewById(rootView, id);
      if (boxButons == null) {
        break missingId;
      }

      id = R.id.boxCoupons;
      LinearLayout boxCoupons = ViewBindings.findChildViewById(rootView, id);
      if (boxCoupons == null) {
        break missingId;
      }

      id = R.id.boxDescResult;
      LinearLayout boxDescResult = ViewBindings.findChildViewById(rootView, id);
      if (boxDescResult == null) {
        break missingId;
      }

      id = R.id.boxFinsh;
      LinearLayout boxFinsh = ViewBindings.findChildViewById(rootView, id);
      if (boxFinsh == null) {
        break missingId;
      }

      id = R.id.boxScratch;
      LinearLayout boxScratch = ViewBindings.findChildViewById(rootView, id);
      if (boxScratch == null) {
        break missingId;
      }

      id = R.id.boxVoucher;
      LinearLayout boxVoucher = ViewBindings.findChildViewById(rootView, id);
      if (boxVoucher == null) {
        break missingId;
      }

      id = R.id.boxWynks;
      LinearLayout boxWynks = ViewBindings.findChildViewById(rootView, id);
      if (boxWynks == null) {
        break missingId;
      }

      // header is the one CardView among the lookups; as with the others, the local's type must
      // match the view class declared in the layout.
      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imagePromotionCampainSucess;
      ImageView imagePromotionCampainSucess = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionCampainSucess == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.titlePromotion;
      TextView titlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion == null) {
        break missingId;
      }

      id = R.id.txtCoupons;
      TextView txtCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupons == null) {
        break missingId;
      }

      id = R.id.txtDescResult;
      TextView txtDescResult = ViewBindings.findChildViewById(rootView, id);
      if (txtDescResult == null) {
        break missingId;
      }

      id = R.id.txtDescScratch;
      TextView txtDescScratch = ViewBindings.findChildViewById(rootView, id);
      if (txtDescScratch == null) {
        break missingId;
      }

      id = R.id.txtMultScratchs;
      TextView txtMultScratchs = ViewBindings.findChildViewById(rootView, id);
      if (txtMultScratchs == null) {
        break missingId;
      }

      id = R.id.txtOnSucessCampaign;
      TextView txtOnSucessCampaign = ViewBindings.findChildViewById(rootView, id);
      if (txtOnSucessCampaign == null) {
        break missingId;
      }

      id = R.id.txtQtdScratchs;
      TextView txtQtdScratchs = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdScratchs == null) {
        break missingId;
      }

      id = R.id.txtTotalCoupons;
      TextView txtTotalCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalCoupons == null) {
        break missingId;
      }

      id = R.id.txtTotalScraths;
      TextView txtTotalScraths = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalScraths == null) {
        break missingId;
      }

      id = R.id.txtTotalVoucher;
      TextView txtTotalVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalVoucher == null) {
        break missingId;
      }

      id = R.id.txtVoucher;
      TextView txtVoucher = ViewBindings.findChildViewById(rootView, id);
      if (txtVoucher == null) {
        break missingId;
      }

      id = R.id.txtWynks;
      TextView txtWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtWynks == null) {
        break missingId;
      }

      id = R.id.txtqtdWynks;
      TextView txtqtdWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtqtdWynks == null) {
        break missingId;
      }

      id = R.id.viewCalculator;
      LinearLayout viewCalculator = ViewBindings.findChildViewById(rootView, id);
      if (viewCalculator == null) {
        break missingId;
      }

      id = R.id.viewTotalCoupons;
      LinearLayout viewTotalCoupons = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalCoupons == null) {
        break missingId;
      }

      id = R.id.viewTotalScratch;
      LinearLayout viewTotalScratch = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalScratch == null) {
        break missingId;
      }

      id = R.id.viewTotalVoucher;
      LinearLayout viewTotalVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalVoucher == null) {
        break missingId;
      }

      // This is the last check, so once it passes every local above is non-null.
      id = R.id.viewWynks;
      LinearLayout viewWynks = ViewBindings.findChildViewById(rootView, id);
      if (viewWynks == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast matches the RelativeLayout type that
      // getRoot returns.
      return new ActivityPromotionCampainSucessBinding((RelativeLayout) rootView, boxAddInvoice,
          boxButons, boxCoupons, boxDescResult, boxFinsh, boxScratch, boxVoucher, boxWynks, header,
          imagePromotionCampainSucess, scroll, titlePromotion, txtCoupons, txtDescResult,
          txtDescScratch, txtMultScratchs, txtOnSucessCampaign, txtQtdScratchs, txtTotalCoupons,
          txtTotalScraths, txtTotalVoucher, txtVoucher, txtWynks, txtqtdWynks, viewCalculator,
          viewTotalCoupons, viewTotalScratch, viewTotalVoucher, viewWynks);
    }
    // This line is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns it into a name in package:type/entry form, e.g. one ending in
    // id/boxCoupons, so the message shows the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when binding rather than later as a null field, and the message carries
    // the resolved id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
