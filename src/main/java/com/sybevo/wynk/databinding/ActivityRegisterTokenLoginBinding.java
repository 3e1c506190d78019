/*
 * Binds the login token-entry layout to typed fields. inflate builds the tree from
 * R.layout.activity_register_token_login and passes it to bind. bind looks up four children in a
 * fixed order, and the private constructor runs only when all of them exist, so every field is
 * non-null. A missing child ends bind with a NullPointerException that names it by resource name.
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

public final class ActivityRegisterTokenLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a Button, so click listeners go on the layout.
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
   * Private, so bind is the only way to create an instance, after all arguments are null-checked.
   */
  private ActivityRegisterTokenLoginBinding(@NonNull LinearLayout rootView,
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
  public static ActivityRegisterTokenLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the parent gives layout params only. A true attachToParent
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityRegisterTokenLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_token_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityRegisterTokenLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      LinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Uses R.id.text_link, whose spelling differs from the field name textLink.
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

      // Reached only after all four lookups succeeded.
      return new ActivityRegisterTokenLoginBinding((LinearLayout) rootView, btnConfirm, textLink,
          topBar, txtToken);
    }
    // Puts the missing view's resource name into the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
