/*
 * Builds a date-picking dialog from values stored in its arguments: newInstance packs month, day
 * and year into a Bundle, and onCreateDialog reads them back, gives each wheel its range and
 * starting value, and wraps the inflated layout in an AlertDialog. The listener lives in a field
 * set through setListener, not in the arguments, so it has to be set on the instance before OK is
 * pressed; when it is null, OK closes the dialog without reporting anything.
 */
package com.sybevo.wynk.views.dialogs;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sybevo.wynk.databinding.MesAnoPickerBinding;

import java.util.Calendar;

/**
 * Picks a date with three number wheels: day 1-31, month 1-12 and year from 1900 to this year.
 * The listener gets the values as shown, so the month is 1 to 12, and a null DatePicker.
 */
public class MonthYearPickerDialog extends DialogFragment {

    /**
     * Argument keys, written by newInstance and read by onCreateDialog.
     */
    private static final String MONTH = "month";
    private static final String DAY = "day";
    private static final String YEAR = "year";
    private static final int MIN_YEAR = 1900;

    /**
     * Held only on this instance; the Bundle carries the date values alone.
     */
    private DatePickerDialog.OnDateSetListener listener;

    /**
     * Takes month, day, year, with the month already 1 to 12 as the wheel shows it: newInstance(5,
     * 1, 2024) opens on day 1, month 5, year 2024.
     */
    public static MonthYearPickerDialog newInstance(int month, int day, int year) {
        MonthYearPickerDialog dialog = new MonthYearPickerDialog();
        Bundle args = new Bundle();
        args.putInt(MONTH, month);
        args.putInt(DAY, day);
        args.putInt(YEAR, year);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(DatePickerDialog.OnDateSetListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final MesAnoPickerBinding binding = MesAnoPickerBinding.inflate(requireActivity().getLayoutInflater());
        Bundle args = requireArguments();

        binding.pickerDay.setMinValue(1);
        binding.pickerDay.setMaxValue(31);
        // The range is set before the value, so the starting day is placed within 1 to 31.
        binding.pickerDay.setValue(args.getInt(DAY));

        binding.pickerMonth.setMinValue(1);
        binding.pickerMonth.setMaxValue(12);
        binding.pickerMonth.setValue(args.getInt(MONTH));

        binding.pickerYear.setMinValue(MIN_YEAR);
        // The upper bound is the device's current year, so a later year cannot be picked.
        binding.pickerYear.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        binding.pickerYear.setValue(args.getInt(YEAR));

        return new AlertDialog.Builder(requireActivity())
                .setView(binding.getRoot())
                .setPositiveButton("OK", (dialog, which) -> {
                    if (listener != null) {
                        // Reads the wheels as they stand when OK is tapped and passes them in
                        // onDateSet's order (year, month, day), the reverse of newInstance's
                        // month, day, year.
                        listener.onDateSet(null, binding.pickerYear.getValue(), binding.pickerMonth.getValue(), binding.pickerDay.getValue());
                    }
                })
                .setNegativeButton("Cancelar", (dialog, which) -> dismiss())
                .create();
    }
}
