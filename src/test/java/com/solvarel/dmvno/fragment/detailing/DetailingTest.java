/*
 * Tests the consumption screens: the pie chart of a period, the period list, a custom range and
 * the entries of a group. openChart signs in a number and starts ProcessActivity with the
 * DETAILING_PIE_CHART form name, then returns the chart fragment. Period changes go through
 * DetailingPeriodsFragment or DetailingCustomPeriodFragment and come back to a reloaded chart. The
 * START_DATE and END_DATE preferences carry the chosen range; openMonthsEntries writes them
 * directly before the chart opens. Dates are built relative to today by daysAgo.
 */
package com.solvarel.dmvno.fragment.detailing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.dashboard.Ui;
import com.solvarel.izi.R;

import com.savvi.rangedatepicker.CalendarPickerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Consumption: the pie chart of one period, the choice of a period, the transactions of a group. */
public class DetailingTest extends AppTest {

    /** Opens the chart as the consumption link does (a form name through ProcessActivity). */
    private DetailingPieChartFragment openChart() {
        // The main number, whose last week holds only free use within the bundles.
        return openChart("77011234567");
    }

    private DetailingPieChartFragment openChart(String phone) {
        signIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        // These extras are what the consumption link passes, with an empty form bundle.
        intent.putExtra("FORM_NAME", "DETAILING_PIE_CHART");
        intent.putExtra("PROCESS_TITLE", "Consumption");
        intent.putExtra("FORM_DATA", new Bundle());
        app.start(intent);
        Activity chart = app.settle(6000, 1500);
        DetailingPieChartFragment f = Ui.fragment(chart, DetailingPieChartFragment.class);
        assertNotNull(app.describe(), f);
        return f;
    }

    /**
     * Counts adapter items, so no layout is needed.
     */
    private static int rows(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void chartOfAPeriodAndTheTransactionsOfAGroup() {
        View chart = openChart().requireView();
        // the last week holds data, calls and SMS, all within the bundles
        assertEquals(3, rows(chart, R.id.recycler_view));
        // The week has no top-ups, so that block is hidden.
        assertEquals(View.GONE, chart.findViewById(R.id.topups_layout).getVisibility());

        chart.findViewById(R.id.change_period).performClick();
        Activity periods = app.settle(3000, 800);
        DetailingPeriodsFragment list = Ui.fragment(periods, DetailingPeriodsFragment.class);
        assertNotNull(app.describe(), list);
        RecyclerView choices = list.requireView().findViewById(R.id.recycler_view);
        // Three listed periods; row 1 is the month, which holds more groups and a top-up.
        assertEquals(3, choices.getAdapter().getItemCount());
        Ui.tapRow(choices, 1, R.id.item_layout);
        Activity back = app.settle(5000, 1500);

        DetailingPieChartFragment month = Ui.fragment(back, DetailingPieChartFragment.class);
        assertNotNull(app.describe(), month);
        View v = month.requireView();
        assertEquals(4, rows(v, R.id.recycler_view));
        assertEquals(View.VISIBLE, v.findViewById(R.id.topups_layout).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.hide_free_layout).getVisibility());
        ((Switch) v.findViewById(R.id.switcher)).setChecked(true);
        Ui.idle();
        assertEquals(1, rows(v, R.id.recycler_view));

        // Opens the remaining group, which holds one fee entry.
        Ui.tapRow((RecyclerView) v.findViewById(R.id.recycler_view), 0, R.id.item_layout);
        Activity info = app.settle(3000, 800);
        DetailingInfoFragment fee = Ui.fragment(info, DetailingInfoFragment.class);
        assertNotNull(app.describe(), fee);
        assertEquals(1, rows(fee.requireView(), R.id.recycler_view));
        RecyclerView entries = fee.requireView().findViewById(R.id.recycler_view);
        // The list is laid out by hand because findViewHolderForAdapterPosition finds no holder in
        // a list that has not been laid out.
        entries.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        entries.layout(0, 0, 720, entries.getMeasuredHeight());
        // The year of a date 20 days back is computed rather than taken from today, since the two
        // differ early in January.
        String when = ((TextView) entries.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time)).getText().toString();
        Calendar feeDay = Calendar.getInstance();
        feeDay.setTime(daysAgo(20));
        assertTrue(when, when.endsWith(" " + feeDay.get(Calendar.YEAR)));
    }

    /** A week with nothing in it says so; the month's chart then shows without that note. */
    @Test
    public void emptyPeriodsNoteGivesWayToTheChartOfTheNextPeriod() {
        // The second line has nothing in its last week, so the not-found note shows.
        View week = openChart("77019876543").requireView();
        assertEquals(View.VISIBLE, week.findViewById(R.id.not_found_layout).getVisibility());

        week.findViewById(R.id.change_period).performClick();
        Activity periods = app.settle(3000, 800);
        Ui.tapRow(Ui.fragment(periods, DetailingPeriodsFragment.class).requireView().findViewById(R.id.recycler_view), 1, R.id.item_layout);
        View month = Ui.fragment(app.settle(5000, 1500), DetailingPieChartFragment.class).requireView();
        assertEquals(View.VISIBLE, month.findViewById(R.id.detailing_layout).getVisibility());
        assertEquals(View.GONE, month.findViewById(R.id.not_found_layout).getVisibility());
    }

    /** The week's free use hides the chart; the month's charges show it again on the same screen. */
    @Test
    public void chartShowsAgainForAPeriodWithCharges() {
        View week = openChart().requireView();
        // A week of only free use hides the diagram.
        assertEquals(View.GONE, week.findViewById(R.id.diagram).getVisibility());
        week.findViewById(R.id.change_period).performClick();
        Ui.tapRow(Ui.fragment(app.settle(3000, 800), DetailingPeriodsFragment.class).requireView().findViewById(R.id.recycler_view), 1, R.id.item_layout);
        View month = Ui.fragment(app.settle(5000, 1500), DetailingPieChartFragment.class).requireView();
        assertEquals(View.VISIBLE, month.findViewById(R.id.diagram).getVisibility());
    }

    /**
     * Today's time minus the given number of days; daysAgo(0) is now.
     */
    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        return c.getTime();
    }

    /** A custom range needs two days and no more than the longest listed period (90 days). */
    @Test
    public void customRangeIsCheckedThenShown() {
        View chart = openChart().requireView();
        chart.findViewById(R.id.change_period).performClick();
        Activity periods = app.settle(3000, 800);
        Ui.fragment(periods, DetailingPeriodsFragment.class).requireView().findViewById(R.id.custom_date_layout).performClick();
        Activity custom = app.settle(3000, 800);
        DetailingCustomPeriodFragment range = Ui.fragment(custom, DetailingCustomPeriodFragment.class);
        assertNotNull(app.describe(), range);
        CalendarPickerView calendar = range.requireView().findViewById(R.id.calendar_view);
        View show = range.requireView().findViewById(R.id.show);

        // With no date, the toast asks for a start date; with one, for an end date.
        show.performClick();
        assertEquals(custom.getString(R.string.select_start_date), ShadowToast.getTextOfLatestToast());
        calendar.selectDate(daysAgo(100));
        show.performClick();
        assertEquals(custom.getString(R.string.select_end_date), ShadowToast.getTextOfLatestToast());
        calendar.selectDate(daysAgo(0));
        show.performClick();
        // A range from 100 days ago to today exceeds the 90-day limit, which the toast states.
        assertEquals(custom.getString(R.string.error_max_date, 90), ShadowToast.getTextOfLatestToast());

        // A new pair of dates replaces the range: 25 to 19 days ago, within the limit.
        calendar.selectDate(daysAgo(25));
        calendar.selectDate(daysAgo(19));
        show.performClick();
        Activity back = app.settle(5000, 1500);
        View v = Ui.fragment(back, DetailingPieChartFragment.class).requireView();
        // That range holds one group and a top-up.
        assertEquals(1, rows(v, R.id.recycler_view));
        assertEquals(View.VISIBLE, v.findViewById(R.id.topups_layout).getVisibility());
    }

    /** The chosen range stays stored after the chart reloads, so the next start shows it again. */
    @Test
    public void customRangeStaysChosen() {
        openChart().requireView().findViewById(R.id.change_period).performClick();
        Ui.fragment(app.settle(3000, 800), DetailingPeriodsFragment.class).requireView().findViewById(R.id.custom_date_layout).performClick();
        View range = Ui.fragment(app.settle(3000, 800), DetailingCustomPeriodFragment.class).requireView();
        ((CalendarPickerView) range.findViewById(R.id.calendar_view)).selectDate(daysAgo(25));
        ((CalendarPickerView) range.findViewById(R.id.calendar_view)).selectDate(daysAgo(19));
        range.findViewById(R.id.show).performClick();
        app.settle(5000, 1500);
        // The start of the range is kept in the preferences as yyyy-MM-dd.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(daysAgo(25)), prefs().getString("START_DATE", null));
    }

    /** Opens every entry of the last 30 days, as the chart's summary does. */
    private void openMonthsEntries() {
        // Stores a range from 29 days ago to today, 30 days inclusive. commit writes it before the
        // chart starts and reads it.
        prefs().edit().putString("START_DATE", new java.text.SimpleDateFormat("yyyy-MM-dd").format(daysAgo(29)))
                .putString("END_DATE", new java.text.SimpleDateFormat("yyyy-MM-dd").format(daysAgo(0))).commit();
        // The summary opens the list of every entry in the stored range.
        openChart().requireView().findViewById(R.id.summary_layout).performClick();
    }

    /** Every entry of the month opens its details; only those with a number offer to call it, through the dialer. */
    @Test
    public void entryDetailsOfferACallOnlyToANumber() {
        openMonthsEntries();
        RecyclerView entries = Ui.fragment(app.settle(3000, 800), DetailingInfoFragment.class).requireView().findViewById(R.id.recycler_view);
        List<String> callable = new ArrayList<>();
        Dialog voice = null;
        // Taps each entry and reads the details dialog it shows; only numbers whose call button is
        // visible are collected.
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            Ui.tapRow(entries, i, R.id.item_layout);
            Dialog d = ShadowDialog.getLatestDialog();
            String number = ((TextView) d.findViewById(R.id.number)).getText().toString();
            if (d.findViewById(R.id.call).getVisibility() == View.VISIBLE) callable.add(number);
            // Keeps the dialog of the voice number to press its call button after the loop.
            if (number.equals("+77015550101")) voice = d;
        }
        // Sorting makes the comparison independent of the entry order.
        callable.sort(null);
        assertEquals(Arrays.asList("+77015550101", "+77015550102"), callable);
        voice.findViewById(R.id.call).performClick();
        // The call button must start a dial intent for the number, not a call.
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+77015550101", dial.getDataString());
    }

    /** Hiding free entries keeps those with a charge: of the month's six, the top-up and the fee. */
    @Test
    public void hideFreeKeepsChargedEntries() {
        openMonthsEntries();
        Activity info = app.settle(3000, 800);
        View all = Ui.fragment(info, DetailingInfoFragment.class).requireView();
        // The month's six entries; hide-free leaves the top-up and the fee, and turning it off
        // brings back all six.
        assertEquals(6, rows(all, R.id.recycler_view));

        ((Switch) all.findViewById(R.id.switcher)).setChecked(true);
        assertEquals(2, rows(all, R.id.recycler_view));
        ((Switch) all.findViewById(R.id.switcher)).setChecked(false);
        assertEquals(6, rows(all, R.id.recycler_view));
    }
}
