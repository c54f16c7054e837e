/*
 * Drives the ACCESS_TO_OTHERS screen as OWNER: requesting access to a number, editing, dropping or
 * switching to a granted number, and dropping a pending request. Each scenario first arranges
 * links on the backend through MultiAccountTest's post and get, then signs in and opens the
 * screen. After each tap it waits with settle or eventually, then checks both the lists on screen
 * and the links the backend holds.
 */
package com.solvarel.dmvno.accesstoothers;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.solvarel.dmvno.accounts.MultiAccountTest;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.izi.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The numbers I have access to. */
public class AccessToOthersTest extends MultiAccountTest {

    /** OWNER asks for access to OTHER's number; OTHER confirms it when confirmed is true. */
    private void access(boolean confirmed) {
        // OWNER's request creates a link on OTHER's side, and OTHER confirms it by that link's id.
        post("mobile", "account/" + OWNER + "/subaccount/request", "{\"account\":\"" + OTHER + "\",\"name\":\"Son\"}");
        if (confirmed) {
            // The entry at index 1 of OTHER's list is taken as the new link.
            int id = get("mobile", "account/" + OTHER + "/subaccount").getAsJsonArray().get(1).getAsJsonObject().get("id").getAsInt();
            post("mobile", "account/" + OTHER + "/subaccount/confirm/" + id, "{}");
        }
    }

    @Test
    public void requestsAccessToANumber() {
        signIn(OWNER);
        open("ACCESS_TO_OTHERS", new Bundle());
        tap(R.id.tvRequestAccess);
        expectForm("FAMILY_INVITE");

        ((EditText) view(R.id.fieldPhone)).setText("+7 701 987 65 43");
        ((EditText) view(R.id.fieldName)).setText("Son");
        tap(R.id.buttonInvite);
        expectForm("MULTIACCOUNT_STATUS");
        eventually(() -> assertEquals(Arrays.asList("MAINACCOUNT " + OWNER, "SUBACCOUNTREQUEST " + OTHER), links(OWNER)));
    }

    @Test
    public void opensEditsAndDropsAGrantedNumber() {
        access(true);
        signIn(OWNER);
        open("ACCESS_TO_OTHERS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvAccessGrantedAccounts)));

        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_edit, 0);
        settle();
        // With edit mode switched on from the toolbar menu, each row's tvChange opens a dialog.
        row(R.id.rvAccessGrantedAccounts, 0).findViewById(R.id.tvChange).performClick();
        settle();
        // The positive button leads to the update form; the negative button, used further down,
        // drops the link.
        press(DialogInterface.BUTTON_POSITIVE);
        expectForm("FAMILY_UPDATE");
        // The phone field shows OTHER's number only as its hint, with a leading plus.
        assertEquals("+" + OTHER, ((EditText) view(R.id.fieldPhone)).getHint().toString());
        ((EditText) view(R.id.fieldName)).setText("Daughter");
        tap(R.id.buttonSave);
        expectForm("MY_NUMBERS");
        eventually(() -> assertEquals("Daughter", get("mobile", "account/" + OWNER + "/subaccount").getAsJsonArray().get(1).getAsJsonObject().get("name").getAsString()));
        // Finishing the top activity twice returns to the granted list, because settle drops
        // finished activities and restarts and resumes the one below.
        app.current().finish();
        settle();
        app.current().finish();
        settle();

        row(R.id.rvAccessGrantedAccounts, 0).findViewById(R.id.tvChange).performClick();
        settle();
        press(DialogInterface.BUTTON_NEGATIVE);
        eventually(() -> assertEquals(0, count(R.id.rvAccessGrantedAccounts)));
        eventually(() -> assertEquals(Collections.singletonList("MAINACCOUNT " + OWNER), links(OWNER)));
    }

    @Test
    public void aGrantedNumberBecomesTheActiveOne() {
        access(true);
        signIn(OWNER);
        open("ACCESS_TO_OTHERS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvAccessGrantedAccounts)));
        // A plain row click switches the active number: the test expects PersonalAreaActivity and
        // OTHER stored under SUB_PHONE.
        row(R.id.rvAccessGrantedAccounts, 0).performClick();
        settle();
        eventually(() -> assertEquals(PersonalAreaActivity.class, app.current().getClass()));
        eventually(() -> assertEquals(OTHER, prefs().getString("SUB_PHONE", null)));
    }

    @Test
    public void dropsAPendingRequest() {
        // Left unconfirmed, the request shows in the requested list, where tvStatus in edit mode
        // offers the drop.
        access(false);
        signIn(OWNER);
        open("ACCESS_TO_OTHERS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvAccessRequestedAccounts)));

        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_edit, 0);
        settle();
        row(R.id.rvAccessRequestedAccounts, 0).findViewById(R.id.tvStatus).performClick();
        settle();
        press(DialogInterface.BUTTON_NEGATIVE);
        eventually(() -> assertEquals(0, count(R.id.rvAccessRequestedAccounts)));
        eventually(() -> assertEquals(Collections.singletonList("MAINACCOUNT " + OWNER), links(OWNER)));
    }
}
