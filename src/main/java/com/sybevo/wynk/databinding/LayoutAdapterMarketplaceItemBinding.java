/*
 * Holds an item layout rooted at a LinearLayout whose single required child is a RoundedImageView.
 * Both inflate overloads end in bind. bind either returns an instance holding that view, or throws
 * a NullPointerException naming its ID when the view is absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.RoundedImageView;

public final class LayoutAdapterMarketplaceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgMarketpalceEstablishment;

  private LayoutAdapterMarketplaceItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgMarketpalceEstablishment) {
    this.rootView = rootView;
    this.imgMarketpalceEstablishment = imgMarketpalceEstablishment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterMarketplaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterMarketplaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always returns the layout root, and attaching is left to addView below. That
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_adapter_marketplace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterMarketplaceItemBinding bind(@NonNull View rootView) {
    int id;
    // With one child the labelled block has a single exit. A null lookup breaks out with id still
    // holding R.id.imgMarketpalceEstablishment.
    missingId: {
      id = R.id.imgMarketpalceEstablishment;
      RoundedImageView imgMarketpalceEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (imgMarketpalceEstablishment == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after the child is found, so an absent child is
      // reported even when the root type is also wrong.
      return new LayoutAdapterMarketplaceItemBinding((LinearLayout) rootView,
          imgMarketpalceEstablishment);
    }
    // The resource name for id is built into the NullPointerException message, so the failure
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
