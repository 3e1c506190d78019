/*
 * Holds typed references to the views of the template_btn_extract_gift layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a caller that already has an inflated root
 * can call bind directly. bind resolves each required id once and throws if any is absent, so
 * every public field is set by the time a binding exists.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class TemplateBtnExtractGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftCardDetailButtonOpen;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * field and getRoot() hand back one view.
   */
  @NonNull
  public final LinearLayout linearBtnExtract;

  private TemplateBtnExtractGiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftCardDetailButtonOpen, @NonNull LinearLayout linearBtnExtract) {
    this.rootView = rootView;
    this.giftCardDetailButtonOpen = giftCardDetailButtonOpen;
    this.linearBtnExtract = linearBtnExtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateBtnExtractGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateBtnExtractGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done on the next line instead. With attachToRoot true, LayoutInflater returns
    // the parent, and bind would then search the wrong view. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.template_btn_extract_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateBtnExtractGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_card_detail_button_open;
      TextView giftCardDetailButtonOpen = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailButtonOpen == null) {
        break missingId;
      }

      // The cast happens after the child lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the TextView has been found.
      LinearLayout linearBtnExtract = (LinearLayout) rootView;

      return new TemplateBtnExtractGiftBinding((LinearLayout) rootView, giftCardDetailButtonOpen,
          linearBtnExtract);
    }
    // Reached only through break, so id still holds the id whose lookup failed; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
