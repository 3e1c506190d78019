/*
 * Gives typed references to the confirmation alert layout, a CardView holding cancel and confirm
 * containers, six text views, an image, an initial container, a subtitle and a title. inflate
 * creates the hierarchy and delegates to bind, which can also take an already inflated root. bind
 * first takes the root itself as activityProfile, then looks up the remaining children by id. If
 * any is missing it throws a NullPointerException naming the first missing id, so a returned
 * binding has every field set.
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

import com.sybevo.wynk.R;

public final class ActivityActionAlertConfimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself, not a child, so bind gets it by a cast rather than an id lookup.
   */
  @NonNull
  public final CardView activityProfile;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descCancel;

  @NonNull
  public final TextView descConfirm;

  @NonNull
  public final TextView descLink;

  @NonNull
  public final TextView descTermo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ActivityActionAlertConfimBinding(@NonNull CardView rootView,
      @NonNull CardView activityProfile, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnConfirm, @NonNull TextView desc, @NonNull TextView descCancel,
      @NonNull TextView descConfirm, @NonNull TextView descLink, @NonNull TextView descTermo,
      @NonNull ImageView image, @NonNull LinearLayout linearInitial, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.desc = desc;
    this.descCancel = descCancel;
    this.descConfirm = descConfirm;
    this.descLink = descLink;
    this.descTermo = descTermo;
    this.image = image;
    this.linearInitial = linearInitial;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActionAlertConfimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActionAlertConfimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can size the root from the parent's layout params without
    // attaching it. Attaching happens below only when asked, and that branch needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_action_alert_confim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActionAlertConfimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The root cast is the first step, so a root that is not a CardView throws ClassCastException
    // before any missing-child check runs. After that, each lookup sets id first, and a break
    // carries the id of the first absent child out of the block.
    missingId: {
      CardView activityProfile = (CardView) rootView;

      id = R.id.btnCancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.descCancel;
      TextView descCancel = ViewBindings.findChildViewById(rootView, id);
      if (descCancel == null) {
        break missingId;
      }

      id = R.id.descConfirm;
      TextView descConfirm = ViewBindings.findChildViewById(rootView, id);
      if (descConfirm == null) {
        break missingId;
      }

      id = R.id.descLink;
      TextView descLink = ViewBindings.findChildViewById(rootView, id);
      if (descLink == null) {
        break missingId;
      }

      id = R.id.descTermo;
      TextView descTermo = ViewBindings.findChildViewById(rootView, id);
      if (descTermo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearInitial;
      LinearLayout linearInitial = ViewBindings.findChildViewById(rootView, id);
      if (linearInitial == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time here; the value equals activityProfile, so both fields
      // refer to one view.
      return new ActivityActionAlertConfimBinding((CardView) rootView, activityProfile, btnCancel,
          btnConfirm, desc, descCancel, descConfirm, descLink, descTermo, image, linearInitial,
          subTitle, title);
    }
    // Resolves the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
