/*
 * Binds the layout_item_nps_list resource to an object exposing its LinearLayout root, one
 * CircleImage and four TextView children. The inflate overloads create the tree and pass it to
 * bind. bind searches for the five children in a fixed order and returns the holder only when all
 * are found; otherwise it throws with the resource name of the first missing id. The fields are
 * final, so the holder never points at a different tree.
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

public final class LayoutItemNpsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImage image;

  @NonNull
  public final TextView txtAddressResume;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEstablishment;

  @NonNull
  public final TextView txtVote;

  private LayoutItemNpsListBinding(@NonNull LinearLayout rootView, @NonNull CircleImage image,
      @NonNull TextView txtAddressResume, @NonNull TextView txtDate,
      @NonNull TextView txtEstablishment, @NonNull TextView txtVote) {
    this.rootView = rootView;
    this.image = image;
    this.txtAddressResume = txtAddressResume;
    this.txtDate = txtDate;
    this.txtEstablishment = txtEstablishment;
    this.txtVote = txtVote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNpsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root has no parent yet, and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNpsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the root, not the parent. Attaching
    // happens by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_item_nps_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNpsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If image is present and txtAddressResume is missing, the block exits after the second lookup
    // and the message names txtAddressResume. The remaining three ids are never checked.
    missingId: {
      id = R.id.image;
      CircleImage image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtAddressResume;
      TextView txtAddressResume = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressResume == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEstablishment;
      TextView txtEstablishment = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablishment == null) {
        break missingId;
      }

      id = R.id.txtVote;
      TextView txtVote = ViewBindings.findChildViewById(rootView, id);
      if (txtVote == null) {
        break missingId;
      }

      return new LayoutItemNpsListBinding((LinearLayout) rootView, image, txtAddressResume, txtDate,
          txtEstablishment, txtVote);
    }
    // Resolving the name needs the view's Resources, and the failure is raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
