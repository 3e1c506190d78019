/*
 * Two date checks that report any parse failure as false instead of throwing.
 */
package com.sybevo.wynk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class DateUtil {

    public static final String PT_BR = "dd/MM/yyyy";

    /**
     * Compares against the current moment, not midnight. A blank or unparsable string, including
     * one without milliseconds, gives false.
     */
    public static Boolean isBeforeToday(final String date) {
        Boolean isBefore = false;
        try {
            if (StringUtils.isNotBlank(date)) {
                // A trailing Z is rewritten as a +00:00 offset before parsing with the Z pattern
                // letter.
                String isoDate = date.replace("Z", "+00:00");
                Date parsedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(isoDate);
                isBefore = (parsedDate.before(new Date()));
            }
        } catch (ParseException e) {
        }
        return isBefore;
    }

    public static Boolean validateDate(final String value, final String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            // Non-lenient parsing rejects out-of-range fields, such as day 31 in February under
            // PT_BR.
            df.setLenient(false);
            df.parse(value);

            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
