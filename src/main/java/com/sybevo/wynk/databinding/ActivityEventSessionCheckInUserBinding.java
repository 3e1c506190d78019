/*
 * Binds the activity_event_session_check_in_user layout: a LinearLayout root, btnClose, a save
 * Button, layoutInner, a RecyclerView and two TextViews. Both inflate methods build the tree and
 * pass it to bind, which resolves six children by id in order and throws on the first one that is
 * missing. closeExt is the root itself, not a child, so getRoot and closeExt are the same view.
 * All fields are final, so the binding never changes after bind returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityEventSessionCheckInUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final Button buttonSave;

  /**
   * Points at the root LinearLayout, not at a separate child, because bind assigns it from
   * rootView.
   */
  @NonNull
  public final LinearLayout closeExt;

  @NonNull
  public final LinearLayout layoutInner;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewTime;

  private ActivityEventSessionCheckInUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClose, @NonNull Button buttonSave, @NonNull LinearLayout closeExt,
      @NonNull LinearLayout layoutInner, @NonNull RecyclerView recycler,
      @NonNull TextView textViewDate, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.buttonSave = buttonSave;
    this.closeExt = closeExt;
    this.layoutInner = layoutInner;
    this.recycler = recycler;
    this.textViewDate = textViewDate;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventSessionCheckInUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventSessionCheckInUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root; the parent is still used for the
    // root's layout parameters when non-null.
    View root = inflater.inflate(R.layout.activity_event_session_check_in_user, parent, false);
    // Attaching requires parent to be non-null; attachToParent true with no parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventSessionCheckInUserBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which is the missing one whenever control breaks out
    // of the block.
    int id;
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // No id lookup: closeExt is the root cast to LinearLayout, so it can never be the missing
      // view reported below.
      LinearLayout closeExt = (LinearLayout) rootView;

      id = R.id.layoutInner;
      // A view with id layoutInner that is not a LinearLayout throws ClassCastException here
      // instead of reaching the missing-view message.
      LinearLayout layoutInner = ViewBindings.findChildViewById(rootView, id);
      if (layoutInner == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the same root object fills both rootView and
      // closeExt.
      return new ActivityEventSessionCheckInUserBinding((LinearLayout) rootView, btnClose,
          buttonSave, closeExt, layoutInner, recycler, textViewDate, textViewTime);
    }
    // Turns the last attempted id into a name such as com.sybevo.wynk:id/textViewTime, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
