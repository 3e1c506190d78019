/*
 * Holds typed references to the views of the template_qrcode_gift layout, a LinearLayout root with
 * a TextView and an ImageView. The inflate overloads inflate the layout and pass it to bind, which
 * looks up codeLabel and then the image, and then reuses the root as linearQrCode. The first id
 * that cannot be found is reported in a NullPointerException.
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

public final class TemplateQrcodeGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final ImageView giftCardDetailLayoutQrcodeImage;

  /**
   * Not looked up: bind assigns it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout linearQrCode;

  private TemplateQrcodeGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView codeLabel,
      @NonNull ImageView giftCardDetailLayoutQrcodeImage, @NonNull LinearLayout linearQrCode) {
    this.rootView = rootView;
    this.codeLabel = codeLabel;
    this.giftCardDetailLayoutQrcodeImage = giftCardDetailLayoutQrcodeImage;
    this.linearQrCode = linearQrCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateQrcodeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateQrcodeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens on the next line rather than inside inflate so bind receives the template
    // root, not the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_qrcode_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateQrcodeGiftBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup target so the failure message names the view that was
    // missing; if codeLabel is absent, the image is never searched.
    int id;
    missingId: {
      id = R.id.codeLabel;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.gift_card_detail_layout_qrcode_image;
      ImageView giftCardDetailLayoutQrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailLayoutQrcodeImage == null) {
        break missingId;
      }

      // Comes after both lookups, so missing children are reported before any ClassCastException
      // from a wrong root type.
      LinearLayout linearQrCode = (LinearLayout) rootView;

      return new TemplateQrcodeGiftBinding((LinearLayout) rootView, codeLabel,
          giftCardDetailLayoutQrcodeImage, linearQrCode);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
