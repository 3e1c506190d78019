/*
 * Holds direct references to the button, five text views and inner check-in container of one
 * inflated participant row, so code filling the row need not search the view tree. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each required child by id in
 * a fixed order, then either builds the binding or throws naming the first id not found.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ListEventParticipantCheckInItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final TextView textViewCPF;

  @NonNull
  public final TextView textViewIdade;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewResponsavel;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final LinearLayout viewCheckIn;

  /**
   * Private, so every instance comes from bind with a non-null view for each field.
   */
  private ListEventParticipantCheckInItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckIn, @NonNull TextView textViewCPF, @NonNull TextView textViewIdade,
      @NonNull TextView textViewName, @NonNull TextView textViewResponsavel,
      @NonNull TextView txtStatus, @NonNull LinearLayout viewCheckIn) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.textViewCPF = textViewCPF;
    this.textViewIdade = textViewIdade;
    this.textViewName = textViewName;
    this.textViewResponsavel = textViewResponsavel;
    this.txtStatus = txtStatus;
    this.viewCheckIn = viewCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEventParticipantCheckInItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEventParticipantCheckInItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row itself; passing parent
    // still lets the root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.list_event_participant_check_in_item_layout, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEventParticipantCheckInItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups search below rootView, not rootView itself, and their order fixes which id is
    // reported: with both textViewCPF and txtStatus absent, the message names textViewCPF.
    missingId: {
      id = R.id.btnCheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.textViewCPF;
      TextView textViewCPF = ViewBindings.findChildViewById(rootView, id);
      if (textViewCPF == null) {
        break missingId;
      }

      id = R.id.textViewIdade;
      TextView textViewIdade = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdade == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewResponsavel;
      TextView textViewResponsavel = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponsavel == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.viewCheckIn;
      LinearLayout viewCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckIn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ListEventParticipantCheckInItemLayoutBinding((LinearLayout) rootView, btnCheckIn,
          textViewCPF, textViewIdade, textViewName, textViewResponsavel, txtStatus, viewCheckIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
