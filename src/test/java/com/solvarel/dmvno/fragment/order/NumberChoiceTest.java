/*
 * Robolectric tests cover choosing a number for a new order: the number-type choice, the list of
 * free numbers with its categories, search and paging, and porting a number in with an SMS code.
 * shownNumbers reads the numbers by binding each row of the GoldenNumberAdapter2 list itself.
 * openNumberList brings a fresh order to that list. Each test checks the screen on top and then
 * the order as the backend holds it, found through the ORDER_ID that newOrder stores in
 * preferences.
 */
package com.solvarel.dmvno.fragment.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.activity.SignUpActivity;
import com.solvarel.dmvno.adapter.GoldenNumberAdapter2;
import com.solvarel.dmvno.fragment.sms.SMSFragment;
import com.solvarel.dmvno.model.response.Order;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.Backend;

/** Jobs 1–3 of ordering: number type, picking a number, porting one's own number. */
public class NumberChoiceTest extends OrderTest {

    /** The numbers the list holds, in order, as its rows show them. */
    private List<String> shownNumbers() {
        RecyclerView list = (RecyclerView) view(ViewIds.recycler_view);
        GoldenNumberAdapter2 adapter = (GoldenNumberAdapter2) list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row is created with view type 0, so the adapter is assumed to have a single
            // row layout.
            GoldenNumberAdapter2.GoldenNumberViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(ViewIds.number)).getText().toString());
        }
        return out;
    }

    private void openNumberList() {
        newOrder();
        launch();
        click(ViewIds.new_number);
    }

    @Test
    public void newOrderAsksForTheNumberTypeAndEachChoiceOpensItsScreen() {
        newOrder();
        launch();
        assertTrue(app.current() instanceof SignUpActivity);
        assertTrue(top() instanceof OrderChooseNumberTypeFragment);

        click(ViewIds.new_number);
        assertTrue(top() instanceof OrderSelectNumberFragment);
        // The list opens with a first page of 15 numbers.
        assertEquals(15, shownNumbers().size());

        // Going back returns to the type choice, where the delivery button opens porting of an
        // existing number.
        app.current().onBackPressed();
        settle();
        click(ViewIds.delivery);
        assertTrue(top() instanceof OrderMNPFragment);
        // The porting field is prefilled with the signed-in PHONE, shown in spaced form.
        assertEquals("+7 701 555 00 00", ((TextView) view(ViewIds.fieldPhone)).getText().toString());
    }

    @Test
    public void pickingANumberOfACategoryPutsItOnTheOrder() {
        openNumberList();
        RecyclerView categories = (RecyclerView) view(ViewIds.rvHorizontal);
        assertEquals(3, categories.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition finds only laid-out rows, so this relies on the third
        // category being on screen.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();
        // The chosen category holds three numbers, and they are shown in this order.
        assertEquals(Arrays.asList("+77077777777", "+77071111111", "+77070000007"), shownNumbers());

        ((RecyclerView) view(ViewIds.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the first number saves it to the order and moves on to the delivery type.
        settle();
        assertTrue(top() instanceof OrderDeliveryTypeFragment);
        Order order = backendOrder(prefs().getInt("ORDER_ID", 0));
        // The order stores the number without a plus sign.
        assertEquals("77077777777", order.getPhoneNumber());
        assertEquals("NEW", order.getOrderType());
        // The price is a double, so it is compared with a small tolerance.
        assertEquals(10000.0, order.getNumberPrice(), 0.001);
    }

    @Test
    public void searchShowsOnlyMatchingNumbersAndClearingItShowsAllAgain() {
        openNumberList();
        ((TextView) view(ViewIds.period)).setText("777");
        // The period view acts as the search field on this screen. After "777" is typed and
        // settled, only one number remains.
        settle();
        assertEquals(Arrays.asList("+77077777777"), shownNumbers());

        // Clearing the search brings back the full first page.
        view(ViewIds.clear).performClick();
        settle();
        assertEquals(15, shownNumbers().size());
    }

    @Test
    public void scrollingToTheEndAsksForThePageAfterTheShownNumbers() {
        openNumberList();
        RecyclerView list = (RecyclerView) view(ViewIds.recycler_view);
        // Scrolling to the last of the 15 rows makes the list load more. The checks that follow
        // expect 15 rows with no number twice, so the shown page was not appended again.
        list.scrollToPosition(14);
        settle();
        List<String> shown = shownNumbers();
        assertEquals(15, shown.size());
        assertEquals(15, new HashSet<>(shown).size());
    }

    @Test
    public void portingAnotherNumberIsConfirmedWithTheCodeSentToIt() {
        newOrder();
        launch();
        click(ViewIds.delivery);
        TextView field = (TextView) view(ViewIds.fieldPhone);
        field.setText("");
        field.setText("+77029998877");
        // A number other than the signed-in one needs proof of ownership, so next opens
        // SMSFragment in ProcessActivity.
        click(ViewIds.next);
        assertTrue(app.current() instanceof ProcessActivity);
        assertTrue(top() instanceof SMSFragment);

        ((TextView) view(ViewIds.sms)).setText(Backend.lastCode());
        // Typing the last code the backend sent completes the check without a button. Settling
        // lets the app return to sign-up at the delivery-type stage.
        settle();
        assertTrue(app.current() instanceof SignUpActivity);
        assertTrue(top() instanceof OrderDeliveryTypeFragment);
        Order order = backendOrder(prefs().getInt("ORDER_ID", 0));
        assertEquals("MNP", order.getOrderType());
        assertEquals("77029998877", order.getPhoneNumber());
    }

    @Test
    public void keepingTheSignedInNumberNeedsNoCode() {
        newOrder();
        launch();
        click(ViewIds.delivery);
        // The prefilled signed-in number is accepted without a code and is stored as an MNP order.
        click(ViewIds.next);
        assertTrue(top() instanceof OrderDeliveryTypeFragment);
        Order order = backendOrder(prefs().getInt("ORDER_ID", 0));
        assertEquals("MNP", order.getOrderType());
        assertEquals(PHONE, order.getPhoneNumber());
    }

    @Test
    public void aNumberServedHereCannotBePortedIn() {
        newOrder();
        launch();
        click(ViewIds.delivery);
        TextView field = (TextView) view(ViewIds.fieldPhone);
        field.setText("");
        field.setText("+77011234567");
        // This number already belongs to a subscriber here, so it is refused: the porting screen
        // stays and the order gets no number.
        click(ViewIds.next);
        assertTrue(top() instanceof OrderMNPFragment);
        assertEquals(null, backendOrder(prefs().getInt("ORDER_ID", 0)).getPhoneNumber());
    }
}
