/*
 * Binds the card-style category item layout to typed fields. inflate builds the view tree from
 * layout_item_categorie and hands its root to bind. bind looks up each required child by id, then
 * either returns a binding holding them or throws naming the first one that is absent. The root is
 * itself the card, so rootView and cardView refer to the same object.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemCategorieBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final TextView txtName;

  private LayoutItemCategorieBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutImage, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutImage = layoutImage;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategorieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategorieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root rather than parent,
    // which bind needs. Attaching is done by hand afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_categorie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategorieBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so a layout whose root is not a CardView fails here
    // with ClassCastException before any id is checked.
    CardView cardView = (CardView) rootView;

    // id always holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutItemCategorieBinding((CardView) rootView, cardView, layoutImage, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
