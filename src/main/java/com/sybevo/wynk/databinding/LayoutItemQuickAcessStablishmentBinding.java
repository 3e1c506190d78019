/*
 * Binds the quick access establishment item, a LinearLayout root holding a card, image, name and
 * subtitle, to typed fields. Inflate creates the layout and passes the root to bind; bind performs
 * four child lookups in a fixed order, reuses the root as layoutItem, and either returns the
 * filled holder or throws with the name of the first child it could not find.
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

public final class LayoutItemQuickAcessStablishmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubtitle;

  private LayoutItemQuickAcessStablishmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView img, @NonNull LinearLayout layoutItem,
      @NonNull TextView txtName, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.layoutItem = layoutItem;
    this.txtName = txtName;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQuickAcessStablishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQuickAcessStablishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only uses parent for layout params; a true attachToParent
    // then adds the root through addView, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_item_quick_acess_stablishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQuickAcessStablishmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run card_view, img, txtName, txtSubtitle; a root lacking both img and txtSubtitle
    // reports only img, since the block is left at the first failure.
    missingId: {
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

      // The root is reused instead of looked up, so no id is set for this step and it cannot cause
      // the break.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Last required child; only when it is present does the holder get built with all six
      // references.
      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new LayoutItemQuickAcessStablishmentBinding((LinearLayout) rootView, cardView, img,
          layoutItem, txtName, txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
