/*
 * Binds the activity_credit_card_send_check_value layout, topped by a RelativeLayout, to typed
 * fields for a Button, a CardView, two TextViews and a TopBar. inflate builds the tree and calls
 * bind, which resolves the five ids in order. bind constructs the object only if all exist, and
 * otherwise throws a NullPointerException that names the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityCreditCardSendCheckValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView title;

  /**
   * Typed as TopBar; a view with this id of any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final TopBar topBar;

  private ActivityCreditCardSendCheckValueBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnValidate, @NonNull CardView cardDescription,
      @NonNull TextView descriptionTextView, @NonNull TextView title, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.cardDescription = cardDescription;
    this.descriptionTextView = descriptionTextView;
    this.title = title;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditCardSendCheckValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardSendCheckValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's top view rather than parent. A given parent only supplies
    // layout params before the manual add.
    View root = inflater.inflate(R.layout.activity_credit_card_send_check_value, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardSendCheckValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnValidate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // title is checked after three others, so if btnValidate and title are both missing the
      // message names btnValidate.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five lookups, and throws ClassCastException
      // for a root of another type.
      return new ActivityCreditCardSendCheckValueBinding((RelativeLayout) rootView, btnValidate,
          cardDescription, descriptionTextView, title, topBar);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in, for
    // example, id/cardDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
