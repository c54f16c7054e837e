/*
 * Exercises the number change from the personal-data menu through the choice of a number, an
 * optional top-up, the SMS code and the success screen, then checks the backend. chooseNumber
 * brings each changing test to the CHANGE_NUMBER_AMOUNT form. Whether next or pay shows there
 * decides whether payment comes before the code.
 */
package com.solvarel.dmvno.fragment.change_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.solvarel.dmvno.activity.AccountPayActivity;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

import backend.Backend;

/** Changing the phone number, and the rules it branches on. */
public class ChangeNumberTest extends AccountScreenTest {

    /** A subscriber of a local number (7706...), seen from the personal area first. */
    private static final String LOCAL = "77061234567";

    /**
     * Name of the form in the current ProcessActivity; the cast fails if another activity is on
     * top.
     */
    private String form() {
        return ((ProcessActivity) app.current()).getFormName();
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /** Personal area, then the personal-data menu's number change and the choice of a number. */
    private void chooseNumber(String number) {
        signIn(LOCAL);
        // The personal area is opened and settled before the menu, so the menu is reached the way
        // a subscriber reaches it.
        app.launch(null);
        settle();
        open("RENEWAL_OPTIONS");
        clickRowWithText(R.id.settings_view, str(R.string.change_number));
        assertEquals("CHANGE_NUMBER", form());
        // The intro screen hides nextButton and advances through a different view, next.
        assertFalse(shown(R.id.nextButton));
        click(R.id.next);
        assertEquals("SELECT_NUMBER", form());
        clickRowWithText(R.id.recycler_view, number);
        assertEquals("CHANGE_NUMBER_AMOUNT", form());
    }

    @Test
    public void numberIsChangedAfterTheSmsCode() {
        chooseNumber("+77071234501");
        // A price of 100 tenge leaves next shown and pay hidden, so the change goes straight to
        // the SMS step.
        assertTrue(shown(R.id.next));
        assertFalse(shown(R.id.pay));
        assertEquals(str(R.string.price_in_tenge, 100), ((android.widget.TextView) view(R.id.total)).getText().toString());

        click(R.id.next);
        assertEquals("SMS", form());
        type(R.id.sms, Backend.lastCode());
        settle();
        assertEquals("CHANGE_NUMBER_SUCCESS", form());
        assertTrue(texts(), texts().contains("Your number is now +7 707 123 45 01"));
        // The settings are then found under the new number and still hold the same subscriber's
        // name.
        JsonObject settings = backend("account/77071234501/settings").getAsJsonObject();
        assertEquals("77071234501", settings.get("id").getAsString());
        assertTrue(settings.toString(), settings.toString().contains("Madina Yerlanovna Omarova"));

        click(R.id.next);
        assertTrue(app.describe(), app.current() instanceof PersonalAreaActivity);
        assertEquals(str(R.string.formatted_number, "77071234501"), ((android.widget.TextView) view(R.id.number)).getText().toString());
    }

    @Test
    public void numberDearerThanTheBalanceIsPaidBeforeTheSmsCode() {
        chooseNumber("+77077777777");
        // This number swaps the buttons: pay shows and next hides, so paying comes before the
        // code.
        assertTrue(shown(R.id.pay));
        assertFalse(shown(R.id.next));

        click(R.id.pay);
        assertEquals("RECHARGE", form());
        // The RECHARGE form carries the number's price, 10 100, in its data.
        assertEquals(10_100.0, ((ProcessActivity) app.current()).getFormData().getDouble("NUMBER_PRICE_VALUE"), 0.001);
        Activity pay = click(R.id.pay);
        assertTrue(app.describe(), pay instanceof AccountPayActivity);

        // Marking the backend payment as paid lets the flow move on to the SMS code once it
        // settles.
        Backend.markPaid(Backend.lastPaymentId());
        app.settle(10_000, 3_000);
        assertEquals("SMS", form());
        type(R.id.sms, Backend.lastCode());
        settle();
        assertEquals("CHANGE_NUMBER_SUCCESS", form());
        // The new number's dashboard ends with a balance of 5 100.
        assertEquals(5_100, backend("account/77077777777/77077777777/dashboard").getAsJsonObject().get("balance").getAsInt());
    }

    @Test
    public void onlyLocalNumbersAreOfferedTheChange() {
        // A 7701 number must not see change_number in the menu, while the local 7706 number must.
        signIn("77011234567");
        open("RENEWAL_OPTIONS");
        assertFalse(texts(), texts().contains(str(R.string.change_number)));
        signIn(LOCAL);
        open("RENEWAL_OPTIONS");
        assertTrue(texts(), texts().contains(str(R.string.change_number)));
    }
}
