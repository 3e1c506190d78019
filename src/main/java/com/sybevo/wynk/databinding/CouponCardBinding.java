/*
 * Binds coupon_card, whose root is a CardView holding text views for applying the coupon,
 * categories, tag, title and due date, plus an ImageView and a ProgressBar named loading. inflate
 * creates the card, and bind resolves the seven ids in order. A binding exists only when every
 * view was found; otherwise bind throws, naming the first gap. Callers reach the views through the
 * public fields and the card itself through getRoot.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class CouponCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView applyCoupon;

  @NonNull
  public final TextView categories;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final ImageView imageView;

  /**
   * Held like any other child. Its visibility is never touched here, so it shows whatever the
   * layout declares until a caller changes it.
   */
  @NonNull
  public final ProgressBar loading;

  private CouponCardBinding(@NonNull CardView rootView, @NonNull TextView applyCoupon,
      @NonNull TextView categories, @NonNull TextView couponTag, @NonNull TextView couponTitle,
      @NonNull TextView dueDate, @NonNull ImageView imageView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.applyCoupon = applyCoupon;
    this.categories = categories;
    this.couponTag = couponTag;
    this.couponTitle = couponTitle;
    this.dueDate = dueDate;
    this.imageView = imageView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so the parent supplies its layout params. It is added only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The layout id uses underscores (apply_coupon), while the field is applyCoupon. An error
      // message shows the underscore form, because it comes from the resource name.
      id = R.id.apply_coupon;
      TextView applyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (applyCoupon == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root cast requires a CardView. A root of any other type throws ClassCastException,
      // even after all seven lookups succeed.
      return new CouponCardBinding((CardView) rootView, applyCoupon, categories, couponTag,
          couponTitle, dueDate, imageView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
