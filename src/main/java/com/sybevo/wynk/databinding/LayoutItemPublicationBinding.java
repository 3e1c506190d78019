/*
 * Maps the layout_item_publication tree, a LinearLayout root with thirty identified views beneath
 * it, to public final fields that callers fill and wire. Inflate builds the view tree and hands it
 * to bind; bind looks each id up in turn, and the private constructor stores the results, so a
 * returned binding never holds a null field. The first missing id stops bind with a
 * NullPointerException naming it, and a view whose class differs from its field type fails with a
 * ClassCastException. The fields are plain references: nothing here sets text, images, listeners
 * or adapters.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

/**
 * This class holds all {@link View}s which ID is specified in
 * {@code layout/layout_item_publication.xml} by mapping them to variables.
 */
@SuppressWarnings("unused")
public final class LayoutItemPublicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btmFollow;

  @NonNull
  public final LinearLayout establishmentDetail;

  /**
   * Several ids are written in snake_case in the layout but become camelCase fields here:
   * img_btn_menu, img_comments_btn, img_sharing_btn, layout_button_promotion, layout_date and
   * layout_value. Searching the layout for these field names therefore finds nothing.
   */
  @NonNull
  public final ImageView imgBtnMenu;

  @NonNull
  public final ImageView imgCommentsBtn;

  @NonNull
  public final ImageView imgLikeBtn;

  @NonNull
  public final ImageView imgLikeQtd;

  /**
   * Typed as the app's CircleImage, so the imgLogo view in the layout must be that class or a
   * subclass; a plain ImageView there makes bind throw a ClassCastException.
   */
  @NonNull
  public final CircleImage imgLogo;

  @NonNull
  public final ImageView imgSharingBtn;

  @NonNull
  public final LinearLayout layoutButtonPromotion;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final LinearLayout linearDetail;

  /**
   * tlImage and vpImage are exposed as separate fields; nothing in this class connects the tabs to
   * the pager.
   */
  @NonNull
  public final TabLayout tlImage;

  @NonNull
  public final TextView txtButtonAcitonPublication;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtLikeQtd;

  @NonNull
  public final TextView txtSharing;

  @NonNull
  public final TextView txtSponsored;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtValue2;

  @NonNull
  public final ViewPager vpImage;

  /**
   * vwBtnsPublis, vwComments and vwSharing are RelativeLayouts, while vwLikes is a LinearLayout.
   * Changing a container's class in the layout requires the matching type here, or bind fails when
   * it assigns that view.
   */
  @NonNull
  public final RelativeLayout vwBtnsPublis;

  @NonNull
  public final RelativeLayout vwComments;

  @NonNull
  public final LinearLayout vwLikes;

  @NonNull
  public final RelativeLayout vwSharing;

  /**
   * All thirty-one arguments are positional and many share a type. Swapping two TextViews in the
   * call from bind would still compile and would leave those fields pointing at each other's
   * views.
   */
  private LayoutItemPublicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btmFollow, @NonNull LinearLayout establishmentDetail,
      @NonNull ImageView imgBtnMenu, @NonNull ImageView imgCommentsBtn,
      @NonNull ImageView imgLikeBtn, @NonNull ImageView imgLikeQtd, @NonNull CircleImage imgLogo,
      @NonNull ImageView imgSharingBtn, @NonNull LinearLayout layoutButtonPromotion,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutValue,
      @NonNull LinearLayout linearDetail, @NonNull TabLayout tlImage,
      @NonNull TextView txtButtonAcitonPublication, @NonNull TextView txtComments,
      @NonNull TextView txtDate, @NonNull TextView txtFollow, @NonNull TextView txtFollowers,
      @NonNull TextView txtLikeQtd, @NonNull TextView txtSharing, @NonNull TextView txtSponsored,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle, @NonNull TextView txtValue,
      @NonNull TextView txtValue2, @NonNull ViewPager vpImage,
      @NonNull RelativeLayout vwBtnsPublis, @NonNull RelativeLayout vwComments,
      @NonNull LinearLayout vwLikes, @NonNull RelativeLayout vwSharing) {
    this.rootView = rootView;
    this.btmFollow = btmFollow;
    this.establishmentDetail = establishmentDetail;
    this.imgBtnMenu = imgBtnMenu;
    this.imgCommentsBtn = imgCommentsBtn;
    this.imgLikeBtn = imgLikeBtn;
    this.imgLikeQtd = imgLikeQtd;
    this.imgLogo = imgLogo;
    this.imgSharingBtn = imgSharingBtn;
    this.layoutButtonPromotion = layoutButtonPromotion;
    this.layoutDate = layoutDate;
    this.layoutValue = layoutValue;
    this.linearDetail = linearDetail;
    this.tlImage = tlImage;
    this.txtButtonAcitonPublication = txtButtonAcitonPublication;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtFollow = txtFollow;
    this.txtFollowers = txtFollowers;
    this.txtLikeQtd = txtLikeQtd;
    this.txtSharing = txtSharing;
    this.txtSponsored = txtSponsored;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
    this.txtValue2 = txtValue2;
    this.vpImage = vpImage;
    this.vwBtnsPublis = vwBtnsPublis;
    this.vwComments = vwComments;
    this.vwLikes = vwLikes;
    this.vwSharing = vwSharing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent, when given, only shapes the root's
    // layout params. addView then attaches the root only if attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_publication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPublicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Thirty lookups run in field order, and the first failure wins. For example, if both
    // img_btn_menu and vwLikes were missing, the break after imgBtnMenu fires and the later
    // lookups never run.
    missingId: {
      id = R.id.btmFollow;
      LinearLayout btmFollow = ViewBindings.findChildViewById(rootView, id);
      if (btmFollow == null) {
        break missingId;
      }

      id = R.id.establishmentDetail;
      LinearLayout establishmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetail == null) {
        break missingId;
      }

      // The id constant keeps the layout's snake_case spelling, so a failure here yields a message
      // whose resource name ends in id/img_btn_menu, not imgBtnMenu.
      id = R.id.img_btn_menu;
      ImageView imgBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMenu == null) {
        break missingId;
      }

      id = R.id.img_comments_btn;
      ImageView imgCommentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentsBtn == null) {
        break missingId;
      }

      id = R.id.imgLikeBtn;
      ImageView imgLikeBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeBtn == null) {
        break missingId;
      }

      id = R.id.imgLikeQtd;
      ImageView imgLikeQtd = ViewBindings.findChildViewById(rootView, id);
      if (imgLikeQtd == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      CircleImage imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_sharing_btn;
      ImageView imgSharingBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgSharingBtn == null) {
        break missingId;
      }

      id = R.id.layout_button_promotion;
      LinearLayout layoutButtonPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonPromotion == null) {
        break missingId;
      }

      id = R.id.layout_date;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layout_value;
      LinearLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.linearDetail;
      LinearLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearDetail == null) {
        break missingId;
      }

      id = R.id.tlImage;
      TabLayout tlImage = ViewBindings.findChildViewById(rootView, id);
      if (tlImage == null) {
        break missingId;
      }

      id = R.id.txtButtonAcitonPublication;
      TextView txtButtonAcitonPublication = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonAcitonPublication == null) {
        break missingId;
      }

      id = R.id.txtComments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtFollowers;
      TextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtLikeQtd;
      TextView txtLikeQtd = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeQtd == null) {
        break missingId;
      }

      id = R.id.txtSharing;
      TextView txtSharing = ViewBindings.findChildViewById(rootView, id);
      if (txtSharing == null) {
        break missingId;
      }

      id = R.id.txtSponsored;
      TextView txtSponsored = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsored == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.txtValue2;
      TextView txtValue2 = ViewBindings.findChildViewById(rootView, id);
      if (txtValue2 == null) {
        break missingId;
      }

      id = R.id.vpImage;
      ViewPager vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      id = R.id.vwBtnsPublis;
      RelativeLayout vwBtnsPublis = ViewBindings.findChildViewById(rootView, id);
      if (vwBtnsPublis == null) {
        break missingId;
      }

      id = R.id.vwComments;
      RelativeLayout vwComments = ViewBindings.findChildViewById(rootView, id);
      if (vwComments == null) {
        break missingId;
      }

      id = R.id.vwLikes;
      LinearLayout vwLikes = ViewBindings.findChildViewById(rootView, id);
      if (vwLikes == null) {
        break missingId;
      }

      id = R.id.vwSharing;
      RelativeLayout vwSharing = ViewBindings.findChildViewById(rootView, id);
      if (vwSharing == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root class is reported
      // after, not before, the missing-view checks.
      return new LayoutItemPublicationBinding((LinearLayout) rootView, btmFollow,
          establishmentDetail, imgBtnMenu, imgCommentsBtn, imgLikeBtn, imgLikeQtd, imgLogo,
          imgSharingBtn, layoutButtonPromotion, layoutDate, layoutValue, linearDetail, tlImage,
          txtButtonAcitonPublication, txtComments, txtDate, txtFollow, txtFollowers, txtLikeQtd,
          txtSharing, txtSponsored, txtSubtitle, txtTitle, txtValue, txtValue2, vpImage,
          vwBtnsPublis, vwComments, vwLikes, vwSharing);
    }
    // getResourceName converts the id left by the failing lookup into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
