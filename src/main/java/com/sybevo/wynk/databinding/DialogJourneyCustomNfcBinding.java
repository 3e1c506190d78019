/*
 * Binds the dialog_journey_custom_nfc layout, exposing a SeekBar, a LinearLayout container and
 * nine TextViews under a RelativeLayout root. inflate builds the tree and delegates to bind. bind
 * resolves the eleven children in declared order and returns a fully populated instance, or throws
 * for the first missing id. Unlike the gift-card bindings, this one copies the root into no other
 * field, so getRoot is the only way to reach it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogJourneyCustomNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDetalhar;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final LinearLayout ctn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView lbDescription;

  @NonNull
  public final TextView lbGiftDescription;

  @NonNull
  public final TextView lbPercentDescription;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView valueInitial;

  @NonNull
  public final TextView valueMedium;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private DialogJourneyCustomNfcBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDetalhar, @NonNull TextView btnFinish, @NonNull LinearLayout ctn,
      @NonNull TextView desc, @NonNull TextView lbDescription, @NonNull TextView lbGiftDescription,
      @NonNull TextView lbPercentDescription, @NonNull SeekBar seekBar,
      @NonNull TextView txtBalance, @NonNull TextView valueInitial,
      @NonNull TextView valueMedium) {
    this.rootView = rootView;
    this.btnDetalhar = btnDetalhar;
    this.btnFinish = btnFinish;
    this.ctn = ctn;
    this.desc = desc;
    this.lbDescription = lbDescription;
    this.lbGiftDescription = lbGiftDescription;
    this.lbPercentDescription = lbPercentDescription;
    this.seekBar = seekBar;
    this.txtBalance = txtBalance;
    this.valueInitial = valueInitial;
    this.valueMedium = valueMedium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyCustomNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root of dialog_journey_custom_nfc are not resolved
    // against any container, and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyCustomNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so the returned view is the
    // layout root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_journey_custom_nfc, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyCustomNfcBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    // id is overwritten before each lookup, so when the block is left it holds exactly the id
    // whose lookup returned null.
    missingId: {
      id = R.id.btnDetalhar;
      TextView btnDetalhar = ViewBindings.findChildViewById(rootView, id);
      if (btnDetalhar == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.ctn;
      LinearLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lbDescription;
      TextView lbDescription = ViewBindings.findChildViewById(rootView, id);
      if (lbDescription == null) {
        break missingId;
      }

      id = R.id.lbGiftDescription;
      TextView lbGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (lbGiftDescription == null) {
        break missingId;
      }

      id = R.id.lbPercentDescription;
      TextView lbPercentDescription = ViewBindings.findChildViewById(rootView, id);
      if (lbPercentDescription == null) {
        break missingId;
      }

      // If seekBar is absent, the three TextViews after it are never searched and the exception
      // names seekBar.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // Every lookup has passed. The root cast to RelativeLayout is the last check and throws
      // ClassCastException for any other root type.
      return new DialogJourneyCustomNfcBinding((RelativeLayout) rootView, btnDetalhar, btnFinish,
          ctn, desc, lbDescription, lbGiftDescription, lbPercentDescription, seekBar, txtBalance,
          valueInitial, valueMedium);
    }
    // The message gives the qualified resource name, for example "Missing required view with ID:
    // com.sybevo.wynk:id/valueMedium".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
