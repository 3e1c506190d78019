/*
 * Binds the views of the fragment_exchange_select layout to final typed fields; its four required
 * children include a SwipeRefreshLayout and a RecyclerView. inflate builds the tree and passes its
 * root to bind. bind checks each child in turn and either returns a complete binding or throws for
 * the first absent id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentExchangeSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to LinearLayout, so a layout with another
   * root element fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentExchangeSelectLayout;

  @NonNull
  public final TextView fragmentExchangeSelectTextTicket;

  @NonNull
  public final RecyclerView partnerRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipePartners;

  private FragmentExchangeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentExchangeSelectLayout,
      @NonNull TextView fragmentExchangeSelectTextTicket,
      @NonNull RecyclerView partnerRecyclerView, @NonNull SwipeRefreshLayout swipePartners) {
    this.rootView = rootView;
    this.fragmentExchangeSelectLayout = fragmentExchangeSelectLayout;
    this.fragmentExchangeSelectTextTicket = fragmentExchangeSelectTextTicket;
    this.partnerRecyclerView = partnerRecyclerView;
    this.swipePartners = swipePartners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value returned is the layout's own root,
    // which is what bind expects; when asked, attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_exchange_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, so when several children are missing
    // only the first is reported, for example fragment_exchange_select_layout if it is absent.
    missingId: {
      id = R.id.fragment_exchange_select_layout;
      LinearLayout fragmentExchangeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeSelectLayout == null) {
        break missingId;
      }

      id = R.id.fragment_exchange_select_text_ticket;
      TextView fragmentExchangeSelectTextTicket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExchangeSelectTextTicket == null) {
        break missingId;
      }

      id = R.id.partner_recycler_view;
      RecyclerView partnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipePartners;
      SwipeRefreshLayout swipePartners = ViewBindings.findChildViewById(rootView, id);
      if (swipePartners == null) {
        break missingId;
      }

      return new FragmentExchangeSelectBinding((LinearLayout) rootView, fragmentExchangeSelectLayout,
          fragmentExchangeSelectTextTicket, partnerRecyclerView, swipePartners);
    }
    // The NullPointerException carries the resource name of the id that failed and is thrown
    // before any binding object exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
