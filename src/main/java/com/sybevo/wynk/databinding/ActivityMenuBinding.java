/*
 * Gives typed, final references to the 30 named children of the activity_menu layout under a
 * RelativeLayout root. They are a close control, two LinearLayouts, a long run of RelativeLayout
 * menu entries, a plain View, a ScrollView and a TextView. Instances come only from inflate or
 * bind: inflate builds the tree and hands its root to bind. bind fetches every child by id in the
 * order the fields are declared and stops at the first one absent. A returned binding therefore
 * holds a non-null reference in every field, and getRoot returns the same root that bind was
 * given.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnClose;

  /**
   * closeExt is a LinearLayout while btnClose is a RelativeLayout. bind's lookup for each is cast
   * to the declared type, so changing a view's class in the layout means changing the field, the
   * constructor parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout closeExt;

  @NonNull
  public final RelativeLayout navAbout;

  /**
   * This is one of only two LinearLayout fields; every other nav entry is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout navAccount;

  @NonNull
  public final RelativeLayout navAccountItem;

  @NonNull
  public final RelativeLayout navCampaign;

  @NonNull
  public final RelativeLayout navCapture;

  @NonNull
  public final RelativeLayout navCoupon;

  @NonNull
  public final RelativeLayout navDiscount;

  @NonNull
  public final RelativeLayout navDmcard;

  @NonNull
  public final RelativeLayout navEnd;

  @NonNull
  public final RelativeLayout navGiftCards;

  @NonNull
  public final RelativeLayout navHelp;

  @NonNull
  public final RelativeLayout navIndicateFriend;

  @NonNull
  public final RelativeLayout navJourney;

  @NonNull
  public final RelativeLayout navMyPayment;

  @NonNull
  public final RelativeLayout navNotifications;

  @NonNull
  public final RelativeLayout navNps;

  @NonNull
  public final RelativeLayout navNumbers;

  @NonNull
  public final RelativeLayout navPayment;

  @NonNull
  public final RelativeLayout navPermission;

  @NonNull
  public final RelativeLayout navPremium;

  @NonNull
  public final RelativeLayout navScratch;

  @NonNull
  public final RelativeLayout navSettings;

  @NonNull
  public final RelativeLayout navStatement;

  @NonNull
  public final RelativeLayout navTransfer;

  @NonNull
  public final RelativeLayout navVouchers;

  /**
   * Typed as plain View, so a view of any class carrying the rectangle_3 id satisfies the lookup.
   */
  @NonNull
  public final View rectangle3;

  @NonNull
  public final ScrollView scrollMenu;

  @NonNull
  public final TextView txtNameUserMenu;

  /**
   * The constructor is private, so every instance comes from bind. The 31 parameters are
   * positional and mostly share one type, so swapping two arguments in bind's call would still
   * compile and quietly wire the wrong view to a field.
   */
  private ActivityMenuBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnClose,
      @NonNull LinearLayout closeExt, @NonNull RelativeLayout navAbout,
      @NonNull LinearLayout navAccount, @NonNull RelativeLayout navAccountItem,
      @NonNull RelativeLayout navCampaign, @NonNull RelativeLayout navCapture,
      @NonNull RelativeLayout navCoupon, @NonNull RelativeLayout navDiscount,
      @NonNull RelativeLayout navDmcard, @NonNull RelativeLayout navEnd,
      @NonNull RelativeLayout navGiftCards, @NonNull RelativeLayout navHelp,
      @NonNull RelativeLayout navIndicateFriend, @NonNull RelativeLayout navJourney,
      @NonNull RelativeLayout navMyPayment, @NonNull RelativeLayout navNotifications,
      @NonNull RelativeLayout navNps, @NonNull RelativeLayout navNumbers,
      @NonNull RelativeLayout navPayment, @NonNull RelativeLayout navPermission,
      @NonNull RelativeLayout navPremium, @NonNull RelativeLayout navScratch,
      @NonNull RelativeLayout navSettings, @NonNull RelativeLayout navStatement,
      @NonNull RelativeLayout navTransfer, @NonNull RelativeLayout navVouchers,
      @NonNull View rectangle3, @NonNull ScrollView scrollMenu,
      @NonNull TextView txtNameUserMenu) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.closeExt = closeExt;
    this.navAbout = navAbout;
    this.navAccount = navAccount;
    this.navAccountItem = navAccountItem;
    this.navCampaign = navCampaign;
    this.navCapture = navCapture;
    this.navCoupon = navCoupon;
    this.navDiscount = navDiscount;
    this.navDmcard = navDmcard;
    this.navEnd = navEnd;
    this.navGiftCards = navGiftCards;
    this.navHelp = navHelp;
    this.navIndicateFriend = navIndicateFriend;
    this.navJourney = navJourney;
    this.navMyPayment = navMyPayment;
    this.navNotifications = navNotifications;
    this.navNps = navNps;
    this.navNumbers = navNumbers;
    this.navPayment = navPayment;
    this.navPermission = navPermission;
    this.navPremium = navPremium;
    this.navScratch = navScratch;
    this.navSettings = navSettings;
    this.navStatement = navStatement;
    this.navTransfer = navTransfer;
    this.navVouchers = navVouchers;
    this.rectangle3 = rectangle3;
    this.scrollMenu = scrollMenu;
    this.txtNameUserMenu = txtNameUserMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so its layout_* attributes are ignored until it is
    // added somewhere with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only lends layout params, so inflate
    // returns the layout's own root, which is what bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing view, the inflated
      // root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching. That is what lets the code after the block
    // report exactly which view was absent.
    missingId: {
      id = R.id.btnClose;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.closeExt;
      LinearLayout closeExt = ViewBindings.findChildViewById(rootView, id);
      if (closeExt == null) {
        break missingId;
      }

      // From here on, resource ids are snake_case (nav_about) while fields are camelCase
      // (navAbout). Renaming either side needs the other kept in step, or the R.id reference no
      // longer resolves.
      id = R.id.nav_about;
      RelativeLayout navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_account;
      LinearLayout navAccount = ViewBindings.findChildViewById(rootView, id);
      if (navAccount == null) {
        break missingId;
      }

      id = R.id.nav_account_item;
      RelativeLayout navAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (navAccountItem == null) {
        break missingId;
      }

      id = R.id.nav_campaign;
      RelativeLayout navCampaign = ViewBindings.findChildViewById(rootView, id);
      if (navCampaign == null) {
        break missingId;
      }

      id = R.id.nav_capture;
      RelativeLayout navCapture = ViewBindings.findChildViewById(rootView, id);
      if (navCapture == null) {
        break missingId;
      }

      id = R.id.nav_coupon;
      RelativeLayout navCoupon = ViewBindings.findChildViewById(rootView, id);
      if (navCoupon == null) {
        break missingId;
      }

      id = R.id.nav_discount;
      RelativeLayout navDiscount = ViewBindings.findChildViewById(rootView, id);
      if (navDiscount == null) {
        break missingId;
      }

      id = R.id.nav_dmcard;
      RelativeLayout navDmcard = ViewBindings.findChildViewById(rootView, id);
      if (navDmcard == null) {
        break missingId;
      }

      id = R.id.nav_end;
      RelativeLayout navEnd = ViewBindings.findChildViewById(rootView, id);
      if (navEnd == null) {
        break missingId;
      }

      id = R.id.nav_gift_cards;
      RelativeLayout navGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (navGiftCards == null) {
        break missingId;
      }

      id = R.id.nav_help;
      RelativeLayout navHelp = ViewBindings.findChildViewById(rootView, id);
      if (navHelp == null) {
        break missingId;
      }

      // Order matters only for the error report: when several views are missing, the one looked up
      // first is the one named.
      id = R.id.nav_indicate_friend;
      RelativeLayout navIndicateFriend = ViewBindings.findChildViewById(rootView, id);
      if (navIndicateFriend == null) {
        break missingId;
      }

      id = R.id.nav_journey;
      RelativeLayout navJourney = ViewBindings.findChildViewById(rootView, id);
      if (navJourney == null) {
        break missingId;
      }

      id = R.id.nav_my_payment;
      RelativeLayout navMyPayment = ViewBindings.findChildViewById(rootView, id);
      if (navMyPayment == null) {
        break missingId;
      }

      id = R.id.nav_notifications;
      RelativeLayout navNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navNotifications == null) {
        break missingId;
      }

      id = R.id.nav_nps;
      RelativeLayout navNps = ViewBindings.findChildViewById(rootView, id);
      if (navNps == null) {
        break missingId;
      }

      id = R.id.nav_numbers;
      RelativeLayout navNumbers = ViewBindings.findChildViewById(rootView, id);
      if (navNumbers == null) {
        break missingId;
      }

      id = R.id.nav_payment;
      RelativeLayout navPayment = ViewBindings.findChildViewById(rootView, id);
      if (navPayment == null) {
        break missingId;
      }

      id = R.id.nav_permission;
      RelativeLayout navPermission = ViewBindings.findChildViewById(rootView, id);
      if (navPermission == null) {
        break missingId;
      }

      id = R.id.nav_premium;
      RelativeLayout navPremium = ViewBindings.findChildViewById(rootView, id);
      if (navPremium == null) {
        break missingId;
      }

      id = R.id.nav_scratch;
      RelativeLayout navScratch = ViewBindings.findChildViewById(rootView, id);
      if (navScratch == null) {
        break missingId;
      }

      id = R.id.nav_settings;
      RelativeLayout navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.nav_statement;
      RelativeLayout navStatement = ViewBindings.findChildViewById(rootView, id);
      if (navStatement == null) {
        break missingId;
      }

      id = R.id.nav_transfer;
      RelativeLayout navTransfer = ViewBindings.findChildViewById(rootView, id);
      if (navTransfer == null) {
        break missingId;
      }

      id = R.id.nav_vouchers;
      RelativeLayout navVouchers = ViewBindings.findChildViewById(rootView, id);
      if (navVouchers == null) {
        break missingId;
      }

      // The resource rectangle_3 maps to the field rectangle3; as a plain View it cannot fail by
      // type, only by absence.
      id = R.id.rectangle_3;
      View rectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle3 == null) {
        break missingId;
      }

      id = R.id.scrollMenu;
      ScrollView scrollMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollMenu == null) {
        break missingId;
      }

      // This is the last lookup; its success is the only path that leaves the block without a
      // break.
      id = R.id.txtNameUserMenu;
      TextView txtNameUserMenu = ViewBindings.findChildViewById(rootView, id);
      if (txtNameUserMenu == null) {
        break missingId;
      }

      // This is reached only when all 30 lookups returned non-null. The cast of rootView to
      // RelativeLayout is checked only at this call, so a root of another class passes every
      // lookup and then throws ClassCastException here.
      return new ActivityMenuBinding((RelativeLayout) rootView, btnClose, closeExt, navAbout,
          navAccount, navAccountItem, navCampaign, navCapture, navCoupon, navDiscount, navDmcard,
          navEnd, navGiftCards, navHelp, navIndicateFriend, navJourney, navMyPayment,
          navNotifications, navNps, navNumbers, navPayment, navPermission, navPremium, navScratch,
          navSettings, navStatement, navTransfer, navVouchers, rectangle3, scrollMenu,
          txtNameUserMenu);
    }
    // id holds the resource that failed. For example, it is R.id.nav_help when the twelve lookups
    // before it succeeded, and getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, not a null return, so the failure shows up at
    // bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
