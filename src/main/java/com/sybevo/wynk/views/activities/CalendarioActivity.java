/*
 * Shows a calendar in which two fixed days are marked with coloured circle backgrounds, and gives
 * any clicked day the grey circle background. The marked days are built as CalendarDay objects and
 * handed to the view in a single list.
 */
package com.sybevo.wynk.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applandeo.materialcalendarview.CalendarDay;
import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.listeners.OnCalendarDayClickListener;
import com.sybevo.wynk.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarioActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendario);

        CalendarView calendarView = findViewById(R.id.calendarView);
        List<CalendarDay> calendarDays = new ArrayList<>();

        // Defina eventos específicos
        // Exemplo: Evento para o dia 10 de março de 2024
        Calendar calendar = Calendar.getInstance();
        // Only the year, month and day are overwritten. The other fields, such as the time of day,
        // keep the current moment from getInstance. Calendar.MARCH is used because Calendar months
        // are zero-based.
        calendar.set(Calendar.YEAR, 2024);
        calendar.set(Calendar.MONTH, Calendar.MARCH);
        calendar.set(Calendar.DAY_OF_MONTH, 10);
        CalendarDay event1 = new CalendarDay(calendar);
        event1.setBackgroundResource(R.drawable.circle_blue);
        // Only this day also gets a background for its selected state; the second day sets none.
        event1.setSelectedBackgroundResource(R.drawable.bg_circle_grey_clean);
        calendarDays.add(event1);

        // Exemplo: Evento para o dia 20 de março de 2024
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.YEAR, 2024);
        calendar2.set(Calendar.MONTH, Calendar.MARCH);
        calendar2.set(Calendar.DAY_OF_MONTH, 20);
        CalendarDay event2 = new CalendarDay(calendar2);
        event2.setBackgroundResource(R.drawable.bg_circle_red);
        calendarDays.add(event2);

        calendarView.setCalendarDays(calendarDays);

        calendarView.setOnCalendarDayClickListener(new OnCalendarDayClickListener() {
            @Override
            public void onClick(CalendarDay calendarDay) {
                // Sets the grey background on the clicked CalendarDay object itself.
                calendarDay.setBackgroundResource(R.drawable.bg_circle_grey_clean);
            }
        });
    }

}
