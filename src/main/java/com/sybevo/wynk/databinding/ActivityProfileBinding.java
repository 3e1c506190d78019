/*
 * Gives typed access to the activity_profile layout: eight EditText fields, a CircleImage, a
 * TopBar, two LinearLayout containers and five TextViews, plus the root itself. inflate creates
 * the tree and passes its root to bind. bind looks up seventeen child views by id in a fixed order
 * and builds the binding only if every lookup succeeds. The first missing id ends the search with
 * an exception naming it. The root is reachable both through getRoot and through activityProfile,
 * which hold the same RelativeLayout.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;
import com.sybevo.wynk.components.custom.view.TopBar;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching for it,
   * because the child lookup searches below the root and never matches the root view itself.
   */
  @NonNull
  public final RelativeLayout activityProfile;

  @NonNull
  public final EditText editAdrress;

  @NonNull
  public final EditText editConfirPassword;

  @NonNull
  public final EditText editCpf;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  /**
   * Typed as the app's CircleImage, so the layout must declare that class, or a subclass, at this
   * id; otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImage imageViewRound;

  @NonNull
  public final TextView linkToExcludeAccount;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final TextView textConfirmPassword;

  @NonNull
  public final TextView textPassword;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView txtAlterImage;

  @NonNull
  public final LinearLayout txtWhatsPhone;

  @NonNull
  public final TextView txtWhatsappPhoneNumber;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfile, @NonNull EditText editAdrress,
      @NonNull EditText editConfirPassword, @NonNull EditText editCpf, @NonNull EditText editDate,
      @NonNull EditText editEmail, @NonNull EditText editName, @NonNull EditText editPassword,
      @NonNull EditText editPhone, @NonNull CircleImage imageViewRound,
      @NonNull TextView linkToExcludeAccount, @NonNull LinearLayout save,
      @NonNull TextView textConfirmPassword, @NonNull TextView textPassword,
      @NonNull TopBar topBar, @NonNull TextView txtAlterImage,
      @NonNull LinearLayout txtWhatsPhone, @NonNull TextView txtWhatsappPhoneNumber) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.editAdrress = editAdrress;
    this.editConfirPassword = editConfirPassword;
    this.editCpf = editCpf;
    this.editDate = editDate;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.imageViewRound = imageViewRound;
    this.linkToExcludeAccount = linkToExcludeAccount;
    this.save = save;
    this.textConfirmPassword = textConfirmPassword;
    this.textPassword = textPassword;
    this.topBar = topBar;
    this.txtAlterImage = txtAlterImage;
    this.txtWhatsPhone = txtWhatsPhone;
    this.txtWhatsappPhoneNumber = txtWhatsappPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The returned root carries no container-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root while attachment is deferred, so
    // the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // Callers setting attachToParent to true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // even when every child view exists.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      // Lookups run in field order and stop at the first null. For example, if editCpf and
      // editDate are both absent, the block is left at editCpf with id still holding R.id.editCpf.
      // Only that name is reported, and editDate is never searched.
      id = R.id.editAdrress;
      EditText editAdrress = ViewBindings.findChildViewById(rootView, id);
      if (editAdrress == null) {
        break missingId;
      }

      id = R.id.editConfirPassword;
      EditText editConfirPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirPassword == null) {
        break missingId;
      }

      id = R.id.editCpf;
      EditText editCpf = ViewBindings.findChildViewById(rootView, id);
      if (editCpf == null) {
        break missingId;
      }

      id = R.id.editDate;
      EditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      // This id is written imageView_round, unlike the field name; an error message shows the id
      // form.
      id = R.id.imageView_round;
      CircleImage imageViewRound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRound == null) {
        break missingId;
      }

      id = R.id.linkToExcludeAccount;
      TextView linkToExcludeAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkToExcludeAccount == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.textConfirmPassword;
      TextView textConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmPassword == null) {
        break missingId;
      }

      id = R.id.textPassword;
      TextView textPassword = ViewBindings.findChildViewById(rootView, id);
      if (textPassword == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txtAlterImage;
      TextView txtAlterImage = ViewBindings.findChildViewById(rootView, id);
      if (txtAlterImage == null) {
        break missingId;
      }

      id = R.id.txtWhatsPhone;
      LinearLayout txtWhatsPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsPhone == null) {
        break missingId;
      }

      id = R.id.txtWhatsappPhoneNumber;
      TextView txtWhatsappPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsappPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so every @NonNull field is
      // populated. The root is cast again here for the rootView field.
      return new ActivityProfileBinding((RelativeLayout) rootView, activityProfile, editAdrress,
          editConfirPassword, editCpf, editDate, editEmail, editName, editPassword, editPhone,
          imageViewRound, linkToExcludeAccount, save, textConfirmPassword, textPassword, topBar,
          txtAlterImage, txtWhatsPhone, txtWhatsappPhoneNumber);
    }
    // Converts the id left by the failing lookup into its full resource name, for example
    // package:id/editCpf, so the exception identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
