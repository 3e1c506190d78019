/*
 * Wraps the activity_promotion_campain_details layout in a binding whose fields give typed access
 * to its nine child views, among them a TabLayout, a ViewPager, a CardView and the app's TopBar.
 * inflate builds the tree and forwards the root to bind. bind also accepts a view that was
 * inflated elsewhere. It looks each child up by id in field order and either returns a fully
 * populated binding or throws; it never returns a partial one.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityPromotionCampainDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animatedContainer;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView btnNextText;

  @NonNull
  public final ImageView imagePromotionCampainPartner;

  @NonNull
  public final CardView imagePromotionCard;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView titlePromotion;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPromotionCampainDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animatedContainer, @NonNull LinearLayout btnNext,
      @NonNull TextView btnNextText, @NonNull ImageView imagePromotionCampainPartner,
      @NonNull CardView imagePromotionCard, @NonNull TabLayout tabs,
      @NonNull TextView titlePromotion, @NonNull TopBar topBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.animatedContainer = animatedContainer;
    this.btnNext = btnNext;
    this.btnNextText = btnNextText;
    this.imagePromotionCampainPartner = imagePromotionCampainPartner;
    this.imagePromotionCard = imagePromotionCard;
    this.tabs = tabs;
    this.titlePromotion = titlePromotion;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionCampainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionCampainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; adding the root to it happens below,
    // so bind is always handed the layout's own root.
    View root = inflater.inflate(R.layout.activity_promotion_campain_details, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so a null parent is only valid when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionCampainDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order matches field order. With tabs and viewPager both missing, only tabs is
      // reported, because the labeled block is left at the first null and id still holds
      // R.id.tabs.
      id = R.id.animatedContainer;
      LinearLayout animatedContainer = ViewBindings.findChildViewById(rootView, id);
      if (animatedContainer == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextText;
      TextView btnNextText = ViewBindings.findChildViewById(rootView, id);
      if (btnNextText == null) {
        break missingId;
      }

      id = R.id.imagePromotionCampainPartner;
      ImageView imagePromotionCampainPartner = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionCampainPartner == null) {
        break missingId;
      }

      id = R.id.imagePromotionCard;
      CardView imagePromotionCard = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotionCard == null) {
        break missingId;
      }

      id = R.id.tabs;
      // TabLayout is the Material Components class, so a different view type declared at this id
      // fails the typed assignment with ClassCastException instead of being reported as missing.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.viewPager;
      // ViewPager here is the androidx.viewpager class; the layout must use that type at this id.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Constructed only after all nine lookups succeed. The cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityPromotionCampainDetailsBinding((LinearLayout) rootView, animatedContainer,
          btnNext, btnNextText, imagePromotionCampainPartner, imagePromotionCard, tabs,
          titlePromotion, topBar, viewPager);
    }
    // Maps the id of the first missing view to its resource name, of the form package:id/entry,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
