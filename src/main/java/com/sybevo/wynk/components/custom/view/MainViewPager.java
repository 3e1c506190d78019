/*
 * ViewPager whose paging can be switched off with setEnableSwipe. While paging is enabled, it also
 * runs a gesture detector that reports large vertical flings to the overridable onSwipeTop and
 * onSwipeBottom hooks.
 */
package com.sybevo.wynk.components.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MainViewPager extends ViewPager {

    private final GestureDetector gestureDetector;
    private Boolean isEnableSwipe = true;

    public MainViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnableSwipe) {
            gestureDetector.onTouchEvent(event);
            return super.onTouchEvent(event);
        } else {
            // Returns false when disabled, so the pager neither consumes nor intercepts touches,
            // and the detector sees none of them.
            return isEnableSwipe;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isEnableSwipe) {
            gestureDetector.onTouchEvent(event);
            return super.onInterceptTouchEvent(event);
        } else {
            return isEnableSwipe;
        }
    }

    public Boolean getEnableSwipe() {
        return isEnableSwipe;
    }

    public void setEnableSwipe(Boolean enableSwipe) {
        isEnableSwipe = enableSwipe;
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Distance in pixels and speed in pixels per second that a fling must both exceed on its
         * dominant axis.
         */
        private static final int SWIPE_THRESHOLD = 1000;
        private static final int SWIPE_VELOCITY_THRESHOLD = 1000;

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The dominant axis decides the outcome: with diffX -300, diffY 1200 and velocityY
                // 1500, both vertical values exceed 1000, diffY is positive, and onSwipeBottom
                // runs.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // horizontal flings are consumed without a callback
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        result = true;
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom();
                    } else {
                        onSwipeTop();
                    }
                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

    /**
     * Empty hooks for subclasses, called from the detector only while swipe is enabled.
     */
    public void onSwipeTop() {
    }

    public void onSwipeBottom() {
    }

}
