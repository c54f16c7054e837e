/*
 * Covers the profile, identity-confirmation, personal-data menu and notification forms, each
 * opened through open() after signIn. Each test reads the resulting screen through view, texts and
 * clickRow, or checks the activity started next and its intent extras. The camera tests differ
 * only in the permission state: granted ahead of time in one, denied through a direct callback in
 * the other.
 */
package com.solvarel.dmvno.fragment.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Switch;

import com.solvarel.dmvno.activity.FacePrepareActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.multiaccount.MultiAccountsFragment;

import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** My data, identity confirmation, the personal-data menu and notification flags. */
public class AccountSettingsTest extends AccountScreenTest {

    @Test
    public void notificationFlagsAreSavedAtTheBackend() {
        signIn("77011234567");
        open("NOTIFICATION_SETTINGS");
        Switch sms = view(R.id.sms_switcher);
        Switch push = view(R.id.push_switcher);
        assertTrue(sms.isChecked());
        assertTrue(push.isChecked());

        // The switch is toggled and the form is then opened fresh; the new screen loads its flags
        // again, so SMS off with push still on shows that only the one change was kept.
        sms.performClick();
        settle();

        open("NOTIFICATION_SETTINGS");
        assertFalse(((Switch) view(R.id.sms_switcher)).isChecked());
        assertTrue(((Switch) view(R.id.push_switcher)).isChecked());
    }

    @Test
    public void myDataShowsTheBackendsProfileAndNextConfirmsIdentity() {
        signIn("77019876543");
        open("PROFILE");
        String shown = texts();
        assertTrue(shown, shown.contains("Daniyar Serikuly Akhmetov"));
        assertTrue(shown, shown.contains("950505300456"));

        // The camera is granted first, so tapping next goes straight on to FacePrepareActivity
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity next = click(R.id.next);
        assertTrue(app.describe(), next instanceof FacePrepareActivity);
        // The identity check is started with the current-user router and the identity-confirmation
        // header as extras.
        assertEquals("CURRENT_USER_ROUTER", next.getIntent().getStringExtra("ROUTER_NAME"));
        assertEquals(str(R.string.identity_confirmation), next.getIntent().getStringExtra("HEADER"));
    }

    @Test
    public void identityCheckAsksForTheCameraAndShowsAnErrorWhenDenied() {
        signIn("77011234567");
        Activity profile = open("PROFILE");
        click(R.id.next);
        // Without the grant, tapping next asks for the camera, which is the first permission in
        // the last request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(profile).getLastRequestedPermission().requestedPermissions[0]);

        // The denial is delivered by calling the shown fragment's onRequestPermissionsResult
        // directly with code 99.
        screen().onRequestPermissionsResult(99, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        settle();
        assertTrue(app.current() instanceof ProcessActivity);
        // After the denial the app stays on ProcessActivity and shows the camera dialog text.
        assertTrue(texts(), texts().contains(str(R.string.dialog_camera_message)));
    }

    @Test
    public void personalDataMenuOpensMyNumbers() {
        signIn("77011234567");
        open("RENEWAL_OPTIONS");
        String menu = texts();
        assertTrue(menu, menu.contains(str(R.string.my_data)) && menu.contains(str(R.string.change_owner)));
        // The change-number item is not part of this menu.
        assertFalse(menu, menu.contains(str(R.string.change_number)));

        // Row 1 of the menu opens the MY_NUMBERS form with MultiAccountsFragment.
        clickRow(R.id.settings_view, 1);
        assertEquals("MY_NUMBERS", ((ProcessActivity) app.current()).getFormName());
        assertTrue(app.describe(), screen() instanceof MultiAccountsFragment);
    }
}
