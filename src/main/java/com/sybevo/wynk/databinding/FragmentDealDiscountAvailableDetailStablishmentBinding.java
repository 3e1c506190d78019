/*
 * Gives typed access to three child views of the
 * fragment_deal_discount_available_detail_stablishment layout: a LinearLayout, a RecyclerView and
 * a SwipeRefreshLayout inside a RelativeLayout root. Both inflate overloads end in bind. bind
 * looks the three ids up in order and builds the binding only if all are present; otherwise it
 * throws, naming the first absent id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentDealDiscountAvailableDetailStablishmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView rclInCampaignEstablishments;

  @NonNull
  public final SwipeRefreshLayout swipeEstablishments;

  /**
   * Private, so only bind creates instances, and only after all three views were found.
   */
  private FragmentDealDiscountAvailableDetailStablishmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linear, @NonNull RecyclerView rclInCampaignEstablishments,
      @NonNull SwipeRefreshLayout swipeEstablishments) {
    this.rootView = rootView;
    this.linear = linear;
    this.rclInCampaignEstablishments = rclInCampaignEstablishments;
    this.swipeEstablishments = swipeEstablishments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealDiscountAvailableDetailStablishmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealDiscountAvailableDetailStablishmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent is used only for layout params, and the
    // attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_deal_discount_available_detail_stablishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealDiscountAvailableDetailStablishmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // The block ends in a return, so the lines after it run only after a break, with id set to the
    // lookup that returned null. The order linear, rclInCampaignEstablishments,
    // swipeEstablishments decides which view is named when several are absent.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rclInCampaignEstablishments;
      RecyclerView rclInCampaignEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (rclInCampaignEstablishments == null) {
        break missingId;
      }

      id = R.id.swipeEstablishments;
      SwipeRefreshLayout swipeEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (swipeEstablishments == null) {
        break missingId;
      }

      // The unchecked cast to RelativeLayout fails with ClassCastException if the given root is of
      // another type.
      return new FragmentDealDiscountAvailableDetailStablishmentBinding((RelativeLayout) rootView,
          linear, rclInCampaignEstablishments, swipeEstablishments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
