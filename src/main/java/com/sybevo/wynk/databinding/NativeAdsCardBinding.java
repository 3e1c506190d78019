/*
 * Binds the native_ads_card layout: inflate builds the view tree from that resource, and bind
 * resolves six required children beneath its LinearLayout root into public final fields. The
 * lookups match the native_ads binding except that there is no box container, so a card layout
 * without native_ad_box still binds. Any missing view makes bind throw a NullPointerException
 * naming its resource id, and a root that is not a LinearLayout fails the cast in bind.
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

public final class NativeAdsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private NativeAdsCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nativeAdIconImage, @NonNull ImageView nativeAdMainImage,
      @NonNull ImageView nativeAdPrivacyInformationIconImage, @NonNull TextView nativeAdText,
      @NonNull TextView nativeAdTitle, @NonNull ImageView wynkAdMainImage) {
    this.rootView = rootView;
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
  public static NativeAdsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself, which is what bind needs;
    // parent only supplies layout params, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.native_ads_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdsCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null, leaving its id in id for the
    // message; views already found are discarded and no binding is created.
    missingId: {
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

      return new NativeAdsCardBinding((LinearLayout) rootView, nativeAdIconImage, nativeAdMainImage,
          nativeAdPrivacyInformationIconImage, nativeAdText, nativeAdTitle, wynkAdMainImage);
    }
    // Reached only through a break, so id still holds the failed lookup; when native_ad_text is
    // absent, the message reads "Missing required view with ID:
    // com.sybevo.wynk:id/native_ad_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
