/*
 * Gives typed access to eleven child views of the activity_filter_establishment layout under a
 * RelativeLayout root, among them two ListViews, two SwitchCompat toggles, a SwipeRefreshLayout
 * and an EditText. inflate builds the layout and hands its root to bind; bind may also be given a
 * root built elsewhere. bind resolves the ids one after another in a fixed order, exits the
 * labelled block at the first miss, and reports that id through a NullPointerException, so the
 * private constructor only ever receives non-null views.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

@SuppressWarnings("all")
public final class ActivityFilterEstablishmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a LinearLayout, so the view under this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout btnCategories;

  @NonNull
  public final ImageView imgListCategories;

  @NonNull
  public final LinearLayout lnLayoutCategory;

  @NonNull
  public final LinearLayout lvTypes;

  @NonNull
  public final ListView lvwCategory;

  @NonNull
  public final ListView lvwEstablishment;

  /**
   * Typed as the AppCompat SwitchCompat, as is swWynks. A view of another type under either id
   * does not break out of the block; it throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final SwitchCompat swFavorite;

  @NonNull
  public final SwitchCompat swWynks;

  @NonNull
  public final SwipeRefreshLayout swipeEstablishments;

  @NonNull
  public final TextView txtCategorySelected;

  @NonNull
  public final EditText txtFilterEstablishment;

  /**
   * Private; bind calls it once all eleven lookups have returned views.
   */
  private ActivityFilterEstablishmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCategories, @NonNull ImageView imgListCategories,
      @NonNull LinearLayout lnLayoutCategory, @NonNull LinearLayout lvTypes,
      @NonNull ListView lvwCategory, @NonNull ListView lvwEstablishment,
      @NonNull SwitchCompat swFavorite, @NonNull SwitchCompat swWynks,
      @NonNull SwipeRefreshLayout swipeEstablishments, @NonNull TextView txtCategorySelected,
      @NonNull EditText txtFilterEstablishment) {
    this.rootView = rootView;
    this.btnCategories = btnCategories;
    this.imgListCategories = imgListCategories;
    this.lnLayoutCategory = lnLayoutCategory;
    this.lvTypes = lvTypes;
    this.lvwCategory = lvwCategory;
    this.lvwEstablishment = lvwEstablishment;
    this.swFavorite = swFavorite;
    this.swWynks = swWynks;
    this.swipeEstablishments = swipeEstablishments;
    this.txtCategorySelected = txtCategorySelected;
    this.txtFilterEstablishment = txtFilterEstablishment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterEstablishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_filter_establishment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterEstablishmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. With lvwCategory absent, id ends as R.id.lvwCategory and the
    // views from lvwEstablishment through txtFilterEstablishment are never searched, so only that
    // one id is reported.
    missingId: {
      id = R.id.btnCategories;
      LinearLayout btnCategories = ViewBindings.findChildViewById(rootView, id);
      if (btnCategories == null) {
        break missingId;
      }

      id = R.id.imgListCategories;
      ImageView imgListCategories = ViewBindings.findChildViewById(rootView, id);
      if (imgListCategories == null) {
        break missingId;
      }

      id = R.id.lnLayoutCategory;
      LinearLayout lnLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnLayoutCategory == null) {
        break missingId;
      }

      id = R.id.lvTypes;
      LinearLayout lvTypes = ViewBindings.findChildViewById(rootView, id);
      if (lvTypes == null) {
        break missingId;
      }

      id = R.id.lvwCategory;
      ListView lvwCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvwCategory == null) {
        break missingId;
      }

      id = R.id.lvwEstablishment;
      ListView lvwEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (lvwEstablishment == null) {
        break missingId;
      }

      id = R.id.swFavorite;
      SwitchCompat swFavorite = ViewBindings.findChildViewById(rootView, id);
      if (swFavorite == null) {
        break missingId;
      }

      id = R.id.swWynks;
      SwitchCompat swWynks = ViewBindings.findChildViewById(rootView, id);
      if (swWynks == null) {
        break missingId;
      }

      id = R.id.swipeEstablishments;
      SwipeRefreshLayout swipeEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (swipeEstablishments == null) {
        break missingId;
      }

      id = R.id.txtCategorySelected;
      TextView txtCategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (txtCategorySelected == null) {
        break missingId;
      }

      id = R.id.txtFilterEstablishment;
      EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEstablishment == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; any other root type throws ClassCastException here,
      // after every child was found.
      return new ActivityFilterEstablishmentBinding((RelativeLayout) rootView, btnCategories,
          imgListCategories, lnLayoutCategory, lvTypes, lvwCategory, lvwEstablishment, swFavorite,
          swWynks, swipeEstablishments, txtCategorySelected, txtFilterEstablishment);
    }
    // id is the first missing id; getResourceName renders it as package:id/entry for the exception
    // message, for example one ending in id/lvwCategory in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
