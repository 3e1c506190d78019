/*
 * Gives typed access to the fragment_deal_discount_available_list_extract layout: a LinearLayout
 * root whose tree contains a ListView and two SwipeRefreshLayout views. The inflate overloads
 * inflate, optionally attach, then call bind. bind finds ltView, swipe and viewEmpty in that order
 * and throws with the first absent id's name, so a returned binding never has a null field.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentDealDiscountAvailableListExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ltView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * viewEmpty is a SwipeRefreshLayout, not a plain view, so it takes the same refresh listener and
   * setRefreshing calls as swipe.
   */
  @NonNull
  public final SwipeRefreshLayout viewEmpty;

  private FragmentDealDiscountAvailableListExtractBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ltView, @NonNull SwipeRefreshLayout swipe,
      @NonNull SwipeRefreshLayout viewEmpty) {
    this.rootView = rootView;
    this.ltView = ltView;
    this.swipe = swipe;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealDiscountAvailableListExtractBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealDiscountAvailableListExtractBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater regardless of attachToParent. A null parent works only while
    // attachToParent is false, because addView below is called on it directly.
    View root = inflater.inflate(R.layout.fragment_deal_discount_available_list_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealDiscountAvailableListExtractBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Control leaves this block only by return or by break. After a break, id names the view whose
    // lookup came back null.
    missingId: {
      id = R.id.ltView;
      ListView ltView = ViewBindings.findChildViewById(rootView, id);
      if (ltView == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      SwipeRefreshLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new FragmentDealDiscountAvailableListExtractBinding((LinearLayout) rootView, ltView,
          swipe, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
