/*
 * Fills notification rows with an optional title, an HTML message, a relative or absolute date,
 * and a bullet whose visibility depends on the status. formatDate parses the ISO-style timestamp
 * and picks a label. Future times, and those more than seven calendar days back, get the full date
 * from FormatUtil. Same-day times get a minutes or hours interval from formatInterval, and the
 * rest get a weekday and time from formatDayOfWeek.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.NotificationStatusEnum;
import com.sybevo.wynk.model.NotificationModel;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.StringUtil;
import com.sybevo.wynk.views.util.HtmlHttpImageGetter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

public class ArrayNotificationAdapter extends ArrayAdapter<NotificationModel> {

    /**
     * Holds the item of the most recent getView call; each call overwrites it and reads it only
     * within that call.
     */
    private NotificationModel model;

    public ArrayNotificationAdapter(Context context, ArrayList<NotificationModel> notification) {
        super(context, 0, notification);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        model = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.lvi_notification, parent, false);
        }

        TextView txtDateNotification = (TextView) convertView.findViewById(R.id.txtDateNotification);
        TextView txtMessage = (TextView) convertView.findViewById(R.id.txtMessage);
        ImageView imgBullet = (ImageView) convertView.findViewById(R.id.imgBullet);

        TextView txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);
        // A blank title is hidden with GONE so the row takes no space for it. Recycled rows need
        // the explicit text and visibility in both branches.
        if (StringUtils.isNotBlank(model.getTitle()) ){
            txtTitle.setText(model.getTitle());
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setText("");
            txtTitle.setVisibility(View.GONE);
        }

        // API 24 added the flags overload of Html.fromHtml; older versions go through the
        // project's own helper.
        if(Build.VERSION.SDK_INT >= 24) {
            txtMessage.setText(Html.fromHtml(model.getMessage(), Html.FROM_HTML_MODE_LEGACY, new HtmlHttpImageGetter(txtMessage), null));
        }else{
            txtMessage.setText(StringUtil.FormatHtmlText(model.getMessage()));
        }

        txtDateNotification.setText(formatDate(model.getDate()));


        // The bullet shows for every status other than OPEN's and hides for OPEN.
        if (model.getStatus() != NotificationStatusEnum.OPEN.getStatus()) {
            imgBullet.setVisibility(View.VISIBLE);
        }else{
            imgBullet.setVisibility(View.GONE);
        }

        return convertView;
    }

    private String formatDate(String strDate) {
        // A trailing Z for UTC is rewritten as an explicit +00:00 offset, which the pattern's zone
        // field parses. Any parse failure gives an empty date label instead of an exception.
        String isoDate = strDate.replace("Z", "+00:00");
        DateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date parsedDate;

        try {
            parsedDate = simpleDate.parse(isoDate);
        } catch (Exception e) {
            return "";
        }

        LocalDateTime date = new LocalDateTime(parsedDate);
        LocalDateTime today = new LocalDateTime();

        String formattedDate = "";

        // A time equal to or later than now counts as future and gets the full date.
        if (!date.isBefore(today)) // Data futura
            formattedDate = FormatUtil.formatDateTime(strDate, false);
        else {
            // Counts calendar days, not 24-hour spans. Yesterday at 23:50, seen today at 00:10, is
            // 1 day and gets the weekday label. Eight or more days gets the full date.
            Days days = Days.daysBetween(date.toLocalDate(), today.toLocalDate());

            Integer daysCount = days.getDays();

            if (daysCount == 0) // Hoje
                formattedDate = formatInterval(date, today);
            else if (daysCount > 7) // Superior a 1 semana
                formattedDate = FormatUtil.formatDateTime(strDate, false);
            else // Há menos de 1 semana
                formattedDate = formatDayOfWeek(date);
        }

        return formattedDate;
    }

    private String formatDayOfWeek(LocalDateTime date) {
        Locale ptBr = new Locale("pt", "BR");
        // Takes the weekday name in Brazilian Portuguese and upper-cases its first letter.
        // replaceFirst treats that letter as a regex, and a plain letter matches itself.
        String dayOfWeek = date.dayOfWeek().getAsText(ptBr);
        String firstLetter = String.valueOf(dayOfWeek.charAt(0));

        String dayCapitalized = dayOfWeek.replaceFirst(firstLetter, firstLetter.toUpperCase());

        String hour = date.toString("HH:mm");

        return dayCapitalized + " às " + hour + " horas";
    }

    private String formatInterval(LocalDateTime dateFrom, LocalDateTime dateTo) {
        Minutes minutes = Minutes.minutesBetween(dateFrom, dateTo);

        String unit, count;

        // Under an hour, the count is in minutes, with the singular unit for 0 or 1. From 60
        // minutes on, it is whole hours, so 150 minutes gives 2.
        if (minutes.getMinutes() < 60) {
            unit = minutes.getMinutes() < 2 ? "minuto" : "minutos";
            count = Integer.toString(minutes.getMinutes());
        } else {
            unit = "horas";
            Hours hours = Hours.hoursBetween(dateFrom, dateTo);
            count = Integer.toString(hours.getHours());
        }

        return "há " + count + " " + unit;
    }
}
