/*
 * Binds the shopping panel layout to typed fields for its RecyclerView and TextView. Both inflate
 * overloads end in bind, which looks up the two children by id and requires both to be present. If
 * either is missing, bind throws instead of returning a partly filled object. getRoot returns the
 * LinearLayout root that bind was given.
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

public final class FragmentPanelShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPanelShopping;

  @NonNull
  public final TextView textPanelShopping;

  private FragmentPanelShoppingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPanelShopping, @NonNull TextView textPanelShopping) {
    this.rootView = rootView;
    this.recyclerPanelShopping = recyclerPanelShopping;
    this.textPanelShopping = textPanelShopping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate, so the result stays the layout root that bind needs.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_panel_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelShoppingBinding bind(@NonNull View rootView) {
    int id;
    // A null result exits to the throw with id still holding the id that failed. The recycler is
    // looked up first, so it is the one named when both children are absent.
    missingId: {
      id = R.id.recycler_panel_shopping;
      RecyclerView recyclerPanelShopping = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanelShopping == null) {
        break missingId;
      }

      id = R.id.text_panel_shopping;
      TextView textPanelShopping = ViewBindings.findChildViewById(rootView, id);
      if (textPanelShopping == null) {
        break missingId;
      }

      // The cast requires the shopping layout's root element to be a LinearLayout.
      return new FragmentPanelShoppingBinding((LinearLayout) rootView, recyclerPanelShopping,
          textPanelShopping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
