/*
 * Alert payload: three display texts plus one command key and its button label.
 */
package com.sybevo.wynk.services.actions;

public class WynkActionAlertModel extends WynkAction {

    public String title;
    public String subtitle;
    public String message;

    public String commandKey;
    public String commandButtonText;
}
