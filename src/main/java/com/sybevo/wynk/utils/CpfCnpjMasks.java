package com.sybevo.wynk.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * One document field for CPF or CNPJ: up to 11 digits are shown as a CPF (000.000.000-00), more
 * as a CNPJ (00.000.000/0000-00).
 */
public class CpfCnpjMasks {

    private static final String CPF_MASK = "###.###.###-##";
    private static final String CNPJ_MASK = "##.###.###/####-##";

    /**
     * The digits alone, e.g. "123.456.789-09" gives "12345678909".
     */
    public static String unmask(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    /**
     * Adds to the field a watcher that reformats its text on every change and puts the cursor at
     * the end. Digits past the 14 of a CNPJ are dropped.
     */
    public static void insert(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText below fires this again; that nested call does nothing.
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }
                String digits = unmask(s.toString());
                String masked = Mask.mask(digits.length() > 11 ? CNPJ_MASK : CPF_MASK, digits);
                // Mask.mask copies the literal after the last digit, so a trailing separator
                // is cut to let deleting go past it.
                if (masked.length() > 0 && Mask.isASign(masked.charAt(masked.length() - 1))) {
                    masked = masked.substring(0, masked.length() - 1);
                }
                isUpdating = true;
                editText.setText(masked);
                editText.setSelection(masked.length());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
