package com.solvarel.dmvno.fragment.sim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.DMVNOApp;
import com.solvarel.dmvno.model.golden_number.SelectNumber;
import com.solvarel.dmvno.model.response.Order;
import com.solvarel.dmvno.model2.ApiClientWithUrl;
import com.solvarel.dmvno.model2.ApiService;
import com.solvarel.dmvno.model3.AddressRequest;
import com.solvarel.dmvno.model3.AmountRequest;
import com.solvarel.dmvno.model3.ImsiRequest;
import com.solvarel.dmvno.model3.OfferAcceptance;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.model3.OrderRequest;
import com.solvarel.dmvno.model3.PersonalData;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Base of the SIM registration tests. A new subscriber orders a new number (7071234501, free) with
 * the 5 GB and 100 minutes bundles (1 480 together) and a SIM in hand; each test brings the order
 * to the step it starts at, through the operator's API as the app's earlier screens call it, then
 * starts the app from its launcher (which stores the session, order id and folders as on a device)
 * and enters the step's screen.
 */
public abstract class SimRegistrationTest extends AppTest {
    protected static final String PHONE = "77015550013";
    protected static final String NUMBER = "7071234501";
    /** What the app reads from the SIM's QR code: its last 14 characters. */
    protected static final String SIM_CODE = "40177123456789";
    protected static final String SIM_QR = "https://operator.example/sim/" + SIM_CODE;

    protected ApiService api;
    protected int orderId;

    /** Orders the number with the given delivery type (HAS_SIM, HAS_ESIM); the order waits at the SIM step. */
    protected void order(String deliveryType) {
        signIn(PHONE);
        api = ApiClientWithUrl.getClient(RuntimeEnvironment.getApplication(), null).create(ApiService.class);
        Order order = api.createOrder(PHONE, new OrderDraft(new String[]{"data-5", "voice-100"})).blockingFirst();
        orderId = order.getId();
        api.updateOrder(PHONE, orderId, new OrderRequest(new SelectNumber(NUMBER, "DELIVERY_TYPE", "NEW"))).blockingFirst();
        api.updateOrder(PHONE, orderId, new OrderRequest("ACCOUNT_INFO", deliveryType, "NEW")).blockingFirst();
    }

    /** The SIM scan step done (as the QR scanner sends it). */
    protected void simScanned() {
        api.scanSim(PHONE, orderId, new ImsiRequest(SIM_CODE)).blockingFirst();
    }

    /**
     * The document step done, as the document scan leaves it: the personal data and the document
     * photo uploaded, and the data kept in the app for the address screen.
     */
    protected void documentRead() {
        PersonalData data = new PersonalData("ALIYA", "SATPAYEVA", "MARATOVNA", "900517450123", "1990-05-17", "F",
                "ID", "043210987", "MVD RK", "2031-01-01", "2021-01-01", "KAZ");
        api.uploadFileToUrl(String.format("/account/%s/registration/document/%s", PHONE, orderId), data).blockingFirst();
        upload("docfront", photo(0xff808080));
        DMVNOApp.Companion.setPersonalData(data);
        prefs().edit().putString("FULL_NAME", "SATPAYEVA ALIYA MARATOVNA").apply();
    }

    /** The face check step done (selfie uploaded and matched with the document). */
    protected void faceMatched() {
        upload("facephoto", photo(0xffa0a0a0));
        assertEquals(Boolean.TRUE, api.getFaceMatch(PHONE, orderId).blockingGet());
    }

    /** The registration address given (Almaty, Abay 10). */
    protected void addressGiven() {
        api.postToUrl(String.format("/account/%s/registration/address/%s", PHONE, orderId), new AddressRequest("Almaty", "Abay", "10")).blockingFirst();
    }

    /** The contract signed and agreed. */
    protected void contractSigned() {
        upload("contractsign", photo(0xff000000));
        api.submitAgreement(PHONE, orderId, new OfferAcceptance(true)).blockingFirst();
    }

    /** The order total paid on the payment page. */
    protected void paid() {
        api.submitRegistrationPayment(PHONE, orderId, new AmountRequest(1480.0)).blockingFirst();
        backend.Backend.markPaid(backend.Backend.lastPaymentId());
    }

    protected void upload(String type, byte[] jpeg) {
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), jpeg);
        api.uploadRegistrationFile(PHONE, type, MultipartBody.Part.createFormData("file", type + ".jpg", body)).blockingFirst();
    }

    protected static byte[] photo(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * The registration status the operator holds for the order (read as the app's status check
     * reads it, which moves an activation under way on by one step).
     */
    protected String registrationStatus() {
        return api.getActivation(PHONE, orderId).blockingFirst().getStatus();
    }

    /** Starts the app from its launcher with the camera allowed and lets it reach its screen. */
    protected Activity launch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.launch(null);
        return app.settle(30_000, 3_000);
    }

    /** Opens a form as IntentNavigator does and lets it run. */
    protected Activity open(Class<? extends Activity> host, String form, Bundle data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), host);
        intent.putExtra("FORM_NAME", form);
        intent.putExtra("PROCESS_TITLE", form);
        intent.putExtra("FORM_DATA", data);
        app.start(intent);
        return app.settle(20_000, 3_000);
    }

    protected Activity click(int id) {
        view(id).performClick();
        return app.settle(20_000, 3_000);
    }

    /** The view of the id on the screen on top: in the fragment added last that has one. */
    protected View view(int id) {
        java.util.List<Fragment> all = new java.util.ArrayList<>();
        if (app.current() instanceof FragmentActivity) {
            collect(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments(), all);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            View found = all.get(i).getView() == null ? null : all.get(i).getView().findViewById(id);
            if (found != null) return found;
        }
        View view = app.current().findViewById(id);
        if (view == null) throw new AssertionError("no view " + id + " on " + app.describe());
        return view;
    }

    private static void collect(java.util.List<Fragment> fragments, java.util.List<Fragment> out) {
        for (Fragment f : fragments) {
            if (!f.isAdded() || f.isHidden()) continue;
            out.add(f);
            collect(f.getChildFragmentManager().getFragments(), out);
        }
    }

    /** Lets the app run until the condition holds (at most 40 s: the polls of some screens take 10 s). */
    protected void until(String what, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " on " + app.describe());
            app.settle(500, 200);
        }
    }

    /** The visible fragment of the given type on the top activity (searched through child fragments), once there. */
    protected <T extends Fragment> T fragment(Class<T> type) {
        until(type.getSimpleName(), () -> find(type) != null);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        if (!(app.current() instanceof FragmentActivity)) return null;
        Deque<Fragment> todo = new ArrayDeque<>(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.pop();
            if (type.isInstance(f) && f.isAdded() && !f.isHidden()) return type.cast(f);
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return null;
    }

    /** The top activity, once it is of the given type. */
    protected <T extends Activity> T activity(Class<T> type) {
        until(type.getSimpleName(), () -> type.isInstance(app.current()));
        return type.cast(app.current());
    }

    /** The last toast, once it says the text. */
    protected void toast(String text) {
        until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The text of the view, once it reads the given one. */
    protected void shows(int id, String text) {
        until("text " + text, () -> text.equals(text(id)));
    }

    protected String text(int id) {
        return ((android.widget.TextView) view(id)).getText().toString();
    }
}
