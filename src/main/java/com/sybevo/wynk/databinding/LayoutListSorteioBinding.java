/*
 * Binds the layout_list_sorteio tree, whose root is a SorteioItem holding the TextView txtNumber.
 * Each inflate overload inflates the layout, attaches it if asked, and passes the root to bind.
 * bind resolves txtNumber and builds the holder.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.SorteioItem;

public final class LayoutListSorteioBinding implements ViewBinding {
  @NonNull
  private final SorteioItem rootView;

  @NonNull
  public final TextView txtNumber;

  private LayoutListSorteioBinding(@NonNull SorteioItem rootView, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public SorteioItem getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListSorteioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListSorteioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_sorteio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListSorteioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      return new LayoutListSorteioBinding((SorteioItem) rootView, txtNumber);
    }
    // Reached only after a break. The resource name of txtNumber is looked up from the root's
    // resources and used as the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
