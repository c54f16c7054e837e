package com.solvarel.dmvno.accounts;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.solvarel.izi.R;

import org.junit.Test;

/**
 * One list of accounts, four roles. Sharing access shows OWNER and OWNERREQUEST,
 * access to others SUBACCOUNT and SUBACCOUNTREQUEST, my numbers none of them.
 */
public class AccountRoleFiltersTest extends MultiAccountTest {

    @Test
    public void eachScreenKeepsItsOwnRoles() {
        // OTHER has access to OWNER's number; OWNER has asked for access to OTHER's number.
        post("mobile", "account/" + OTHER + "/subaccount/request", "{\"account\":\"" + OWNER + "\",\"name\":\"Dad\"}");
        int id = get("mobile", "account/" + OWNER + "/subaccount").getAsJsonArray().get(1).getAsJsonObject().get("id").getAsInt();
        post("mobile", "account/" + OWNER + "/subaccount/confirm/" + id, "{}");
        post("mobile", "account/" + OWNER + "/subaccount/request", "{\"account\":\"" + OTHER + "\",\"name\":\"Son\"}");

        signIn(OWNER);
        open("SHARING_ACCESS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvAccounts)));
        assertEquals(0, count(R.id.rvRequestedAccounts));
        open("ACCESS_TO_OTHERS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvAccessRequestedAccounts)));
        assertEquals(0, count(R.id.rvAccessGrantedAccounts));
        open("MY_NUMBERS_NEW", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvAccounts)));

        signIn(OTHER);
        open("SHARING_ACCESS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvRequestedAccounts)));
        assertEquals(0, count(R.id.rvAccounts));
        open("ACCESS_TO_OTHERS", new Bundle());
        eventually(() -> assertEquals(1, count(R.id.rvAccessGrantedAccounts)));
        assertEquals(0, count(R.id.rvAccessRequestedAccounts));
    }
}
