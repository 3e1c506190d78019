/*
 * Binds the custom dialog layout: a LinearLayout root holding an anonymous box, an OK-button
 * container with a divider view, negative and positive button texts, and title and body texts.
 * inflate builds the tree from dialog_custom_wynk, and bind resolves the seven children by ID.
 * bind constructs the binding only if all seven exist and otherwise throws with the name of the
 * first missing ID. The positive and negative actions are plain TextViews here, so click handling
 * and labels are left to whoever holds the binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogCustomWynkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxAnonymous;

  @NonNull
  public final RelativeLayout boxOkOnWynkCustomDialog;

  /**
   * Typed as a plain View, so any widget placed under lineForButtonOk satisfies the lookup; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View lineForButtonOk;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView titleOnWynkCustomDialog;

  @NonNull
  public final TextView txtOnWynkCustomDialog;

  private DialogCustomWynkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxAnonymous, @NonNull RelativeLayout boxOkOnWynkCustomDialog,
      @NonNull View lineForButtonOk, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView titleOnWynkCustomDialog,
      @NonNull TextView txtOnWynkCustomDialog) {
    this.rootView = rootView;
    this.boxAnonymous = boxAnonymous;
    this.boxOkOnWynkCustomDialog = boxOkOnWynkCustomDialog;
    this.lineForButtonOk = lineForButtonOk;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleOnWynkCustomDialog = titleOnWynkCustomDialog;
    this.txtOnWynkCustomDialog = txtOnWynkCustomDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomWynkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the unattached branch below is the one
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomWynkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is always the layout root. The root is
    // added to the parent separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom_wynk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomWynkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    // Each failed check breaks out of this block with id naming the failed lookup, which skips the
    // constructor call. For example, a layout without negativeButton leaves id at
    // R.id.negativeButton after three successful lookups.
    missingId: {
      id = R.id.boxAnonymous;
      LinearLayout boxAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (boxAnonymous == null) {
        break missingId;
      }

      id = R.id.boxOkOnWynkCustomDialog;
      RelativeLayout boxOkOnWynkCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (boxOkOnWynkCustomDialog == null) {
        break missingId;
      }

      id = R.id.lineForButtonOk;
      View lineForButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (lineForButtonOk == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleOnWynkCustomDialog;
      TextView titleOnWynkCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleOnWynkCustomDialog == null) {
        break missingId;
      }

      id = R.id.txtOnWynkCustomDialog;
      TextView txtOnWynkCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtOnWynkCustomDialog == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new DialogCustomWynkBinding((LinearLayout) rootView, boxAnonymous,
          boxOkOnWynkCustomDialog, lineForButtonOk, negativeButton, positiveButton,
          titleOnWynkCustomDialog, txtOnWynkCustomDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
