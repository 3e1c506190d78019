/*
 * Keeps references to the fragment_coupons_eletronic layout: a RelativeLayout root and five
 * required children, among them a TextView btnPlus, a RecyclerView, a plain View named skeleton
 * and two more TextViews. bind looks up the children in declaration order. It either returns a
 * fully populated binding or throws a NullPointerException carrying the resource name of the first
 * child it could not find. inflate inflates the layout, attaches it if asked, and hands the root
 * to bind.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentCouponsEletronicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnPlus;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View skeleton;

  @NonNull
  public final TextView txtListEmpty;

  @NonNull
  public final TextView txtQtdCoupon;

  private FragmentCouponsEletronicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPlus, @NonNull RecyclerView recycler, @NonNull View skeleton,
      @NonNull TextView txtListEmpty, @NonNull TextView txtQtdCoupon) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.recycler = recycler;
    this.skeleton = skeleton;
    this.txtListEmpty = txtListEmpty;
    this.txtQtdCoupon = txtQtdCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsEletronicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsEletronicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below attaches the view, not the inflater; a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.fragment_coupons_eletronic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsEletronicBinding bind(@NonNull View rootView) {
    int id;
    // For example, if txtListEmpty is missing, btnPlus, recycler and skeleton are found first. The
    // break then leaves id at R.id.txtListEmpty, and txtQtdCoupon is never searched.
    missingId: {
      id = R.id.btnPlus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.skeleton;
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.txtListEmpty;
      TextView txtListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtListEmpty == null) {
        break missingId;
      }

      id = R.id.txtQtdCoupon;
      TextView txtQtdCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdCoupon == null) {
        break missingId;
      }

      return new FragmentCouponsEletronicBinding((RelativeLayout) rootView, btnPlus, recycler,
          skeleton, txtListEmpty, txtQtdCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
