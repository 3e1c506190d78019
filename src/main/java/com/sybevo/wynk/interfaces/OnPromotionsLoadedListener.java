/*
 * A callback that reports the number of promotions loaded, as an int.
 */
package com.sybevo.wynk.interfaces;

public interface OnPromotionsLoadedListener {
    void onPromotionsLoadedListener(int promotionsCount);
}
