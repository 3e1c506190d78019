/*
 * Keeps an EditText formatted as currency while the user types. Every change is reduced to its
 * digits, read as cents and rewritten with the default locale's currency format, with the cursor
 * moved to the end.
 */
package com.sybevo.wynk.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class CurrrencyTextWatcher implements TextWatcher {

    /**
     * Weak, so the watcher does not keep the view alive.
     */
    private final WeakReference<EditText> editTextWeakReference;
    private String current = "";

    public CurrrencyTextWatcher(EditText editText) {
        editTextWeakReference = new WeakReference<EditText>(editText);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        EditText editText = editTextWeakReference.get();
        // Returning when the text already equals the last formatted value stops the watcher from
        // reacting to its own setText.
        if (s == null || s.toString().isEmpty() ||
                editText.getText() == null ||
                s.toString().equals(current)) {
            return;
        }
        // Detaching the watcher around setText stops the rewrite from re-entering this method.
        editText.removeTextChangedListener(this);

        String cleanString = s.toString().replaceAll("[R$,.]", "").replaceAll("[^\\d]", "");

        // The digits count as cents: typed 1234 becomes 12.34 before locale formatting.
        double parsed = Double.parseDouble(cleanString);
        String formatted = NumberFormat.getCurrencyInstance().format((parsed / 100));

        current = formatted;
        editText.setText(formatted);
        editText.setSelection(formatted.length());
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
