/*
 * Gives typed access to the views of the fragment_partner_register_client layout: ten child views
 * plus the RelativeLayout root. Callers either use inflate, which creates the layout and hands it
 * to bind, or call bind on a view already inflated. bind checks the ten ids in field order and
 * reports the first one absent. The private constructor runs only when all are found, so every
 * public field is non-null on a returned binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class FragmentPartnerRegisterClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCalendar;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final RadioButton rdFeminino;

  @NonNull
  public final RadioButton rdMasculino;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText txtDate;

  @NonNull
  public final EditText txtNome;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final EditText txtSobrenome;

  @NonNull
  public final TextView txtUrlRegras;

  /**
   * Not a child lookup. bind fills it with the root itself, so it is the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewPartnerRegisterCilent;

  private FragmentPartnerRegisterClientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCalendar, @NonNull Button btnValidate, @NonNull RadioButton rdFeminino,
      @NonNull RadioButton rdMasculino, @NonNull TextView textView2, @NonNull EditText txtDate,
      @NonNull EditText txtNome, @NonNull EditText txtPhone, @NonNull EditText txtSobrenome,
      @NonNull TextView txtUrlRegras, @NonNull RelativeLayout viewPartnerRegisterCilent) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnValidate = btnValidate;
    this.rdFeminino = rdFeminino;
    this.rdMasculino = rdMasculino;
    this.textView2 = textView2;
    this.txtDate = txtDate;
    this.txtNome = txtNome;
    this.txtPhone = txtPhone;
    this.txtSobrenome = txtSobrenome;
    this.txtUrlRegras = txtUrlRegras;
    this.viewPartnerRegisterCilent = viewPartnerRegisterCilent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerRegisterClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerRegisterClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout_ attributes be read for
    // that parent, while the inflated root stays the returned view.
    View root = inflater.inflate(R.layout.fragment_partner_register_client, parent, false);
    // When this is true, parent must not be null. The root is added after inflation rather than by
    // the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerRegisterClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labelled block gives one exit for every failed lookup: break skips the return and falls
    // through to the throw with id still set. If btnCalendar is present but rdFeminino is not, id
    // equals R.id.rdFeminino at the break.
    missingId: {
      id = R.id.btnCalendar;
      // findChildViewById searches the root's children. Its result type is inferred from the
      // variable, so a view with this id of another class fails with ClassCastException.
      ImageView btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btnValidate;
      Button btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.rdFeminino;
      RadioButton rdFeminino = ViewBindings.findChildViewById(rootView, id);
      if (rdFeminino == null) {
        break missingId;
      }

      id = R.id.rdMasculino;
      RadioButton rdMasculino = ViewBindings.findChildViewById(rootView, id);
      if (rdMasculino == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtDate;
      EditText txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNome;
      EditText txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtSobrenome;
      EditText txtSobrenome = ViewBindings.findChildViewById(rootView, id);
      if (txtSobrenome == null) {
        break missingId;
      }

      id = R.id.txtUrlRegras;
      TextView txtUrlRegras = ViewBindings.findChildViewById(rootView, id);
      if (txtUrlRegras == null) {
        break missingId;
      }

      // Casts the root. A root of another class fails here, but only after all ten lookups have
      // passed.
      RelativeLayout viewPartnerRegisterCilent = (RelativeLayout) rootView;

      return new FragmentPartnerRegisterClientBinding((RelativeLayout) rootView, btnCalendar,
          btnValidate, rdFeminino, rdMasculino, textView2, txtDate, txtNome, txtPhone,
          txtSobrenome, txtUrlRegras, viewPartnerRegisterCilent);
    }
    // Turns the failing id into its package:id/name string for the exception text, for example one
    // ending in id/txtPhone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
