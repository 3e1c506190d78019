/*
 * Binds the dialog_gift_card_revision layout: three LinearLayout containers, two EditText inputs
 * and one TextView under a RelativeLayout root that is also exposed as activityProfile. inflate
 * builds the tree and delegates to bind. bind looks up the six children by id in order and throws
 * on the first one that is absent, so a returned instance never has a null field.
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

public final class DialogGiftCardRevisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityProfile;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final LinearLayout linearInitial;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final EditText txtEmail;

  /**
   * Declared as TextView, unlike the EditText fields beside it. Any TextView subclass under this
   * id binds; a view of another class fails the cast in bind.
   */
  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final EditText txtPhone;

  /**
   * Private; reached only from bind, after all six lookups have passed.
   */
  private DialogGiftCardRevisionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfile, @NonNull LinearLayout btnClose,
      @NonNull LinearLayout linearInitial, @NonNull LinearLayout save, @NonNull EditText txtEmail,
      @NonNull TextView txtMessage, @NonNull EditText txtPhone) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.btnClose = btnClose;
    this.linearInitial = linearInitial;
    this.save = save;
    this.txtEmail = txtEmail;
    this.txtMessage = txtMessage;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCardRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCardRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts and
    // searches.
    View root = inflater.inflate(R.layout.dialog_gift_card_revision, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCardRevisionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Comes from the root itself, not from a lookup. A non-RelativeLayout root throws
      // ClassCastException before any child is searched.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearInitial;
      LinearLayout linearInitial = ViewBindings.findChildViewById(rootView, id);
      if (linearInitial == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // If txtMessage is missing, txtPhone is never checked and the message names txtMessage.
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as activityProfile.
      return new DialogGiftCardRevisionBinding((RelativeLayout) rootView, activityProfile, btnClose,
          linearInitial, save, txtEmail, txtMessage, txtPhone);
    }
    // The reported name is package-qualified, for example "com.sybevo.wynk:id/txtMessage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
