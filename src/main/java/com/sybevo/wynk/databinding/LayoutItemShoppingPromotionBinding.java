/*
 * Binds the shopping promotion item layout, a LinearLayout root with a button, an image, a
 * countdown text, a subtitle and a title, to typed fields. Inflate creates the layout and passes
 * the root to bind, which performs five child lookups in a fixed order. The first lookup that
 * returns null stops binding and raises an exception naming that view; only a root with all five
 * children yields a holder.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemShoppingPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button is typed as Button, so the view under this id in the layout must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button btnOnPromoitionChangeCFe;

  /**
   * Found under the id promotion_image, which differs in spelling from the field name.
   */
  @NonNull
  public final ImageView promotionImage;

  @NonNull
  public final TextView txtCountDownTimeEnd;

  @NonNull
  public final TextView txtPromotionSubtitle;

  @NonNull
  public final TextView txtPromotionTitle;

  private LayoutItemShoppingPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOnPromoitionChangeCFe, @NonNull ImageView promotionImage,
      @NonNull TextView txtCountDownTimeEnd, @NonNull TextView txtPromotionSubtitle,
      @NonNull TextView txtPromotionTitle) {
    this.rootView = rootView;
    this.btnOnPromoitionChangeCFe = btnOnPromoitionChangeCFe;
    this.promotionImage = promotionImage;
    this.txtCountDownTimeEnd = txtCountDownTimeEnd;
    this.txtPromotionSubtitle = txtPromotionSubtitle;
    this.txtPromotionTitle = txtPromotionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShoppingPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShoppingPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only reads parent for layout params; when attachToParent is
    // true addView attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_shopping_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShoppingPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run button, image, countdown, subtitle, title; a root missing only the title passes
    // four checks and then reports txtPromotionTitle.
    missingId: {
      id = R.id.btnOnPromoitionChangeCFe;
      Button btnOnPromoitionChangeCFe = ViewBindings.findChildViewById(rootView, id);
      if (btnOnPromoitionChangeCFe == null) {
        break missingId;
      }

      id = R.id.promotion_image;
      ImageView promotionImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionImage == null) {
        break missingId;
      }

      id = R.id.txtCountDownTimeEnd;
      TextView txtCountDownTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDownTimeEnd == null) {
        break missingId;
      }

      id = R.id.txtPromotionSubtitle;
      TextView txtPromotionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionSubtitle == null) {
        break missingId;
      }

      id = R.id.txtPromotionTitle;
      TextView txtPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutItemShoppingPromotionBinding((LinearLayout) rootView,
          btnOnPromoitionChangeCFe, promotionImage, txtCountDownTimeEnd, txtPromotionSubtitle,
          txtPromotionTitle);
    }
    // getResourceName converts the numeric id kept in id into a name of the form package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
