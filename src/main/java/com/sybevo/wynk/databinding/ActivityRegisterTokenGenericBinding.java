/*
 * Binds the generic token-entry layout to typed fields. inflate builds the tree from
 * R.layout.activity_register_token_generic and hands it to bind. bind checks four children in
 * order and constructs the binding only if all are present, so every field is non-null. The first
 * missing child aborts with a NullPointerException naming it.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityRegisterTokenGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Is a LinearLayout, not a Button, so click handling is set on the layout itself.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final EditText txtToken;

  /**
   * Private, so bind is the only path in, and it has null-checked every argument.
   */
  private ActivityRegisterTokenGenericBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnConfirm, @NonNull TextView textLink, @NonNull TopBar topBar,
      @NonNull EditText txtToken) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.textLink = textLink;
    this.topBar = topBar;
    this.txtToken = txtToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTokenGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, which lets a parent supply layout params. A true attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static ActivityRegisterTokenGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_token_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityRegisterTokenGenericBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Looked up by R.id.text_link, whose name differs from the field name textLink.
      id = R.id.text_link;
      TextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtToken;
      EditText txtToken = ViewBindings.findChildViewById(rootView, id);
      if (txtToken == null) {
        break missingId;
      }

      // Runs only after all four lookups found their views.
      return new ActivityRegisterTokenGenericBinding((LinearLayout) rootView, btnConfirm, textLink,
          topBar, txtToken);
    }
    // Names the missing view by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
