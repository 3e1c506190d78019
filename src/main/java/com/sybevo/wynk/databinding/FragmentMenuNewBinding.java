/*
 * Holds typed, final references to the twenty-six LinearLayout rows of the fragment_menu_new
 * layout, whose root is a ScrollView. inflate builds the tree and passes its root to bind. bind
 * looks up every row by ID in alphabetical order of field name, stopping at the first one not
 * found and throwing with its resource name. The private constructor runs only when all twenty-six
 * are present, so a binding instance never holds a partial set of rows.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentMenuNewBinding implements ViewBinding {
  /**
   * Private so it is reached through getRoot, which narrows the ViewBinding return type from View
   * to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is a LinearLayout, set once in the constructor and never reassigned,
   * since all are final.
   */
  @NonNull
  public final LinearLayout navAbout;

  @NonNull
  public final LinearLayout navAccountItem;

  @NonNull
  public final LinearLayout navAccreditation;

  @NonNull
  public final LinearLayout navCampaign;

  @NonNull
  public final LinearLayout navCapture;

  @NonNull
  public final LinearLayout navCoupon;

  @NonNull
  public final LinearLayout navDiscount;

  @NonNull
  public final LinearLayout navDmcard;

  @NonNull
  public final LinearLayout navEnd;

  @NonNull
  public final LinearLayout navGiftCards;

  @NonNull
  public final LinearLayout navHelp;

  @NonNull
  public final LinearLayout navIndicateFriend;

  @NonNull
  public final LinearLayout navJourney;

  @NonNull
  public final LinearLayout navMyPayment;

  @NonNull
  public final LinearLayout navNotifications;

  @NonNull
  public final LinearLayout navNps;

  @NonNull
  public final LinearLayout navNumbers;

  @NonNull
  public final LinearLayout navPayment;

  @NonNull
  public final LinearLayout navPermission;

  @NonNull
  public final LinearLayout navPremium;

  @NonNull
  public final LinearLayout navScratch;

  @NonNull
  public final LinearLayout navSettings;

  @NonNull
  public final LinearLayout navStatement;

  @NonNull
  public final LinearLayout navTransfer;

  @NonNull
  public final LinearLayout navVideoPlayer;

  @NonNull
  public final LinearLayout navVouchers;

  /**
   * All twenty-six row parameters share the LinearLayout type, so the compiler cannot catch two
   * swapped arguments. When adding or removing a row, keep this parameter order, the assignments
   * below and the call in bind in step.
   */
  private FragmentMenuNewBinding(@NonNull ScrollView rootView, @NonNull LinearLayout navAbout,
      @NonNull LinearLayout navAccountItem, @NonNull LinearLayout navAccreditation,
      @NonNull LinearLayout navCampaign, @NonNull LinearLayout navCapture,
      @NonNull LinearLayout navCoupon, @NonNull LinearLayout navDiscount,
      @NonNull LinearLayout navDmcard, @NonNull LinearLayout navEnd,
      @NonNull LinearLayout navGiftCards, @NonNull LinearLayout navHelp,
      @NonNull LinearLayout navIndicateFriend, @NonNull LinearLayout navJourney,
      @NonNull LinearLayout navMyPayment, @NonNull LinearLayout navNotifications,
      @NonNull LinearLayout navNps, @NonNull LinearLayout navNumbers,
      @NonNull LinearLayout navPayment, @NonNull LinearLayout navPermission,
      @NonNull LinearLayout navPremium, @NonNull LinearLayout navScratch,
      @NonNull LinearLayout navSettings, @NonNull LinearLayout navStatement,
      @NonNull LinearLayout navTransfer, @NonNull LinearLayout navVideoPlayer,
      @NonNull LinearLayout navVouchers) {
    // Assignments follow the parameter order. A field left out here would fail compilation,
    // because every field is final.
    this.rootView = rootView;
    this.navAbout = navAbout;
    this.navAccountItem = navAccountItem;
    this.navAccreditation = navAccreditation;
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
    this.navVideoPlayer = navVideoPlayer;
    this.navVouchers = navVouchers;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no LayoutParams from the ScrollView root's layout_
    // attributes, so prefer the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root LayoutParams suited to that parent while
    // still returning the ScrollView root itself, which bind casts. An attaching inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_menu_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was missing.
    // With nav_coupon and nav_help both absent, the break happens at nav_coupon and nav_help is
    // never searched for.
    missingId: {
      // The root is a ScrollView, which accepts only one direct child. Most of these rows can
      // therefore be found only by a search that descends below that child.
      id = R.id.nav_about;
      LinearLayout navAbout = ViewBindings.findChildViewById(rootView, id);
      if (navAbout == null) {
        break missingId;
      }

      id = R.id.nav_account_item;
      LinearLayout navAccountItem = ViewBindings.findChildViewById(rootView, id);
      if (navAccountItem == null) {
        break missingId;
      }

      id = R.id.nav_accreditation;
      LinearLayout navAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (navAccreditation == null) {
        break missingId;
      }

      id = R.id.nav_campaign;
      LinearLayout navCampaign = ViewBindings.findChildViewById(rootView, id);
      if (navCampaign == null) {
        break missingId;
      }

      id = R.id.nav_capture;
      LinearLayout navCapture = ViewBindings.findChildViewById(rootView, id);
      if (navCapture == null) {
        break missingId;
      }

      id = R.id.nav_coupon;
      LinearLayout navCoupon = ViewBindings.findChildViewById(rootView, id);
      if (navCoupon == null) {
        break missingId;
      }

      id = R.id.nav_discount;
      LinearLayout navDiscount = ViewBindings.findChildViewById(rootView, id);
      if (navDiscount == null) {
        break missingId;
      }

      id = R.id.nav_dmcard;
      LinearLayout navDmcard = ViewBindings.findChildViewById(rootView, id);
      if (navDmcard == null) {
        break missingId;
      }

      id = R.id.nav_end;
      LinearLayout navEnd = ViewBindings.findChildViewById(rootView, id);
      if (navEnd == null) {
        break missingId;
      }

      // Lookups are independent of one another, and each call searches the tree again. bind
      // therefore does twenty-six searches when every row is present.
      id = R.id.nav_gift_cards;
      LinearLayout navGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (navGiftCards == null) {
        break missingId;
      }

      id = R.id.nav_help;
      LinearLayout navHelp = ViewBindings.findChildViewById(rootView, id);
      if (navHelp == null) {
        break missingId;
      }

      id = R.id.nav_indicate_friend;
      LinearLayout navIndicateFriend = ViewBindings.findChildViewById(rootView, id);
      if (navIndicateFriend == null) {
        break missingId;
      }

      id = R.id.nav_journey;
      LinearLayout navJourney = ViewBindings.findChildViewById(rootView, id);
      if (navJourney == null) {
        break missingId;
      }

      // R.id.nav_my_payment and R.id.nav_payment are distinct IDs bound to navMyPayment and
      // navPayment. Their similar names make these two easy to mix up in the constructor call.
      id = R.id.nav_my_payment;
      LinearLayout navMyPayment = ViewBindings.findChildViewById(rootView, id);
      if (navMyPayment == null) {
        break missingId;
      }

      id = R.id.nav_notifications;
      LinearLayout navNotifications = ViewBindings.findChildViewById(rootView, id);
      if (navNotifications == null) {
        break missingId;
      }

      id = R.id.nav_nps;
      LinearLayout navNps = ViewBindings.findChildViewById(rootView, id);
      if (navNps == null) {
        break missingId;
      }

      id = R.id.nav_numbers;
      LinearLayout navNumbers = ViewBindings.findChildViewById(rootView, id);
      if (navNumbers == null) {
        break missingId;
      }

      id = R.id.nav_payment;
      LinearLayout navPayment = ViewBindings.findChildViewById(rootView, id);
      if (navPayment == null) {
        break missingId;
      }

      id = R.id.nav_permission;
      LinearLayout navPermission = ViewBindings.findChildViewById(rootView, id);
      if (navPermission == null) {
        break missingId;
      }

      id = R.id.nav_premium;
      LinearLayout navPremium = ViewBindings.findChildViewById(rootView, id);
      if (navPremium == null) {
        break missingId;
      }

      id = R.id.nav_scratch;
      LinearLayout navScratch = ViewBindings.findChildViewById(rootView, id);
      if (navScratch == null) {
        break missingId;
      }

      id = R.id.nav_settings;
      LinearLayout navSettings = ViewBindings.findChildViewById(rootView, id);
      if (navSettings == null) {
        break missingId;
      }

      id = R.id.nav_statement;
      LinearLayout navStatement = ViewBindings.findChildViewById(rootView, id);
      if (navStatement == null) {
        break missingId;
      }

      id = R.id.nav_transfer;
      LinearLayout navTransfer = ViewBindings.findChildViewById(rootView, id);
      if (navTransfer == null) {
        break missingId;
      }

      id = R.id.nav_video_player;
      LinearLayout navVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (navVideoPlayer == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required row has been found and control falls through
      // to the constructor call.
      id = R.id.nav_vouchers;
      LinearLayout navVouchers = ViewBindings.findChildViewById(rootView, id);
      if (navVouchers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView, even though
      // every row was found.
      return new FragmentMenuNewBinding((ScrollView) rootView, navAbout, navAccountItem,
          navAccreditation, navCampaign, navCapture, navCoupon, navDiscount, navDmcard, navEnd,
          navGiftCards, navHelp, navIndicateFriend, navJourney, navMyPayment, navNotifications,
          navNps, navNumbers, navPayment, navPermission, navPremium, navScratch, navSettings,
          navStatement, navTransfer, navVideoPlayer, navVouchers);
    }
    // getResourceName gives the ID's package:type/entry name, so a missing nav_vouchers row is
    // reported with a name ending in id/nav_vouchers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
