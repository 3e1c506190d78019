/*
 * Draws a month grid on a canvas and turns taps into month navigation or day selection.
 * currentDate holds the month on screen, the selected fields hold the last tapped day, and
 * specialDayColors maps day numbers to fill colors. onDraw and onTouchEvent use the same geometry
 * (width/7 by height/9 cells) and both call firstColumn, so a layout change in one must be made in
 * the other. Header taps change the month and notify navigationClickListener. Day taps update the
 * selection and call performClick.
 */
package com.sybevo.wynk.views.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Month grid drawn on a 7-column, 9-row unit: header text at row 2, weekday names at row 3, and
 * the six weeks in the rows below.
 */
public class CustomCalendarView extends View {

    private Paint paint;
    /**
     * Only its month and year affect drawing; header taps move it one month at a time.
     */
    private Calendar currentDate;
    /**
     * Side in pixels of the highlight square, fixed whatever the cell size.
     */
    private final int DAY_SIZE = 38;
    /**
     * Keys are bare day-of-month numbers, so a color set for day 5 highlights day 5 of whichever
     * month is shown.
     */
    private Map<Integer, Integer> specialDayColors;
    private int selectedBackgroundColor = Color.GRAY;
    private final float CORNER_RADIUS = 4f;
    /**
     * A day is drawn as selected only when this day, selectedMonth and selectedYear all match the
     * shown month.
     */
    private int selectedDay = 1;
    private int selectedMonth;
    private int selectedYear;
    /**
     * Called only after header navigation, not after day taps.
     */
    private View.OnClickListener navigationClickListener;

    public CustomCalendarView(Context context) {
        super(context);
        init();
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by every constructor; onDraw resets text size and color before each use.
     */
    private void init() {
        currentDate = Calendar.getInstance();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(16);
        paint.setTextAlign(Paint.Align.CENTER);

        specialDayColors = new HashMap<>();
    }

    /**
     * Overwrites any earlier color for the same day.
     */
    public void setSpecialDayColor(int day, int color) {
        specialDayColors.put(day, color);
        invalidate();
    }

    public void setSelectedBackgroundColor(int color) {
        selectedBackgroundColor = color;
        invalidate();
    }

    public void clearSpecialDays() {
        specialDayColors.clear();
        invalidate();
    }

    /**
     * Draws the header at cell row 2, the weekday names at row 3 and up to six weeks below.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int dayWidth = width / 7;
        // For example, a 700x900 view gives 100x100 cells: header baseline at 200, weekday names
        // at 300, week rows centered from 350 to 850.
        int dayHeight = height / 9;

        paint.setColor(Color.BLACK);
        paint.setTextSize(14);
        paint.setTextAlign(Paint.Align.CENTER);

        // The month name is always in Brazilian Portuguese, whatever the device locale.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM yyyy", new Locale("pt", "BR"));
        String monthText = monthFormat.format(currentDate.getTime());
        float textWidth = paint.measureText(monthText);
        // With CENTER alignment the month text is drawn around width/2, so startX is its left
        // edge, and the arrows sit 60 px beyond each end.
        float startX = (width - textWidth) / 2;
        canvas.drawText(monthText, width / 2, dayHeight * 2, paint);

        paint.setTextSize(14);
        // The arrows are only visual; onTouchEvent reacts to any tap above row 3 by half of the
        // width.
        canvas.drawText("<", startX - 60, dayHeight * 2, paint);
        canvas.drawText(">", startX + textWidth + 60, dayHeight * 2, paint);

        // Starts on Sunday, matching firstColumn, which gives 0 for Sunday.
        String[] weekDays = {"Dom", "Seg", "Ter", "Qua", "Qui", "Sex", "Sáb"};
        paint.setTextSize(16);
        for (int i = 0; i < weekDays.length; i++) {
            canvas.drawText(weekDays[i], dayWidth * i + dayWidth / 2, dayHeight * 3, paint);
        }

        int daysInMonth = currentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        int currentDay = 1;
        int firstColumn = firstColumn();

        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 7; col++) {
                // Cells before day 1's weekday and past the last day of the month stay empty.
                if (row * 7 + col >= firstColumn && currentDay <= daysInMonth) {
                    int x = dayWidth * col + dayWidth / 2;
                    // Vertical center of the cell; for row 0 it is 3.5 cell heights down.
                    int y = dayHeight * (row + 4) - dayHeight / 2;

                    int square_left = x - DAY_SIZE / 2;
                    int square_top = y - DAY_SIZE / 2;
                    int square_right = square_left + DAY_SIZE;
                    int square_bottom = square_top + DAY_SIZE;

                    if (specialDayColors.containsKey(currentDay) && currentDate.get(Calendar.MONTH) == selectedMonth && currentDate.get(Calendar.YEAR) == selectedYear) {
                        paint.setColor(specialDayColors.get(currentDay));
                    } else {
                        // Days with no fill get black text.
                        paint.setColor(Color.BLACK);
                    }

                    // A day is filled when it is the selected day of the selected month, or when
                    // it has a special color in any month; a special color wins over
                    // selectedBackgroundColor, and the number is then drawn in white.
                    if ((currentDay == selectedDay && currentDate.get(Calendar.MONTH) == selectedMonth && currentDate.get(Calendar.YEAR) == selectedYear) || specialDayColors.containsKey(currentDay)) {
                        int color = specialDayColors.containsKey(currentDay) ? specialDayColors.get(currentDay) : selectedBackgroundColor;
                        paint.setColor(color);
                        canvas.drawRoundRect(new RectF(square_left, square_top, square_right, square_bottom), CORNER_RADIUS, CORNER_RADIUS, paint);
                        paint.setColor(Color.WHITE);
                    }

                    // Center the text vertically on y
                    int adjust = (int) ((paint.descent() + paint.ascent()) / 2);
                    // ascent is negative and descent positive, e.g. -15 and 4 give adjust -5,
                    // which moves the baseline 5 px down so the digits sit centered on y.
                    canvas.drawText(String.valueOf(currentDay), x, y - adjust, paint);

                    // Advances only on filled cells, so it always equals the number drawn; six
                    // rows give 42 cells, enough for a 31-day month that starts on Saturday (6 +
                    // 31 = 37).
                    currentDay++;
                }
            }
        }
    }

    /**
     * Day taps call this so that a listener set with setOnClickListener runs after the selection
     * has changed.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Only ACTION_DOWN is handled; returning true keeps the view receiving the rest of each
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            int width = getWidth();
            int height = getHeight();
            int dayWidth = width / 7;
            int dayHeight = height / 9;

            // Touches in the header area move to the previous or next month
            if (y < dayHeight * 3) {
                // Splits on half the width, e.g. in a 700 px view x < 350 goes back a month,
                // including taps on the month text itself.
                if (x < width / 2) {
                    // Calendar.add crosses year boundaries, so January goes back to December of
                    // the previous year.
                    currentDate.add(Calendar.MONTH, -1);
                    invalidate();
                    if (navigationClickListener != null) {
                        navigationClickListener.onClick(this);
                    }
                } else {
                    currentDate.add(Calendar.MONTH, 1);
                    invalidate();
                    if (navigationClickListener != null) {
                        navigationClickListener.onClick(this);
                    }
                }
            } else {
                int col = (int) (x / dayWidth);
                // Rows are counted from the weekday baseline, so with 100 px cells y = 450 gives
                // row 1, the band around the drawn center at 450.
                int row = (int) ((y - (dayHeight * 3)) / dayHeight);
                // Drawing places day 1 at row 0 under its weekday; in a month starting on a Sunday,
                // row 1, column 2 gives day 10.
                int day = row * 7 + col + 1 - firstColumn();

                // Taps on the blank leading or trailing cells give a day outside 1..max and are
                // ignored.
                if (day >= 1 && day <= currentDate.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                    selectedDay = day;
                    // The shown month and year are stored with the day, so the highlight
                    // disappears in other months and returns when the user navigates back.
                    selectedMonth = currentDate.get(Calendar.MONTH);
                    selectedYear = currentDate.get(Calendar.YEAR);
                    invalidate();
                    performClick();
                }
            }
        }
        return true;
    }

    /**
     * Column of day 1 of the shown month: 0 for a Sunday, so a month starting on a Wednesday
     * leaves the first three cells empty.
     */
    private int firstColumn() {
        // A clone, so setting day 1 leaves the shown date untouched; DAY_OF_WEEK runs from
        // Sunday=1 to Saturday=7, giving columns 0..6.
        Calendar first = (Calendar) currentDate.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        return first.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Replaces rather than merges: an empty map clears all special days, and a null map throws
     * when entrySet is called.
     */
    public void initializeWithSpecialDays(Map<Integer, Integer> specialDays) {
        clearSpecialDays();
        for (Map.Entry<Integer, Integer> entry : specialDays.entrySet()) {
            setSpecialDayColor(entry.getKey(), entry.getValue());
        }
        invalidate();
    }

    /**
     * Passing null turns off navigation callbacks, since the touch handler checks for null.
     */
    public void setNavigationClickListener(View.OnClickListener listener) {
        this.navigationClickListener = listener;
    }
}
