/*
 * Binds the layout_item_promotion resource to an object with a FrameLayout root and five required
 * children. inflate builds the view tree and calls bind, which finds the children one by one in a
 * fixed order. bind throws with the name of the first id that is not under the root. After a
 * successful bind, the holder's final fields point at views of that one tree.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemPromotionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icoFavoriteOnPromotion;

  @NonNull
  public final LinearLayout layoutPromotion;

  @NonNull
  public final TextView txtCounterDownTimer;

  @NonNull
  public final TextView txtEstablishment;

  @NonNull
  public final TextView txtInfoRatio;

  private LayoutItemPromotionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icoFavoriteOnPromotion, @NonNull LinearLayout layoutPromotion,
      @NonNull TextView txtCounterDownTimer, @NonNull TextView txtEstablishment,
      @NonNull TextView txtInfoRatio) {
    this.rootView = rootView;
    this.icoFavoriteOnPromotion = icoFavoriteOnPromotion;
    this.layoutPromotion = layoutPromotion;
    this.txtCounterDownTimer = txtCounterDownTimer;
    this.txtEstablishment = txtEstablishment;
    this.txtInfoRatio = txtInfoRatio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated unattached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.layout_item_promotion, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block acts as an early exit: the first lookup returning null skips the return,
    // and id at that moment names the missing view. For example, a missing txtEstablishment stops
    // the search at the fourth of five checks.
    missingId: {
      id = R.id.icoFavoriteOnPromotion;
      ImageView icoFavoriteOnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (icoFavoriteOnPromotion == null) {
        break missingId;
      }

      id = R.id.layoutPromotion;
      LinearLayout layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }

      id = R.id.txtCounterDownTimer;
      TextView txtCounterDownTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtCounterDownTimer == null) {
        break missingId;
      }

      id = R.id.txtEstablishment;
      TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablishment == null) {
        break missingId;
      }

      id = R.id.txtInfoRatio;
      TextView txtInfoRatio = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoRatio == null) {
        break missingId;
      }

      // Requires the tree's root to be a FrameLayout; otherwise this cast throws
      // ClassCastException.
      return new LayoutItemPromotionBinding((FrameLayout) rootView, icoFavoriteOnPromotion,
          layoutPromotion, txtCounterDownTimer, txtEstablishment, txtInfoRatio);
    }
    // Converts the remembered id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
