/*
 * Holds typed references to the views of the template_list_extract_gift layout, a LinearLayout
 * root containing a ListView. The inflate overloads inflate the layout and delegate to bind, which
 * requires the ListView and reuses the root as linearExtractUsed. A missing list id ends in a
 * NullPointerException that names it.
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

public final class TemplateListExtractGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView giftCardDetailExtractListUsed;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout linearExtractUsed;

  private TemplateListExtractGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ListView giftCardDetailExtractListUsed,
      @NonNull LinearLayout linearExtractUsed) {
    this.rootView = rootView;
    this.giftCardDetailExtractListUsed = giftCardDetailExtractListUsed;
    this.linearExtractUsed = linearExtractUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListExtractGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListExtractGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so the returned view is the template root that bind
    // expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.template_list_extract_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListExtractGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_card_detail_extract_list_used;
      ListView giftCardDetailExtractListUsed = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailExtractListUsed == null) {
        break missingId;
      }

      // Runs only after the ListView is found, so a wrong root type shows up as ClassCastException
      // after the child check.
      LinearLayout linearExtractUsed = (LinearLayout) rootView;

      return new TemplateListExtractGiftBinding((LinearLayout) rootView,
          giftCardDetailExtractListUsed, linearExtractUsed);
    }
    // id can only be the list id here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
