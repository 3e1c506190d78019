/*
 * Binds the fragment_panel_giftcard layout: a LinearLayout root with a title TextView, a
 * RecyclerView and another TextView, reached through final fields. Both inflate overloads funnel
 * into bind, which checks fragment_panel_giftcard_title, recycler_market and text_market in turn.
 * It builds the binding through the private constructor only when all three are found; a missing
 * child stops the lookups at once and turns into a NullPointerException.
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

public final class FragmentPanelGiftcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentPanelGiftcardTitle;

  @NonNull
  public final RecyclerView recyclerMarket;

  @NonNull
  public final TextView textMarket;

  private FragmentPanelGiftcardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentPanelGiftcardTitle, @NonNull RecyclerView recyclerMarket,
      @NonNull TextView textMarket) {
    this.rootView = rootView;
    this.fragmentPanelGiftcardTitle = fragmentPanelGiftcardTitle;
    this.recyclerMarket = recyclerMarket;
    this.textMarket = textMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached and with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so root is always the layout's own view, the one bind
    // needs. That addView dereferences parent, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_panel_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelGiftcardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fragment_panel_giftcard_title;
      TextView fragmentPanelGiftcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPanelGiftcardTitle == null) {
        break missingId;
      }

      // Looked up only after the title was found, so a missing title hides whether this one
      // exists.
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

      return new FragmentPanelGiftcardBinding((LinearLayout) rootView, fragmentPanelGiftcardTitle,
          recyclerMarket, textMarket);
    }
    // Gives package:type/entry, e.g. com.sybevo.wynk:id/text_market, naming the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
