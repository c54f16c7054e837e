/*
 * Checks that ProcessActivity, started with each form name in a name-to-class table, ends up with
 * exactly the expected fragment class in its fragment container. The test signs in and launches
 * the app once. It then opens each name in a fresh activity with its argument bundle, drives it
 * through setup, inspects the container and tears it down before the next name. Mismatches and
 * runtime failures are collected instead of thrown, so one run reports every broken form. The test
 * fails at the end with the whole list as its message.
 */
package com.solvarel.dmvno.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.solvarel.dmvno.AppTest;
import com.solvarel.dmvno.activity.ProcessActivity;
import com.solvarel.izi.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Every form name of the app opens its screen in ProcessActivity (FragmentFactory). */
public class FormNamesTest extends AppTest {

    /**
     * One test covers the whole table, so the map's order is the order in which forms are opened
     * and reported.
     */
    @Test
    public void everyFormNameOpensItsFragment() {
        // LinkedHashMap keeps put order for the loop and the report; putting a name twice would
        // keep its first position but take the later class. Names may share a class, since the
        // check runs from name to class: CONTACT_INFO, DELIVERY_INFO and UPDATE_INFO all expect
        // OrderDeliveryInfoFragment.
        Map<String, Class<? extends Fragment>> forms = new LinkedHashMap<>();
        forms.put("ACCESS_TO_OTHERS", com.solvarel.dmvno.accesstoothers.AccessToOthersFragment.class);
        forms.put("RENEWAL", com.solvarel.dmvno.fragment.renewal.RenewalFragment.class);
        forms.put("MY_NUMBERS", com.solvarel.dmvno.fragment.multiaccount.MultiAccountsFragment.class);
        forms.put("SHARING_ACCESS", com.solvarel.dmvno.sharingaccess.SharingAccessFragment.class);
        forms.put("NUMBER_MANAGEMENT", com.solvarel.dmvno.settings.numbermanagement.NumberManagementFragment.class);
        forms.put("MY_NUMBERS_NEW", com.solvarel.dmvno.accounts.management.MyNumbersFragment.class);
        forms.put("MULTIACCOUNT_STATUS", com.solvarel.dmvno.fragment.multiaccount.MultiAccountStatusFragment.class);
        forms.put("DETAILING_INFO", com.solvarel.dmvno.fragment.detailing.DetailingInfoFragment.class);
        forms.put("DETAILING_CUSTOM_PERIOD", com.solvarel.dmvno.fragment.detailing.DetailingCustomPeriodFragment.class);
        forms.put("DETAILING_PERIODS", com.solvarel.dmvno.fragment.detailing.DetailingPeriodsFragment.class);
        forms.put("DETAILING_PIE_CHART", com.solvarel.dmvno.fragment.detailing.DetailingPieChartFragment.class);
        forms.put("ROAMING", com.solvarel.dmvno.fragment.roaming.RoamingFragment.class);
        forms.put("ROAMING_COUNTRIES", com.solvarel.dmvno.fragment.roaming.RoamingCountriesFragment.class);
        forms.put("ROAMING_DESCRIPTION", com.solvarel.dmvno.fragment.roaming.RoamingDescriptionFragment.class);
        forms.put("ROAMING_DETAILS", com.solvarel.dmvno.fragment.roaming.RoamingDetailsFragment.class);
        forms.put("OFFERS", com.solvarel.dmvno.services.constructor.ServicesConstructorFragment.class);
        forms.put("TERMINATE_TEMPLATE", com.solvarel.dmvno.fragment.termination.TerminationTemplateFragment.class);
        forms.put("TERMINATE_WARNING", com.solvarel.dmvno.fragment.termination.TerminationWarningFragment.class);
        forms.put("TERMINATE_RESPONSE", com.solvarel.dmvno.fragment.termination.TerminationResponseFragment.class);
        forms.put("ESIM_WELCOME", com.solvarel.dmvno.fragment.esim.ESIMWelcomeFragment.class);
        forms.put("ESIM_SETUP", com.solvarel.dmvno.fragment.esim.ESIMReadyFragment.class);
        forms.put("ESIM_OPTIONS", com.solvarel.dmvno.fragment.esim.ESIMOptionsFragment.class);
        forms.put("ESIM_PRICE", com.solvarel.dmvno.fragment.esim.ESIMPriceFragment.class);
        forms.put("ESIM_REPLACE_STATUS", com.solvarel.dmvno.fragment.esim.ESIMReplaceStatusFragment.class);
        forms.put("ESIM_DESCRIPTION", com.solvarel.dmvno.fragment.esim.ESIMDescriptionFragment.class);
        forms.put("FACE_PREPARE", com.solvarel.dmvno.fragment.face.FacePrepareFragment.class);
        forms.put("ERROR_VIEW", com.solvarel.dmvno.fragment.ErrorFragment.class);
        forms.put("PROFILE", com.solvarel.dmvno.fragment.more.ProfileFragment.class);
        forms.put("NOTIFICATION_SETTINGS", com.solvarel.dmvno.fragment.more.NotificationSettingsFragment.class);
        forms.put("LANGUAGE", com.solvarel.dmvno.fragment.more.LanguageFragment.class);
        forms.put("ADDITIONAL_SERVICES", com.solvarel.dmvno.fragment.more.AdditionalServicesFragment.class);
        forms.put("RENEWAL_OPTIONS", com.solvarel.dmvno.fragment.more.PersonalDataFragment.class);
        forms.put("DASHBOARD", com.solvarel.dmvno.fragment.dashboard.DashboardFragment.class);
        forms.put("INVITATION_BONUSES", com.solvarel.dmvno.referral.statistics.ReferralStatisticsFragment.class);
        forms.put("INVITATION_PROMO_INFO", com.solvarel.dmvno.promo.referral.ReferralInfoFragment.class);
        forms.put("DASHBOARD_SERVICE_DETAILS", com.solvarel.dmvno.fragment.dashboard.DashboardServiceDetailsFragment.class);
        forms.put("NUMBER_TYPE", com.solvarel.dmvno.fragment.order.OrderChooseNumberTypeFragment.class);
        forms.put("PRE_DELIVERY", com.solvarel.dmvno.fragment.order.OrderPreDeliveryInfoFragment.class);
        forms.put("CONTACT_INFO", com.solvarel.dmvno.fragment.order.OrderDeliveryInfoFragment.class);
        forms.put("DELIVERY_INFO", com.solvarel.dmvno.fragment.order.OrderDeliveryInfoFragment.class);
        forms.put("DELIVERY_TYPE", com.solvarel.dmvno.fragment.order.OrderDeliveryTypeFragment.class);
        forms.put("DELIVERY_STATUS", com.solvarel.dmvno.fragment.order.status.OrderStatusFragment.class);
        forms.put("ORDER_STATUS_INFO", com.solvarel.dmvno.fragment.order.status.OrderStatusInfoFragment.class);
        forms.put("SELECT_NUMBER", com.solvarel.dmvno.fragment.order.OrderSelectNumberFragment.class);
        forms.put("DASHBOARD_SERVICE", com.solvarel.dmvno.fragment.dashboard.DashboardServiceFragment.class);
        forms.put("ORDER_MNP", com.solvarel.dmvno.fragment.order.OrderMNPFragment.class);
        forms.put("ACCOUNT_INFO", com.solvarel.dmvno.fragment.sim.SIMQRScannerFragment.class);
        forms.put("SIGNATURE_INFO", com.solvarel.dmvno.fragment.sim.SIMSignatureInfoFragment.class);
        forms.put("SIGNATURE", com.solvarel.dmvno.fragment.sim.SIMSignatureFragment.class);
        forms.put("ACTIVATION", com.solvarel.dmvno.fragment.sim.SIMActivationStatusFragment.class);
        forms.put("SIM_ACTIVATION_INFO", com.solvarel.dmvno.fragment.sim.SIMActivationInfoFragment.class);
        forms.put("REPLACE_SIM_CARD", com.solvarel.dmvno.fragment.replace_sim.ReplaceSIMFragment.class);
        forms.put("SIM_REPLACE_STATUS", com.solvarel.dmvno.fragment.replace_sim.ReplaceSIMStatusFragment.class);
        forms.put("SIM_SCAN_SUCCESS", com.solvarel.dmvno.fragment.sim.SIMScanSuccessFragment.class);
        // SIM_INFO expects the same scanner fragment as ACCOUNT_INFO above.
        forms.put("SIM_INFO", com.solvarel.dmvno.fragment.sim.SIMQRScannerFragment.class);
        forms.put("PRE_SIM", com.solvarel.dmvno.fragment.sim.SIMCardPreScanFragment.class);
        forms.put("PRE_DOC_SCAN", com.solvarel.dmvno.fragment.sim.SIMPreDocscanFragment.class);
        forms.put("DOC_SCAN", com.solvarel.dmvno.fragment.document.DocumentScanFragment.class);
        forms.put("CHANGE_NUMBER", com.solvarel.dmvno.fragment.change_number.ChangeNumberFragment.class);
        forms.put("CHANGE_NUMBER_AMOUNT", com.solvarel.dmvno.fragment.change_number.ChangeNumberAmountFragment.class);
        forms.put("CHANGE_NUMBER_SUCCESS", com.solvarel.dmvno.fragment.change_number.ChangeNumberSuccessFragment.class);
        forms.put("RECHARGE", com.solvarel.dmvno.fragment.dashboard.RechargeFragment.class);
        forms.put("SMS", com.solvarel.dmvno.fragment.sms.SMSFragment.class);
        forms.put("WIFI_DESCRIPTION", com.solvarel.dmvno.fragment.wifi.WifiDescriptionFragment.class);
        forms.put("WIFI_OPTIONS", com.solvarel.dmvno.fragment.more.WifiOptionsFragment.class);
        forms.put("WIFI_MAP", com.solvarel.dmvno.fragment.wifi.WifiMapFragment.class);
        forms.put("WIFI_SPOTS", com.solvarel.dmvno.fragment.wifi.WifiListFragment.class);
        forms.put("NOTIFICATIONS", com.solvarel.dmvno.fragment.chat.NotificationsFragment.class);
        forms.put("FAQ", com.solvarel.dmvno.faq.articles.FaqArticlesFragment.class);
        forms.put("FAQ_CATEGORY", com.solvarel.dmvno.faq.categories.FAQCategoriesFragment.class);
        forms.put("DOC_SCAN_HELP", com.solvarel.dmvno.faq.FaqFragment.class);
        forms.put("COVERAGE_MAP", com.solvarel.dmvno.fragment.more.CoverageMapFragment.class);
        forms.put("CHAT", com.solvarel.dmvno.fragment.chat.ChatFragment.class);
        forms.put("SETTINGS", com.solvarel.dmvno.settings.SettingsFragment.class);
        forms.put("LOGIN_COUNTRIES", com.solvarel.dmvno.fragment.login.LoginPhoneFormatFragment.class);
        forms.put("NEW_NUMBER", com.solvarel.dmvno.fragment.newnumber.NewNumberFragment.class);
        // SIM_CANCELED and SIM_REPLACE_STATUS both expect ReplaceSIMStatusFragment, and the check
        // sees only the class, so the result cannot tell which of the two was opened.
        forms.put("SIM_CANCELED", com.solvarel.dmvno.fragment.replace_sim.ReplaceSIMStatusFragment.class);
        forms.put("UPDATE_INFO", com.solvarel.dmvno.fragment.order.OrderDeliveryInfoFragment.class);
        forms.put("FAMILY_GROUP", com.solvarel.dmvno.family.group.FamilyGroupFragment.class);
        forms.put("FAMILY_DESCRIPTION", com.solvarel.dmvno.family.description.FamilyDescriptionFragment.class);
        forms.put("FAMILY_INVITE", com.solvarel.dmvno.family.invite.FamilyInviteFragment.class);
        forms.put("FAMILY_MEMBER_INFO", com.solvarel.dmvno.family.memberinfo.FamilyMemberInfoFragment.class);
        forms.put("FAMILY_UPDATE", com.solvarel.dmvno.family.update.FamilyUpdateFragment.class);
        forms.put("SIM_HAVE_ENDED", com.solvarel.dmvno.fragment.sim.SIMHaveEndedFragment.class);
        // A name the table lacks opens the tariff constructor.
        forms.put("UNKNOWN_FORM", com.solvarel.dmvno.services.constructor.ServicesConstructorFragment.class);

        // The arguments the callers of these forms pass (the others get an empty bundle).
        Map<String, Bundle> data = new LinkedHashMap<>();
        // Only these six names get arguments; every other form is opened with a fresh empty Bundle
        // through getOrDefault in the loop.
        data.put("DASHBOARD_SERVICE", args("ID", "data-15"));
        data.put("DASHBOARD_SERVICE_DETAILS", args("ID", "data-5", "TYPE", "bundle"));
        data.put("DETAILING_INFO", args("ID", "ALL", "DATE", "2024-01"));
        data.put("DOC_SCAN", args("ROUTER_NAME", "REGISTRATION_ROUTER"));
        // The id here is an Integer, so args stores it with putInt; every other value in this
        // table is a String and goes in with putString.
        data.put("NOTIFICATIONS", args("ID", 1));
        data.put("FAMILY_MEMBER_INFO", args("ACCOUNT", "77011234567", "OWNER_ACCOUNT", "77019876543", "OWNER_NAME", "Owner"));

        // Signed in, with the dashboard and messages loaded as the personal area does.
        signIn("77011234567");
        // Sign-in, launch and settle run once, before the loop, and every ProcessActivity below is
        // built on that state rather than signing in again per form.
        app.launch(null);
        app.settle(15_000, 2_000);
        // Gets one line per failing form, for a wrong or missing fragment or for a runtime
        // exception, and stays empty when every form passes.
        List<String> wrong = new ArrayList<>();
        for (Map.Entry<String, Class<? extends Fragment>> form : forms.entrySet()) {
            // Each form gets a new intent and a new activity controller, so no activity instance
            // is reused between forms.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProcessActivity.class);
            intent.putExtra("FORM_NAME", form.getKey());
            // The form name doubles as the title extra, so every screen gets a non-null title
            // without a second table.
            intent.putExtra("PROCESS_TITLE", form.getKey());
            // getOrDefault evaluates its default eagerly, so a new empty Bundle is made on every
            // pass even when a stored one is found. For example, DOC_SCAN gets its ROUTER_NAME
            // bundle while SMS gets the empty one.
            intent.putExtra("FORM_DATA", data.getOrDefault(form.getKey(), new Bundle()));
            // buildActivity only creates the controller; no lifecycle method of the activity runs
            // until setup.
            ActivityController<ProcessActivity> screen = Robolectric.buildActivity(ProcessActivity.class, intent);
            try {
                // setup runs create, start, postCreate, resume and visible in that order, so
                // whatever the activity does in those callbacks, such as adding its fragment, has
                // run when it returns.
                screen.setup();
                // Runs every task queued on the main looper, so a fragment transaction committed
                // asynchronously during setup has taken effect before the container is inspected.
                shadowOf(Looper.getMainLooper()).idle();
                // Only the fragment currently in the container counts; a fragment added to another
                // container or shown as a dialog is not seen here.
                Fragment shown = screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                // The class must match exactly: a subclass of the expected fragment is reported as
                // wrong, and an empty container is reported as "nothing", giving a line such as
                // "SMS showed nothing".
                if (shown == null || shown.getClass() != form.getValue()) {
                    wrong.add(form.getKey() + " showed " + (shown == null ? "nothing" : shown.getClass().getName()));
                }
                // Tears the activity down before the next form is built; because this sits inside
                // the try, it is not reached when setup throws.
                screen.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Only RuntimeException is caught: the form is recorded with the exception's
                // toString and the loop goes on. An Error such as AssertionError is not caught and
                // ends the test at once.
                wrong.add(form.getKey() + " failed: " + e);
                // The stack trace goes to standard error because the collected line keeps only the
                // exception's class and message.
                e.printStackTrace();
            }
        }
        // Passing the joined list as the message makes a failure print each broken form on its own
        // line; the test passes only when no form was collected.
        assertEquals(String.join("\n", wrong), 0, wrong.size());
    }

    /**
     * Builds a Bundle from alternating keys and values, for example args("ID", 1) holds one int
     * and args("ID", "data-5", "TYPE", "bundle") holds two strings. Keys are cast to String. An
     * Integer value goes in with putInt and any other value is cast to String, so another type
     * throws ClassCastException. An odd number of arguments throws ArrayIndexOutOfBoundsException
     * on the last key.
     */
    private static Bundle args(Object... pairs) {
        Bundle b = new Bundle();
        // Steps by two, so i always points at a key and i + 1 at its value.
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Integer) b.putInt((String) pairs[i], (Integer) pairs[i + 1]);
            else b.putString((String) pairs[i], (String) pairs[i + 1]);
        }
        return b;
    }
}
