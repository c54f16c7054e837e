/*
 * Tests topping up the balance from the dashboard's refill button. openTopUp signs in the main
 * number and opens the RechargeFragment. The tests fill the card choice, number and amount, then
 * press pay. Payments are read back through the api host, with the id from Backend.lastPaymentId.
 * Backend.markPaid completes a pending payment, so the test can follow the app from the web page
 * back to the personal area.
 */
package com.solvarel.dmvno.fragment.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.AccountPayActivity;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Top-up from the dashboard: a new card pays in the web page, a saved card pays at once. */
public class RechargeTest extends AppTest {
    private static final String PHONE = "77011234567";

    /**
     * Fails with the app's description when the refill button did not lead to a RechargeFragment.
     */
    private RechargeFragment openTopUp() {
        signIn(PHONE);
        app.launch(null);
        Activity home = app.settle(8000, 1500);
        Ui.fragment(home, DashboardFragment.class).requireView().findViewById(R.id.refill).performClick();
        Activity process = app.settle(4000, 1000);
        RechargeFragment topUp = Ui.fragment(process, RechargeFragment.class);
        assertNotNull(app.describe(), topUp);
        return topUp;
    }

    private static JsonObject payment(String id) {
        return Ui.get("api", "account/" + PHONE + "/payment/" + id).getAsJsonObject();
    }

    @Test
    public void newCardPaysInTheWebPageAndTheResultIsFollowed() {
        View form = openTopUp().requireView();
        RecyclerView cards = form.findViewById(R.id.recycler_view);
        // Two card rows; row 1 is the choice that leads to the payment web page.
        assertEquals(2, cards.getAdapter().getItemCount());
        Ui.tapRow(cards, 1, R.id.item);
        ((EditText) form.findViewById(R.id.amount)).setText("1000");
        form.findViewById(R.id.pay).performClick();

        Activity pay = app.settle(4000, 2000);
        assertEquals(AccountPayActivity.class, pay.getClass());
        String id = Backend.lastPaymentId();
        // The payment stays PENDING while the web page is open, until the backend is told it was
        // paid.
        assertEquals("PENDING", payment(id).get("status").getAsString());
        assertEquals(AccountPayActivity.class, app.current().getClass());

        // Once the payment is marked paid, the app leaves the payment page for the personal area.
        // The balance becomes 2500 + 1000 = 3500.
        Backend.markPaid(id);
        Activity home = app.settle(6000, 2000);
        assertEquals(PersonalAreaActivity.class, home.getClass());
        assertEquals(3500, DashboardTest.dashboard(PHONE).get("balance").getAsInt());
        assertEquals("3500 ₸", ((TextView) Ui.fragment(home, DashboardFragment.class).requireView().findViewById(R.id.balance)).getText().toString());
    }

    @Test
    public void savedCardTopsUpAnotherNumber() {
        // Tops up the other line with the card chosen by default, not the signed-in number.
        View form = openTopUp().requireView();
        ((EditText) form.findViewById(R.id.fieldPhone)).setText("77019876543");
        // A cleared amount is refused, and Pay still works afterwards.
        ((EditText) form.findViewById(R.id.amount)).setText("170");
        ((EditText) form.findViewById(R.id.amount)).setText("");
        form.findViewById(R.id.pay).performClick();
        // An empty amount gives the fill-all-fields toast and no payment; the next press with 500
        // must still go through.
        assertEquals(form.getContext().getString(R.string.error_fill_all_fields), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.amount)).setText("500");
        form.findViewById(R.id.pay).performClick();

        Activity home = app.settle(6000, 2000);
        assertEquals(PersonalAreaActivity.class, home.getClass());
        // The saved-card path returns at once with a success toast, even though the payment is
        // still PENDING on the backend.
        assertEquals(home.getString(R.string.balance_filled), ShadowToast.getTextOfLatestToast());
        JsonObject paid = payment(Backend.lastPaymentId());
        assertEquals("PENDING", paid.get("status").getAsString());
        assertEquals(500, paid.get("amount").getAsInt());
        // The payment page on the content host shows the target number spaced out and the card
        // number masked.
        String page = Ui.page("content", "pay/" + Backend.lastPaymentId());
        assertTrue(page.contains("+7 701 987 65 43"));
        assertTrue(page.contains("4400 43** **** 1234"));
    }

    @Test
    public void deletingAnotherCardKeepsTheChosenOne() {
        View form = openTopUp().requireView();
        RecyclerView cards = form.findViewById(R.id.recycler_view);
        Ui.tapRow(cards, 1, R.id.item);
        Ui.tapRow(cards, 0, R.id.tvDelete);
        Ui.tapDialog(DialogInterface.BUTTON_POSITIVE);
        // One card is left, and paying still opens the web page, so card 1 stayed chosen.
        assertEquals(1, cards.getAdapter().getItemCount());
        ((EditText) form.findViewById(R.id.amount)).setText("1000");
        form.findViewById(R.id.pay).performClick();

        assertEquals(AccountPayActivity.class, app.settle(4000, 2000).getClass());
    }
}
