/*
 * Holds typed references to nine views under a LinearLayout root: two Buttons, five TextViews and
 * two ImageViews. Both inflate overloads create the tree from the same layout resource and pass it
 * to bind. bind resolves the views one at a time in a fixed order and stops at the first one that
 * is absent. Every field is final and is set once in the private constructor, so a binding keeps
 * pointing at the tree it was built from.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityCashbackConfirmationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView establishmentName;

  @NonNull
  public final ImageView establishtmentIcon;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final TextView seller;

  @NonNull
  public final TextView valueLabel;

  private ActivityCashbackConfirmationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull TextView date,
      @NonNull TextView establishmentName, @NonNull ImageView establishtmentIcon,
      @NonNull ImageView headerIcon, @NonNull TextView messageDescription,
      @NonNull TextView seller, @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.date = date;
    this.establishmentName = establishmentName;
    this.establishtmentIcon = establishtmentIcon;
    this.headerIcon = headerIcon;
    this.messageDescription = messageDescription;
    this.seller = seller;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top of the bound tree itself, not one of the child fields.
    return rootView;
  }

  @NonNull
  public static ActivityCashbackConfirmationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes get no params until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashbackConfirmationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true the root is added
    // afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cashback_confirmation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashbackConfirmationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Example: if date is absent, the cancelButton and confirmButton checks pass and id is then
    // set to R.id.date. The lookup returns null and the break skips the constructor, so the
    // message names that resource, in the form package:id/date.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.establishmentName;
      TextView establishmentName = ViewBindings.findChildViewById(rootView, id);
      if (establishmentName == null) {
        break missingId;
      }

      id = R.id.establishtmentIcon;
      ImageView establishtmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (establishtmentIcon == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.messageDescription;
      TextView messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.seller;
      TextView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // If bind is given a tree whose root is some other view type, this cast throws
      // ClassCastException.
      return new ActivityCashbackConfirmationSuccessBinding((LinearLayout) rootView, cancelButton,
          confirmButton, date, establishmentName, establishtmentIcon, headerIcon, messageDescription,
          seller, valueLabel);
    }
    // getResourceName turns the number held in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
