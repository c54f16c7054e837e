package com.solvarel.dmvno.fragment.order;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.model.golden_number.SelectNumber;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.model3.OrderRequest;
import com.solvarel.dmvno.repository2.NumberOrderRepository;
import com.solvarel.dmvno.repository2.PurchaseRepository;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the ordering tests: a new subscriber signs in, and the order is built at the stand-in
 * backend through the app's own repositories, as the tariff constructor and the earlier screens
 * leave it (ORDER_ID stored as the constructor stores it). The app is then entered through its
 * launcher, which opens the order's stage.
 */
public abstract class OrderTest extends AppTest {
    protected static final String PHONE = "77015550000";

    /** Signs in a new subscriber and creates an order with the constructor's default offers. */
    protected int newOrder() {
        signIn(PHONE);
        Order order = await(new PurchaseRepository(RuntimeEnvironment.getApplication())
                .getSubscription(PHONE, new OrderDraft(new String[]{"data-15", "voice-100", "sms-50"})));
        prefs().edit().putInt("ORDER_ID", order.getId()).commit();
        return order.getId();
    }

    /** Sends an order update as the ordering screens send it. */
    protected void update(int orderId, OrderRequest request) {
        await(new PurchaseRepository(RuntimeEnvironment.getApplication()).changeSubscription(PHONE, orderId, request));
    }

    /** A new order whose free number has been chosen: the next stage is DELIVERY_TYPE. */
    protected int orderWithNumber(String number) {
        int id = newOrder();
        update(id, new OrderRequest(new SelectNumber(number, "DELIVERY_TYPE", "NEW")));
        return id;
    }

    /** A courier order whose contact and address are still to be entered (stage DELIVERY_INFO). */
    protected int courierOrder() {
        int id = orderWithNumber("7071234502");
        update(id, new OrderRequest("DELIVERY_TYPE", "COURIER", null));
        return id;
    }

    /** Fills the contact and address form as a user does: typed fields and the three pickers. */
    protected void fillAddressForm(String name) {
        ((TextView) view(ViewIds.fieldName)).setText(name);
        view(ViewIds.city).performClick();
        pick(0);
        ((TextView) view(ViewIds.street)).setText("Abay");
        ((TextView) view(ViewIds.house)).setText("10");
        ((TextView) view(ViewIds.flat)).setText("5");
        pickDeliveryDay(0);
        view(ViewIds.period).performClick();
        pick(0);
    }

    /** Picks the index-th offered delivery day that isn't a Sunday, the backend's day without time slots. */
    protected void pickDeliveryDay(int index) {
        view(ViewIds.date).performClick();
        settleUi();
        DatePickerDialog picker = null;
        for (Fragment f : shown()) if (f instanceof DatePickerDialog) picker = (DatePickerDialog) f;
        List<Calendar> days = new ArrayList<>();
        for (Calendar c : picker.getSelectableDays()) if (c.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) days.add(c);
        Calendar day = days.get(index);
        picker.onDayOfMonthSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getDialog().findViewById(com.solvarel.izi.R.id.mdtp_ok).performClick();
        settleUi();
    }

    /** The order as the backend holds it now. */
    protected Order backendOrder(int orderId) {
        return await(new NumberOrderRepository(RuntimeEnvironment.getApplication()).getService(PHONE, orderId));
    }

    /** Starts the app from its launcher and lets it reach its screen. */
    protected void launch() {
        app.launch(null);
        settle();
    }

    protected void settle() {
        app.settle(20_000, 2_500);
    }

    /** Lets a step that stays on the device (a dialog, a picker) finish. */
    protected void settleUi() {
        app.settle(2_000, 300);
    }

    /** The fragments shown, in the order they were opened. */
    protected List<Fragment> shown() {
        List<Fragment> all = new ArrayList<>();
        collect(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments(), all);
        return all;
    }

    /** The topmost screen shown (the one opened last; dialogs aside). */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T top() {
        List<Fragment> all = shown();
        for (int i = all.size() - 1; i >= 0; i--) if (!(all.get(i) instanceof DialogFragment)) return (T) all.get(i);
        return null;
    }

    /** How many screens of a type are open. */
    protected int count(Class<?> type) {
        int n = 0;
        for (Fragment f : shown()) if (type.isInstance(f)) n++;
        return n;
    }

    protected View view(int id) {
        return top().getView().findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        settle();
    }

    private static void collect(List<Fragment> fragments, List<Fragment> out) {
        for (Fragment f : fragments) {
            if (f.isAdded() && !f.isHidden() && f.getView() != null) {
                out.add(f);
                collect(f.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    /** Picks item n of the single-choice dialog shown last. */
    protected void pick(int n) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        shadowOf(list).performItemClick(n);
        settleUi();
    }
}
