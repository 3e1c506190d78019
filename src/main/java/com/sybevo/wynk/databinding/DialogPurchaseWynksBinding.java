/*
 * Gives typed access to the dialog_purchase_wynks layout, whose root is a RelativeLayout. It holds
 * a value EditText, calculate and finish TextViews, a close container, labels for the total and
 * plus text, and several grouping layouts. The inflate overloads create the tree, and bind
 * resolves all ten children before building the holder. Construction either finds every view or
 * throws an exception naming the first missing ID.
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

public final class DialogPurchaseWynksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCalc;

  @NonNull
  public final LinearLayout btnClose;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final LinearLayout ctn;

  @NonNull
  public final LinearLayout linearDescription;

  /**
   * Despite its name this field is a RelativeLayout, so the view with ID linearPlus must be a
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout linearPlus;

  @NonNull
  public final LinearLayout linearPurchase;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final TextView txtTotalWinks;

  /**
   * txtValue is an EditText, the only editable view bound here; the other txt fields are plain
   * TextViews.
   */
  @NonNull
  public final EditText txtValue;

  /**
   * Private, so every instance comes from bind with all ten children already found.
   */
  private DialogPurchaseWynksBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCalc,
      @NonNull LinearLayout btnClose, @NonNull TextView btnFinish, @NonNull LinearLayout ctn,
      @NonNull LinearLayout linearDescription, @NonNull RelativeLayout linearPlus,
      @NonNull LinearLayout linearPurchase, @NonNull TextView txtPlus,
      @NonNull TextView txtTotalWinks, @NonNull EditText txtValue) {
    this.rootView = rootView;
    this.btnCalc = btnCalc;
    this.btnClose = btnClose;
    this.btnFinish = btnFinish;
    this.ctn = ctn;
    this.linearDescription = linearDescription;
    this.linearPlus = linearPlus;
    this.linearPurchase = linearPurchase;
    this.txtPlus = txtPlus;
    this.txtTotalWinks = txtTotalWinks;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseWynksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseWynksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the false argument keeps the returned view as the
    // layout's own root.
    View root = inflater.inflate(R.layout.dialog_purchase_wynks, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseWynksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in alphabetical order from btnCalc to txtValue. Each assigns id first, so
    // when, for example, linearPlus and txtPlus are both missing, the error names linearPlus
    // because it is searched first.
    missingId: {
      id = R.id.btnCalc;
      TextView btnCalc = ViewBindings.findChildViewById(rootView, id);
      if (btnCalc == null) {
        break missingId;
      }

      id = R.id.btnClose;
      LinearLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.ctn;
      LinearLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.linearDescription;
      LinearLayout linearDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.linearPlus;
      // findChildViewById is generic, so a non-RelativeLayout under linearPlus throws
      // ClassCastException here instead of breaking out.
      RelativeLayout linearPlus = ViewBindings.findChildViewById(rootView, id);
      if (linearPlus == null) {
        break missingId;
      }

      id = R.id.linearPurchase;
      LinearLayout linearPurchase = ViewBindings.findChildViewById(rootView, id);
      if (linearPurchase == null) {
        break missingId;
      }

      id = R.id.txtPlus;
      TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txtTotalWinks;
      TextView txtTotalWinks = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWinks == null) {
        break missingId;
      }

      id = R.id.txtValue;
      EditText txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Runs only after all ten lookups found their views. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new DialogPurchaseWynksBinding((RelativeLayout) rootView, btnCalc, btnClose,
          btnFinish, ctn, linearDescription, linearPlus, linearPurchase, txtPlus, txtTotalWinks,
          txtValue);
    }
    // Reached only by a break. The ID left in id is turned into its resource name so the
    // NullPointerException message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
