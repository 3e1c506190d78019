/*
 * Gives typed access to the views of the fragment_partner_register_login layout, whose
 * RelativeLayout root holds seven looked-up children. inflate builds the view tree and delegates
 * to bind. bind resolves each child id in turn and either returns a binding holding all of them or
 * throws naming the first id with no match.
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

public final class FragmentPartnerRegisterLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText txtConfirmPassword;

  @NonNull
  public final EditText txtCpfPartner;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtSenha;

  @NonNull
  public final TextView txtUrlRegras;

  /**
   * Set from the root itself in bind, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout viewPartnerRegisterLogin;

  private FragmentPartnerRegisterLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnValidate, @NonNull TextView textView2,
      @NonNull EditText txtConfirmPassword, @NonNull EditText txtCpfPartner,
      @NonNull EditText txtEmail, @NonNull EditText txtSenha, @NonNull TextView txtUrlRegras,
      @NonNull RelativeLayout viewPartnerRegisterLogin) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.textView2 = textView2;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtCpfPartner = txtCpfPartner;
    this.txtEmail = txtEmail;
    this.txtSenha = txtSenha;
    this.txtUrlRegras = txtUrlRegras;
    this.viewPartnerRegisterLogin = viewPartnerRegisterLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerRegisterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerRegisterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated root, which is the view bind must
    // receive. The optional parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_partner_register_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerRegisterLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every failed check breaks to the same throw. The assignment to id just before each lookup is
    // what makes the message name the right view. Lookup order follows the fields, so a missing
    // txtSenha is reported only when btnValidate through txtEmail were all found.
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

      id = R.id.txtConfirmPassword;
      EditText txtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtCpfPartner;
      EditText txtCpfPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtCpfPartner == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtSenha;
      EditText txtSenha = ViewBindings.findChildViewById(rootView, id);
      if (txtSenha == null) {
        break missingId;
      }

      id = R.id.txtUrlRegras;
      TextView txtUrlRegras = ViewBindings.findChildViewById(rootView, id);
      if (txtUrlRegras == null) {
        break missingId;
      }

      // The root is not searched by id. It is cast directly, which fails with ClassCastException
      // for a root that is not a RelativeLayout.
      RelativeLayout viewPartnerRegisterLogin = (RelativeLayout) rootView;

      return new FragmentPartnerRegisterLoginBinding((RelativeLayout) rootView, btnValidate,
          textView2, txtConfirmPassword, txtCpfPartner, txtEmail, txtSenha, txtUrlRegras,
          viewPartnerRegisterLogin);
    }
    // getResourceName gives package:type/entry, so a missing txtEmail yields a message ending in
    // id/txtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
