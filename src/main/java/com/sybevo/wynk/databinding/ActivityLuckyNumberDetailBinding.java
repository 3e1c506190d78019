/*
 * Holds direct references to the views of the activity_lucky_number_detail layout, so callers need
 * no findViewById lookups of their own. Callers get an instance from one of the inflate methods,
 * or from bind on a tree they already inflated; both inflate paths end in bind. bind looks up
 * thirteen child views by ID and passes them, with the root, to the private constructor.
 * Construction happens only after every lookup succeeds, so each public field is non-null once an
 * instance exists. A missing view fails the whole bind with a NullPointerException naming that
 * view's ID.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;
import com.wefika.flowlayout.FlowLayout;

public final class ActivityLuckyNumberDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxMsgResult;

  @NonNull
  public final LinearLayout boxResult;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * listNumbers is the only field typed as the third-party FlowLayout; the layout must declare
   * that class under this ID or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FlowLayout listNumbers;

  @NonNull
  public final LinearLayout lnConcurso;

  @NonNull
  public final TextView txtConcurso;

  @NonNull
  public final TextView txtDateResgate;

  @NonNull
  public final TextView txtDateSorteio;

  @NonNull
  public final TextView txtDescSorteio;

  @NonNull
  public final TextView txtNumBilhete;

  @NonNull
  public final TextView txtPtWynks;

  @NonNull
  public final TextView txtQtdBilhetes;

  @NonNull
  public final TextView txtResult;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field holds
   * a view that was actually found.
   */
  private ActivityLuckyNumberDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxMsgResult, @NonNull LinearLayout boxResult,
      @NonNull LinearLayout linearLayout, @NonNull FlowLayout listNumbers,
      @NonNull LinearLayout lnConcurso, @NonNull TextView txtConcurso,
      @NonNull TextView txtDateResgate, @NonNull TextView txtDateSorteio,
      @NonNull TextView txtDescSorteio, @NonNull TextView txtNumBilhete,
      @NonNull TextView txtPtWynks, @NonNull TextView txtQtdBilhetes, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.boxMsgResult = boxMsgResult;
    this.boxResult = boxResult;
    this.linearLayout = linearLayout;
    this.listNumbers = listNumbers;
    this.lnConcurso = lnConcurso;
    this.txtConcurso = txtConcurso;
    this.txtDateResgate = txtDateResgate;
    this.txtDateSorteio = txtDateSorteio;
    this.txtDescSorteio = txtDescSorteio;
    this.txtNumBilhete = txtNumBilhete;
    this.txtPtWynks = txtPtWynks;
    this.txtQtdBilhetes = txtQtdBilhetes;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityLuckyNumberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyNumberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is always the layout root itself rather
    // than the parent; passing parent still lets the inflater build matching layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_lucky_number_detail, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException here, so callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyNumberDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the ID of
    // the lookup that failed, which the error message below reports.
    int id;
    // Lookups run in a fixed order and the first null breaks out of the block, skipping the rest;
    // for example, if txtDateSorteio is absent, id holds its ID, txtDescSorteio and the later
    // views are never searched, and the constructor call is not reached.
    missingId: {
      id = R.id.boxMsgResult;
      LinearLayout boxMsgResult = ViewBindings.findChildViewById(rootView, id);
      if (boxMsgResult == null) {
        break missingId;
      }

      id = R.id.boxResult;
      LinearLayout boxResult = ViewBindings.findChildViewById(rootView, id);
      if (boxResult == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listNumbers;
      FlowLayout listNumbers = ViewBindings.findChildViewById(rootView, id);
      if (listNumbers == null) {
        break missingId;
      }

      id = R.id.lnConcurso;
      LinearLayout lnConcurso = ViewBindings.findChildViewById(rootView, id);
      if (lnConcurso == null) {
        break missingId;
      }

      id = R.id.txtConcurso;
      TextView txtConcurso = ViewBindings.findChildViewById(rootView, id);
      if (txtConcurso == null) {
        break missingId;
      }

      id = R.id.txtDateResgate;
      TextView txtDateResgate = ViewBindings.findChildViewById(rootView, id);
      if (txtDateResgate == null) {
        break missingId;
      }

      id = R.id.txtDateSorteio;
      TextView txtDateSorteio = ViewBindings.findChildViewById(rootView, id);
      if (txtDateSorteio == null) {
        break missingId;
      }

      id = R.id.txtDescSorteio;
      TextView txtDescSorteio = ViewBindings.findChildViewById(rootView, id);
      if (txtDescSorteio == null) {
        break missingId;
      }

      id = R.id.txtNumBilhete;
      TextView txtNumBilhete = ViewBindings.findChildViewById(rootView, id);
      if (txtNumBilhete == null) {
        break missingId;
      }

      id = R.id.txtPtWynks;
      TextView txtPtWynks = ViewBindings.findChildViewById(rootView, id);
      if (txtPtWynks == null) {
        break missingId;
      }

      id = R.id.txtQtdBilhetes;
      TextView txtQtdBilhetes = ViewBindings.findChildViewById(rootView, id);
      if (txtQtdBilhetes == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast still assumes the root is
      // a LinearLayout.
      return new ActivityLuckyNumberDetailBinding((LinearLayout) rootView, boxMsgResult, boxResult,
          linearLayout, listNumbers, lnConcurso, txtConcurso, txtDateResgate, txtDateSorteio,
          txtDescSorteio, txtNumBilhete, txtPtWynks, txtQtdBilhetes, txtResult);
    }
    // Turns the numeric ID into its full resource name, so the exception names the view instead of
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
