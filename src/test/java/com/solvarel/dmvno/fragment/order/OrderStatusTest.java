/*
 * Robolectric tests cover the order after its address is entered: confirming the review, the
 * status screen that tracks the courier, and changing the address while it is still allowed.
 * confirmedOrder stores contact and delivery details through the repositories, leaving the order
 * already in delivery. The status screen polls the backend, and nextCheck waits past one poll so
 * each stage can be seen in turn.
 */
package com.solvarel.dmvno.fragment.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.fragment.order.status.OrderStatusFragment;
import com.solvarel.dmvno.fragment.order.status.OrderStatusInfoFragment;
import com.solvarel.dmvno.fragment.sim.SIMCardPreScanFragment;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.model3.OrderRequest;

import org.junit.Test;

/** Job 7 of ordering: reviewing and confirming the order, then tracking its delivery. */
public class OrderStatusTest extends OrderTest {

    /** A courier order with its contact and address confirmed: the delivery has begun. */
    private int confirmedOrder() {
        int id = courierOrder();
        // The request carries the contact (PHONE and a name) and the address fields that the form
        // would send. After it, launch opens the status screen instead of the form.
        update(id, new OrderRequest("CONTACT_INFO", PHONE, "Anna Lee", null, 1, "Abay", "10", "5", "2030-01-10", "10:00-14:00"));
        return id;
    }

    /** Waits for the screen's next status check (it checks every 10 s). */
    private void nextCheck() {
        // The wait runs past one 10-second check, so exactly one new status is fetched.
        app.settle(12_000, 11_000);
    }

    private String status() {
        return ((TextView) view(ViewIds.status)).getText().toString();
    }

    @Test
    public void confirmingTheReviewedOrderStartsItsDelivery() {
        int id = courierOrder();
        launch();
        fillAddressForm("Anna Lee");
        ((TextView) view(ViewIds.fieldPhone)).setText("+77019998877");
        // The extra phone differs from PHONE, so the form passes the different-numbers check.
        click(ViewIds.next);
        assertTrue(top() instanceof OrderStatusInfoFragment);

        click(ViewIds.confirm);
        assertTrue(top() instanceof OrderStatusFragment);
        // Counting confirms that a single status screen is open.
        assertEquals(1, count(OrderStatusFragment.class));
        assertEquals("Order accepted", status());
        Order order = backendOrder(id);
        assertEquals("Anna Lee", order.getContactInfo().getName());
        // The additional phone is stored without its plus sign.
        assertEquals("77019998877", order.getContactInfo().getAdditionalPhone());
        assertEquals("Abay", order.getDeliveryInfo().getStreet());
        assertEquals("DELIVERY_STATUS", order.getUsername());
    }

    @Test
    public void confirmingTwiceBeforeTheReplyOpensTheDeliveryOnce() {
        courierOrder();
        launch();
        fillAddressForm("Anna Lee");
        click(ViewIds.next);

        // The second click comes before any settle, while the first confirmation is still waiting
        // for its reply. The test checks that only one status screen results.
        view(ViewIds.confirm).performClick();
        view(ViewIds.confirm).performClick();
        settle();
        assertTrue(top() instanceof OrderStatusFragment);
        assertEquals(1, count(OrderStatusFragment.class));
    }

    @Test
    public void trackingShowsEachStageUntilTheSimIsDelivered() {
        confirmedOrder();
        launch();
        assertTrue(top() instanceof OrderStatusFragment);
        // The first status is courier assigned, and next is visible so the address can still be
        // changed.
        assertEquals("Courier assigned", status());
        assertEquals(View.VISIBLE, view(ViewIds.next).getVisibility());

        nextCheck();
        // At the next stage the courier is on the way and next is hidden. One more check reports
        // delivery, and the app moves on to scanning the SIM.
        assertEquals("Courier is on the way", status());
        assertEquals(View.GONE, view(ViewIds.next).getVisibility());
        nextCheck();
        assertTrue(top() instanceof SIMCardPreScanFragment);
    }

    @Test
    public void theAddressCanBeChangedWhileTheCourierIsAssigned() {
        int id = confirmedOrder();
        launch();
        click(ViewIds.next);
        assertTrue(top() instanceof OrderDeliveryInfoFragment);

        fillAddressForm("Anna Lee");
        ((TextView) view(ViewIds.street)).setText("Dostyk");
        // The changed street goes through review and confirmation again, and the backend then
        // holds the new street along with the same contact.
        click(ViewIds.next);
        click(ViewIds.confirm);
        assertTrue(top() instanceof OrderStatusFragment);
        Order order = backendOrder(id);
        assertEquals("Dostyk", order.getDeliveryInfo().getStreet());
        assertEquals("Anna Lee", order.getContactInfo().getName());
    }
}
