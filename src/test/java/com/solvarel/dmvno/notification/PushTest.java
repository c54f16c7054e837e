/*
 * Feeds a push from the backend into DMVNOMessagingService and follows the notification it posts.
 * After sign-in the device registers a push token, and the first push the backend then holds for
 * the phone becomes the message data. The notification with id 1 is checked for its title and
 * body, for the delivery confirmation seen on the backend, for the page its content intent opens
 * and for its first action marking the message read. Backend effects happen on other threads, so
 * waitFor polls the condition for up to 10 s.
 */
package com.solvarel.dmvno.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.model.response.NotificationsResponse;
import com.solvarel.dmvno.model3.LanguageRequest;
import com.solvarel.dmvno.repository2.NumberRepository;
import com.solvarel.dmvno.repository2.PlanRepository;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Job 9: a push is shown as a notification, its delivery confirmed; tapping opens its page, the action marks it read. */
public class PushTest extends AppTest {
    /**
     * Signed-in phone, also the key for the backend's push queue.
     */
    private static final String PHONE = "77011234567";
    /**
     * Data of the push under test; a test may replace it before delivering again.
     */
    private Map<String, String> push;

    @Before
    public void signedInWithPushToken() {
        signIn(PHONE);
        // As the SMS screen registers the device for pushes after signing in.
        await(new NumberRepository(RuntimeEnvironment.getApplication()).fetch(PHONE, "device-1", "push-token-1", "EN"));
        // get(0) requires at least one push to be queued after registration.
        push = Backend.pushes(PHONE).get(0);
        // The app has been opened before and is in the background.
        app.launch(null);
        app.settle(15_000, 2_000);
        // The app goes to the background so the push arrives as it would with the app not in
        // front.
        app.current().moveTaskToBack(true);
    }

    /** The push service hands the data message to the app's messaging service. */
    private Notification deliver() {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Every data entry becomes a string extra, the form in which the messaging service
        // receives it.
        for (Map.Entry<String, String> e : push.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        Robolectric.buildService(DMVNOMessagingService.class, intent).create().startCommand(0, 1);
        // Null when the service posted nothing under id 1.
        return shadowOf(manager()).getNotification(1);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static boolean waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        // Rechecked after the loop so a deadline reached on the last pass still reports the true
        // state.
        return done.getAsBoolean();
    }

    @Test
    public void pushIsShownConfirmedAndOpensItsPage() throws Exception {
        Notification shown = deliver();
        assertEquals(push.get("title"), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(push.get("body"), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The server stops sending it once the app confirms delivery.
        assertTrue(waitFor(() -> Backend.pushes(PHONE).stream().noneMatch(p -> p.get("msgId").equals(push.get("msgId")))));

        // Sending the content intent acts as a tap, and settle waits for the activity it opens.
        shown.contentIntent.send();
        Activity reached = app.settle(15_000, 2_000);
        // The messages tab opens the message's category (type 1, in the link's id).
        assertEquals(ProcessActivity.class, reached.getClass());
        assertEquals("NOTIFICATIONS", reached.getIntent().getStringExtra("FORM_NAME"));
        // The ID comes from the id in the push's screen link, 1 here.
        assertEquals(1, reached.getIntent().getBundleExtra("FORM_DATA").getInt("ID"));
    }

    @Test
    public void aNewerPushOpensItsOwnPage() throws Exception {
        deliver();
        // Before the first is tapped, a push for another page replaces it.
        push = new java.util.LinkedHashMap<>(push);
        // For example "id=1" in the screen link becomes "id=2", pointing the push at another page.
        push.put("screen", push.get("screen").replace("id=1", "id=2"));
        // The second delivery posts under the same id 1, replacing the first; getSavedIntent reads
        // the wrapped intent without sending it.
        Intent tap = shadowOf(deliver().contentIntent).getSavedIntent();
        assertEquals("2", tap.getStringExtra("INNER_PAGE_ID"));
    }

    @Test
    public void markAsReadActionMarksMessageReadAndClearsNotification() throws Exception {
        PlanRepository messages = new PlanRepository(RuntimeEnvironment.getApplication());
        // Unread count before the action, kept for the comparison below.
        int unread = await(messages.fetchTariff(null, PHONE, new LanguageRequest("EN"))).getUnreadTotal();
        // actions[0] is taken as the mark-as-read action.
        PendingIntent markRead = deliver().actions[0].actionIntent;
        markRead.send();
        // Idling lets the action's handler run and cancel the notification.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(manager()).getNotification(1));
        assertTrue(waitFor(() -> {
            NotificationsResponse now = await(messages.fetchTariff(null, PHONE, new LanguageRequest("EN")));
            // Exactly one fewer: with 3 unread before, the loop ends when the server reports 2.
            return now.getUnreadTotal() == unread - 1;
        }));
    }
}
