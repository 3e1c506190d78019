/*
 * Wraps the movie date item layout: a ConstraintLayout root holding a CardView, an inner
 * ConstraintLayout and title and subtitle text views. inflate produces the tree and bind checks
 * for the four children in the order cardBackground, llContent, tvSubtitle, tvTitle, building the
 * instance only if all are present. Code that fills a row works on these fields; changing the
 * background, for instance, goes through cardBackground, not the root.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class MovieDateItemBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, distinct from llContent although both have the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument has passed bind's null checks before this runs, so the public fields are never
   * null.
   */
  private MovieDateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBackground, @NonNull ConstraintLayout llContent,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.llContent = llContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not resolved, so rows placed in a list
    // should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the addView below attaches it if asked, and then the parent must not be
    // null.
    View root = inflater.inflate(R.layout.movie_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieDateItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cardBackground;
      CardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.llContent;
      // Needs a ConstraintLayout with this ID; a view of another class under the same ID throws
      // ClassCastException at this assignment.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new MovieDateItemBinding((ConstraintLayout) rootView, cardBackground, llContent,
          tvSubtitle, tvTitle);
    }
    // Names the first missing ID in lookup order, e.g. "com.sybevo.wynk:id/tvSubtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
