/*
 * Binds the denounce dialog layout, whose root is a RelativeLayout rather than the LinearLayout
 * used by the other dialog bindings here. It exposes the close controls, the finish text, a
 * container, the description EditText and the observation text. inflate builds the tree from
 * dialog_denounce, and bind looks up the seven children by ID, throwing with the resource name of
 * the first missing one. Because desc is an EditText, callers can read the typed description
 * through the binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogDenounceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout ctn;

  /**
   * The only editable view in this binding. bind requires the view under R.id.desc to be an
   * EditText or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText desc;

  @NonNull
  public final LinearLayout linearDescription;

  @NonNull
  public final TextView txtDescObservation;

  private DialogDenounceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnClose,
      @NonNull TextView btnFinish, @NonNull ImageView closeImage, @NonNull LinearLayout ctn,
      @NonNull EditText desc, @NonNull LinearLayout linearDescription,
      @NonNull TextView txtDescObservation) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.closeImage = closeImage;
    this.ctn = ctn;
    this.desc = desc;
    this.linearDescription = linearDescription;
    this.txtDescObservation = txtDescObservation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDenounceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the detached root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDenounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the RelativeLayout root, not the parent, comes back for
    // bind to cast.
    View root = inflater.inflate(R.layout.dialog_denounce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDenounceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ctn;
      LinearLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.linearDescription;
      LinearLayout linearDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.txtDescObservation;
      TextView txtDescObservation = ViewBindings.findChildViewById(rootView, id);
      if (txtDescObservation == null) {
        break missingId;
      }

      // getRoot returns a RelativeLayout, so this cast requires that type. A view of another type
      // passed to bind fails here, after all lookups have succeeded.
      return new DialogDenounceBinding((RelativeLayout) rootView, btnClose, btnFinish, closeImage,
          ctn, desc, linearDescription, txtDescObservation);
    }
    // The numeric id is converted to its resource name so the exception states which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
