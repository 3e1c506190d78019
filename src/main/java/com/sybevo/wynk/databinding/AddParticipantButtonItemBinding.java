/*
 * Inflates the add-participant item layout and wraps it in a holder whose root is a
 * ConstraintLayout and whose one button is a public field. The one-argument inflate delegates to
 * the three-argument inflate. That one inflates without attaching, optionally adds the root to the
 * parent, then hands it to bind, which finds the button or throws.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class AddParticipantButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddParticipant;

  private AddParticipantButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddParticipant) {
    this.rootView = rootView;
    this.btnAddParticipant = btnAddParticipant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddParticipantButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddParticipantButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since parent.addView is called on it; the
    // inflater itself never attaches, so the view is added once at most.
    View root = inflater.inflate(R.layout.add_participant_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddParticipantButtonItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.btn_add_participant;
      Button btnAddParticipant = ViewBindings.findChildViewById(rootView, id);
      if (btnAddParticipant == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AddParticipantButtonItemBinding((ConstraintLayout) rootView, btnAddParticipant);
    }
    // The full resource name, e.g. "com.sybevo.wynk:id/btn_add_participant", ends up in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
