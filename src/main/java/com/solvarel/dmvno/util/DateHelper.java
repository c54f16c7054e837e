/*
 * Formats, parses and compares dates and clock times for the app's screens. Most helpers build a
 * new SimpleDateFormat on each call. Output that spells out day or month names uses the language
 * from SharedPrefs.getLanguage, while input patterns use the device default locale. The four
 * public formats are shared instances, and formatCalendarUtc and formatDateUtc change the time
 * zone of whichever one is passed. A ParseException never reaches callers: the string helpers
 * return "", parseTime returns 0 and isTimeBetween returns false.
 */
package com.solvarel.dmvno.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.izi.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateHelper {

    public static final DateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final DateFormat dayMonthFormat = new SimpleDateFormat("dd MMMM", Locale.getDefault());
    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final DateFormat fileTimestampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

    public static String formatCalendarUtc(Calendar calendar, DateFormat format) {
        // Sets the zone on the passed format object itself, so a shared format such as
        // isoDateFormat stays in UTC for every later user too.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(calendar.getTime());
    }

    public static String formatTimestamp(Context context, long timestamp, String format) {
        // The timestamp is in milliseconds. The locale comes from the saved app language, so a
        // pattern like "dd MMMM" prints month names in that language.
        return new SimpleDateFormat(format, new Locale(SharedPrefs.getLanguage(context))).format(new Date(timestamp));
    }

    public static String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        // Uses the device time zone and a 24-hour clock, e.g. "09:05". This is the "HH:mm" value
        // that isDataOutdated splits on the colon.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(c.getTime());
    }

    public static Calendar getYesterday() {
        Calendar cal = Calendar.getInstance();
        // Moves back one calendar day and keeps the current time of day. setRelativeDate then
        // compares it with isSameDay, which ignores the time.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        return cal;
    }

    private static Calendar endOfDay() {
        Calendar calendar = Calendar.getInstance();

        // set the calendar to 23:59:59.999
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        return calendar;
    }

    private static Calendar startOfDay() {
        Calendar calendar = Calendar.getInstance();

        // set the calendar to 00:00:00.000
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }

    public static String formatTimestampSeconds(Context context, long timestamp, String format) {
        // Same as formatTimestamp but takes seconds, e.g. 1700000000 is formatted as 1700000000000
        // ms.
        return new SimpleDateFormat(format, new Locale(SharedPrefs.getLanguage(context))).format(new Date(secondsToMillis(timestamp)));
    }

    public static String formatDayMonth(Context context, String pattern, String dateTime) {
        String result = "";
        try {
            // The input is read with the device locale. The output "dd MMMM" uses the app
            // language. On a ParseException the trace is printed and "" is returned.
            SimpleDateFormat inputFormat = new SimpleDateFormat(pattern);
            Date date = inputFormat.parse(dateTime);
            SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMMM", new Locale(SharedPrefs.getLanguage(context)));
            result = dayMonthFormat.format(date);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return result;
    }

    public static String convertDateFormat(String oldFormat, String newFormat, String date) {
        String result = "";
        SimpleDateFormat sdf1 = new SimpleDateFormat(oldFormat);
        SimpleDateFormat sdf2 = new SimpleDateFormat(newFormat);
        try {
            // Both patterns use the device locale. An unreadable date leaves result as "" and only
            // logs.
            result = sdf2.format(sdf1.parse(date));
        } catch (ParseException e) {
            Log.e("", "ParseException - dateFormat");
        }
        return result;
    }

    /*
     * The same conversions under the names the other-version screens call them by (as DateUtils).
     */

    /**
     * The date read by oldPattern, written by newPattern in the app's language; "" for a null or
     * unreadable date.
     */
    public static String convertDate(Context context, String oldPattern, String date, String newPattern) {
        if (date == null) return "";
        try {
            Date parsed = new SimpleDateFormat(oldPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(newPattern, new Locale(SharedPrefs.getLanguage(context))).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String formatDate(Context context, String pattern, String dateTime) {
        // A null dateTime returns "" before any parsing. Otherwise the result is formatDayMonth's
        // "dd MMMM" text.
        return dateTime == null ? "" : formatDayMonth(context, pattern, dateTime);
    }

    /** Whether the date read by pattern is today on this device. */
    public static boolean isToday(String date, String pattern) {
        // Formats the current moment with pattern and compares the strings exactly, so the stored
        // date must be written in exactly that pattern. A value that carries extra text never
        // matches.
        return date != null && date.equals(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date()));
    }

    public static String getDayOfWeekName() {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH); // the day of the week spelled out completely
        // Always English and lower case, e.g. "monday", whatever the app language is.
        return simpleDateformat.format(new Date()).toLowerCase();
    }

    /**
     * All three strings are read as "HH:mm" on the same base day, and both bounds are exclusive:
     * with 09:00 to 18:00, 12:30 is inside but 09:00 is not. When the end is earlier than the
     * start, as with 22:00 to 02:00, no time matches.
     */
    public static boolean isTimeBetween(String startTime, String endTime, String currentTime) {
        try {
            String string1 = startTime;
            Date time1 = new SimpleDateFormat("HH:mm").parse(string1);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTime(time1);

            String string2 = endTime;
            Date time2 = new SimpleDateFormat("HH:mm").parse(string2);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(time2);

            String someRandomTime = currentTime;
            Date d = new SimpleDateFormat("HH:mm").parse(someRandomTime);
            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTime(d);

            Date x = calendar3.getTime();
            if (x.after(calendar1.getTime()) && x.before(calendar2.getTime())) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String formatDateUtc(Date date, DateFormat format) {
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    public static Calendar createCalendar(int year, int month, int day, boolean startOfDay) {
        // Starts from today at 00:00:00.000 or 23:59:59.999 and replaces only year, month and day,
        // so that time of day is kept. The month is zero-based as in Calendar, e.g. 0 for January.
        Calendar calendar = getDayBoundary(startOfDay);
        calendar.set(year, month, day);
        return calendar;
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String formatDateWithYear(Context context, String pattern, String dateTime) {
        String result = "";
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(pattern);
            Date date = inputFormat.parse(dateTime);
            // Same as formatDayMonth but adds the year, "dd MMMM yyyy", in the app language.
            SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd MMMM yyyy", new Locale(SharedPrefs.getLanguage(context)));
            result = dayMonthFormat.format(date);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
        }
        return result;
    }

    public static long parseTime(String date, DateFormat format) {
        long result = 0;
        try {
            // Returns epoch milliseconds in the format's time zone. Unreadable input gives 0,
            // which a caller cannot tell apart from the epoch itself.
            Date d = format.parse(date);
            result = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static Calendar getDayBoundary(boolean startOfDay) {
        return startOfDay ? startOfDay() : endOfDay();
    }

    public static String getNowHourMinute() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.format(c.getTime());
    }

    public static boolean isDataOutdated(DashboardInfo dashboardInfo) {
        // A null info or a missing update time counts as outdated.
        if (dashboardInfo != null && dashboardInfo.getCurrentTime() != null) {
            int hoursNow = parseTimePart(DateHelper.getCurrentTime(), 0);
            int minutesNow = parseTimePart(DateHelper.getCurrentTime(), 1);

            int hoursUpdate = parseTimePart(dashboardInfo.getCurrentTime(), 0);
            int minutesUpdate = parseTimePart(dashboardInfo.getCurrentTime(), 1);

            Log.d("****", DateHelper.getCurrentTime());
            // Only clock times are compared, not dates. With now at 00:05 and the update at 23:58,
            // the diff is (0-23)*60+5-58 = -1433, and adding 1440 gives 7 minutes, so the data is
            // still fresh. A diff of 10 minutes or more counts as outdated.
            int diff = ((hoursNow - hoursUpdate) * 60 + minutesNow) - minutesUpdate;
            if (diff < 0) {
                // The update time is later on the clock than now, so it was on an earlier day.
                diff += 24 * 60;
            }
            Log.d("****", "" + diff);

            return diff >= 10;
        }
        return true;
    }

    private static int parseTimePart(String timeString, int part) {
        // Splits on ":" and reads the hour (part 0) or the minute (part 1). A value without a
        // colon throws ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        return Integer.parseInt(timeString.split(":")[part].trim());
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Matches on year and day of year only, ignoring the time of day.
        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) && (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static void setRelativeDate(Context mContext, long dateTime, long lastDateTime, TextView dateView) {
        // A lastDateTime of 0 means there is no previous item, so the header is always shown, as
        // "today" or the full date.
        if (lastDateTime == 0) {
            dateView.setVisibility(View.VISIBLE);
            if (DateUtils.isToday(dateTime)) {
                dateView.setText(mContext.getString(R.string.today));
            } else {
                dateView.setText(DateHelper.formatTimestamp(mContext, dateTime, "dd MMMM yyyy"));
            }
        } else {
            Calendar createdDate = Calendar.getInstance();
            Calendar lastCreatedDate = Calendar.getInstance();
            createdDate.setTimeInMillis(dateTime);
            lastCreatedDate.setTimeInMillis(lastDateTime);
            // An item on the same calendar date as the previous one hides its header, so a list
            // shows one date heading per day.
            boolean equalDate = createdDate.get(Calendar.YEAR) == lastCreatedDate.get(Calendar.YEAR) &&
                    createdDate.get(Calendar.MONTH) == lastCreatedDate.get(Calendar.MONTH) &&
                    createdDate.get(Calendar.DATE) == lastCreatedDate.get(Calendar.DATE);
            if (equalDate) {
                dateView.setVisibility(View.GONE);
                dateView.setText("");
            } else {
                dateView.setVisibility(View.VISIBLE);
                // Yesterday is checked before today. A date that is neither is written as "dd MMMM
                // yyyy" in the app language.
                if (isSameDay(createdDate, getYesterday())) {
                    dateView.setText(mContext.getString(R.string.yesterday));
                } else if (DateUtils.isToday(dateTime)) {
                    dateView.setText(mContext.getString(R.string.today));
                } else {
                    dateView.setText(DateHelper.formatTimestamp(mContext, dateTime, "dd MMMM yyyy"));
                }
            }
        }
    }

    public static long secondsToMillis(long seconds) {
        return seconds * 1000;
    }
}
