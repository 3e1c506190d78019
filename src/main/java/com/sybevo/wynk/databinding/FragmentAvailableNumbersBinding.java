/*
 * Binds the fragment_available_numbers layout to four typed fields plus a LinearLayout root. The
 * inflate overloads inflate that layout and delegate to bind. bind looks up each required id under
 * the root in a fixed order, throws a NullPointerException naming the first one absent, and
 * otherwise calls the private constructor.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentAvailableNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id beneath the root, so it is a separate view from the root, which is
   * also a LinearLayout; getRoot returns the root, not this box.
   */
  @NonNull
  public final LinearLayout boxTitleOnLuckyNumbers;

  /**
   * A ListView, so its items come from a ListAdapter set with setAdapter on this field.
   */
  @NonNull
  public final ListView lsLuckyNumbers;

  @NonNull
  public final SwipeRefreshLayout swipeLuckyNumbers;

  @NonNull
  public final TextView txtEmptyLuckyNumbers;

  private FragmentAvailableNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxTitleOnLuckyNumbers, @NonNull ListView lsLuckyNumbers,
      @NonNull SwipeRefreshLayout swipeLuckyNumbers, @NonNull TextView txtEmptyLuckyNumbers) {
    this.rootView = rootView;
    this.boxTitleOnLuckyNumbers = boxTitleOnLuckyNumbers;
    this.lsLuckyNumbers = lsLuckyNumbers;
    this.swipeLuckyNumbers = swipeLuckyNumbers;
    this.txtEmptyLuckyNumbers = txtEmptyLuckyNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailableNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes yield no LayoutParams until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailableNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_available_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailableNumbersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.boxTitleOnLuckyNumbers;
      LinearLayout boxTitleOnLuckyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (boxTitleOnLuckyNumbers == null) {
        break missingId;
      }

      id = R.id.lsLuckyNumbers;
      ListView lsLuckyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (lsLuckyNumbers == null) {
        break missingId;
      }

      id = R.id.swipeLuckyNumbers;
      SwipeRefreshLayout swipeLuckyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (swipeLuckyNumbers == null) {
        break missingId;
      }

      id = R.id.txtEmptyLuckyNumbers;
      TextView txtEmptyLuckyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyLuckyNumbers == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; any other root type throws a
      // ClassCastException here, after every lookup has already passed.
      return new FragmentAvailableNumbersBinding((LinearLayout) rootView, boxTitleOnLuckyNumbers,
          lsLuckyNumbers, swipeLuckyNumbers, txtEmptyLuckyNumbers);
    }
    // getResourceName converts the int id kept from the failed lookup into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
