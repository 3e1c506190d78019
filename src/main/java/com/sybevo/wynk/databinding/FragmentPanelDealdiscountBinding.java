/*
 * Binds the fragment_panel_dealdiscount layout, holding a RecyclerView with id recycler_market and
 * a TextView with id text_market under a LinearLayout root. Both inflate overloads lead into bind,
 * which finds both children by id and constructs the binding only when both are present. Otherwise
 * it throws a NullPointerException built from the resource name of the missing id.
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

public final class FragmentPanelDealdiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMarket;

  @NonNull
  public final TextView textMarket;

  private FragmentPanelDealdiscountBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMarket, @NonNull TextView textMarket) {
    this.rootView = rootView;
    this.recyclerMarket = recyclerMarket;
    this.textMarket = textMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelDealdiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelDealdiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, so root is this layout's top view. parent, if any,
    // only supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.fragment_panel_dealdiscount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelDealdiscountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_market;
      RecyclerView recyclerMarket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarket == null) {
        break missingId;
      }

      // These ids also appear in the exchange and giftcard bindings, but each binding searches
      // only below its own root.
      id = R.id.text_market;
      TextView textMarket = ViewBindings.findChildViewById(rootView, id);
      if (textMarket == null) {
        break missingId;
      }

      return new FragmentPanelDealdiscountBinding((LinearLayout) rootView, recyclerMarket,
          textMarket);
    }
    // getResourceName turns the int id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
