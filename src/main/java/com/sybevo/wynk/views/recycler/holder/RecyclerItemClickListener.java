/*
 * Callback for a click on a recycler row, given the clicked view and its position.
 */
package com.sybevo.wynk.views.recycler.holder;

import android.view.View;

public interface RecyclerItemClickListener {
    void onItemClick(View view, int position);
}
