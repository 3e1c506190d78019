/*
 * Binds the category row layout, a check box beside a text view, to typed fields. Callers either
 * inflate layout_item_category, which produces the root and passes it to bind, or call bind on a
 * root they already hold. Both paths end in bind, so the same id checks apply to each.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckCategory;

  @NonNull
  public final TextView txtCategory;

  private LayoutItemCategoryBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckCategory,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.ckCategory = ckCategory;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the item root rather than parent. When attachToParent
    // is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCategoryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below can name it.
    int id;
    missingId: {
      // The check box is looked up first, so if both children are missing the exception names
      // ckCategory.
      id = R.id.ckCategory;
      CheckBox ckCategory = ViewBindings.findChildViewById(rootView, id);
      if (ckCategory == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new LayoutItemCategoryBinding((RelativeLayout) rootView, ckCategory, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
