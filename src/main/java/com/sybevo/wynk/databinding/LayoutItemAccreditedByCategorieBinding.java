/*
 * Gives typed access to the views of the layout_item_accredited_by_categorie layout: a
 * RelativeLayout root with two ImageViews and four TextViews. Callers can inflate the layout
 * through either inflate overload, both of which end in bind. They can also hand an already
 * inflated root straight to bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all six are found; otherwise it throws, so a constructed binding never holds
 * a null view. Every field is final and set once by the private constructor, which only bind
 * calls.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemAccreditedByCategorieBinding implements ViewBinding {
  /**
   * The object getRoot returns; the six public fields are views that bind found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIsFollow;

  @NonNull
  public final ImageView imgEstablishment;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressResume;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtEstablishment;

  private LayoutItemAccreditedByCategorieBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIsFollow, @NonNull ImageView imgEstablishment,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressResume,
      @NonNull TextView txtCategory, @NonNull TextView txtEstablishment) {
    this.rootView = rootView;
    this.imageIsFollow = imageIsFollow;
    this.imgEstablishment = imgEstablishment;
    this.txtAddress = txtAddress;
    this.txtAddressResume = txtAddressResume;
    this.txtCategory = txtCategory;
    this.txtEstablishment = txtEstablishment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAccreditedByCategorieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes are not turned into layout params,
    // and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAccreditedByCategorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params for the
    // root. Attaching is left to addView below so that it happens only when asked, and a true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_accredited_by_categorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAccreditedByCategorieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageIsFollow;
      ImageView imageIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (imageIsFollow == null) {
        break missingId;
      }

      id = R.id.imgEstablishment;
      ImageView imgEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (imgEstablishment == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressResume;
      TextView txtAddressResume = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressResume == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtEstablishment;
      TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablishment == null) {
        break missingId;
      }

      // The cast of rootView is checked only here, so a root that is not a RelativeLayout passes
      // all six lookups and then fails with ClassCastException instead of the missing-view
      // message.
      return new LayoutItemAccreditedByCategorieBinding((RelativeLayout) rootView, imageIsFollow,
          imgEstablishment, txtAddress, txtAddressResume, txtCategory, txtEstablishment);
    }
    // Reached only by a break, with id holding the first id in lookup order that was not found.
    // For example, with imageIsFollow and imgEstablishment present but txtAddress absent,
    // getResourceName turns R.id.txtAddress into its full resource name and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
