/*
 * Robolectric tests of the SMS-code form shown in ProcessActivity, where typing the code the
 * backend last sent decides the next screen. Each test builds the extras the phone screen passes
 * (phone, SMS type, country code, form data), starts the activity and waits. The SMS type then
 * picks the route: AUTHORIZATION goes to the personal area, OTP to the offers or, with a tariff
 * request, to number type with a new order, and NEW_NUMBER to the signature. Results are read back
 * from the shared preferences and, for the order, from NumberOrderRepository.
 */
package com.solvarel.dmvno.fragment.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.repository2.NumberOrderRepository;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Job 5: the SMS code screen refuses a wrong code; the right one signs in and routes by the account's state. */
public class SMSTest extends AppTest {

    /** As the phone screen opens it (LoginViewModel.transferToSMS). */
    private Activity open(String phone, String smsType) {
        // Passes a fresh Bundle, since the three-argument form writes into the bundle it is given.
        return open(phone, smsType, new Bundle());
    }

    private Activity open(String phone, String smsType, Bundle data) {
        // The form reads its arguments from the FORM_DATA bundle, so these keys go in there, next
        // to any key the caller already put in, such as REQUEST.
        data.putString("PHONE", phone);
        data.putString("SMS_TYPE", smsType);
        data.putString("COUNTRY_CODE", "KAZ");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", "SMS");
        intent.putExtra("PROCESS_TITLE", "SMS");
        intent.putExtra("FORM_DATA", data);
        app.start(intent);
        // Returns whichever activity is in front after settling, which is the SMS screen while no
        // code has been typed.
        return app.settle(5_000, 1_000);
    }

    private static EditText codeField(Activity screen) {
        return screen.findViewById(R.id.sms);
    }

    @Test
    public void rightCodeSignsInToPersonalArea() {
        Activity screen = open("77011234567", "AUTHORIZATION");
        // No button is pressed: setting the text alone makes the form check the code.
        codeField(screen).setText(Backend.lastCode());
        Activity reached = app.settle(15_000, 2_000);
        assertEquals(PersonalAreaActivity.class, reached.getClass());
        // Signing in stores the phone and puts the account in the DASHBOARD state.
        assertEquals("77011234567", prefs().getString("PHONE", null));
        assertEquals("DASHBOARD", prefs().getString("STATE", null));
    }

    @Test
    public void newNumberSignsUpToTariffChoice() {
        Activity screen = open("77015550123", "OTP");
        codeField(screen).setText(Backend.lastCode());
        Activity reached = app.settle(15_000, 2_000);
        assertEquals(SignUpActivity.class, reached.getClass());
        assertEquals("OFFERS", reached.getIntent().getStringExtra("FORM_NAME"));
    }

    @Test
    public void registrationWithChosenTariffCreatesTheOrder() {
        // The tariff constructor hands its choice to the phone screen as REQUEST.
        Bundle request = new Bundle();
        // The offers list passes through the form data untouched and shapes the order made once
        // the code is confirmed.
        request.putString("REQUEST", "{\"offers\":[\"data-5\",\"voice-100\"]}");
        // The code applied in the constructor's promo sheet, which the app keeps as its token.
        ((DMVNOApp) RuntimeEnvironment.getApplication()).setToken("WELCOME");
        Activity screen = open("77015550123", "OTP", request);
        codeField(screen).setText(Backend.lastCode());
        Activity reached = app.settle(15_000, 2_000);
        assertEquals(SignUpActivity.class, reached.getClass());
        assertEquals("NUMBER_TYPE", reached.getIntent().getStringExtra("FORM_NAME"));
        // ORDER_ID defaults to 0 here, so a positive value proves an order id was saved.
        assertTrue(prefs().getInt("ORDER_ID", 0) > 0);
        // The order is fetched back from the repository to check that the token set above became
        // its promo code.
        Order order = await(new NumberOrderRepository(RuntimeEnvironment.getApplication()).getService("77015550123", prefs().getInt("ORDER_ID", 0)));
        assertEquals("WELCOME", order.getPromoCode());
    }

    @Test
    public void additionalNumberConfirmedByCodeGoesToSignature() {
        // Signs in first, so the SMS form runs for an account that already exists.
        signIn("77011234567");
        // As the SIM scan opens it for a new number (SIMScanSuccessFragment): the code goes to that number.
        Activity screen = open("77015550199", "NEW_NUMBER");
        codeField(screen).setText(Backend.lastCode());
        Activity reached = app.settle(15_000, 2_000);
        assertEquals(SignUpActivity.class, reached.getClass());
        assertEquals("SIGNATURE", reached.getIntent().getStringExtra("FORM_NAME"));
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity screen = open("77011234567", "AUTHORIZATION");
        // Picks a code sure to differ from the one sent: 0000, or 1111 when 0000 was the real
        // code.
        String wrong = "0000".equals(Backend.lastCode()) ? "1111" : "0000";
        codeField(screen).setText(wrong);
        Activity after = app.settle(5_000, 1_500);
        // A refused code keeps the same activity in front, clears the field, shows a toast and
        // stores no access token.
        assertEquals(screen, after);
        // The form's own toolbar is the only bar: the process title hides with the activity's.
        assertFalse(after.findViewById(R.id.title).isShown());
        assertEquals("", codeField(after).getText().toString());
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertEquals("", prefs().getString("ACCESS_TOKEN", ""));
    }
}
