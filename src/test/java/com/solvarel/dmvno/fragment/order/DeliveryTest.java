/*
 * Robolectric tests cover the delivery part of ordering: courier, pickup point, own SIM or eSIM,
 * and filling and validating the contact and address form. Each test first builds the order at the
 * backend with OrderTest helpers such as orderWithNumber and courierOrder. launch then opens
 * whatever stage the order is in. After each click the test checks both the fragment on top and
 * the order as the backend now holds it. The local helpers find the shown fragment of a given type
 * and flatten a RecyclerView's rows into their texts by binding every row themselves.
 */
package com.solvarel.dmvno.fragment.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.dmvno.ViewIds;
import com.solvarel.dmvno.activity.MapsActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.esim.ESIMDescriptionFragment;
import com.solvarel.dmvno.fragment.order.pickup.OrderAddressesFragment;
import com.solvarel.dmvno.fragment.order.pickup.OrderMapsFragment;
import com.solvarel.dmvno.fragment.order.status.OrderStatusInfoFragment;
import com.solvarel.dmvno.fragment.sim.SIMCardPreScanFragment;
import com.solvarel.dmvno.model3.OrderRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 4–6 of ordering: delivery type, pickup point, delivery intro and address. */
public class DeliveryTest extends OrderTest {

    @Test
    public void courierDeliveryIsStoredAndItsIntroLeadsToTheAddressForm() {
        // orderWithNumber leaves the order at stage DELIVERY_TYPE, so launching opens the
        // delivery-type choice.
        int id = orderWithNumber("7071234502");
        launch();
        assertTrue(top() instanceof OrderDeliveryTypeFragment);

        // The backend stores the courier choice as soon as it is tapped, before any address
        // exists, so getDeliveryType already reads COURIER.
        click(ViewIds.delivery);
        assertEquals("COURIER", backendOrder(id).getDeliveryType());
        assertTrue(top() instanceof OrderPreDeliveryInfoFragment);

        click(ViewIds.next);
        assertTrue(top() instanceof OrderDeliveryInfoFragment);
        // PHONE is kept without a plus sign, and the account field shows it with one.
        assertEquals("+" + PHONE, ((TextView) view(ViewIds.account)).getText().toString());
    }

    @Test
    public void theAddressEnteredIsShownForReview() {
        // courierOrder has already stored COURIER, so launch skips both the type choice and the
        // intro and opens the address form directly.
        courierOrder();
        launch();
        assertTrue(top() instanceof OrderDeliveryInfoFragment);

        fillAddressForm("Anna Lee");
        click(ViewIds.next);
        assertTrue(top() instanceof OrderStatusInfoFragment);
        // texts binds every row itself, so rows that are not laid out are read as well.
        List<String> rows = texts((RecyclerView) view(ViewIds.info_view));
        assertTrue(rows.toString(), rows.contains("Anna Lee"));
        assertTrue(rows.toString(), rows.contains("+" + PHONE));
        // fillAddressForm enters street, house and flat separately, and the review shows them
        // joined with commas in a single row.
        assertTrue(rows.toString(), rows.contains("Abay, 10, 5"));
        // The ordered number "7071234502" is shown in full as "+77071234502".
        assertTrue(texts((RecyclerView) view(ViewIds.details_view)).contains("+77071234502"));
        assertEquals(View.VISIBLE, view(ViewIds.confirm).getVisibility());
    }

    @Test
    public void theReviewShowsTheNumbersPriceInWholeTenge() {
        int id = orderWithNumber("7071212121");
        // This is the same update that courierOrder makes, done by hand because the number differs
        // here.
        update(id, new OrderRequest("DELIVERY_TYPE", "COURIER", null));
        launch();
        fillAddressForm("Anna Lee");
        click(ViewIds.next);
        // The expected details row has no decimals and ends with the tenge sign (U+20B8).
        assertTrue(texts((RecyclerView) view(ViewIds.details_view)).contains("New number for 2000 \u20B8"));
    }

    /** A slot picked for one delivery day is dropped when another day is picked. */
    @Test
    public void anotherDeliveryDayDropsTheSlotPickedForTheFirst() {
        courierOrder();
        launch();
        fillAddressForm("Anna Lee");
        // fillAddressForm picked the first slot of day 0, so the period field has text before the
        // day changes.
        assertTrue(((TextView) view(ViewIds.period)).getText().length() > 0);

        // pickDeliveryDay(1) picks the second offered day that is not a Sunday. The slot already
        // chosen belonged to day 0, so the period field must be emptied.
        pickDeliveryDay(1);
        assertEquals("", ((TextView) view(ViewIds.period)).getText().toString());
    }

    /** A replacement SIM by courier: the same address form, in the process screen, leads to its review. */
    @Test
    public void aReplacementSimsAddressLeadsToItsReview() {
        signIn("77011234567");
        // Intent and Bundle are written fully qualified because this file does not import them.
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", "REPLACE_SIM_CARD");
        intent.putExtra("FORM_DATA", new android.os.Bundle());
        app.start(intent);
        settle();
        // In the REPLACE_SIM_CARD form, the deliver button leads to the same address form used for
        // orders.
        click(com.solvarel.izi.R.id.deliver);

        fillAddressForm("Anna Lee");
        click(ViewIds.next);
        assertTrue(app.describe(), top() instanceof OrderStatusInfoFragment);
    }

    @Test
    public void theAddressFormFlagsEmptyFieldsAOneWordNameAndARepeatedNumber() {
        courierOrder();
        launch();
        // Pressing next on the empty form runs validation, and the screen stays on the form.
        click(ViewIds.next);
        assertTrue(top() instanceof OrderDeliveryInfoFragment);
        // A field's error sits on its TextInputLayout, two parents up from the edit text, because
        // the layout wraps the text in an inner frame.
        for (int field : new int[]{ViewIds.fieldName, ViewIds.city, ViewIds.street, ViewIds.house, ViewIds.date, ViewIds.period}) {
            assertNotNull(((TextInputLayout) view(field).getParent().getParent()).getError());
        }
        // The flat field is optional, so it is the only one without an error.
        assertNull(((TextInputLayout) view(ViewIds.flat).getParent().getParent()).getError());

        // A one-word name passes the per-field checks but is rejected with the full-name toast.
        fillAddressForm("Anna");
        click(ViewIds.next);
        assertTrue(top() instanceof OrderDeliveryInfoFragment);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.solvarel.izi.R.string.error_full_name), ShadowToast.getTextOfLatestToast());

        ((TextView) view(ViewIds.fieldName)).setText("Anna Lee");
        ((TextView) view(ViewIds.fieldPhone)).setText("+" + PHONE);
        // With a full name but an extra phone equal to the account's own number, the form is
        // rejected with the different-numbers toast and stays open.
        click(ViewIds.next);
        assertTrue(top() instanceof OrderDeliveryInfoFragment);
        assertEquals(RuntimeEnvironment.getApplication().getString(com.solvarel.izi.R.string.error_different_numbers), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickupPointsOfTheChosenCityAreOnTheMapAndListedNearestFirst() {
        Application application = RuntimeEnvironment.getApplication();
        // Both location permissions and a last known GPS fix give the map screen a position to
        // measure distances to the points from.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.238);
        here.setLongitude(76.945);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        int id = orderWithNumber("7071234502");
        launch();

        // Choosing pickup and then the first city from the dialog stores SELF_DELIVERY and opens
        // MapsActivity.
        click(ViewIds.pickup);
        pick(0);
        settle();
        assertTrue(app.current() instanceof MapsActivity);
        assertEquals("SELF_DELIVERY", backendOrder(id).getDeliveryType());

        OrderMapsFragment mapScreen = screen(OrderMapsFragment.class);
        // A one-element array lets the getMapAsync lambda hand out the map. The settle that
        // follows runs that callback.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) mapScreen.getChildFragmentManager().findFragmentById(ViewIds.map)).getMapAsync(m -> map[0] = m);
        settle();
        List<String> titles = new ArrayList<>();
        for (Marker m : map[0].getMarkers()) titles.add(m.getTitle());
        // Markers are placed in this order, which the list page below also uses.
        assertEquals(Arrays.asList("Dostyk Plaza", "Abay avenue office"), titles);
        // Tapping the second marker opens the description panel with that point's name and its
        // distance from the fix set above.
        map[0].performMarkerClick(map[0].getMarkers().get(1));
        View panel = mapScreen.getView();
        assertEquals(View.VISIBLE, panel.findViewById(ViewIds.description).getVisibility());
        assertEquals("Abay avenue office", ((TextView) panel.findViewById(ViewIds.fieldName)).getText().toString());
        assertEquals("7.8 km", ((TextView) panel.findViewById(ViewIds.distance)).getText().toString());

        ((ViewPager) app.current().findViewById(ViewIds.viewpager)).setCurrentItem(1);
        // After the pager switches to the list page (index 1), settling lets the list fragment
        // bind its rows.
        settle();
        List<String> listed = texts((RecyclerView) screen(OrderAddressesFragment.class).getView().findViewById(ViewIds.recycler_view));
        // names keeps only the point names from the flattened row texts, so other texts in the
        // rows do not affect the order being compared.
        assertEquals(Arrays.asList("Dostyk Plaza", "Abay avenue office"), names(listed));

        // Opened again, the app goes on to scanning the SIM picked up at the point.
        launch();
        assertTrue(top() instanceof SIMCardPreScanFragment);
    }

    @Test
    public void aPointTappedBeforeAnyLocationFixShowsItsPanelWithoutDistance() {
        // tapPickupPoint grants no location permission and sets no fix, so the panel's distance
        // stays empty.
        View panel = tapPickupPoint(1);
        assertEquals("Abay avenue office", ((TextView) panel.findViewById(ViewIds.fieldName)).getText().toString());
        assertEquals("", ((TextView) panel.findViewById(ViewIds.distance)).getText().toString());
    }

    @Test
    public void withOnlyApproximateLocationTheTappedPointShowsItsDistance() {
        Application application = RuntimeEnvironment.getApplication();
        // Only coarse permission is granted here, yet the expected distance equals the one seen
        // with fine permission.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(43.238);
        here.setLongitude(76.945);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        View panel = tapPickupPoint(1);
        assertEquals("7.8 km", ((TextView) panel.findViewById(ViewIds.distance)).getText().toString());
    }

    /** Orders a number, picks the first city for pickup, taps the map's marker at the index and returns the map screen. */
    private View tapPickupPoint(int index) {
        orderWithNumber("7071234502");
        launch();
        click(ViewIds.pickup);
        pick(0);
        settle();
        OrderMapsFragment mapScreen = screen(OrderMapsFragment.class);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) mapScreen.getChildFragmentManager().findFragmentById(ViewIds.map)).getMapAsync(m -> map[0] = m);
        settle();
        // index counts in getMarkers order, which is the order the markers were placed in.
        map[0].performMarkerClick(map[0].getMarkers().get(index));
        return mapScreen.getView();
    }

    @Test
    public void haveSimGoesStraightToTheSimScan() {
        int id = orderWithNumber("7071234502");
        launch();
        // The eSIM option stays hidden unless the device's EuiccManager reports that eSIM is
        // enabled.
        assertEquals(View.GONE, view(ViewIds.esim).getVisibility());
        // HAS_SIM is stored, and the app goes straight to the SIM scan with no address or pickup
        // step.
        click(ViewIds.have_sim);
        assertEquals("HAS_SIM", backendOrder(id).getDeliveryType());
        assertTrue(top() instanceof SIMCardPreScanFragment);
    }

    @Test
    public void eSimIsOfferedWhereTheDeviceHasOneAndLeadsToItsDescription() {
        EuiccManager euicc = (EuiccManager) RuntimeEnvironment.getApplication().getSystemService(Context.EUICC_SERVICE);
        // Enabling the shadow EuiccManager is what makes the eSIM option visible after launch.
        shadowOf(euicc).setIsEnabled(true);
        int id = orderWithNumber("7071234502");
        launch();
        assertEquals(View.VISIBLE, view(ViewIds.esim).getVisibility());

        // The activation button sits in the latest dialog the screen showed, not in the fragment
        // view, so the test reaches it through ShadowDialog.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.activate_esim).performClick();
        settle();
        assertEquals("HAS_ESIM", backendOrder(id).getDeliveryType());
        assertTrue(app.current() instanceof ProcessActivity);
        assertTrue(top() instanceof ESIMDescriptionFragment);
    }

    /** The shown fragment of a type. */
    private <T> T screen(Class<T> type) {
        // shown() lists fragments, children included, in the order they were opened, and the first
        // one of the type is returned. A missing screen fails the test with the type's name.
        for (androidx.fragment.app.Fragment f : shown()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("not shown: " + type.getName());
    }

    /** Every text of the list's rows, binding each row as the list does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> texts(RecyclerView list) {
        // The raw adapter type is used because the list's adapter class varies. Each position gets
        // a fresh holder of its own view type and is bound there, so every item is read whether or
        // not it is on screen.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A TextView contributes its text, and a ViewGroup is walked child by child, so texts come
        // out in depth-first layout order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    private static List<String> names(List<String> texts) {
        List<String> out = new ArrayList<>();
        // Only the two point names expected on the map are kept, in the order they appear.
        for (String t : texts) if (t.equals("Dostyk Plaza") || t.equals("Abay avenue office")) out.add(t);
        return out;
    }
}
