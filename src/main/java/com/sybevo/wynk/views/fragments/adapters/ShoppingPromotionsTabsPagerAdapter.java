/*
 * Supplies two tabs of ShoppingPromotionsFragment for one shop: position 0 lists promotions with
 * STATUS_AVAILABLE and position 1 those with STATUS_CLOSED. Each fragment receives the shop hash
 * and colors set through the setters, so the setters must be called before the pager first asks
 * for a fragment. FragmentPagerAdapter keeps the fragments it has created and does not call
 * getItem again for them.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.views.fragments.ShoppingPromotionsFragment;

public class ShoppingPromotionsTabsPagerAdapter extends FragmentPagerAdapter {

	private static final int NUM_TABS = 2;
	public static final String SHOPPING_HASH_KEY = "shopping-hash";
	public static final String SHOPPING_PROMOTION_STATUS = "status";
	public static final String SHOPPING_COLOR_KEY = "shopping-color";
	public static final String SHOPPING_TEXT_COLOR_KEY = "shopping-text color";

	public static final int STATUS_AVAILABLE = 1;
	public static final int STATUS_CLOSED = 0;

	private String shoppingHash;
	private String shoppingColor;
	private String shoppingTextColor;

	public ShoppingPromotionsTabsPagerAdapter(FragmentManager fragmentManager) {
		super(fragmentManager);
	}

	@Override
	public Fragment getItem(int position) {
		ShoppingPromotionsFragment fragment = new ShoppingPromotionsFragment();

		Bundle bundle = new Bundle();
		bundle.putString(SHOPPING_HASH_KEY, this.shoppingHash);
		bundle.putString(SHOPPING_COLOR_KEY, this.shoppingColor);
		bundle.putString(SHOPPING_TEXT_COLOR_KEY, this.shoppingTextColor);
		bundle.putString(SHOPPING_HASH_KEY, this.shoppingHash);

		// Only positions 0 and 1 set arguments. getCount returns NUM_TABS, so the pager never asks
		// for another position.
		switch (position) {
		case 0:
			bundle.putInt(SHOPPING_PROMOTION_STATUS, STATUS_AVAILABLE);
			fragment.setArguments(bundle);
			break;
		case 1:
			bundle.putInt(SHOPPING_PROMOTION_STATUS, STATUS_CLOSED);
			fragment.setArguments(bundle);
			break;
		}

		return fragment;
	}

	@Override
	public int getCount() {
		return NUM_TABS;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Titles line up with the statuses set in getItem: position 1, the STATUS_CLOSED tab, gets
		// the first title and every other position gets the second.
		return position == 1 ? "Encerradas" : "Em andamento";
	}

	public void setShoppingHash(String shoppingHash) {
		this.shoppingHash = shoppingHash;
	}

	public void setShoppingColor(String color) {
		this.shoppingColor = color;
	}

	public String getShoppingTextColor() {
		return shoppingTextColor;
	}

	public void setShoppingTextColor(String shoppingTextColor) {
		this.shoppingTextColor = shoppingTextColor;
	}
}
