/*
 * Binds the dialog_lottery_sortition layout, whose CardView root is exposed twice: as the private
 * root and as the public activityProfile field. Eight children are looked up by id: two
 * LinearLayouts, a CircleImage, a RecyclerView and four TextViews. Both inflate overloads feed the
 * new root into bind. bind fails with a NullPointerException that names the first id it cannot
 * find, so every field of a returned binding is non-null.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class DialogLotterySortitionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView and getRoot, so changes made through either are
   * visible through both.
   */
  @NonNull
  public final CardView activityProfile;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final CircleImage imgSortition;

  @NonNull
  public final LinearLayout linearInitial;

  /**
   * Exposed as a bare RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtCouponsCompeting;

  @NonNull
  public final TextView txtFindCoupons;

  @NonNull
  public final TextView txtQtdCoupons;

  @NonNull
  public final TextView txtTitle;

  /**
   * rootView and activityProfile both receive the same root cast, so the two parameters are always
   * one object here.
   */
  private DialogLotterySortitionBinding(@NonNull CardView rootView,
      @NonNull CardView activityProfile, @NonNull LinearLayout btnClose,
      @NonNull CircleImage imgSortition, @NonNull LinearLayout linearInitial,
      @NonNull RecyclerView recycler, @NonNull TextView txtCouponsCompeting,
      @NonNull TextView txtFindCoupons, @NonNull TextView txtQtdCoupons,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnClose = btnClose;
    this.imgSortition = imgSortition;
    this.linearInitial = linearInitial;
    this.recycler = recycler;
    this.txtCouponsCompeting = txtCouponsCompeting;
    this.txtFindCoupons = txtFindCoupons;
    this.txtQtdCoupons = txtQtdCoupons;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotterySortitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given layout parameters from a
    // container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotterySortitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the CardView itself rather than the parent that would
    // be returned with true.
    View root = inflater.inflate(R.layout.dialog_lottery_sortition, parent, false);
    if (attachToParent) {
      // attachToParent is honoured only after inflation, which keeps the view passed to bind the
      // same in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotterySortitionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself fills activityProfile instead of a lookup by id, and this cast runs before
      // any child lookup, so a root that is not a CardView throws ClassCastException before any
      // missing-view check.
      CardView activityProfile = (CardView) rootView;

      // From here each child is checked in field order; for example, if imgSortition and recycler
      // were both absent, the exception would name imgSortition and recycler would never be
      // searched.
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgSortition;
      CircleImage imgSortition = ViewBindings.findChildViewById(rootView, id);
      if (imgSortition == null) {
        break missingId;
      }

      id = R.id.linearInitial;
      LinearLayout linearInitial = ViewBindings.findChildViewById(rootView, id);
      if (linearInitial == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtCouponsCompeting;
      TextView txtCouponsCompeting = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponsCompeting == null) {
        break missingId;
      }

      id = R.id.txtFindCoupons;
      TextView txtFindCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtFindCoupons == null) {
        break missingId;
      }

      id = R.id.txtQtdCoupons;
      TextView txtQtdCoupons = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdCoupons == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The same root is cast again for rootView; it is the object already held in
      // activityProfile.
      return new DialogLotterySortitionBinding((CardView) rootView, activityProfile, btnClose,
          imgSortition, linearInitial, recycler, txtCouponsCompeting, txtFindCoupons,
          txtQtdCoupons, txtTitle);
    }
    // id holds the last id tried, which is the missing one, because each branch sets id before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
