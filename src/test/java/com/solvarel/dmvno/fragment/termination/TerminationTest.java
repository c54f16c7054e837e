/*
 * Robolectric tests of the contract-termination form in ProcessActivity, reached from the personal
 * area through TERMINATE_WARNING. openForm signs in and walks there, choose opens a picker and
 * taps a row, and form() reads the current form name to check each step. The tests cover a full
 * termination with a refund to another number confirmed by SMS code, the rule that a balance left
 * needs a refund method, and the comment field that only the other reason shows.
 */
package com.solvarel.dmvno.fragment.termination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Terminating the contract, and the rules of its form (reason, refund of the balance). */
public class TerminationTest extends AccountScreenTest {

    /**
     * Casts the current activity, so call it only while a ProcessActivity is in front.
     */
    private String form() {
        return ((ProcessActivity) app.current()).getFormName();
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private int balance(String phone) {
        // Reads the dashboard JSON the backend keeps for the number on its own account and returns
        // its balance field as an int.
        return backend("account/" + phone + "/" + phone + "/dashboard").getAsJsonObject().get("balance").getAsInt();
    }

    /** From the personal area (which keeps the balance) to the termination form. */
    private void openForm(String phone) {
        signIn(phone);
        app.launch(null);
        settle();
        // The warning form comes first, and its start button leads on to the template form checked
        // below.
        open("TERMINATE_WARNING");
        click(R.id.start);
        assertEquals("TERMINATE_TEMPLATE", form());
    }

    private void choose(int choiceId, String item) {
        // The first click opens the chooser for that field, and the row with matching text is then
        // tapped in its list.
        click(choiceId);
        clickRowWithText(R.id.choice_view, item);
    }

    @Test
    public void contractIsTerminatedAndTheBalanceRefundedToAnotherNumber() {
        openForm("77011234567");
        choose(R.id.choice_item_view, str(R.string.voice_quality));
        choose(R.id.choice_refund_view, str(R.string.izi_client));
        type(R.id.fieldPhone, "+77019876543");
        click(R.id.next);
        // The positive button confirms the termination and leads to the SMS form.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("SMS", form());

        type(R.id.sms, Backend.lastCode());
        settle();
        assertEquals("TERMINATE_RESPONSE", form());
        assertTrue(texts(), texts().contains("Contract for +7 701 123 45 67 is terminated"));
        assertEquals(800 + 2500, balance("77019876543"));

        click(R.id.back_to_main);
        assertTrue(app.describe(), app.current() instanceof PersonalAreaActivity);
    }

    @Test
    public void aBalanceLeftNeedsWhereToRefundIt() {
        openForm("77011234567");
        assertTrue(shown(R.id.balance_transfer_block));
        choose(R.id.choice_item_view, str(R.string.voice_quality));
        click(R.id.next);
        // With a balance and no refund choice, no confirmation dialog opens; a toast asks to fill
        // all fields instead.
        assertNull(dialog());
        assertEquals(str(R.string.error_fill_all_fields), ShadowToast.getTextOfLatestToast());

        // Choosing the bank card shows the card field and hides the phone field.
        choose(R.id.choice_refund_view, str(R.string.bank_card));
        assertTrue(shown(R.id.card_layout));
        assertEquals(View.GONE, view(R.id.phone_layout).getVisibility());
        type(R.id.card, "4400430000001234");
        click(R.id.next);
        assertTrue(texts(), texts().contains(str(R.string.termination_question)));
    }

    @Test
    public void otherReasonAsksForAComment() {
        openForm("77019876543");
        assertEquals(View.GONE, view(R.id.comment_layout).getVisibility());
        // The comment field shows only for the other reason and hides again once another reason is
        // picked.
        choose(R.id.choice_item_view, str(R.string.other));
        assertTrue(shown(R.id.comment_layout));
        choose(R.id.choice_item_view, str(R.string.support2));
        assertEquals(View.GONE, view(R.id.comment_layout).getVisibility());
    }
}
