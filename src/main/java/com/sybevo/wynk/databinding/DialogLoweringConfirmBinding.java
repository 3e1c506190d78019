/*
 * Binds the dialog_lowering_confirm layout to a RelativeLayout root, also exposed as
 * activityProfile, and four children: three LinearLayouts and one EditText. inflate produces the
 * view tree and passes it to bind. bind checks the children in order and returns the binding or
 * throws a NullPointerException naming the first id that is not found.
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

public final class DialogLoweringConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same RelativeLayout object as rootView; bind assigns it from the root and does not look it
   * up by id.
   */
  @NonNull
  public final RelativeLayout activityProfile;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final LinearLayout save;

  /**
   * An EditText rather than a TextView, so callers can read what was typed from this field.
   */
  @NonNull
  public final EditText txtCPF;

  /**
   * activityProfile and rootView are passed the same root, so both fields name one view.
   */
  private DialogLoweringConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfile, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout linearInitial, @NonNull LinearLayout save,
      @NonNull EditText txtCPF) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnClose = btnClose;
    this.linearInitial = linearInitial;
    this.save = save;
    this.txtCPF = txtCPF;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoweringConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoweringConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the returned view the RelativeLayout root, not the parent, which the cast in
    // bind depends on.
    View root = inflater.inflate(R.layout.dialog_lowering_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoweringConfirmBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException and never reaches the missing-view message.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      // Lookups follow field order; if save and txtCPF were both missing, the exception would name
      // save only.
      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.txtCPF;
      EditText txtCPF = ViewBindings.findChildViewById(rootView, id);
      if (txtCPF == null) {
        break missingId;
      }

      return new DialogLoweringConfirmBinding((RelativeLayout) rootView, activityProfile, btnClose,
          linearInitial, save, txtCPF);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
