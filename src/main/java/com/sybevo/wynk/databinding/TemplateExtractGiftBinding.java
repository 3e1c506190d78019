/*
 * Holds typed references to the views of the template_extract_gift layout, a LinearLayout root
 * that holds a clickable LinearLayout and a ListView. Either inflate overload inflates the layout
 * and delegates to bind. bind finds the two children in order, then reuses the root as
 * giftCardDetailLayoutOpen, throwing on the first missing id. getRoot() and
 * giftCardDetailLayoutOpen therefore refer to the same view.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class TemplateExtractGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout giftCardDetailButtonOpenClose;

  @NonNull
  public final ListView giftCardDetailExtractList;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout giftCardDetailLayoutOpen;

  private TemplateExtractGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftCardDetailButtonOpenClose,
      @NonNull ListView giftCardDetailExtractList, @NonNull LinearLayout giftCardDetailLayoutOpen) {
    this.rootView = rootView;
    this.giftCardDetailButtonOpenClose = giftCardDetailButtonOpenClose;
    this.giftCardDetailExtractList = giftCardDetailExtractList;
    this.giftCardDetailLayoutOpen = giftCardDetailLayoutOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateExtractGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateExtractGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so the value returned here is always the template's own
    // root, which bind expects; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.template_extract_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateExtractGiftBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.gift_card_detail_button_open_close;
      LinearLayout giftCardDetailButtonOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailButtonOpenClose == null) {
        break missingId;
      }

      id = R.id.gift_card_detail_extract_list;
      ListView giftCardDetailExtractList = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailExtractList == null) {
        break missingId;
      }

      // Cast only after both children are found, so a missing child is reported before a root of
      // the wrong type causes ClassCastException.
      LinearLayout giftCardDetailLayoutOpen = (LinearLayout) rootView;

      return new TemplateExtractGiftBinding((LinearLayout) rootView, giftCardDetailButtonOpenClose,
          giftCardDetailExtractList, giftCardDetailLayoutOpen);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
