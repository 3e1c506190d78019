/*
 * Binds the marketplace panel layout to typed references for one RecyclerView and two TextViews.
 * The inflate overloads create the views and pass the root to bind, which looks up each child by
 * id in a fixed order. bind stops at the first absent child and throws, so no instance is built
 * with a missing view. The recycler and title fields use the same ids as the establishment panel
 * binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPanelMarketplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPanelStablishment;

  @NonNull
  public final TextView txtTitleEstablisment;

  @NonNull
  public final TextView txtVerMais;

  private FragmentPanelMarketplaceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPanelStablishment, @NonNull TextView txtTitleEstablisment,
      @NonNull TextView txtVerMais) {
    this.rootView = rootView;
    this.recyclerPanelStablishment = recyclerPanelStablishment;
    this.txtTitleEstablisment = txtTitleEstablisment;
    this.txtVerMais = txtVerMais;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, for callers that add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root. parent is passed only to shape
    // the root's layout params, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_panel_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelMarketplaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycler, title, txtVerMais. The first null found breaks out to the
    // throw with id still set, so later views are never checked after a failure.
    missingId: {
      id = R.id.recycler_panel_stablishment;
      RecyclerView recyclerPanelStablishment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanelStablishment == null) {
        break missingId;
      }

      id = R.id.txtTitleEstablisment;
      TextView txtTitleEstablisment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEstablisment == null) {
        break missingId;
      }

      id = R.id.txtVerMais;
      TextView txtVerMais = ViewBindings.findChildViewById(rootView, id);
      if (txtVerMais == null) {
        break missingId;
      }

      // The constructor receives rootView cast to LinearLayout, which throws ClassCastException if
      // the layout root is another type.
      return new FragmentPanelMarketplaceBinding((LinearLayout) rootView,
          recyclerPanelStablishment, txtTitleEstablisment, txtVerMais);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
