/*
 * Maps the inflated layout_item_promotion_nf tree to typed fields, so callers reach its seven
 * child views without their own lookups. Both inflate overloads lead into bind, which resolves
 * every id in a fixed order and only then calls the private constructor, so an instance exists
 * only when all the views were found. A missing view ends bind with a NullPointerException naming
 * its id, and the root must be a LinearLayout for the final cast to succeed.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * This class holds all {@link View}s which ID is specified in
 * {@code layout/layout_item_promotion_nf.xml} by mapping them to variables.
 */
@SuppressWarnings("unused")
public final class LayoutItemPromotionNfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbSubTitle1;

  @NonNull
  public final TextView lbSubTitle2;

  @NonNull
  public final TextView lbSubTitle3;

  /**
   * Typed as ProgressBar, so the seekBar view in the layout must be a ProgressBar or a subclass;
   * any other class makes bind fail with a ClassCastException at the assignment.
   */
  @NonNull
  public final ProgressBar seekBar;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView valueMax;

  @NonNull
  public final TextView valueMin;

  private LayoutItemPromotionNfBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lbSubTitle1, @NonNull TextView lbSubTitle2, @NonNull TextView lbSubTitle3,
      @NonNull ProgressBar seekBar, @NonNull TextView txtBalance, @NonNull TextView valueMax,
      @NonNull TextView valueMin) {
    this.rootView = rootView;
    this.lbSubTitle1 = lbSubTitle1;
    this.lbSubTitle2 = lbSubTitle2;
    this.lbSubTitle3 = lbSubTitle3;
    this.seekBar = seekBar;
    this.txtBalance = txtBalance;
    this.valueMax = valueMax;
    this.valueMin = valueMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPromotionNfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPromotionNfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach: a non-null parent only supplies layout params for the
    // root, and addView attaches it when asked. Parent must therefore be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_promotion_nf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPromotionNfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out past the return with id still holding that view's id; if
    // lbSubTitle2 and valueMin were both absent, the break after lbSubTitle2 fires and only
    // lbSubTitle2 is reported.
    missingId: {
      id = R.id.lbSubTitle1;
      TextView lbSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lbSubTitle1 == null) {
        break missingId;
      }

      id = R.id.lbSubTitle2;
      TextView lbSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lbSubTitle2 == null) {
        break missingId;
      }

      id = R.id.lbSubTitle3;
      TextView lbSubTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lbSubTitle3 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      ProgressBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.valueMax;
      TextView valueMax = ViewBindings.findChildViewById(rootView, id);
      if (valueMax == null) {
        break missingId;
      }

      id = R.id.valueMin;
      TextView valueMin = ViewBindings.findChildViewById(rootView, id);
      if (valueMin == null) {
        break missingId;
      }

      return new LayoutItemPromotionNfBinding((LinearLayout) rootView, lbSubTitle1, lbSubTitle2,
          lbSubTitle3, seekBar, txtBalance, valueMax, valueMin);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
