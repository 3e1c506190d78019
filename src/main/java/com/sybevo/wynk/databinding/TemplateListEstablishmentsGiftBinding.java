/*
 * Holds typed references to the views of the template_list_establishments_gift layout, a
 * LinearLayout root that contains a ViewPager. The inflate overloads inflate the layout and pass
 * its root to bind, which requires the ViewPager and reuses the root as
 * giftCardDetailLayoutStablishments. If the pager id is absent, bind throws NullPointerException
 * naming it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.R;

public final class TemplateListEstablishmentsGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from the root cast in bind, so this is the same LinearLayout as getRoot().
   */
  @NonNull
  public final LinearLayout giftCardDetailLayoutStablishments;

  @NonNull
  public final ViewPager giftCardDetailPagesStablishments;

  private TemplateListEstablishmentsGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout giftCardDetailLayoutStablishments,
      @NonNull ViewPager giftCardDetailPagesStablishments) {
    this.rootView = rootView;
    this.giftCardDetailLayoutStablishments = giftCardDetailLayoutStablishments;
    this.giftCardDetailPagesStablishments = giftCardDetailPagesStablishments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListEstablishmentsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListEstablishmentsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attachment happens next so bind gets
    // the template root rather than the parent. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.template_list_establishments_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListEstablishmentsGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the other bindings here, the root cast runs before any lookup, so a
      // non-LinearLayout root fails with ClassCastException before the ViewPager is checked, and
      // id is still unassigned at that point.
      LinearLayout giftCardDetailLayoutStablishments = (LinearLayout) rootView;

      // The only lookup in this method, so the sole path to the throw below passes through here
      // with id set.
      id = R.id.gift_card_detail_pages_stablishments;
      ViewPager giftCardDetailPagesStablishments = ViewBindings.findChildViewById(rootView, id);
      if (giftCardDetailPagesStablishments == null) {
        break missingId;
      }

      return new TemplateListEstablishmentsGiftBinding((LinearLayout) rootView,
          giftCardDetailLayoutStablishments, giftCardDetailPagesStablishments);
    }
    // Builds the message from the resource name of the pager id, the only id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
