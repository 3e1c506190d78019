/*
 * Binds the activity_establishment_by_campaign layout: a RelativeLayout root with two LinearLayout
 * containers, a back control, two ImageViews and a CircleImageView, a count label and a title, a
 * filter EditText, and a RecyclerView beside a SwipeRefreshLayout. inflate creates the tree and
 * delegates to bind, which resolves all eleven children by id in declaration order and builds the
 * binding only when every lookup succeeds. Any absent child stops binding with an exception
 * carrying its resource name, so callers never get a partly filled instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEstablishmentByCampaignBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final CircleImageView imgIcon;

  @NonNull
  public final TextView lbQtdEstablishments;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearBackground;

  @NonNull
  public final RecyclerView rclInCampaignEstablishments;

  @NonNull
  public final SwipeRefreshLayout swipeEstablishments;

  @NonNull
  public final EditText txtFilterEstablishment;

  @NonNull
  public final TextView txtTitle;

  private ActivityEstablishmentByCampaignBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnBack, @NonNull ImageView image2, @NonNull ImageView imageBack,
      @NonNull CircleImageView imgIcon, @NonNull TextView lbQtdEstablishments,
      @NonNull LinearLayout linear, @NonNull LinearLayout linearBackground,
      @NonNull RecyclerView rclInCampaignEstablishments,
      @NonNull SwipeRefreshLayout swipeEstablishments, @NonNull EditText txtFilterEstablishment,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.image2 = image2;
    this.imageBack = imageBack;
    this.imgIcon = imgIcon;
    this.lbQtdEstablishments = lbQtdEstablishments;
    this.linear = linear;
    this.linearBackground = linearBackground;
    this.rclInCampaignEstablishments = rclInCampaignEstablishments;
    this.swipeEstablishments = swipeEstablishments;
    this.txtFilterEstablishment = txtFilterEstablishment;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstablishmentByCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstablishmentByCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but inflate never attaches here; attaching happens only
    // in the addView branch, and it runs before bind, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.activity_establishment_by_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstablishmentByCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break, with id naming the failed lookup; for example, if txtFilterEstablishment is missing,
    // the first nine lookups pass, id becomes R.id.txtFilterEstablishment, and txtTitle is never
    // looked up.
    missingId: {
      id = R.id.btnBack;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      // CircleImageView comes from an external library; the generic lookup casts at this
      // assignment, so a plain ImageView under imgIcon would throw ClassCastException here.
      CircleImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lbQtdEstablishments;
      TextView lbQtdEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (lbQtdEstablishments == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearBackground;
      LinearLayout linearBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearBackground == null) {
        break missingId;
      }

      // The lookup searches the tree below rootView, so views nested at any depth are found by
      // their own id, not only direct children.
      id = R.id.rclInCampaignEstablishments;
      RecyclerView rclInCampaignEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (rclInCampaignEstablishments == null) {
        break missingId;
      }

      id = R.id.swipeEstablishments;
      SwipeRefreshLayout swipeEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (swipeEstablishments == null) {
        break missingId;
      }

      id = R.id.txtFilterEstablishment;
      EditText txtFilterEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterEstablishment == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is unchecked: a layout whose top element is not a RelativeLayout passes all
      // eleven lookups and then fails here.
      return new ActivityEstablishmentByCampaignBinding((RelativeLayout) rootView, btnBack, image2,
          imageBack, imgIcon, lbQtdEstablishments, linear, linearBackground,
          rclInCampaignEstablishments, swipeEstablishments, txtFilterEstablishment, txtTitle);
    }
    // Resolves the failing id to its full resource name so the exception identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
