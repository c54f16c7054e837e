/*
 * Backs a Subscriber object with a row of the DashboardInfoDTO table. Plain fields (id, balance,
 * topUpAmount, currentTime) map to columns, the bundles and services lists map to link lists
 * cached in t and u, and nine single links point to rows of other tables. Column indices live in
 * an a_2 held in r and the object's state in the ProxyState held in s; both are set in a() from
 * the context in BaseRealm.c, and the constructor needs that done first. Static methods build the
 * table schema, copy an unmanaged Subscriber into a Realm by updating the row with the same id or
 * creating one, and make depth-limited unmanaged copies. The copy methods recurse into the linked
 * objects' own proxy classes, sharing one cache.
 */
package io.realm;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Realm proxy for the DashboardInfoDTO table.
 */
public class SubscriberRealmProxy extends app.model.action.Subscriber
        implements RealmObjectProxy, SubscriberRealmInterface {

    /**
     * Column indices of the DashboardInfoDTO table, in schema order.
     */
    static final class a_2
            extends ColumnInfo {

        long c; // id
        long d; // country
        long e; // balance
        long f; // topUpAmount
        long g; // balanceName
        long h; // bundles
        long i; // state
        long j; // services
        long k; // status
        long l; // nps
        long m; // roaming
        long n; // sebOwner
        long o; // sebMember
        long p; // sebOwnerUrl
        long q; // currentTime

        /**
         * The 15 passed to super matches the fifteen indices set below; the same order is used by
         * F() and by the field-name list q.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DashboardInfoDTO");
            this.c = this.a("id", objectSchemaInfo);
            this.d = this.a("country", objectSchemaInfo);
            this.e = this.a("balance", objectSchemaInfo);
            this.f = this.a("topUpAmount", objectSchemaInfo);
            this.g = this.a("balanceName", objectSchemaInfo);
            this.h = this.a("bundles", objectSchemaInfo);
            this.i = this.a("state", objectSchemaInfo);
            this.j = this.a("services", objectSchemaInfo);
            this.k = this.a("status", objectSchemaInfo);
            this.l = this.a("nps", objectSchemaInfo);
            this.m = this.a("roaming", objectSchemaInfo);
            this.n = this.a("sebOwner", objectSchemaInfo);
            this.o = this.a("sebMember", objectSchemaInfo);
            this.p = this.a("sebOwnerUrl", objectSchemaInfo);
            this.q = this.a("currentTime", objectSchemaInfo);
        }

        /**
         * Copies all fifteen indices; both ColumnInfo arguments must be a_2, or the cast throws
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            SubscriberRealmProxy.a_2 src = (SubscriberRealmProxy.a_2) rawSrc;
            SubscriberRealmProxy.a_2 dst = (SubscriberRealmProxy.a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
        }
    }

    // column indices
    private SubscriberRealmProxy.a_2 r;
    // state of this managed object
    private ProxyState<app.model.action.Subscriber> s;
    // cached bundles list
    private RealmList<app.model.action.Tariff> t;
    // cached services list
    private RealmList<app.model.action.Service2> u;
    // expected schema of the table
    private static final OsObjectSchemaInfo p = F();
    // field names in schema order
    private static final List<String> q;

    /**
     * Expected schema of the DashboardInfoDTO table.
     */
    public static OsObjectSchemaInfo D() {
        // Here p is the static schema built by F(). Inside a_2, p is a different field, the
        // sebOwnerUrl column index, and q is split the same way.
        return p;
    }

    /**
     * Links name their targets by table name, so country points at CountryDTO and both balanceName
     * and sebOwnerUrl point at DescriptionDTO. The 15 equals the properties added below. id alone
     * sets its first two flags to true; balance, topUpAmount and currentTime set none.
     */
    private static OsObjectSchemaInfo F() {
        OsObjectSchemaInfo.Builder builder =
                new OsObjectSchemaInfo.Builder("DashboardInfoDTO",
                        15, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("country", RealmFieldType.OBJECT, "CountryDTO");
        builder.a("balance", RealmFieldType.DOUBLE, false, false, false);
        builder.a("topUpAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.a("balanceName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("bundles", RealmFieldType.LIST, "DashboardBundleDTO");
        builder.a("state", RealmFieldType.OBJECT, "StateDTO");
        builder.a("services", RealmFieldType.LIST, "ServiceDTO");
        builder.a("status", RealmFieldType.OBJECT, "StatusDTO");
        builder.a("nps", RealmFieldType.OBJECT, "NpsDTO");
        builder.a("roaming", RealmFieldType.OBJECT, "RoamingDTO");
        builder.a("sebOwner", RealmFieldType.OBJECT, "SebOwnerDTO");
        builder.a("sebMember", RealmFieldType.OBJECT, "SebMemberDTO");
        builder.a("sebOwnerUrl", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("currentTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * ColumnInfo
     */
    public static SubscriberRealmProxy.a_2 a(OsSchemaInfo schemaInfo) {
        // Creates a fresh a_2 on every call; nothing is cached here.
        return new SubscriberRealmProxy.a_2(schemaInfo);
    }

    /**
     * Table Name
     */
    public static String E() {
        // Differs from the Java class name Subscriber; F(), a_2 and toString use this same string.
        return "DashboardInfoDTO";
    }

    /**
     * copyOrUpdate updates any existing copy of the object, or creates a new managed instance if
     * one isn't found. The returned object is always the managed version.
     */
    public static app.model.action.Subscriber b(Realm realm, app.model.action.Subscriber object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For an object already bound to a BaseRealm, a different realm.d throws, and the same
        // path returns the object unchanged. An object from another path with the same d falls
        // through and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.b().c() != null) {
                BaseRealm baseRealm = cachedProxy.b().c();
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        // The cache is checked after the Realm test, so one source object yields one managed
        // result across the whole call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.model.action.Subscriber) cachedRealmObject;
        }
        app.model.action.Subscriber realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(app.model.action.Subscriber.class);
            long pkColumnIndex = ((SubscriberRealmProxy.a_2) realm.f().a(app.model.action.Subscriber.class)).c;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                // A null id is searched with the one-argument table.a(pkColumnIndex) rather than
                // by value.
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context holds the found row and its column info only while the proxy is
                    // built. The finally block runs realmContext.a() even when new
                    // SubscriberRealmProxy() throws.
                    realmContext.a(realm, table.f(rowIndex), realm.f().a(app.model.action.Subscriber.class), false, Collections.<String>emptyList());
                    realmObject = new SubscriberRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }
        // Example: with update true and a matching id, the found row is overwritten by the update
        // method. Otherwise a new row is created, and the original update flag travels with it
        // into the nested links.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    /**
     * Creates a new managed object holding the values of an unmanaged one.
     */
    public static app.model.action.Subscriber a(Realm realm, app.model.action.Subscriber newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A cache hit returns the managed object made earlier in this pass, so a sub-object shared
        // by several parents is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.model.action.Subscriber) cachedRealmObject;
        } else {
            // The id is handed to realm.a here rather than to realmSet$id, which never writes an
            // id.
            app.model.action.Subscriber realmObject = realm.a(
                    app.model.action.Subscriber.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // Cached before any link is followed, so a linked object that points back to this
            // subscriber reuses it instead of creating a second row.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Every single link follows the same three cases: a null source link is written as
            // null, a source already in the cache reuses its managed copy, and anything else goes
            // through the target proxy's b with the same update flag.
            app.model.plan.SubscriptionCodeEntity countryObj = newObject.realmGet$country();
            if (countryObj == null) {
                realmObject.setCountry(null);
            } else {
                app.model.plan.SubscriptionCodeEntity cacheCountry = (app.model.plan.SubscriptionCodeEntity) cache.get(countryObj);
                if (cacheCountry != null) {
                    realmObject.setCountry(cacheCountry);
                } else {
                    realmObject.setCountry(SubscriptionCodeEntityRealmProxy.b(realm, countryObj, update, cache));
                }
            }

            // Either amount may be null; the setters test for null before unboxing.
            realmObject.realmSet$balance(newObject.realmGet$balance());
            realmObject.realmSet$topUpAmount(newObject.realmGet$topUpAmount());

            app.model.LocalizedString balanceNameObj = newObject.realmGet$balanceName();
            if (balanceNameObj == null) {
                realmObject.setBalanceName(null);
            } else {
                app.model.LocalizedString cacheBalanceName = (app.model.LocalizedString) cache.get(balanceNameObj);
                if (cacheBalanceName != null) {
                    realmObject.setBalanceName(cacheBalanceName);
                } else {
                    realmObject.setBalanceName(LocalizedStringRealmProxy.b(realm, balanceNameObj, update, cache));
                }
            }

            // With a null source list the new row's list is left as created; otherwise it is
            // emptied and refilled in source order, reusing cached items and passing update to
            // TariffRealmProxy.b for the rest.
            RealmList<app.model.action.Tariff> bundlesList = newObject.realmGet$bundles();
            if (bundlesList != null) {
                RealmList<app.model.action.Tariff> bundlesRealmList = realmObject.realmGet$bundles();
                bundlesRealmList.clear();
                for (int i = 0; i < bundlesList.size(); i++) {
                    app.model.action.Tariff bundlesItem = bundlesList.get(i);
                    app.model.action.Tariff cachebundles = (app.model.action.Tariff) cache.get(bundlesItem);
                    if (cachebundles != null) {
                        bundlesRealmList.add(cachebundles);
                    } else {
                        bundlesRealmList.add(TariffRealmProxy.b(realm, bundlesItem, update, cache));
                    }
                }
            }

            app.model.action.StateActionEntity stateObj = newObject.realmGet$state();
            if (stateObj == null) {
                realmObject.setState(null);
            } else {
                app.model.action.StateActionEntity cacheState = (app.model.action.StateActionEntity) cache.get(stateObj);
                if (cacheState != null) {
                    realmObject.setState(cacheState);
                } else {
                    realmObject.setState(mc.b(realm, stateObj, update, cache));
                }
            }

            // services gets the same treatment as bundles, with Service2 items.
            RealmList<app.model.action.Service2> servicesList = newObject.realmGet$services();
            if (servicesList != null) {
                RealmList<app.model.action.Service2> servicesRealmList = realmObject.realmGet$services();
                servicesRealmList.clear();
                for (int i = 0; i < servicesList.size(); i++) {
                    app.model.action.Service2 servicesItem = servicesList.get(i);
                    app.model.action.Service2 cacheservices = (app.model.action.Service2) cache.get(servicesItem);
                    if (cacheservices != null) {
                        servicesRealmList.add(cacheservices);
                    } else {
                        servicesRealmList.add(_b.b(realm, servicesItem, update, cache));
                    }
                }
            }

            app.model.action.ActionCardEntity statusObj = newObject.realmGet$status();
            if (statusObj == null) {
                realmObject.setStatus(null);
            } else {
                app.model.action.ActionCardEntity cacheStatus = (app.model.action.ActionCardEntity) cache.get(statusObj);
                if (cacheStatus != null) {
                    realmObject.setStatus(cacheStatus);
                } else {
                    realmObject.setStatus(qc.b(realm, statusObj, update, cache));
                }
            }

            app.model.action.Survey npsObj = newObject.realmGet$nps();
            if (npsObj == null) {
                realmObject.setNps(null);
            } else {
                app.model.action.Survey cacheNps = (app.model.action.Survey) cache.get(npsObj);
                if (cacheNps != null) {
                    realmObject.setNps(cacheNps);
                } else {
                    realmObject.setNps(SurveyRealmProxy.b(realm, npsObj, update, cache));
                }
            }

            app.model.plan.Plan roamingObj = newObject.realmGet$roaming();
            if (roamingObj == null) {
                realmObject.setRoaming(null);
            } else {
                app.model.plan.Plan cacheRoaming = (app.model.plan.Plan) cache.get(roamingObj);
                if (cacheRoaming != null) {
                    realmObject.setRoaming(cacheRoaming);
                } else {
                    realmObject.setRoaming(Lb.b(realm, roamingObj, update, cache));
                }
            }

            app.model.account.AccountGroupEntity sebOwnerObj = newObject.realmGet$sebOwner();
            if (sebOwnerObj == null) {
                realmObject.setSebOwner(null);
            } else {
                app.model.account.AccountGroupEntity cacheSebOwner = (app.model.account.AccountGroupEntity) cache.get(sebOwnerObj);
                if (cacheSebOwner != null) {
                    realmObject.setSebOwner(cacheSebOwner);
                } else {
                    realmObject.setSebOwner(AccountGroupEntityRealmProxy.b(realm, sebOwnerObj, update, cache));
                }
            }

            app.model.action.SebAccount sebMemberObj = newObject.realmGet$sebMember();
            if (sebMemberObj == null) {
                realmObject.setSebMember(null);
            } else {
                app.model.action.SebAccount cacheSebMember = (app.model.action.SebAccount) cache.get(sebMemberObj);
                if (cacheSebMember != null) {
                    realmObject.setSebMember(cacheSebMember);
                } else {
                    realmObject.setSebMember(MemberAccountRealmProxy.b(realm, sebMemberObj, update, cache));
                }
            }

            app.model.LocalizedString sebOwnerUrlObj = newObject.realmGet$sebOwnerUrl();
            if (sebOwnerUrlObj == null) {
                realmObject.setSebOwnerUrl(null);
            } else {
                app.model.LocalizedString cacheSebOwnerUrl = (app.model.LocalizedString) cache.get(sebOwnerUrlObj);
                if (cacheSebOwnerUrl != null) {
                    realmObject.setSebOwnerUrl(cacheSebOwnerUrl);
                } else {
                    realmObject.setSebOwnerUrl(LocalizedStringRealmProxy.b(realm, sebOwnerUrlObj, update, cache));
                }
            }

            // currentTime is a plain string copied as is, null included.
            realmObject.realmSet$currentTime(newObject.realmGet$currentTime());
            return realmObject;
        }
    }

    /**
     * Makes an unmanaged copy of the object, following links down to maxDepth.
     */
    public static app.model.action.Subscriber a(app.model.action.Subscriber realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, returns null. The cache entry is made before
        // any field is copied, so a cycle ends at the cached copy instead of recursing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        app.model.action.Subscriber unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new app.model.action.Subscriber();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or a shallower one is returned as is. One made
            // deeper is refilled in place and the smaller depth is recorded, so its links can now
            // go further. Example with maxDepth 3: first reached at depth 3, its lists are null;
            // reached again at depth 1, it is refilled and its list items are copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (app.model.action.Subscriber) cachedObject.b;
            }
            unmanagedObject = (app.model.action.Subscriber) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        app.model.plan.SubscriptionCodeEntity country = realmObject.realmGet$country();
        // Single links are handed currentDepth + 1 without a check here, so the depth limit for
        // them is applied by the callee's own test; the lists are checked below.
        unmanagedObject.setCountry(SubscriptionCodeEntityRealmProxy.a(country, currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$balance(realmObject.realmGet$balance());

        unmanagedObject.realmSet$topUpAmount(realmObject.realmGet$topUpAmount());

        app.model.LocalizedString balanceName = realmObject.realmGet$balanceName();
        unmanagedObject.setBalanceName(LocalizedStringRealmProxy.a(balanceName, currentDepth + 1, maxDepth, cache));

        // At maxDepth the bundles list is set to null, not to an empty list; below it, each item
        // is copied at nextDepth.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$bundles(null);
        } else {
            RealmList<app.model.action.Tariff> managedbundlesList = realmObject.realmGet$bundles();
            RealmList<app.model.action.Tariff> unmanagedbundlesList = new RealmList<app.model.action.Tariff>();
            unmanagedObject.realmSet$bundles(unmanagedbundlesList);
            int nextDepth = currentDepth + 1;
            int size = managedbundlesList.size();
            for (int i = 0; i < size; i++) {
                app.model.action.Tariff item = TariffRealmProxy.a(managedbundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbundlesList.add(item);
            }
        }

        app.model.action.StateActionEntity state = realmObject.realmGet$state();
        unmanagedObject.setState(mc.a(state, currentDepth + 1, maxDepth, cache));

        // services follows the same depth rule as bundles.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$services(null);
        } else {
            RealmList<app.model.action.Service2> manageddataList = realmObject.realmGet$services();
            RealmList<app.model.action.Service2> unmanageddataList = new RealmList<app.model.action.Service2>();
            unmanagedObject.realmSet$services(unmanageddataList);
            int nextDepth = currentDepth + 1;
            int size = manageddataList.size();
            for (int i = 0; i < size; i++) {
                app.model.action.Service2 item = _b.a(manageddataList.get(i), nextDepth, maxDepth, cache);
                unmanageddataList.add(item);
            }
        }

        app.model.action.ActionCardEntity status = realmObject.realmGet$status();
        unmanagedObject.setStatus(qc.a(status, currentDepth + 1, maxDepth, cache));

        app.model.action.Survey nps = realmObject.realmGet$nps();
        unmanagedObject.setNps(SurveyRealmProxy.a(nps, currentDepth + 1, maxDepth, cache));

        app.model.plan.Plan roaming = realmObject.realmGet$roaming();
        unmanagedObject.setRoaming(Lb.a(roaming, currentDepth + 1, maxDepth, cache));

        app.model.account.AccountGroupEntity sebOwner = realmObject.realmGet$sebOwner();
        unmanagedObject.setSebOwner(AccountGroupEntityRealmProxy.a(sebOwner, currentDepth + 1, maxDepth, cache));

        app.model.action.SebAccount sebMember = realmObject.realmGet$sebMember();
        unmanagedObject.setSebMember(MemberAccountRealmProxy.a(sebMember, currentDepth + 1, maxDepth, cache));

        app.model.LocalizedString sebOwnerUrl = realmObject.realmGet$sebOwnerUrl();
        unmanagedObject.setSebOwnerUrl(LocalizedStringRealmProxy.a(sebOwnerUrl, currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$currentTime(realmObject.realmGet$currentTime());

        return unmanagedObject;
    }

    /**
     * Writes the values of newObject into the managed realmObject.
     */
    static app.model.action.Subscriber a(Realm realm, app.model.action.Subscriber realmObject, app.model.action.Subscriber newObject, Map<RealmModel, RealmObjectProxy> cache) {

        // The id is left alone, since it is the key b matched on. Every nested call here passes
        // true, so linked objects are also updated by their own keys where a matching row exists.
        app.model.plan.SubscriptionCodeEntity countryObj = newObject.realmGet$country();
        if (countryObj == null) {
            realmObject.setCountry(null);
        } else {
            app.model.plan.SubscriptionCodeEntity cacheCountry = (app.model.plan.SubscriptionCodeEntity) cache.get(countryObj);
            if (cacheCountry != null) {
                realmObject.setCountry(cacheCountry);
            } else {
                realmObject.setCountry(SubscriptionCodeEntityRealmProxy.b(realm, countryObj, true, cache));
            }
        }
        realmObject.realmSet$balance(newObject.realmGet$balance());
        realmObject.realmSet$topUpAmount(newObject.realmGet$topUpAmount());

        app.model.LocalizedString balanceNameObj = newObject.realmGet$balanceName();
        if (balanceNameObj == null) {
            realmObject.setBalanceName(null);
        } else {
            app.model.LocalizedString cacheBalanceName = (app.model.LocalizedString) cache.get(balanceNameObj);
            if (cacheBalanceName != null) {
                realmObject.setBalanceName(cacheBalanceName);
            } else {
                realmObject.setBalanceName(LocalizedStringRealmProxy.b(realm, balanceNameObj, true, cache));
            }
        }

        // realmObject's list is read without a null check, which works because realmGet$bundles on
        // this proxy always returns a list. At the same length each slot is replaced in place; at
        // a different length, or with a null source, the list is cleared and refilled, so a null
        // source leaves it empty.
        RealmList<app.model.action.Tariff> bundlesList = newObject.realmGet$bundles();
        RealmList<app.model.action.Tariff> bundlesRealmList = realmObject.realmGet$bundles();
        if (bundlesList != null && bundlesList.size() == bundlesRealmList.size()) {
            int objects = bundlesList.size();
            for (int i = 0; i < objects; i++) {
                app.model.action.Tariff bundlesItem = bundlesList.get(i);
                app.model.action.Tariff cachebundles = (app.model.action.Tariff) cache.get(bundlesItem);
                if (cachebundles != null) {
                    bundlesRealmList.set(i, cachebundles);
                } else {
                    bundlesRealmList.set(i, TariffRealmProxy.b(realm, bundlesItem, true, cache));
                }
            }
        } else {
            bundlesRealmList.clear();
            if (bundlesList != null) {
                for (int i = 0; i < bundlesList.size(); i++) {
                    app.model.action.Tariff bundlesItem = bundlesList.get(i);
                    app.model.action.Tariff cachebundles = (app.model.action.Tariff) cache.get(bundlesItem);
                    if (cachebundles != null) {
                        bundlesRealmList.add(cachebundles);
                    } else {
                        bundlesRealmList.add(TariffRealmProxy.b(realm, bundlesItem, true, cache));
                    }
                }
            }
        }

        // Single links follow the same rule as country: null clears the link, a cached object is
        // reused, and anything else goes through the target proxy's b with true.
        app.model.action.StateActionEntity stateObj = newObject.realmGet$state();
        if (stateObj == null) {
            realmObject.setState(null);
        } else {
            app.model.action.StateActionEntity cacheState = (app.model.action.StateActionEntity) cache.get(stateObj);
            if (cacheState != null) {
                realmObject.setState(cacheState);
            } else {
                realmObject.setState(mc.b(realm, stateObj, true, cache));
            }
        }

        // services uses the same in-place or clear-and-refill rule as bundles.
        RealmList<app.model.action.Service2> servicesList = newObject.realmGet$services();
        RealmList<app.model.action.Service2> servicesRealmList = realmObject.realmGet$services();
        if (servicesList != null && servicesList.size() == servicesRealmList.size()) {
            int objects = servicesList.size();
            for (int i = 0; i < objects; i++) {
                app.model.action.Service2 servicesItem = servicesList.get(i);
                app.model.action.Service2 cacheservices = (app.model.action.Service2) cache.get(servicesItem);
                if (cacheservices != null) {
                    servicesRealmList.set(i, cacheservices);
                } else {
                    servicesRealmList.set(i, _b.b(realm, servicesItem, true, cache));
                }
            }
        } else {
            servicesRealmList.clear();
            if (servicesList != null) {
                for (int i = 0; i < servicesList.size(); i++) {
                    app.model.action.Service2 servicesItem = servicesList.get(i);
                    app.model.action.Service2 cacheservices = (app.model.action.Service2) cache.get(servicesItem);
                    if (cacheservices != null) {
                        servicesRealmList.add(cacheservices);
                    } else {
                        servicesRealmList.add(_b.b(realm, servicesItem, true, cache));
                    }
                }
            }
        }

        app.model.action.ActionCardEntity statusObj = newObject.realmGet$status();
        if (statusObj == null) {
            realmObject.setStatus(null);
        } else {
            app.model.action.ActionCardEntity cacheStatus = (app.model.action.ActionCardEntity) cache.get(statusObj);
            if (cacheStatus != null) {
                realmObject.setStatus(cacheStatus);
            } else {
                realmObject.setStatus(qc.b(realm, statusObj, true, cache));
            }
        }

        app.model.action.Survey npsObj = newObject.realmGet$nps();
        if (npsObj == null) {
            realmObject.setNps(null);
        } else {
            app.model.action.Survey cacheNps = (app.model.action.Survey) cache.get(npsObj);
            if (cacheNps != null) {
                realmObject.setNps(cacheNps);
            } else {
                realmObject.setNps(SurveyRealmProxy.b(realm, npsObj, true, cache));
            }
        }

        app.model.plan.Plan roamingObj = newObject.realmGet$roaming();
        if (roamingObj == null) {
            realmObject.setRoaming(null);
        } else {
            app.model.plan.Plan cacheRoaming = (app.model.plan.Plan) cache.get(roamingObj);
            if (cacheRoaming != null) {
                realmObject.setRoaming(cacheRoaming);
            } else {
                realmObject.setRoaming(Lb.b(realm, roamingObj, true, cache));
            }
        }

        app.model.account.AccountGroupEntity sebOwnerObj = newObject.realmGet$sebOwner();
        if (sebOwnerObj == null) {
            realmObject.setSebOwner(null);
        } else {
            app.model.account.AccountGroupEntity cacheSebOwner = (app.model.account.AccountGroupEntity) cache.get(sebOwnerObj);
            if (cacheSebOwner != null) {
                realmObject.setSebOwner(cacheSebOwner);
            } else {
                realmObject.setSebOwner(AccountGroupEntityRealmProxy.b(realm, sebOwnerObj, true, cache));
            }
        }

        app.model.action.SebAccount sebMemberObj = newObject.realmGet$sebMember();
        if (sebMemberObj == null) {
            realmObject.setSebMember(null);
        } else {
            app.model.action.SebAccount cacheSebMember = (app.model.action.SebAccount) cache.get(sebMemberObj);
            if (cacheSebMember != null) {
                realmObject.setSebMember(cacheSebMember);
            } else {
                realmObject.setSebMember(MemberAccountRealmProxy.b(realm, sebMemberObj, true, cache));
            }
        }

        app.model.LocalizedString sebOwnerUrlObj = newObject.realmGet$sebOwnerUrl();
        if (sebOwnerUrlObj == null) {
            realmObject.setSebOwnerUrl(null);
        } else {
            app.model.LocalizedString cacheSebOwnerUrl = (app.model.LocalizedString) cache.get(sebOwnerUrlObj);
            if (cacheSebOwnerUrl != null) {
                realmObject.setSebOwnerUrl(cacheSebOwnerUrl);
            } else {
                realmObject.setSebOwnerUrl(LocalizedStringRealmProxy.b(realm, sebOwnerUrlObj, true, cache));
            }
        }

        realmObject.realmSet$currentTime(newObject.realmGet$currentTime());
        return realmObject;
    }

    /**
     * An invalid object yields "Invalid object" without reading any column. Single links print
     * only a fixed table name such as CountryDTO, or null, so nested contents never appear. Lists
     * print only their size, as RealmList<ServiceDTO>[n]. Non-null fields are read twice, once to
     * test and once to append.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardInfoDTO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? "CountryDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? realmGet$balance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topUpAmount:");
        stringBuilder.append(realmGet$topUpAmount() != null ? realmGet$topUpAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceName:");
        stringBuilder.append(realmGet$balanceName() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundles:");
        stringBuilder.append("RealmList<DashboardBundleDTO>[").append(realmGet$bundles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? "StateDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{services:");
        stringBuilder.append("RealmList<ServiceDTO>[").append(realmGet$services().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? "StatusDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nps:");
        stringBuilder.append(realmGet$nps() != null ? "NpsDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roaming:");
        stringBuilder.append(realmGet$roaming() != null ? "RoamingDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sebOwner:");
        stringBuilder.append(realmGet$sebOwner() != null ? "SebOwnerDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sebMember:");
        stringBuilder.append(realmGet$sebMember() != null ? "SebMemberDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sebOwnerUrl:");
        stringBuilder.append(realmGet$sebOwnerUrl() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTime:");
        stringBuilder.append(realmGet$currentTime() != null ? realmGet$currentTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static b methods call .c() on this value to read the BaseRealm and decide whether an
     * object already belongs to this Realm.
     */
    @Override
    public ProxyState<?> b() {
        return s;
    }

    /**
     * Uses the same three inputs as equals, so equal proxies hash alike. For row index 7 the last
     * term is 7; for 2^32+7 it is (2^32+7) ^ 1 = 2^32+6, which casts to 6.
     */
    @Override
    public int hashCode() {
        String realmName = s.c().getPath();
        String tableName = s.d().a().e();
        long rowIndex = s.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * After the exact-class check, two proxies are equal when the Realm path, the tableName string
     * from s.d().a().e() and the row index all match. For each of the two strings, null on both
     * sides counts as a match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Only the exact class SubscriberRealmProxy matches; the base class and any subclass are
        // never equal to a proxy.
        if (SubscriberRealmProxy.class != obj.getClass()) return false;
        SubscriberRealmProxy aDashboardInfo = (SubscriberRealmProxy) obj;

        String path = s.c().getPath();
        String otherPath = aDashboardInfo.s.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = s.d().a().e();
        String otherTableName = aDashboardInfo.s.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (s.d().getIndex() != aDashboardInfo.s.d().getIndex()) return false;

        return true;
    }

    static {
        // Field names in schema order, matching a_2 and F(); the list in q is unmodifiable, so add
        // or remove throws UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<>(15);
        fieldNames.add("id");
        fieldNames.add("country");
        fieldNames.add("balance");
        fieldNames.add("topUpAmount");
        fieldNames.add("balanceName");
        fieldNames.add("bundles");
        fieldNames.add("state");
        fieldNames.add("services");
        fieldNames.add("status");
        fieldNames.add("nps");
        fieldNames.add("roaming");
        fieldNames.add("sebOwner");
        fieldNames.add("sebMember");
        fieldNames.add("sebOwnerUrl");
        fieldNames.add("currentTime");
        q = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Binds this proxy to the object context prepared for the current thread.
     */
    @Override
    public void a() {

        // Once s is set, later calls keep the first state, so the context can be reset after
        // construction without changing this proxy.
        if (s != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // Column indices and state settings come from the context that b prepares around new
        // SubscriberRealmProxy(). That context must be set before this runs.
        r = (SubscriberRealmProxy.a_2) context.c();
        s = new ProxyState<app.model.action.Subscriber>(this);
        s.a(context.e());
        s.b(context.f());
        s.a(context.b());
        s.a(context.d());
    }

    /**
     * s is assigned only in a(), so a() must have run on this instance before this body, or s.i()
     * throws NullPointerException.
     */
    SubscriberRealmProxy() {
        s.i();
    }

    /**
     * When s.f() is true the value is dropped without effect; otherwise s.c().a() runs and
     * RealmException follows. A new row's id is set only through realm.a in the create method.
     */
    @Override
    public void realmSet$id(String value) {
        if (s.f()) {
            return;
        }
        s.c().a();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Read fresh from column r.c on every call, with no caching.
     */
    @Override
    public String realmGet$id() {
        s.c().a();
        return s.d().n(r.c);
    }

    /**
     * When s.f() is true, nothing is written if s.a() is false or s.b() lists "country"; an
     * unmanaged value is passed through realm.b; then null goes to row.g, and otherwise the linked
     * row's index goes through row.a().a(..., true). The other branch runs s.c().a() first and
     * uses s.d().g or s.d().a. In both branches a non-null value must be a RealmObjectProxy, since
     * its row index is what is stored.
     */
    @Override
    public void setCountry(app.model.plan.SubscriptionCodeEntity value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("country")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.d);
            } else {
                s.a(value);
                row.a().a(r.d, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.d);
            return;
        }
        s.a(value);
        s.d().a(r.d, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Single links keep no cache, unlike the two lists. Each call returns null when s.d().h is
     * true for the column; otherwise it goes through s.c().a with the linked row index from
     * s.d().l.
     */
    @Override
    public app.model.plan.SubscriptionCodeEntity realmGet$country() {
        s.c().a();
        if (s.d().h(r.d)) {
            return null;
        }
        return s.c().a(app.model.plan.SubscriptionCodeEntity.class, s.d().l(r.d), false, Collections.<String>emptyList());
    }

    /**
     * When s.f() is true, the write goes through the row's table call and returns, skipping
     * s.c().a(). Otherwise s.c().a() runs first, then s.d().i for null or s.d().a for a value.
     * Null is tested before doubleValue(), so a null Double is never unboxed.
     */
    @Override
    public void realmSet$balance(Double value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.a().a(r.e, row.getIndex(), true);
            } else {
                row.a().a(r.e, row.getIndex(), value.doubleValue(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().i(r.e);
            return;
        }
        s.d().a(r.e, value.doubleValue());
    }

    /**
     * Returns null when s.d().e is true for the column; otherwise it boxes the double from
     * s.d().k, which is why the return type is Double.
     */
    @Override
    public Double realmGet$balance() {
        s.c().a();
        if (s.d().e(r.e)) {
            return null;
        }
        return s.d().k(r.e);
    }

    /**
     * Same two branches as realmSet$balance, on column r.f.
     */
    @Override
    public void realmSet$topUpAmount(Double value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.a().a(r.f, row.getIndex(), true);
            } else {
                row.a().a(r.f, row.getIndex(), value.doubleValue(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().i(r.f);
            return;
        }
        s.d().a(r.f, value.doubleValue());
    }

    /**
     * Same null handling as realmGet$balance, on column r.f.
     */
    @Override
    public Double realmGet$topUpAmount() {
        s.c().a();
        if (s.d().e(r.f)) {
            return null;
        }
        return s.d().k(r.f);
    }

    /**
     * Same branches as setCountry, on column r.g, with the name "balanceName" checked in s.b().
     */
    @Override
    public void setBalanceName(app.model.LocalizedString value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("balanceName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.g);
            } else {
                s.a(value);
                row.a().a(r.g, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.g);
            return;
        }
        s.a(value);
        s.d().a(r.g, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$country, on column r.g.
     */
    @Override
    public app.model.LocalizedString realmGet$balanceName() {
        s.c().a();
        if (s.d().h(r.g)) {
            return null;
        }
        return s.c().a(app.model.LocalizedString.class, s.d().l(r.g), false, Collections.<String>emptyList());
    }

    /**
     * When s.f() is true, nothing is written if s.a() is false or s.b() lists "bundles". Unless
     * value.a() is true, the items are copied into a new list, with unmanaged ones passed through
     * realm.b. Unlike the single-link setters, this branch then falls through to the shared write
     * below.
     */
    @Override
    public void realmSet$bundles(RealmList<app.model.action.Tariff> value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("bundles")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) s.c();
                RealmList<app.model.action.Tariff> original = value;
                value = new RealmList<app.model.action.Tariff>();
                for (app.model.action.Tariff item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        s.c().a();
        OsList linkList = s.d().c(r.h);
        // At equal length each slot is overwritten in place through linkList.d(i, ...). Any other
        // length, or null, goes to the else branch, which calls linkList.c() and, for a non-null
        // list, appends each row index. Example: stored 4 and new 4 are written in place; new 1
        // gives one append; null gives none.
        if (value != null && value.size() == linkList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                s.a(linkedObject);
                // Each element must be a RealmObjectProxy; an unmanaged item that reaches this
                // point unconverted throws ClassCastException at the cast.
                linkList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            linkList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                s.a(linkedObject);
                linkList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    /**
     * Wraps the row's link list once and keeps it in t; s.c().a() still runs on every call, cached
     * or not.
     */
    @Override
    public RealmList<app.model.action.Tariff> realmGet$bundles() {
        s.c().a();
        if (t != null) {
            return t;
        }

        OsList osList = s.d().c(r.h);
        t = new RealmList<app.model.action.Tariff>(app.model.action.Tariff.class, osList, s.c());
        return t;

    }

    /**
     * Same branches as setCountry, on column r.i, with the name "state" checked in s.b().
     */
    @Override
    public void setState(app.model.action.StateActionEntity value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("state")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.i);
            } else {
                s.a(value);
                row.a().a(r.i, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.i);
            return;
        }
        s.a(value);
        s.d().a(r.i, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$country, on column r.i.
     */
    @Override
    public app.model.action.StateActionEntity realmGet$state() {
        s.c().a();
        if (s.d().h(r.i)) {
            return null;
        }
        return s.c().a(app.model.action.StateActionEntity.class, s.d().l(r.i), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$bundles, on column r.j, with the name "services" and Service2 items.
     */
    @Override
    public void realmSet$services(RealmList<app.model.action.Service2> value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("services")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) s.c();
                RealmList<app.model.action.Service2> original = value;
                value = new RealmList<app.model.action.Service2>();
                for (app.model.action.Service2 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        s.c().a();
        OsList linkList = s.d().c(r.j);
        if (value != null && value.size() == linkList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                s.a(linkedObject);
                linkList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            linkList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                s.a(linkedObject);
                linkList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    /**
     * Same as realmGet$bundles, cached in u instead of t.
     */
    @Override
    public RealmList<app.model.action.Service2> realmGet$services() {
        s.c().a();
        if (u != null) {
            return u;
        }

        OsList osList = s.d().c(r.j);
        u = new RealmList<app.model.action.Service2>(app.model.action.Service2.class, osList, s.c());
        return u;

    }

    /**
     * Same branches as setCountry, on column r.k, with the name "status" checked in s.b().
     */
    @Override
    public void setStatus(app.model.action.ActionCardEntity value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("status")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.k);
            } else {
                s.a(value);
                row.a().a(r.k, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.k);
            return;
        }
        s.a(value);
        s.d().a(r.k, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$country, on column r.k.
     */
    @Override
    public app.model.action.ActionCardEntity realmGet$status() {
        s.c().a();
        if (s.d().h(r.k)) {
            return null;
        }
        return s.c().a(app.model.action.ActionCardEntity.class, s.d().l(r.k), false, Collections.<String>emptyList());
    }

    /**
     * Same branches as setCountry, on column r.l, with the name "nps" checked in s.b().
     */
    @Override
    public void setNps(app.model.action.Survey value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("nps")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.l);
            } else {
                s.a(value);
                row.a().a(r.l, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.l);
            return;
        }
        s.a(value);
        s.d().a(r.l, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$country, on column r.l.
     */
    @Override
    public app.model.action.Survey realmGet$nps() {
        s.c().a();
        if (s.d().h(r.l)) {
            return null;
        }
        return s.c().a(app.model.action.Survey.class, s.d().l(r.l), false, Collections.<String>emptyList());
    }

    /**
     * Same branches as setCountry, on column r.m, with the name "roaming" checked in s.b().
     */
    @Override
    public void setRoaming(app.model.plan.Plan value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("roaming")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.m);
            } else {
                s.a(value);
                row.a().a(r.m, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.m);
            return;
        }
        s.a(value);
        s.d().a(r.m, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$country, on column r.m.
     */
    @Override
    public app.model.plan.Plan realmGet$roaming() {
        s.c().a();
        if (s.d().h(r.m)) {
            return null;
        }
        return s.c().a(app.model.plan.Plan.class, s.d().l(r.m), false, Collections.<String>emptyList());
    }

    /**
     * Same branches as setCountry, on column r.n, with the name "sebOwner" checked in s.b().
     */
    @Override
    public void setSebOwner(app.model.account.AccountGroupEntity value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("sebOwner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.n);
            } else {
                s.a(value);
                row.a().a(r.n, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.n);
            return;
        }
        s.a(value);
        s.d().a(r.n, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$country, on column r.n.
     */
    @Override
    public app.model.account.AccountGroupEntity realmGet$sebOwner() {
        s.c().a();
        if (s.d().h(r.n)) {
            return null;
        }
        return s.c().a(app.model.account.AccountGroupEntity.class, s.d().l(r.n), false, Collections.<String>emptyList());
    }

    /**
     * Same branches as setCountry, on column r.o, with the name "sebMember" checked in s.b().
     */
    @Override
    public void setSebMember(app.model.action.SebAccount value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("sebMember")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.o);
            } else {
                s.a(value);
                row.a().a(r.o, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.o);
            return;
        }
        s.a(value);
        s.d().a(r.o, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$country, on column r.o.
     */
    @Override
    public app.model.action.SebAccount realmGet$sebMember() {
        s.c().a();
        if (s.d().h(r.o)) {
            return null;
        }
        return s.c().a(app.model.action.SebAccount.class, s.d().l(r.o), false, Collections.<String>emptyList());
    }

    /**
     * Same branches as setCountry, with the name "sebOwnerUrl" checked in s.b(); r.p here is the
     * a_2 column index, not the static schema p.
     */
    @Override
    public void setSebOwnerUrl(app.model.LocalizedString value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            if (s.b().contains("sebOwnerUrl")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) s.c();
                value = realm.b(value);
            }

            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.g(r.p);
            } else {
                s.a(value);
                row.a().a(r.p, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().g(r.p);
            return;
        }
        s.a(value);
        s.d().a(r.p, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$country, on column r.p.
     */
    @Override
    public app.model.LocalizedString realmGet$sebOwnerUrl() {
        s.c().a();
        if (s.d().h(r.p)) {
            return null;
        }
        return s.c().a(app.model.LocalizedString.class, s.d().l(r.p), false, Collections.<String>emptyList());
    }

    /**
     * Same two branches as realmSet$balance, but the value is written as text, through setString
     * in the second branch.
     */
    @Override
    public void realmSet$currentTime(String value) {
        if (s.f()) {
            if (!s.a()) {
                return;
            }
            io.realm.internal.Row row = s.d();
            if (value == null) {
                row.a().a(r.q, row.getIndex(), true);
            } else {
                row.a().a(r.q, row.getIndex(), value, true);
            }
            return;
        }

        s.c().a();
        if (value == null) {
            s.d().i(r.q);
            return;
        }
        s.d().setString(r.q, value);
    }

    /**
     * Unlike the link and Double getters there is no null test first; whatever s.d().n returns for
     * column r.q is returned.
     */
    @Override
    public String realmGet$currentTime() {
        s.c().a();
        return s.d().n(r.q);
    }
}
