package com.solvarel.dmvno.fragment.termination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

import backend.Backend;

public class TerminationTest extends AccountScreenTest {

    @Test
    public void terminate() {
        signIn("77011234567");
        app.launch(null);
        settle();
        open("TERMINATE_WARNING");
        System.out.println("STEP1 " + app.describe() + " :: " + texts());
        click(R.id.start);
        System.out.println("STEP2 " + app.describe() + " :: " + texts());
        click(R.id.choice_item_view);
        System.out.println("STEP3 " + app.describe() + " :: " + texts());
        clickRow(R.id.choice_view, 1);
        System.out.println("STEP4 " + app.describe() + " :: " + texts());
        click(R.id.choice_refund_view);
        clickRow(R.id.choice_view, 1);
        System.out.println("STEP5 " + app.describe() + " :: " + texts());
        type(R.id.fieldPhone, "+77019876543");
        click(R.id.next);
        System.out.println("STEP6 " + app.describe() + " :: " + texts());
        answer(DialogInterface.BUTTON_POSITIVE);
        System.out.println("STEP7 " + app.describe() + " :: " + texts());
        type(R.id.sms, Backend.lastCode());
        settle();
        System.out.println("STEP8 " + app.describe() + " :: " + texts());
        click(R.id.back_to_main);
        System.out.println("STEP9 " + app.describe() + " :: " + texts());
    }
}
