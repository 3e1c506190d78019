/*
 * Wraps the inflated activity_publication_detail layout in an object that holds a typed, final
 * reference to each of its forty-three named views, plus the root. The inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind resolves every id under that
 * root in a fixed order before it calls the private constructor. The first id that resolves to
 * null ends the lookups and raises a NullPointerException naming that resource, so a caller either
 * gets a binding with every field set or gets no binding at all.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class ActivityPublicationDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; it is the same
   * object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClosePublication;

  @NonNull
  public final LinearLayout btnCloseResponse;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final LinearLayout establishmentDetail;

  @NonNull
  public final ImageView imgBtnMenu;

  @NonNull
  public final ImageView imgCloseResponse;

  @NonNull
  public final ImageView imgCommentsBtn;

  @NonNull
  public final ImageView imgLikeBtn;

  @NonNull
  public final ImageView imgLikeQtd;

  /**
   * Typed as the app's CircleImage, so the view with id imgLogo must be that class or a subclass
   * of it; the same holds for imgLogoComment below.
   */
  @NonNull
  public final CircleImage imgLogo;

  @NonNull
  public final CircleImage imgLogoComment;

  @NonNull
  public final ImageView imgSharingBtn;

  @NonNull
  public final LinearLayout layoutButtonPromotion;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutValue;

  @NonNull
  public final RelativeLayout lianearValue;

  @NonNull
  public final LinearLayout linear2;

  /**
   * Declared as the appcompat LinearLayoutCompat rather than a platform LinearLayout, so the
   * layout's view with this id must be of that class.
   */
  @NonNull
  public final LinearLayoutCompat linearCompat;

  @NonNull
  public final LinearLayout linearDetail;

  @NonNull
  public final RecyclerView recycler;

  /**
   * This view is looked up by id under the root and is not the rootView reference; code that needs
   * the outermost view should use getRoot instead.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tlImage;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView txtButtonAcitonPublication;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final EditText txtFilterEstablishment;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtLikeQtd;

  @NonNull
  public final TextView txtResponseComment;

  @NonNull
  public final TextView txtSharing;

  @NonNull
  public final TextView txtSponsored;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTransf;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final TextView txtValue2;

  @NonNull
  public final ViewPager vpImage;

  @NonNull
  public final RelativeLayout vwBtnsPublis;

  @NonNull
  public final RelativeLayout vwCommentPublication;

  @NonNull
  public final RelativeLayout vwComments;

  @NonNull
  public final LinearLayout vwLikes;

  @NonNull
  public final RelativeLayout vwSharing;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after all forty-three
   * lookups have returned non-null views. The parameter order must match the argument list in
   * bind, because many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityPublicationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnClosePublication, @NonNull LinearLayout btnCloseResponse,
      @NonNull TextView btnPublish, @NonNull LinearLayout establishmentDetail,
      @NonNull ImageView imgBtnMenu, @NonNull ImageView imgCloseResponse,
      @NonNull ImageView imgCommentsBtn, @NonNull ImageView imgLikeBtn,
      @NonNull ImageView imgLikeQtd, @NonNull CircleImage imgLogo,
      @NonNull CircleImage imgLogoComment, @NonNull ImageView imgSharingBtn,
      @NonNull LinearLayout layoutButtonPromotion, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutValue, @NonNull RelativeLayout lianearValue,
      @NonNull LinearLayout linear2, @NonNull LinearLayoutCompat linearCompat,
      @NonNull LinearLayout linearDetail, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rootLayout, @NonNull TabLayout tlImage, @NonNull LinearLayout topLinear,
      @NonNull TextView txtButtonAcitonPublication, @NonNull TextView txtComments,
      @NonNull TextView txtDate, @NonNull EditText txtFilterEstablishment,
      @NonNull TextView txtFollowers, @NonNull TextView txtLikeQtd,
      @NonNull TextView txtResponseComment, @NonNull TextView txtSharing,
      @NonNull TextView txtSponsored, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTransf, @NonNull TextView txtValue, @NonNull TextView txtValue2,
      @NonNull ViewPager vpImage, @NonNull RelativeLayout vwBtnsPublis,
      @NonNull RelativeLayout vwCommentPublication, @NonNull RelativeLayout vwComments,
      @NonNull LinearLayout vwLikes, @NonNull RelativeLayout vwSharing) {
    // Each assignment stores the reference as given and nothing is resolved again later, so every
    // field points at a view inside the tree that was passed to bind.
    this.rootView = rootView;
    this.btnClosePublication = btnClosePublication;
    this.btnCloseResponse = btnCloseResponse;
    this.btnPublish = btnPublish;
    this.establishmentDetail = establishmentDetail;
    this.imgBtnMenu = imgBtnMenu;
    this.imgCloseResponse = imgCloseResponse;
    this.imgCommentsBtn = imgCommentsBtn;
    this.imgLikeBtn = imgLikeBtn;
    this.imgLikeQtd = imgLikeQtd;
    this.imgLogo = imgLogo;
    this.imgLogoComment = imgLogoComment;
    this.imgSharingBtn = imgSharingBtn;
    this.layoutButtonPromotion = layoutButtonPromotion;
    this.layoutDate = layoutDate;
    this.layoutValue = layoutValue;
    this.lianearValue = lianearValue;
    this.linear2 = linear2;
    this.linearCompat = linearCompat;
    this.linearDetail = linearDetail;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.tlImage = tlImage;
    this.topLinear = topLinear;
    this.txtButtonAcitonPublication = txtButtonAcitonPublication;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtFilterEstablishment = txtFilterEstablishment;
    this.txtFollowers = txtFollowers;
    this.txtLikeQtd = txtLikeQtd;
    this.txtResponseComment = txtResponseComment;
    this.txtSharing = txtSharing;
    this.txtSponsored = txtSponsored;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtTransf = txtTransf;
    this.txtValue = txtValue;
    this.txtValue2 = txtValue2;
    this.vpImage = vpImage;
    this.vwBtnsPublis = vwBtnsPublis;
    this.vwCommentPublication = vwCommentPublication;
    this.vwComments = vwComments;
    this.vwLikes = vwLikes;
    this.vwSharing = vwSharing;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the outermost view with
   * its concrete type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment; the returned root has
   * no parent and gets no layout params from one, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityPublicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPublicationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from the layout's attributes, and leaves the actual attachment to the step below.
    View root = inflater.inflate(R.layout.activity_publication_detail, parent, false);
    // Attaching here, rather than through the inflater's own flag, keeps root pointing at the
    // inflated layout root. With that flag set the inflater would return the parent instead, and
    // bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing id, the root has already been added to parent whenever
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view inflated elsewhere, as long as every required id lies beneath it and the
   * view itself is a RelativeLayout.
   */
  @NonNull
  public static ActivityPublicationDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // The labelled block lets every failed lookup exit to one shared error path while id still
    // holds the failing id; control can't fall off the end of the block, because it ends in a
    // return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if btnClosePublication and
      // vwSharing are both absent, only btnClosePublication is reported.
      id = R.id.btnClosePublication;
      // findChildViewById returns the view already typed as the local's class, so a view with this
      // id but an unrelated class fails with a ClassCastException on assignment, not with the
      // missing-view error.
      LinearLayout btnClosePublication = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePublication == null) {
        break missingId;
      }

      id = R.id.btnCloseResponse;
      LinearLayout btnCloseResponse = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseResponse == null) {
        break missingId;
      }

      id = R.id.btnPublish;
      TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.establishmentDetail;
      LinearLayout establishmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetail == null) {
        break missingId;
      }

      // The resource ids here mix snake_case with the camelCase field names, so the field name
      // does not always equal the id; this field is bound from img_btn_menu.
      id = R.id.img_btn_menu;
      ImageView imgBtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnMenu == null) {
        break missingId;
      }

      id = R.id.imgCloseResponse;
      ImageView imgCloseResponse = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseResponse == null) {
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

      id = R.id.imgLogoComment;
      CircleImage imgLogoComment = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoComment == null) {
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

      id = R.id.lianearValue;
      RelativeLayout lianearValue = ViewBindings.findChildViewById(rootView, id);
      if (lianearValue == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linearCompat;
      LinearLayoutCompat linearCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearCompat == null) {
        break missingId;
      }

      id = R.id.linearDetail;
      LinearLayout linearDetail = ViewBindings.findChildViewById(rootView, id);
      if (linearDetail == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tlImage;
      TabLayout tlImage = ViewBindings.findChildViewById(rootView, id);
      if (tlImage == null) {
        break missingId;
      }

      id = R.id.topLinear;
      LinearLayout topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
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

      // Unlike its TextView neighbours, this one is declared as an EditText, so the view with this
      // id must be an EditText or a subclass of it.
      id = R.id.txtFilterEstablishment;
      EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEstablishment == null) {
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

      id = R.id.txtResponseComment;
      TextView txtResponseComment = ViewBindings.findChildViewById(rootView, id);
      if (txtResponseComment == null) {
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

      id = R.id.txtTransf;
      TextView txtTransf = ViewBindings.findChildViewById(rootView, id);
      if (txtTransf == null) {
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

      id = R.id.vwCommentPublication;
      RelativeLayout vwCommentPublication = ViewBindings.findChildViewById(rootView, id);
      if (vwCommentPublication == null) {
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

      // This is the last lookup; reaching the return below means all forty-three ids were found.
      id = R.id.vwSharing;
      RelativeLayout vwSharing = ViewBindings.findChildViewById(rootView, id);
      if (vwSharing == null) {
        break missingId;
      }

      // The cast to RelativeLayout sits inside the return, so it runs only on the success path; a
      // root of another type throws ClassCastException rather than the missing-view message.
      return new ActivityPublicationDetailBinding((RelativeLayout) rootView, btnClosePublication,
          btnCloseResponse, btnPublish, establishmentDetail, imgBtnMenu, imgCloseResponse,
          imgCommentsBtn, imgLikeBtn, imgLikeQtd, imgLogo, imgLogoComment, imgSharingBtn,
          layoutButtonPromotion, layoutDate, layoutValue, lianearValue, linear2, linearCompat,
          linearDetail, recycler, rootLayout, tlImage, topLinear, txtButtonAcitonPublication,
          txtComments, txtDate, txtFilterEstablishment, txtFollowers, txtLikeQtd,
          txtResponseComment, txtSharing, txtSponsored, txtSubtitle, txtTitle, txtTransf, txtValue,
          txtValue2, vpImage, vwBtnsPublis, vwCommentPublication, vwComments, vwLikes, vwSharing);
    }
    // Reached only through a break, so id is the resource that failed. getResourceName turns it
    // into its package:type/entry form; for example, a missing btnPublish gives a name ending in
    // id/btnPublish.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
