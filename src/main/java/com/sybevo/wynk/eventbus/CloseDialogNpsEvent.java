/*
 * Holds no state, so receivers can tell it apart only by its class.
 */
package com.sybevo.wynk.eventbus;

public class CloseDialogNpsEvent {
    public CloseDialogNpsEvent() {

    }
}
