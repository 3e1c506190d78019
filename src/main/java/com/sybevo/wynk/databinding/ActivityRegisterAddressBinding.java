/*
 * Binds the activity_register_address layout, whose root is a RelativeLayout, to typed fields for
 * a back box, a title, a save box and six EditText inputs. inflate creates the tree and calls
 * bind. bind finds each required child by ID in a fixed order and passes them to the private
 * constructor, so an instance exists only when all are present. The root is exposed twice, as
 * activityProfile and through getRoot, and both are the same object. A missing child ends bind
 * with an exception naming its ID.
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

public final class ActivityRegisterAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityProfile;

  @NonNull
  public final LinearLayout boxBack;

  @NonNull
  public final TextView registerAddressTitle;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final EditText txtCep;

  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtEstate;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtNumber;

  @NonNull
  public final EditText txtStreet;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null.
   */
  private ActivityRegisterAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProfile, @NonNull LinearLayout boxBack,
      @NonNull TextView registerAddressTitle, @NonNull LinearLayout save, @NonNull EditText txtCep,
      @NonNull EditText txtCity, @NonNull EditText txtEstate, @NonNull EditText txtName,
      @NonNull EditText txtNumber, @NonNull EditText txtStreet) {
    this.rootView = rootView;
    this.activityProfile = activityProfile;
    this.boxBack = boxBack;
    this.registerAddressTitle = registerAddressTitle;
    this.save = save;
    this.txtCep = txtCep;
    this.txtCity = txtCity;
    this.txtEstate = txtEstate;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
    this.txtStreet = txtStreet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached: with no parent there are no parent layout parameters and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout parameters at this step; the tree is added to
    // it separately below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAddressBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block lands at the exception below, with id still holding the
    // last ID tried.
    missingId: {
      // The root itself serves as activityProfile instead of being looked up, because
      // findChildViewById searches the root's children and would not match the root. The cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout activityProfile = (RelativeLayout) rootView;

      id = R.id.boxBack;
      LinearLayout boxBack = ViewBindings.findChildViewById(rootView, id);
      if (boxBack == null) {
        break missingId;
      }

      // The resource ID is register_address_title while the field is registerAddressTitle; a
      // change to either must keep the two paired.
      id = R.id.register_address_title;
      TextView registerAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerAddressTitle == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txtCep;
      EditText txtCep = ViewBindings.findChildViewById(rootView, id);
      if (txtCep == null) {
        break missingId;
      }

      id = R.id.txtCity;
      EditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txtEstate;
      EditText txtEstate = ViewBindings.findChildViewById(rootView, id);
      if (txtEstate == null) {
        break missingId;
      }

      id = R.id.txtName;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      EditText txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtStreet;
      EditText txtStreet = ViewBindings.findChildViewById(rootView, id);
      if (txtStreet == null) {
        break missingId;
      }

      return new ActivityRegisterAddressBinding((RelativeLayout) rootView, activityProfile, boxBack,
          registerAddressTitle, save, txtCep, txtCity, txtEstate, txtName, txtNumber, txtStreet);
    }
    // Example: if txtCity is absent, id equals R.id.txtCity at the break, so the message names
    // txtCity and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
