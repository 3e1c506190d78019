/*
 * Gives typed access to the views of the activity_accredited_payment layout: a RelativeLayout root
 * with back and payment controls, two images, two inner LinearLayouts, a RecyclerView and two
 * TextViews. inflate builds the layout and passes its root to bind. bind looks up nine children by
 * id in a fixed order and returns a filled binding, or throws naming the first id not found. The
 * root is also exposed a second time as viewRoot.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAccreditedPaymentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * A LinearLayout, not a Button, so any click handling depends on the layout making it clickable.
   */
  public final LinearLayout accreditedPaymentButtonBack;

  public final Button accreditedPaymentButtonPayment;

  /**
   * Comes from the de.hdodenhof circleimageview library, while accreditedPaymentImage2 is a plain
   * ImageView.
   */
  public final CircleImageView accreditedPaymentImage;

  public final ImageView accreditedPaymentImage2;

  public final LinearLayout accreditedPaymentLayoutBackground;

  public final LinearLayout accreditedPaymentLinearInf;

  public final RecyclerView accreditedPaymentRecyclerDeal;

  public final TextView accreditedPaymentTextTitle;

  /**
   * Despite its name this is a TextView, so callers must not treat it as a Button.
   */
  public final TextView btnPlus;

  /**
   * Holds the same object as rootView: bind fills it by casting the root itself, not by an id
   * lookup. Both fields and getRoot() therefore always return one view.
   */
  public final RelativeLayout viewRoot;

  private ActivityAccreditedPaymentBinding(RelativeLayout rootView,
      LinearLayout accreditedPaymentButtonBack,
      Button accreditedPaymentButtonPayment,
      CircleImageView accreditedPaymentImage, ImageView accreditedPaymentImage2,
      LinearLayout accreditedPaymentLayoutBackground,
      LinearLayout accreditedPaymentLinearInf,
      RecyclerView accreditedPaymentRecyclerDeal,
      TextView accreditedPaymentTextTitle, TextView btnPlus,
      RelativeLayout viewRoot) {
    this.rootView = rootView;
    this.accreditedPaymentButtonBack = accreditedPaymentButtonBack;
    this.accreditedPaymentButtonPayment = accreditedPaymentButtonPayment;
    this.accreditedPaymentImage = accreditedPaymentImage;
    this.accreditedPaymentImage2 = accreditedPaymentImage2;
    this.accreditedPaymentLayoutBackground = accreditedPaymentLayoutBackground;
    this.accreditedPaymentLinearInf = accreditedPaymentLinearInf;
    this.accreditedPaymentRecyclerDeal = accreditedPaymentRecyclerDeal;
    this.accreditedPaymentTextTitle = accreditedPaymentTextTitle;
    this.btnPlus = btnPlus;
    this.viewRoot = viewRoot;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated without a parent, so XML layout params on the root are not resolved
   * against a container and nothing is attached.
   */
  public static ActivityAccreditedPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added afterwards, so bind sees the layout root, not the
   * parent. A null parent with attachToParent true throws at addView.
   */
  public static ActivityAccreditedPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_accredited_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in order from the back button through btnPlus. The first null breaks out of
   * the labelled block, and id then names that view, so later missing views go unreported.
   */
  public static ActivityAccreditedPaymentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.accredited_payment_button_back;
      LinearLayout accreditedPaymentButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentButtonBack == null) {
        break missingId;
      }

      id = R.id.accredited_payment_button_payment;
      Button accreditedPaymentButtonPayment = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentButtonPayment == null) {
        break missingId;
      }

      id = R.id.accredited_payment_image;
      CircleImageView accreditedPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentImage == null) {
        break missingId;
      }

      id = R.id.accredited_payment_image2;
      ImageView accreditedPaymentImage2 = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentImage2 == null) {
        break missingId;
      }

      id = R.id.accredited_payment_layout_background;
      LinearLayout accreditedPaymentLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentLayoutBackground == null) {
        break missingId;
      }

      id = R.id.accredited_payment_linear_inf;
      LinearLayout accreditedPaymentLinearInf = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentLinearInf == null) {
        break missingId;
      }

      id = R.id.accredited_payment_recycler_deal;
      RecyclerView accreditedPaymentRecyclerDeal = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentRecyclerDeal == null) {
        break missingId;
      }

      id = R.id.accredited_payment_text_title;
      TextView accreditedPaymentTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (accreditedPaymentTextTitle == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      TextView btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      // No id lookup is needed because this is the root. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout, before the constructor is reached.
      RelativeLayout viewRoot = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as viewRoot, so both fields hold the
      // same object.
      return new ActivityAccreditedPaymentBinding((RelativeLayout) rootView,
          accreditedPaymentButtonBack, accreditedPaymentButtonPayment, accreditedPaymentImage,
          accreditedPaymentImage2, accreditedPaymentLayoutBackground, accreditedPaymentLinearInf,
          accreditedPaymentRecyclerDeal, accreditedPaymentTextTitle, btnPlus, viewRoot);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
