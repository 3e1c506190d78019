/*
 * Holds typed references to the views of the activity_establishment_promotion_detail layout so
 * callers reach them without repeated lookups. Either inflate method builds the view tree from
 * that layout and hands its root to bind. bind finds each of the thirteen required children by id
 * and throws, naming the first one that is absent. bind can also be called directly on a tree
 * inflated elsewhere. Every field is final and set once in the private constructor, so a binding
 * never changes after bind returns it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

/**
 * Implements ViewBinding so code that knows only the interface can still get the root view through
 * getRoot.
 */
public final class ActivityEstablishmentPromotionDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout boxEstablishment;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnHour;

  @NonNull
  public final TextView establishmentDescription;

  @NonNull
  public final TextView establishmentNameOnDetail;

  @NonNull
  public final ImageView icoFavoriteOnDetail;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutQrcod;

  @NonNull
  public final LinearLayout linearListHour;

  @NonNull
  public final LinearLayout linearRote;

  @NonNull
  public final RecyclerView listPromotions;

  @NonNull
  public final ImageView pagerEsatblishmentImages;

  @NonNull
  public final LinearLayout superLayout;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private ActivityEstablishmentPromotionDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout boxEstablishment, @NonNull LinearLayout btnBack,
      @NonNull TextView btnHour, @NonNull TextView establishmentDescription,
      @NonNull TextView establishmentNameOnDetail, @NonNull ImageView icoFavoriteOnDetail,
      @NonNull ImageView imageBack, @NonNull LinearLayout layoutQrcod,
      @NonNull LinearLayout linearListHour, @NonNull LinearLayout linearRote,
      @NonNull RecyclerView listPromotions, @NonNull ImageView pagerEsatblishmentImages,
      @NonNull LinearLayout superLayout) {
    this.rootView = rootView;
    this.boxEstablishment = boxEstablishment;
    this.btnBack = btnBack;
    this.btnHour = btnHour;
    this.establishmentDescription = establishmentDescription;
    this.establishmentNameOnDetail = establishmentNameOnDetail;
    this.icoFavoriteOnDetail = icoFavoriteOnDetail;
    this.imageBack = imageBack;
    this.layoutQrcod = layoutQrcod;
    this.linearListHour = linearListHour;
    this.linearRote = linearRote;
    this.listPromotions = listPromotions;
    this.pagerEsatblishmentImages = pagerEsatblishmentImages;
    this.superLayout = superLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityEstablishmentPromotionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form with no parent: the root is left detached, and the layout_ attributes on its XML root
    // are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstablishmentPromotionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps the returned view the layout root; with attachToRoot
    // true the inflater would return the parent instead, while a non-null parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_establishment_promotion_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstablishmentPromotionDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the id of the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks to the error path below, and a successful run always
    // leaves through the return at its end.
    missingId: {
      id = R.id.boxEstablishment;
      // Returns null when no view under rootView has this id; the assignment casts the result, so
      // a view with this id but a different class throws ClassCastException instead of breaking
      // out.
      LinearLayout boxEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (boxEstablishment == null) {
        break missingId;
      }

      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHour;
      TextView btnHour = ViewBindings.findChildViewById(rootView, id);
      if (btnHour == null) {
        break missingId;
      }

      id = R.id.establishmentDescription;
      TextView establishmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDescription == null) {
        break missingId;
      }

      id = R.id.establishmentNameOnDetail;
      TextView establishmentNameOnDetail = ViewBindings.findChildViewById(rootView, id);
      if (establishmentNameOnDetail == null) {
        break missingId;
      }

      id = R.id.icoFavoriteOnDetail;
      ImageView icoFavoriteOnDetail = ViewBindings.findChildViewById(rootView, id);
      if (icoFavoriteOnDetail == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutQrcod;
      LinearLayout layoutQrcod = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcod == null) {
        break missingId;
      }

      id = R.id.linearListHour;
      LinearLayout linearListHour = ViewBindings.findChildViewById(rootView, id);
      if (linearListHour == null) {
        break missingId;
      }

      id = R.id.linearRote;
      LinearLayout linearRote = ViewBindings.findChildViewById(rootView, id);
      if (linearRote == null) {
        break missingId;
      }

      id = R.id.listPromotions;
      RecyclerView listPromotions = ViewBindings.findChildViewById(rootView, id);
      if (listPromotions == null) {
        break missingId;
      }

      id = R.id.pagerEsatblishmentImages;
      ImageView pagerEsatblishmentImages = ViewBindings.findChildViewById(rootView, id);
      if (pagerEsatblishmentImages == null) {
        break missingId;
      }

      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the inflated root to be
      // a ScrollView.
      return new ActivityEstablishmentPromotionDetailBinding((ScrollView) rootView, boxEstablishment,
          btnBack, btnHour, establishmentDescription, establishmentNameOnDetail,
          icoFavoriteOnDetail, imageBack, layoutQrcod, linearListHour, linearRote, listPromotions,
          pagerEsatblishmentImages, superLayout);
    }
    // getResourceName turns the numeric id into its full name, for example
    // com.sybevo.wynk:id/btnHour, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract on every field: no binding is returned with a view
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
