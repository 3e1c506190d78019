/*
 * A RecyclerView that keeps one child snapped to its center along a horizontal or vertical
 * LinearLayoutManager. A scroll listener installed at construction recomputes edge margins and
 * optional scaling of the visible children on every scroll step; when scrolling goes idle, it
 * snaps the nearest child to the center and reports a newly centered adapter position through
 * ZoomSnapRecyclerListener. Touch handling turns a tap on an off-center child into a smooth scroll
 * that centers it. The flags _scrolling, _userScrolling and _scrollState are shared by the scroll
 * listener and the touch methods, and _selectedPosition is the base from which the public
 * scroll-to-position methods measure distance.
 */
package com.sybevo.wynk.views.recycler;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybevo.wynk.utils.Metrics;
import com.sybevo.wynk.views.recycler.adapter.ZoomSnapAdapter;
import com.sybevo.wynk.views.recycler.holder.ZoomSnapViewHolder;

public class ZoomSnapRecyclerView extends RecyclerView
{
    /**
     * Optional callbacks: onScrollStart fires when a drag begins while no settle is running, and
     * onScrollEnd fires when scrolling goes idle without starting a follow-up snap.
     */
    public interface OnViewScrollListener
    {
        void onScrollStart();

        void onScrollEnd();
    }

    /**
     * Each value carries RecyclerView's matching orientation constant, which setOrientation passes
     * to the LinearLayoutManager.
     */
    public enum Orientation
    {
        HORIZONTAL(RecyclerView.HORIZONTAL), VERTICAL(RecyclerView.VERTICAL);

        int value;

        Orientation(int val)
        {
            this.value = val;
        }

        public int intValue()
        {
            return this.value;
        }
    }

    /**
     * While a drag follows a settle that has not reached idle, two touch events closer together
     * than this many milliseconds mark the gesture as user scrolling.
     */
    private static final int MINIMUM_SCROLL_EVENT_OFFSET_MS = 20;
    /**
     * setAdapter hands the adapter whatever this holds at that moment, so a listener set
     * afterwards reaches only this view.
     */
    private ZoomSnapRecyclerListener _listener;
    private ZoomSnapRecyclerView.Orientation _orientation = ZoomSnapRecyclerView.Orientation.HORIZONTAL;
    /**
     * Rebuilt by setOrientation, so it measures along the same axis as the layout manager.
     */
    private ChildViewMetrics _childViewMetrics;

    /**
     * Set when a drag starts outside a settle or when touch events come in quickly mid-drag;
     * cleared on every idle.
     */
    private boolean _userScrolling = false;
    /**
     * True from SETTLING until the next IDLE, meaning a fling or snap is moving the list.
     */
    private boolean _scrolling = false;
    private int _scrollState = SCROLL_STATE_IDLE;
    /**
     * Time of the previous touch event in milliseconds, compared in dispatchTouchEvent.
     */
    private long _lastScrollTime = 0;

    /**
     * Its queued callbacks are cleared when the view is detached.
     */
    private Handler mHandler = new Handler();
    /**
     * Adapter position last reported as centered; it starts at 0, so a first centering on position
     * 0 does not reach onSelected.
     */
    private int _selectedPosition;
    /**
     * When true, updateViews shrinks children by their distance from center; false unless
     * enableViewScaling(true) is called.
     */
    private boolean _scaleViews = false;
    /**
     * Makes the first-attach centering run only once.
     */
    private boolean initialCenteringDone;
    private OnViewScrollListener _listenerScroll;

    public ZoomSnapRecyclerView(Context context)
    {
        this(context, null);
    }

    public ZoomSnapRecyclerView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so init runs once whichever constructor is used.
     */
    public ZoomSnapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        init();
    }

    public interface ZoomSnapRecyclerListener
    {
        void onSelected(View view, int position);

        void onFirstSelected(ZoomSnapViewHolder zoomSnapViewHolder);

        void pause();
        void play();
    }

    /**
     * setOrientation installs the layout manager before enableSnapping adds listeners; fixed size
     * tells RecyclerView that adapter changes do not alter its own size.
     */
    private void init()
    {
        this.setHasFixedSize(true);
        this.setOrientation(_orientation);

        enableSnapping();
    }

    /**
     * The first child attached while the list is idle triggers a single snap of the nearest child
     * to the center and a margin and scale pass; later attaches add nothing here.
     */
    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (!initialCenteringDone && _scrollState == RecyclerView.SCROLL_STATE_IDLE)
        {
            initialCenteringDone = true;
            scrollToView(getCenterView());
            updateViews();
        }
    }
    private void enableSnapping()
    {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                // The layout listener removes itself on the first global layout, so later layout
                // passes do not call it.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);

            }
        });

        this.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Margins and scale are recomputed for every visible child on each scroll step,
                // before the superclass callback.
                updateViews();
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // A drag that starts while a settle is still running is not flagged as user
                // scrolling here and fires no onScrollStart.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                {
                    if (!_scrolling)
                    {
                        _userScrolling = true;
                        // The scroll listener is optional, so it is only called when set.
                        if (_listenerScroll != null)
                            _listenerScroll.onScrollStart();
                    }
                }
                else if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // Idle means no settle is running, so the flag is cleared before deciding
                    // whether to snap.
                    _scrolling = false;
                    if (_userScrolling)
                    {
                        // After a user drag, the child nearest the center is smooth-scrolled into
                        // place; that scroll moves the list into SETTLING, which sets _scrolling
                        // again.
                        scrollToView(getCenterView());
                    }

                    _userScrolling = false;

                    // Without a user drag, a centered child that sits off center by any amount is
                    // still snapped, since getPercentageFromCenter returns 0 only for an exact
                    // match.
                    if (!_scrolling && getCenterView() != null)
                    {
                        if (getPercentageFromCenter(getCenterView()) > 0)
                        {
                            scrollToView(getCenterView());
                        }
                    }

                    // A snap that started above reports its own idle state when it stops.
                    if (_scrolling) return;

                    // Reached only when no snap was started, so the selection is reported for a
                    // list at rest.
                    notifyListener();

                    if (_listenerScroll != null)
                        _listenerScroll.onScrollEnd();
                }
                else if (newState == RecyclerView.SCROLL_STATE_SETTLING)
                    _scrolling = true;

                // Recorded for every state except an idle that started a snap, which returns
                // early.
                _scrollState = newState;
            }
        });
    }

    /**
     * Reports the adapter position of the child nearest the center only when it differs from the
     * stored one, then stores it; for example, moving from 2 to 3 calls onSelected once, and a
     * second idle at 3 calls nothing.
     */
    private void notifyListener()
    {
        View centeredChild = getCenterView();

        int pos = getChildAdapterPosition(centeredChild);

        if (_listener != null && pos != _selectedPosition)
        {
            _listener.onSelected(centeredChild, pos);
        }

        _selectedPosition = pos;
    }

    /**
     * Replaces both the metrics helper and the layout manager (not reversed), so children are laid
     * out again along the new axis.
     */
    public void setOrientation(ZoomSnapRecyclerView.Orientation orientation)
    {
        this._orientation = orientation;
        this._childViewMetrics = new ZoomSnapRecyclerView.ChildViewMetrics(orientation);
        this.setLayoutManager(new LinearLayoutManager(getContext(), _orientation.intValue(), false));
    }

    /**
     * Applies margins to every attached child and, if scaling is on, a scale of 1 minus 0.7 times
     * the distance ratio; a ratio of 0.5 gives 0.65, and a centered child keeps 1.
     */
    private void updateViews()
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            setMarginsForChild(child);

            if (_scaleViews)
            {
                float scale = 1.0f - getPercentageFromCenter(child) * 0.7f;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }
    }

    /**
     * Only the first and last adapter items get a gap, each equal to half the list's size. For
     * example, a horizontal list 1080 px wide gives the first item a 540 px leading margin and the
     * last a 540 px trailing margin so each can reach the center; a single item gets both. In RTL,
     * left and right are swapped so the gaps land on the mirrored sides.
     */
    private void setMarginsForChild(View child)
    {
        // The last adapter index: with 5 items it is 4.
        int lastPosition = getLayoutManager().getItemCount() - 1;
        int childPos = getChildAdapterPosition(child);

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        // First Item in list should be centered
        boolean isFirstItem = childPos == 0;

        // Last Item in list should be centered
        boolean isLastItem = childPos == lastPosition;

        if (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL)
        {
            // Fill top gap
            top = isFirstItem ? getCenterLocation() : 0;

            // Fill bottom gap
            bottom = isLastItem ? getCenterLocation() : 0;
        }
        else
        {
            // Fill left gap
            left = isFirstItem ? getCenterLocation() : 0;

            // Fill right gap
            right = isLastItem ? getCenterLocation() : 0;
        }


        if (_orientation == ZoomSnapRecyclerView.Orientation.HORIZONTAL)
        {
            ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMarginStart(left);
            ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMarginEnd(right);
        }

        // Handle rtl layouts
        if (ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL)
        {
            ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMargins(right, top, left, bottom);
        }
        else
        {
            ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).setMargins(left, top, right, bottom);
        }

        // Don't request layout if child is in a state of layout transition
        if (!child.isInLayout())
        {
            child.requestLayout();
        }
    }

    /**
     * Sees every touch before RecyclerView does. An ACTION_UP over a child other than the centered
     * one, with no user scroll flagged, centers that child and consumes the event, so the child
     * gets no tap; anything else goes on to RecyclerView.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        long ts = System.currentTimeMillis();
        if (_scrolling && _scrollState == SCROLL_STATE_DRAGGING)
        {
            long diff = ts - _lastScrollTime;
            if (diff < MINIMUM_SCROLL_EVENT_OFFSET_MS) _userScrolling = true;
        }
        _lastScrollTime = ts;

        // Only the coordinate along the scrolling axis counts, and the child whose center is
        // nearest to it is treated as touched, even between children.
        int location = (int) (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL ? event.getY() : event.getX());
        View childUnderTouch = getChildClosestToLocation(location);

        if (!_userScrolling && event.getAction() == MotionEvent.ACTION_UP && childUnderTouch != getCenterView())
        {
            scrollToView(childUnderTouch);
            return true;
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * Intercepts any event whose nearest child is not the centered one, so off-center children
     * receive no touches; with no children both lookups are null and the superclass decides.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        boolean intercept = false;

        int location = (int) (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL ? event.getY() : event.getX());

        View childUnderTouch = getChildClosestToLocation(location);

        if (childUnderTouch != getCenterView())
            intercept = true;

        return intercept ? true : super.onInterceptTouchEvent(event);
    }

    @Override
    public void scrollToPosition(int position)
    {
        // Moves one centered child's length per item between the selection and the target, along
        // the list's own orientation. The snap and the selection report follow when the scroll
        // stops.
        if(position == _selectedPosition || getCenterView() == null) return;

        // Example: selected 2, target 5, centered child 300 px wide gives smoothScrollBy(900).
        smoothScrollBy((position - _selectedPosition) * _childViewMetrics.size(getCenterView()));
    }

    /**
     * Jumps without animation through RecyclerView's own scrollToPosition, bypassing the override
     * above; _selectedPosition is not changed here.
     */
    public void scrollToPosition3(int position) {
        super.scrollToPosition(position);
    }

    /**
     * Scrolls horizontally by thirds of the screen width plus a 6 dp margin, counting one step
     * fewer than the position difference. Example: selected 0, target 3, screen 1080 px, margin 18
     * px: the difference 3 drops to 2, giving dx = 2 × (360 + 18) = 756; a target one past the
     * selection moves only the margin. notifyListener runs right after the scroll starts,
     * reporting the child nearest the center at that moment.
     */
    public void scrollToInitialPosition(int position)
    {
        if(position == _selectedPosition) return;

        int dx = 0;
        int width = Metrics.getScreenWidth(getContext()) / 3;
        int selectedMovedPosition = position - _selectedPosition;
        int margin = (int) Metrics.convertDpToPixel(6.0f,getContext());

        if (--selectedMovedPosition == 0){
            dx = margin;
        }else {
            dx = selectedMovedPosition * (width + margin);
        }

        smoothScrollBy(dx, 0);
        notifyListener();
    }

    /**
     * Scrolls horizontally by a third of the screen width per step plus an extra that grows with
     * the distance: 10 px per step, or 6 px when starting from position 0. Examples with width
     * 360: from 1 to 3 gives 2 × (360 + 20) = 760; from 0 to 2 gives 2 × (360 + 12) = 744; from 4
     * to 2 gives 2 × (-360 - 20) = -760. A target equal to the item count is also treated as
     * moving back.
     */
    public void scrollToPosition2(int position)
    {
        if(position == _selectedPosition) return;

        boolean moveBack;
        int dx = 0;
        moveBack = (position < _selectedPosition || position == getAdapter().getItemCount());

        int width = Metrics.getScreenWidth(getContext()) / 3;
        System.out.println("------------------------------------------------------- _selectedPosition " + _selectedPosition);

        if (moveBack)
        {
            int offsetMultiplication = 10;
            int negativeWidth = -1 * width;
            int selectedMovedPosition = _selectedPosition - position;
            int offsetBase = selectedMovedPosition;

            if (_selectedPosition == 0){
                offsetMultiplication = 6;
                offsetBase = position;
            }

            int widthOffset = -1 * offsetBase * offsetMultiplication;
            int offset = negativeWidth + widthOffset;
            dx = selectedMovedPosition * offset;
            System.out.println("------------------------------------------------------- TOTAL " + dx);
            smoothScrollBy(dx, 0);
            notifyListener();
        }
        else
        {
            int offsetMultiplication = 10;
            int selectedMovedPosition = position - _selectedPosition;

            if (_selectedPosition == 0){
                offsetMultiplication = 6;
                selectedMovedPosition = position;
            }

            int offset = selectedMovedPosition * offsetMultiplication;
            int movedDiffAndOffset = width + offset;
            dx = selectedMovedPosition * movedDiffAndOffset;
            System.out.println("------------------------------------------------------- TOTAL " + dx);
            smoothScrollBy(dx, 0);
            notifyListener();
        }
    }

    /**
     * Linear scan of attached children comparing centers along the axis. The strict comparison
     * against a starting bound of 9999 means a child 9999 px or more away is never chosen, and on
     * ties the earlier child wins; returns null with no children.
     */
    private View getChildClosestToLocation(int location)
    {
        if (getChildCount() <= 0) return null;

        View closestChild = null;
        int closestChildOffsetFromCenter = 9999;

        for (int i = 0; i < getChildCount(); i++)
        {
            View child = getChildAt(i);
            int childOffset = (int) _childViewMetrics.center(child) - location;

            if (Math.abs(childOffset) < Math.abs(closestChildOffsetFromCenter))
            {
                closestChildOffsetFromCenter = childOffset;
                closestChild = child;
            }
        }

        return closestChild;
    }

    /**
     * True when the child's center lies strictly within 10 px of the list's center; with a center
     * of 540, centers 531 to 549 pass.
     */
    private boolean isChildCorrectlyCentered(View child)
    {
        int childOffset = (int) _childViewMetrics.center(child);

        return childOffset > getCenterLocation() - 10 && childOffset < getCenterLocation() + 10;
    }

    private View getCenterView()
    {
        return getChildClosestToLocation(getCenterLocation());
    }

    /**
     * Stops any running scroll so the distance is measured from rest; a null child or an exactly
     * centered one starts no scroll.
     */
    private void scrollToView(View child)
    {
        if (child == null) return;

        stopScroll();

        int offset = getScrollDistance(child);

        if (offset != 0)
        {
            smoothScrollBy(offset);
        }
    }

    /**
     * Positive when the child's center lies past the list's center; a child center of 700 with a
     * list center of 540 gives 160.
     */
    private int getScrollDistance(View child)
    {
        int childOffset = (int) _childViewMetrics.center(child);

        return childOffset - getCenterLocation();
    }

    // 0 at the center, growing toward the edges
    private float getPercentageFromCenter(View child)
    {
        // Distance between centers divided by half the list's size plus the child's size; with a
        // center of 540, a child center of 840 and a width of 300, the result is 300 / 840 ≈
        // 0.357.
        float center = getCenterLocation();
        float childCenter = _childViewMetrics.center(child);

        return (Math.max(center, childCenter) - Math.min(center, childCenter)) / (center + _childViewMetrics.size(child));
    }

    /**
     * Half the measured size along the axis; it is 0 until the view has been measured.
     */
    private int getCenterLocation()
    {
        if (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL)
            return getMeasuredHeight() / 2;

        return getMeasuredWidth() / 2;
    }

    /**
     * Sends one offset along the current axis; scrollToInitialPosition and scrollToPosition2 call
     * the two-argument superclass method directly and so scroll horizontally regardless of
     * orientation.
     */
    public void smoothScrollBy(int offset)
    {
        if (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL)
        {
            super.smoothScrollBy(0, offset);
        }
        else
        {
            super.smoothScrollBy(offset, 0);
        }
    }

    /**
     * Same axis routing as smoothScrollBy, but moves immediately without animation.
     */
    public void scrollBy(int offset)
    {
        if (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL)
        {
            super.scrollBy(0, offset);
        }
        else
        {
            super.scrollBy(offset, 0);
        }
    }

    /**
     * Turns an absolute offset into a relative one; at offset 300, a target of 500 scrolls by 200.
     */
    @SuppressWarnings("unused")
    private void scrollTo(int scrollOffset)
    {
        int offsetChange = scrollOffset - getScrollOffset();

        scrollBy(offsetChange);
    }

    /**
     * Reads RecyclerView's computed scroll offset for the axis of the current orientation.
     */
    public int getScrollOffset()
    {
        int scrollOffset = 0;

        if (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL)
        {
            scrollOffset = computeVerticalScrollOffset();
        }
        else
        {
            scrollOffset = computeHorizontalScrollOffset();
        }

        return scrollOffset;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Drops any callbacks still queued on this view's Handler so none run after detach.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The adapter must be a ZoomSnapAdapter, and it receives the selection listener held at this
     * moment.
     */
    @Override
    public void setAdapter(Adapter adapter)
    {
        ((ZoomSnapAdapter) adapter).setListener(_listener);
        super.setAdapter(adapter);
    }

    /**
     * Takes effect on the next updateViews, which runs on scroll or on the first attach.
     */
    @SuppressWarnings({"unused", "RedundantSuppression"})
    public void enableViewScaling(boolean scale)
    {
        _scaleViews = scale;
    }

    /**
     * The position last passed through notifyListener, or 0 before any report.
     */
    public int getSelectedPosition()
    {
        return _selectedPosition;
    }


    /**
     * Reads a child's size and position along one axis; location uses getX or getY, which include
     * translation, in this view's coordinates.
     */
    private static class ChildViewMetrics
    {
        private ZoomSnapRecyclerView.Orientation _orientation;

        public ChildViewMetrics(ZoomSnapRecyclerView.Orientation orientation)
        {
            this._orientation = orientation;
        }

        public int size(View child)
        {
            if (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL)
            {
                return child.getHeight();
            }
            else
            {
                return child.getWidth();
            }
        }

        public float location(View child)
        {
            if (_orientation == ZoomSnapRecyclerView.Orientation.VERTICAL)
            {
                return child.getY();
            }
            else
            {
                return child.getX();
            }
        }

        public float center(View child)
        {
            // size / 2 is integer division, so a 301 px child's center is its location plus 150.
            return location(child) + (size(child) / 2);
        }
    }

    /**
     * Set to null to stop scroll start and end callbacks; each call replaces the previous
     * listener.
     */
    public void setOnViewScrollListener(OnViewScrollListener listener){
        _listenerScroll = listener;
    }

    /**
     * Replaces the selection listener used by notifyListener; the adapter keeps the listener
     * passed to it in setAdapter.
     */
    public void setOnViewSelectedListener(ZoomSnapRecyclerListener listener)
    {
        this._listener = listener;
    }
}
