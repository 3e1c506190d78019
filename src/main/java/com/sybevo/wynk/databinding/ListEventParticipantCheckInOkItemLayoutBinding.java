/*
 * Binds a row layout with the same four text views and viewCheckIn container as the check-in row,
 * but with no button or status view. inflate loads the layout and delegates to bind, which
 * resolves each child by id and fails fast with the resource name of the first one not found.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ListEventParticipantCheckInOkItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCPF;

  @NonNull
  public final TextView textViewIdade;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewResponsavel;

  @NonNull
  public final LinearLayout viewCheckIn;

  /**
   * Every argument is non-null by construction, since bind is the only caller.
   */
  private ListEventParticipantCheckInOkItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCPF, @NonNull TextView textViewIdade,
      @NonNull TextView textViewName, @NonNull TextView textViewResponsavel,
      @NonNull LinearLayout viewCheckIn) {
    this.rootView = rootView;
    this.textViewCPF = textViewCPF;
    this.textViewIdade = textViewIdade;
    this.textViewName = textViewName;
    this.textViewResponsavel = textViewResponsavel;
    this.viewCheckIn = viewCheckIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEventParticipantCheckInOkItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent is given, so the root's layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEventParticipantCheckInOkItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation so that the returned view is always the row root, which
    // bind expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.list_event_participant_check_in_ok_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEventParticipantCheckInOkItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Five lookups run in the order textViewCPF, textViewIdade, textViewName, textViewResponsavel,
    // viewCheckIn; only the first failure in this order is reported.
    missingId: {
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

      id = R.id.viewCheckIn;
      LinearLayout viewCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckIn == null) {
        break missingId;
      }

      return new ListEventParticipantCheckInOkItemLayoutBinding((LinearLayout) rootView, textViewCPF,
          textViewIdade, textViewName, textViewResponsavel, viewCheckIn);
    }
    // Turns the failed id into its full resource name, package:id/entry, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
