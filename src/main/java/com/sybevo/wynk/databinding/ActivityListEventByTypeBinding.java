/*
 * Binds the views of the activity_list_event_by_type layout to typed final fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id in field order and calls the private constructor
 * only after every lookup succeeded, so every field of a built instance is non-null. The root must
 * be a LinearLayout, because it is returned by getRoot and also stored as mainTopBar. A missing
 * child makes bind throw rather than return a partial binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityListEventByTypeBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and it is the same object as the public mainTopBar field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnClosePublication;

  @NonNull
  public final ImageView btnFilterEstablishment;

  @NonNull
  public final LinearLayout cardFind;

  /**
   * Filled in bind from the root view itself, not from a child lookup, so it can never be the
   * missing view.
   */
  @NonNull
  public final LinearLayout mainTopBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView topbarMessages;

  @NonNull
  public final FrameLayout topbarMessagesLayout;

  @NonNull
  public final EditText txtFilter;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleTopBar;

  /**
   * Private, so bind is the only path to an instance; it stores the references without checking
   * them and relies on bind's null checks.
   */
  private ActivityListEventByTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnClosePublication, @NonNull ImageView btnFilterEstablishment,
      @NonNull LinearLayout cardFind, @NonNull LinearLayout mainTopBar,
      @NonNull RecyclerView recycler, @NonNull ImageView topbarMessages,
      @NonNull FrameLayout topbarMessagesLayout, @NonNull EditText txtFilter,
      @NonNull TextView txtTitle, @NonNull TextView txtTitleTopBar) {
    this.rootView = rootView;
    this.btnClosePublication = btnClosePublication;
    this.btnFilterEstablishment = btnFilterEstablishment;
    this.cardFind = cardFind;
    this.mainTopBar = mainTopBar;
    this.recycler = recycler;
    this.topbarMessages = topbarMessages;
    this.topbarMessagesLayout = topbarMessagesLayout;
    this.txtFilter = txtFilter;
    this.txtTitle = txtTitle;
    this.txtTitleTopBar = txtTitleTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListEventByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListEventByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach, so the parent only
    // supplies layout params and the returned view is the layout's own root rather than the
    // parent; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_list_event_by_type, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in declaration order and stops at the first absent one. For example, if
   * cardFind is missing, id still holds R.id.cardFind and the lookups for recycler and later
   * fields are never made.
   */
  @NonNull
  public static ActivityListEventByTypeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnClosePublication;
      LinearLayout btnClosePublication = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePublication == null) {
        break missingId;
      }

      id = R.id.btnFilterEstablishment;
      ImageView btnFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterEstablishment == null) {
        break missingId;
      }

      id = R.id.cardFind;
      LinearLayout cardFind = ViewBindings.findChildViewById(rootView, id);
      if (cardFind == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, after the first three children were found.
      LinearLayout mainTopBar = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.topbar_messages;
      ImageView topbarMessages = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessages == null) {
        break missingId;
      }

      id = R.id.topbar_messages_layout;
      FrameLayout topbarMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarMessagesLayout == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      EditText txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleTopBar;
      TextView txtTitleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleTopBar == null) {
        break missingId;
      }

      return new ActivityListEventByTypeBinding((LinearLayout) rootView, btnClosePublication,
          btnFilterEstablishment, cardFind, mainTopBar, recycler, topbarMessages,
          topbarMessagesLayout, txtFilter, txtTitle, txtTitleTopBar);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing cardFind ends the message with its cardFind entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
