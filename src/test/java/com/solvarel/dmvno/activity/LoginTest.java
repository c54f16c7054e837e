/*
 * Starts LoginActivity with the extras the onboarding uses and drives it through its views. Typed
 * text is reformatted by the phone mask, and Next either shows an error on the field or starts the
 * SMS code form. The country list changes both the mask and the number sent on. The assertions
 * compare the shown formatted text and the raw digits placed in FORM_DATA.
 */
package com.solvarel.dmvno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.databinding.ActivityLoginNewBinding;
import com.solvarel.dmvno.fragment.sms.SMSFragment;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Job 4: the phone number is typed through its mask, the country list changes the format, Next asks for the SMS code. */
public class LoginTest extends AppTest {

    /** As the onboarding's Log in opens it (IntentNavigator.openLoginWithRequest). */
    private LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("TYPE", "login");
        intent.putExtra("REQUEST", new Bundle());
        // app.start returns the started activity, which is cast to LoginActivity here.
        return (LoginActivity) app.start(intent);
    }

    @Test
    public void maskedNumberLeadsToSmsCode() {
        LoginActivity login = open();
        EditText phone = login.findViewById(R.id.fieldPhone);
        phone.setText("+77011234567");
        // Setting the text runs the mask, so the field reads back with the digits grouped by
        // spaces.
        assertEquals("+7 701 123 45 67", phone.getText().toString());

        login.findViewById(R.id.next).performClick();
        Activity reached = app.settle(10_000, 1_500);
        assertEquals(ProcessActivity.class, reached.getClass());
        Bundle data = reached.getIntent().getBundleExtra("FORM_DATA");
        // The number handed on carries digits only, without the plus sign or spaces.
        assertEquals("77011234567", data.getString("PHONE"));
        assertEquals("AUTHORIZATION", data.getString("SMS_TYPE"));
        assertTrue(app.describe(), app.describe().contains(SMSFragment.class.getName()));
        // The server sent the code to that number.
        assertNotNull(Backend.lastCode());
    }

    @Test
    public void incompleteNumberIsRefused() {
        LoginActivity login = open();
        EditText phone = login.findViewById(R.id.fieldPhone);
        // Five digits are too few for the mask, so Next is refused.
        phone.setText("70112");
        login.findViewById(R.id.next).performClick();
        // The error is set on the TextInputLayout two parents above the edit text, not on the
        // field itself.
        assertEquals(login.getString(R.string.wrong_phone),
                String.valueOf(((TextInputLayout) phone.getParent().getParent()).getError()));
        // No activity was started, so the shadow's queue of started activities is empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void countryListChangesPhoneFormat() {
        LoginActivity login = open();
        login.findViewById(R.id.country_layout).performClick();
        Activity countries = app.settle(10_000, 1_500);
        assertEquals("LOGIN_COUNTRIES", countries.getIntent().getStringExtra("FORM_NAME"));
        RecyclerView list = countries.findViewById(R.id.recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        // Measuring and laying out the list creates its row views, so
        // findViewHolderForAdapterPosition can return row 2.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // Kyrgyzstan: +996 and nine digits.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        // Picking a country leads back to a LoginActivity, the one on top after settling.
        LoginActivity again = (LoginActivity) app.settle(10_000, 1_500);
        assertEquals("Kyrgyzstan", ((TextView) again.findViewById(R.id.country)).getText().toString());
        EditText phone = again.findViewById(R.id.fieldPhone);
        phone.setText("555123456");
        // The nine digits 555123456 fill the Kyrgyz mask as +996 (555) 12-34-56; the form data
        // below gets 996 followed by the same nine digits.
        assertEquals("+996 (555) 12-34-56", phone.getText().toString());
        again.findViewById(R.id.next).performClick();
        Activity sms = app.settle(10_000, 1_500);
        assertEquals("996555123456", sms.getIntent().getBundleExtra("FORM_DATA").getString("PHONE"));
    }

    /** The login layout with its register-type tabs binds; the tab layout keeps its two tab items as tabs. */
    @Test
    public void loginLayoutWithTabsBinds() {
        ActivityLoginNewBinding binding = ActivityLoginNewBinding.inflate(open().getLayoutInflater());
        // Inflating the binding alone, without the activity's own setup, still gives two tabs, and
        // index 1 is labelled Number.
        assertEquals(2, binding.tlRegisterTypes.getTabCount());
        assertEquals("Number", String.valueOf(binding.tlRegisterTypes.getTabAt(1).getText()));
    }
}
