/*
 * Pages through fragments stored as the values of a caller-owned LinkedHashMap keyed by integer
 * ids; insertion order fixes page order, and the lookup methods map ids to indexes and back.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sybevo.wynk.validators.WynkFragmentValidator;

import java.util.Arrays;
import java.util.LinkedHashMap;

public class RegisterPagerAdapter extends FragmentPagerAdapter {

    private LinkedHashMap<Integer, WynkFragmentValidator> _pages = null;

    public RegisterPagerAdapter(FragmentManager manager, LinkedHashMap<Integer, WynkFragmentValidator> pagesToFill) {
        super(manager);
        this._pages = pagesToFill;
    }

    public int getItemByPositionByID(int id) {
        Integer[] _primaryKeys = _pages.keySet().toArray(
                new Integer[_pages.size()]);
        // Keys are copied to an array on each call; with keys inserted as 5, 7, 9, id 7 gives 1
        // and an absent id gives -1.
        return Arrays.asList(_primaryKeys).indexOf(id);
    }

    public int getItemIdByPosition(int position) {
        Integer[] _primaryKeys = _pages.keySet().toArray(
                new Integer[_pages.size()]);
        return Arrays.asList(_primaryKeys).get(position);
    }


    @Override
    public int getItemPosition(Object object) {
        // The inherited result is POSITION_UNCHANGED, so notifyDataSetChanged does not recreate
        // pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return _pages.size();
    }

    @Override
    public Fragment getItem(int pos) {
        return (Fragment) _pages.values().toArray()[pos];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter reuses a fragment already added for this position and calls getItem
        // only when none exists.
        return super.instantiateItem(container, position);
    }

}
