/*
 * Groups static Realm helpers by data kind in nested store classes. Save and clear methods open
 * the default Realm themselves, do their work in one transaction and close it. Load methods use a
 * Realm the caller opened and owns, and most return detached copies from copyFromRealm that stay
 * readable after that Realm closes. Fixed ids such as "roaming" or "dashboard" route repeated
 * saves of single-record data through one id. Static synchronized methods lock their own nested
 * class, so calls are serialized within one store but not across stores or with runTransaction.
 */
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
import com.solvarel.dmvno.model.detailing.DetailSection;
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
     * Deletes every object of every type in the given Realm in one transaction; the caller opens
     * and closes the Realm and must not already be inside a transaction.
     */
    public static synchronized void runTransaction(Realm realm) {
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }


    /**
     * Store roaming zone
     */
    public static class RoamingStore {

        /**
         * Opens and closes its own default Realm, so callers need none; the passed object gets the
         * fixed id as a side effect.
         */
        public static synchronized void saveRoaming(RoamingZone roamingZone) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            roamingZone.setId("roaming");
            // copyToRealmOrUpdate writes the object and its linked objects, updating one already
            // stored under the same primary key.
            realm.copyToRealmOrUpdate(roamingZone);
            realm.commitTransaction();
            realm.close();
        }

       public static synchronized RoamingZone loadRoaming(Realm realm) {
           RealmQuery<RoamingZone> query = realm.where(RoamingZone.class);
           query.equalTo("id", "roaming");
           RoamingZone roamingZone = query.findFirst();
           if (roamingZone == null) {
               return null;
           }
           // Returns a detached copy, or null when nothing has been saved yet.
           return realm.copyFromRealm(roamingZone);
       }

        /**
         * Parameter and Country objects are cleared together with the zones.
         */
        public static synchronized void clearAll() {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(Parameter.class).findAll().deleteAllFromRealm();
            realm.where(RoamingZone.class).findAll().deleteAllFromRealm();
            realm.where(Country.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
        }
    }


    /**
     * Store invited users
     */
    public static class InvitedUserStore {

        /**
         * Adds or updates each user inside one transaction and removes none; an empty list commits
         * an empty transaction.
         */
        public static synchronized void saveInvitedUsers(List<InvitedUserView> invitedUsersLis) {
            Realm realm = Realm.getDefaultInstance();

            realm.beginTransaction();

            for (InvitedUserView invitedUser : invitedUsersLis) {
                invitedUser.setId(invitedUser.getId());
                realm.copyToRealmOrUpdate(invitedUser);
            }
            realm.commitTransaction();

            realm.close();
        }

        /**
         * Only exact status matches are returned; an unknown status gives an empty list.
         */
        public static synchronized List<InvitedUserView> loadInvitedUsersByStatus(Realm realm, String status) {
            RealmQuery<InvitedUserView> query = realm.where(InvitedUserView.class);
            query.equalTo("status", status);
            return realm.copyFromRealm(query.findAll());
        }

        public static synchronized void clearAll() {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(InvitedUserView.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Store chat message
     */
    public static class ChatStore {

        public static synchronized void saveChat(ChatData chat) {
            Realm realm = Realm.getDefaultInstance();
            // Counted before the transaction, from live results of the same Realm.
            List<ChatData> queryChats = queryChats(realm);

            realm.beginTransaction();
            // The new id is the number of chats already stored, so with ids "0", "1" and "2"
            // present the next chat gets "3".
            chat.setId(String.valueOf(queryChats.size()));
            realm.copyToRealmOrUpdate(chat);
            realm.commitTransaction();

            realm.close();
        }

        /**
         * All chats as detached copies, whatever their session.
         */
        public static synchronized List<ChatData> loadAllChats(Realm realm) {
            RealmQuery<ChatData> query = realm.where(ChatData.class);
            return realm.copyFromRealm(query.findAll());
        }

        /**
         * Unlike the other loaders this returns live managed results, usable only while the given
         * Realm is open and on its thread.
         */
        public static synchronized List<ChatData> queryChats(Realm realm) {
            RealmQuery<ChatData> query = realm.where(ChatData.class);
            return query.findAll();
        }

        public static synchronized List<ChatData> loadChatsBySession(Realm realm, String sessionId) {
            RealmQuery<ChatData> query = realm.where(ChatData.class);
            // Only chats whose sessionId equals the argument.
            query.equalTo("sessionId", sessionId);
            return realm.copyFromRealm(query.findAll());
        }
    }

    /**
     * Store detailing transactions and periods
     */
    public static class DetailingStore {

        /**
         * Replaces the stored sections of the grouped detailing with those of the last period
         * loaded.
         */
        public static synchronized void saveSections(List<DetailSection> sections) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Deleting first, in the same transaction, leaves only the sections passed in; an
            // empty list leaves none stored.
            realm.where(DetailSection.class).findAll().deleteAllFromRealm();
            for (DetailSection section : sections) {
                realm.copyToRealmOrUpdate(section);
            }
            realm.commitTransaction();
            realm.close();
        }

        /**
         * Adds or updates transactions without removing older ones, unlike saveSections.
         */
        public static synchronized void saveTransactions(List<GroupedTransaction> transactions) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            for (GroupedTransaction groupedTransaction : transactions) {
                groupedTransaction.setTransactionHistoryId(groupedTransaction.getTransactionHistoryId());
                realm.copyToRealmOrUpdate(groupedTransaction);
            }
            realm.commitTransaction();

            realm.close();
        }

        /**
         * Adds or updates periods without deleting those missing from the list.
         */
        public static synchronized void savePeriods(List<DetailingPeriod> periods) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();

            for (DetailingPeriod period : periods) {
                period.setId(period.getId());
                realm.copyToRealmOrUpdate(period);
            }
            realm.commitTransaction();

            realm.close();
        }

        public static synchronized List<TransactionEntry> loadEntries(Realm realm, String transactionHistoryId) {
            List<TransactionEntry> items;


            // The id "ALL" selects every stored entry; any other id selects the entries of that
            // one grouped transaction, or none if it is not stored.
            if (transactionHistoryId.equals("ALL")) {
                items = loadAllEntries(realm);
            } else {
                items = loadEntriesForTransaction(realm, transactionHistoryId);
            }

            List<TransactionEntry> item = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {

                Charge charge = items.get(i).getCharge();

                if (charge != null) {
                    // Keeps only entries with a non-zero charge amount and drops those without a
                    // charge, so amounts 5, 0 and -2 keep the first and last.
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
            // Returns every grouped transaction except the one with the given id, limited to those
            // whose fundsConsumption amount is non-zero.
            query.notEqualTo("transactionHistoryId", transactionHistoryId);
            // The group makes the or cover only the two amount tests, so the filter reads id != X
            // AND (amount > 0 OR amount < 0).
            query.beginGroup();
            query.greaterThan("fundsConsumption.amount", 0d);
            query.or();
            query.lessThan("fundsConsumption.amount", 0d);
            query.endGroup();
            return realm.copyFromRealm(query.findAll());
        }

        public static synchronized List<DetailingPeriod> loadPeriods(Realm realm, String id) {
            RealmQuery<DetailingPeriod> query = realm.where(DetailingPeriod.class);
            // Excludes the given id and returns all other stored periods.
            query.notEqualTo("id", id);
            return realm.copyFromRealm(query.findAll());
        }

        public static List<TransactionEntry> loadEntriesForTransaction(Realm realm, String transactionHistoryId) {
            // Reads from a detached copy, so the returned list does not follow later writes; a
            // missing transaction gives an empty list.
            GroupedTransaction transaction = loadTransaction(realm, transactionHistoryId);
            List<TransactionEntry> list = new ArrayList<>();
            if (transaction != null) {
                list.addAll(transaction.getTransactionEntries());
            }
            return list;
        }

        public static synchronized List<GroupedTransaction> loadTransactionsByHistoryId(Realm realm, String transactionHistoryId) {
            RealmQuery<GroupedTransaction> query = realm.where(GroupedTransaction.class);
            // Matches every transaction whose id differs from the argument, not the one with that
            // id.
            query.notEqualTo("transactionHistoryId", transactionHistoryId);
            return realm.copyFromRealm(query.findAll());
        }

        public static synchronized DetailingPeriod loadPeriod(Realm realm, String id) {
            RealmQuery<DetailingPeriod> query = realm.where(DetailingPeriod.class);
            query.equalTo("id", id);
            DetailingPeriod period = query.findFirst();
            if (period == null) {
                return null;
            }
            // Detached copy, or null above for an unknown id.
            return realm.copyFromRealm(period);
        }

        /**
         * Returns null for an unknown id, which loadEntriesForTransaction handles as an empty
         * list.
         */
        public static GroupedTransaction loadTransaction(Realm realm, String transactionHistoryId) {
            RealmQuery<GroupedTransaction> query = realm.where(GroupedTransaction.class);
            query.equalTo("transactionHistoryId", transactionHistoryId);
            GroupedTransaction transaction = query.findFirst();
            if (transaction != null) {
                return realm.copyFromRealm(transaction);
            } else {
                return null;
            }
        }

        /**
         * Every entry of every transaction, as detached copies.
         */
        public static List<TransactionEntry> loadAllEntries(Realm realm) {
            RealmQuery<TransactionEntry> query = realm.where(TransactionEntry.class);
            return realm.copyFromRealm(query.findAll());
        }

        /**
         * Clears transactions, periods and entries but not DetailSection objects, which only
         * saveSections replaces.
         */
        public static synchronized void clearAll() {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(GroupedTransaction.class).findAll().deleteAllFromRealm();
            realm.where(DetailingPeriod.class).findAll().deleteAllFromRealm();
            realm.where(TransactionEntry.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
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
                realm.copyToRealmOrUpdate(point);
            }
            realm.commitTransaction();


           realm.close();
        }

        public static synchronized List<Point> loadPoints(Realm realm) {
            // All stored points as detached copies.
            return realm.copyFromRealm(realm.where(Point.class).findAll());
        }
    }

    /**
     * Store settings
     */
    public static class SettingsStore {

        public static synchronized void saveSettings(Settings settingsInfo) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Fixed id, so each save targets the same record.
            settingsInfo.setId("settings");
            realm.copyToRealmOrUpdate(settingsInfo);
            realm.commitTransaction();


            realm.close();
        }

        public static synchronized List<Info> loadInfoList(Realm realm) {
            return realm.copyFromRealm(realm.where(Info.class).findAll());
        }
    }

    /**
     * Store offer calculator
     */
    public static class OfferStore {

        public static synchronized void saveOfferData(OfferData offerData) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            // Fixed id, so each save targets the same record.
            offerData.setId("calculator");
            realm.copyToRealmOrUpdate(offerData);
            realm.commitTransaction();

            realm.close();
        }

        public static synchronized List<Service> loadServices(Realm realm) {
            return realm.copyFromRealm(realm.where(Service.class).findAll());
        }

        public static synchronized OfferData loadOfferData(Realm realm) {
            // Takes the first OfferData without filtering on the "calculator" id; null when none
            // is stored.
            OfferData offerData = realm.where(OfferData.class).findFirst();
            if (offerData != null) {
                return realm.copyFromRealm(offerData);
            } else {
                return null;
            }
        }

        public static synchronized OfferBundle loadOfferBundle(Realm realm, String category) {
            RealmQuery<OfferBundle> query = realm.where(OfferBundle.class);
            // Matches the type field against the category and returns a copy of the first match,
            // or null.
            query.equalTo("type", category);
            OfferBundle bundle = query.findFirst();
            if (bundle != null) {
                return realm.copyFromRealm(bundle);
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
            dashboardInfo.setId("dashboard");
            realm.copyToRealmOrUpdate(dashboardInfo);
            realm.commitTransaction();

            realm.close();

        }

        /**
         * Get all dashboard bundles
         */
        public static synchronized List<DashboardBundle> loadDashboardBundles(Realm realm) {
            return realm.copyFromRealm(realm.where(DashboardBundle.class).findAll());
        }

        /**
         * Get available bundle for service
         */
        public static synchronized List<AvailableBundle> loadAvailableBundles(Realm realm, String bundleId) {
            // Needs a stored dashboard bundle with this id; the available bundles come from its
            // detached copy.
            return loadDashboardBundle(realm, bundleId).getAvailableBundles();
        }

        /**
         * Get available bundle for service
         */
        public static synchronized AvailableBundle loadAvailableBundle(Realm realm, String bundleId) {
            RealmQuery<AvailableBundle> query = realm.where(AvailableBundle.class);
            query.equalTo("id", bundleId);
            // findFirst is passed straight to copyFromRealm, so the id is expected to exist;
            // loadBundleAccordeons builds on this.
            return realm.copyFromRealm(query.findFirst());
        }

        /**
         * Get available bundle for service
         */
        public static synchronized List<AvailableBundle> loadRoamingAvailableBundles(Realm realm, String bundleId) {
            // Needs a stored roaming bundle with this id.
            return loadRoamingBundle(realm, bundleId).getAvailableBundles();
        }

        /**
         * Get dashboard bundle
         */
       public static synchronized DashboardBundle loadDashboardBundle(Realm realm, String bundleId) {
           RealmQuery<DashboardBundle> query;
           query = realm.where(DashboardBundle.class);

           query.equalTo("id", bundleId);

           // Expects a stored bundle with this id; loadAvailableBundles reads from this copy.
           return realm.copyFromRealm(query.findFirst());
       }

        /**
         * Get roaming bundle
         */
        public static synchronized RoamingBundle loadRoamingBundle(Realm realm, String bundleId) {
            RealmQuery<RoamingBundle> query;

            query = realm.where(RoamingBundle.class);

            query.equalTo("id", bundleId);
            return realm.copyFromRealm(query.findFirst());
        }

        /**
         * Get service
         */
        public static synchronized Service loadService(Realm realm, String serviceId) {
            RealmQuery<Service> query;

            query = realm.where(Service.class);

            query.equalTo("id", serviceId);
            // Expects a stored service with this id; loadServiceAccordeons chains on it.
            return realm.copyFromRealm(query.findFirst());
        }

        /**
         * Get service accordeons
         */
        public static synchronized List<Accordeon> loadServiceAccordeons(Realm realm, String serviceId) {
            return loadService(realm, serviceId).getAccordeons();
        }

        /**
         * Get bundle accordeons
         */
        public static synchronized List<Accordeon> loadBundleAccordeons(Realm realm, String serviceId) {
            // The id given is an available-bundle id, resolved through loadAvailableBundle.
            return loadAvailableBundle(realm, serviceId).getAccordeons();
        }

        /**
         * Delete all  data
         */
        public static synchronized void clearAll() {
            // Removes the dashboard record, bundles, services, accordeons and family owner and
            // member data in one transaction; AvailableBundle and RoamingBundle objects are not
            // touched here.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.where(DashboardInfo.class).findAll().deleteAllFromRealm();
            realm.where(DashboardBundle.class).findAll().deleteAllFromRealm();
            realm.where(Service.class).findAll().deleteAllFromRealm();
            realm.where(Accordeon.class).findAll().deleteAllFromRealm();
            realm.where(SebOwner.class).findAll().deleteAllFromRealm();
            realm.where(SebMember.class).findAll().deleteAllFromRealm();
            realm.where(Member.class).findAll().deleteAllFromRealm();
            realm.where(MemberBundle.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
        }

        /**
         * Get dashboard info
         */
        public static synchronized DashboardInfo loadDashboardInfo(Realm realm) {
            RealmQuery<DashboardInfo> query = realm.where(DashboardInfo.class);
            DashboardInfo info;
            // findFirst runs twice, once to test for a record and again for the copy;
            // requireNonNull only restates that check.
            if (query.findFirst() != null) {
                info = realm.copyFromRealm(Objects.requireNonNull(query.findFirst()));

            } else {
                return null;
            }

            return info;
        }

        public static synchronized List<Service> loadServicesBySubscription(Realm realm, Boolean subscriptionStatus) {
            RealmQuery<Service> query = realm.where(Service.class);
            // The Boolean is compared as given, selecting services whose flag equals it.
            query.equalTo("subscriptionStatus", subscriptionStatus);
            return realm.copyFromRealm(query.findAll());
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
                // The id is set from typeId, and loadMessageType looks types up by typeId.
                notification.setId(notification.getTypeId());
                    realm.copyToRealmOrUpdate(notification);
            }
            realm.commitTransaction();


            realm.close();
        }

        public static synchronized List<Message> loadMessages(Realm realm, Integer typeId) {
            // Messages come from a detached copy of the type, so later writes do not show in the
            // returned list.
            ChatNotification messageType = loadMessageType(realm, typeId);
            // A message type that is not stored has no messages to read.
            return messageType != null ? messageType.getMessages2() : null;
        }

        public static synchronized List<ChatNotification> loadAllMessageTypes(Realm realm) {
            return realm.copyFromRealm(realm.where(ChatNotification.class).findAll());
        }

        public static synchronized ChatNotification loadMessageType(Realm realm, Integer type) {
            RealmQuery<ChatNotification> query = realm.where(ChatNotification.class);
            query.equalTo("typeId", type);
            // Null when the type is not stored; otherwise a detached copy of the first match.
            return query.findFirst() != null ? realm.copyFromRealm(query.findFirst()) : null;
        }
    }
}
