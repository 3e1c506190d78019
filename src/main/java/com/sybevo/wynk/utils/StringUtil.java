/*
 * Helpers that turn HTML text into a styled CharSequence and check whether a value has email
 * syntax.
 */
package com.sybevo.wynk.utils;

import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

/**
 * Utilities to work with strings
 */
public class StringUtil {

    public static CharSequence FormatHtmlText(String textHTML) {
        try
        {
            // Null input, empty input and any exception thrown while parsing all return "" instead
            // of failing.
            if(textHTML != null && textHTML.length() > 0) {
                return Html.fromHtml(textHTML);
            }
        }
        catch (Exception ex){}
        return "";
    }

    public static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }

        // The whole value must match Android's email pattern.
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
}
