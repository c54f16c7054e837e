/*
 * Drives both SIM replacement paths on the account harness. On the held-SIM path, the test grants
 * the camera and starts the app, then opens the replacement screen. It lets the scanner fragment
 * see one QR frame through DeviceCamera, confirms, and checks the balance and the way back. The
 * delivery path checks the courier order the backend recorded.
 */
package com.solvarel.dmvno.fragment.replace_sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.notbytes.barcode_reader.BarcodeReaderFragment;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.dmvno.fragment.sim.DeviceCamera;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Replacing the SIM card: with a new SIM the user holds (scanned, then the old one is blocked) or
 * one delivered. The replacement screen opens with an empty bundle, as the personal-data screen
 * opens it when no replacement is under way.
 */
public class ReplaceSIMTest extends AccountScreenTest {

    private String form() {
        return ((ProcessActivity) app.current()).getFormName();
    }

    /**
     * Walks the fragment tree breadth first: pop takes from the head, and children are added at
     * the tail. It only descends into added fragments and fails at once rather than waiting for
     * the fragment to appear.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        Deque<Fragment> todo = new ArrayDeque<>(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.pop();
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName() + " on " + app.describe());
    }

    @Test
    public void aNewSimInHandIsScannedAndReplacesTheOldOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signIn("77011234567");
        // Launching first leaves the personal area beneath the process screen, which the back
        // press at the end is expected to reveal.
        app.launch(null);
        settle();
        open("REPLACE_SIM_CARD", new Bundle());
        click(R.id.have_sim);
        assertEquals("PRE_SIM", form());
        assertEquals("RECEIVER", ((ProcessActivity) app.current()).getFormData().getString("SIM_REPLACE_CASE"));

        click(R.id.start);
        // DeviceCamera finds the camera the scanner fragment holds in a field. It feeds one frame
        // with the QR of the SIM link, whose last 14 characters are the code the screen then
        // shows.
        DeviceCamera.showQr(DeviceCamera.openedBy(fragment(BarcodeReaderFragment.class)), "https://operator.example/sim/40177123456789");
        app.settle(20_000, 2_000);
        assertTrue(texts(), texts().contains("New SIM card 40177123456789 is ready to replace the old one"));

        click(R.id.start);
        assertEquals("SIM_REPLACE_STATUS", form());
        // The expected balance is written as 2500 less 500, so the dashboard must read 2000 after
        // the replacement.
        assertEquals(2500 - 500, backend("account/77011234567/77011234567/dashboard").getAsJsonObject().get("balance").getAsInt());
        click(R.id.back);
        assertTrue(app.describe(), app.current() instanceof PersonalAreaActivity);
    }

    @Test
    public void aDeliveredSimIsOrderedAndAsksForTheContactDetails() {
        signIn("77011234567");
        open("REPLACE_SIM_CARD", new Bundle());
        click(R.id.deliver);
        assertEquals("CONTACT_INFO", form());
        // Both paths record the same SIM_REPLACE_CASE value.
        assertEquals("RECEIVER", ((ProcessActivity) app.current()).getFormData().getString("SIM_REPLACE_CASE"));
        // Choosing delivery alone is expected to leave a courier SIM order for the signed-in
        // number in the backend.
        JsonObject order = backend("account/77011234567/manage/sim-order").getAsJsonObject();
        assertEquals("SIM", order.get("orderType").getAsString());
        assertEquals("COURIER", order.get("deliveryType").getAsString());
        assertEquals("77011234567", order.get("phoneNumber").getAsString());
    }
}
