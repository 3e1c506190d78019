package com.sybevo.wynk.utils;

import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;

/**
 * Reads the text of input fields.
 */
public class WynkEditTextUtil {

    /**
     * The field's text with leading and trailing blanks removed; "" when it has none.
     */
    public static String extactText(TextView textView) {
        return textView.getText() == null ? "" : textView.getText().toString().trim();
    }

    /**
     * True when the field is empty or holds only blanks.
     */
    public static boolean isBlank(TextView textView) {
        return StringUtils.isBlank(extactText(textView));
    }
}
