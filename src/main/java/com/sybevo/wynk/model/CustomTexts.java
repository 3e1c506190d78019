/*
 * Public mutable fields for a dialog's message, title and three button captions.
 */
package com.sybevo.wynk.model;

public class CustomTexts {
    public String message;
    public String title;
    public String positiveButtonText;
    public String negativeButtonText;
    public String neutralButtonText;
}
