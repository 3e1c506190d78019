/*
 * Holds an ImageView and three TextViews under a RelativeLayout root, for a list item. The inflate
 * methods build the views from the layout resource and hand the root to bind. bind finds each view
 * by id in a fixed order and returns the holder only when all four exist; otherwise it throws,
 * naming the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemJourneyAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageItemJourney;

  @NonNull
  public final TextView textItemJourneyStablishment;

  @NonNull
  public final TextView textItemJourneySubtitle;

  @NonNull
  public final TextView textItemJourneyTitle;

  private LayoutItemJourneyAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageItemJourney, @NonNull TextView textItemJourneyStablishment,
      @NonNull TextView textItemJourneySubtitle, @NonNull TextView textItemJourneyTitle) {
    this.rootView = rootView;
    this.imageItemJourney = imageItemJourney;
    this.textItemJourneyStablishment = textItemJourneyStablishment;
    this.textItemJourneySubtitle = textItemJourneySubtitle;
    this.textItemJourneyTitle = textItemJourneyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemJourneyAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemJourneyAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so bind always gets the
    // inflated item root.
    View root = inflater.inflate(R.layout.layout_item_journey_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemJourneyAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Resource ids here use underscores while the fields use camel case. Each field is tied to
      // its id only by these lines, so renaming an id in the layout means changing the R.id
      // reference here too.
      id = R.id.image_item_journey;
      ImageView imageItemJourney = ViewBindings.findChildViewById(rootView, id);
      if (imageItemJourney == null) {
        break missingId;
      }

      // If the image was found but this text is not, id is now
      // R.id.text_item_journey_stablishment, and that is the name reported.
      id = R.id.text_item_journey_stablishment;
      TextView textItemJourneyStablishment = ViewBindings.findChildViewById(rootView, id);
      if (textItemJourneyStablishment == null) {
        break missingId;
      }

      id = R.id.text_item_journey_subtitle;
      TextView textItemJourneySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemJourneySubtitle == null) {
        break missingId;
      }

      id = R.id.text_item_journey_title;
      TextView textItemJourneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textItemJourneyTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast requires the layout root to be a
      // RelativeLayout.
      return new LayoutItemJourneyAvailableBinding((RelativeLayout) rootView, imageItemJourney,
          textItemJourneyStablishment, textItemJourneySubtitle, textItemJourneyTitle);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
