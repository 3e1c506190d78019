/*
 * Binds the register quiz layout. bind looks up seven child views in a fixed order (a
 * LinearLayout, two radio buttons and their RadioGroup, and three TextViews) and wraps them with
 * the RelativeLayout root. The first id not found ends the lookups and is reported by resource
 * name in a NullPointerException. A layout missing several views therefore shows only the earliest
 * one in the order below.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentRegisterQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnValidate;

  @NonNull
  public final RadioButton rdFalse;

  @NonNull
  public final RadioGroup rdQuiz;

  @NonNull
  public final RadioButton rdTrue;

  @NonNull
  public final TextView txtOthers;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the same object as the root, not a separate child, so changes made through this field or
   * through getRoot() affect one view.
   */
  @NonNull
  public final RelativeLayout viewRegisterCilent;

  private FragmentRegisterQuizBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnValidate, @NonNull RadioButton rdFalse, @NonNull RadioGroup rdQuiz,
      @NonNull RadioButton rdTrue, @NonNull TextView txtOthers, @NonNull TextView txtRegister,
      @NonNull TextView txtTitle, @NonNull RelativeLayout viewRegisterCilent) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.rdFalse = rdFalse;
    this.rdQuiz = rdQuiz;
    this.rdTrue = rdTrue;
    this.txtOthers = txtOthers;
    this.txtRegister = txtRegister;
    this.txtTitle = txtTitle;
    this.viewRegisterCilent = viewRegisterCilent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterQuizBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If btnValidate and rdTrue are both absent, id
      // holds btnValidate's value at the break, so the message names btnValidate.
      id = R.id.btnValidate;
      LinearLayout btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.rdFalse;
      RadioButton rdFalse = ViewBindings.findChildViewById(rootView, id);
      if (rdFalse == null) {
        break missingId;
      }

      // The radio buttons are looked up from the root, not from rdQuiz, and nothing here checks
      // that they sit inside the group.
      id = R.id.rdQuiz;
      RadioGroup rdQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rdQuiz == null) {
        break missingId;
      }

      id = R.id.rdTrue;
      RadioButton rdTrue = ViewBindings.findChildViewById(rootView, id);
      if (rdTrue == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      TextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      id = R.id.txtRegister;
      TextView txtRegister = ViewBindings.findChildViewById(rootView, id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // No lookup is needed because this field names the root itself. A root that is not a
      // RelativeLayout throws ClassCastException here, after all seven children were found.
      RelativeLayout viewRegisterCilent = (RelativeLayout) rootView;

      return new FragmentRegisterQuizBinding((RelativeLayout) rootView, btnValidate, rdFalse, rdQuiz,
          rdTrue, txtOthers, txtRegister, txtTitle, viewRegisterCilent);
    }
    // Reached only through a break, and each break follows an assignment to id, so id holds the id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
