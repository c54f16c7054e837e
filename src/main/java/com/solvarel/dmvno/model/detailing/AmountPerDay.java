/*
 * Holds one day's consumption point as a Realm object read by Gson: a day timestamp in seconds, a
 * display text and a Double amount. It turns that point into chart axis values and formatted date
 * strings. Every date helper converts day to milliseconds and formats it in the device's default
 * time zone and locale.
 */
package com.solvarel.dmvno.model.detailing;

import android.text.format.DateFormat;

import lecho.lib.hellocharts.model.AxisValue;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.AmountPerDayRealmInterface;
import java.util.Calendar;
import java.util.Locale;

public class AmountPerDay extends RealmObject implements AmountPerDayRealmInterface {


    @SerializedName("day")
    @Expose
    private Long day;
    @SerializedName("amountText")
    @Expose
    private String amountText;
    @SerializedName("amount")
    @Expose
    private Double amount;

    public AmountPerDay() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Double getAmount() {
        return realmGet$amount();
    }

    public String getAmountText() {
        return realmGet$amountText();
    }

    /**
     * Places the point at x position t and labels it with the two-digit day of month from
     * getFormattedTime, so the label comes from day and not from t.
     */
    public AxisValue getAxisXValues(int t) {
        return new AxisValue(t)
                .setLabel(getFormattedTime());
    }

    public AxisValue getAxisYValues(float amount) {
        // Uses only the passed amount; the stored amount is not read here.
        return new AxisValue(amount);
    }

    public String getDate() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // day is in seconds, so it is scaled by 1000 for setTimeInMillis, and a null day throws
        // NullPointerException on unboxing. For day = 86400 the instant is 86,400,000 ms, which
        // formats as 1970-01-02 in UTC but as 1970-01-01 in zones west of UTC.
        calendar.setTimeInMillis(realmGet$day() * 1000);
        return DateFormat.format("yyyy-MM-dd", calendar).toString();
    }

    public Long getDay() {
        return realmGet$day();
    }

    public String getFormattedTime() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(realmGet$day() * 1000);
        return DateFormat.format("dd", calendar).toString();
    }

    public String getMonth() {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(realmGet$day() * 1000);
        // With UTC and an English locale, day = 86400 gives "02 January"; the month name follows
        // the device locale.
        return DateFormat.format("dd MMMM", calendar).toString();
    }

    public void setAmount(Double amount) {
        realmSet$amount(amount);
    }

    public void setAmountText(String amountText) {
        realmSet$amountText(amountText);
    }

    public void setDay(Long day) {
        realmSet$day(day);
    }

    @Override
    public Double realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$amountText() {
        return amountText;
    }

    @Override
    public Long realmGet$day() {
        return day;
    }

    @Override
    public void realmSet$amount(Double amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$amountText(String amountText) {
        this.amountText = amountText;
    }

    @Override
    public void realmSet$day(Long day) {
        this.day = day;
    }
}
