/*
 * Wraps the market panel layout so code can reach its RecyclerView and TextView as typed fields.
 * Callers go through inflate, which ends in bind, or call bind on an existing root. bind checks
 * that both children exist before it builds the object. The public fields are final, so they keep
 * pointing at the views found in that single lookup.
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

public final class FragmentPanelMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMarket;

  @NonNull
  public final TextView textMarket;

  private FragmentPanelMarketBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPanelMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, so the returned View is always the layout root. The
    // optional attach is then done by hand with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_panel_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelMarketBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the code leaves this block and reaches the throw with id holding
    // the missing view's id. The resource name of that id then goes into the exception message.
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

      // The root is cast to LinearLayout, so a layout whose root is a different view type fails
      // with ClassCastException.
      return new FragmentPanelMarketBinding((LinearLayout) rootView, recyclerMarket, textMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
