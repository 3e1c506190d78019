/*
 * Binds fragment_promotion_campain_pre_lottery, giving typed access to an ImageView, a
 * LinearLayout, a RelativeLayout and five TextViews under a LinearLayout root. inflate builds the
 * view tree and passes it to bind. bind resolves the eight children by ID in a fixed order. An
 * instance exists only if every child is found; otherwise bind throws a NullPointerException
 * naming the first missing ID. The inflate methods inflate before they bind, and that is the only
 * ordering required.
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

public final class FragmentPromotionCampainPreLotteryBinding implements ViewBinding {
  /**
   * Root view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image by identifier imagePromotionCampainPartner.
   */
  @NonNull
  public final ImageView imagePromotionCampainPartner;

  /**
   * The linearlayout by identifier llTimer.
   */
  @NonNull
  public final LinearLayout llTimer;

  /**
   * The relativelayout by identifier ltViewParent.
   */
  @NonNull
  public final RelativeLayout ltViewParent;

  /**
   * The text by identifier titlePromotion.
   */
  @NonNull
  public final TextView titlePromotion;

  /**
   * The text by identifier txtFewMoments.
   */
  @NonNull
  public final TextView txtFewMoments;

  /**
   * The text by identifier txtHours.
   */
  @NonNull
  public final TextView txtHours;

  /**
   * The text by identifier txtMinutes.
   */
  @NonNull
  public final TextView txtMinutes;

  /**
   * The text by identifier txtSeconds.
   */
  @NonNull
  public final TextView txtSeconds;

  /**
   * Private, so every instance comes from bind with all eight views present.
   */
  private FragmentPromotionCampainPreLotteryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePromotionCampainPartner, @NonNull LinearLayout llTimer,
      @NonNull RelativeLayout ltViewParent, @NonNull TextView titlePromotion,
      @NonNull TextView txtFewMoments, @NonNull TextView txtHours, @NonNull TextView txtMinutes,
      @NonNull TextView txtSeconds) {
    this.rootView = rootView;
    this.imagePromotionCampainPartner = imagePromotionCampainPartner;
    this.llTimer = llTimer;
    this.ltViewParent = ltViewParent;
    this.titlePromotion = titlePromotion;
    this.txtFewMoments = txtFewMoments;
    this.txtHours = txtHours;
    this.txtMinutes = txtMinutes;
    this.txtSeconds = txtSeconds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionCampainPreLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionCampainPreLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent, because inflate would then return
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.fragment_promotion_campain_pre_lottery, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionCampainPreLotteryBinding bind(@NonNull View rootView) {
    int id;
    // On success the method returns from inside the labeled block; any break falls through to the
    // error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.imagePromotionCampainPartner;
      ImageView imagePromotionCampainPartner = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionCampainPartner == null) {
        break missingId;
      }

      id = R.id.llTimer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.ltViewParent;
      RelativeLayout ltViewParent = ViewBindings.findChildViewById(rootView, id);
      if (ltViewParent == null) {
        break missingId;
      }

      id = R.id.titlePromotion;
      TextView titlePromotion = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotion == null) {
        break missingId;
      }

      id = R.id.txtFewMoments;
      TextView txtFewMoments = ViewBindings.findChildViewById(rootView, id);
      if (txtFewMoments == null) {
        break missingId;
      }

      // The hour, minute and seconds views are each required on their own; any one missing stops
      // binding, even when llTimer was found.
      id = R.id.txtHours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtMinutes;
      TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
      if (txtMinutes == null) {
        break missingId;
      }

      id = R.id.txtSeconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for a root of another type.
      return new FragmentPromotionCampainPreLotteryBinding((LinearLayout) rootView,
          imagePromotionCampainPartner, llTimer, ltViewParent, titlePromotion, txtFewMoments,
          txtHours, txtMinutes, txtSeconds);
    }
    // For example, if titlePromotion is absent, id holds R.id.titlePromotion and the message ends
    // with its resource name, package:id/titlePromotion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
