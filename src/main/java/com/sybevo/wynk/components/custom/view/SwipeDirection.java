package com.sybevo.wynk.components.custom.view;

/**
 * Four constants naming swipe directions: all, left, right and none.
 */
public enum SwipeDirection {
    all, left, right, none
}
