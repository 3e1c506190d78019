/*
 * Gives typed access to the eight child views of the activity_extract_cashback_detail layout,
 * whose root is a RelativeLayout. inflate builds the layout and forwards its root to bind; bind
 * can also be handed a root built elsewhere. bind resolves the ids in a fixed order and throws on
 * the first it cannot find, so a returned binding never holds a null view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

@SuppressWarnings("all")
public final class ActivityExtractCashbackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cashBackLayout;

  @NonNull
  public final LinearLayout lnDetails;

  @NonNull
  public final LinearLayout lnEstablishment;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A plain LinearLayout in this layout, whereas the activity_extract binding types the view under
   * the same topBar id as TopBar.
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView txtBarTitle;

  @NonNull
  public final TextView txtNameEstablishment;

  @NonNull
  public final TextView valueCashBack;

  /**
   * Private, so bind is the only way to obtain an instance; it just stores the references.
   */
  private ActivityExtractCashbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cashBackLayout, @NonNull LinearLayout lnDetails,
      @NonNull LinearLayout lnEstablishment, @NonNull RecyclerView recycler,
      @NonNull LinearLayout topBar, @NonNull TextView txtBarTitle,
      @NonNull TextView txtNameEstablishment, @NonNull TextView valueCashBack) {
    this.rootView = rootView;
    this.cashBackLayout = cashBackLayout;
    this.lnDetails = lnDetails;
    this.lnEstablishment = lnEstablishment;
    this.recycler = recycler;
    this.topBar = topBar;
    this.txtBarTitle = txtBarTitle;
    this.txtNameEstablishment = txtNameEstablishment;
    this.valueCashBack = valueCashBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractCashbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractCashbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root rather than parent; parent
    // only lends layout parameters here.
    View root = inflater.inflate(R.layout.activity_extract_cashback_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractCashbackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run top to bottom and stop at the first miss: if recycler and topBar were both
    // absent, id would end as R.id.recycler and only that view would be named.
    missingId: {
      id = R.id.cashBackLayout;
      LinearLayout cashBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.lnDetails;
      LinearLayout lnDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnDetails == null) {
        break missingId;
      }

      id = R.id.lnEstablishment;
      LinearLayout lnEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (lnEstablishment == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtBarTitle;
      TextView txtBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBarTitle == null) {
        break missingId;
      }

      id = R.id.txtNameEstablishment;
      TextView txtNameEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtNameEstablishment == null) {
        break missingId;
      }

      id = R.id.valueCashBack;
      TextView valueCashBack = ViewBindings.findChildViewById(rootView, id);
      if (valueCashBack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all children were already found.
      return new ActivityExtractCashbackDetailBinding((RelativeLayout) rootView, cashBackLayout,
          lnDetails, lnEstablishment, recycler, topBar, txtBarTitle, txtNameEstablishment,
          valueCashBack);
    }
    // id is the first id not found; getResourceName gives a package:id/entry name for the message,
    // and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
