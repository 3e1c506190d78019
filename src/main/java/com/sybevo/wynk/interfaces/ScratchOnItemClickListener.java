/*
 * A single-method callback that receives the clicked ScracthCampaignObject item.
 */
package com.sybevo.wynk.interfaces;

import com.sybevo.wynk.views.fragments.adapters.ScracthCampaignObject;

public interface ScratchOnItemClickListener {
	 public void onItemClick(ScracthCampaignObject item);
}
