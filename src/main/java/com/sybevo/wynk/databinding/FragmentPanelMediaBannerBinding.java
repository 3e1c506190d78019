/*
 * Holds typed references to the title TextView, RecyclerView and second TextView of the media
 * banner layout. Callers obtain an instance through inflate, which ends in bind, or by calling
 * bind on an already inflated root. bind checks all three children before it constructs the
 * object, so every public field is non-null. The recycler and text ids are the same ones the
 * market bindings use, but here they are read from the media banner layout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPanelMediaBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentPanelGiftcardTitle;

  @NonNull
  public final RecyclerView recyclerMarket;

  @NonNull
  public final TextView textMarket;

  private FragmentPanelMediaBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentPanelGiftcardTitle, @NonNull RecyclerView recyclerMarket,
      @NonNull TextView textMarket) {
    this.rootView = rootView;
    this.fragmentPanelGiftcardTitle = fragmentPanelGiftcardTitle;
    this.recyclerMarket = recyclerMarket;
    this.textMarket = textMarket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanelMediaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the caller gets an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanelMediaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself. If it attached instead, the
    // parent would come back and bind would search the wrong tree. Attaching is done afterwards
    // with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_panel_media_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanelMediaBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup exits the block to the throw with id naming that view. If, for example, the
    // title and the recycler were both absent, only the title, which is checked first, would be
    // reported.
    missingId: {
      id = R.id.fragment_panel_giftcard_title;
      TextView fragmentPanelGiftcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPanelGiftcardTitle == null) {
        break missingId;
      }

      id = R.id.recycler_market;
      RecyclerView recyclerMarket = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMarket == null) {
        break missingId;
      }

      id = R.id.text_market;
      TextView textMarket = ViewBindings.findChildViewById(rootView, id);
      if (textMarket == null) {
        break missingId;
      }

      // This cast succeeds only when the media banner layout is rooted at a LinearLayout.
      return new FragmentPanelMediaBannerBinding((LinearLayout) rootView,
          fragmentPanelGiftcardTitle, recyclerMarket, textMarket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
