/*
 * Binds the views of the activity_login_cpf layout to final fields, with a RelativeLayout as the
 * root. Inflation hands the root to bind. bind first casts the root, which also becomes
 * activityLogin, then looks up btnBack, confirmButton, cpfText, textCreate and txt1 in turn. The
 * private constructor runs only after all of them were found.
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

public final class ActivityLoginCpfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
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
  public final TextView textCreate;

  @NonNull
  public final TextView txt1;

  private ActivityLoginCpfBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull RelativeLayout btnBack,
      @NonNull Button confirmButton, @NonNull EditText cpfText, @NonNull TextView textCreate,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.btnBack = btnBack;
    this.confirmButton = confirmButton;
    this.cpfText = cpfText;
    this.textCreate = textCreate;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCpfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached root's binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside inflate, so the returned view is the layout root even when a parent is
    // given; the manual addView below then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_login_cpf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCpfBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any id can be reported.
      RelativeLayout activityLogin = (RelativeLayout) rootView;

      // btnBack is expected to be a RelativeLayout here, unlike the LinearLayout back buttons
      // bound elsewhere.
      id = R.id.btnBack;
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

      id = R.id.textCreate;
      TextView textCreate = ViewBindings.findChildViewById(rootView, id);
      if (textCreate == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivityLoginCpfBinding((RelativeLayout) rootView, activityLogin, btnBack,
          confirmButton, cpfText, textCreate, txt1);
    }
    // For example, if textCreate is the first absent child, btnBack, confirmButton and cpfText
    // were found, id holds R.id.textCreate, and txt1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
