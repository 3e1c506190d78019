/*
 * Holds direct references to the children of the fragment_panel_association layout: a RecyclerView
 * and a TextView under a LinearLayout root. Both inflate paths end in bind, which resolves
 * recycler_panel_association and then text_panel_association by id. Only when both exist does it
 * call the private constructor; otherwise it throws a NullPointerException naming the first absent
 * id.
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

public final class FragmentPanelAssociationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPanelAssociation;

  @NonNull
  public final TextView textPanelAssociation;

  private FragmentPanelAssociationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPanelAssociation, @NonNull TextView textPanelAssociation) {
    this.rootView = rootView;
    this.recyclerPanelAssociation = recyclerPanelAssociation;
    this.textPanelAssociation = textPanelAssociation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's layout params, but the inflater still does not attach,
    // so root is the layout's top view and not parent.
    View root = inflater.inflate(R.layout.fragment_panel_association, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelAssociationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_panel_association;
      RecyclerView recyclerPanelAssociation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanelAssociation == null) {
        break missingId;
      }

      id = R.id.text_panel_association;
      TextView textPanelAssociation = ViewBindings.findChildViewById(rootView, id);
      if (textPanelAssociation == null) {
        break missingId;
      }

      // Reaching this point means both lookups succeeded, so neither field can hold null. The root
      // cast fails if the layout's top view is not a LinearLayout.
      return new FragmentPanelAssociationBinding((LinearLayout) rootView, recyclerPanelAssociation,
          textPanelAssociation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
