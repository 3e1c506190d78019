/*
 * Wraps the fragment_place_group_webview layout and keeps its LinearLayout root and five child
 * views in final fields. Both inflate overloads inflate the layout and hand the result to bind; a
 * view you inflated yourself can go straight to bind. bind looks up each child by ID in a fixed
 * order and builds the object only when all five are found. If any child is missing, it throws a
 * NullPointerException naming that resource, so an instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPlaceGroupWebviewBinding implements ViewBinding {
  /**
   * The rootView of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image by identifier imgPlaceGroup.
   */
  @NonNull
  public final ImageView imgPlaceGroup;

  /**
   * The text by identifier txtAddressResume.
   */
  @NonNull
  public final TextView txtAddressResume;

  /**
   * The text by identifier txtNamePlaceGroup.
   */
  @NonNull
  public final TextView txtNamePlaceGroup;

  /**
   * The text by identifier txtSite.
   */
  @NonNull
  public final TextView txtSite;

  /**
   * The linearlayout by identifier viewAddress.
   */
  @NonNull
  public final LinearLayout viewAddress;

  private FragmentPlaceGroupWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPlaceGroup, @NonNull TextView txtAddressResume,
      @NonNull TextView txtNamePlaceGroup, @NonNull TextView txtSite,
      @NonNull LinearLayout viewAddress) {
    this.rootView = rootView;
    this.imgPlaceGroup = imgPlaceGroup;
    this.txtAddressResume = txtAddressResume;
    this.txtNamePlaceGroup = txtNamePlaceGroup;
    this.txtSite = txtSite;
    this.viewAddress = viewAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceGroupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceGroupWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_place_group_webview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceGroupWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID in this
    // order; for example, a layout lacking both txtSite and viewAddress reports txtSite.
    missingId: {
      id = R.id.imgPlaceGroup;
      ImageView imgPlaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceGroup == null) {
        break missingId;
      }

      id = R.id.txtAddressResume;
      TextView txtAddressResume = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressResume == null) {
        break missingId;
      }

      id = R.id.txtNamePlaceGroup;
      TextView txtNamePlaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePlaceGroup == null) {
        break missingId;
      }

      id = R.id.txtSite;
      TextView txtSite = ViewBindings.findChildViewById(rootView, id);
      if (txtSite == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      LinearLayout viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new FragmentPlaceGroupWebviewBinding((LinearLayout) rootView, imgPlaceGroup,
          txtAddressResume, txtNamePlaceGroup, txtSite, viewAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
