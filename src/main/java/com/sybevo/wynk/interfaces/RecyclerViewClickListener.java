/*
 * A callback for list clicks that passes the clicked view and its position.
 */
package com.sybevo.wynk.interfaces;

import android.view.View;

public interface RecyclerViewClickListener {

    public void recyclerViewListClicked(View view, int position);

}
