/*
 * Action payload that carries only one message string.
 */
package com.sybevo.wynk.services.actions;

public class WynkActionExitModel extends WynkAction {
    public String message;
}
