/*
 * Drives the number-transfer form on the signed-in account harness. One test enters the recipient
 * number and document, confirms with the code the backend last sent, and checks both the success
 * text and the recipient's subaccount record. The other checks that a short number keeps the form
 * open and shows a toast.
 */
package com.solvarel.dmvno.fragment.renewal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

import backend.Backend;

/** Transferring the number to another owner, confirmed by SMS code. */
public class RenewalTest extends AccountScreenTest {

    private String form() {
        return ((ProcessActivity) app.current()).getFormName();
    }

    @Test
    public void numberIsTransferredToTheRecipientAfterTheSmsCode() {
        signIn("77011234567");
        open("RENEWAL_OPTIONS");
        clickRowWithText(R.id.settings_view, str(R.string.change_owner));
        assertEquals("RENEWAL", form());
        // The form's generic next button stays hidden, and the form is submitted through its own
        // next view below.
        assertEquals(View.GONE, view(R.id.nextButton).getVisibility());
        type(R.id.other, "+77019876543");
        type(R.id.document, "N87654321");
        click(R.id.next);
        assertEquals("SMS", form());

        type(R.id.sms, Backend.lastCode());
        settle();
        assertEquals("CHANGE_NUMBER_SUCCESS", form());
        // Passing texts() as the message puts the screen's text into any failure report.
        assertTrue(texts(), texts().contains("Number +7 701 123 45 67 is transferred to +7 701 987 65 43"));
        // The recipient's subaccount record must name the sender's account.
        assertTrue(backend("account/77019876543/subaccount").toString().contains("\"account\":\"77011234567\""));
    }

    @Test
    public void anIncompleteFormIsNotSent() {
        signIn("77011234567");
        open("RENEWAL");
        // A number this short counts as incomplete, so the form stays on RENEWAL.
        type(R.id.other, "+7701987");
        type(R.id.document, "N87654321");
        click(R.id.next);
        assertEquals("RENEWAL", form());
        assertEquals(str(R.string.error_fill_all_fields), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
