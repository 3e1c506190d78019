/*
 * Binds the activity_cvv layout, topped by a LinearLayout, to typed fields for a LinearLayout
 * named btnConfirm, a TopBar and an EditText. inflate builds the tree and calls bind, which finds
 * the three ids in order. bind builds the object only if all exist, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityCvvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button, so it exposes only View and ViewGroup methods.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final EditText txtCvv;

  private ActivityCvvBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnConfirm,
      @NonNull TopBar topBar, @NonNull EditText txtCvv) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.topBar = topBar;
    this.txtCvv = txtCvv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the layout's top view instead of parent; the add below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCvvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtCvv;
      // With btnConfirm and topBar found but txtCvv absent, the break leaves id set to txtCvv and
      // the message names it.
      EditText txtCvv = ViewBindings.findChildViewById(rootView, id);
      if (txtCvv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the top view is not a LinearLayout.
      return new ActivityCvvBinding((LinearLayout) rootView, btnConfirm, topBar, txtCvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
