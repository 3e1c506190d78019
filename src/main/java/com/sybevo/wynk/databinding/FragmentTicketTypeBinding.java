/*
 * Binds the fragment_ticket_type layout to typed fields: a ConstraintLayout root holding a
 * RecyclerView and an included top bar. inflate creates the tree, and bind resolves rvTickets and
 * then topBar by ID, wrapping topBar in its own binding. If either child is absent, bind stops
 * with a NullPointerException naming its resource.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentTicketTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final CommonTopBarBinding topBar;

  private FragmentTicketTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTickets, @NonNull CommonTopBarBinding topBar) {
    this.rootView = rootView;
    this.rvTickets = rvTickets;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. If attachToParent is true, addView below does the attaching, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_ticket_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketTypeBinding bind(@NonNull View rootView) {
    int id;
    // rvTickets is checked first, so if both children are missing the message names rvTickets. id
    // is set before each search so that it identifies the failing view.
    missingId: {
      id = R.id.rvTickets;
      RecyclerView rvTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvTickets == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_topBar = CommonTopBarBinding.bind(topBar);

      // The cast needs the top view of the tree to be a ConstraintLayout. bind also accepts a tree
      // inflated elsewhere, as long as this holds.
      return new FragmentTicketTypeBinding((ConstraintLayout) rootView, rvTickets, binding_topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
