/*
 * Gives typed access to the views of the layout_item_address layout: a RelativeLayout root with
 * one RadioButton and five TextViews, btnEdit among them. Both inflate overloads inflate without
 * attaching, add the root to the parent only on request, and pass it to bind. bind resolves the
 * six children in a fixed order and constructs the binding only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class LayoutItemAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RadioButton rdTrue;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCep;

  @NonNull
  public final TextView txtEstate;

  @NonNull
  public final TextView txtUserName;

  private LayoutItemAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEdit,
      @NonNull RadioButton rdTrue, @NonNull TextView txtAddress, @NonNull TextView txtCep,
      @NonNull TextView txtEstate, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.rdTrue = rdTrue;
    this.txtAddress = txtAddress;
    this.txtCep = txtCep;
    this.txtEstate = txtEstate;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller attaches getRoot
    // wherever the item belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_address, parent, false);
    // Only a true flag touches parent, so parent may be null when the flag is false but must be
    // non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The lookup is generic, so if the view with this id is not a RadioButton, the assignment
      // fails with ClassCastException instead of the missing-view message.
      id = R.id.rdTrue;
      RadioButton rdTrue = ViewBindings.findChildViewById(rootView, id);
      if (rdTrue == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCep;
      TextView txtCep = ViewBindings.findChildViewById(rootView, id);
      if (txtCep == null) {
        break missingId;
      }

      id = R.id.txtEstate;
      TextView txtEstate = ViewBindings.findChildViewById(rootView, id);
      if (txtEstate == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only at this point, after all six children were found.
      return new LayoutItemAddressBinding((RelativeLayout) rootView, btnEdit, rdTrue, txtAddress,
          txtCep, txtEstate, txtUserName);
    }
    // id still holds the id whose lookup returned null. If btnEdit and rdTrue are found but
    // txtAddress is not, the exception names txtAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
