/*
 * Converts text to title case. It lowercases the text, splits it on single spaces, upper-cases the
 * first character of each non-empty word and joins the words with one space; null gives an empty
 * string.
 */
package com.sybevo.wynk.views.util;

public class StringUtilWynk {

    public static String getCapsSentences(String string) {
        String result = "";

        if (string != null) {
            String[] words = string.toLowerCase().split(" ");
            StringBuilder sb = new StringBuilder();

            for (int i = 0; i < words.length; i++) {
                String word = words[i];

                // Empty pieces from repeated spaces are dropped; e.g. "MARIA  DA SILVA" splits
                // into maria, "", da, silva and becomes "Maria Da Silva".
                if (i > 0 && word.length() > 0) {
                    sb.append(" ");
                }

                if (word.length() > 0) {
                    String camelWord = word.substring(0, 1)
                            .toUpperCase() + word.substring(1);

                    sb.append(camelWord);
                }
            }

            result = sb.toString();
        }

        return result;
    }
}
