/*
 * A ViewPager that ignores swipe gestures, so pages move only through setCurrentItemByID. That
 * method turns a page ID into a pager position through PartnerRegisterPagerAdapter. When the
 * attached adapter is missing or of another type, the call does nothing.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybevo.wynk.components.custom.adapter.PartnerRegisterPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartnerRegisterViewPager extends ViewPager {

    /**
     * Page IDs are pushed here only when backHistory is true; the public overload passes false, so
     * this class never fills it.
     */
    private List<Integer> historyBack = new ArrayList<Integer>();

    public PartnerRegisterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Optionally records the ID of the current page, then asks the adapter for the position of
     * itemPageId and moves the pager there.
     */
    private void setCurrentItemByID(int itemPageId, Boolean backHistory) {

        Class instanceClass = PartnerRegisterPagerAdapter.class;
        PagerAdapter pagerAdapter = getAdapter();

        if ((pagerAdapter != null) && instanceClass.isInstance(pagerAdapter)) {

            if (backHistory) {
                int currentIdItem = getCurrentItem();
                Integer currentPageID = ((PartnerRegisterPagerAdapter) pagerAdapter).getItemIdByPosition(currentIdItem);
                historyBack.add(currentPageID);
            }

            int newPageId = ((PartnerRegisterPagerAdapter) pagerAdapter).getItemByPositionByID(itemPageId);

            setCurrentItem(newPageId);

        }

    }

    public void setCurrentItemByID(int itemPageId) {
        setCurrentItemByID(itemPageId, false);
    }

    /**
     * Never intercepting touches and never consuming them disables swiping while child views still
     * get their touches.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        return false;
    }

}
