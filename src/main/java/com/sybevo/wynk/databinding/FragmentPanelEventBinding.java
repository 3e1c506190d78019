/*
 * Binds the fragment_panel_event layout, exposing a RecyclerView and two TextViews,
 * txtTitleEstablisment and txtVerMais, as final fields under a LinearLayout root. inflate builds
 * the tree without attaching, adds it to a parent when asked, and passes the root to bind. bind
 * checks the three ids in field order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it did not find.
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

public final class FragmentPanelEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPanelStablishment;

  @NonNull
  public final TextView txtTitleEstablisment;

  @NonNull
  public final TextView txtVerMais;

  private FragmentPanelEventBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPanelEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's top view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_panel_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If txtTitleEstablisment and txtVerMais are both absent, the break at the first of them
    // decides the message, so only txtTitleEstablisment is reported.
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

      // All three lookups succeeded by here, so every field is non-null.
      return new FragmentPanelEventBinding((LinearLayout) rootView, recyclerPanelStablishment,
          txtTitleEstablisment, txtVerMais);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
