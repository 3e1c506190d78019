/*
 * Gives typed access to the layout_item_tour tree: a LinearLayout root with an imageTab image and
 * two AppCompatTextView children, subtitleTxt and titleTxt. Callers inflate through either inflate
 * overload or pass an existing root to bind. Both routes finish in bind, which resolves the
 * children in the order imageTab, subtitleTxt, titleTxt and throws on the first one absent.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemTourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final AppCompatTextView subtitleTxt;

  @NonNull
  public final AppCompatTextView titleTxt;

  private LayoutItemTourBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTab,
      @NonNull AppCompatTextView subtitleTxt, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.imageTab = imageTab;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Adding to
    // the parent happens below, and only when asked.
    View root = inflater.inflate(R.layout.layout_item_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTourBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageTab;
      ImageView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.subtitleTxt;
      // findChildViewById is generic over its return type, so the view it finds is cast on
      // assignment. A view with this id that is not an AppCompatTextView throws ClassCastException
      // instead of breaking out.
      AppCompatTextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new LayoutItemTourBinding((LinearLayout) rootView, imageTab, subtitleTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
