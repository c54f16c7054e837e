package com.solvarel.dmvno.fragment.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.activity.AccountPayActivity;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.dmvno.fragment.sms.SMSFragment;

import org.junit.Test;

import backend.Backend;

/**
 * Job 5: see the order total and pay or activate; follow the activation status; be told when the
 * stock ran out. Payments stay unpaid unless the test marks them paid.
 */
public class ActivationTest extends SimRegistrationTest {

    /** The order with its contract signed, at the order total screen (as the signature leads there). */
    private void openOrderTotal() {
        order("HAS_SIM");
        simScanned();
        documentRead();
        faceMatched();
        addressGiven();
        contractSigned();
        launch();
        Bundle data = new Bundle();
        data.putBoolean("CHAT_OPEN", true);
        open(SignUpActivity.class, "SIGNATURE_INFO", data);
        fragment(SIMSignatureInfoFragment.class);
    }

    @Test
    public void theOrderTotalIsPaidOnThePaymentPage() {
        openOrderTotal();
        assertEquals("Price value 1480", text(ViewIds.total));

        click(ViewIds.pay);
        assertTrue(app.current() instanceof AccountPayActivity);
        app.settle(6_000, 5_000);
        assertTrue(app.current() instanceof AccountPayActivity);
        assertEquals("AGREEMENTS", registrationStatus());

        Backend.markPaid(Backend.lastPaymentId());
        app.settle(20_000, 3_000);
        fragment(SIMActivationStatusFragment.class);
        assertEquals("Number +7 707 123 45 01 is active", text(ViewIds.status));
    }

    @Test
    public void anUnpaidOrderWaitsForItsPaymentBeforeActivation() {
        openOrderTotal();
        click(ViewIds.skip_payment);

        fragment(SIMActivationStatusFragment.class);
        assertEquals("Contract signed, waiting for payment", text(ViewIds.status));
        assertTrue(view(ViewIds.pay).isShown());
        assertFalse(view(ViewIds.activate).isShown());
        assertEquals("AGREEMENTS", registrationStatus());
    }

    @Test
    public void theActivationIsFollowedUntilTheNewNumberSignsIn() {
        order("HAS_SIM");
        simScanned();
        documentRead();
        faceMatched();
        addressGiven();
        contractSigned();
        paid();
        launch();
        fragment(SIMActivationStatusFragment.class);
        assertTrue(view(ViewIds.activate).isShown());

        click(ViewIds.activate);
        app.settle(15_000, 11_000);
        assertEquals("Number +7 707 123 45 01 is active", text(ViewIds.status));
        assertEquals("ACTIVATED", registrationStatus());

        click(ViewIds.next);
        fragment(SMSFragment.class);
        ((EditText) view(ViewIds.sms)).setText(Backend.lastCode());
        app.settle(20_000, 3_000);
        assertTrue(app.current() instanceof PersonalAreaActivity);
        assertEquals(NUMBER, prefs().getString("PHONE", null));
    }

    @Test
    public void theSubscriberIsToldWhenTheStockRanOut() {
        order("HAS_ESIM");
        documentRead();
        faceMatched();
        addressGiven();
        contractSigned();
        paid();
        api.activateSim(PHONE, orderId).blockingFirst();
        Backend.stock(0, 0);
        launch();

        fragment(SIMHaveEndedFragment.class);
        assertEquals("SIM cards have run out, please try later", text(ViewIds.description));
        assertEquals(orderId, (int) api.getOrders(PHONE).blockingGet().get(0).getId());
    }
}
