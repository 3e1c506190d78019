/*
 * Applies digit masks from the pattern constants: each '#' takes the next input character and
 * every other character is copied as a separator. unmask strips separators, and mask fills a
 * pattern once. insert returns a TextWatcher that re-masks an EditText on every edit, keeping the
 * previous unmasked text to tell typing from deletion.
 */
package com.sybevo.wynk.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import org.apache.commons.lang3.StringUtils;

public abstract class Mask {

    public static String NF_MASK = "#### #### #### #### #### #### #### #### #### #### ####";
    public static String CPF_MASK = "###.###.###-##";
    public static String DATE_MASK = "##/##/####";
    public static String CEP_MASK = "#####-###";
    public static String NUMBER_MASK_CARD = "#### #### #### ####";
    public static String DATE_MASK_CARD = "##/##";
    public static String CVV_MASK_CARD = "###";
    public static String CELULAR_MASK = "(##) #### #####";
    public static String CELULAR_MASK_NEW = "(##) # ####-####";
    public static String TICKET_PARKING = "##########-##";

    /**
     * Removes only the separators listed here (dot, hyphen, slash, parentheses, space, plus and
     * comma); letters and other symbols stay.
     */
    public static String unmask(String s) {
        if (StringUtils.isNotBlank(s)) {
            return s.replaceAll("[.]", "")
                    .replaceAll("[-]", "")
                    .replaceAll("[/]", "")
                    .replaceAll("[(]", "")
                    .replaceAll("[)]", "")
                    .replaceAll(" ", "")
                    .replaceAll("[+]", "")
                    .replaceAll(",", "");

        }
        return s;
    }

    /**
     * A literal is appended before the next '#' is reached, so it can end the result:
     * mask("##/##", "12") gives "12/", and mask("###.###.###-##", "12345") gives "123.45". Input
     * beyond the pattern's '#' slots is ignored.
     */
    public static String mask(String mask, String text) {
        char[] maskArray = mask.toCharArray();
        int index = 0;
        String masked = "";
        for (char c : maskArray) {
            if (c == '#') {
                try {
                    masked += text.charAt(index++);
                } catch (Exception e) {
                    break;
                }
            } else {
                masked += c;
            }
        }
        return masked;
    }

    public static TextWatcher insert(final String mask, final EditText ediTxt) {
        return new TextWatcher() {
            // isUpdating marks the echo of the setText call below, which fires onTextChanged
            // again. That pass only records the new unmasked text in old and returns, so the
            // watcher doesn't reformat its own output endlessly.
            boolean isUpdating;
            String old = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                String str = unmask(s.toString());

                if (isUpdating) {
                    old = str;
                    isUpdating = false;
                    return;
                }

                String mascara = "";

                int i = 0;
                for (char m : mask.toCharArray()) {
                    if (m != '#') {
                        // While deleting (fewer characters than before), separators after the last
                        // digit are skipped, so the user can erase past them.
                        if (i == str.length() && str.length() < old.length()) {
                            continue;
                        }
                        mascara += m;
                        continue;
                    }
                    try {
                        mascara += str.charAt(i);
                        i++;
                    } catch (Exception e) {
                        break;
                    }
                }

                if (mascara.length() > 0) {
                    boolean isSiganl = false;
                    char ch = mascara.charAt(mascara.length() - 1);

                    // An unchanged character count means the edit only removed a separator.
                    // Trailing separators are cut and then one more character, so deleting the "/"
                    // from "12/" with mask "##/##" leaves "1".
                    while (isASign(ch) && str.length() == old.length() && old.length() > 0) {
                        mascara = mascara.substring(0, mascara.length() - 1);
                        ch = mascara.charAt(mascara.length() - 1);
                        isSiganl = true;
                    }

                    if (mascara.length() > 0 && isSiganl)
                        mascara = mascara.substring(0, mascara.length() - 1);
                }

                isUpdating = true;
                ediTxt.setText(mascara);
                // The cursor moves to the end after every reformat, including edits made in the
                // middle of the text.
                ediTxt.setSelection(mascara.length());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    public static boolean isASign(char ch) {
        return (ch == '.' || ch == '-' || ch == '/' || ch == '(' || ch == ')' || ch == ',' || ch == ' ');
    }

}
