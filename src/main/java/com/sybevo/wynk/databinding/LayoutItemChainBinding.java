/*
 * Binds the chain item layout, a LinearLayout root holding a card, an image and a name text, to
 * typed fields. inflate creates the tree from layout_item_chain and delegates to bind. bind
 * resolves card_view, chain_image and txtChainName in that order and builds the binding only when
 * all three are found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView chainImage;

  @NonNull
  public final TextView txtChainName;

  private LayoutItemChainBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView chainImage, @NonNull TextView txtChainName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chainImage = chainImage;
    this.txtChainName = txtChainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root for bind rather than parent. When
    // attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.layout_item_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemChainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      // findChildViewById searches only the views below rootView, so the card must be a descendant
      // of the root, not the root itself. The layout ids here use underscores while the Java
      // fields use camel case.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chain_image;
      ImageView chainImage = ViewBindings.findChildViewById(rootView, id);
      if (chainImage == null) {
        break missingId;
      }

      id = R.id.txtChainName;
      TextView txtChainName = ViewBindings.findChildViewById(rootView, id);
      if (txtChainName == null) {
        break missingId;
      }

      return new LayoutItemChainBinding((LinearLayout) rootView, cardView, chainImage,
          txtChainName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
