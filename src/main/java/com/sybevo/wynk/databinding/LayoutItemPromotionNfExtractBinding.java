/*
 * Wraps the layout_item_promotion_nf_extract tree and exposes its button and three text views as
 * final fields. Construction runs inflate, then bind, then the private constructor. Bind fills the
 * fields only after all four lookups succeed; otherwise it throws a NullPointerException carrying
 * the missing id's resource name.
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

/**
 * This class holds all {@link View}s which ID is specified in
 * {@code layout/layout_item_promotion_nf_extract.xml} by mapping them to variables.
 */
@SuppressWarnings("unused")
public final class LayoutItemPromotionNfExtractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the btnUse view must be a Button or a subclass; a different class surfaces
   * as a ClassCastException inside bind.
   */
  @NonNull
  public final Button btnUse;

  @NonNull
  public final TextView lbDate;

  @NonNull
  public final TextView lbName;

  @NonNull
  public final TextView lbNf;

  private LayoutItemPromotionNfExtractBinding(@NonNull LinearLayout rootView, @NonNull Button btnUse,
      @NonNull TextView lbDate, @NonNull TextView lbName, @NonNull TextView lbNf) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.lbDate = lbDate;
    this.lbName = lbName;
    this.lbNf = lbNf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPromotionNfExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPromotionNfExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // explicit addView then attaches the root only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_promotion_nf_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPromotionNfExtractBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent the message names the first
    // missing one of btnUse, lbDate, lbName and lbNf.
    missingId: {
      id = R.id.btnUse;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.lbDate;
      TextView lbDate = ViewBindings.findChildViewById(rootView, id);
      if (lbDate == null) {
        break missingId;
      }

      id = R.id.lbName;
      TextView lbName = ViewBindings.findChildViewById(rootView, id);
      if (lbName == null) {
        break missingId;
      }

      id = R.id.lbNf;
      TextView lbNf = ViewBindings.findChildViewById(rootView, id);
      if (lbNf == null) {
        break missingId;
      }

      // The cast matches getRoot's return type; a root of another class fails here with a
      // ClassCastException even after all four children were found.
      return new LayoutItemPromotionNfExtractBinding((LinearLayout) rootView, btnUse, lbDate,
          lbName, lbNf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
