/*
 * Exposes the RecyclerView and two TextViews of the establishment panel layout as typed fields.
 * Callers inflate the layout through either overload, which passes the root on to bind, or call
 * bind directly. bind looks up the recycler, then the panel text, then the title. It throws at the
 * first absent child, so every field of a returned instance is non-null. The recycler and title
 * share their ids with the marketplace panel binding but are read from this layout.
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

public final class FragmentPanelStablishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPanelStablishment;

  @NonNull
  public final TextView textPanelStablishment;

  @NonNull
  public final TextView txtTitleEstablisment;

  private FragmentPanelStablishmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPanelStablishment,
      @NonNull TextView textPanelStablishment, @NonNull TextView txtTitleEstablisment) {
    this.rootView = rootView;
    this.recyclerPanelStablishment = recyclerPanelStablishment;
    this.textPanelStablishment = textPanelStablishment;
    this.txtTitleEstablisment = txtTitleEstablisment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelStablishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params, for callers that add the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelStablishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and inflation never attaches. Attaching would
    // return the parent instead of the layout root passed to bind. A caller asking to attach must
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_panel_stablishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelStablishmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this labeled block for the throw while id still holds the current
    // view's id. For example, if only the title is absent, the first two lookups succeed and the
    // exception names the title's id.
    missingId: {
      id = R.id.recycler_panel_stablishment;
      RecyclerView recyclerPanelStablishment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanelStablishment == null) {
        break missingId;
      }

      id = R.id.text_panel_stablishment;
      TextView textPanelStablishment = ViewBindings.findChildViewById(rootView, id);
      if (textPanelStablishment == null) {
        break missingId;
      }

      id = R.id.txtTitleEstablisment;
      TextView txtTitleEstablisment = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleEstablisment == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException before
      // any object is built.
      return new FragmentPanelStablishmentBinding((LinearLayout) rootView,
          recyclerPanelStablishment, textPanelStablishment, txtTitleEstablisment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
