/*
 * Binds the publication special item, whose root is a CardView, to typed fields for its option
 * button and image. Inflate creates the layout and hands its root to bind, which checks the two
 * required children in order and either builds the holder or throws naming the first one absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemPublicationSpecialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnOption;

  /**
   * Points to the same CardView object that getRoot returns, not to a child view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  private LayoutItemPublicationSpecialBinding(@NonNull CardView rootView,
      @NonNull LinearLayout btnOption, @NonNull CardView cardView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.cardView = cardView;
    this.img = img;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPublicationSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPublicationSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for its layout params; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_publication_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPublicationSpecialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btnOption is found but img is not, id still holds R.id.img when the block is left, so the
    // message names img.
    missingId: {
      id = R.id.btnOption;
      LinearLayout btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      // The root itself fills cardView, so this field needs no lookup or null check; a root that
      // is not a CardView throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new LayoutItemPublicationSpecialBinding((CardView) rootView, btnOption, cardView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
