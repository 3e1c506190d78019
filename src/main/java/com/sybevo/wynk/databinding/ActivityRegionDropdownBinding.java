/*
 * Wraps the activity_region_dropdown layout in a typed holder. inflate builds the view tree and
 * hands it to bind. bind looks up each required child by ID and only then calls the private
 * constructor, so every public field is set once and is non-null. Callers use inflate for a new
 * tree or bind for an existing one, then read the fields or getRoot. A missing child stops binding
 * with an exception naming its ID.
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

public final class ActivityRegionDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBackOnRegionDropdown;

  @NonNull
  public final LinearLayout btnMyLocation;

  @NonNull
  public final ListView lstRegionsOnEstablishment;

  @NonNull
  public final SwipeRefreshLayout swipeRegionsOnEstablishment;

  @NonNull
  public final TextView txtSelect;

  private ActivityRegionDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxBackOnRegionDropdown, @NonNull LinearLayout btnMyLocation,
      @NonNull ListView lstRegionsOnEstablishment,
      @NonNull SwipeRefreshLayout swipeRegionsOnEstablishment,
      @NonNull TextView txtSelect) {
    this.rootView = rootView;
    this.boxBackOnRegionDropdown = boxBackOnRegionDropdown;
    this.btnMyLocation = btnMyLocation;
    this.lstRegionsOnEstablishment = lstRegionsOnEstablishment;
    this.swipeRegionsOnEstablishment = swipeRegionsOnEstablishment;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are resolved and the returned tree
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so attaching happens only in the next step; parent still shapes
    // the root's layout parameters. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_region_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionDropdownBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the first child
    // not found. Checks run in field order, and later ones are skipped.
    missingId: {
      id = R.id.boxBackOnRegionDropdown;
      LinearLayout boxBackOnRegionDropdown = ViewBindings.findChildViewById(rootView, id);
      if (boxBackOnRegionDropdown == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      LinearLayout btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.lstRegionsOnEstablishment;
      ListView lstRegionsOnEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (lstRegionsOnEstablishment == null) {
        break missingId;
      }

      id = R.id.swipeRegionsOnEstablishment;
      // The list and the SwipeRefreshLayout are checked separately; bind fails if either is
      // absent.
      SwipeRefreshLayout swipeRegionsOnEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (swipeRegionsOnEstablishment == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRegionDropdownBinding((LinearLayout) rootView, boxBackOnRegionDropdown,
          btnMyLocation, lstRegionsOnEstablishment, swipeRegionsOnEstablishment, txtSelect);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name such
    // as package:id/txtSelect for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
