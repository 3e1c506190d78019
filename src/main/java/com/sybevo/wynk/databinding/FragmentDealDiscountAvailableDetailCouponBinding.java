/*
 * Gives typed access to the 25 child views of the fragment_deal_discount_available_detail_coupon
 * layout, which has a RelativeLayout as its root. Every path ends in bind. The one-argument
 * inflate delegates to the three-argument one, which inflates the layout, optionally attaches it,
 * then calls bind. Code that already holds an inflated tree can call bind directly. bind resolves
 * each id in turn and builds the instance only when all are found, so no field of a returned
 * binding is ever null; the first absent id aborts it with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Every field is final and set once in the private constructor, so the views held here stay the
 * ones found at bind time even if the hierarchy changes later.
 */
public final class FragmentDealDiscountAvailableDetailCouponBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so a tree whose
   * root is another type fails with ClassCastException instead of producing an instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final ImageView imgQrCodeOnSuccess;

  @NonNull
  public final TextView inf;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearAddress;

  @NonNull
  public final LinearLayout linearMail;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final LinearLayout linerDate;

  @NonNull
  public final ScrollView scrollGift;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDate1;

  @NonNull
  public final TextView txtDate2;

  @NonNull
  public final TextView txtDateDesc1;

  @NonNull
  public final TextView txtDateDesc2;

  @NonNull
  public final TextView txtDealDesc10;

  @NonNull
  public final TextView txtDealDesc11;

  @NonNull
  public final TextView txtDealPercentTitle;

  @NonNull
  public final TextView txtDescQrcode;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtOriginValue10;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final LinearLayout txtRegulation;

  @NonNull
  public final TextView txtValue10;

  @NonNull
  public final TextView txtWhatsapp;

  @NonNull
  public final LinearLayout vwOriginValue10;

  /**
   * Private, so bind is the only caller. The 26 parameters are positional and mostly share types,
   * so reordering them here without changing the call in bind would still compile and silently
   * swap views between fields.
   */
  private FragmentDealDiscountAvailableDetailCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView codeLabel, @NonNull ImageView imgQrCodeOnSuccess, @NonNull TextView inf,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearAddress,
      @NonNull LinearLayout linearMail, @NonNull LinearLayout linearPhone,
      @NonNull LinearLayout linerDate, @NonNull ScrollView scrollGift,
      @NonNull TextView txtAddress, @NonNull TextView txtDate1, @NonNull TextView txtDate2,
      @NonNull TextView txtDateDesc1, @NonNull TextView txtDateDesc2,
      @NonNull TextView txtDealDesc10, @NonNull TextView txtDealDesc11,
      @NonNull TextView txtDealPercentTitle, @NonNull TextView txtDescQrcode,
      @NonNull TextView txtMail, @NonNull TextView txtOriginValue10, @NonNull TextView txtPhone,
      @NonNull LinearLayout txtRegulation, @NonNull TextView txtValue10,
      @NonNull TextView txtWhatsapp, @NonNull LinearLayout vwOriginValue10) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.imgQrCodeOnSuccess = imgQrCodeOnSuccess;
    this.inf = inf;
    this.linear = linear;
    this.linearAddress = linearAddress;
    this.linearMail = linearMail;
    this.linearPhone = linearPhone;
    this.linerDate = linerDate;
    this.scrollGift = scrollGift;
    this.txtAddress = txtAddress;
    this.txtDate1 = txtDate1;
    this.txtDate2 = txtDate2;
    this.txtDateDesc1 = txtDateDesc1;
    this.txtDateDesc2 = txtDateDesc2;
    this.txtDealDesc10 = txtDealDesc10;
    this.txtDealDesc11 = txtDealDesc11;
    this.txtDealPercentTitle = txtDealPercentTitle;
    this.txtDescQrcode = txtDescQrcode;
    this.txtMail = txtMail;
    this.txtOriginValue10 = txtOriginValue10;
    this.txtPhone = txtPhone;
    this.txtRegulation = txtRegulation;
    this.txtValue10 = txtValue10;
    this.txtWhatsapp = txtWhatsapp;
    this.vwOriginValue10 = vwOriginValue10;
  }

  /**
   * Returns the root as RelativeLayout rather than View, narrowing the ViewBinding return type so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentDealDiscountAvailableDetailCouponBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealDiscountAvailableDetailCouponBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. Supplying parent still lets the inflater build the
    // root's layout params from the parent's type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_deal_discount_available_detail_coupon, parent, false);
    // When attachToParent is true, parent must not be null: addView is called on it unguarded, and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDealDiscountAvailableDetailCouponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // The block ends in a return, so control reaches the lines after it only through a break, and
    // id then holds the id whose lookup returned null.
    missingId: {
      // Lookups run in the order of the fields. When several views are absent, only the first is
      // reported, starting with codeLabel.
      id = R.id.codeLabel;
      // findChildViewById searches below rootView and yields null when no view carries the id. The
      // assignment to a typed local casts the result, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.imgQrCodeOnSuccess;
      ImageView imgQrCodeOnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCodeOnSuccess == null) {
        break missingId;
      }

      id = R.id.inf;
      TextView inf = ViewBindings.findChildViewById(rootView, id);
      if (inf == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearAddress;
      LinearLayout linearAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddress == null) {
        break missingId;
      }

      id = R.id.linearMail;
      LinearLayout linearMail = ViewBindings.findChildViewById(rootView, id);
      if (linearMail == null) {
        break missingId;
      }

      id = R.id.linearPhone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.linerDate;
      LinearLayout linerDate = ViewBindings.findChildViewById(rootView, id);
      if (linerDate == null) {
        break missingId;
      }

      id = R.id.scrollGift;
      ScrollView scrollGift = ViewBindings.findChildViewById(rootView, id);
      if (scrollGift == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDate1;
      TextView txtDate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate1 == null) {
        break missingId;
      }

      id = R.id.txtDate2;
      TextView txtDate2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDate2 == null) {
        break missingId;
      }

      id = R.id.txtDateDesc1;
      TextView txtDateDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDesc1 == null) {
        break missingId;
      }

      id = R.id.txtDateDesc2;
      TextView txtDateDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDateDesc2 == null) {
        break missingId;
      }

      id = R.id.txtDealDesc10;
      TextView txtDealDesc10 = ViewBindings.findChildViewById(rootView, id);
      if (txtDealDesc10 == null) {
        break missingId;
      }

      id = R.id.txtDealDesc11;
      TextView txtDealDesc11 = ViewBindings.findChildViewById(rootView, id);
      if (txtDealDesc11 == null) {
        break missingId;
      }

      id = R.id.txtDealPercentTitle;
      TextView txtDealPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDealPercentTitle == null) {
        break missingId;
      }

      id = R.id.txtDescQrcode;
      TextView txtDescQrcode = ViewBindings.findChildViewById(rootView, id);
      if (txtDescQrcode == null) {
        break missingId;
      }

      id = R.id.txtMail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txtOriginValue10;
      TextView txtOriginValue10 = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginValue10 == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRegulation;
      LinearLayout txtRegulation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulation == null) {
        break missingId;
      }

      id = R.id.txtValue10;
      TextView txtValue10 = ViewBindings.findChildViewById(rootView, id);
      if (txtValue10 == null) {
        break missingId;
      }

      id = R.id.txtWhatsapp;
      TextView txtWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsapp == null) {
        break missingId;
      }

      id = R.id.vwOriginValue10;
      LinearLayout vwOriginValue10 = ViewBindings.findChildViewById(rootView, id);
      if (vwOriginValue10 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned views, which is what lets every field be
      // annotated NonNull.
      return new FragmentDealDiscountAvailableDetailCouponBinding((RelativeLayout) rootView,
          codeLabel, imgQrCodeOnSuccess, inf, linear, linearAddress, linearMail, linearPhone,
          linerDate, scrollGift, txtAddress, txtDate1, txtDate2, txtDateDesc1, txtDateDesc2,
          txtDealDesc10, txtDealDesc11, txtDealPercentTitle, txtDescQrcode, txtMail,
          txtOriginValue10, txtPhone, txtRegulation, txtValue10, txtWhatsapp, vwOriginValue10);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, for example
    // com.sybevo.wynk:id/txtMail when txtMail was absent. It throws Resources.NotFoundException
    // itself if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced; the message, not the
    // type, tells which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
