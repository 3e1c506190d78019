/*
 * Binds R.layout.activity_exclude_account, a LinearLayout root with a button, a TopBar, an
 * EditText for an exclusion code and two text views, to typed final fields. The inflate overloads
 * inflate the layout and pass its root to bind, which can also wrap a root inflated elsewhere.
 * bind finds all five children before building the object and throws NullPointerException naming
 * the first one missing.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.TopBar;

/**
 * Unlike the other exchange bindings, the root here is a LinearLayout, and getRoot returns that
 * type.
 */
public final class ActivityExcludeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExcludeAccount;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final EditText txtExclusionCode;

  @NonNull
  public final TextView txtInfoSendCode;

  @NonNull
  public final TextView txtInstructions;

  private ActivityExcludeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExcludeAccount, @NonNull TopBar topBar,
      @NonNull EditText txtExclusionCode, @NonNull TextView txtInfoSendCode,
      @NonNull TextView txtInstructions) {
    this.rootView = rootView;
    this.btnExcludeAccount = btnExcludeAccount;
    this.topBar = topBar;
    this.txtExclusionCode = txtExclusionCode;
    this.txtInfoSendCode = txtInfoSendCode;
    this.txtInstructions = txtInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExcludeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExcludeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, goes to bind; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_exclude_account, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExcludeAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched at each step, so a break reports exactly that view; for
    // example, missing topBar and txtInstructions report topBar, which is looked up first.
    missingId: {
      id = R.id.btnExcludeAccount;
      Button btnExcludeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnExcludeAccount == null) {
        break missingId;
      }

      id = R.id.topBar;
      // A child with this ID must be the app's TopBar class, or the assignment throws
      // ClassCastException.
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtExclusionCode;
      EditText txtExclusionCode = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusionCode == null) {
        break missingId;
      }

      id = R.id.txtInfoSendCode;
      TextView txtInfoSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoSendCode == null) {
        break missingId;
      }

      id = R.id.txtInstructions;
      TextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityExcludeAccountBinding((LinearLayout) rootView, btnExcludeAccount, topBar,
          txtExclusionCode, txtInfoSendCode, txtInstructions);
    }
    // Turns the numeric id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
