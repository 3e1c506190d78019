/*
 * Binds the views of the activity_login_v3_phone layout to typed final fields, so callers do not
 * have to look each one up themselves. Both inflate overloads turn the layout into a view tree and
 * pass it to bind. bind looks up the ten required child ids in a fixed order and builds an
 * instance only after all ten are found. The root is kept private and returned by getRoot as a
 * ScrollView, while the child fields are public and set once. A missing child stops binding with a
 * NullPointerException that names the first absent id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sybevo.wynk.R;

public final class ActivityLoginV3PhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout confirmButtonWhats;

  @NonNull
  public final TextInputEditText phonedEditText;

  @NonNull
  public final LinearLayout superLayout;

  @NonNull
  public final TextInputLayout textViewPhone;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtWhatsappBtn;

  @NonNull
  public final LinearLayout vwTimer;

  /**
   * Private, so every instance comes from bind, which only calls it after checking that each view
   * is non-null.
   */
  private ActivityLoginV3PhoneBinding(@NonNull ScrollView rootView, @NonNull ImageButton backButton,
      @NonNull TextView confirmButton, @NonNull LinearLayout confirmButtonWhats,
      @NonNull TextInputEditText phonedEditText, @NonNull LinearLayout superLayout,
      @NonNull TextInputLayout textViewPhone, @NonNull TextView titleTextView,
      @NonNull TextView txtTimer, @NonNull TextView txtWhatsappBtn,
      @NonNull LinearLayout vwTimer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.confirmButtonWhats = confirmButtonWhats;
    this.phonedEditText = phonedEditText;
    this.superLayout = superLayout;
    this.textViewPhone = textViewPhone;
    this.titleTextView = titleTextView;
    this.txtTimer = txtTimer;
    this.txtWhatsappBtn = txtWhatsappBtn;
    this.vwTimer = vwTimer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV3PhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV3PhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the inflater returns
    // the layout's own root rather than the parent. A non-null parent still supplies layout params
    // for the root. If attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_v3_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV3PhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break id holds exactly the view that
    // was missing. For example, if backButton is found but confirmButton is not, id is
    // R.id.confirmButton and the remaining lookups never run.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmButtonWhats;
      LinearLayout confirmButtonWhats = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonWhats == null) {
        break missingId;
      }

      id = R.id.phonedEditText;
      TextInputEditText phonedEditText = ViewBindings.findChildViewById(rootView, id);
      if (phonedEditText == null) {
        break missingId;
      }

      id = R.id.superLayout;
      LinearLayout superLayout = ViewBindings.findChildViewById(rootView, id);
      if (superLayout == null) {
        break missingId;
      }

      id = R.id.textViewPhone;
      TextInputLayout textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtWhatsappBtn;
      TextView txtWhatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsappBtn == null) {
        break missingId;
      }

      id = R.id.vwTimer;
      LinearLayout vwTimer = ViewBindings.findChildViewById(rootView, id);
      if (vwTimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView. Binding any other view type passes
      // every lookup and then throws ClassCastException here.
      return new ActivityLoginV3PhoneBinding((ScrollView) rootView, backButton, confirmButton,
          confirmButtonWhats, phonedEditText, superLayout, textViewPhone, titleTextView,
          txtTimer, txtWhatsappBtn, vwTimer);
    }
    // Turns the int id into a readable resource name of the form package:id/entry, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
