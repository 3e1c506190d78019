/*
 * Gives typed access to the seven child views of one participant list row: the allUserInfo
 * container and six text views, among them textStatusText and textViewRemove. Callers either
 * inflate the layout, which then calls bind on the new root, or call bind on a row already
 * inflated. On both paths bind checks every child id before any binding exists, so a binding never
 * holds a null view.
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

public final class ListEventParticipantItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final: callers change the views' content, but the references stay fixed
   * for the binding's life.
   */
  @NonNull
  public final LinearLayout allUserInfo;

  @NonNull
  public final TextView textStatusText;

  @NonNull
  public final TextView textViewCPF;

  @NonNull
  public final TextView textViewIdade;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final TextView textViewResponsavel;

  private ListEventParticipantItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allUserInfo, @NonNull TextView textStatusText,
      @NonNull TextView textViewCPF, @NonNull TextView textViewIdade,
      @NonNull TextView textViewName, @NonNull TextView textViewRemove,
      @NonNull TextView textViewResponsavel) {
    this.rootView = rootView;
    this.allUserInfo = allUserInfo;
    this.textStatusText = textStatusText;
    this.textViewCPF = textViewCPF;
    this.textViewIdade = textViewIdade;
    this.textViewName = textViewName;
    this.textViewRemove = textViewRemove;
    this.textViewResponsavel = textViewResponsavel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEventParticipantItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row comes back unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEventParticipantItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the row root; with attachToParent true the row is
    // then added to parent as its last child.
    View root = inflater.inflate(R.layout.list_event_participant_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEventParticipantItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the failed
    // view; for example, a missing textViewRemove breaks after five successful lookups with id
    // equal to R.id.textViewRemove.
    missingId: {
      id = R.id.allUserInfo;
      LinearLayout allUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (allUserInfo == null) {
        break missingId;
      }

      id = R.id.textStatusText;
      TextView textStatusText = ViewBindings.findChildViewById(rootView, id);
      if (textStatusText == null) {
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

      id = R.id.textViewRemove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      id = R.id.textViewResponsavel;
      TextView textViewResponsavel = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponsavel == null) {
        break missingId;
      }

      // The root cast to LinearLayout matches getRoot's return type; a root of another type throws
      // ClassCastException here.
      return new ListEventParticipantItemLayoutBinding((LinearLayout) rootView, allUserInfo,
          textStatusText, textViewCPF, textViewIdade, textViewName, textViewRemove,
          textViewResponsavel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view as that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
