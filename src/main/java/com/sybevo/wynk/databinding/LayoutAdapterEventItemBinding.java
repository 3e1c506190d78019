/*
 * Holds one inflated item layout whose root is a CardView, with typed references to its image, two
 * linear containers and four text views. Both inflate overloads end in bind, and callers may also
 * call bind directly on a root they have already inflated. bind looks up each child once, in a
 * fixed order. It either returns an instance with every field set, or throws a
 * NullPointerException that names the first child it could not find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutAdapterEventItemBinding implements ViewBinding {
  /**
   * This is the same object as cardView, because bind passes the cast root for both arguments;
   * getRoot hands it out.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearPage;

  @NonNull
  public final LinearLayout llSessions;

  @NonNull
  public final TextView txtClassification;

  @NonNull
  public final TextView txtSessionDate;

  @NonNull
  public final TextView txtSessionHours;

  @NonNull
  public final TextView txtTitle;

  private LayoutAdapterEventItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView image, @NonNull LinearLayout linearPage, @NonNull LinearLayout llSessions,
      @NonNull TextView txtClassification, @NonNull TextView txtSessionDate,
      @NonNull TextView txtSessionHours, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.linearPage = linearPage;
    this.llSessions = llSessions;
    this.txtClassification = txtClassification;
    this.txtSessionDate = txtSessionDate;
    this.txtSessionHours = txtSessionHours;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent, and bind receives the CardView. A given parent only supplies layout parameters. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_adapter_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterEventItemBinding bind(@NonNull View rootView) {
    // The root is cast before any child lookup, so a root that is not a CardView fails with
    // ClassCastException even when every child is present.
    CardView cardView = (CardView) rootView;

    int id;
    // Each step stores the resource ID in id before the lookup. When a lookup returns null and
    // breaks out of this labelled block, id still names the view that was missing.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearPage;
      LinearLayout linearPage = ViewBindings.findChildViewById(rootView, id);
      if (linearPage == null) {
        break missingId;
      }

      id = R.id.llSessions;
      LinearLayout llSessions = ViewBindings.findChildViewById(rootView, id);
      if (llSessions == null) {
        break missingId;
      }

      id = R.id.txtClassification;
      TextView txtClassification = ViewBindings.findChildViewById(rootView, id);
      if (txtClassification == null) {
        break missingId;
      }

      id = R.id.txtSessionDate;
      TextView txtSessionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionDate == null) {
        break missingId;
      }

      id = R.id.txtSessionHours;
      TextView txtSessionHours = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionHours == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as cardView, so both fields point to the
      // same view.
      return new LayoutAdapterEventItemBinding((CardView) rootView, cardView, image, linearPage,
          llSessions, txtClassification, txtSessionDate, txtSessionHours, txtTitle);
    }
    // Reached only through a break. For example, if txtSessionDate is absent, id holds
    // R.id.txtSessionDate, the message carries that resource name, and txtSessionHours and
    // txtTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
