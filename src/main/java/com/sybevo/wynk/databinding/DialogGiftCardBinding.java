/*
 * Binds the dialog_gift_card layout, whose RelativeLayout root is exposed twice: through getRoot
 * and as the activityProfile field, both the same object. inflate builds the tree and delegates to
 * bind. bind takes activityProfile from the root, then looks up four LinearLayout containers and
 * two EditText inputs by id, and fails on the first one that is missing. The instance holds only
 * final references, so the inputs are read and changed through these fields.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class DialogGiftCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityProfile;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout btnIndefined;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final EditText txtCPF;

  @NonNull
  public final EditText txtMsg;

  /**
   * Private; bind is the only caller, and it passes non-null views for every slot.
   */
  private DialogGiftCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfile, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout btnIndefined, @NonNull LinearLayout linearInitial,
      @NonNull LinearLayout save, @NonNull EditText txtCPF, @NonNull EditText txtMsg) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnClose = btnClose;
    this.btnIndefined = btnIndefined;
    this.linearInitial = linearInitial;
    this.save = save;
    this.txtCPF = txtCPF;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, not the parent.
    // When attachToParent is true, attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // This cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is searched. No id lookup is made for this field.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnIndefined;
      LinearLayout btnIndefined = ViewBindings.findChildViewById(rootView, id);
      if (btnIndefined == null) {
        break missingId;
      }

      id = R.id.linearInitial;
      LinearLayout linearInitial = ViewBindings.findChildViewById(rootView, id);
      if (linearInitial == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // A subclass of EditText under this id binds fine, but a plain TextView fails the cast at
      // assignment.
      id = R.id.txtCPF;
      EditText txtCPF = ViewBindings.findChildViewById(rootView, id);
      if (txtCPF == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      EditText txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root is cast a second time here, yielding the same object already held in
      // activityProfile.
      return new DialogGiftCardBinding((RelativeLayout) rootView, activityProfile, btnClose,
          btnIndefined, linearInitial, save, txtCPF, txtMsg);
    }
    // The message names the first missing view by its qualified name, for example
    // "com.sybevo.wynk:id/txtCPF".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
