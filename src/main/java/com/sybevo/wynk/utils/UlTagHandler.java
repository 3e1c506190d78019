/*
 * Adds list layout to Html.fromHtml output: each li starts on a new line with a tab and a bullet,
 * and the list ends with a newline.
 */
package com.sybevo.wynk.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class UlTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tag names are compared case-sensitively, and other tags are ignored.
        if(tag.equals("ul") && !opening)
            output.append("\n");
        if(tag.equals("li") && opening)
            output.append("\n\t•");
    }
}
