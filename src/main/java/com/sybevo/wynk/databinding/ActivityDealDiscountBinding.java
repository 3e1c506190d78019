/*
 * Gives typed access to the views of the activity_deal_discount layout: a RecyclerView, a
 * SwipeRefreshLayout and an EditText, alongside the back and filter containers. inflate creates
 * the view tree from the resource and passes its root to bind. bind looks up all eight ids and
 * builds the instance only when every one is found. A returned instance therefore never holds a
 * null field. Because the fields are final, the references cannot change afterwards, though the
 * views themselves stay mutable.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityDealDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgMarket;

  @NonNull
  public final LinearLayout linearFilter;

  @NonNull
  public final RecyclerView ltViewDeal;

  @NonNull
  public final LinearLayout nwheader;

  @NonNull
  public final SwipeRefreshLayout swipeDeal;

  @NonNull
  public final EditText txtFilterEstablishment;

  /**
   * Reachable only through bind, which guarantees that none of the arguments is null; nothing is
   * validated again here.
   */
  private ActivityDealDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView imageBack, @NonNull ImageView imgMarket,
      @NonNull LinearLayout linearFilter, @NonNull RecyclerView ltViewDeal,
      @NonNull LinearLayout nwheader, @NonNull SwipeRefreshLayout swipeDeal,
      @NonNull EditText txtFilterEstablishment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageBack = imageBack;
    this.imgMarket = imgMarket;
    this.linearFilter = linearFilter;
    this.ltViewDeal = ltViewDeal;
    this.nwheader = nwheader;
    this.swipeDeal = swipeDeal;
    this.txtFilterEstablishment = txtFilterEstablishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and its layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the layout root is returned in every
    // case; when attaching is requested, it is added to parent explicitly, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_deal_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run from btnBack first to txtFilterEstablishment last, and the first null stops the
    // search, so a layout lacking both imgMarket and swipeDeal reports imgMarket.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgMarket;
      ImageView imgMarket = ViewBindings.findChildViewById(rootView, id);
      if (imgMarket == null) {
        break missingId;
      }

      id = R.id.linearFilter;
      LinearLayout linearFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearFilter == null) {
        break missingId;
      }

      id = R.id.ltViewDeal;
      RecyclerView ltViewDeal = ViewBindings.findChildViewById(rootView, id);
      if (ltViewDeal == null) {
        break missingId;
      }

      id = R.id.nwheader;
      LinearLayout nwheader = ViewBindings.findChildViewById(rootView, id);
      if (nwheader == null) {
        break missingId;
      }

      id = R.id.swipeDeal;
      SwipeRefreshLayout swipeDeal = ViewBindings.findChildViewById(rootView, id);
      if (swipeDeal == null) {
        break missingId;
      }

      id = R.id.txtFilterEstablishment;
      EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEstablishment == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type throws ClassCastException here, after all
      // the lookups have passed.
      return new ActivityDealDiscountBinding((LinearLayout) rootView, btnBack, imageBack, imgMarket,
          linearFilter, ltViewDeal, nwheader, swipeDeal, txtFilterEstablishment);
    }
    // id still holds the constant from the check that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
