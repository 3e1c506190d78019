/*
 * Exposes the RecyclerView and TextView of the market establishment layout as typed fields. Its
 * children use the same ids as the market panel binding, but the views are taken from a different
 * layout, fragment_panel_market_establishment. inflate produces the view tree and hands it to
 * bind. bind resolves each id and throws if any child is absent. A returned instance therefore
 * always has both fields set.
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

public final class FragmentPanelMarketEstablishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMarket;

  @NonNull
  public final TextView textMarket;

  private FragmentPanelMarketEstablishmentBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPanelMarketEstablishmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelMarketEstablishmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. That root is
    // what bind must receive, and any attach happens with addView only after inflation.
    View root = inflater.inflate(R.layout.fragment_panel_market_establishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelMarketEstablishmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the throw. Because id is assigned
    // before each lookup, the exception names exactly the child that was missing.
    missingId: {
      id = R.id.recycler_market;
      RecyclerView recyclerMarket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarket == null) {
        break missingId;
      }

      id = R.id.text_market;
      TextView textMarket = ViewBindings.findChildViewById(rootView, id);
      if (textMarket == null) {
        break missingId;
      }

      // This cast relies on the establishment layout having a LinearLayout as its root.
      return new FragmentPanelMarketEstablishmentBinding((LinearLayout) rootView, recyclerMarket,
          textMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
