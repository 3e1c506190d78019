/*
 * Binds the quick access item layout, a LinearLayout root holding a card, an image and a name, to
 * typed fields. Inflate creates the layout and passes its root to bind, which looks up the card,
 * image and name in that order, reuses the root as layoutItem, and throws naming the first child
 * not found.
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

public final class LayoutItemQuickAcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root returned by getRoot rather than a separate child.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtName;

  private LayoutItemQuickAcessBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView img, @NonNull LinearLayout layoutItem, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.layoutItem = layoutItem;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuickAcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuickAcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; when attachToParent is true, addView
    // attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_item_quick_acess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuickAcessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field cardView is found under the id card_view, so the layout must carry that id for
      // binding to succeed.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, so it can never be the missing view
      // reported below.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutItemQuickAcessBinding((LinearLayout) rootView, cardView, img, layoutItem,
          txtName);
    }
    // Converts the numeric id to its resource name of the form package:id/entry, so a root without
    // a name view reports txtName in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
