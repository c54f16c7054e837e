/*
 * Robolectric UI tests drive shared access between two subscribers. The second subscriber signs in
 * and asks for access to the first one's number from the my-numbers screen, and the first
 * subscriber then signs in to answer. Both tests start with requestAccess, which stops right after
 * the invite is sent. The tests then check either the status form that follows or the owner's
 * shared-access tab. Each later sign-in sees what the earlier one left at the backend, so the
 * order of steps inside a test matters.
 */
package com.solvarel.dmvno.fragment.multiaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;

/** My numbers and shared access (tabs), and the result of a multi-account action. */
public class MultiAccountTest extends AccountScreenTest {

    /** The second subscriber asks the first for access to his number, through the my-numbers screen. */
    private void requestAccess() {
        signIn("77019876543");
        open("MY_NUMBERS");
        click(R.id.request_for_access);
        // Only confirming this dialog opens the FAMILY_INVITE process form that the next line
        // checks for.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals("FAMILY_INVITE", ((ProcessActivity) app.current()).getFormName());
        type(R.id.fieldPhone, "+77011234567");
        type(R.id.fieldName, "Aigerim");
        click(R.id.buttonInvite);
    }

    @Test
    public void accessRequestShowsItsResultAndLeadsToTheDashboard() {
        requestAccess();
        // The status form shows the invited number in spaced form, although it was typed as a
        // plain international number.
        assertEquals("MULTIACCOUNT_STATUS", ((ProcessActivity) app.current()).getFormName());
        assertTrue(texts(), texts().contains("Request sent to +7 701 123 45 67"));

        click(R.id.next);
        assertTrue(app.describe(), app.current() instanceof PersonalAreaActivity);
    }

    @Test
    public void ownerAnswersARequestInTheSharedAccessTab() {
        requestAccess();
        signIn("77011234567");
        Bundle push = new Bundle();
        // The INNER_PAGE_ID extra "owners" opens the screen on the pager's second page (index 1),
        // the shared-access tab.
        push.putString("INNER_PAGE_ID", "owners");
        open("MY_NUMBERS", push);
        assertEquals(1, ((ViewPager) view(R.id.viewpager)).getCurrentItem());
        String mine = texts();
        assertTrue(mine, mine.contains(str(R.string.my)) && mine.contains(str(R.string.i_share_access)));

        // The requester's number appears with an answer action, so the request is still pending.
        assertTrue(mine, mine.contains(str(R.string.formatted_number, "77019876543")) && mine.contains(str(R.string.answer)));

        // Tapping the status cell of the first request row and confirming accepts the request. The
        // row then offers delete instead of answer.
        clickRow(R.id.requests_view, 0, R.id.status);
        answer(DialogInterface.BUTTON_POSITIVE);
        String shared = texts();
        assertTrue(shared, shared.contains(str(R.string.formatted_number, "77019876543")) && shared.contains(str(R.string.delete)));
        assertFalse(shared, shared.contains(str(R.string.answer)));

        // Signing back in as the requester shows that the grant was stored: their my-numbers list
        // now holds the owner's number.
        signIn("77019876543");
        open("MY_NUMBERS");
        assertTrue(texts(), texts().contains(str(R.string.formatted_number, "77011234567")));
    }
}
