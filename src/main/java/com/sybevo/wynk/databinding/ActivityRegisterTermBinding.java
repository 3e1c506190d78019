/*
 * Maps the views of the register-term layout onto typed fields. inflate builds the tree from
 * R.layout.activity_register_term and hands it to bind. bind looks up eight required children in a
 * fixed order and stops at the first one that is absent, with a NullPointerException naming it.
 * The private constructor runs only after all eight are found, so every public field is non-null.
 * The root ConstraintLayout is reachable only through getRoot.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class ActivityRegisterTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout here, not a RelativeLayout as in the password binding, so code
   * that casts or configures btnBack must use this type.
   */
  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout linearConfirm;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView txt1;

  /**
   * Is a WebView rather than a TextView, so its content is loaded with WebView calls, not setText.
   */
  @NonNull
  public final WebView txtTerms;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private ActivityRegisterTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull CheckBox checkBox,
      @NonNull Button confirmButton, @NonNull LinearLayout linearConfirm,
      @NonNull TextView textDescription, @NonNull TextView textView11, @NonNull TextView txt1,
      @NonNull WebView txtTerms) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.checkBox = checkBox;
    this.confirmButton = confirmButton;
    this.linearConfirm = linearConfirm;
    this.textDescription = textDescription;
    this.textView11 = textView11;
    this.txt1 = txt1;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityRegisterTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params, and attaching is left to the check
    // below. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_register_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, or ClassCastException when
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityRegisterTermBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Setting id before each lookup lets the break carry the failed view's id. If checkBox were
      // absent, id would hold R.id.checkBox at the exit.
      id = R.id.btnBack;
      ConstraintLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.linearConfirm;
      LinearLayout linearConfirm = ViewBindings.findChildViewById(rootView, id);
      if (linearConfirm == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      WebView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only once all eight lookups have succeeded.
      return new ActivityRegisterTermBinding((ConstraintLayout) rootView, btnBack, checkBox,
          confirmButton, linearConfirm, textDescription, textView11, txt1, txtTerms);
    }
    // Resolves the id to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
