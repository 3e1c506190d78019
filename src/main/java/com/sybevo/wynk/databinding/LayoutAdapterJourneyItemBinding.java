/*
 * Holds an item layout rooted at a LinearLayout, with eight typed child references: a CardView, an
 * ImageView, a SeekBar and five TextViews. Callers get an instance from either inflate overload,
 * or by passing an already inflated root to bind. bind walks the children in a fixed order. Any
 * absent child stops the walk and raises a NullPointerException naming it, so every public field
 * of a returned instance refers to a found view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutAdapterJourneyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageJourney;

  @NonNull
  public final TextView lbtitleJourney;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView subtitleDesc;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView valueInitial;

  @NonNull
  public final TextView valueMedium;

  private LayoutAdapterJourneyItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageJourney,
      @NonNull TextView lbtitleJourney, @NonNull SeekBar seekBar, @NonNull TextView subtitleDesc,
      @NonNull TextView txtBalance, @NonNull TextView valueInitial,
      @NonNull TextView valueMedium) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageJourney = imageJourney;
    this.lbtitleJourney = lbtitleJourney;
    this.seekBar = seekBar;
    this.subtitleDesc = subtitleDesc;
    this.txtBalance = txtBalance;
    this.valueInitial = valueInitial;
    this.valueMedium = valueMedium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdapterJourneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdapterJourneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so the returned view is the layout root.
    // A caller asking for attachToParent must also supply a parent, or the addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_adapter_journey_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdapterJourneyItemBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id takes the ID about to be searched. After a break, id identifies the
    // missing child for the error message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageJourney;
      ImageView imageJourney = ViewBindings.findChildViewById(rootView, id);
      if (imageJourney == null) {
        break missingId;
      }

      id = R.id.lbtitleJourney;
      TextView lbtitleJourney = ViewBindings.findChildViewById(rootView, id);
      if (lbtitleJourney == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // findChildViewById returns a generic view type that is cast at this assignment. A
      // non-SeekBar view carrying this ID fails here with ClassCastException, not with the
      // missing-view error.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.subtitleDesc;
      TextView subtitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDesc == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.valueInitial;
      TextView valueInitial = ViewBindings.findChildViewById(rootView, id);
      if (valueInitial == null) {
        break missingId;
      }

      id = R.id.valueMedium;
      TextView valueMedium = ViewBindings.findChildViewById(rootView, id);
      if (valueMedium == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all eight children were found, so a missing
      // child is always reported ahead of a wrong root type.
      return new LayoutAdapterJourneyItemBinding((LinearLayout) rootView, cardView, imageJourney,
          lbtitleJourney, seekBar, subtitleDesc, txtBalance, valueInitial, valueMedium);
    }
    // For example, if subtitleDesc is absent, the first four lookups pass and id holds
    // R.id.subtitleDesc. That name is reported, and txtBalance, valueInitial and valueMedium are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
