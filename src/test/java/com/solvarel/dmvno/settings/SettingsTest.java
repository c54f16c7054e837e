/*
 * Checks the settings screen and the session actions reached from it. Settings is opened the way a
 * user reaches it or as a process form, and its rows, version text and outgoing intents are then
 * checked. The logout test fires the toolbar menu action, confirms the alert, and checks both
 * sides of the session: the prefs tokens and phone are empty, and the backend now refuses the old
 * refresh token. The unlink test uses its own Robolectric activity controller so it can recreate
 * the activity while the question dialog is open, and it tears that controller down in finally.
 */
package com.solvarel.dmvno.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.dialog.UnlinkDialogFragment;
import com.solvarel.dmvno.mvvm.settings.SettingsLinkedAccountsFragment;
import com.solvarel.dmvno.services.ScreenTest;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The settings list and logging out. */
public class SettingsTest extends ScreenTest {

    /** Opens settings as the user does: the More tab's settings icon. */
    private void openSettings() {
        // The final form assertion makes every caller fail early if the route to settings changes.
        personalArea(SUBSCRIBER);
        tab(R.id.action_settings);
        tap(R.id.ivSettings);
        assertEquals("SETTINGS", form());
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        // The first text of each row is taken as its title.
        for (android.view.View row : rows(R.id.rvSettings)) out.add(texts(row).get(0));
        return out;
    }

    @Test
    public void settingsListOpensItsPages() {
        openSettings();

        // Notifications, language and contract appear in this order for the main number.
        assertEquals(Arrays.asList(app.current().getString(R.string.settings_item_notifications_title),
                app.current().getString(R.string.settings_item_language_title),
                app.current().getString(R.string.settings_item_contract_title)), titles());
        assertEquals("Application version 1.2.1", text(R.id.tvVersion));

        // The contract row hands off to a viewer: the next started intent is ACTION_VIEW on the
        // public document under the content host.
        tapOnly(row(R.id.rvSettings, app.current().getString(R.string.settings_item_contract_title)));
        Intent contract = nextIntent();
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        assertEquals(backend.Backend.host("content") + "binaries/content/assets/docs/public-en.html", contract.getDataString());

        tap(row(R.id.rvSettings, app.current().getString(R.string.settings_item_language_title)));
        assertEquals("LANGUAGE", form());
    }

    @Test
    public void notificationSettingsAreOfferedForTheMainNumberOnly() {
        signIn(SUBSCRIBER);
        // Setting SUB_PHONE to a different number makes the session look like one on a secondary
        // number.
        prefs().edit().putString("SUB_PHONE", "77015550199").apply();
        process("SETTINGS", bundle());

        assertFalse(titles().contains(app.current().getString(R.string.settings_item_notifications_title)));
        // Only language and contract remain.
        assertEquals(2, titles().size());
    }

    @Test
    public void logOutClearsTheSession() throws Exception {
        openSettings();
        // The token is kept here so that, after logout, the backend can be asked to accept it
        // again.
        String refresh = prefs().getString("REFRESH_TOKEN", null);
        assertFalse(TextUtils.isEmpty(refresh));

        List<android.view.View> toolbars = views(R.id.toolbar);
        // More than one view carries the toolbar id, and the test uses the last match.
        Toolbar toolbar = (Toolbar) toolbars.get(toolbars.size() - 1);
        // performIdentifierAction returns true only when the menu actually handled the logout
        // item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0));
        app.settle(2_000, 500);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle(20_000, 3_000);

        assertTrue(TextUtils.isEmpty(prefs().getString("ACCESS_TOKEN", null)));
        assertTrue(TextUtils.isEmpty(prefs().getString("REFRESH_TOKEN", null)));
        assertTrue(TextUtils.isEmpty(prefs().getString("PHONE", null)));
        assertFalse(app.current() instanceof PersonalAreaActivity);
        // Neither the personal area nor any settings screen is left in the current description.
        assertFalse(app.describe().contains("Settings"));
        int status = call("api", "POST", "auth/refresh", "{\"refreshToken\":\"" + refresh + "\",\"username\":\"" + SUBSCRIBER + "\"}");
        // A 401 on refresh shows the token was revoked on the server, not just cleared locally.
        assertEquals(401, status);
    }

    /** The unlink question answered after a rotation still unlinks. */
    @Test
    public void unlinkConfirmedAfterRotationUnlinks() {
        signIn(SUBSCRIBER);
        // Linking an account through the backend gives the screen one entry to unlink.
        call("api", "POST", "account/" + SUBSCRIBER + "/linked-accounts", "{\"provider\":\"google\",\"token\":\"t1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
        intent.putExtra("FORM_NAME", "SETTINGS");
        intent.putExtra("PROCESS_TITLE", "SETTINGS");
        intent.putExtra("FORM_DATA", new Bundle());
        // A direct controller is used so recreate can be called, and setup takes the activity
        // through create, start and resume.
        ActivityController<ProcessActivity> host = Robolectric.buildActivity(ProcessActivity.class, intent).setup();
        try {
            host.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, SettingsLinkedAccountsFragment.FACTORY.create()).commitNow();
            app.settle(3_000, 1_000);
            host.get().findViewById(R.id.btnDialog).performClick();
            app.settle(1_000, 300);
            // The recreate comes between opening the question and answering it, which is the case
            // being tested.
            host.recreate();
            app.settle(3_000, 1_000);

            // After recreation the dialog fragment is looked up afresh by its class's simple name
            // as tag, not reused from before.
            DialogFragment question = (DialogFragment) host.get().getSupportFragmentManager()
                    .findFragmentByTag(UnlinkDialogFragment.class.getSimpleName());
            ((AlertDialog) question.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            app.settle(3_000, 1_000);
            // An empty JSON array from the backend means the link was really removed.
            assertEquals("[]", json("api", "account/" + SUBSCRIBER + "/linked-accounts").toString());
        } finally {
            // The controller is torn down even when an assertion fails, so no activity outlives
            // the test.
            host.pause().stop().destroy();
        }
    }
}
