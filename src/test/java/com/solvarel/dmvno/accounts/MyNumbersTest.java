/*
 * Drives the my-numbers form against the backend. Each test signs the owner in, opens
 * MY_NUMBERS_NEW through open() and waits for the account list to fill. It then acts on a row and
 * checks the activity or form reached, or the sub-account data the backend now stores.
 */
package com.solvarel.dmvno.accounts;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.izi.R;

import org.junit.Test;

/** My numbers and orders. */
public class MyNumbersTest extends MultiAccountTest {

    @Test
    public void switchesTheActiveNumberAndAddsOne() {
        signIn(OWNER);
        open("MY_NUMBERS_NEW", new Bundle());
        // The list fills after a backend reply on another thread, so the count is polled; one row
        // means only the owner's own number is listed.
        eventually(() -> assertEquals(1, count(R.id.rvAccounts)));
        assertEquals(app.current().getString(R.string.formatted_number, OWNER), rowText(row(R.id.rvAccounts, 0), R.id.tvPhone));

        tap(R.id.tvAddAccount);
        expectForm("NEW_NUMBER");
        // Closing the NEW_NUMBER form brings the list back, so the row tap below acts on it.
        app.current().finish();
        settle();

        row(R.id.rvAccounts, 0).performClick();
        settle();
        eventually(() -> assertEquals(PersonalAreaActivity.class, app.current().getClass()));
        eventually(() -> assertEquals(OWNER, prefs().getString("SUB_PHONE", null)));
    }

    @Test
    public void anUnfinishedOrderResumesAtItsStep() {
        // The order is created through the backend before sign-in, so the list shows it as a
        // second row, index 1.
        post("api", "account/" + OWNER + "/order-builder", "{\"offers\":[\"data-5\",\"voice-100\"]}");
        signIn(OWNER);
        open("MY_NUMBERS_NEW", new Bundle());
        eventually(() -> assertEquals(2, count(R.id.rvAccounts)));

        row(R.id.rvAccounts, 1).performClick();
        settle();
        eventually(() -> assertEquals(SignUpActivity.class, app.current().getClass()));
        assertEquals("NUMBER_TYPE", app.current().getIntent().getStringExtra("FORM_NAME"));
    }

    @Test
    public void configuresAccessToANumber() {
        signIn(OWNER);
        open("MY_NUMBERS_NEW", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvAccounts)));
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_edit, 0);
        settle();
        row(R.id.rvAccounts, 0).findViewById(R.id.tvChange).performClick();
        settle();
        press(android.content.DialogInterface.BUTTON_POSITIVE);
        expectForm("FAMILY_UPDATE");

        ((EditText) view(R.id.fieldName)).setText("Work");
        tap(R.id.buttonSave);
        expectForm("MY_NUMBERS");
        // The backend is read directly to check that the saved name reached the first sub-account
        // entry.
        eventually(() -> assertEquals("Work", get("mobile", "account/" + OWNER + "/subaccount").getAsJsonArray().get(0).getAsJsonObject().get("name").getAsString()));
    }
}
