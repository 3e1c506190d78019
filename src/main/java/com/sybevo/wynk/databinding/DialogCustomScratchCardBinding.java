/*
 * Exposes the scratch-card dialog layout as twelve typed child views plus its LinearLayout root:
 * the close, how-to, scratch and result containers, the gift and card images, the custom
 * ScratchView, and the title texts. inflate builds the tree from dialog_custom_scratch_card and
 * passes it to bind. bind fetches each child by ID in declaration order and builds the binding
 * only when all twelve are found, so every field is non-null for the binding's lifetime.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ScratchView;

public final class DialogCustomScratchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxCloseDialogScratchCard;

  @NonNull
  public final LinearLayout boxHowToScratch;

  @NonNull
  public final LinearLayout boxResultScratchCard;

  @NonNull
  public final LinearLayout boxScratchCard;

  @NonNull
  public final RelativeLayout frameScratch;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView scratcCard;

  /**
   * The field name differs from the layout ID: bind finds this view under R.id.scratch_view.
   * Renaming that ID in the layout must be matched in bind, not in the field name.
   */
  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final TextView subTitleOnScratch;

  @NonNull
  public final TextView textScratching;

  @NonNull
  public final TextView titleOnScratch;

  @NonNull
  public final LinearLayout titleScratch;

  private DialogCustomScratchCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxCloseDialogScratchCard, @NonNull LinearLayout boxHowToScratch,
      @NonNull LinearLayout boxResultScratchCard, @NonNull LinearLayout boxScratchCard,
      @NonNull RelativeLayout frameScratch, @NonNull ImageView giftImage,
      @NonNull ImageView scratcCard, @NonNull ScratchView scratchView,
      @NonNull TextView subTitleOnScratch, @NonNull TextView textScratching,
      @NonNull TextView titleOnScratch, @NonNull LinearLayout titleScratch) {
    this.rootView = rootView;
    this.boxCloseDialogScratchCard = boxCloseDialogScratchCard;
    this.boxHowToScratch = boxHowToScratch;
    this.boxResultScratchCard = boxResultScratchCard;
    this.boxScratchCard = boxScratchCard;
    this.frameScratch = frameScratch;
    this.giftImage = giftImage;
    this.scratcCard = scratcCard;
    this.scratchView = scratchView;
    this.subTitleOnScratch = subTitleOnScratch;
    this.textScratching = textScratching;
    this.titleOnScratch = titleOnScratch;
    this.titleScratch = titleScratch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no parent-derived layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when a parent is
    // given, which bind needs. The parent only supplies layout parameters here, and adding the
    // root to it is done separately.
    View root = inflater.inflate(R.layout.dialog_custom_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomScratchCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor to the error path, with
    // id still holding the ID that failed. For example, if the layout lacks giftImage, the five
    // earlier lookups succeed, id is left at R.id.giftImage, and the later lookups never run.
    missingId: {
      id = R.id.boxCloseDialogScratchCard;
      LinearLayout boxCloseDialogScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (boxCloseDialogScratchCard == null) {
        break missingId;
      }

      id = R.id.boxHowToScratch;
      LinearLayout boxHowToScratch = ViewBindings.findChildViewById(rootView, id);
      if (boxHowToScratch == null) {
        break missingId;
      }

      id = R.id.boxResultScratchCard;
      LinearLayout boxResultScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (boxResultScratchCard == null) {
        break missingId;
      }

      id = R.id.boxScratchCard;
      LinearLayout boxScratchCard = ViewBindings.findChildViewById(rootView, id);
      if (boxScratchCard == null) {
        break missingId;
      }

      id = R.id.frameScratch;
      RelativeLayout frameScratch = ViewBindings.findChildViewById(rootView, id);
      if (frameScratch == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.scratcCard;
      ImageView scratcCard = ViewBindings.findChildViewById(rootView, id);
      if (scratcCard == null) {
        break missingId;
      }

      id = R.id.scratch_view;
      // findChildViewById takes its return type from this assignment. A view under scratch_view
      // that is not a ScratchView raises ClassCastException here instead of being reported as
      // missing.
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.subTitleOnScratch;
      TextView subTitleOnScratch = ViewBindings.findChildViewById(rootView, id);
      if (subTitleOnScratch == null) {
        break missingId;
      }

      id = R.id.textScratching;
      TextView textScratching = ViewBindings.findChildViewById(rootView, id);
      if (textScratching == null) {
        break missingId;
      }

      id = R.id.titleOnScratch;
      TextView titleOnScratch = ViewBindings.findChildViewById(rootView, id);
      if (titleOnScratch == null) {
        break missingId;
      }

      id = R.id.titleScratch;
      LinearLayout titleScratch = ViewBindings.findChildViewById(rootView, id);
      if (titleScratch == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, matching the return type of getRoot.
      return new DialogCustomScratchCardBinding((LinearLayout) rootView, boxCloseDialogScratchCard,
          boxHowToScratch, boxResultScratchCard, boxScratchCard, frameScratch, giftImage, scratcCard,
          scratchView, subTitleOnScratch, textScratching, titleOnScratch, titleScratch);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view, for example one ending in id/titleScratch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
