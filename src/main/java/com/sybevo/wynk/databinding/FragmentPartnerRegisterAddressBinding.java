/*
 * Gives typed access to the views of the fragment_partner_register_address layout. Both inflate
 * overloads end in bind. bind finds eight child views by id in a fixed order and throws with the
 * resource name of the first one that is absent; otherwise it passes all of them to the private
 * constructor. The RelativeLayout root is held twice, as rootView for getRoot and as
 * viewPartnerRegisterAddress.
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

public final class FragmentPartnerRegisterAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText txtBairro;

  @NonNull
  public final EditText txtCep;

  @NonNull
  public final EditText txtComplement;

  @NonNull
  public final EditText txtLogadouro;

  @NonNull
  public final EditText txtNumero;

  @NonNull
  public final TextView txtUrlRegras;

  /**
   * Same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout viewPartnerRegisterAddress;

  private FragmentPartnerRegisterAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnValidate, @NonNull TextView textView2, @NonNull EditText txtBairro,
      @NonNull EditText txtCep, @NonNull EditText txtComplement, @NonNull EditText txtLogadouro,
      @NonNull EditText txtNumero, @NonNull TextView txtUrlRegras,
      @NonNull RelativeLayout viewPartnerRegisterAddress) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.textView2 = textView2;
    this.txtBairro = txtBairro;
    this.txtCep = txtCep;
    this.txtComplement = txtComplement;
    this.txtLogadouro = txtLogadouro;
    this.txtNumero = txtNumero;
    this.txtUrlRegras = txtUrlRegras;
    this.viewPartnerRegisterAddress = viewPartnerRegisterAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerRegisterAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params are not resolved against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerRegisterAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left false here and done below, so
    // inflate returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_partner_register_address, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerRegisterAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the missing view's id.
    // If txtCep and txtNumero are both absent, the error names txtCep because it is checked first.
    missingId: {
      id = R.id.btnValidate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtBairro;
      EditText txtBairro = ViewBindings.findChildViewById(rootView, id);
      if (txtBairro == null) {
        break missingId;
      }

      id = R.id.txtCep;
      EditText txtCep = ViewBindings.findChildViewById(rootView, id);
      if (txtCep == null) {
        break missingId;
      }

      id = R.id.txtComplement;
      EditText txtComplement = ViewBindings.findChildViewById(rootView, id);
      if (txtComplement == null) {
        break missingId;
      }

      id = R.id.txtLogadouro;
      EditText txtLogadouro = ViewBindings.findChildViewById(rootView, id);
      if (txtLogadouro == null) {
        break missingId;
      }

      id = R.id.txtNumero;
      EditText txtNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtNumero == null) {
        break missingId;
      }

      id = R.id.txtUrlRegras;
      TextView txtUrlRegras = ViewBindings.findChildViewById(rootView, id);
      if (txtUrlRegras == null) {
        break missingId;
      }

      // The root's own id is never searched. A root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups have passed.
      RelativeLayout viewPartnerRegisterAddress = (RelativeLayout) rootView;

      return new FragmentPartnerRegisterAddressBinding((RelativeLayout) rootView, btnValidate,
          textView2, txtBairro, txtCep, txtComplement, txtLogadouro, txtNumero, txtUrlRegras,
          viewPartnerRegisterAddress);
    }
    // getResourceName turns the int into a name such as package:id/txtCep, which is appended to
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
