/*
 * Binds the participant_item layout, whose ConstraintLayout root holds eleven TextViews, one
 * ImageView and two nested ConstraintLayouts. inflate builds the tree, and bind resolves all
 * fourteen children by id into public final fields, so code using the binding does no lookups of
 * its own. The constructor runs only when every child is found. The first absent child aborts bind
 * with a NullPointerException naming its id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ParticipantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView companion;

  /**
   * Both nested ConstraintLayouts are found beneath the root, never as the root itself, because
   * the lookup skips rootView; the root is reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * fee and ticketFee, like price and ticketPrice, are separate views bound from distinct ids, so
   * writing to one leaves the other unchanged.
   */
  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView participantDoc;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView ticketFee;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView ticketType;

  private ParticipantItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull TextView companion, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView fee,
      @NonNull TextView participantDoc, @NonNull TextView participantName, @NonNull TextView price,
      @NonNull ImageView profileImageView, @NonNull TextView remove, @NonNull TextView ticket,
      @NonNull TextView ticketFee, @NonNull TextView ticketPrice, @NonNull TextView ticketType) {
    this.rootView = rootView;
    this.age = age;
    this.companion = companion;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.fee = fee;
    this.participantDoc = participantDoc;
    this.participantName = participantName;
    this.price = price;
    this.profileImageView = profileImageView;
    this.remove = remove;
    this.ticket = ticket;
    this.ticketFee = ticketFee;
    this.ticketPrice = ticketPrice;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item's own root comes back for bind; parent only lends
    // layout params, and attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParticipantItemBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in field order from age to ticket_type, and each stores its id before
    // searching so that a break carries the failing id out. For example, if the item lacks
    // ticket_fee, the first eleven views resolve, id ends as R.id.ticket_fee, and bind throws for
    // it without checking ticket_price or ticket_type.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.companion;
      TextView companion = ViewBindings.findChildViewById(rootView, id);
      if (companion == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.participant_doc;
      TextView participantDoc = ViewBindings.findChildViewById(rootView, id);
      if (participantDoc == null) {
        break missingId;
      }

      id = R.id.participant_name;
      TextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.ticket_fee;
      TextView ticketFee = ViewBindings.findChildViewById(rootView, id);
      if (ticketFee == null) {
        break missingId;
      }

      id = R.id.ticket_price;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; a view of another type that
      // still has all fourteen children fails here with ClassCastException.
      return new ParticipantItemBinding((ConstraintLayout) rootView, age, companion,
          constraintLayout, constraintLayout2, fee, participantDoc, participantName, price,
          profileImageView, remove, ticket, ticketFee, ticketPrice, ticketType);
    }
    // getResourceName returns the package-qualified name, so the message identifies the missing
    // view even though only its int id was tracked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
