/*
 * Single-method callback interface whose onEvent takes no arguments and returns nothing.
 */
package com.sybevo.wynk.components.custom.view.interfaces;

public interface OnClickTopBackListener {
    void onEvent();
}
