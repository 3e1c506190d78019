/*
 * Binds the fragment_panel_exchange layout, which carries the same three child ids as the giftcard
 * binding: a title TextView, a RecyclerView and a second TextView. inflate creates the tree
 * detached, attaches it to parent only on request, then calls bind, which resolves
 * fragment_panel_giftcard_title, recycler_market and text_market in that order. The binding is
 * built only when all three exist; otherwise bind throws a NullPointerException naming the first
 * missing id.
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

public final class FragmentPanelExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentPanelGiftcardTitle;

  @NonNull
  public final RecyclerView recyclerMarket;

  @NonNull
  public final TextView textMarket;

  private FragmentPanelExchangeBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPanelExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's own top view. With attachToParent
    // true, parent must not be null for the addView.
    View root = inflater.inflate(R.layout.fragment_panel_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelExchangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id is shared with the giftcard binding, yet it is searched only beneath this layout's
      // root, so the exchange layout must define it too.
      id = R.id.fragment_panel_giftcard_title;
      TextView fragmentPanelGiftcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPanelGiftcardTitle == null) {
        break missingId;
      }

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

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new FragmentPanelExchangeBinding((LinearLayout) rootView, fragmentPanelGiftcardTitle,
          recyclerMarket, textMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
