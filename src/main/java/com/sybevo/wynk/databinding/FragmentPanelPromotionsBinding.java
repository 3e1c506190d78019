/*
 * Gives typed access to a title TextView, a RecyclerView and a TextView in the promotions panel
 * layout. inflate creates the view tree and passes its root to bind, and bind can also be called
 * alone on a root inflated elsewhere. bind resolves the three ids in order and throws on the first
 * absent child. A returned instance therefore has every field set and never changes it.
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

public final class FragmentPanelPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentPanelTitle;

  @NonNull
  public final RecyclerView recyclerMarket;

  @NonNull
  public final TextView textMarket;

  private FragmentPanelPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentPanelTitle, @NonNull RecyclerView recyclerMarket,
      @NonNull TextView textMarket) {
    this.rootView = rootView;
    this.fragmentPanelTitle = fragmentPanelTitle;
    this.recyclerMarket = recyclerMarket;
    this.textMarket = textMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the returned root is detached and carries no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached to it, so bind receives the layout
    // root and not the container. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_panel_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled break sends any failed lookup to the throw with id unchanged from that lookup.
    // The message then carries that id's resource name, which points to the missing view.
    missingId: {
      id = R.id.fragment_panel_title;
      TextView fragmentPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPanelTitle == null) {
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

      // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new FragmentPanelPromotionsBinding((LinearLayout) rootView, fragmentPanelTitle,
          recyclerMarket, textMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
