/*
 * Maps the ten required child views of the scratch-card layout onto typed fields, with the
 * LinearLayout root kept for getRoot. inflate builds the tree from R.layout.activity_scratch_card
 * and hands it to bind. bind searches the tree for each child in a fixed order and aborts with a
 * NullPointerException at the first one that is absent. Only a complete set reaches the private
 * constructor, so every field is non-null for the life of the binding.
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
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityScratchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final RelativeLayout frameScratch;

  @NonNull
  public final ImageView imgF;

  @NonNull
  public final RelativeLayout layoutScratch;

  @NonNull
  public final ImageView scratcCard;

  /**
   * The field is scratchView but its id is R.id.scratch_view, so searching the layout for the
   * field name finds nothing.
   */
  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final TextView titlePromotion;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtNumGift;

  /**
   * Private, so instances come only from bind, which has null-checked all ten views.
   */
  private ActivityScratchCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImageView, @NonNull RelativeLayout frameScratch,
      @NonNull ImageView imgF, @NonNull RelativeLayout layoutScratch,
      @NonNull ImageView scratcCard, @NonNull ScratchView scratchView,
      @NonNull TextView titlePromotion, @NonNull TopBar topBar, @NonNull TextView txtHeader,
      @NonNull TextView txtNumGift) {
    this.rootView = rootView;
    this.bannerImageView = bannerImageView;
    this.frameScratch = frameScratch;
    this.imgF = imgF;
    this.layoutScratch = layoutScratch;
    this.scratcCard = scratcCard;
    this.scratchView = scratchView;
    this.titlePromotion = titlePromotion;
    this.topBar = topBar;
    this.txtHeader = txtHeader;
    this.txtNumGift = txtNumGift;
  }

  /**
   * Returns the root LinearLayout fixed at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, and attaching is decided by
    // attachToParent below. A true attachToParent with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_scratch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout, and NullPointerException if any
   * of the ten children is missing.
   */
  @NonNull
  public static ActivityScratchCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is written before each lookup so a break carries the failing view's id. If frameScratch
      // were absent, id would be R.id.frameScratch at exit, and the later checks would never run.
      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.frameScratch;
      RelativeLayout frameScratch = ViewBindings.findChildViewById(rootView, id);
      if (frameScratch == null) {
        break missingId;
      }

      id = R.id.imgF;
      ImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.layoutScratch;
      RelativeLayout layoutScratch = ViewBindings.findChildViewById(rootView, id);
      if (layoutScratch == null) {
        break missingId;
      }

      id = R.id.scratcCard;
      ImageView scratcCard = ViewBindings.findChildViewById(rootView, id);
      if (scratcCard == null) {
        break missingId;
      }

      // The only lookup in this class whose id spelling differs from its field name.
      id = R.id.scratch_view;
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.titlePromotion;
      TextView titlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtNumGift;
      TextView txtNumGift = ViewBindings.findChildViewById(rootView, id);
      if (txtNumGift == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ActivityScratchCardBinding((LinearLayout) rootView, bannerImageView, frameScratch,
          imgF, layoutScratch, scratcCard, scratchView, titlePromotion, topBar, txtHeader,
          txtNumGift);
    }
    // Resolves the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
