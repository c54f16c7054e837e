/*
 * Brings a SIM order to the signed-contract step through the base class's API helpers, then starts
 * the app and checks the payment and activation screens. The helpers run in the listed order
 * because each one needs the order id that order() keeps. The stock test uses an eSIM order, which
 * has no scan step. It asks for activation through the API and empties the stock before launching.
 */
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

    /** A SIM order that went through every registration step up to the signed contract. */
    private void signedSimOrder() {
        order("HAS_SIM");
        simScanned();
        documentRead();
        faceMatched();
        addressGiven();
        contractSigned();
    }

    /** The order with its contract signed, at the order total screen (as the signature leads there). */
    private void openOrderTotal() {
        signedSimOrder();
        // The launch stores the session and order id, so it comes before opening the signature
        // info form.
        launch();
        Bundle data = new Bundle();
        data.putBoolean("CHAT_OPEN", true);
        open(SignUpActivity.class, "SIGNATURE_INFO", data);
        fragment(SIMSignatureInfoFragment.class);
    }

    @Test
    public void theOrderTotalIsPaidOnThePaymentPage() {
        openOrderTotal();
        shows(ViewIds.total, "1480 ₸");

        click(ViewIds.pay);
        activity(AccountPayActivity.class);
        // After the wait the app is still on the payment page and the status stays AGREEMENTS,
        // because the payment is unpaid.
        app.settle(6_000, 5_000);
        activity(AccountPayActivity.class);
        assertEquals("AGREEMENTS", registrationStatus());

        // Marking the newest payment paid is what lets the app move on to the activation status.
        Backend.markPaid(Backend.lastPaymentId());
        app.settle(20_000, 3_000);
        fragment(SIMActivationStatusFragment.class);
        shows(ViewIds.status, "Number +7 707 123 45 01 is active");
    }

    @Test
    public void anUnpaidOrderWaitsForItsPaymentBeforeActivation() {
        openOrderTotal();
        click(ViewIds.skip_payment);

        fragment(SIMActivationStatusFragment.class);
        shows(ViewIds.status, "Contract signed, waiting for payment");
        // Without a payment, the status screen offers pay and hides activate.
        assertTrue(view(ViewIds.pay).isShown());
        assertFalse(view(ViewIds.activate).isShown());
        assertEquals("AGREEMENTS", registrationStatus());
    }

    @Test
    public void theActivationIsFollowedUntilTheNewNumberSignsIn() {
        signedSimOrder();
        // The order is paid before launching, and the launcher is expected to land on the status
        // screen.
        paid();
        launch();
        fragment(SIMActivationStatusFragment.class);
        // Polls for up to 40 s until the activate button appears.
        until("activate", () -> view(ViewIds.activate).isShown());

        click(ViewIds.activate);
        shows(ViewIds.status, "Number +7 707 123 45 01 is active");
        assertEquals("ACTIVATED", registrationStatus());

        click(ViewIds.next);
        fragment(SMSFragment.class);
        ((EditText) view(ViewIds.sms)).setText(Backend.lastCode());
        activity(PersonalAreaActivity.class);
        // Signing in with the code stores the new number with its country prefix, "7" +
        // "7071234501" = "77071234501".
        assertEquals("7" + NUMBER, prefs().getString("PHONE", null));
    }

    @Test
    public void theSubscriberIsToldWhenTheStockRanOut() {
        order("HAS_ESIM");
        documentRead();
        faceMatched();
        addressGiven();
        contractSigned();
        paid();
        // Activation is requested through the API, then the stock is set to zero, and only then
        // does the app start.
        api.activateSim(PHONE, orderId).blockingFirst();
        Backend.stock(0, 0);
        launch();

        fragment(SIMHaveEndedFragment.class);
        shows(ViewIds.description, "SIM cards have run out, please try later");
        // The order is still the subscriber's first one and keeps its id.
        assertEquals(orderId, (int) api.getOrders(PHONE).blockingGet().get(0).getId());
    }
}
