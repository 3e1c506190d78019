/*
 * A single-method callback that receives the clicked StatementEstablishmentObject item.
 */
package com.sybevo.wynk.interfaces;

import com.sybevo.wynk.views.fragments.adapters.StatementEstablishmentObject;

public interface OnItemClickListener {
	 public void onItemClick(StatementEstablishmentObject item);
}
