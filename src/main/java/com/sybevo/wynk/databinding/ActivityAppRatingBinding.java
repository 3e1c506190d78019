/*
 * Gives typed references to the app rating layout: a confirm button, a letLateButtton button,
 * question and response containers, a subtitle and a title under a LinearLayout root. inflate
 * creates the hierarchy and delegates to bind, which can also take an existing root. bind resolves
 * all six children by id before calling the private constructor. A missing child stops it with a
 * NullPointerException naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityAppRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button letLateButtton;

  @NonNull
  public final LinearLayout question;

  @NonNull
  public final LinearLayout response;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ActivityAppRatingBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull Button letLateButtton, @NonNull LinearLayout question,
      @NonNull LinearLayout response, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.letLateButtton = letLateButtton;
    this.question = question;
    this.response = response;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets container layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, with attachToRoot false.
    // The view joins the parent only through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Worked case: if confirmButton and letLateButtton are found but question is missing, the
    // break leaves id at R.id.question, and response, subtitle and title are never searched.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.letLateButtton;
      Button letLateButtton = ViewBindings.findChildViewById(rootView, id);
      if (letLateButtton == null) {
        break missingId;
      }

      id = R.id.question;
      LinearLayout question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.response;
      LinearLayout response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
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

      // The root is cast only after every lookup succeeds, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityAppRatingBinding((LinearLayout) rootView, confirmButton, letLateButtton,
          question, response, subtitle, title);
    }
    // Reached only through a break; the resource name replaces the bare id number in the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
