/*
 * Callback and intent names for sending an establishment search filter; the filter key has the
 * same string value as the region-selected key, on a different action.
 */
package com.sybevo.wynk.views.broadcast.search;

public interface SearchListener {
    String ACTION_SEARCH_ESTABLISMENT = "br.com.wynk.provider.SEARCH_ESTABLISMENT";
    String KEY_FILTER_SEARCH = "KEY_REGION_SELECTED";

    void changeFilter(final String search);

}
