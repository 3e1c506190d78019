/*
 * Holds the views of a list item whose root is a RelativeLayout: a Button, a CircleImageView, a
 * LinearLayout and two TextViews, so callers can fill them without repeated lookups. Both inflate
 * methods build the view tree from the layout resource and pass the root to bind. bind looks up
 * each required view by id and either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutItemGenericActionBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as RelativeLayout
   * rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private LayoutItemGenericActionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUse,
      @NonNull CircleImageView image, @NonNull LinearLayout linearTitle,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.image = image;
    this.linearTitle = linearTitle;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemGenericActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemGenericActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so bind always receives the item's own root rather than the parent. With
    // attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_item_generic_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemGenericActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching. If btnUse is found but image is not, the break leaves
    // id as R.id.image and the exception below names that entry.
    missingId: {
      id = R.id.btnUse;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type fails
      // here with ClassCastException.
      return new LayoutItemGenericActionBinding((RelativeLayout) rootView, btnUse, image,
          linearTitle, txtSubtitle, txtTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
