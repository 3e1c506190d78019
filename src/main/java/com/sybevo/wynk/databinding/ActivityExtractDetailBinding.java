/*
 * Gives typed access to the twelve child views of the activity_extract_detail layout, whose root
 * is a RelativeLayout, including a CircleImage and a TopBar from the app's own view classes.
 * inflate builds the layout and passes its root to bind, which can also be called on an existing
 * root. bind searches for each id in a fixed order, exits the labelled block at the first miss,
 * and turns that id into a NullPointerException. Only after all twelve are found does it call the
 * private constructor, so no field is ever null.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.components.custom.view.TopBar;

@SuppressWarnings("all")
public final class ActivityExtractDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout establishmentDetail;

  @NonNull
  public final CircleImage imgEstablishment;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnCategory;

  @NonNull
  public final LinearLayout lnDetails;

  @NonNull
  public final LinearLayout lnEstablishment;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView txtAddressResume;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtEstablishment;

  @NonNull
  public final TextView txtTemplate;

  @NonNull
  public final TextView txtTypeTotal;

  /**
   * Private and only called from bind, with views that were all found.
   */
  private ActivityExtractDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout establishmentDetail, @NonNull CircleImage imgEstablishment,
      @NonNull LinearLayout lnAddress, @NonNull LinearLayout lnCategory,
      @NonNull LinearLayout lnDetails, @NonNull LinearLayout lnEstablishment,
      @NonNull TopBar topBar, @NonNull TextView txtAddressResume, @NonNull TextView txtCategory,
      @NonNull TextView txtEstablishment, @NonNull TextView txtTemplate,
      @NonNull TextView txtTypeTotal) {
    this.rootView = rootView;
    this.establishmentDetail = establishmentDetail;
    this.imgEstablishment = imgEstablishment;
    this.lnAddress = lnAddress;
    this.lnCategory = lnCategory;
    this.lnDetails = lnDetails;
    this.lnEstablishment = lnEstablishment;
    this.topBar = topBar;
    this.txtAddressResume = txtAddressResume;
    this.txtCategory = txtCategory;
    this.txtEstablishment = txtEstablishment;
    this.txtTemplate = txtTemplate;
    this.txtTypeTotal = txtTypeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, so bind receives the
    // layout's own root; parent is used for layout parameters only.
    View root = inflater.inflate(R.layout.activity_extract_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order below decides which id is reported when several are missing: with imgEstablishment
    // and txtTemplate both absent, the block exits at imgEstablishment and txtTemplate is never
    // looked up.
    missingId: {
      id = R.id.establishmentDetail;
      LinearLayout establishmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetail == null) {
        break missingId;
      }

      id = R.id.imgEstablishment;
      // The generic result is assigned to CircleImage, so a view of some other type under this id
      // throws ClassCastException rather than reaching the missing-view path.
      CircleImage imgEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (imgEstablishment == null) {
        break missingId;
      }

      id = R.id.lnAddress;
      LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.lnCategory;
      LinearLayout lnCategory = ViewBindings.findChildViewById(rootView, id);
      if (lnCategory == null) {
        break missingId;
      }

      id = R.id.lnDetails;
      LinearLayout lnDetails = ViewBindings.findChildViewById(rootView, id);
      if (lnDetails == null) {
        break missingId;
      }

      id = R.id.lnEstablishment;
      LinearLayout lnEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (lnEstablishment == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The same holds for TopBar: only a null result breaks out, and a wrong type fails with a
      // cast error.
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtAddressResume;
      TextView txtAddressResume = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressResume == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtEstablishment;
      TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablishment == null) {
        break missingId;
      }

      id = R.id.txtTemplate;
      TextView txtTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplate == null) {
        break missingId;
      }

      id = R.id.txtTypeTotal;
      TextView txtTypeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeTotal == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout; this cast runs after every child
      // lookup has succeeded.
      return new ActivityExtractDetailBinding((RelativeLayout) rootView, establishmentDetail,
          imgEstablishment, lnAddress, lnCategory, lnDetails, lnEstablishment, topBar,
          txtAddressResume, txtCategory, txtEstablishment, txtTemplate, txtTypeTotal);
    }
    // Only reached through a break, so id names the first missing view; getResourceName renders it
    // as package:id/entry, for example one ending in id/imgEstablishment in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
