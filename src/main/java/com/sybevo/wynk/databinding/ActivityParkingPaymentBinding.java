/*
 * Binds the layout R.layout.activity_parking_payment to typed, final view references, so callers
 * reach each widget without looking it up by ID. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up 37 views under the root in a fixed order and builds an instance only when
 * every one is found. Otherwise it throws, naming the first absent ID. The class only finds and
 * stores views: it sets no text, adapter or listener, and keeps no state beyond the references.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.WynkPaymentCardCompact;
import com.sybevo.wynk.views.util.TimerView;

/**
 * An instance exists only after a complete lookup, so a caller holding one can use any field
 * without a null check. All references belong to the one view tree passed to bind.
 */
public final class ActivityParkingPaymentBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, and exposed only through getRoot. bind casts the
   * root it receives to this type, so the layout's top-level element must be a RelativeLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. bind passes only lookups it has
   * checked for null, so none of these references is ever null.
   */
  @NonNull
  public final LinearLayout accreditedPaymentFormRecyclerLayout;

  @NonNull
  public final LinearLayout activityParkingButtonClose;

  @NonNull
  public final Button activityParkingButtonExecuteExchange;

  @NonNull
  public final LinearLayout activityParkingButtonExecuteExchangeSpace;

  @NonNull
  public final LinearLayout activityParkingLayoutParkingDataBenefits;

  @NonNull
  public final LinearLayout activityParkingLayoutParkingDataTax;

  @NonNull
  public final LinearLayout activityParkingLayoutParkingDataTime;

  @NonNull
  public final LinearLayout activityParkingLayoutParkingDataTotal;

  @NonNull
  public final LinearLayout activityParkingLayoutParkingDataValue;

  /**
   * Holds an app-defined view class. bind looks it up like any other view and does no further
   * setup on it, so configuring it is left to that class and to callers.
   */
  @NonNull
  public final WynkPaymentCardCompact activityParkingLayoutPaymentOptionCompact;

  @NonNull
  public final LinearLayout activityParkingLayoutPaymentOptionCreditcard;

  @NonNull
  public final LinearLayout activityParkingLayoutPaymentOptions;

  @NonNull
  public final LinearLayout activityParkingLayoutPaymentTotal;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, so callers must attach both
   * before either list shows anything.
   */
  @NonNull
  public final RecyclerView activityParkingRecyclerPaymentOptionAvailable;

  @NonNull
  public final RecyclerView activityParkingRecyclerPaymentOptionSelected;

  @NonNull
  public final TextView activityParkingTextParkingDataBenefits;

  @NonNull
  public final TextView activityParkingTextParkingDataName;

  @NonNull
  public final TextView activityParkingTextParkingDataTax;

  @NonNull
  public final TextView activityParkingTextParkingDataTicket;

  @NonNull
  public final TextView activityParkingTextParkingDataTime;

  @NonNull
  public final TextView activityParkingTextParkingDataTimeIn;

  @NonNull
  public final TextView activityParkingTextParkingDataTimeOut;

  @NonNull
  public final TextView activityParkingTextParkingDataTotal;

  @NonNull
  public final TextView activityParkingTextParkingDataValue;

  @NonNull
  public final TextView activityParkingTextPaymentOptionAvailable;

  @NonNull
  public final TextView activityParkingTextPaymentOptionSelected;

  @NonNull
  public final TextView activityParkingTextPaymentTotal;

  @NonNull
  public final TextView activityParkingTextPlusCard;

  /**
   * Typed as plain View, so any view class carrying this ID passes bind, unlike the narrower
   * fields.
   */
  @NonNull
  public final View activityParkingViewParkingDataDivisionTime;

  @NonNull
  public final View activityParkingViewParkingDataDivisionValues;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearTimerView;

  @NonNull
  public final TextView paymentCardFragmentTextSplit;

  @NonNull
  public final ScrollView scrollViewId;

  /**
   * No refresh listener is installed here, so any pull-to-refresh handling is wired by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TimerView timerView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * child argument has been found non-null.
   */
  private ActivityParkingPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accreditedPaymentFormRecyclerLayout,
      @NonNull LinearLayout activityParkingButtonClose,
      @NonNull Button activityParkingButtonExecuteExchange,
      @NonNull LinearLayout activityParkingButtonExecuteExchangeSpace,
      @NonNull LinearLayout activityParkingLayoutParkingDataBenefits,
      @NonNull LinearLayout activityParkingLayoutParkingDataTax,
      @NonNull LinearLayout activityParkingLayoutParkingDataTime,
      @NonNull LinearLayout activityParkingLayoutParkingDataTotal,
      @NonNull LinearLayout activityParkingLayoutParkingDataValue,
      @NonNull WynkPaymentCardCompact activityParkingLayoutPaymentOptionCompact,
      @NonNull LinearLayout activityParkingLayoutPaymentOptionCreditcard,
      @NonNull LinearLayout activityParkingLayoutPaymentOptions,
      @NonNull LinearLayout activityParkingLayoutPaymentTotal,
      @NonNull RecyclerView activityParkingRecyclerPaymentOptionAvailable,
      @NonNull RecyclerView activityParkingRecyclerPaymentOptionSelected,
      @NonNull TextView activityParkingTextParkingDataBenefits,
      @NonNull TextView activityParkingTextParkingDataName,
      @NonNull TextView activityParkingTextParkingDataTax,
      @NonNull TextView activityParkingTextParkingDataTicket,
      @NonNull TextView activityParkingTextParkingDataTime,
      @NonNull TextView activityParkingTextParkingDataTimeIn,
      @NonNull TextView activityParkingTextParkingDataTimeOut,
      @NonNull TextView activityParkingTextParkingDataTotal,
      @NonNull TextView activityParkingTextParkingDataValue,
      @NonNull TextView activityParkingTextPaymentOptionAvailable,
      @NonNull TextView activityParkingTextPaymentOptionSelected,
      @NonNull TextView activityParkingTextPaymentTotal,
      @NonNull TextView activityParkingTextPlusCard,
      @NonNull View activityParkingViewParkingDataDivisionTime,
      @NonNull View activityParkingViewParkingDataDivisionValues, @NonNull ImageView imageBack,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearTimerView,
      @NonNull TextView paymentCardFragmentTextSplit, @NonNull ScrollView scrollViewId,
      @NonNull SwipeRefreshLayout swipe, @NonNull TimerView timerView) {
    // Each argument is stored as given. No assignment reads another field, so their order has no
    // effect.
    this.rootView = rootView;
    this.accreditedPaymentFormRecyclerLayout = accreditedPaymentFormRecyclerLayout;
    this.activityParkingButtonClose = activityParkingButtonClose;
    this.activityParkingButtonExecuteExchange = activityParkingButtonExecuteExchange;
    this.activityParkingButtonExecuteExchangeSpace = activityParkingButtonExecuteExchangeSpace;
    this.activityParkingLayoutParkingDataBenefits = activityParkingLayoutParkingDataBenefits;
    this.activityParkingLayoutParkingDataTax = activityParkingLayoutParkingDataTax;
    this.activityParkingLayoutParkingDataTime = activityParkingLayoutParkingDataTime;
    this.activityParkingLayoutParkingDataTotal = activityParkingLayoutParkingDataTotal;
    this.activityParkingLayoutParkingDataValue = activityParkingLayoutParkingDataValue;
    this.activityParkingLayoutPaymentOptionCompact = activityParkingLayoutPaymentOptionCompact;
    this.activityParkingLayoutPaymentOptionCreditcard = activityParkingLayoutPaymentOptionCreditcard;
    this.activityParkingLayoutPaymentOptions = activityParkingLayoutPaymentOptions;
    this.activityParkingLayoutPaymentTotal = activityParkingLayoutPaymentTotal;
    this.activityParkingRecyclerPaymentOptionAvailable = activityParkingRecyclerPaymentOptionAvailable;
    this.activityParkingRecyclerPaymentOptionSelected = activityParkingRecyclerPaymentOptionSelected;
    this.activityParkingTextParkingDataBenefits = activityParkingTextParkingDataBenefits;
    this.activityParkingTextParkingDataName = activityParkingTextParkingDataName;
    this.activityParkingTextParkingDataTax = activityParkingTextParkingDataTax;
    this.activityParkingTextParkingDataTicket = activityParkingTextParkingDataTicket;
    this.activityParkingTextParkingDataTime = activityParkingTextParkingDataTime;
    this.activityParkingTextParkingDataTimeIn = activityParkingTextParkingDataTimeIn;
    this.activityParkingTextParkingDataTimeOut = activityParkingTextParkingDataTimeOut;
    this.activityParkingTextParkingDataTotal = activityParkingTextParkingDataTotal;
    this.activityParkingTextParkingDataValue = activityParkingTextParkingDataValue;
    this.activityParkingTextPaymentOptionAvailable = activityParkingTextPaymentOptionAvailable;
    this.activityParkingTextPaymentOptionSelected = activityParkingTextPaymentOptionSelected;
    this.activityParkingTextPaymentTotal = activityParkingTextPaymentTotal;
    this.activityParkingTextPlusCard = activityParkingTextPlusCard;
    this.activityParkingViewParkingDataDivisionTime = activityParkingViewParkingDataDivisionTime;
    this.activityParkingViewParkingDataDivisionValues = activityParkingViewParkingDataDivisionValues;
    this.imageBack = imageBack;
    this.linear = linear;
    this.linearTimerView = linearTimerView;
    this.paymentCardFragmentTextSplit = paymentCardFragmentTextSplit;
    this.scrollViewId = scrollViewId;
    this.swipe = swipe;
    this.timerView = timerView;
  }

  /**
   * Returns the root that bind received, with the narrower RelativeLayout type that the covariant
   * override of ViewBinding.getRoot allows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout attributes into
    // LayoutParams, so the caller decides how the returned root is sized when it installs it.
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both overloads: inflate, attach if asked, then bind.
   */
  @NonNull
  public static ActivityParkingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build LayoutParams that fit the parent's type. Passing
    // false keeps the returned view the layout's own root; with true, inflate would return the
    // parent, and bind would then try to cast the parent.
    View root = inflater.inflate(R.layout.activity_parking_payment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // With a null parent and the flag false, nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPaymentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order. When several views are absent, only the first in this sequence
      // is reported; for example, a tree lacking both swipe and timerView reports swipe.
      id = R.id.accredited_payment_form_recycler_layout;
      // findChildViewById searches only below rootView, so the root's own ID never matches. Its
      // generic result is cast to the declared local type, so a view with this ID but another
      // class throws ClassCastException here instead of taking the missing-view path.
      LinearLayout accreditedPaymentFormRecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child carries this ID. The break skips all remaining lookups, so
      // later views are not checked at all.
      if (accreditedPaymentFormRecyclerLayout == null) {
        break missingId;
      }

      id = R.id.activity_parking_button_close;
      LinearLayout activityParkingButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingButtonClose == null) {
        break missingId;
      }

      id = R.id.activity_parking_button_execute_exchange;
      Button activityParkingButtonExecuteExchange = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingButtonExecuteExchange == null) {
        break missingId;
      }

      id = R.id.activity_parking_button_execute_exchange_space;
      LinearLayout activityParkingButtonExecuteExchangeSpace = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingButtonExecuteExchangeSpace == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_parking_data_benefits;
      LinearLayout activityParkingLayoutParkingDataBenefits = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutParkingDataBenefits == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_parking_data_tax;
      LinearLayout activityParkingLayoutParkingDataTax = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutParkingDataTax == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_parking_data_time;
      LinearLayout activityParkingLayoutParkingDataTime = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutParkingDataTime == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_parking_data_total;
      LinearLayout activityParkingLayoutParkingDataTotal = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutParkingDataTotal == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_parking_data_value;
      LinearLayout activityParkingLayoutParkingDataValue = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutParkingDataValue == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_payment_option_compact;
      WynkPaymentCardCompact activityParkingLayoutPaymentOptionCompact = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutPaymentOptionCompact == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_payment_option_creditcard;
      LinearLayout activityParkingLayoutPaymentOptionCreditcard = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutPaymentOptionCreditcard == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_payment_options;
      LinearLayout activityParkingLayoutPaymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutPaymentOptions == null) {
        break missingId;
      }

      id = R.id.activity_parking_layout_payment_total;
      LinearLayout activityParkingLayoutPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingLayoutPaymentTotal == null) {
        break missingId;
      }

      id = R.id.activity_parking_recycler_payment_option_available;
      RecyclerView activityParkingRecyclerPaymentOptionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingRecyclerPaymentOptionAvailable == null) {
        break missingId;
      }

      // Only the class is checked, not which list is which. If the two RecyclerView IDs were
      // swapped in the layout, the two fields would swap with no error.
      id = R.id.activity_parking_recycler_payment_option_selected;
      RecyclerView activityParkingRecyclerPaymentOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingRecyclerPaymentOptionSelected == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_benefits;
      TextView activityParkingTextParkingDataBenefits = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataBenefits == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_name;
      TextView activityParkingTextParkingDataName = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataName == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_tax;
      TextView activityParkingTextParkingDataTax = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataTax == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_ticket;
      TextView activityParkingTextParkingDataTicket = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataTicket == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_time;
      TextView activityParkingTextParkingDataTime = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataTime == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_time_in;
      TextView activityParkingTextParkingDataTimeIn = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataTimeIn == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_time_out;
      TextView activityParkingTextParkingDataTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataTimeOut == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_total;
      TextView activityParkingTextParkingDataTotal = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataTotal == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_parking_data_value;
      TextView activityParkingTextParkingDataValue = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextParkingDataValue == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_payment_option_available;
      TextView activityParkingTextPaymentOptionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextPaymentOptionAvailable == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_payment_option_selected;
      TextView activityParkingTextPaymentOptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextPaymentOptionSelected == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_payment_total;
      TextView activityParkingTextPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextPaymentTotal == null) {
        break missingId;
      }

      id = R.id.activity_parking_text_plus_card;
      TextView activityParkingTextPlusCard = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingTextPlusCard == null) {
        break missingId;
      }

      // Looked up as plain View, so at this step only absence, never a class mismatch, can stop
      // bind.
      id = R.id.activity_parking_view_parking_data_division_time;
      View activityParkingViewParkingDataDivisionTime = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingViewParkingDataDivisionTime == null) {
        break missingId;
      }

      id = R.id.activity_parking_view_parking_data_division_values;
      View activityParkingViewParkingDataDivisionValues = ViewBindings.findChildViewById(rootView, id);
      if (activityParkingViewParkingDataDivisionValues == null) {
        break missingId;
      }

      // These IDs use a different naming style, but each is still the R.id constant the layout
      // declares. Renaming one in the layout without updating this line stops this lookup from
      // compiling.
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearTimerView;
      LinearLayout linearTimerView = ViewBindings.findChildViewById(rootView, id);
      if (linearTimerView == null) {
        break missingId;
      }

      id = R.id.payment_card_fragment_text_split;
      TextView paymentCardFragmentTextSplit = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardFragmentTextSplit == null) {
        break missingId;
      }

      id = R.id.scrollViewId;
      ScrollView scrollViewId = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewId == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // Last of the 37 lookups. Getting past it means every required child exists.
      id = R.id.timerView;
      TimerView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds. A root of the wrong type therefore
      // surfaces as ClassCastException only when all 37 IDs were found; otherwise the missing-view
      // error comes first.
      return new ActivityParkingPaymentBinding((RelativeLayout) rootView,
          accreditedPaymentFormRecyclerLayout, activityParkingButtonClose,
          activityParkingButtonExecuteExchange, activityParkingButtonExecuteExchangeSpace,
          activityParkingLayoutParkingDataBenefits, activityParkingLayoutParkingDataTax,
          activityParkingLayoutParkingDataTime, activityParkingLayoutParkingDataTotal,
          activityParkingLayoutParkingDataValue, activityParkingLayoutPaymentOptionCompact,
          activityParkingLayoutPaymentOptionCreditcard, activityParkingLayoutPaymentOptions,
          activityParkingLayoutPaymentTotal, activityParkingRecyclerPaymentOptionAvailable,
          activityParkingRecyclerPaymentOptionSelected, activityParkingTextParkingDataBenefits,
          activityParkingTextParkingDataName, activityParkingTextParkingDataTax,
          activityParkingTextParkingDataTicket, activityParkingTextParkingDataTime,
          activityParkingTextParkingDataTimeIn, activityParkingTextParkingDataTimeOut,
          activityParkingTextParkingDataTotal, activityParkingTextParkingDataValue,
          activityParkingTextPaymentOptionAvailable, activityParkingTextPaymentOptionSelected,
          activityParkingTextPaymentTotal, activityParkingTextPlusCard,
          activityParkingViewParkingDataDivisionTime, activityParkingViewParkingDataDivisionValues,
          imageBack, linear, linearTimerView, paymentCardFragmentTextSplit, scrollViewId, swipe,
          timerView);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // swipe view is reported as "com.sybevo.wynk:id/swipe".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull result and makes a layout
    // mismatch fail at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
