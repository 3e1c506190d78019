/*
 * Gives typed access to the four child views of the journey panel layout, so callers never look
 * them up by id. Both inflate overloads build the view tree and then call bind. bind can also be
 * used alone on a root that was inflated elsewhere. bind looks up every child before building the
 * object, so each public field is non-null on any instance it returns. Apart from these view
 * references, the class holds no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPanelJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonPanelJourneyExplorer;

  @NonNull
  public final TextView buttonPanelJourneyNew;

  @NonNull
  public final ImageView imagePanelJourney;

  @NonNull
  public final TextView textPanelJourneyGift;

  private FragmentPanelJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonPanelJourneyExplorer, @NonNull TextView buttonPanelJourneyNew,
      @NonNull ImageView imagePanelJourney, @NonNull TextView textPanelJourneyGift) {
    this.rootView = rootView;
    this.buttonPanelJourneyExplorer = buttonPanelJourneyExplorer;
    this.buttonPanelJourneyNew = buttonPanelJourneyNew;
    this.imagePanelJourney = imagePanelJourney;
    this.textPanelJourneyGift = textPanelJourneyGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent and
    // the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the layout's root can take its layout params, and always passes false
    // for attaching. Attaching here would make inflate return the parent instead of the layout
    // root that bind expects. A caller passing true for attachToParent must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_panel_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelJourneyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below while id still holds
    // the id that failed. With several views absent, the message names the first one in lookup
    // order, the explorer button before the new button.
    missingId: {
      id = R.id.button_panel_journey_explorer;
      TextView buttonPanelJourneyExplorer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelJourneyExplorer == null) {
        break missingId;
      }

      id = R.id.button_panel_journey_new;
      TextView buttonPanelJourneyNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanelJourneyNew == null) {
        break missingId;
      }

      id = R.id.image_panel_journey;
      ImageView imagePanelJourney = ViewBindings.findChildViewById(rootView, id);
      if (imagePanelJourney == null) {
        break missingId;
      }

      id = R.id.text_panel_journey_gift;
      TextView textPanelJourneyGift = ViewBindings.findChildViewById(rootView, id);
      if (textPanelJourneyGift == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPanelJourneyBinding((LinearLayout) rootView,
          buttonPanelJourneyExplorer, buttonPanelJourneyNew, imagePanelJourney, textPanelJourneyGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
