/*
 * Formatting helpers for Brazilian Portuguese display: pt-BR currency and numbers, weekday names,
 * second counts as clock or day text, and ISO-8601 timestamps as date text. They also convert
 * phone and money strings between masked and plain form and build spans that color, bold or make a
 * substring clickable. Every method is static and keeps no state apart from the shared pt-BR
 * locale. Date methods create a new SimpleDateFormat per call, and two methods read the
 * application context through WynkApp, for the device's date and time formats and for the bold
 * font.
 */
package com.sybevo.wynk.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.res.ResourcesCompat;

import com.sybevo.wynk.R;
import com.sybevo.wynk.WynkApp;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

public class FormatUtil {

    private static final Locale ptBr = new Locale("pt", "BR");

    public static final String WORD_DAY = "dia";

    public static String extratEndPoint(String link) {
        String linkFormated = "";
        if (StringUtils.isNotBlank(link) && link.contains(":") && link.contains("//")) {

            link = link.substring(link.indexOf("//") + 2, link.length());

            if (link.contains(":")) {
                linkFormated = link.substring(0, link.indexOf(":"));
            }

        }
        return linkFormated;
    }

    public static String numberToCurrency(Number value) {
        return NumberFormat.getCurrencyInstance(ptBr).format(value);
    }

    /**
     * Maps Calendar weekday constants to Portuguese names. Any value other than SUNDAY through
     * FRIDAY falls to the default "Sábado", not just SATURDAY. A null argument fails when the
     * switch unboxes it.
     */
    public static String weekdayToName(Integer weekday) {
        String weekdayName;
        switch (weekday) {
            case Calendar.SUNDAY:
                weekdayName = "Domingo";
                break;
            case Calendar.MONDAY:
                weekdayName = "Segunda-feira";
                break;
            case Calendar.TUESDAY:
                weekdayName = "Terça-feira";
                break;
            case Calendar.WEDNESDAY:
                weekdayName = "Quarta-feira";
                break;
            case Calendar.THURSDAY:
                weekdayName = "Quinta-feira";
                break;
            case Calendar.FRIDAY:
                weekdayName = "Sexta-feira";
                break;
            default:
                weekdayName = "Sábado";
        }
        return weekdayName;
    }


    /**
     * Clock-style text with no zero padding and hours wrapped modulo 24: 3725 gives "1:2:5", and
     * 90061 (25 h 1 min 1 s) gives "1:1:1".
     */
    public static String secondsToHourMinutSecond(Long seconds) {
        long minutes = seconds / 60;
        return (minutes / 60) % 24 + ":" + (minutes % 60) + ":" + (seconds % 60);
    }

    public static String secondsToDaysOrHourMinutSecond(Long seconds) {
        StringBuilder builder = new StringBuilder();
        // From one day up only whole days are shown, truncated: 172799 gives "1 dia" and 172800
        // gives "2 dias".
        if (seconds >= 86400) {
            int days = (int) (seconds / 86400);
            builder.append(days).append(" ").append(days > 1 ? FormatUtil.WORD_DAY + "s" : FormatUtil.WORD_DAY);
        } else {
            long minutes = seconds / 60;
            // Under a day the same modulo arithmetic is used, but each field is padded to two
            // digits, so 3725 gives "01:02:05".
            builder.append(zeroPad((minutes / 60) % 24)).append(":").append(zeroPad((minutes % 60))).append(":").append(zeroPad((seconds % 60)));
        }
        return builder.toString();
    }

    /**
     * Prefixes a single "0" to values below ten: 7 becomes "07", while 12 stays "12".
     */
    private static String zeroPad(long value) {
        return value < 10 ? "0" + value : (value + "");
    }

    /**
     * Converts to int before formatting, so the fraction is dropped and only pt-BR grouping
     * remains: 1234.9 gives "1.234".
     */
    public static String numberToWynks(Number value) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(ptBr);
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat.format(value.intValue());
    }

    /**
     * Keeps the pt-BR number format's default fraction digits (up to three) with a comma as
     * decimal separator, so 1234.5 gives "1.234,5".
     */
    public static String numberToRatio(Number value) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(ptBr);
        return decimalFormat.format(value);
    }

    /**
     * With isFullFormat true the time goes on a second line under the date. With false it follows
     * the date after a space. Time is always shown on this path.
     */
    public static String formatDateTime(String date, boolean isFullFormat) {
        if (date == null) return "...";
        return formatDateTime(date, isFullFormat, true);
    }

    /**
     * Parses an ISO-8601 timestamp with milliseconds and renders it in the device's locale date
     * and time formats. The ternary yields a newline plus time when both flags are set. It yields
     * nothing when the newline flag is set without time or when time is off, and otherwise a space
     * plus time.
     */
    private static String formatDateTime(String date, boolean addNewLineToTime, boolean showTime) {
        if (date == null) return "...";
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // A trailing "Z" is replaced by an explicit zero offset before parsing. A parse
            // failure is only printed and leaves the builder empty, so the caller gets an empty
            // string.
            date = date.replace("Z", "+00:00");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
            Date dateT = formatter.parse(date);
            DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(WynkApp.getInstance().getApplicationContext());
            DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(WynkApp.getInstance().getApplicationContext());


            stringBuilder.append(dateFormat.format(dateT))
                    .append(addNewLineToTime && showTime ? "\n" + timeFormat.format(dateT) : addNewLineToTime || !showTime ? "" : " " + timeFormat.format(dateT));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    /**
     * The parsed instant is rendered in UTC rather than the device zone, so a 23:30 timestamp at
     * offset -03:00 comes out as 02:30 of the next day. Unparseable input yields an empty string
     * and null yields "...".
     */
    public static String formatDate(String date, String pattern) {
        if (date == null) return "...";

        String formatedDate = "";
        try {
            TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
            // Here "Z" becomes "+0000", the RFC 822 form of a zero offset that the input pattern's
            // Z letter reads.
            date = date.replace("Z", "+0000");

            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(pattern);
            outputDateFormat.setTimeZone(utcTimeZone);

            Date dateT = inputDateFormat.parse(date);
            formatedDate = outputDateFormat.format(dateT);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * Formats in the default time zone. Catching Exception also turns an invalid pattern, which
     * SimpleDateFormat rejects with IllegalArgumentException, into an empty string.
     */
    public static String formatDate(Date date, String pattern) {
        if (date == null) return "...";

        String formatedDate = "";
        try {
            SimpleDateFormat outputDateFormat = new SimpleDateFormat(pattern);
            formatedDate = outputDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return formatedDate;
    }

    /**
     * The caller supplies both patterns; after the same "Z" rewrite the text is parsed and
     * reformatted in the default zone. On a parse failure the original string is returned, not an
     * empty one.
     */
    public static String formatDate(String date, String patternInput, String pattternOutput) {
        if (date == null) return "...";
        try {
            String dateWithOffset = date.replace("Z", "+00:00");
            Date dateT = new SimpleDateFormat(patternInput).parse(dateWithOffset);
            return new SimpleDateFormat(pattternOutput).format(dateT);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }


    /**
     * Four-digit prefixes for which toPhoneNumber returns an 11-digit number unchanged.
     */
    private static Boolean isKeepNumber(String digits) {
        return Arrays.asList("0800", "0300").contains(digits);
    }

    /**
     * Strips every character except digits and dots, then prefixes "0" to 11-character results
     * unless they start with a kept prefix. For example "(11) 98765-4321" becomes "011987654321".
     * Other lengths come back stripped but unpadded, and blank input, null included, is returned
     * as is.
     */
    public static String toPhoneNumber(String number) {
        if (StringUtils.isNotBlank(number)) {
            number = number.replaceAll("[^\\d.]", "");
            if (number.length() == 11) {
                if (isKeepNumber(number.substring(0, 4))) {
                    return number;
                }
            }
            if (number.length() != 9 && number.length() != 12) {
                if (number.length() == 11) {
                    return "0".concat(number);
                }
            }

        }

        return number;
    }

    /**
     * Treats the digits as cents and reformats them as pt-BR currency, so a value can be re-masked
     * while it is typed: "R$ 1,234" strips to "1234" and becomes 12.34, shown as R$ 12,34.
     * Ordinary spaces are only trimmed from the ends, and any other non-numeric character makes
     * parseDouble throw NumberFormatException.
     */
    public static String maskValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            value = value.toString().replaceAll("[R$,.\u00A0]", "").trim();
            Double valueDouble = Double.parseDouble(value);
            valueDouble = valueDouble / 100;
            value = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(valueDouble);
        }
        return value;
    }

    /**
     * Drops every non-digit and divides by 100, so "R$ 12,34" gives 12.34. Input with no digits
     * makes parseDouble throw.
     */
    public static Double newRemoveMask(String value) {
        return (Double.parseDouble(
                value.replaceAll("[R$,.]", "")
                        .replaceAll("[^\\d]", ""))
        ) / 100;
    }

    /**
     * Same stripping as maskValue but without dividing by 100, returning Double text: "R$ 12,34"
     * gives "1234.0".
     */
    public static String cleanMaskValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            Double valueDouble = Double.parseDouble(value.toString().replaceAll("[R$,.\u00A0]", "").trim());
            value = valueDouble.toString();
        }
        return value;
    }

    /**
     * Turns pt-BR money text into dot-decimal text without parsing it. "R$", a non-breaking space
     * and "1.234,56" become "1234.56": the thousand dots are dropped and the comma becomes a dot.
     */
    public static String valueDouble(String value) {
        if (StringUtils.isNotBlank(value)) {
            value = value.toString()
                    .replaceAll("[R$\u00A0]", "")
                    .replace(".", "")
                    .replace(",", ".");
        }
        return value;
    }

    /**
     * Colors only the first occurrence of textToColor, which must occur in phrase. A missing match
     * gives index -1, a range setSpan rejects.
     */
    public static SpannableStringBuilder formatSubStringColor(String phrase, String textToColor, Integer color) {
        Integer indexInitial = phrase.indexOf(textToColor);
        Integer indexFinal = indexInitial + textToColor.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(phrase);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        builder.setSpan(colorSpan, indexInitial, indexFinal, SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Applies the color span first and copies that text, span included, into a new builder. It
     * then adds a span carrying the bold font resource over the same first-occurrence range.
     */
    public static SpannableStringBuilder formatSubStringBold(String phrase, String textToColor, Integer color) {
        Integer indexInitial = phrase.indexOf(textToColor);
        Integer indexFinal = indexInitial + textToColor.length();

        Typeface boldTypeface = ResourcesCompat.getFont(WynkApp.getInstance().getApplicationContext(), R.font.nunito_sans_bold);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append(formatSubStringColor(phrase, textToColor, color));
        builder.setSpan(new CustomTypeFaceSpan("", boldTypeface), indexInitial, indexFinal, SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Attaches the click handler to the first occurrence of textToClickable only; like the other
     * span helpers, the text must occur in phrase.
     */
    public static SpannableStringBuilder formatClickableString(String phrase, String textToClickable, ClickableSpan click) {
        Integer indexInitial = phrase.indexOf(textToClickable);
        Integer indexFinal = indexInitial + textToClickable.length();
        SpannableStringBuilder builder = new SpannableStringBuilder(phrase);

        builder.setSpan(click, indexInitial, indexFinal, SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

}
