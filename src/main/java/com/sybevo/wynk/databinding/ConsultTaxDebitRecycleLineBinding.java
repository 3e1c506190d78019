/*
 * Binds consult_tax_debit_recycle_line, a LinearLayout row with text views for a debit's date,
 * value and license plate, a title, and an ImageView under the id radioButton. inflate creates the
 * row, and bind resolves the five ids in order. It either returns a complete binding or throws a
 * NullPointerException naming the first id that is absent.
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

public final class ConsultTaxDebitRecycleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debitDateTextView;

  @NonNull
  public final TextView debitValueTextView;

  @NonNull
  public final TextView licensePlateTextView;

  /**
   * Declared as an ImageView, although the same id is a RadioButton in the event-selection
   * binding. An ImageView has no checked state, so a selected look can only come from changing its
   * image.
   */
  @NonNull
  public final ImageView radioButton;

  @NonNull
  public final TextView title;

  private ConsultTaxDebitRecycleLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView debitDateTextView, @NonNull TextView debitValueTextView,
      @NonNull TextView licensePlateTextView, @NonNull ImageView radioButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.debitDateTextView = debitDateTextView;
    this.debitValueTextView = debitValueTextView;
    this.licensePlateTextView = licensePlateTextView;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultTaxDebitRecycleLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultTaxDebitRecycleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. The view is added by hand
    // only when the flag is true.
    View root = inflater.inflate(R.layout.consult_tax_debit_recycle_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultTaxDebitRecycleLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.debitDateTextView;
      TextView debitDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (debitDateTextView == null) {
        break missingId;
      }

      id = R.id.debitValueTextView;
      TextView debitValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (debitValueTextView == null) {
        break missingId;
      }

      id = R.id.licensePlateTextView;
      TextView licensePlateTextView = ViewBindings.findChildViewById(rootView, id);
      if (licensePlateTextView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      // The generic result is cast to ImageView at this assignment, so an actual RadioButton under
      // this id in this layout would throw ClassCastException here.
      ImageView radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConsultTaxDebitRecycleLineBinding((LinearLayout) rootView, debitDateTextView,
          debitValueTextView, licensePlateTextView, radioButton, title);
    }
    // Lookups stop at the first null, so a row missing both licensePlateTextView and title reports
    // only licensePlateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
