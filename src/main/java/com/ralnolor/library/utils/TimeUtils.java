package com.ralnolor.library.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers on text dates.
 */
public class TimeUtils {
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatHM = "HH:mm";

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The current month, 1-based.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The date in text, read with format (unpadded numbers such as "2024-3-5" are accepted); null
     * when it does not parse.
     */
    public static Date getDateByFormat(String strDate, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(strDate);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStringByFormat(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    /**
     * Re-writes a date text in format, e.g. "2024-3" with "yyyy-MM" gives "2024-03". Text that
     * does not parse is returned as it was.
     */
    public static String getStringByFormat(String strDate, String format) {
        Date date = getDateByFormat(strDate, format);
        return date == null ? strDate : getStringByFormat(date, format);
    }

    /**
     * Compares two "HH:mm" times: above 0 when the first is later, 0 when equal, below 0 when
     * earlier.
     */
    public static int compare_date_time(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormatHM, Locale.getDefault());
        try {
            return format.parse(first).compareTo(format.parse(second));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * True when the first "yyyy-MM-dd HH:mm:ss" time is the same as or later than the second;
     * false when either does not parse.
     */
    public static boolean getTimeCompareSize(String first, String second) {
        Date firstDate = getDateByFormat(first, dateFormatYMDHMS);
        Date secondDate = getDateByFormat(second, dateFormatYMDHMS);
        return firstDate != null && secondDate != null && !firstDate.before(secondDate);
    }

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTimeStr5() {
        return getStringByFormat(new Date(), dateFormatYMDHMS);
    }

    /**
     * A "yyyy-M-d" date as "yyyy-MM-dd".
     */
    public static String formatDateTime(String strDate) {
        return getStringByFormat(strDate, dateFormatYMD);
    }

    /**
     * Milliseconds now, used to keep web pages out of caches.
     */
    public static long timestamp() {
        return System.currentTimeMillis();
    }
}
