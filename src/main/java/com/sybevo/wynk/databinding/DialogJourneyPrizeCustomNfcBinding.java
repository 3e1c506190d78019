/*
 * Inflates the dialog_journey_prize_custom_nfc layout, or wraps a view already inflated from it,
 * and returns typed references to its RelativeLayout root and six children: five TextViews and one
 * LinearLayout. Both inflate overloads end in bind, which looks up every child by id and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore never
 * holds a null view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Each instance covers one inflated copy of the layout, and its final fields keep pointing at the
 * views found when bind ran.
 */
public final class DialogJourneyPrizeCustomNfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDetalhar;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final LinearLayout ctn;

  @NonNull
  public final TextView lbGiftDescription;

  @NonNull
  public final TextView lbSubtitle;

  @NonNull
  public final TextView lbSubtitle2;

  private DialogJourneyPrizeCustomNfcBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDetalhar, @NonNull TextView btnFinish, @NonNull LinearLayout ctn,
      @NonNull TextView lbGiftDescription, @NonNull TextView lbSubtitle,
      @NonNull TextView lbSubtitle2) {
    this.rootView = rootView;
    this.btnDetalhar = btnDetalhar;
    this.btnFinish = btnFinish;
    this.ctn = ctn;
    this.lbGiftDescription = lbGiftDescription;
    this.lbSubtitle = lbSubtitle;
    this.lbSubtitle2 = lbSubtitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJourneyPrizeCustomNfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters for the root, so
    // the root's own layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJourneyPrizeCustomNfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of the parent, so
    // bind always receives the root it expects; the parent is still used to build the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_journey_prize_custom_nfc, parent, false);
    if (attachToParent) {
      // addView without explicit parameters keeps the parameters the inflater already set on the
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJourneyPrizeCustomNfcBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The block is left at the first null lookup, so only one missing view is ever reported: if
    // btnFinish and ctn were both absent, the message would name btnFinish.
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

      id = R.id.lbGiftDescription;
      TextView lbGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (lbGiftDescription == null) {
        break missingId;
      }

      id = R.id.lbSubtitle;
      TextView lbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lbSubtitle == null) {
        break missingId;
      }

      id = R.id.lbSubtitle2;
      TextView lbSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lbSubtitle2 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here, after all six children were found.
      return new DialogJourneyPrizeCustomNfcBinding((RelativeLayout) rootView, btnDetalhar,
          btnFinish, ctn, lbGiftDescription, lbSubtitle, lbSubtitle2);
    }
    // getResourceName returns a full name of the form package:id/btnFinish, so the message names
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
