/*
 * Drives the app's repositories and util/ErrorHandler against the backend from AppTest, then
 * checks the request headers the backend last saw, the toasts, the stored preferences and the
 * activities the app starts. Before and after each test, dropClients clears the three client
 * classes' fields, so every test builds its clients afresh for the current host. The no-connection
 * test depends on this to point the clients at a port nobody listens on. Activity starts arrive
 * asynchronously, so nextActivity keeps running the main looper until one is queued.
 */
package com.solvarel.dmvno.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.LaunchScreenActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.model.response.LoginResponse;
import com.solvarel.dmvno.model3.OrderDraft;
import com.solvarel.dmvno.repository2.OfferRepositoryImpl;
import com.solvarel.dmvno.repository2.PurchaseRepository;
import com.solvarel.dmvno.util.ErrorHandler;
import com.solvarel.izi.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import backend.Backend;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The request and response rules of the three REST clients, through the app's own
 * repositories against the stand-in backend at dmvno.host.api: which client sends the session,
 * and what util/ErrorHandler makes of an error body (401, 423) or of no connection.
 */
public class RequestRulesTest extends AppTest {
    /**
     * Phone number used both to sign in and as the account in repository calls.
     */
    private static final String SUBSCRIBER = "77011234567";
    private Application context;

    /** The clients are built once per process; each test starts with none, as a new process would. */
    @Before
    @After
    public void dropClients() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Only non-primitive fields are cleared, because set(null, null) cannot put null into a
        // primitive; the null target means every such field must be static for the call to
        // succeed.
        for (Class<?> client : new Class<?>[]{ApiClient.class, ApiClientWithUrl.class, RetrofitClient.class}) {
            for (java.lang.reflect.Field field : client.getDeclaredFields()) {
                if (!field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    @Test
    public void onlyTheAuthClientSendsTheStoredSession() {
        OfferRepositoryImpl offers = new OfferRepositoryImpl(context);
        // Nothing has been signed in yet, so neither session header should appear, while the fixed
        // User-Agent is still sent.
        await(offers.getOffer()); // ApiClientWithUrl, before sign-in
        Headers sent = Backend.lastHeaders("api");
        assertNull(sent.get("Authorization"));
        assertNull(sent.get("hashedacc"));
        assertEquals("Android", sent.get("User-Agent"));

        signIn(SUBSCRIBER);
        await(offers.getOffer());
        sent = Backend.lastHeaders("api");
        // After signIn the same client adds the stored access token behind "Bearer " and the
        // stored ENC_LOGIN value as hashedacc.
        assertEquals("Bearer " + prefs().getString("ACCESS_TOKEN", null), sent.get("Authorization"));
        assertEquals(prefs().getString("ENC_LOGIN", null), sent.get("hashedacc"));
        assertEquals("application/json", sent.get("Accept"));

        // A signed-in session is stored at this point, yet this client still leaves out
        // Authorization.
        await(offers.getOfferTitle()); // RetrofitClient
        sent = Backend.lastHeaders("api");
        assertNull(sent.get("Authorization"));
        assertEquals("application/json", sent.get("Accept"));

        // The refresh token is passed in as an argument here, and the request still carries no
        // Authorization header.
        await(offers.fetchOffers(prefs().getString("REFRESH_TOKEN", null), SUBSCRIBER, null)); // ApiClient
        sent = Backend.lastHeaders("api");
        assertNull(sent.get("Authorization"));
        assertEquals("Android", sent.get("User-Agent"));
    }

    @Test
    public void refusedRefreshEndsTheSessionAndRelaunches() {
        signIn(SUBSCRIBER);
        // A refresh token the backend refuses; the answer carries the throwable instead of data.
        LoginResponse answer = await(new OfferRepositoryImpl(context).fetchOffers("expired", SUBSCRIBER, null));

        assertNotNull(answer.getThrowable());
        assertEquals("Session expired, please sign in again", ShadowToast.getTextOfLatestToast());
        // isEmpty accepts both a removed key (null) and a blanked one (""), so either way of
        // clearing the session passes.
        for (String key : new String[]{"STATE", "ACCESS_TOKEN", "REFRESH_TOKEN", "PHONE"}) {
            assertTrue(key, TextUtils.isEmpty(prefs().getString(key, null)));
        }
        Intent next = nextActivity();
        assertEquals(LaunchScreenActivity.class.getName(), next.getComponent().getClassName());
        // Only the CLEAR_TASK bit is tested, so other flags such as NEW_TASK may be set alongside
        // it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void simCardsRunOutOpensTheirScreenWithTheServersText() {
        signIn(SUBSCRIBER);
        // Zero stock on the backend makes the subscription order come back with the out-of-SIM
        // error checked below.
        Backend.stock(0, 0);
        // The result is not returned; it shows up only as the activity the error handling starts.
        new PurchaseRepository(context).getSubscription(SUBSCRIBER, new OrderDraft("SIM", "CONTACT_INFO", "COURIER"));

        Intent next = nextActivity();
        assertEquals(ProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SIM_HAVE_ENDED", next.getStringExtra("FORM_NAME"));
        // The server's text reaches both the form's data bundle and the toast.
        assertEquals("SIM cards have run out, please try later", next.getBundleExtra("FORM_DATA").getString("TEXT"));
        assertEquals("SIM cards have run out, please try later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorWithAnEmptyErrorListShowsTheGenericText() {
        // The body has a code but an empty errors list, so there is no server message to show and
        // the generic connection text is expected.
        ResponseBody body = ResponseBody.create(MediaType.get("application/json"), "{\"code\":\"400\",\"errors\":[]}");
        ErrorHandler.handleErrorWithToast(context, new HttpException(Response.error(400, body)), null);
        assertEquals(context.getString(R.string.error_server_connecting), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noConnectionOpensTheErrorView() throws Exception {
        signIn(SUBSCRIBER);
        int closed;
        // Port 0 lets the system pick a free loopback port; the try block closes the socket,
        // leaving a port that refuses connections.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // Clients read this host when they are built, which is why dropClients runs again right
        // after it.
        System.setProperty("dmvno.host.api", "http://127.0.0.1:" + closed + "/");
        dropClients();
        new PurchaseRepository(context).getSubscription(SUBSCRIBER, new OrderDraft("SIM", "CONTACT_INFO", "COURIER"));

        Intent next = nextActivity();
        assertEquals(ProcessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ERROR_VIEW", next.getStringExtra("FORM_NAME"));
    }

    /** Runs the main looper until the app starts an activity (at most 10 s). */
    private Intent nextActivity() {
        // Deadline of 10 000 ms; after it the assertion below fails if nothing was started.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(context).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            // idleFor advances the main looper's clock by 20 ms, and the real sleep gives the
            // network threads time to answer.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early; the assertion then reports any missing
                // activity.
                break;
            }
        }
        // Unlike the peek above, get removes the intent from the queue, so a later call sees the
        // next one.
        Intent next = shadowOf(context).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }
}
