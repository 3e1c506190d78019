/*
 * Binds the event-session layout (a ConstraintLayout holding a RecyclerView and an included top
 * bar) into one object. inflate builds the tree and passes the root to bind. bind first finds
 * rvSessions, then finds the top bar as a plain View and wraps it in its own CommonTopBarBinding.
 * The top bar's children are therefore reached through the nested topBar binding, not as fields of
 * this class.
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

public final class FragmentEventSessionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSessions;

  @NonNull
  public final CommonTopBarBinding topBar;

  private FragmentEventSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSessions, @NonNull CommonTopBarBinding topBar) {
    this.rootView = rootView;
    this.rvSessions = rvSessions;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvSessions;
      RecyclerView rvSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvSessions == null) {
        break missingId;
      }

      id = R.id.topBar;
      // Looked up as a plain View because it is handed to CommonTopBarBinding.bind, not stored
      // directly. That nested bind runs only after this id is found, and anything it throws passes
      // out of this method uncaught.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      CommonTopBarBinding binding_topBar = CommonTopBarBinding.bind(topBar);

      // Both lookups succeeded at this point. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentEventSessionBinding((ConstraintLayout) rootView, rvSessions, binding_topBar
      );
    }
    // id holds R.id.rvSessions or R.id.topBar, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
