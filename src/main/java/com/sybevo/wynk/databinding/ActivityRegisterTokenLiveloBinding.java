/*
 * Binds a token-entry layout that has three required children: btnConfirm, topBar and txtToken.
 * inflate builds the tree from R.layout.activity_register_token_livelo and passes it to bind. bind
 * stops with a NullPointerException at the first child it cannot find, so a constructed binding
 * always holds three non-null views.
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

public final class ActivityRegisterTokenLiveloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout acting as the confirm control, so listeners attach to the layout.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final EditText txtToken;

  /**
   * Private, so instances exist only after bind has checked every view.
   */
  private ActivityRegisterTokenLiveloBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnConfirm, @NonNull TopBar topBar, @NonNull EditText txtToken) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.topBar = topBar;
    this.txtToken = txtToken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterTokenLiveloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a parent only contributes layout params. attachToParent true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityRegisterTokenLiveloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_token_livelo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityRegisterTokenLiveloBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports exactly the view that failed.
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

      id = R.id.txtToken;
      EditText txtToken = ViewBindings.findChildViewById(rootView, id);
      if (txtToken == null) {
        break missingId;
      }

      // Reached only when all three children exist.
      return new ActivityRegisterTokenLiveloBinding((LinearLayout) rootView, btnConfirm, topBar,
          txtToken);
    }
    // Converts the id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
