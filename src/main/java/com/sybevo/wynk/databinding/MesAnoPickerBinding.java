/*
 * Wraps the mes_ano_picker layout, a LinearLayout holding three NumberPickers named for day, month
 * and year. inflate creates the view tree from the layout and passes it to bind, which looks the
 * pickers up in that order and builds the instance only when all three are present. The fields
 * only give access to the pickers; their ranges and values are set by whatever code uses this
 * binding.
 */
package com.sybevo.wynk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybevo.wynk.R;

public final class MesAnoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.picker_day; the month and year pickers follow the same pattern with their own
   * IDs.
   */
  @NonNull
  public final NumberPicker pickerDay;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final NumberPicker pickerYear;

  /**
   * Reached only from bind, so all three picker fields are non-null once an instance exists.
   */
  private MesAnoPickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker pickerDay,
      @NonNull NumberPicker pickerMonth, @NonNull NumberPicker pickerYear) {
    this.rootView = rootView;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MesAnoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenient for a dialog body, where no parent is known; the root's layout_* attributes are
    // then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MesAnoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand just below, and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.mes_ano_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MesAnoPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Day is checked first, so if day and month are both missing the message names picker_day.
      id = R.id.picker_day;
      NumberPicker pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.picker_month;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new MesAnoPickerBinding((LinearLayout) rootView, pickerDay, pickerMonth, pickerYear);
    }
    // Reports the failed ID by name, e.g. "com.sybevo.wynk:id/picker_month".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
