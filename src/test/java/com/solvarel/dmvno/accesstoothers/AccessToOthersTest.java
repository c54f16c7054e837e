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

/** Issue 17: the numbers I have access to. */
public class AccessToOthersTest extends MultiAccountTest {

    /** OWNER asks for access to OTHER's number; OTHER confirms it when confirmed is true. */
    private void access(boolean confirmed) {
        post("mobile", "account/" + OWNER + "/subaccount/request", "{\"account\":\"" + OTHER + "\",\"name\":\"Son\"}");
        if (confirmed) {
            int id = get("mobile", "account/" + OTHER + "/subaccount").getAsJsonArray().get(1).getAsJsonObject().get("id").getAsInt();
            post("mobile", "account/" + OTHER + "/subaccount/confirm/" + id, "{}");
        }
    }

    @Test
    public void requestsAccessToANumber() {
        signIn(OWNER);
        open("ACCESS_TO_OTHERS", new Bundle());
        tap(R.id.tvRequestAccess);
        assertEquals("FAMILY_INVITE", form());

        ((EditText) view(R.id.fieldPhone)).setText("+7 701 987 65 43");
        ((EditText) view(R.id.fieldName)).setText("Son");
        tap(R.id.buttonInvite);
        assertEquals("MULTIACCOUNT_STATUS", form());
        assertEquals(Arrays.asList("MAINACCOUNT " + OWNER, "SUBACCOUNTREQUEST " + OTHER), links(OWNER));
    }

    @Test
    public void opensEditsAndDropsAGrantedNumber() {
        access(true);
        signIn(OWNER);
        open("ACCESS_TO_OTHERS", new Bundle());
        assertEquals(1, count(R.id.rvAccessGrantedAccounts));

        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.item_edit, 0);
        settle();
        row(R.id.rvAccessGrantedAccounts, 0).findViewById(R.id.tvChange).performClick();
        settle();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("FAMILY_UPDATE", form());
        ((EditText) view(R.id.fieldName)).setText("Daughter");
        tap(R.id.buttonSave);
        assertEquals("MY_NUMBERS", form());
        app.current().finish();
        settle();
        app.current().finish();
        settle();

        row(R.id.rvAccessGrantedAccounts, 0).findViewById(R.id.tvChange).performClick();
        settle();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, count(R.id.rvAccessGrantedAccounts));
        assertEquals(Collections.singletonList("MAINACCOUNT " + OWNER), links(OWNER));
    }

    @Test
    public void aGrantedNumberBecomesTheActiveOne() {
        access(true);
        signIn(OWNER);
        open("ACCESS_TO_OTHERS", new Bundle());
        row(R.id.rvAccessGrantedAccounts, 0).performClick();
        settle();
        assertEquals(PersonalAreaActivity.class, app.current().getClass());
        assertEquals(OTHER, prefs().getString("SUB_PHONE", null));
    }
}
