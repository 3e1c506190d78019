/*
 * Holds typed references to the views of the publication comments response item so callers reach
 * them without repeated lookups. The two-argument-free inflate and the full inflate both end in
 * bind, which finds the four required children under the root and passes them to the private
 * constructor. Fields are final, so a holder stays tied to the one view tree it was bound to.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

public final class LayoutItemPublicationCommentsResponseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout establishmentDetail;

  @NonNull
  public final CircleImage imgLogo;

  @NonNull
  public final TextView txtCommnet;

  @NonNull
  public final TextView txtTitle;

  private LayoutItemPublicationCommentsResponseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout establishmentDetail, @NonNull CircleImage imgLogo,
      @NonNull TextView txtCommnet, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.establishmentDetail = establishmentDetail;
    this.imgLogo = imgLogo;
    this.txtCommnet = txtCommnet;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemPublicationCommentsResponseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemPublicationCommentsResponseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent, while attaching is left to addView below; attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_item_publication_comments_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemPublicationCommentsResponseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a root holding the first three children but
    // not txtTitle leaves the block with id equal to R.id.txtTitle.
    missingId: {
      id = R.id.establishmentDetail;
      LinearLayout establishmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (establishmentDetail == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      CircleImage imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtCommnet;
      TextView txtCommnet = ViewBindings.findChildViewById(rootView, id);
      if (txtCommnet == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutItemPublicationCommentsResponseBinding((LinearLayout) rootView,
          establishmentDetail, imgLogo, txtCommnet, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
