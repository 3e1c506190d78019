/*
 * Shows PushRequestModel items in lvi_onesignal_notification rows. getView renders the short
 * description as HTML, bolds it unless the status equals the OPEN status, loads a logo with
 * Picasso and shows the schedule time through formatDate. formatDate turns the ISO timestamp into
 * a Portuguese relative phrase for past moments up to seven calendar days back and otherwise
 * defers to FormatUtil.
 */
package com.sybevo.wynk.components.custom.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sybevo.wynk.R;
import com.sybevo.wynk.enums.NotificationStatusEnum;
import com.sybevo.wynk.model.PushRequestModel;
import com.sybevo.wynk.utils.FormatUtil;
import com.sybevo.wynk.utils.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

public class PushRequestOneSignalArrayAdapter extends ArrayAdapter<PushRequestModel>
{
    /**
     * getView overwrites this on each call with the item for that position.
     */
    private PushRequestModel model;

    public PushRequestOneSignalArrayAdapter(Context context, List<PushRequestModel> notifications)
    {
        super(context, 0, notifications);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        model = getItem(position);

        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.lvi_onesignal_notification, parent, false);
        }

        TextView txtSchedule = (TextView) convertView.findViewById(R.id.txtDateNotification);
        TextView txtResume = (TextView) convertView.findViewById(R.id.txtMessage);
        ImageView imgNot = (ImageView) convertView.findViewById(R.id.imgNotification);

        // Html.fromHtml with a mode flag exists from API 24; older devices go through
        // StringUtil.FormatHtmlText instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtResume.setText(Html.fromHtml( model.getShort_description(), Html.FROM_HTML_MODE_COMPACT));
        }
        else
        {
            txtResume.setText(StringUtil.FormatHtmlText(model.getShort_description()));
        }

        txtSchedule.setText(formatDate(model.getScheduleDate()));

        // Both branches set the typeface because a recycled row may still carry the previous
        // item's style.
        if (model.getStatus() != NotificationStatusEnum.OPEN.getStatus())
        {
            txtResume.setTypeface(null, Typeface.BOLD);
        }
        else
        {
            txtResume.setTypeface(null, Typeface.NORMAL);
        }

        // A blank logo falls back to the launcher icon, and loading into imgNot on every call
        // replaces any earlier image or pending request for this view.
        if (StringUtils.isNotBlank(model.getLogo())){
            Picasso.get().load(model.getLogo()).into(imgNot);
        } else {
            Picasso.get().load(R.drawable.ic_launcher).into(imgNot);
        }

        return convertView;
    }

    private String formatDate(String date)
    {
        // Every Z in the string is rewritten as an explicit zero offset before SimpleDateFormat
        // parses it; any parse failure makes the method return an empty string.
        String parsableDate = date.replace("Z", "+00:00");

        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        Date parsedDate = null;

        try
        {
            parsedDate = dateFormat.parse(parsableDate);
        }
        catch (Exception e)
        {
            return "";
        }

        String formatedDate = "";
        // Going through Date puts both times in the device's default zone before they are
        // compared.
        LocalDateTime cSchedule = new LocalDateTime(parsedDate);
        LocalDateTime now = new LocalDateTime();

        if (cSchedule.isBefore(now))
        {
            // Counts calendar days, not 24-hour spans, so late yesterday to early today counts as
            // 1.
            Days days = Days.daysBetween(cSchedule.toLocalDate(), now.toLocalDate());

            if (days.getDays() == 0)
            {
                // On the same day, 45 minutes ago gives "há 45 minutos", while 0 or 1 minute takes
                // the singular.
                if (Minutes.minutesBetween(cSchedule, now).getMinutes() < 60)
                {
                    String interval = Integer.toString(Minutes.minutesBetween(cSchedule, now).getMinutes());

                    if (Minutes.minutesBetween(cSchedule, now).getMinutes() < 2)
                    {
                        formatedDate = "há " + interval + " minuto";
                    }
                    else
                    {
                        formatedDate = "há " + interval + " minutos";
                    }
                }
                else
                {
                    // Hours are whole and truncated, so 150 minutes gives "há 2 horas".
                    String interval = Integer.toString(Hours.hoursBetween(cSchedule, now).getHours());

                    formatedDate = "há " + interval + " horas";
                }
            }

            else if (days.getDays() > 7)
            {
                // More than seven days back, the original string with its Z unchanged goes to
                // FormatUtil.formatDateTime.
                formatedDate = FormatUtil.formatDateTime(date, false);
            }
            else
            {
                // One to seven days back, the pt-BR weekday gets its first letter upper-cased, so
                // "segunda-feira" at 14:30 becomes "Segunda-feira às 14:30 horas".
                Locale brazil = new Locale("pt", "BR");
                String customDate = cSchedule.dayOfWeek().getAsText(brazil);
                String firstLetter = String.valueOf(customDate.charAt(0));

                customDate = customDate.replaceFirst(firstLetter, firstLetter.toUpperCase());

                formatedDate = customDate + " às " + cSchedule .toString("HH:mm") + " horas";

            }
        }
        else
        {
            // A schedule equal to or after now is also handed to FormatUtil.
            formatedDate = FormatUtil.formatDateTime(date, false);
        }

        return formatedDate;
    }
}
