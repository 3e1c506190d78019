/*
 * A ViewPager with swiping disabled, navigated by page ID through RegisterPagerAdapter. It keeps a
 * stack of the page IDs it has visited so that goBack can return to them in reverse order.
 * Navigation only happens when the attached adapter is a RegisterPagerAdapter.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.components.custom.adapter.RegisterPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RegisterViewPager extends ViewPager {

    /**
     * A stack of page IDs whose top is the last element; the public setCurrentItemByID pushes onto
     * it and goBack pops from it.
     */
    private List<Integer> historyBack = new ArrayList<Integer>();

    public RegisterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Records the current page's ID first when backHistory is true, then maps itemPageId to a
     * position through the adapter and moves there.
     */
    private void setCurrentItemByID(int itemPageId, Boolean backHistory) {

        Class instanceClass = RegisterPagerAdapter.class;
        PagerAdapter registerPagerAdapter = getAdapter();

        if ((registerPagerAdapter != null) && instanceClass.isInstance(registerPagerAdapter)) {

            if (backHistory) {
                int currentIdItem = getCurrentItem();
                Integer currentPageID = ((RegisterPagerAdapter) registerPagerAdapter).getItemIdByPosition(currentIdItem);
                historyBack.add(currentPageID);
            }

            int newPageId = ((RegisterPagerAdapter) registerPagerAdapter).getItemByPositionByID(itemPageId);

            setCurrentItem(newPageId);

        }

    }

    /**
     * Public navigation always records the current page, so every forward move can be undone by
     * goBack.
     */
    public void setCurrentItemByID(int itemPageId) {
        setCurrentItemByID(itemPageId, true);
    }

    /**
     * Example: visiting A, then B, then C leaves the history as [A, B]; goBack moves to B and
     * leaves [A]. It returns false on an empty history so the caller can handle back itself.
     */
    public Boolean goBack() {

        if (!historyBack.isEmpty()) {

            int lastID = historyBack.size() - 1;

            // Passing false keeps the return trip from pushing the current page again, which would
            // make goBack bounce between two pages.
            setCurrentItemByID(historyBack.get(lastID), false);
            // lastID is a primitive int, so this removes by index (the top entry), not by matching
            // an Integer value.
            historyBack.remove(lastID);

            return true;

        }

        return false;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        return false;
    }

}
