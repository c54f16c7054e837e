/*
 * Stand-in for CalendarPickerView (com.savvi.datepicker:rangepicker, not served). The real view draws
 * a scrolling month list; this one draws nothing but keeps the selection as the library does: dates
 * between the minimum (inclusive) and the maximum (exclusive) can be picked with selectDate, a tap on
 * a day; in RANGE mode a second day completes the range and getSelectedDates then holds every day
 * from the first to the last, sorted; a further tap, or one before the start, begins a new range.
 */
package com.savvi.rangedatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CalendarPickerView extends FrameLayout {

    public enum SelectionMode {
        SINGLE, RANGE
    }

    private final List<Date> selected = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    private Date minDate;
    private Date maxDate;
    private Locale locale = Locale.getDefault();

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FluentInitializer init(Date minDate, Date maxDate, Locale locale) {
        if (minDate == null || maxDate == null) {
            throw new IllegalArgumentException("minDate and maxDate must be non-null.");
        }
        if (minDate.after(maxDate)) {
            throw new IllegalArgumentException("minDate must be before maxDate.");
        }
        if (locale == null) {
            throw new IllegalArgumentException("Locale is null.");
        }
        this.locale = locale;
        this.minDate = midnight(minDate);
        this.maxDate = midnight(maxDate);
        this.selectionMode = SelectionMode.SINGLE;
        selected.clear();
        return new FluentInitializer();
    }

    public class FluentInitializer {

        public FluentInitializer inMode(SelectionMode mode) {
            selectionMode = mode;
            return this;
        }
    }

    /** Picks a day, as a tap on it does; returns whether it was picked. */
    public boolean selectDate(Date date) {
        if (minDate == null) {
            throw new IllegalStateException("Call init() first.");
        }
        Date day = midnight(date);
        if (day.before(minDate) || !day.before(maxDate)) {
            throw new IllegalArgumentException("SelectedDate must be between minDate and maxDate."
                    + "\nminDate: " + minDate + "\nmaxDate: " + maxDate + "\nselectedDate: " + date);
        }
        switch (selectionMode) {
            case RANGE:
                if (selected.size() > 1 || (selected.size() == 1 && day.before(selected.get(0)))) {
                    selected.clear();
                }
                if (selected.size() == 1 && day.equals(selected.get(0))) {
                    return true;
                }
                if (selected.size() == 1) {
                    Date start = selected.get(0);
                    selected.clear();
                    Calendar cal = Calendar.getInstance(locale);
                    cal.setTime(start);
                    while (!cal.getTime().after(day)) {
                        selected.add(cal.getTime());
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                } else {
                    selected.add(day);
                }
                break;
            default:
                selected.clear();
                selected.add(day);
        }
        return true;
    }

    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>(selected);
        Collections.sort(dates);
        return dates;
    }

    private Date midnight(Date date) {
        Calendar cal = Calendar.getInstance(locale);
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
