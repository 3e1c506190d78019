/*
 * Keeps typed references to the fragment_chain_home layout: a LinearLayout root, a GridView, two
 * SwipeRefreshLayouts and a TextView, all required. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing view to bind. Either way, bind resolves the
 * four children by id and throws before construction if one is absent, so each public field is set
 * once and is never null.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentChainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView lstVwEstablishments;

  @NonNull
  public final SwipeRefreshLayout swipeEstablishments;

  @NonNull
  public final SwipeRefreshLayout swipeTxtEstablishments;

  @NonNull
  public final TextView txtEstablishmentEmpyt;

  private FragmentChainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull GridView lstVwEstablishments, @NonNull SwipeRefreshLayout swipeEstablishments,
      @NonNull SwipeRefreshLayout swipeTxtEstablishments, @NonNull TextView txtEstablishmentEmpyt) {
    this.rootView = rootView;
    this.lstVwEstablishments = lstVwEstablishments;
    this.swipeEstablishments = swipeEstablishments;
    this.swipeTxtEstablishments = swipeTxtEstablishments;
    this.txtEstablishmentEmpyt = txtEstablishmentEmpyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chain_home, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChainHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labeled
    // block with id still naming that child. For example, a missing swipeTxtEstablishments skips
    // the last lookup and reports its own id.
    missingId: {
      id = R.id.lstVwEstablishments;
      GridView lstVwEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (lstVwEstablishments == null) {
        break missingId;
      }

      id = R.id.swipeEstablishments;
      SwipeRefreshLayout swipeEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (swipeEstablishments == null) {
        break missingId;
      }

      id = R.id.swipeTxtEstablishments;
      SwipeRefreshLayout swipeTxtEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (swipeTxtEstablishments == null) {
        break missingId;
      }

      id = R.id.txtEstablishmentEmpyt;
      TextView txtEstablishmentEmpyt = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablishmentEmpyt == null) {
        break missingId;
      }

      return new FragmentChainHomeBinding((LinearLayout) rootView, lstVwEstablishments,
          swipeEstablishments, swipeTxtEstablishments, txtEstablishmentEmpyt);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
