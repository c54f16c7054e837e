/*
 * Drives the family group screens end to end through the UI, checking results both on screen and
 * in the backend's dashboard JSON. Tests that need an existing group first post an invite straight
 * to the backend with invite, then sign in as owner or member and open a form by name with extras.
 * dashboard then reads the stored state back to confirm what the UI changed. The share-link tests
 * need a dashboard loaded once before the link is followed, and the contact tests register a fake
 * contacts provider before the invite form asks for contacts.
 */
package com.solvarel.dmvno.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solvarel.dmvno.accounts.MultiAccountTest;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The family group, from its description to managing and leaving it. */
public class FamilyGroupTest extends MultiAccountTest {

    /**
     * Fetches a number's dashboard from the mobile API, with the number filling both path
     * segments. The owner's group appears under sebOwner and a membership under sebMember.
     */
    private JsonObject dashboard(String number) {
        return get("mobile", "account/" + number + "/" + number + "/dashboard").getAsJsonObject();
    }

    /**
     * Sets up a membership without the UI: OWNER's account enables the given number as a member
     * under the nickname, the same result the invite form produces.
     */
    private void invite(String number, String nickname) {
        post("mobile", "account/" + OWNER + "/" + OWNER + "/seb/enable",
                "{\"memberAccount\":\"" + number + "\",\"nickname\":\"" + nickname + "\"}");
    }

    @Test
    public void descriptionLeadsToTheInviteForm() {
        signIn(OWNER);
        Bundle extras = new Bundle();
        extras.putString("URL", "https://content.example/family.html");
        open("FAMILY_DESCRIPTION", extras);

        // The titles list must show one row per entry of the family_group_titles resource, so the
        // expected count follows that array.
        eventually(() -> assertEquals(app.current().getResources().getStringArray(R.array.family_group_titles).length, count(R.id.rvTitles)));
        tap(R.id.buttonNext);

        expectForm("FAMILY_INVITE");
        // Reached from the description, the invite form hides its read-more button.
        assertEquals(View.GONE, view(R.id.buttonReadMore).getVisibility());
    }

    @Test
    public void inviteAddsTheNumberToMyGroup() {
        signIn(OWNER);
        Bundle extras = new Bundle();
        extras.putBoolean("IS_OWNERSHIP_REQUEST", false);
        open("FAMILY_INVITE", extras);
        // Opened as a plain invite rather than an access request, the form hides inviteButton; the
        // submit tapped below is a different view, buttonInvite.
        assertEquals(View.GONE, view(R.id.inviteButton).getVisibility());

        ((EditText) view(R.id.fieldPhone)).setText("+7 701 987 65 43");
        ((EditText) view(R.id.fieldName)).setText("Dana");
        tap(R.id.buttonInvite);

        expectForm("MULTIACCOUNT_STATUS");
        eventually(() -> assertEquals("Dana joined the family group", text(R.id.text)));
        // The first entry in the owner's sebOwner.members must be OTHER with the typed nickname,
        // which proves the form's request reached the backend.
        JsonObject member = dashboard(OWNER).getAsJsonObject("sebOwner").getAsJsonArray("members").get(0).getAsJsonObject();
        assertEquals(OTHER, member.get("account").getAsString());
        assertEquals("Dana", member.get("nickname").getAsString());
    }

    @Test
    public void ownerSeesMembersRatesTheFaqAndInvitesMore() {
        invite(OTHER, "Dana");
        signIn(OWNER);
        Bundle extras = new Bundle();
        extras.putString("URL", "https://content.example/family.html");
        open("FAMILY_GROUP", extras);

        // The owner's screen lists members with the nickname in each row's header, and the
        // category 10 FAQ articles below them.
        eventually(() -> assertEquals("Dana", rowText(row(R.id.rvMembers, 0), R.id.header)));
        eventually(() -> assertEquals("What does the family group share?", rowText(row(R.id.rvFaqArticles, 0), R.id.tvTitle)));
        // Yes on the first FAQ row must show a thank-you toast, and the first article of category
        // 10 must then read a rating of 1 on the backend.
        row(R.id.rvFaqArticles, 0).findViewById(R.id.btnYes).performClick();
        settle();
        eventually(() -> assertEquals("Thank you for the feedback", toast()));
        eventually(() -> assertEquals(1, get("mobile", "faq/categories/10/articles").getAsJsonArray().get(0).getAsJsonObject().get("rating").getAsInt()));

        // viewAddMember leads back to the invite form so the owner can add another number.
        tap(R.id.viewAddMember);
        expectForm("FAMILY_INVITE");
    }

    @Test
    public void memberSeesTheGroupRatesItsFaqAndLeaves() {
        invite(OTHER, "Dana");
        signIn(OTHER);
        Bundle extras = new Bundle();
        // The member screen takes both numbers and the owner's display name from extras, and
        // tvAdmin must show exactly the OWNER_NAME given here.
        extras.putString("OWNER_ACCOUNT", OWNER);
        extras.putString("ACCOUNT", OTHER);
        extras.putString("OWNER_NAME", "Aigerim");
        extras.putString("URL", "https://content.example/family.html");
        open("FAMILY_MEMBER_INFO", extras);

        eventually(() -> assertEquals("Aigerim", text(R.id.tvAdmin)));
        // This screen's rvMembers has three rows, and the first row's fieldName reads Internet
        // rather than a member nickname.
        eventually(() -> assertEquals(3, count(R.id.rvMembers)));
        eventually(() -> assertEquals("Internet", rowText(row(R.id.rvMembers, 0), R.id.fieldName)));
        // No on the second row of rvFaqActicles must leave a rating of -1 on the second article of
        // category 10.
        row(R.id.rvFaqActicles, 1).findViewById(R.id.btnNo).performClick();
        settle();
        eventually(() -> assertEquals(-1, get("mobile", "faq/categories/10/articles").getAsJsonArray().get(1).getAsJsonObject().get("rating").getAsInt()));

        // Leaving needs the confirmation dialog's positive button, and afterwards the member's
        // dashboard must no longer have sebMember.
        tap(R.id.tvDisable);
        press(android.content.DialogInterface.BUTTON_POSITIVE);

        expectForm("MULTIACCOUNT_STATUS");
        eventually(() -> assertEquals("Dana left the family group", text(R.id.text)));
        eventually(() -> assertFalse(dashboard(OTHER).has("sebMember")));
    }

    @Test
    public void ownerRenamesAndRemovesAMember() {
        invite(OTHER, "Dana");
        signIn(OWNER);
        open("FAMILY_GROUP", new Bundle());
        // Tapping a member row opens FAMILY_UPDATE prefilled with the current nickname; saving
        // returns to FAMILY_GROUP showing the new one.
        row(R.id.rvMembers, 0).findViewById(R.id.item_layout).performClick();
        settle();
        expectForm("FAMILY_UPDATE");
        eventually(() -> assertEquals("Dana", text(R.id.fieldName)));

        ((EditText) view(R.id.fieldName)).setText("Mom");
        tap(R.id.buttonSave);
        expectForm("FAMILY_GROUP");
        eventually(() -> assertEquals("Mom", rowText(row(R.id.rvMembers, 0), R.id.header)));

        // A second visit to the same row deletes the member, which ends on the status form and
        // leaves sebOwner.members empty.
        row(R.id.rvMembers, 0).findViewById(R.id.item_layout).performClick();
        settle();
        tap(R.id.tvDelete);
        expectForm("MULTIACCOUNT_STATUS");
        eventually(() -> assertEquals(0, dashboard(OWNER).getAsJsonObject("sebOwner").getAsJsonArray("members").size()));
    }

    /** Follows the share link as a subscriber who has seen the dashboard once. */
    private void followShareLinkAs(String number) {
        signIn(number);
        // Launching with no link and waiting first lets the dashboard load, so the link that
        // follows can route by the subscriber's role: description outside a group, the group for
        // an owner, member info for a member.
        app.launch(null);
        app.settle(15_000, 2_000);
        app.launch("https://links.example/share");
        settle();
    }

    @Test
    public void theShareLinkOpensTheDescriptionOutsideAGroup() {
        followShareLinkAs(OWNER);
        expectForm("FAMILY_DESCRIPTION");
    }

    @Test
    public void theShareLinkOpensMyGroupAsOwner() {
        invite(OTHER, "Dana");
        followShareLinkAs(OWNER);
        expectForm("FAMILY_GROUP");
        eventually(() -> assertEquals("Dana", rowText(row(R.id.rvMembers, 0), R.id.header)));
    }

    @Test
    public void theShareLinkOpensMyMembershipAsMember() {
        invite(OTHER, "Dana");
        followShareLinkAs(OTHER);
        expectForm("FAMILY_MEMBER_INFO");
        // Here the admin name comes from the backend rather than from extras, so it is the owner's
        // full name, not the short one the member-info test passes in.
        eventually(() -> assertEquals("Aigerim Nurlanovna Sadykova", text(R.id.tvAdmin)));
    }

    /** The share link before any dashboard is stored stays on the personal area. */
    @Test
    public void theShareLinkBeforeAnyDashboardOpensThePersonalArea() {
        signIn(OWNER);
        app.launch("https://links.example/share");
        // settle returns the activity it ends on, which must be the personal area rather than any
        // family form.
        assertEquals(com.solvarel.dmvno.activity.PersonalAreaActivity.class, settle().getClass());
    }

    @Test
    public void anAccessRequestLabelsTheNameApartFromTheButton() {
        signIn(OWNER);
        Bundle extras = new Bundle();
        extras.putBoolean("IS_OWNERSHIP_REQUEST", true);
        open("FAMILY_INVITE", extras);

        // As an access request the button reads request_for_access, while tvName is labelled
        // configure_access.
        assertEquals(app.current().getString(R.string.request_for_access), text(R.id.buttonInvite));
        assertEquals(app.current().getString(R.string.configure_access), text(R.id.tvName));
    }

    /**
     * Opens a plain invite form as OWNER, the shared starting point of the phone and contact
     * tests.
     */
    private void openInvite() {
        signIn(OWNER);
        Bundle extras = new Bundle();
        extras.putBoolean("IS_OWNERSHIP_REQUEST", false);
        open("FAMILY_INVITE", extras);
    }

    @Test
    public void anIncompletePhoneIsNotSent() {
        openInvite();
        ((EditText) view(R.id.fieldPhone)).setText("+7 701 987");
        ((EditText) view(R.id.fieldName)).setText("Dana");
        tap(R.id.buttonInvite);

        // A phone with too few digits keeps the user on the form with error_fill_all_fields. The
        // owner's dashboard must still lack sebOwner, so no invite went out.
        expectForm("FAMILY_INVITE");
        eventually(() -> assertEquals(app.current().getString(R.string.error_fill_all_fields), toast()));
        eventually(() -> assertFalse(dashboard(OWNER).has("sebOwner")));
    }

    /** The device's contacts: one contact, Dana, with one number. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true marks the provider as ready.
         */
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Phone lookups are recognised by the /data/phones path and read the contact id from
            // the first selection argument. Only id 5 gets a number; any other id gives an empty
            // cursor.
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("5".equals(args[0])) phones.addRow(new Object[]{"+7 701 987 65 43"});
                return phones;
            }
            // Every other URI is treated as a contact lookup by the id in its last segment. Only 5
            // returns Dana, with HAS_PHONE_NUMBER set to 1.
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            if (uri.getLastPathSegment().equals("5")) contact.addRow(new Object[]{"5", "Dana", "1"});
            return contact;
        }

        /**
         * Type lookups and writes return null or 0 and change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPickedContactFillsTheFieldsOnceAllowed() {
        // Registers the fake under the real contacts authority, so the app's contact queries reach
        // it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        openInvite();
        tap(R.id.imageContacts);
        ShadowActivity screen = Shadows.shadowOf(app.current());
        ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        // Tapping the contacts icon must first ask for READ_CONTACTS.
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);

        // Takes and discards any started-for-result activity recorded before the permission
        // answer, so the peek below sees only what the grant starts.
        screen.getNextStartedActivityForResult();
        // The permission is granted in the shadow application first, then the result callback is
        // invoked by hand with the granted code.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        Intent picker = screen.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // Returns contact 5 from the picker as a Contacts content URI, which the provider above
        // resolves to Dana and her number.
        screen.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "5")));
        settle();

        eventually(() -> assertEquals("Dana", text(R.id.fieldName)));
        eventually(() -> assertEquals("+7 701 987 65 43", text(R.id.fieldPhone)));
    }

    @Test
    public void contactsStayClosedWhenNotAllowed() {
        openInvite();
        tap(R.id.imageContacts);
        ShadowActivity screen = Shadows.shadowOf(app.current());
        ShadowActivity.PermissionsRequest asked = screen.getLastRequestedPermission();
        // Clears earlier recorded starts, so the null check below covers only what follows the
        // denial.
        screen.getNextStartedActivityForResult();
        app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        settle();

        // After a denial no picker is started, and a dialog is left showing instead.
        assertEquals(null, screen.peekNextStartedActivityForResult());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
