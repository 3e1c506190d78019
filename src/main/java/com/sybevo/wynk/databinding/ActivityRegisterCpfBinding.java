/*
 * Holds typed, non-null references to the views of the activity_register_cpf layout: the btnBack
 * RelativeLayout, a confirm Button, the cpfText EditText and one TextView. inflate builds the tree
 * and passes the root to bind, which finds four children by id before the private constructor
 * stores them.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityRegisterCpfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText cpfText;

  @NonNull
  public final TextView txt1;

  private ActivityRegisterCpfBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull RelativeLayout btnBack,
      @NonNull Button confirmButton, @NonNull EditText cpfText, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.cpfText = cpfText;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCpfBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller places the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never left to the inflater; the parent serves only for the root's layout params.
    View root = inflater.inflate(R.layout.activity_register_cpf, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCpfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, ahead of any id check.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      id = R.id.btnBack;
      // Each failed lookup leaves id set to that view's id, which the code after the block
      // reports.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cpfText;
      EditText cpfText = ViewBindings.findChildViewById(rootView, id);
      if (cpfText == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so no field is null.
      return new ActivityRegisterCpfBinding((RelativeLayout) rootView, activityLogin, btnBack,
          confirmButton, cpfText, txt1);
    }
    // id is the first lookup that failed. For example, a missing cpfText gives "Missing required
    // view with ID: com.sybevo.wynk:id/cpfText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
