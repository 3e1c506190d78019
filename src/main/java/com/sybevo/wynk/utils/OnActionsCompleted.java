/*
 * Callback fired with no arguments when actions have completed.
 */
package com.sybevo.wynk.utils;

public interface OnActionsCompleted {
    void onActionsCompleted();
}
