/*
 * Exercises each nested store of RealmUtils against a real Realm under Robolectric. Every save
 * method is called without a Realm, while load methods are handed the test's own default instance.
 * Before each test, Realm is initialised with a default configuration, that instance is opened and
 * the global wipe runs so every test starts with nothing stored; after each test the instance is
 * closed. Test data is written as single-quoted JSON and turned into model objects with Gson, so
 * each check follows nested structures through save, query and clearAll.
 */
package com.solvarel.dmvno.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.chat.ChatData;
import com.solvarel.dmvno.model.dashboard.AvailableBundle;
import com.solvarel.dmvno.model.dashboard.DashboardBundle;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.model.detailing.DetailingPeriod;
import com.solvarel.dmvno.model.detailing.GroupedTransaction;
import com.solvarel.dmvno.model.detailing.TransactionEntry;
import com.solvarel.dmvno.model.marker.Point;
import com.solvarel.dmvno.model.message.Message;
import com.solvarel.dmvno.model.offer.OfferData;
import com.solvarel.dmvno.model.promo.InvitedUserView;
import com.solvarel.dmvno.model.response.ChatNotification;
import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.model.settings.Info;
import com.solvarel.dmvno.model.settings.Settings;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each store of RealmUtils saved and read back as the screens do: writers open their own default
 * Realm, readers get the screen's Realm (opened as BaseViewModel.getRealm does) and hand out copies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmUtilsTest {

    private final Gson gson = new Gson();
    private Realm realm;

    @Before
    public void openRealm() {
        Realm.init(RuntimeEnvironment.getApplication());
        // deleteRealmIfMigrationNeeded drops an existing file whose schema differs from the
        // current models instead of failing to open it.
        RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build();
        // Both the stores' writers, which take no Realm, and the instance opened next resolve to
        // this default configuration, so saves and loads work on the same file.
        Realm.setDefaultConfiguration(config);
        realm = Realm.getDefaultInstance();
        // what the app runs after a SIM activation: everything stored goes
        RealmUtils.runTransaction(realm);
    }

    @After
    public void closeRealm() {
        // Each getDefaultInstance in @Before is matched by this close, so the reference count on
        // the thread's instance stays balanced from test to test.
        realm.close();
    }

    /**
     * Swaps every single quote for a double quote before parsing, so JSON can sit in Java strings
     * without escapes: {'id':'z1'} becomes {"id":"z1"}. A value therefore cannot contain an
     * apostrophe, since it would turn into a quote as well.
     */
    private <T> T json(String text, Class<T> type) {
        return gson.fromJson(text.replace('\'', '"'), type);
    }

    /**
     * Builds the runtime type List<T> with TypeToken, because a raw List.class would lose the
     * element type and Gson would fill the list with generic maps instead of model objects.
     */
    private <T> List<T> jsonList(String text, Class<T> type) {
        return gson.fromJson(text.replace('\'', '"'), TypeToken.getParameterized(List.class, type).getType());
    }

    @Test
    public void roamingStore() {
        // The zone is parsed with id z1, yet the load below reads back "roaming": the store keeps
        // it under that fixed id rather than the one parsed.
        RoamingZone zone = json("{'id':'z1','type':'EU','name':{'en':'Europe'},'country':{'code':'DE','name':{'en':'Germany'}},"
                + "'parameters':[{'id':'p1','amount':5.0},{'id':'p2','amount':7.5}]}", RoamingZone.class);
        RealmUtils.RoamingStore.saveRoaming(zone);

        RoamingZone loaded = RealmUtils.RoamingStore.loadRoaming(realm);
        assertEquals("roaming", loaded.getId());
        assertEquals("EU", loaded.getType());
        assertEquals("Germany", loaded.getCountry().getName().getEn());
        // Nested lists come back in save order, so index 1 is p2, the parameter saved with amount
        // 7.5.
        assertEquals(2, loaded.getParameters().size());
        assertEquals(Double.valueOf(7.5), loaded.getParameters().get(1).getAmount());

        // After clearAll the load yields null rather than an empty zone.
        RealmUtils.RoamingStore.clearAll();
        assertNull(RealmUtils.RoamingStore.loadRoaming(realm));
    }

    @Test
    public void invitedUserStore() {
        // Three users: ids 1 and 3 are JOINED, id 2 is INVITED.
        RealmUtils.InvitedUserStore.saveInvitedUsers(jsonList("[{'id':'1','name':'A','status':'JOINED'},"
                + "{'id':'2','name':'B','status':'INVITED'},{'id':'3','name':'C','status':'JOINED'}]", InvitedUserView.class));
        // the same id again replaces the stored user
        RealmUtils.InvitedUserStore.saveInvitedUsers(jsonList("[{'id':'2','name':'B','status':'JOINED'}]", InvitedUserView.class));

        // Worked count: ids 1 and 3 from the first save plus id 2, now JOINED after the second
        // save, give 3. No INVITED row is left, so the next query gives 0.
        List<InvitedUserView> joined = RealmUtils.InvitedUserStore.loadInvitedUsersByStatus(realm, "JOINED");
        assertEquals(3, joined.size());
        assertEquals(0, RealmUtils.InvitedUserStore.loadInvitedUsersByStatus(realm, "INVITED").size());

        RealmUtils.InvitedUserStore.clearAll();
        assertEquals(0, RealmUtils.InvitedUserStore.loadInvitedUsersByStatus(realm, "JOINED").size());
    }

    @Test
    public void chatStore() {
        // None of these carries an id, so the ids read back are assigned by the store. A save with
        // a session already stored adds a row rather than replacing one, giving 3 rows in all and
        // 2 for s1.
        RealmUtils.ChatStore.saveChat(json("{'sessionId':'s1','message':'hello','timestamp':1}", ChatData.class));
        RealmUtils.ChatStore.saveChat(json("{'sessionId':'s2','message':'hi','timestamp':2}", ChatData.class));
        RealmUtils.ChatStore.saveChat(json("{'sessionId':'s1','message':'bye','timestamp':3}", ChatData.class));

        List<ChatData> all = RealmUtils.ChatStore.loadAllChats(realm);
        assertEquals(3, all.size());
        assertEquals("2", all.get(2).getId());
        List<ChatData> session = RealmUtils.ChatStore.loadChatsBySession(realm, "s1");
        assertEquals(2, session.size());
        // Of the two s1 rows, "bye" (timestamp 3) comes second, after "hello" (timestamp 1).
        assertEquals("bye", session.get(1).getMessage());
    }

    /**
     * Shared fixture for the two detailing tests. Top-upsAndOtherKZT has funds 1000 and one entry
     * of 1000. Calls has funds -150 and entries -100, 0 and -50. Bonus has funds 20 and no
     * entries, Free has funds 0, and NoFunds has no fundsConsumption at all. The periods are week
     * (7 days), month (30) and custom (0).
     */
    private void saveDetailing() {
        RealmUtils.DetailingStore.saveTransactions(jsonList("["
                + "{'transactionHistoryId':'Top-upsAndOtherKZT','fundsConsumption':{'amount':1000.0},"
                + "  'transactionEntries':[{'transactionEntryId':1.0,'charge':{'amount':1000.0}}]},"
                + "{'transactionHistoryId':'Calls','fundsConsumption':{'amount':-150.0},"
                + "  'transactionEntries':[{'transactionEntryId':2.0,'charge':{'amount':-100.0}},"
                + "    {'transactionEntryId':3.0,'charge':{'amount':0.0}},{'transactionEntryId':4.0,'charge':{'amount':-50.0}}]},"
                + "{'transactionHistoryId':'Bonus','fundsConsumption':{'amount':20.0}},"
                + "{'transactionHistoryId':'Free','fundsConsumption':{'amount':0.0}},"
                + "{'transactionHistoryId':'NoFunds'}]", GroupedTransaction.class));
        RealmUtils.DetailingStore.savePeriods(jsonList("[{'id':'week','dayCount':7.0},{'id':'month','dayCount':30.0},"
                + "{'id':'custom','dayCount':0.0}]", DetailingPeriod.class));
    }

    @Test
    public void detailingStore() {
        saveDetailing();

        // Loading by history id returns the group with its entries, and Calls keeps all three,
        // zero charge included.
        GroupedTransaction calls = RealmUtils.DetailingStore.loadTransaction(realm, "Calls");
        assertEquals(3, calls.getTransactionEntries().size());
        assertEquals(3, RealmUtils.DetailingStore.loadEntriesForTransaction(realm, "Calls").size());
        // entries with a zero charge are left out
        assertEquals(2, RealmUtils.DetailingStore.loadEntries(realm, "Calls").size());
        // Worked count for ALL: the entries across every group are 1000, -100, 0 and -50, and
        // dropping the zero leaves 3; Calls alone gives 2 by the same rule.
        assertEquals(3, RealmUtils.DetailingStore.loadEntries(realm, "ALL").size());
        assertEquals(Double.valueOf(30.0), RealmUtils.DetailingStore.loadPeriod(realm, "month").getDayCount());

        // clearAll also removes entries and periods. loadPeriods returns every period but the one
        // named, so 0 for week means month and custom are gone too.
        RealmUtils.DetailingStore.clearAll();
        assertNull(RealmUtils.DetailingStore.loadTransaction(realm, "Calls"));
        assertEquals(0, RealmUtils.DetailingStore.loadAllEntries(realm).size());
        assertEquals(0, RealmUtils.DetailingStore.loadPeriods(realm, "week").size());
    }

    @Test
    public void queryRules() {
        saveDetailing();

        // not equal: every period but the one given
        List<DetailingPeriod> others = RealmUtils.DetailingStore.loadPeriods(realm, "week");
        // Results come back in save order, which these list comparisons rely on; custom is kept
        // although its day count is 0.
        assertEquals(Arrays.asList("month", "custom"), ids(others));
        // Like loadPeriods, this query keeps every group but the one named, Free and NoFunds
        // included.
        assertEquals(Arrays.asList("Calls", "Bonus", "Free", "NoFunds"),
                historyIds(RealmUtils.DetailingStore.loadTransactionsByHistoryId(realm, "Top-upsAndOtherKZT")));

        // not top-ups AND (fundsConsumption.amount > 0 OR fundsConsumption.amount < 0), through the
        // link to FundsConsumption; a missing link matches neither side
        assertEquals(Arrays.asList("Calls", "Bonus"),
                historyIds(RealmUtils.DetailingStore.loadFundedTransactions(realm, "Top-upsAndOtherKZT")));
        // Excluding Bonus: Top-ups (1000) and Calls (-150) are nonzero, Free (0) passes neither
        // comparison and NoFunds has no link, which leaves two.
        assertEquals(Arrays.asList("Top-upsAndOtherKZT", "Calls"),
                historyIds(RealmUtils.DetailingStore.loadFundedTransactions(realm, "Bonus")));
        // Excluding Calls, the same rule leaves Top-ups (1000) and Bonus (20).
        assertEquals(Arrays.asList("Top-upsAndOtherKZT", "Bonus"),
                historyIds(RealmUtils.DetailingStore.loadFundedTransactions(realm, "Calls")));
    }

    /**
     * Maps periods to their ids in list order, so a result can be compared with Arrays.asList.
     */
    private static List<String> ids(List<DetailingPeriod> periods) {
        List<String> ids = new ArrayList<>();
        for (DetailingPeriod period : periods) {
            ids.add(period.getId());
        }
        return ids;
    }

    /**
     * Same as ids, for the history ids of transaction groups.
     */
    private static List<String> historyIds(List<GroupedTransaction> transactions) {
        List<String> ids = new ArrayList<>();
        for (GroupedTransaction transaction : transactions) {
            ids.add(transaction.getTransactionHistoryId());
        }
        return ids;
    }

    @Test
    public void pointStore() {
        // Point 1 carries a nested timetable, while point 2 has only a phone.
        RealmUtils.PointStore.savePoints(jsonList("[{'id':1,'phone':'100','latitude':43.2,'longitude':76.9,"
                + "'timetable':{'monday':{'start':'09:00','end':'18:00'}}},{'id':2,'phone':'200'}]", Point.class));
        RealmUtils.PointStore.savePoints(jsonList("[{'id':2,'phone':'201'}]", Point.class));

        // The second save reused id 2, so it replaced that point instead of adding one: the count
        // stays 2, point 2 now has phone 201 and point 1's timetable is untouched.
        List<Point> points = RealmUtils.PointStore.loadPoints(realm);
        assertEquals(2, points.size());
        assertEquals("18:00", points.get(0).getTimetable().getMonday().getEnd());
        assertEquals("201", points.get(1).getPhone());
    }

    @Test
    public void settingsStore() {
        // Only the info list is read back; it keeps its order, so index 1 is the second entry.
        Settings settings = json("{'language':'ru','push':true,'info':[{'id':'name','value':'Ivan'},"
                + "{'id':'email','value':'ivan@mail.example'}]}", Settings.class);
        RealmUtils.SettingsStore.saveSettings(settings);

        List<Info> info = RealmUtils.SettingsStore.loadInfoList(realm);
        assertEquals(2, info.size());
        assertEquals("ivan@mail.example", info.get(1).getValue());
    }

    @Test
    public void offerStore() {
        // The offer has no id in the JSON, and the load below reads the fixed id "calculator". The
        // DATA bundle holds two empty available bundles, which still count as two.
        OfferData offer = json("{'servicesUrl':{'en':'https://content.example/services'},"
                + "'bundles':[{'type':'DATA','selected':1,'availableBundles':[{},{}]},{'type':'VOICE'}],"
                + "'services':[{'id':'s1','name':{'en':'Music'}},{'id':'s2'}]}", OfferData.class);
        RealmUtils.OfferStore.saveOfferData(offer);

        OfferData loaded = RealmUtils.OfferStore.loadOfferData(realm);
        assertEquals("calculator", loaded.getId());
        assertEquals("https://content.example/services", loaded.getServicesUrl().getEn());
        assertEquals(2, RealmUtils.OfferStore.loadServices(realm).size());
        assertEquals(2, RealmUtils.OfferStore.loadOfferBundle(realm, "DATA").getAvailableBundles().size());
        // No bundle of type SMS was saved, so the lookup gives null rather than an empty bundle.
        assertNull(RealmUtils.OfferStore.loadOfferBundle(realm, "SMS"));
    }

    /**
     * Shared fixture: one DATA bundle b1 with available bundle ab1 holding one accordion, two
     * services of which only srv1 is subscribed and has two accordions, and a roaming bundle rb1
     * with available bundle ab2. Quotes are swapped only inside json, so text replaced in this
     * constant must be written with single quotes.
     */
    private static final String DASHBOARD = "{'balance':1500.0,'sebOwnerUrl':{'en':'https://content.example/family'},"
            + "'bundles':[{'id':'b1','type':'DATA','availableBundles':[{'id':'ab1','accordions':[{'name':{'en':'Terms'}}]}]}],"
            + "'services':[{'id':'srv1','subscriptionStatus':true,'accordions':[{'name':{'en':'How'}},{'name':{'en':'Price'}}]},"
            + "  {'id':'srv2','subscriptionStatus':false}],"
            + "'roaming':{'bundles':[{'id':'rb1','availableBundles':[{'id':'ab2'}]}]}}";

    @Test
    public void dashboardStore() {
        RealmUtils.DashboardStore.saveDashboardInfo(json(DASHBOARD, DashboardInfo.class));

        DashboardInfo info = RealmUtils.DashboardStore.loadDashboardInfo(realm);
        // The dashboard is stored under a fixed id, since the JSON has none.
        assertEquals("dashboard", info.getId());
        assertEquals(Double.valueOf(1500.0), info.getBalance());
        assertEquals("https://content.example/family", info.getSebOwnerUrl().getEn());
        // Nested objects are reached by their own ids: b1 by bundle id, ab1's accordions by ab1,
        // srv1's accordions by srv1, and rb1's available bundles through the roaming branch.
        assertEquals(1, RealmUtils.DashboardStore.loadDashboardBundles(realm).size());
        assertEquals("DATA", RealmUtils.DashboardStore.loadDashboardBundle(realm, "b1").getType());
        List<AvailableBundle> available = RealmUtils.DashboardStore.loadAvailableBundles(realm, "b1");
        assertEquals("ab1", available.get(0).getId());
        assertEquals("Terms", RealmUtils.DashboardStore.loadBundleAccordeons(realm, "ab1").get(0).getName().getEn());
        assertEquals(2, RealmUtils.DashboardStore.loadServiceAccordeons(realm, "srv1").size());
        // Filtering on subscriptionStatus true keeps srv1 only, since srv2 is false.
        List<Service> subscribed = RealmUtils.DashboardStore.loadServicesBySubscription(realm, true);
        assertEquals(1, subscribed.size());
        assertEquals("srv1", subscribed.get(0).getId());
        assertEquals("ab2", RealmUtils.DashboardStore.loadRoamingAvailableBundles(realm, "rb1").get(0).getId());

        // a new save replaces the bundle with the same id
        RealmUtils.DashboardStore.saveDashboardInfo(json(DASHBOARD.replace("'type':'DATA'", "'type':'VOICE'"), DashboardInfo.class));
        // The replace above matches only the bundle's own type, as no other object in the fixture
        // has 'type':'DATA'. Saving again leaves one bundle, now VOICE, instead of adding a
        // second.
        List<DashboardBundle> bundles = RealmUtils.DashboardStore.loadDashboardBundles(realm);
        assertEquals(1, bundles.size());
        assertEquals("VOICE", bundles.get(0).getType());

        // a copy changed by a screen leaves the stored data as it was
        info.setBalance(0.0);
        // setBalance ran outside any write transaction, which would throw on a managed Realm
        // object. Reaching this line shows the load handed out an unmanaged copy, and the stored
        // balance is still 1500.
        assertEquals(Double.valueOf(1500.0), RealmUtils.DashboardStore.loadDashboardInfo(realm).getBalance());

        // clearAll removes both the dashboard and its bundles.
        RealmUtils.DashboardStore.clearAll();
        assertNull(RealmUtils.DashboardStore.loadDashboardInfo(realm));
        assertEquals(0, RealmUtils.DashboardStore.loadDashboardBundles(realm).size());
    }

    @Test
    public void messageStore() {
        // Type 1 holds messages 10 and 11 in that order; type 2 has an empty message list.
        RealmUtils.MessageStore.saveMessageTypes(jsonList("[{'typeId':1,'name':{'en':'News'},"
                + "'messages':[{'id':10,'text':'first','typeId':1},{'id':11,'text':'second','typeId':1}]},"
                + "{'typeId':2,'name':{'en':'Offers'},'messages':[]}]", ChatNotification.class));

        assertEquals(2, RealmUtils.MessageStore.loadAllMessageTypes(realm).size());
        ChatNotification news = RealmUtils.MessageStore.loadMessageType(realm, 1);
        // The typeId from the JSON is what getId returns.
        assertEquals(Integer.valueOf(1), news.getId());
        List<Message> messages = RealmUtils.MessageStore.loadMessages(realm, 1);
        assertEquals("second", messages.get(1).getText());
        // A type saved with no messages gives an empty list, not null.
        assertTrue(RealmUtils.MessageStore.loadMessages(realm, 2).isEmpty());
    }

    @Test
    public void runTransactionClearsAll() {
        // One row goes into each of two unrelated stores, so the wipe is checked across stores.
        RealmUtils.PointStore.savePoints(jsonList("[{'id':1}]", Point.class));
        RealmUtils.SettingsStore.saveSettings(json("{'info':[{'id':'name'}]}", Settings.class));
        // Confirms the point was saved before the wipe, so the zero counts below come from the
        // wipe and not from a save that stored nothing.
        assertNotNull(RealmUtils.PointStore.loadPoints(realm).get(0));

        RealmUtils.runTransaction(realm);
        assertEquals(0, RealmUtils.PointStore.loadPoints(realm).size());
        assertEquals(0, RealmUtils.SettingsStore.loadInfoList(realm).size());
    }
}
