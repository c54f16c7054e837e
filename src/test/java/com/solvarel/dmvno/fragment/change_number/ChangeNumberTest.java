package com.solvarel.dmvno.fragment.change_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

import backend.Backend;

public class ChangeNumberTest extends AccountScreenTest {

    @Test
    public void changeTheNumber() {
        signIn("77061234567");
        app.launch(null);
        settle();
        System.out.println("STEP0 " + app.describe());
        open("RENEWAL_OPTIONS");
        System.out.println("STEP1 " + app.describe() + " :: " + texts());
        clickRow(R.id.settings_view, 2);
        System.out.println("STEP2 " + app.describe() + " :: " + texts());
        click(R.id.next);
        System.out.println("STEP3 " + app.describe() + " :: " + texts());
        clickRow(R.id.recycler_view, 0);
        System.out.println("STEP4 " + app.describe() + " :: " + texts());
        click(R.id.next);
        System.out.println("STEP5 " + app.describe() + " :: " + texts());
        type(R.id.sms, Backend.lastCode());
        settle();
        System.out.println("STEP6 " + app.describe() + " :: " + texts());
        click(R.id.next);
        System.out.println("STEP7 " + app.describe() + " :: " + texts());
    }
}
