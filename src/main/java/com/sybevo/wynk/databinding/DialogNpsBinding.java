/*
 * Gives typed access to the views of the dialog_nps layout, whose root is a RelativeLayout, so
 * callers reach its controls without their own lookups. Both inflate overloads build a fresh view
 * tree and pass it to bind. bind finds each required child once and stores it in a final field.
 * bind can also be called directly on a tree that is already inflated.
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

public final class DialogNpsBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; it is the very view handed to bind, cast to
   * RelativeLayout.
   */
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

  @NonNull
  public final EditText desc;

  @NonNull
  public final LinearLayout linearDescription;

  @NonNull
  public final TextView txtDescObservation;

  private DialogNpsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnClose,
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
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element have nothing to build
    // LayoutParams from, so whoever adds the root to a container supplies the sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root and not the parent, which
    // bind needs. A non-null parent still provides LayoutParams even when the root is not
    // attached.
    View root = inflater.inflate(R.layout.dialog_nps, parent, false);
    // Passing attachToParent as true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id set to the first view
    // not found, in the order btnClose, btnFinish, closeImage, ctn, desc, linearDescription,
    // txtDescObservation. A view found under an ID but of another class fails at the assignment
    // with a ClassCastException.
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

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // only after all seven children were found.
      return new DialogNpsBinding((RelativeLayout) rootView, btnClose, btnFinish, closeImage, ctn,
          desc, linearDescription, txtDescObservation);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name such
    // as com.sybevo.wynk:id/desc for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
