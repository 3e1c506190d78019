package com.sybevo.wynk.views.listener;

/**
 * Called by a list adapter when its end is reached, so the owner can load the next page.
 */
public interface PaginationCallback {
    void callNextPage();
}
