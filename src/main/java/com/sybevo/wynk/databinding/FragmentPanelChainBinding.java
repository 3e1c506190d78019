/*
 * Binds the fragment_panel_chain layout: a LinearLayout root holding a RecyclerView
 * (recycler_panel_chain) and a TextView (text_panel_chain). The inflate overloads share one path:
 * inflate without attaching, optionally add the root to a parent, then call bind. bind resolves
 * both children and builds the binding through the private constructor, or throws a
 * NullPointerException for the first missing id.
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

public final class FragmentPanelChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerPanelChain;

  @NonNull
  public final TextView textPanelChain;

  private FragmentPanelChainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerPanelChain, @NonNull TextView textPanelChain) {
    this.rootView = rootView;
    this.recyclerPanelChain = recyclerPanelChain;
    this.textPanelChain = textPanelChain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelChainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the root is left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_panel_chain, parent, false);
    // Attachment is done here rather than by the inflater so root stays the layout's own view. A
    // null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelChainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_panel_chain;
      RecyclerView recyclerPanelChain = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanelChain == null) {
        break missingId;
      }

      // Checked second: it is looked up only once recycler_panel_chain was found.
      id = R.id.text_panel_chain;
      TextView textPanelChain = ViewBindings.findChildViewById(rootView, id);
      if (textPanelChain == null) {
        break missingId;
      }

      return new FragmentPanelChainBinding((LinearLayout) rootView, recyclerPanelChain,
          textPanelChain);
    }
    // The text reads like "Missing required view with ID: com.sybevo.wynk:id/text_panel_chain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
