/*
 * Wraps the native_ads layout so callers reach its seven child views through typed final fields
 * instead of repeated lookups. The inflate overloads build the view tree and pass its root to
 * bind, which finds every required child beneath it; the constructor only stores what bind found.
 * A binding is built only when all seven views are present, and a missing id makes bind throw
 * instead of returning a partial object. The root must be a LinearLayout, since bind casts it
 * without checking.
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

public final class NativeAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout nativeAdBox;

  @NonNull
  public final ImageView nativeAdIconImage;

  @NonNull
  public final ImageView nativeAdMainImage;

  @NonNull
  public final ImageView nativeAdPrivacyInformationIconImage;

  @NonNull
  public final TextView nativeAdText;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final ImageView wynkAdMainImage;

  private NativeAdsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout nativeAdBox,
      @NonNull ImageView nativeAdIconImage, @NonNull ImageView nativeAdMainImage,
      @NonNull ImageView nativeAdPrivacyInformationIconImage, @NonNull TextView nativeAdText,
      @NonNull TextView nativeAdTitle, @NonNull ImageView wynkAdMainImage) {
    this.rootView = rootView;
    this.nativeAdBox = nativeAdBox;
    this.nativeAdIconImage = nativeAdIconImage;
    this.nativeAdMainImage = nativeAdMainImage;
    this.nativeAdPrivacyInformationIconImage = nativeAdPrivacyInformationIconImage;
    this.nativeAdText = nativeAdText;
    this.nativeAdTitle = nativeAdTitle;
    this.wynkAdMainImage = wynkAdMainImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // and attaching is done separately below; a non-null parent still supplies layout params. With
    // attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so when a break leaves this block, id
    // names the first view that was not found. For example, if native_ad_box is present but
    // native_ad_icon_image is not, the message reports native_ad_icon_image. findChildViewById
    // searches only below rootView, never rootView itself, and a view of another class under a
    // matching id fails with ClassCastException at the assignment.
    missingId: {
      id = R.id.native_ad_box;
      RelativeLayout nativeAdBox = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBox == null) {
        break missingId;
      }

      id = R.id.native_ad_icon_image;
      ImageView nativeAdIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdIconImage == null) {
        break missingId;
      }

      id = R.id.native_ad_main_image;
      ImageView nativeAdMainImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMainImage == null) {
        break missingId;
      }

      id = R.id.native_ad_privacy_information_icon_image;
      ImageView nativeAdPrivacyInformationIconImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPrivacyInformationIconImage == null) {
        break missingId;
      }

      id = R.id.native_ad_text;
      TextView nativeAdText = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdText == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.wynk_ad_main_image;
      ImageView wynkAdMainImage = ViewBindings.findChildViewById(rootView, id);
      if (wynkAdMainImage == null) {
        break missingId;
      }

      return new NativeAdsBinding((LinearLayout) rootView, nativeAdBox, nativeAdIconImage,
          nativeAdMainImage, nativeAdPrivacyInformationIconImage, nativeAdText, nativeAdTitle,
          wynkAdMainImage);
    }
    // getResourceName yields the full name, e.g. "com.sybevo.wynk:id/native_ad_box". It throws
    // Resources.NotFoundException if id matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
