/*
 * Holds nine views of a list item under a RelativeLayout root: a LinearLayout, an ImageView, a
 * SeekBar and six TextViews. Inflating creates the tree from the layout resource and calls bind.
 * bind looks each view up by id in field order, builds the holder only when every lookup succeeds,
 * and otherwise throws with the resource name of the first view not found. The constructor is
 * private, so a holder always has all nine references set.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemJourneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backgroundBuller;

  @NonNull
  public final ImageView imageJourney;

  @NonNull
  public final TextView lbtitleJourney;

  /**
   * A view of another class under this id throws ClassCastException when bind assigns it, because
   * the local is declared as SeekBar.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView subtitleDesc;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBullet;

  @NonNull
  public final TextView valueInitial;

  @NonNull
  public final TextView valueMedium;

  /**
   * Called only from bind once all nine lookups have returned non-null.
   */
  private LayoutItemJourneyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backgroundBuller, @NonNull ImageView imageJourney,
      @NonNull TextView lbtitleJourney, @NonNull SeekBar seekBar, @NonNull TextView subtitleDesc,
      @NonNull TextView txtBalance, @NonNull TextView txtBullet, @NonNull TextView valueInitial,
      @NonNull TextView valueMedium) {
    this.rootView = rootView;
    this.backgroundBuller = backgroundBuller;
    this.imageJourney = imageJourney;
    this.lbtitleJourney = lbtitleJourney;
    this.seekBar = seekBar;
    this.subtitleDesc = subtitleDesc;
    this.txtBalance = txtBalance;
    this.txtBullet = txtBullet;
    this.valueInitial = valueInitial;
    this.valueMedium = valueMedium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the item root. The addView below
    // attaches it when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemJourneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups run in field order. For example, if the first three succeed and seekBar is
    // absent, id stays R.id.seekBar and the exception names it; the later six are never checked.
    missingId: {
      id = R.id.backgroundBuller;
      LinearLayout backgroundBuller = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBuller == null) {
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
      // Searches under rootView for a descendant with this id; a match on the root itself is not
      // returned.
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

      id = R.id.txtBullet;
      TextView txtBullet = ViewBindings.findChildViewById(rootView, id);
      if (txtBullet == null) {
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

      // The argument order must match the constructor's parameter order, since most parameters
      // share the TextView type and a swap would still compile.
      return new LayoutItemJourneyBinding((RelativeLayout) rootView, backgroundBuller, imageJourney,
          lbtitleJourney, seekBar, subtitleDesc, txtBalance, txtBullet, valueInitial, valueMedium);
    }
    // Turns the failing integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
