package com.solvarel.dmvno.fragment.renewal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

import backend.Backend;

public class RenewalTest extends AccountScreenTest {

    @Test
    public void transfer() {
        signIn("77011234567");
        open("RENEWAL_OPTIONS");
        clickRow(R.id.settings_view, 2);
        System.out.println("STEP2 " + app.describe() + " :: " + texts());
        type(R.id.other, "+77019876543");
        type(R.id.document, "N87654321");
        click(R.id.next);
        System.out.println("STEP3 " + app.describe() + " :: " + texts());
        type(R.id.sms, Backend.lastCode());
        settle();
        System.out.println("STEP4 " + app.describe() + " :: " + texts());
    }
}
