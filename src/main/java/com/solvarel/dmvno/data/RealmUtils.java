package com.solvarel.dmvno.data;

import com.solvarel.dmvno.model.chat.ChatData;
import com.solvarel.dmvno.model.dashboard.Accordeon;
import com.solvarel.dmvno.model.dashboard.AvailableBundle;
import com.solvarel.dmvno.model.dashboard.DashboardBundle;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.model.dashboard.MemberBundle;
import com.solvarel.dmvno.model.dashboard.SebMember;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.model.detailing.Charge;
import com.solvarel.dmvno.model.detailing.DetailingPeriod;
import com.solvarel.dmvno.model.detailing.GroupedTransaction;
import com.solvarel.dmvno.model.detailing.TransactionEntry;
import com.solvarel.dmvno.model.family.Member;
import com.solvarel.dmvno.model.family.SebOwner;
import com.solvarel.dmvno.model.marker.Point;
import com.solvarel.dmvno.model.message.Message;
import com.solvarel.dmvno.model.offer.OfferBundle;
import com.solvarel.dmvno.model.offer.OfferData;
import com.solvarel.dmvno.model.promo.InvitedUserView;
import com.solvarel.dmvno.model.response.ChatNotification;
import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Parameter;
import com.solvarel.dmvno.model.roaming.RoamingBundle;
import com.solvarel.dmvno.model.settings.Info;
import com.solvarel.dmvno.model.settings.Settings;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Utility class to work with Realm storage
 */
public final class RealmUtils {

    /**
     * Static synchronized methods lock their own class. Each nested store therefore has a separate
     * monitor, and methods of different stores do not exclude each other. The caller owns the
     * passed realm and closes it.
     */
    public static synchronized void runTransaction(Realm realm) {
        realm.beginTransaction();
        realm.c();
        realm.b();
    }


    /**
     * Store roaming zone
     */
    public static class RoamingStore {

        /**
         * Opens and closes its own default instance. The fixed id "roaming" is what loadRoaming
         * queries for. The argument's id is overwritten before it is stored.
         */
        public static synchronized void saveRoaming(RoamingZone roamingZone) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            roamingZone.setId("roaming");
            realm.c(roamingZone);
            realm.b();
            realm.close();
        }

       public static synchronized RoamingZone loadRoaming(Realm realm) {
           // Field names are passed as strings, so renaming a model field breaks these queries
           // without a compile error.
           RealmQuery<RoamingZone> query = realm.where(RoamingZone.class);
           query.a("id", "roaming");
           RoamingZone roamingZone = query.c();
           // Returns null when no zone has been saved under "roaming".
           if (roamingZone == null) {
               return null;
           }
           return realm.a(roamingZone);
       }

        /**
         * Parameter, RoamingZone and Country are all removed inside one transaction.
         */
        public static synchronized void clearAll() {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(Parameter.class).a().a();
            realm.where(RoamingZone.class).a().a();
            realm.where(Country.class).a().a();
            realm.b();
            realm.close();
        }
    }


    /**
     * Store invited users
     */
    public static class InvitedUserStore {

        public static synchronized void saveInvitedUsers(List<InvitedUserView> invitedUsersLis) {
            Realm realm = Realm.getDefaultInstance();

            realm.beginTransaction();

            // An empty list opens and ends a transaction without storing anything. A null list
            // throws NullPointerException.
            for (InvitedUserView invitedUser : invitedUsersLis) {
                invitedUser.setId(invitedUser.getId());
                realm.c(invitedUser);
            }
            realm.b();

            realm.close();
        }

        public static synchronized List<InvitedUserView> loadInvitedUsersByStatus(Realm realm, String status) {
            RealmQuery<InvitedUserView> query = realm.where(InvitedUserView.class);
            query.a("status", status);
            return realm.c(query.b());
        }

        public static synchronized void clearAll() {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(InvitedUserView.class).a().a();
            realm.b();
            realm.close();
        }
    }

    /**
     * Store chat message
     */
    public static class ChatStore {

        /**
         * The new id comes from the current chat count. For example, with 3 chats stored the new
         * chat gets id "3".
         */
        public static synchronized void saveChat(ChatData chat) {
            List<ChatData> queryChats = queryChats(Realm.getDefaultInstance());

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            chat.setId(String.valueOf(queryChats.size()));
            realm.c(chat);
            realm.b();

            realm.close();
        }

        public static synchronized List<ChatData> loadAllChats(Realm realm) {
            RealmQuery<ChatData> query = realm.where(ChatData.class);
            return realm.c(query.a());
        }

        public static synchronized List<ChatData> queryChats(Realm realm) {
            RealmQuery<ChatData> query = realm.where(ChatData.class);
            List<ChatData> result = query.a();
            return result;
        }

        public static synchronized List<ChatData> loadChatsBySession(Realm realm, String sessionId) {
            RealmQuery<ChatData> query = realm.where(ChatData.class);
            query.a("sessionId", sessionId);
            return realm.c(query.a());
        }
    }

    /**
     * Store detailing transactions and periods
     */
    public static class DetailingStore {

        public static synchronized void saveTransactions(List<GroupedTransaction> transactions) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            for (GroupedTransaction groupedTransaction : transactions) {
                groupedTransaction.setTransactionHistoryId(groupedTransaction.getTransactionHistoryId());
                realm.c(groupedTransaction);
            }
            realm.b();

            realm.close();
        }

        public static synchronized void savePeriods(List<DetailingPeriod> periods) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            for (DetailingPeriod period : periods) {
                period.setId(period.getId());
                realm.c(period);
            }
            realm.b();

            realm.close();
        }

        /**
         * "ALL" selects every stored entry; any other value selects the entries of one grouped
         * transaction. A null id throws NullPointerException.
         */
        public static synchronized List<TransactionEntry> loadEntries(Realm realm, String transactionHistoryId) {
            List<TransactionEntry> items;


            if (transactionHistoryId.equals("ALL")) {
                items = loadAllEntries(realm);
            } else {
                items = loadEntriesForTransaction(realm, transactionHistoryId);
            }

            List<TransactionEntry> item = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {

                Charge charge = items.get(i).getCharge();

                if (charge != null) {
                    // Keeps only entries whose charge amount is non-zero. Entries with no charge
                    // are dropped too.
                    if (charge.getAmount() > 0 || charge.getAmount() < 0) {
                        item.add(items.get(i));
                    }

                }

            }

            return item;
        }

        public static synchronized List<GroupedTransaction> loadFundedTransactions(Realm realm, String transactionHistoryId) {
            realm.where(GroupedTransaction.class);
            RealmQuery<GroupedTransaction> query = realm.where(GroupedTransaction.class);
            query.b("transactionHistoryId", transactionHistoryId);
            // Filters on fundsConsumption.amount, a path through a linked object, compared against
            // 0.
            query.a("fundsConsumption.amount", 0d);
            query.d();
            query.b("fundsConsumption.amount", 0d);
            return realm.c(query.b());
        }

        public static synchronized List<DetailingPeriod> loadPeriods(Realm realm, String id) {
            RealmQuery<DetailingPeriod> query = realm.where(DetailingPeriod.class);
            query.b("id", id);
            return realm.c(query.b());
        }

        /**
         * Always returns a new list, empty when no transaction has this id. It is never null.
         */
        public static List<TransactionEntry> loadEntriesForTransaction(Realm realm, String transactionHistoryId) {
            GroupedTransaction transaction = loadTransaction(realm, transactionHistoryId);
            List<TransactionEntry> list = new ArrayList<>();
            if (transaction != null) {
                list.addAll(transaction.getTransactionEntries());
            }
            return list;
        }

        public static synchronized List<GroupedTransaction> loadTransactionsByHistoryId(Realm realm, String transactionHistoryId) {
            RealmQuery<GroupedTransaction> query = realm.where(GroupedTransaction.class);
            query.b("transactionHistoryId", transactionHistoryId);
            return realm.c(query.b());
        }

        public static synchronized DetailingPeriod loadPeriod(Realm realm, String id) {
            RealmQuery<DetailingPeriod> query = realm.where(DetailingPeriod.class);
            query.a("id", id);
            return realm.a(query.c());
        }

        /**
         * Returns null when no transaction has this id.
         */
        public static GroupedTransaction loadTransaction(Realm realm, String transactionHistoryId) {
            RealmQuery<GroupedTransaction> query = realm.where(GroupedTransaction.class);
            query.a("transactionHistoryId", transactionHistoryId);
            GroupedTransaction transaction = query.c();
            if (transaction != null) {
                return realm.a(transaction);
            } else {
                return null;
            }
        }

        public static List<TransactionEntry> loadAllEntries(Realm realm) {
            RealmQuery<TransactionEntry> query = realm.where(TransactionEntry.class);
            return realm.c(query.b());
        }

        /**
         * Grouped transactions, periods and entries are cleared together in one transaction.
         */
        public static synchronized void clearAll() {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(GroupedTransaction.class).a().a();
            realm.where(DetailingPeriod.class).a().a();
            realm.where(TransactionEntry.class).a().a();
            realm.b();
            realm.close();
        }
    }

    /**
     * Store marker points
     */
    public static class PointStore {

        public static synchronized void savePoints(List<Point> points) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            for (Point point : points) {
                point.setId(point.getId());
                realm.c(point);
            }
            realm.b();


           realm.close();
        }

        public static synchronized List<Point> loadPoints(Realm realm) {
            return realm.c(realm.where(Point.class).a());
        }
    }

    /**
     * Store settings
     */
    public static class SettingsStore {

        public static synchronized void saveSettings(Settings settingsInfo) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The fixed id "settings" is set on the argument before storing.
            settingsInfo.setId("settings");
            realm.c(settingsInfo);
            realm.b();


            realm.close();
        }

        public static synchronized List<Info> loadInfoList(Realm realm) {
            return realm.c(realm.where(Info.class).a());
        }
    }

    /**
     * Store offer calculator
     */
    public static class OfferStore {

        public static synchronized void saveOfferData(OfferData offerData) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // The fixed id "calculator" is set before storing. loadOfferData takes the first
            // OfferData found and does not filter by this id.
            offerData.setId("calculator");
            realm.c(offerData);
            realm.b();

            realm.close();
        }

        public static synchronized List<Service> loadServices(Realm realm) {
            return realm.c(realm.where(Service.class).a());
        }

        public static synchronized OfferData loadOfferData(Realm realm) {
            OfferData offerData = realm.where(OfferData.class).c();
            // Returns null when nothing is stored.
            if (offerData != null) {
                return realm.a(offerData);
            } else {
                return null;
            }
        }

        public static synchronized OfferBundle loadOfferBundle(Realm realm, String category) {
            RealmQuery<OfferBundle> query = realm.where(OfferBundle.class);
            query.a("type", category);
            OfferBundle bundle = query.c();
            // Returns null when no bundle has this type.
            if (bundle != null) {
                return realm.a(bundle);
            } else {
                return null;
            }
        }
    }

    /**
     * Store dashboard info
     */
    public static class DashboardStore {

        /**
         * Save dasboard info
         */
        public static synchronized void saveDashboardInfo(DashboardInfo dashboardInfo) {
            Realm realm = Realm.getDefaultInstance();

            realm.beginTransaction();
            // The fixed id "dashboard" is set on the argument. loadDashboardInfo takes the first
            // stored DashboardInfo without filtering by id.
            dashboardInfo.setId("dashboard");
            realm.c(dashboardInfo);
            realm.b();

            realm.close();

        }

        /**
         * Get all dashboard bundles
         */
        public static synchronized List<DashboardBundle> loadDashboardBundles(Realm realm) {
            return realm.c(realm.where(DashboardBundle.class).a());
        }

        /**
         * Get available bundle for service
         */
        public static synchronized List<AvailableBundle> loadAvailableBundles(Realm realm, String bundleId) {
            // Dereferences the loaded dashboard bundle directly, so a bundle with this id must
            // exist.
            return loadDashboardBundle(realm, bundleId).getAvailableBundles();
        }

        /**
         * Get available bundle for service
         */
        public static synchronized AvailableBundle loadAvailableBundle(Realm realm, String bundleId) {
            RealmQuery<AvailableBundle> query = realm.where(AvailableBundle.class);
            query.a("id", bundleId);
            return realm.a(query.c());
        }

        /**
         * Get available bundle for service
         */
        public static synchronized List<AvailableBundle> loadRoamingAvailableBundles(Realm realm, String bundleId) {
            // Dereferences the loaded roaming bundle directly, so a bundle with this id must
            // exist.
            return loadRoamingBundle(realm, bundleId).getAvailableBundles();
        }

        /**
         * Get dashboard bundle
         */
       public static synchronized DashboardBundle loadDashboardBundle(Realm realm, String bundleId) {
           RealmQuery<DashboardBundle> query;
           query = realm.where(DashboardBundle.class);

           query.a("id", bundleId);

           return realm.a(query.c());
       }

        /**
         * Get roaming bundle
         */
        public static synchronized RoamingBundle loadRoamingBundle(Realm realm, String bundleId) {
            RealmQuery<RoamingBundle> query;

            query = realm.where(RoamingBundle.class);

            query.a("id", bundleId);
            return realm.a(query.c());
        }

        /**
         * Get service
         */
        public static synchronized Service loadService(Realm realm, String serviceId) {
            RealmQuery<Service> query;

            query = realm.where(Service.class);

            query.a("id", serviceId);
            return realm.a(query.c());
        }

        /**
         * Get service accordeons
         */
        public static synchronized List<Accordeon> loadServiceAccordeons(Realm realm, String serviceId) {
            // A service with this id must exist, because its accordeons are read directly.
            return loadService(realm, serviceId).getAccordeons();
        }

        /**
         * Get bundle accordeons
         */
        public static synchronized List<Accordeon> loadBundleAccordeons(Realm realm, String serviceId) {
            // serviceId is looked up as an AvailableBundle id, and that bundle must exist.
            return loadAvailableBundle(realm, serviceId).getAccordeons();
        }

        /**
         * Delete all  data
         */
        public static synchronized void clearAll() {
            // Family types (SebOwner, SebMember, Member, MemberBundle) are cleared together with
            // the dashboard. AvailableBundle and RoamingBundle are not removed here.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(DashboardInfo.class).a().a();
            realm.where(DashboardBundle.class).a().a();
            realm.where(Service.class).a().a();
            realm.where(Accordeon.class).a().a();
            realm.where(SebOwner.class).a().a();
            realm.where(SebMember.class).a().a();
            realm.where(Member.class).a().a();
            realm.where(MemberBundle.class).a().a();
            realm.b();
            realm.close();
        }

        /**
         * Get dashboard info
         */
        public static synchronized DashboardInfo loadDashboardInfo(Realm realm) {
            RealmQuery<DashboardInfo> query = realm.where(DashboardInfo.class);
            DashboardInfo info;
            // The query is run twice, once to test for null and once to read the record.
            if (query.c() != null) {
                info = realm.a(Objects.requireNonNull(query.c()));

            } else {
                return null;
            }

            return info;
        }

        public static synchronized List<Service> loadServicesBySubscription(Realm realm, Boolean subscriptionStatus) {
            RealmQuery<Service> query = realm.where(Service.class);
            // Takes a boxed Boolean that is matched against the subscriptionStatus field.
            query.a("subscriptionStatus", subscriptionStatus);
            return realm.c(query.a());
        }
    }


    /**
     * Store chat notifications
     */
    public static class MessageStore {

        public static synchronized void saveMessageTypes(List<ChatNotification> chatNotifications) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            for (ChatNotification notification : chatNotifications) {
                // The id is copied from typeId. loadMessageType looks notifications up by typeId.
                notification.setId(notification.getTypeId());
                    realm.c(notification);
            }
            realm.b();


            realm.close();
        }

        public static synchronized List<Message> loadMessages(Realm realm, Integer typeId) {
            ChatNotification messageType = loadMessageType(realm, typeId);
            // The message type must be stored, because its messages are read directly.
            return messageType.getMessages2();
        }

        public static synchronized List<ChatNotification> loadAllMessageTypes(Realm realm) {
            return realm.c(realm.where(ChatNotification.class).a());
        }

        public static synchronized ChatNotification loadMessageType(Realm realm, Integer type) {
            RealmQuery<ChatNotification> query = realm.where(ChatNotification.class);
            query.a("typeId", type);
            return realm.a(query.c());
        }
    }
}
