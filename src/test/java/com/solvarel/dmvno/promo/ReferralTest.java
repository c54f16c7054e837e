/*
 * Launches the app with an invite link, which opens the referral screen for the signed-in phone,
 * then checks the subscriber's own promo code, its copy and share actions, and the invitation
 * statistics. SUBSCRIBER has one accepted and one pending invitation. The other phone has none, so
 * the empty text is shown and both lists are hidden.
 */
package com.solvarel.dmvno.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvarel.dmvno.services.ScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** My referral promo code and the invitations made with it. */
public class ReferralTest extends ScreenTest {

    private void openReferral(String phone) {
        signIn(phone);
        app.launch("https://links.example/invite");
        app.settle(20_000, 3_000);
        // The link must land on the referral info form; otherwise the description tells what
        // opened instead.
        assertEquals(app.describe(), "INVITATION_PROMO_INFO", form());
    }

    private List<String> names(int listId) {
        List<String> out = new ArrayList<>();
        // Reads the name view of each shown row, in list order.
        for (View row : rows(listId)) out.add(String.valueOf(((android.widget.TextView) row.findViewById(R.id.name)).getText()));
        return out;
    }

    @Test
    public void myCodeCanBeCopiedAndShared() {
        openReferral(SUBSCRIBER);

        assertEquals("IZ876543", text(R.id.etPromoCode));
        assertEquals("Invite friends", text(R.id.tvTitle));

        // Tapping the code field is what copies it to the clipboard.
        tap(R.id.etPromoCode);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("IZ876543", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // tapOnly keeps the chooser intent queued for nextIntent.
        tapOnly(view(R.id.btnShare));
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Join with my code IZ876543 and get a bonus", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void statisticsListAcceptedAndPendingInvitations() {
        openReferral(SUBSCRIBER);
        tap(R.id.rlStatistics);

        assertEquals("INVITATION_BONUSES", form());
        // The total counts both lists: 1 accepted plus 1 pending gives 2.
        assertEquals("Invited: 2", text(R.id.tvTotalInvites));
        assertFalse(shown(R.id.tvEmptyDescription));
        assertEquals(Arrays.asList("Friend +7 701 555 02 01"), names(R.id.rvAcceptedInvites));
        assertEquals(Arrays.asList("Friend +7 701 555 02 02"), names(R.id.rvPendingInvites));
        // Status text of the single pending row.
        assertEquals("Ordered a SIM card", String.valueOf(((android.widget.TextView) rows(R.id.rvPendingInvites).get(0).findViewById(R.id.status)).getText()));
    }

    @Test
    public void withoutInvitationsStatisticsSayNobodyCame() {
        // A phone other than SUBSCRIBER, with no invitations on the backend.
        openReferral("77011234567");
        tap(R.id.rlStatistics);

        assertEquals("Invited: 0", text(R.id.tvTotalInvites));
        assertTrue(shown(R.id.tvEmptyDescription));
        assertFalse(shown(R.id.llAcceptedInvites));
        assertFalse(shown(R.id.llPendingInvites));
    }
}
