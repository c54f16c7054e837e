/*
 * Backs DashboardBundle with a twenty-column table row keyed by the string primary key id:
 * accessors read and write the row through the ProxyState d using indices from a_2, storing
 * Description links as row indices and availableBundles as a list of AvailableBundle rows. The
 * static b method copies a plain object in: it returns objects already in the same Realm, reuses
 * cached copies, and with update set looks up a row by id, then refreshes it through the
 * four-argument a or creates one through the create-path a. The depth-limited a copies back to
 * plain objects, and each copy operation shares one cache map so repeated references resolve to
 * one copy.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.AvailableBundle;
import com.solvarel.dmvno.model.dashboard.DashboardBundle;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Realm-managed proxy of {@link DashboardBundle} backed by a table row.
 */
public class DashboardBundleRealmProxy extends DashboardBundle
    implements RealmObjectProxy, DashboardItemRealmInterface2 {

    /**
     * Holds the twenty column indices of the DashboardBundle table, looked up by property name in
     * the schema; the letters c to v follow the property order of E and the field list, so c is
     * id, u is availableBundles and v is warning. super(20) matches the twenty lookups, and each
     * accessor reads exactly one of these fields.
     */
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;

        a_2(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DashboardBundle");
            this.c = addColumnDetails("id", objectSchemaInfo);
            this.d = addColumnDetails("volume", objectSchemaInfo);
            this.e = addColumnDetails("volumeUnit", objectSchemaInfo);
            this.f = addColumnDetails("leftover", objectSchemaInfo);
            this.g = addColumnDetails("leftoverUnit", objectSchemaInfo);
            this.h = addColumnDetails("percentage", objectSchemaInfo);
            this.i = addColumnDetails("charge", objectSchemaInfo);
            this.j = addColumnDetails("removeAllowed", objectSchemaInfo);
            this.k = addColumnDetails("removeText", objectSchemaInfo);
            this.l = addColumnDetails("chargeName", objectSchemaInfo);
            this.m = addColumnDetails("iconUrl", objectSchemaInfo);
            this.n = addColumnDetails("priceName", objectSchemaInfo);
            this.o = addColumnDetails("name", objectSchemaInfo);
            this.p = addColumnDetails("description", objectSchemaInfo);
            this.q = addColumnDetails("leftoverRounded", objectSchemaInfo);
            this.r = addColumnDetails("hint", objectSchemaInfo);
            this.s = addColumnDetails("type", objectSchemaInfo);
            this.t = addColumnDetails("typeName", objectSchemaInfo);
            this.u = addColumnDetails("availableBundles", objectSchemaInfo);
            this.v = addColumnDetails("warning", objectSchemaInfo);
        }

        /**
         * Copies all twenty indices from src to dst; a column added to the constructor must be
         * added here too, or dst keeps its previous index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final a_2 srcInfo = (a_2) rawSrcColumnInfo;
            final a_2 dstInfo = (a_2) rawDstColumnInfo;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
        }
    }

    /**
     * Schema built once by E during class initialisation; C returns this same instance to every
     * caller.
     */
    private static final OsObjectSchemaInfo a = E();
    /**
     * Field names in the same order as the schema, wrapped unmodifiable so the shared list cannot
     * be altered.
     */
    private static final List<String> b;

    static {
        List<String> fieldNames = new ArrayList<String>(20);
        fieldNames.add("id");
        fieldNames.add("volume");
        fieldNames.add("volumeUnit");
        fieldNames.add("leftover");
        fieldNames.add("leftoverUnit");
        fieldNames.add("percentage");
        fieldNames.add("charge");
        fieldNames.add("removeAllowed");
        fieldNames.add("removeText");
        fieldNames.add("chargeName");
        fieldNames.add("iconUrl");
        fieldNames.add("priceName");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("leftoverRounded");
        fieldNames.add("hint");
        fieldNames.add("type");
        fieldNames.add("typeName");
        fieldNames.add("availableBundles");
        fieldNames.add("warning");
        b = Collections.unmodifiableList(fieldNames);
    }

    /**
     * c, d and e start null: realm$injectObjectContext fills c and d from the thread's object
     * context and realmGet$availableBundles fills e. The accessors dereference c and d without a
     * check, so they work only after injection.
     */
    private a_2 c;
    private ProxyState<DashboardBundle> d;
    /**
     * Lazily created wrapper over the availableBundles list, kept for the life of this proxy and
     * returned by each later get.
     */
    private RealmList<AvailableBundle> e;

    @SuppressWarnings("unused")
    DashboardBundleRealmProxy() {
        // Dereferences d, so injection must already have happened; after this call
        // isUnderConstruction is false, and setters switch from their construction branch to
        // direct row writes.
        d.setConstructionFinished();
    }

    /**
     * Gets the expected schema of {@link DashboardBundle}.
     *
     * @return schema
     */
    public static OsObjectSchemaInfo C() {
        return a;
    }

    /**
     * Copies the object and all its related objects into the Realm (if necessary).
     * If the object or any of the related objects already exists in the Realm, just update the
     * fields of them.
     *
     * @param realm the target Realm instance.
     * @param object the object to copy.
     * @param update the flag which decides if an existing object with the same primary key is
     * updated.
     * @param cache the cache map which is used by a recursive child insert operation to avoid
     * infinite recursive insertions.
     * @return the reference of proxy object for copied object managed by the Realm.
     */
    public static DashboardBundle b(Realm realm, DashboardBundle object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to a Realm on another thread causes IllegalArgumentException, and one
        // bound to a Realm with the same path is returned unchanged. A proxy from a Realm with a
        // different path, or a plain object, goes on to be copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread's object context is fetched here and used by the update branch, where it is
        // filled before the proxy is constructed.
        BaseRealm.RealmObjectContext realmContext = BaseRealm.objectContext.get();
        // A source already copied during this operation yields the same proxy, so shared or cyclic
        // references end up as one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DashboardBundle) cachedRealmObject;
        }

        DashboardBundle realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is searched by id in the primary-key column, whose index comes
        // from the Realm's own column info; a null id matches a row whose id is null. For example,
        // id "x1" with a stored row "x1" yields that row index and an update, while an unknown id
        // turns canUpdate off and a new row is created instead.
        if (canUpdate) {
            Table table = realm.getTable(DashboardBundle.class);
            long pkColumnIndex = ((a_2) realm.getSchema().getColumnInfo(DashboardBundle.class)).c;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The object context must be filled before new DashboardBundleRealmProxy()
                    // runs, because realm$injectObjectContext reads the realm, row, column info and
                    // flags from it during construction. The finally block clears it even if
                    // construction throws, so a later proxy on this thread does not pick up this
                    // row.
                    realmContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DashboardBundle.class), false, Collections.<String> emptyList());
                    realmObject = new DashboardBundleRealmProxy();
                    // The proxy is cached before its fields are refreshed, so nested copies that
                    // meet the same source through the shared cache get this proxy rather than a
                    // second one.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.clear();
                }
            }
        }

        // An existing row is refreshed by the four-argument a, which leaves id alone; otherwise
        // the create path runs with the caller's update flag, which its nested link and list
        // copies receive in turn.
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return a(realm, object, update, cache);
        }
    }

    public static DashboardBundle a(Realm realm, DashboardBundle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DashboardBundle) cachedRealmObject;
        } else {
            // id goes to createObjectInternal up front, since realmSet$id throws on a finished
            // proxy; the new proxy is then cached before any field is set, so references back to
            // this source during the nested copies below resolve to it.
            DashboardBundle realmObject = realm.createObjectInternal(DashboardBundle.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$volume(newObject.realmGet$volume());
            realmObject.realmSet$volumeUnit(newObject.realmGet$volumeUnit());
            realmObject.realmSet$leftover(newObject.realmGet$leftover());
            realmObject.realmSet$leftoverUnit(newObject.realmGet$leftoverUnit());
            realmObject.realmSet$percentage(newObject.realmGet$percentage());
            realmObject.realmSet$charge(newObject.realmGet$charge());
            realmObject.realmSet$removeAllowed(newObject.realmGet$removeAllowed());

            // Each Description link follows one pattern: null clears the link, a source already in
            // the cache reuses that copy, and anything else is passed to Y.b with the same realm,
            // update flag and cache. The blocks for chargeName, priceName, name, description,
            // leftoverRounded, typeName and warning repeat it.
            Description removeTextObj = newObject.realmGet$removeText();
            if (removeTextObj == null) {
                realmObject.realmSet$removeText(null);
            } else {
                Description cachedremoveText = (Description) cache.get(removeTextObj);
                if (cachedremoveText != null) {
                    realmObject.realmSet$removeText(cachedremoveText);
                } else {
                    realmObject.realmSet$removeText(Y.b(realm, removeTextObj, update, cache));
                }
            }

            Description chargeNameObj = newObject.realmGet$chargeName();
            if (chargeNameObj == null) {
                realmObject.realmSet$chargeName(null);
            } else {
                Description cachedchargeName = (Description) cache.get(chargeNameObj);
                if (cachedchargeName != null) {
                    realmObject.realmSet$chargeName(cachedchargeName);
                } else {
                    realmObject.realmSet$chargeName(Y.b(realm, chargeNameObj, update, cache));
                }
            }
            realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());

            Description priceNameObj = newObject.realmGet$priceName();
            if (priceNameObj == null) {
                realmObject.realmSet$priceName(null);
            } else {
                Description cachedpriceName = (Description) cache.get(priceNameObj);
                if (cachedpriceName != null) {
                    realmObject.realmSet$priceName(cachedpriceName);
                } else {
                    realmObject.realmSet$priceName(Y.b(realm, priceNameObj, update, cache));
                }
            }

            Description nameObj = newObject.realmGet$name();
            if (nameObj == null) {
                realmObject.realmSet$name(null);
            } else {
                Description cachedname = (Description) cache.get(nameObj);
                if (cachedname != null) {
                    realmObject.realmSet$name(cachedname);
                } else {
                    realmObject.realmSet$name(Y.b(realm, nameObj, update, cache));
                }
            }

            Description descriptionObj = newObject.realmGet$description();
            if (descriptionObj == null) {
                realmObject.realmSet$description(null);
            } else {
                Description cacheddescription = (Description) cache.get(descriptionObj);
                if (cacheddescription != null) {
                    realmObject.realmSet$description(cacheddescription);
                } else {
                    realmObject.realmSet$description(Y.b(realm, descriptionObj, update, cache));
                }
            }

            Description leftoverRoundedObj = newObject.realmGet$leftoverRounded();
            if (leftoverRoundedObj == null) {
                realmObject.realmSet$leftoverRounded(null);
            } else {
                Description cachedleftoverRounded = (Description) cache.get(leftoverRoundedObj);
                if (cachedleftoverRounded != null) {
                    realmObject.realmSet$leftoverRounded(cachedleftoverRounded);
                } else {
                    realmObject.realmSet$leftoverRounded(Y.b(realm, leftoverRoundedObj, update, cache));
                }
            }
            realmObject.realmSet$hint(newObject.realmGet$hint());
            realmObject.realmSet$type(newObject.realmGet$type());

            Description typeNameObj = newObject.realmGet$typeName();
            if (typeNameObj == null) {
                realmObject.realmSet$typeName(null);
            } else {
                Description cachedtypeName = (Description) cache.get(typeNameObj);
                if (cachedtypeName != null) {
                    realmObject.realmSet$typeName(cachedtypeName);
                } else {
                    realmObject.realmSet$typeName(Y.b(realm, typeNameObj, update, cache));
                }
            }

            RealmList<AvailableBundle> availableBundlesList = newObject.realmGet$availableBundles();
            // A null source list leaves the new row's list as created; otherwise the managed list
            // is cleared and refilled in source order, each item taken from the cache when present
            // or else from DashboardAvailableBundleRealmProxy.b with the same update flag and
            // cache.
            if (availableBundlesList != null) {
                RealmList<AvailableBundle> availableBundlesRealmList = realmObject.realmGet$availableBundles();
                availableBundlesRealmList.clear();
                for (int i = 0; i < availableBundlesList.size(); i++) {
                    AvailableBundle availableBundlesItem = availableBundlesList.get(i);
                    AvailableBundle cacheavailableBundles = (AvailableBundle) cache.get(availableBundlesItem);
                    if (cacheavailableBundles != null) {
                        availableBundlesRealmList.add(cacheavailableBundles);
                    } else {
                        availableBundlesRealmList.add(DashboardAvailableBundleRealmProxy.b(realm, availableBundlesItem, update, cache));
                    }
                }
            }

            Description warningObj = newObject.realmGet$warning();
            if (warningObj == null) {
                realmObject.realmSet$warning(null);
            } else {
                Description cachedwarning = (Description) cache.get(warningObj);
                if (cachedwarning != null) {
                    realmObject.realmSet$warning(cachedwarning);
                } else {
                    realmObject.realmSet$warning(Y.b(realm, warningObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    public static DashboardBundle a(DashboardBundle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The cache is keyed by the managed object. A repeat visit at the same or greater depth
        // returns the earlier copy untouched, while a visit at a smaller depth reuses that copy,
        // records the smaller depth and fills it again so deeper links get copied. For maxDepth 1,
        // a bundle first reached at depth 1 gets a null list; reached again at depth 0 it is
        // refilled and its list items copied at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DashboardBundle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DashboardBundle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DashboardBundle)cachedObject.object;
            }
            unmanagedObject = (DashboardBundle)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Unlike the managed paths, this copies id through realmSet$id on the plain object.
        // Scalars are copied directly, while each Description link goes to Y.a at currentDepth +
        // 1.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$volume(realmObject.realmGet$volume());
        unmanagedObject.realmSet$volumeUnit(realmObject.realmGet$volumeUnit());
        unmanagedObject.realmSet$leftover(realmObject.realmGet$leftover());
        unmanagedObject.realmSet$leftoverUnit(realmObject.realmGet$leftoverUnit());
        unmanagedObject.realmSet$percentage(realmObject.realmGet$percentage());
        unmanagedObject.realmSet$charge(realmObject.realmGet$charge());
        unmanagedObject.realmSet$removeAllowed(realmObject.realmGet$removeAllowed());

        unmanagedObject.realmSet$removeText(Y.a(realmObject.realmGet$removeText(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$chargeName(Y.a(realmObject.realmGet$chargeName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
        unmanagedObject.realmSet$priceName(Y.a(realmObject.realmGet$priceName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$name(Y.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$description(Y.a(realmObject.realmGet$description(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$leftoverRounded(Y.a(realmObject.realmGet$leftoverRounded(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$hint(realmObject.realmGet$hint());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$typeName(Y.a(realmObject.realmGet$typeName(), currentDepth + 1, maxDepth, cache));

        // At maxDepth the list is set to null rather than emptied; below it a new unmanaged
        // RealmList is attached first and then filled, each item copied at currentDepth + 1. With
        // maxDepth 2, currentDepth 2 gives a null list, and currentDepth 1 copies the items at
        // depth 2.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$availableBundles(null);
        } else {
            RealmList<AvailableBundle> managedavailableBundlesList = realmObject.realmGet$availableBundles();
            RealmList<AvailableBundle> unmanagedavailableBundlesList = new RealmList<AvailableBundle>();
            unmanagedObject.realmSet$availableBundles(unmanagedavailableBundlesList);
            int nextDepth = currentDepth + 1;
            int size = managedavailableBundlesList.size();
            for (int i = 0; i < size; i++) {
                AvailableBundle item = DashboardAvailableBundleRealmProxy.a(managedavailableBundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedavailableBundlesList.add(item);
            }
        }

        unmanagedObject.realmSet$warning(Y.a(realmObject.realmGet$warning(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Refreshes an existing managed row from newObject: every field except the primary key id is
     * overwritten, and null values clear columns and links. Nested Description and AvailableBundle
     * copies are always asked to update, whatever flag the caller of b passed.
     */
    static DashboardBundle a(Realm realm, DashboardBundle realmObject, DashboardBundle newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$volume(newObject.realmGet$volume());
        realmObject.realmSet$volumeUnit(newObject.realmGet$volumeUnit());
        realmObject.realmSet$leftover(newObject.realmGet$leftover());
        realmObject.realmSet$leftoverUnit(newObject.realmGet$leftoverUnit());
        realmObject.realmSet$percentage(newObject.realmGet$percentage());
        realmObject.realmSet$charge(newObject.realmGet$charge());
        realmObject.realmSet$removeAllowed(newObject.realmGet$removeAllowed());
        Description removeTextObj = newObject.realmGet$removeText();
        if (removeTextObj == null) {
            realmObject.realmSet$removeText(null);
        } else {
            Description cachedremoveText = (Description) cache.get(removeTextObj);
            if (cachedremoveText != null) {
                realmObject.realmSet$removeText(cachedremoveText);
            } else {
                realmObject.realmSet$removeText(Y.b(realm, removeTextObj, true, cache));
            }
        }
        Description chargeNameObj = newObject.realmGet$chargeName();
        if (chargeNameObj == null) {
            realmObject.realmSet$chargeName(null);
        } else {
            Description cachedchargeName = (Description) cache.get(chargeNameObj);
            if (cachedchargeName != null) {
                realmObject.realmSet$chargeName(cachedchargeName);
            } else {
                realmObject.realmSet$chargeName(Y.b(realm, chargeNameObj, true, cache));
            }
        }
        realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());
        Description priceNameObj = newObject.realmGet$priceName();
        if (priceNameObj == null) {
            realmObject.realmSet$priceName(null);
        } else {
            Description cachedpriceName = (Description) cache.get(priceNameObj);
            if (cachedpriceName != null) {
                realmObject.realmSet$priceName(cachedpriceName);
            } else {
                realmObject.realmSet$priceName(Y.b(realm, priceNameObj, true, cache));
            }
        }
        Description nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Description cachedname = (Description) cache.get(nameObj);
            if (cachedname != null) {
                realmObject.realmSet$name(cachedname);
            } else {
                realmObject.realmSet$name(Y.b(realm, nameObj, true, cache));
            }
        }
        Description descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            realmObject.realmSet$description(null);
        } else {
            Description cacheddescription = (Description) cache.get(descriptionObj);
            if (cacheddescription != null) {
                realmObject.realmSet$description(cacheddescription);
            } else {
                realmObject.realmSet$description(Y.b(realm, descriptionObj, true, cache));
            }
        }
        Description leftoverRoundedObj = newObject.realmGet$leftoverRounded();
        if (leftoverRoundedObj == null) {
            realmObject.realmSet$leftoverRounded(null);
        } else {
            Description cachedleftoverRounded = (Description) cache.get(leftoverRoundedObj);
            if (cachedleftoverRounded != null) {
                realmObject.realmSet$leftoverRounded(cachedleftoverRounded);
            } else {
                realmObject.realmSet$leftoverRounded(Y.b(realm, leftoverRoundedObj, true, cache));
            }
        }
        realmObject.realmSet$hint(newObject.realmGet$hint());
        realmObject.realmSet$type(newObject.realmGet$type());
        Description typeNameObj = newObject.realmGet$typeName();
        if (typeNameObj == null) {
            realmObject.realmSet$typeName(null);
        } else {
            Description cachedtypeName = (Description) cache.get(typeNameObj);
            if (cachedtypeName != null) {
                realmObject.realmSet$typeName(cachedtypeName);
            } else {
                realmObject.realmSet$typeName(Y.b(realm, typeNameObj, true, cache));
            }
        }
        RealmList<AvailableBundle> availableBundlesList = newObject.realmGet$availableBundles();
        RealmList<AvailableBundle> availableBundlesRealmList = realmObject.realmGet$availableBundles();
        // With matching sizes each slot is overwritten in place by set, so three stored items and
        // three new ones give three set calls. Any size difference, or a null source list, clears
        // the managed list first; unlike the create path, a null source therefore leaves the list
        // empty.
        if (availableBundlesList != null && availableBundlesList.size() == availableBundlesRealmList.size()) {
            // Same size: replace the elements in place.
            int objects = availableBundlesList.size();
            for (int i = 0; i < objects; i++) {
                AvailableBundle availableBundlesItem = availableBundlesList.get(i);
                AvailableBundle cacheavailableBundles = (AvailableBundle) cache.get(availableBundlesItem);
                if (cacheavailableBundles != null) {
                    availableBundlesRealmList.set(i, cacheavailableBundles);
                } else {
                    availableBundlesRealmList.set(i, DashboardAvailableBundleRealmProxy.b(realm, availableBundlesItem, true, cache));
                }
            }
        } else {
            availableBundlesRealmList.clear();
            if (availableBundlesList != null) {
                for (int i = 0; i < availableBundlesList.size(); i++) {
                    AvailableBundle availableBundlesItem = availableBundlesList.get(i);
                    AvailableBundle cacheavailableBundles = (AvailableBundle) cache.get(availableBundlesItem);
                    if (cacheavailableBundles != null) {
                        availableBundlesRealmList.add(cacheavailableBundles);
                    } else {
                        availableBundlesRealmList.add(DashboardAvailableBundleRealmProxy.b(realm, availableBundlesItem, true, cache));
                    }
                }
            }
        }
        Description warningObj = newObject.realmGet$warning();
        if (warningObj == null) {
            realmObject.realmSet$warning(null);
        } else {
            Description cachedwarning = (Description) cache.get(warningObj);
            if (cachedwarning != null) {
                realmObject.realmSet$warning(cachedwarning);
            } else {
                realmObject.realmSet$warning(Y.b(realm, warningObj, true, cache));
            }
        }
        return realmObject;
    }

    @Override
    public void realm$injectObjectContext() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        c = (a_2) context.getColumnInfo();
        d = new ProxyState<DashboardBundle>(this);
        d.setRealm$realm(context.getRealm());
        d.setRow$realm(context.getRow());
        d.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        d.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter checks the Realm's validity first, then reads its one column through the
        // row.
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.c);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(String value) {
        // During construction the call is ignored, which fits the create path, where id goes to
        // createObjectInternal instead of this setter. On a finished proxy any call, even one with
        // the current value, throws RealmException after the validity check.
        if (d.isUnderConstruction()) {
            // Primary Key
            return;
        }
        d.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$volume() {
        d.getRealm$realm().checkIfValid();
        // A null column maps to a null Double rather than 0.0, so callers can tell an unset value
        // from zero; the DOUBLE columns are declared nullable in E.
        if (d.getRow$realm().isNull(c.d)) {
            return null;
        }
        return (double) d.getRow$realm().getDouble(c.d);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$volume(Double value) {
        // Under construction the value is written only when the context allows default values, and
        // then through the Table with a trailing true; otherwise it is dropped. A finished proxy
        // checks validity and writes the row directly, a null value becoming a null column. The
        // other scalar setters below follow the same two branches with their own column and type.
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.d, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(c.d, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.d);
            return;
        }
        d.getRow$realm().setDouble(c.d, (double) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$volumeUnit() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.e);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$volumeUnit(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.e, row.getIndex(), true);
                return;
            }
            row.getTable().setString(c.e, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.e);
            return;
        }
        d.getRow$realm().setString(c.e, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$leftover() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNull(c.f)) {
            return null;
        }
        return (double) d.getRow$realm().getDouble(c.f);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$leftover(Double value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.f, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(c.f, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.f);
            return;
        }
        d.getRow$realm().setDouble(c.f, (double) value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$leftoverUnit() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.g);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$leftoverUnit(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.g, row.getIndex(), true);
                return;
            }
            row.getTable().setString(c.g, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.g);
            return;
        }
        d.getRow$realm().setString(c.g, value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$percentage() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNull(c.h)) {
            return null;
        }
        return (double) d.getRow$realm().getDouble(c.h);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$percentage(Double value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.h, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(c.h, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.h);
            return;
        }
        d.getRow$realm().setDouble(c.h, (double) value);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$charge() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNull(c.i)) {
            return null;
        }
        return (double) d.getRow$realm().getDouble(c.i);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$charge(Double value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.i, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(c.i, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.i);
            return;
        }
        d.getRow$realm().setDouble(c.i, (double) value);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$removeAllowed() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNull(c.j)) {
            return null;
        }
        return (boolean) d.getRow$realm().getBoolean(c.j);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$removeAllowed(Boolean value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.j, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(c.j, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.j);
            return;
        }
        d.getRow$realm().setBoolean(c.j, (boolean) value);
    }

    @Override
    public Description realmGet$removeText() {
        d.getRealm$realm().checkIfValid();
        // Link getters return null for an empty link and otherwise ask the Realm for the
        // Description at the linked row index, passing false and an empty exclude list; the other
        // Description getters below work the same way on their own column.
        if (d.getRow$realm().isNullLink(c.k)) {
            return null;
        }
        return d.getRealm$realm().get(Description.class, d.getRow$realm().getLink(c.k), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$removeText(Description value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction a link field is skipped when default values are off or its name
            // is in the exclude list, and an unmanaged Description is first copied in with
            // copyToRealm so the link can use the copy's row index. The other link setters repeat
            // this with their own field name and column.
            if (d.getExcludeFields$realm().contains("removeText")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.getRealm$realm()).copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.k);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.k, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        // After construction there is no copyToRealm step: the value is linked by the row index
        // from its own proxy state, cast to RealmObjectProxy, and null clears the link with
        // nullifyLink.
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.k);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.k, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Description realmGet$chargeName() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.l)) {
            return null;
        }
        return d.getRealm$realm().get(Description.class, d.getRow$realm().getLink(c.l), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chargeName(Description value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("chargeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.getRealm$realm()).copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.l);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.l, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.l);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.l, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconUrl() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.m);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$iconUrl(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.m, row.getIndex(), true);
                return;
            }
            row.getTable().setString(c.m, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.m);
            return;
        }
        d.getRow$realm().setString(c.m, value);
    }

    @Override
    public Description realmGet$priceName() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.n)) {
            return null;
        }
        return d.getRealm$realm().get(Description.class, d.getRow$realm().getLink(c.n), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$priceName(Description value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("priceName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.getRealm$realm()).copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.n);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.n, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.n);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.n, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Description realmGet$name() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.o)) {
            return null;
        }
        return d.getRealm$realm().get(Description.class, d.getRow$realm().getLink(c.o), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(Description value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.getRealm$realm()).copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.o);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.o, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.o);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.o, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Description realmGet$description() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.p)) {
            return null;
        }
        return d.getRealm$realm().get(Description.class, d.getRow$realm().getLink(c.p), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$description(Description value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("description")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.getRealm$realm()).copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.p);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.p, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.p);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.p, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public Description realmGet$leftoverRounded() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.q)) {
            return null;
        }
        return d.getRealm$realm().get(Description.class, d.getRow$realm().getLink(c.q), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$leftoverRounded(Description value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("leftoverRounded")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.getRealm$realm()).copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.q);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.q, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.q);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.q, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$hint() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.r);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$hint(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.r, row.getIndex(), true);
                return;
            }
            row.getTable().setString(c.r, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.r);
            return;
        }
        d.getRow$realm().setString(c.r, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        d.getRealm$realm().checkIfValid();
        return d.getRow$realm().getString(c.s);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$type(String value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.getTable().setNull(c.s, row.getIndex(), true);
                return;
            }
            row.getTable().setString(c.s, row.getIndex(), value, true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().setNull(c.s);
            return;
        }
        d.getRow$realm().setString(c.s, value);
    }

    @Override
    public Description realmGet$typeName() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.t)) {
            return null;
        }
        return d.getRealm$realm().get(Description.class, d.getRow$realm().getLink(c.t), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$typeName(Description value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("typeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.getRealm$realm()).copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.t);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.t, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.t);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.t, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public RealmList<AvailableBundle> realmGet$availableBundles() {
        d.getRealm$realm().checkIfValid();
        // The RealmList wrapper is built once over the row's OsList and cached in e, so later
        // calls return the same instance; the validity check still runs on every call.
        if (e != null) {
            return e;
        }
        OsList osList = d.getRow$realm().getModelList(c.u);
        e = new RealmList<AvailableBundle>(AvailableBundle.class, osList, d.getRealm$realm());
        return e;
    }

    @Override
    public void realmSet$availableBundles(RealmList<AvailableBundle> value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("availableBundles")) {
                return;
            }
            // During construction an unmanaged list is rebuilt as a new RealmList in which each
            // unmanaged item is replaced by its copyToRealm result, while null and already managed
            // items are added as they are. Unlike the link setters this branch does not return, so
            // it falls through to the shared write below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) d.getRealm$realm();
                RealmList<AvailableBundle> original = value;
                value = new RealmList<AvailableBundle>();
                for (AvailableBundle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // Reached both from a finished proxy and from the construction branch above, so the
        // validity check and the list write are the same in both cases.
        d.getRealm$realm().checkIfValid();
        OsList osList = d.getRow$realm().getModelList(c.u);
        // With two rows stored and a two-item value, both slots are overwritten by setRow; with a
        // three-item value, or a null one, removeAll empties the list first, then three rows are
        // appended, or none for null, leaving an empty list.
        if (value != null && value.size() == osList.size()) {
            // Same size: replace the rows in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AvailableBundle linkedObject = value.get(i);
                d.checkValidObject(linkedObject);
                // Each item is cast to RealmObjectProxy for its row index, so the value must hold
                // managed objects by this point.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AvailableBundle linkedObject = value.get(i);
                d.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public Description realmGet$warning() {
        d.getRealm$realm().checkIfValid();
        if (d.getRow$realm().isNullLink(c.v)) {
            return null;
        }
        return d.getRealm$realm().get(Description.class, d.getRow$realm().getLink(c.v), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$warning(Description value) {
        if (d.isUnderConstruction()) {
            if (!d.getAcceptDefaultValue$realm()) {
                return;
            }
            if (d.getExcludeFields$realm().contains("warning")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.getRealm$realm()).copyToRealm(value);
            }
            Row row = d.getRow$realm();
            if (value == null) {
                row.nullifyLink(c.v);
                return;
            }
            d.checkValidObject(value);
            row.getTable().setLink(c.v, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        d.getRealm$realm().checkIfValid();
        if (value == null) {
            d.getRow$realm().nullifyLink(c.v);
            return;
        }
        d.checkValidObject(value);
        d.getRow$realm().setLink(c.v, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo E() {
        // Twenty persisted properties are declared, matching the 20 passed to the Builder and the
        // columns in a_2. id is the only property with the primary-key and indexed flags set, no
        // scalar property is marked required, and links name their target tables Description and
        // AvailableBundle.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DashboardBundle", 20, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("volume", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("volumeUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("leftover", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("leftoverUnit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("percentage", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("charge", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("removeAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedLinkProperty("removeText", RealmFieldType.OBJECT, "Description");
        builder.addPersistedLinkProperty("chargeName", RealmFieldType.OBJECT, "Description");
        builder.addPersistedProperty("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("priceName", RealmFieldType.OBJECT, "Description");
        builder.addPersistedLinkProperty("name", RealmFieldType.OBJECT, "Description");
        builder.addPersistedLinkProperty("description", RealmFieldType.OBJECT, "Description");
        builder.addPersistedLinkProperty("leftoverRounded", RealmFieldType.OBJECT, "Description");
        builder.addPersistedProperty("hint", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("typeName", RealmFieldType.OBJECT, "Description");
        builder.addPersistedLinkProperty("availableBundles", RealmFieldType.LIST, "AvailableBundle");
        builder.addPersistedLinkProperty("warning", RealmFieldType.OBJECT, "Description");
        return builder.build();
    }

    /**
     * Builds fresh column info for this table from the given schema; each call returns a new a_2.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Table name, the same string the schema Builder in E uses.
     */
    public static String D() {
        return "DashboardBundle";
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // An invalid object prints "Invalid object". Otherwise scalars print as their values or
        // null, Description links only as the word Description or null, and the list as its size,
        // for example {availableBundles:RealmList<AvailableBundle>[3]}; each non-null scalar
        // getter runs twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardBundle = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume:");
        stringBuilder.append(realmGet$volume() != null ? realmGet$volume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volumeUnit:");
        stringBuilder.append(realmGet$volumeUnit() != null ? realmGet$volumeUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftover:");
        stringBuilder.append(realmGet$leftover() != null ? realmGet$leftover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftoverUnit:");
        stringBuilder.append(realmGet$leftoverUnit() != null ? realmGet$leftoverUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        stringBuilder.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charge:");
        stringBuilder.append(realmGet$charge() != null ? realmGet$charge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeAllowed:");
        stringBuilder.append(realmGet$removeAllowed() != null ? realmGet$removeAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeText:");
        stringBuilder.append(realmGet$removeText() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeName:");
        stringBuilder.append(realmGet$chargeName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceName:");
        stringBuilder.append(realmGet$priceName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftoverRounded:");
        stringBuilder.append(realmGet$leftoverRounded() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hint:");
        stringBuilder.append(realmGet$hint() != null ? realmGet$hint() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableBundles:");
        stringBuilder.append("RealmList<AvailableBundle>[").append(realmGet$availableBundles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warning:");
        stringBuilder.append(realmGet$warning() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return d;
    }

    @Override
    public int hashCode() {
        String realmName = d.getRealm$realm().getPath();
        String tableName = d.getRow$realm().getTable().getName();
        long rowIndex = d.getRow$realm().getIndex();

        // Starting from 17 and multiplying by 31 at each step gives, for a null path and table
        // name and row 5, 527, then 16337, then 16337 * 31 + 5 = 506452; the row index is folded
        // to an int by XORing its high and low 32 bits, so row 2^32 contributes 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only an instance of exactly this proxy class can match, so this returns false for a
        // plain DashboardBundle even with identical field values; two proxy instances match when
        // they share Realm path, table name and row index, which agrees with hashCode.
        if (DashboardBundleRealmProxy.class != o.getClass()) return false;

        DashboardBundleRealmProxy aDashboardBundle = (DashboardBundleRealmProxy)o;

        String path = d.getRealm$realm().getPath();
        String otherPath = aDashboardBundle.d.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.getRow$realm().getTable().getName();
        String otherTableName = aDashboardBundle.d.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.getRow$realm().getIndex() != aDashboardBundle.d.getRow$realm().getIndex()) return false;

        return true;
    }

}
