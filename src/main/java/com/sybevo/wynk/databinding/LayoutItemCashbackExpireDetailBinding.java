/*
 * Gives typed access to layout_item_cashback_expire_detail: a LinearLayout root, also exposed as
 * layoutItem, with an ImageView, a RecyclerView and two TextViews. inflate produces the root,
 * attaches it only on request and passes it to bind. bind finds img, casts the root to layoutItem,
 * then finds recyclerDetailDay, txtHourIn and txtName. It builds the binding only when all four
 * lookups succeed and otherwise throws with the first missing id. Its fields and steps match
 * LayoutItemCashbackDetail1Binding; only the layout resource differs.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemCashbackExpireDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RecyclerView recyclerDetailDay;

  @NonNull
  public final TextView txtHourIn;

  @NonNull
  public final TextView txtName;

  private LayoutItemCashbackExpireDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull LinearLayout layoutItem,
      @NonNull RecyclerView recyclerDetailDay, @NonNull TextView txtHourIn,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.img = img;
    this.layoutItem = layoutItem;
    this.recyclerDetailDay = recyclerDetailDay;
    this.txtHourIn = txtHourIn;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCashbackExpireDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCashbackExpireDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater apply the root's layout_ attributes as layout params,
    // even though attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_item_cashback_expire_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCashbackExpireDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // img is looked up first, so for a root with no children the exception names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Child lookups never return the root itself, so the root is cast. If it is not a
      // LinearLayout, this throws ClassCastException after img was found.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.recyclerDetailDay;
      RecyclerView recyclerDetailDay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetailDay == null) {
        break missingId;
      }

      id = R.id.txtHourIn;
      TextView txtHourIn = ViewBindings.findChildViewById(rootView, id);
      if (txtHourIn == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutItemCashbackExpireDetailBinding((LinearLayout) rootView, img, layoutItem,
          recyclerDetailDay, txtHourIn, txtName);
    }
    // Every break follows an assignment to id, so the message names the failing lookup. For
    // example, it names R.id.txtHourIn when img and recyclerDetailDay exist but txtHourIn does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
