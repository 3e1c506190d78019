/*
 * Binds the activity_establishment_detail layout, a ScrollView root holding 28 required views:
 * twelve TextViews, eleven LinearLayouts, four ImageViews and one CircleImage from the app's own
 * components. inflate builds the tree from the layout resource and passes it to bind, and bind can
 * also be called directly on a tree inflated elsewhere. bind resolves the children one by one in
 * the same order as the constructor parameters. It constructs the binding only when all 28 are
 * found; the first missing view stops binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class ActivityEstablishmentDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ScrollView, which narrows the ViewBinding return
   * type; it is the same object that was passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding field names follow the resource ids, so these two start with an uppercase letter just
   * as R.id.Status and R.id.StatusDesc do.
   */
  @NonNull
  public final TextView Status;

  @NonNull
  public final TextView StatusDesc;

  @NonNull
  public final ImageView boxDirection;

  @NonNull
  public final LinearLayout boxEstablishment;

  @NonNull
  public final LinearLayout btmFollow;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final TextView btnHour;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView establishmentAddress;

  @NonNull
  public final TextView establishmentNameOnDetail;

  @NonNull
  public final TextView establishmentPhone;

  @NonNull
  public final TextView establishmentWebsite;

  /**
   * CircleImage is the app's own view type; its lookup casts like the others, so the view under
   * that id must be a CircleImage or a subclass of it.
   */
  @NonNull
  public final CircleImage icoEstablishmentOnDetail;

  @NonNull
  public final ImageView icoFavoriteOnDetail;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout linearDetail;

  @NonNull
  public final LinearLayout linearListHour;

  @NonNull
  public final LinearLayout linearRote;

  @NonNull
  public final LinearLayout linearStatusHour;

  /**
   * Typed ImageView; changing the view class in the layout requires changing this field, the
   * constructor parameter and the local in bind together, or the lookup's cast fails.
   */
  @NonNull
  public final ImageView pagerEsatblishmentImages;

  @NonNull
  public final LinearLayout superLayout;

  @NonNull
  public final LinearLayout superLayoutAbout;

  @NonNull
  public final LinearLayout superLayoutPublish;

  /**
   * Bound from R.id.tab_layout; the underscore id becomes a camel-case field name, so the field
   * and the id are spelled differently.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtMoneyDetail;

  @NonNull
  public final TextView txtWynksQtd;

  private ActivityEstablishmentDetailBinding(@NonNull ScrollView rootView,
      @NonNull TextView Status, @NonNull TextView StatusDesc, @NonNull ImageView boxDirection,
      @NonNull LinearLayout boxEstablishment, @NonNull LinearLayout btmFollow,
      @NonNull TextView btnAbout, @NonNull LinearLayout btnBack, @NonNull TextView btnHour,
      @NonNull TextView btnPublish, @NonNull TextView establishmentAddress,
      @NonNull TextView establishmentNameOnDetail, @NonNull TextView establishmentPhone,
      @NonNull TextView establishmentWebsite, @NonNull CircleImage icoEstablishmentOnDetail,
      @NonNull ImageView icoFavoriteOnDetail, @NonNull ImageView imageBack,
      @NonNull LinearLayout linearDetail, @NonNull LinearLayout linearListHour,
      @NonNull LinearLayout linearRote, @NonNull LinearLayout linearStatusHour,
      @NonNull ImageView pagerEsatblishmentImages, @NonNull LinearLayout superLayout,
      @NonNull LinearLayout superLayoutAbout, @NonNull LinearLayout superLayoutPublish,
      @NonNull LinearLayout tabLayout, @NonNull TextView txtFollow,
      @NonNull TextView txtMoneyDetail, @NonNull TextView txtWynksQtd) {
    // Only references are stored, so these fields point at the live views in the tree, and changes
    // made through them show on screen.
    this.rootView = rootView;
    this.Status = Status;
    this.StatusDesc = StatusDesc;
    this.boxDirection = boxDirection;
    this.boxEstablishment = boxEstablishment;
    this.btmFollow = btmFollow;
    this.btnAbout = btnAbout;
    this.btnBack = btnBack;
    this.btnHour = btnHour;
    this.btnPublish = btnPublish;
    this.establishmentAddress = establishmentAddress;
    this.establishmentNameOnDetail = establishmentNameOnDetail;
    this.establishmentPhone = establishmentPhone;
    this.establishmentWebsite = establishmentWebsite;
    this.icoEstablishmentOnDetail = icoEstablishmentOnDetail;
    this.icoFavoriteOnDetail = icoFavoriteOnDetail;
    this.imageBack = imageBack;
    this.linearDetail = linearDetail;
    this.linearListHour = linearListHour;
    this.linearRote = linearRote;
    this.linearStatusHour = linearStatusHour;
    this.pagerEsatblishmentImages = pagerEsatblishmentImages;
    this.superLayout = superLayout;
    this.superLayoutAbout = superLayoutAbout;
    this.superLayoutPublish = superLayoutPublish;
    this.tabLayout = tabLayout;
    this.txtFollow = txtFollow;
    this.txtMoneyDetail = txtMoneyDetail;
    this.txtWynksQtd = txtWynksQtd;
  }

  /**
   * Returns the root passed to bind; after inflate it is the newly inflated view, whether or not
   * it was attached to a parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstablishmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not generate layout params for the root from a container
    // at inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates using the parent only for layout params, then attaches by hand when asked, so
   * attaching happens at most once and always before bind runs.
   */
  @NonNull
  public static ActivityEstablishmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_establishment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstablishmentDetailBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the view that failed;
    // checks follow field order, so with several views absent the earliest is reported, e.g.
    // missing imageBack and txtFollow reports imageBack.
    missingId: {
      id = R.id.Status;
      // The generic result is cast to TextView at this assignment; a view of an unrelated class
      // under R.id.Status throws ClassCastException here rather than being reported as missing.
      TextView Status = ViewBindings.findChildViewById(rootView, id);
      if (Status == null) {
        break missingId;
      }

      id = R.id.StatusDesc;
      TextView StatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (StatusDesc == null) {
        break missingId;
      }

      id = R.id.boxDirection;
      ImageView boxDirection = ViewBindings.findChildViewById(rootView, id);
      if (boxDirection == null) {
        break missingId;
      }

      id = R.id.boxEstablishment;
      LinearLayout boxEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (boxEstablishment == null) {
        break missingId;
      }

      id = R.id.btmFollow;
      LinearLayout btmFollow = ViewBindings.findChildViewById(rootView, id);
      if (btmFollow == null) {
        break missingId;
      }

      id = R.id.btnAbout;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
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

      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.establishmentAddress;
      TextView establishmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (establishmentAddress == null) {
        break missingId;
      }

      id = R.id.establishmentNameOnDetail;
      TextView establishmentNameOnDetail = ViewBindings.findChildViewById(rootView, id);
      if (establishmentNameOnDetail == null) {
        break missingId;
      }

      id = R.id.establishmentPhone;
      TextView establishmentPhone = ViewBindings.findChildViewById(rootView, id);
      if (establishmentPhone == null) {
        break missingId;
      }

      id = R.id.establishmentWebsite;
      TextView establishmentWebsite = ViewBindings.findChildViewById(rootView, id);
      if (establishmentWebsite == null) {
        break missingId;
      }

      id = R.id.icoEstablishmentOnDetail;
      CircleImage icoEstablishmentOnDetail = ViewBindings.findChildViewById(rootView, id);
      if (icoEstablishmentOnDetail == null) {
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

      id = R.id.linearDetail;
      LinearLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearDetail == null) {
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

      id = R.id.linearStatusHour;
      LinearLayout linearStatusHour = ViewBindings.findChildViewById(rootView, id);
      if (linearStatusHour == null) {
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

      id = R.id.superLayoutAbout;
      LinearLayout superLayoutAbout = ViewBindings.findChildViewById(rootView, id);
      if (superLayoutAbout == null) {
        break missingId;
      }

      id = R.id.superLayoutPublish;
      LinearLayout superLayoutPublish = ViewBindings.findChildViewById(rootView, id);
      if (superLayoutPublish == null) {
        break missingId;
      }

      // If this view is absent, the message uses the resource's name with its underscore,
      // tab_layout, not the field name tabLayout.
      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtMoneyDetail;
      TextView txtMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMoneyDetail == null) {
        break missingId;
      }

      id = R.id.txtWynksQtd;
      TextView txtWynksQtd = ViewBindings.findChildViewById(rootView, id);
      if (txtWynksQtd == null) {
        break missingId;
      }

      // All 28 locals are non-null here and are passed by position, so adding or reordering a view
      // means keeping this call, the constructor signature and the field assignments in step. The
      // unchecked ScrollView cast fails if the layout root is of another type.
      return new ActivityEstablishmentDetailBinding((ScrollView) rootView, Status, StatusDesc,
          boxDirection, boxEstablishment, btmFollow, btnAbout, btnBack, btnHour, btnPublish,
          establishmentAddress, establishmentNameOnDetail, establishmentPhone, establishmentWebsite,
          icoEstablishmentOnDetail, icoFavoriteOnDetail, imageBack, linearDetail, linearListHour,
          linearRote, linearStatusHour, pagerEsatblishmentImages, superLayout, superLayoutAbout,
          superLayoutPublish, tabLayout, txtFollow, txtMoneyDetail, txtWynksQtd);
    }
    // Turns the numeric id left by the break into its full resource name, so the message names the
    // view; for example, it names the txtWynksQtd entry when only that last lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
