/*
 * Binds the views of layout activity_nf_detail to typed, non-null fields so callers can reach them
 * without their own id lookups. The inflate overloads build the view tree from the layout and hand
 * its root to bind. bind looks up each required child by id and then either passes them all to the
 * private constructor or throws, naming the first id it could not find. Once built, a binding
 * never changes: every field is final and set once, and getRoot returns the same LinearLayout that
 * bind was given.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.sybevo.wynk.components.custom.view.CircleImage;

/**
 * Implements ViewBinding so code written against that interface can call getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityNfDetailBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot. bind casts it to LinearLayout, so
   * a layout whose top view is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout boxInfoInvoice;

  @NonNull
  public final LinearLayout btnActionNF;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final CircleImage imgLogoEstCmp;

  @NonNull
  public final ImageView imgNF;

  @NonNull
  public final TextView textMotivoNf;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView txtDateMotivo;

  @NonNull
  public final TextView txtDescMotivo;

  @NonNull
  public final TextView txtEstablisment;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceNumber;

  @NonNull
  public final TextView txtInvoiceUtilValue;

  @NonNull
  public final TextView txtStatusNf;

  /**
   * Private, so bind is the only way to build one, and it receives views that bind has already
   * checked are non-null. The argument order must match the order in which bind passes them.
   */
  private ActivityNfDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull LinearLayout boxInfoInvoice, @NonNull LinearLayout btnActionNF,
      @NonNull ImageView buttonClose, @NonNull CircleImage imgLogoEstCmp, @NonNull ImageView imgNF,
      @NonNull TextView textMotivoNf, @NonNull TextView textViewTitle,
      @NonNull TextView txtDateMotivo, @NonNull TextView txtDescMotivo,
      @NonNull TextView txtEstablisment, @NonNull TextView txtInvoiceDate,
      @NonNull TextView txtInvoiceNumber, @NonNull TextView txtInvoiceUtilValue,
      @NonNull TextView txtStatusNf) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.boxInfoInvoice = boxInfoInvoice;
    this.btnActionNF = btnActionNF;
    this.buttonClose = buttonClose;
    this.imgLogoEstCmp = imgLogoEstCmp;
    this.imgNF = imgNF;
    this.textMotivoNf = textMotivoNf;
    this.textViewTitle = textViewTitle;
    this.txtDateMotivo = txtDateMotivo;
    this.txtDescMotivo = txtDescMotivo;
    this.txtEstablisment = txtEstablisment;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceNumber = txtInvoiceNumber;
    this.txtInvoiceUtilValue = txtInvoiceUtilValue;
    this.txtStatusNf = txtStatusNf;
  }

  /**
   * Returns the same object on every call, the root the binding was built from, with no lookup
   * done here.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout params are not applied during inflation, and the
   * view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityNfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches afterwards, so the inflater returns the layout's own root
   * rather than parent, and bind always receives that root. parent still supplies layout params,
   * and it must be non-null whenever attachToParent is true because it is dereferenced then.
   */
  @NonNull
  public static ActivityNfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nf_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds all fifteen child views. Each step stores its id in id before the lookup, so when a
   * result is null the break leaves id holding exactly that view's id.
   */
  @NonNull
  public static ActivityNfDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. If both textMotivoNf and
      // txtStatusNf were absent, the exception would name only textMotivoNf.
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.boxInfoInvoice;
      LinearLayout boxInfoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (boxInfoInvoice == null) {
        break missingId;
      }

      id = R.id.btnActionNF;
      LinearLayout btnActionNF = ViewBindings.findChildViewById(rootView, id);
      if (btnActionNF == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imgLogoEstCmp;
      // A view with this id whose type is not CircleImage is not null, so it passes the check but
      // fails on assignment with a ClassCastException, because the generic result is cast to the
      // declared type.
      CircleImage imgLogoEstCmp = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoEstCmp == null) {
        break missingId;
      }

      id = R.id.imgNF;
      ImageView imgNF = ViewBindings.findChildViewById(rootView, id);
      if (imgNF == null) {
        break missingId;
      }

      id = R.id.textMotivoNf;
      TextView textMotivoNf = ViewBindings.findChildViewById(rootView, id);
      if (textMotivoNf == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtDateMotivo;
      TextView txtDateMotivo = ViewBindings.findChildViewById(rootView, id);
      if (txtDateMotivo == null) {
        break missingId;
      }

      id = R.id.txtDescMotivo;
      TextView txtDescMotivo = ViewBindings.findChildViewById(rootView, id);
      if (txtDescMotivo == null) {
        break missingId;
      }

      id = R.id.txtEstablisment;
      TextView txtEstablisment = ViewBindings.findChildViewById(rootView, id);
      if (txtEstablisment == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNumber;
      TextView txtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.txtInvoiceUtilValue;
      TextView txtInvoiceUtilValue = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceUtilValue == null) {
        break missingId;
      }

      id = R.id.txtStatusNf;
      TextView txtStatusNf = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusNf == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens here, after the children,
      // so a missing child is reported before a wrong root type.
      return new ActivityNfDetailBinding((LinearLayout) rootView, actionText, boxInfoInvoice,
          btnActionNF, buttonClose, imgLogoEstCmp, imgNF, textMotivoNf, textViewTitle, txtDateMotivo,
          txtDescMotivo, txtEstablisment, txtInvoiceDate, txtInvoiceNumber, txtInvoiceUtilValue,
          txtStatusNf);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example ending in
    // id/txtStatusNf, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding is what lets every public field stay
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
