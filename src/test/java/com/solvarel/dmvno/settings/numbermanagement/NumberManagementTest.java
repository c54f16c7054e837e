package com.solvarel.dmvno.settings.numbermanagement;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.solvarel.dmvno.accounts.MultiAccountTest;
import com.solvarel.izi.R;

import org.junit.Test;

/** Issue 17: the number-management menu. */
public class NumberManagementTest extends MultiAccountTest {

    @Test
    public void itemsOpenTheirFormsAndSimReplacementItsStage() {
        signIn(OWNER);
        open("NUMBER_MANAGEMENT", new Bundle());
        assertEquals(6, count(R.id.rvSettings));

        row(R.id.rvSettings, 1).performClick();
        settle();
        assertEquals("ACCESS_TO_OTHERS", form());
        app.current().finish();
        settle();

        row(R.id.rvSettings, 5).performClick();
        settle();
        assertEquals("PRE_SIM", form());
    }
}
