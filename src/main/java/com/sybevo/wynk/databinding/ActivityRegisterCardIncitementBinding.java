/*
 * Binds the activity_register_card_incitement layout: a LinearLayout root holding two Buttons, a
 * RecyclerView, two TextViews and a LinearLayout. The static inflate overloads create the view
 * tree and defer to bind. bind looks up all six children by ID and constructs the binding only
 * once none is missing. Fields are final and set once, so a binding stays tied to the tree it was
 * built from.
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

public final class ActivityRegisterCardIncitementBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button letLateButtton;

  /**
   * Only located here: bind sets neither an adapter nor a layout manager, so the caller must set
   * them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLineStroke;

  private ActivityRegisterCardIncitementBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull Button letLateButtton,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull LinearLayout topLineStroke) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.letLateButtton = letLateButtton;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.topLineStroke = topLineStroke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCardIncitementBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null parent and false, giving an unattached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCardIncitementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes layout parameters; attaching happens next and requires a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.activity_register_card_incitement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCardIncitementBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups share one jump target; the first null leaves id at that view's ID and skips
    // the rest.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The ID and the field both read letLateButtton; a rename must change both.
      id = R.id.letLateButtton;
      Button letLateButtton = ViewBindings.findChildViewById(rootView, id);
      if (letLateButtton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLineStroke;
      LinearLayout topLineStroke = ViewBindings.findChildViewById(rootView, id);
      if (topLineStroke == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityRegisterCardIncitementBinding((LinearLayout) rootView, confirmButton,
          letLateButtton, recyclerView, subtitle, title, topLineStroke);
    }
    // Example: with recyclerView absent, the first two lookups pass, id is R.id.recyclerView at
    // the break, and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
