/*
 * Drives the eSIM screens of the personal area with the navigation, view and backend helpers of
 * AccountScreenTest. Static helpers switch on an eUICC chip and a connected Wi-Fi through
 * Robolectric shadows. Other helpers call EsimRepositoryImpl directly, so a paid or installed
 * replacement already exists at the backend before the screens open. Tests check the
 * ProcessActivity form name, which views are visible, the QR drawable and backend values. In
 * openIssuedEsimOptions the order matters: signIn, then paidReplacement, then installed, because
 * installed reads an order from the order-builder list.
 */
package com.solvarel.dmvno.fragment.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.OpenableColumns;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.solvarel.dmvno.activity.AccountPayActivity;
import com.solvarel.dmvno.activity.PersonalAreaActivity;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.dmvno.fragment.more.AccountScreenTest;
import com.solvarel.dmvno.repository2.EsimRepositoryImpl;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import backend.Backend;

/** eSIM: the welcome page, the offer and its cost, paying, following the replacement, the QR code. */
public class ESIMTest extends AccountScreenTest {

    /** A phone with an eSIM chip. */
    private static void esimPhone() {
        Context context = RuntimeEnvironment.getApplication();
        // With the shadow EuiccManager enabled, the app sees an eSIM-capable phone; without this
        // call the eSIM tile tests have no chip to offer to.
        shadowOf((EuiccManager) context.getSystemService(Context.EUICC_SERVICE)).setIsEnabled(true);
    }

    private static void onWifi() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // A network id set on the shadow WifiInfo, other than the -1 of no network, makes the
        // connection info look connected; replacementNeedsWifi skips this helper and sees the
        // offer disabled.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(1);
        // The info has to be placed on the WifiManager shadow, because that is where the app reads
        // the current connection.
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Personal area, store tab, the eSIM tile (of the connected tab if asked). */
    private Activity esimTile(String phone, boolean connected) {
        signIn(phone);
        app.launch(null);
        settle();
        ((BottomNavigationView) view(R.id.bottom_navigation)).setSelectedItemId(R.id.action_store);
        settle();
        // The connected-services tab is at index 1; selecting it switches the search to the list
        // of connected services.
        if (connected) {
            ((TabLayout) view(R.id.tlServicesTypes)).getTabAt(1).select();
            settle();
        }
        // Returns whatever activity is on top after the tap has settled.
        return clickRowWithText(connected ? R.id.rvConnectedServices : R.id.rvAvailableServices, "eSIM");
    }

    private String form() {
        // Casts the current activity, so this only works while a ProcessActivity is on top;
        // anything else throws ClassCastException.
        return ((ProcessActivity) app.current()).getFormName();
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /** The replacement is paid through the app's own repository (as the price screen does). */
    private static void paidReplacement(String phone) {
        Context context = RuntimeEnvironment.getApplication();
        // await blocks until the repository call finishes; a non-null result is the only success
        // check.
        assertNotNull(await(new EsimRepositoryImpl(context).removeEsim(context, phone)));
    }

    /** The replacement's profile is installed: its QR code is fetched, then the replacement checked twice. */
    private static void installed(String phone) {
        Context context = RuntimeEnvironment.getApplication();
        // The id of the first order-builder entry feeds deactivateEsim; if that array is empty,
        // get(0) throws.
        int order = backend("account/" + phone + "/order-builder").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsInt();
        assertNotNull(await(new EsimRepositoryImpl(context).deactivateEsim(context, phone, order)));
        // The first sim-order read is thrown away; only the second one has to report
        // SIM_ACTIVATED.
        backend("account/" + phone + "/manage/sim-order");
        assertEquals("SIM_ACTIVATED", backend("account/" + phone + "/manage/sim-order").getAsJsonObject().get("username").getAsString());
    }

    @Test
    public void esimTileOfAPhysicalSimOpensTheWelcomePage() {
        esimPhone();
        esimTile("77019876543", false);
        assertEquals("ESIM_WELCOME", form());
        // texts() is also the failure message, so a failed check prints every visible text.
        assertTrue(texts(), texts().contains("Move your number to an eSIM"));
    }

    @Test
    public void offerShowsTheCostAndPaysTheReplacementFromTheBalance() {
        esimPhone();
        onWifi();
        esimTile("77011234567", false);
        click(R.id.tvReadMore);
        assertEquals("ESIM_DESCRIPTION", form());
        Button offer = view(R.id.pay);
        assertTrue(offer.isEnabled());
        // The expected label is built from the same string resource with 990 as its argument, so
        // it matches in any locale.
        assertEquals(str(R.string.esim_price_value, "990"), offer.getText().toString());

        // The first tap on pay, on the description, opens the price screen; the second tap, on the
        // price screen, pays.
        click(R.id.pay);
        assertEquals("ESIM_PRICE", form());
        assertTrue(texts(), texts().contains(str(R.string.price_value, "990")));

        click(R.id.pay);
        assertEquals("ESIM_REPLACE_STATUS", form());
        assertTrue(shown(R.id.go_to_esim));
        // The balance is read back from the backend's dashboard after paying, to confirm the
        // charge landed there.
        assertEquals(1510, backend("account/77011234567/77011234567/dashboard").getAsJsonObject().get("balance").getAsInt());
    }

    @Test
    public void followingTheReplacementShowsTheQrCodeUntilTheEsimWorks() {
        signIn("77011234567");
        paidReplacement("77011234567");
        open("ESIM_REPLACE_STATUS");
        assertTrue(shown(R.id.go_to_esim));
        // Before the eSIM is installed, only the go-to-eSIM button shows and next is hidden.
        assertFalse(shown(R.id.next));

        click(R.id.go_to_esim);
        assertEquals("ESIM_SETUP", form());
        assertTrue(((ImageView) view(R.id.qr_image)).getDrawable() instanceof BitmapDrawable);

        // During the long settle the app leaves the setup screen by itself and comes back to the
        // replacement status, now showing next and done.
        app.settle(25_000, 12_000);
        assertEquals("ESIM_REPLACE_STATUS", form());
        assertTrue(shown(R.id.next));
        assertTrue(shown(R.id.done));
        click(R.id.next);
        assertTrue(app.describe(), app.current() instanceof PersonalAreaActivity);
    }

    @Test
    public void optionsOfAnIssuedEsimRestoreItsQrCode() {
        openIssuedEsimOptions();
        assertEquals("ESIM_OPTIONS", form());
        String options = texts();
        assertTrue(options, options.contains(str(R.string.restore_esim_qr)) && options.contains(str(R.string.replace_on_sim)));

        // Row 0 of the options list is the restore-QR item, which opens setup with ACTION_RESTORE
        // in its form data.
        clickRow(R.id.settings_view, 0);
        assertEquals("ESIM_SETUP", form());
        assertEquals("ACTION_RESTORE", ((ProcessActivity) app.current()).getFormData().getString("ACTION_TYPE"));
        assertTrue(((ImageView) view(R.id.qr_image)).getDrawable() instanceof BitmapDrawable);
    }

    /** The options of an issued, installed eSIM, opened from its dashboard tile. */
    private void openIssuedEsimOptions() {
        esimPhone();
        signIn("77011234567");
        paidReplacement("77011234567");
        installed("77011234567");
        esimTile("77011234567", true);
    }

    /** Makes the fragment's view again, as rotating does. */
    private static void remakeView(Fragment screen) {
        // Detaching and then attaching with commitNow tears down and rebuilds the fragment's view
        // right away while keeping the same fragment instance.
        screen.getParentFragmentManager().beginTransaction().detach(screen).commitNow();
        screen.getParentFragmentManager().beginTransaction().attach(screen).commitNow();
    }

    /** The screen's view made again (as on rotating) keeps the options open. */
    @Test
    public void recreatedOptionsViewDoesNotRepeatItsLastStep() {
        openIssuedEsimOptions();
        // Setup is opened from the options and then finished, so the options screen is on top
        // again before its view is remade.
        clickRow(R.id.settings_view, 0);
        app.current().finish();
        settle();
        Fragment options = screen();
        remakeView(options);
        settle();
        // The form is still ESIM_OPTIONS after the view is remade, so the rebuilt view did not
        // replay the last row tap and reopen setup.
        assertEquals("ESIM_OPTIONS", form());
    }

    /** The QR code screen's view made again (as on rotating) shows the code again. */
    @Test
    public void recreatedQrViewShowsTheCodeAgain() {
        openIssuedEsimOptions();
        clickRow(R.id.settings_view, 0);
        Fragment qr = screen();
        remakeView(qr);
        app.settle(3_000, 1_000);
        // The rebuilt setup view must draw its QR bitmap again rather than come back empty.
        assertTrue(((ImageView) view(R.id.qr_image)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aShortBalancePaysTheRestBeforeTheReplacement() {
        signIn("77019876543");
        // The personal area is launched first, so it lies under the price screen once that opens.
        app.launch(null);
        settle();
        android.os.Bundle price = new android.os.Bundle();
        price.putString("ACTION_TYPE", "ACTION_REPLACE");
        price.putInt("PRICE", 990);
        open("ESIM_PRICE", price);
        // With this account's balance the tap on pay goes to AccountPayActivity instead of paying
        // straight away.
        Activity pay = click(R.id.pay);
        assertTrue(app.describe(), pay instanceof AccountPayActivity);

        // Once the backend marks the latest payment as paid, the app continues to the replacement
        // status without another tap.
        Backend.markPaid(Backend.lastPaymentId());
        app.settle(10_000, 3_000);
        assertEquals("ESIM_REPLACE_STATUS", form());
    }

    @Test
    public void replacementNeedsWifi() {
        signIn("77011234567");
        android.os.Bundle replace = new android.os.Bundle();
        replace.putString("ACTION_TYPE", "ACTION_REPLACE");
        open("ESIM_DESCRIPTION", replace);
        // This test calls neither esimPhone nor onWifi, and the disabled pay button with its hint
        // is the result.
        assertFalse(((Button) view(R.id.pay)).isEnabled());
        assertTrue(shown(R.id.disable_hint));
    }

    @Test
    public void sharingTheQrCodeHandsOverAPictureOtherAppsCanOpen() throws Exception {
        signIn("77011234567");
        paidReplacement("77011234567");
        open("ESIM_REPLACE_STATUS");
        Activity setup = click(R.id.go_to_esim);
        view(R.id.share).performClick();
        Intent chooser = shadowOf(setup).getNextStartedActivity();
        // The chooser carries the share intent in EXTRA_INTENT, and that intent carries the
        // picture's Uri in EXTRA_STREAM.
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // A file: Uri crashes the share (FileUriExposedException); other apps get a content: Uri.
        assertEquals("content", picture.getScheme());
        // Querying the Uri through the content resolver shows that it is actually served, with a
        // size above zero.
        try (Cursor served = setup.getContentResolver().query(picture, null, null, null, null)) {
            assertTrue(served.moveToFirst());
            assertTrue(served.getLong(served.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }
}
