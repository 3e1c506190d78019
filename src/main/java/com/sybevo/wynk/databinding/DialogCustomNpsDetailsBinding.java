/*
 * Wraps the dialog_custom_nps_details layout so callers reach its confirm and close containers and
 * its message text through typed fields. Either inflate overload builds the view tree and hands it
 * to bind, which finds the three children by ID and throws if any is absent. A caller with an
 * already inflated view can call bind directly.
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

public final class DialogCustomNpsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final LinearLayout closeImage;

  @NonNull
  public final TextView txtMessage;

  private DialogCustomNpsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnConfirm, @NonNull LinearLayout closeImage,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.closeImage = closeImage;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomNpsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomNpsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. attachToRoot
    // stays false so the inflater returns this layout's own root, which bind needs; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_custom_nps_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomNpsDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.closeImage;
      LinearLayout closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be a LinearLayout. A root of another
      // type fails here with ClassCastException instead of the missing-view error.
      return new DialogCustomNpsDetailsBinding((LinearLayout) rootView, btnConfirm, closeImage,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
