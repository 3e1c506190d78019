/*
 * Wraps the movie session item layout: a ConstraintLayout root with two nested ConstraintLayouts,
 * a plain View and four text views for buying, language, place and time. inflate builds the tree
 * from the layout and hands it to bind, which looks up all seven children in a fixed order and
 * throws at the first absent ID. The binding holds only final references, so code that fills a
 * session row reads and changes these views directly, with no repeated lookups.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class MovieSessionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLanguage;

  /**
   * Typed as plain View, so any kind of view with the colorSpace ID satisfies bind.
   */
  @NonNull
  public final View colorSpace;

  @NonNull
  public final ConstraintLayout ticketSection;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; only bind creates instances, with all seven children already found.
   */
  private MovieSessionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLanguage, @NonNull View colorSpace,
      @NonNull ConstraintLayout ticketSection, @NonNull TextView tvBuy,
      @NonNull TextView tvLanguage, @NonNull TextView tvPlace, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clLanguage = clLanguage;
    this.colorSpace = colorSpace;
    this.ticketSection = ticketSection;
    this.tvBuy = tvBuy;
    this.tvLanguage = tvLanguage;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieSessionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout_* attributes are not applied, which suits use outside a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieSessionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below, and a true attachToParent
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.movie_session_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieSessionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters for error messages: if cl_language and tv_time are both missing, only
      // cl_language is reported.
      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.colorSpace;
      // Because the target is View, the generic lookup never throws ClassCastException here,
      // unlike the typed lookups around it.
      View colorSpace = ViewBindings.findChildViewById(rootView, id);
      if (colorSpace == null) {
        break missingId;
      }

      id = R.id.ticketSection;
      ConstraintLayout ticketSection = ViewBindings.findChildViewById(rootView, id);
      if (ticketSection == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      // Assigning to TextView performs the cast, so a non-TextView under tv_buy throws
      // ClassCastException rather than the missing-view error.
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout; any other type throws ClassCastException
      // after the child checks pass.
      return new MovieSessionItemBinding((ConstraintLayout) rootView, clLanguage, colorSpace,
          ticketSection, tvBuy, tvLanguage, tvPlace, tvTime);
    }
    // id still holds the failed lookup, giving messages such as "Missing required view with ID:
    // com.sybevo.wynk:id/tv_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
