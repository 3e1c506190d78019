/*
 * Binds the layout_top_bar tree, a LinearLayout root carrying a back box, a back image, a
 * ResizingImageView logo and a title. inflate builds the tree and passes its root to bind. bind
 * resolves boxTopBarBack, topBarBack, topBarLogo and txtTitle by id in that order and takes
 * topBarComponent from the root itself instead of a lookup. It builds the holder only when every
 * lookup succeeds, and otherwise throws naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.ResizingImageView;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxTopBarBack;

  @NonNull
  public final ImageView topBarBack;

  /**
   * Always the same object as the root, so getRoot() and topBarComponent are interchangeable.
   */
  @NonNull
  public final LinearLayout topBarComponent;

  @NonNull
  public final ResizingImageView topBarLogo;

  @NonNull
  public final TextView txtTitle;

  private LayoutTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxTopBarBack, @NonNull ImageView topBarBack,
      @NonNull LinearLayout topBarComponent, @NonNull ResizingImageView topBarLogo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.boxTopBarBack = boxTopBarBack;
    this.topBarBack = topBarBack;
    this.topBarComponent = topBarComponent;
    this.topBarLogo = topBarLogo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boxTopBarBack;
      LinearLayout boxTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (boxTopBarBack == null) {
        break missingId;
      }

      id = R.id.topBarBack;
      ImageView topBarBack = ViewBindings.findChildViewById(rootView, id);
      if (topBarBack == null) {
        break missingId;
      }

      // topBarComponent is the root, not a child, so no id is set for it and it can never be the
      // reason for a break. A root that is not a LinearLayout throws ClassCastException here,
      // after the two back views were found.
      LinearLayout topBarComponent = (LinearLayout) rootView;

      id = R.id.topBarLogo;
      ResizingImageView topBarLogo = ViewBindings.findChildViewById(rootView, id);
      if (topBarLogo == null) {
        break missingId;
      }

      // Reached only when topBarLogo was found, so a tree missing only txtTitle reports txtTitle.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutTopBarBinding((LinearLayout) rootView, boxTopBarBack, topBarBack,
          topBarComponent, topBarLogo, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
