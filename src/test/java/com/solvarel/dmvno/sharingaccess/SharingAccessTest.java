/*
 * Checks how the owner handles a sharing request from OTHER, which is posted through the mobile
 * backend before sign-in. The status view of a row opens a question, and its positive or negative
 * button is pressed. The lists on screen and OTHER's account links on the backend are then
 * checked.
 */
package com.solvarel.dmvno.sharingaccess;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Bundle;

import com.solvarel.dmvno.accounts.MultiAccountTest;
import com.solvarel.izi.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** Who I share my number with, and their requests. */
public class SharingAccessTest extends MultiAccountTest {

    private void otherAsksForAccess() {
        // The request names OWNER as the account OTHER wants access to.
        post("mobile", "account/" + OTHER + "/subaccount/request", "{\"account\":\"" + OWNER + "\",\"name\":\"Dad\"}");
    }

    @Test
    public void acceptsARequestThenCancelsTheAccess() {
        otherAsksForAccess();
        signIn(OWNER);
        open("SHARING_ACCESS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvRequestedAccounts)));
        // A pending request appears only among the requests, not the accounts.
        assertEquals(0, count(R.id.rvAccounts));

        row(R.id.rvRequestedAccounts, 0).findViewById(R.id.tvStatus).performClick();
        settle();
        // The positive answer accepts the request, moving it from requests to accounts.
        press(DialogInterface.BUTTON_POSITIVE);
        eventually(() -> assertEquals(1, count(R.id.rvAccounts)));
        eventually(() -> assertEquals(0, count(R.id.rvRequestedAccounts)));
        // Accepting adds a SUBACCOUNT link to OWNER next to OTHER's own MAINACCOUNT entry.
        eventually(() -> assertEquals(Arrays.asList("MAINACCOUNT " + OTHER, "SUBACCOUNT " + OWNER), links(OTHER)));

        row(R.id.rvAccounts, 0).findViewById(R.id.tvStatus).performClick();
        settle();
        // On a granted account the same positive answer cancels the access, which removes the
        // SUBACCOUNT link again.
        press(DialogInterface.BUTTON_POSITIVE);
        eventually(() -> assertEquals(0, count(R.id.rvAccounts)));
        eventually(() -> assertEquals(Collections.singletonList("MAINACCOUNT " + OTHER), links(OTHER)));
    }

    @Test
    public void rejectingARequestDropsIt() {
        otherAsksForAccess();
        signIn(OWNER);
        open("SHARING_ACCESS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvRequestedAccounts)));

        row(R.id.rvRequestedAccounts, 0).findViewById(R.id.tvStatus).performClick();
        settle();
        // The negative answer rejects the request, so no link is ever added.
        press(DialogInterface.BUTTON_NEGATIVE);
        eventually(() -> assertEquals(0, count(R.id.rvRequestedAccounts)));
        eventually(() -> assertEquals(Collections.singletonList("MAINACCOUNT " + OTHER), links(OTHER)));
    }
}
