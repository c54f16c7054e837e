/*
 * Connects the GroupedTransaction model to a Realm table of seven columns: a String key
 * transactionHistoryId, a color String, four single links (two to Description, one to
 * UnitConsumption, one to FundsConsumption) and a list of TransactionEntry links. Column indices
 * live in a_2, and every accessor works on the Row held by the ProxyState d, which a() builds from
 * the BaseRealm.c context. The static b chooses between updating in place and creating a row. With
 * update set it looks the key up and, on a hit, binds a proxy to the found row and overwrites it
 * through the four-argument a taking two GroupedTransaction objects; otherwise the a taking a
 * boolean flag creates a new row keyed by the id. A separate a builds plain detached objects down
 * to a depth limit, and the list getter keeps its RealmList in e.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.detailing.FundsConsumption;
import com.solvarel.dmvno.model.detailing.GroupedTransaction;
import com.solvarel.dmvno.model.detailing.TransactionEntry;
import com.solvarel.dmvno.model.detailing.UnitConsumption;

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
 * Realm-managed proxy for {@link GroupedTransaction}.
 */
public class GroupedTransactionRealmProxy extends GroupedTransaction
    implements RealmObjectProxy, GroupedTransactionRealmInterface {

    // Column indices of the GroupedTransaction table
    static final class a_2 extends ColumnInfo {
        long c; // transactionHistoryId
        long d; // color
        long e; // name
        long f; // description
        long g; // unitConsumption
        long h; // fundsConsumption
        long i; // transactionEntries

        a_2(OsSchemaInfo schemaInfo) {
            // The 7 matches the seven columns declared in E() and the seven indices set below; all
            // three places change together when a column is added.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GroupedTransaction");
            this.c = a("transactionHistoryId", objectSchemaInfo);
            this.d = a("color", objectSchemaInfo);
            this.e = a("name", objectSchemaInfo);
            this.f = a("description", objectSchemaInfo);
            this.g = a("unitConsumption", objectSchemaInfo);
            this.h = a("fundsConsumption", objectSchemaInfo);
            this.i = a("transactionEntries", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst){
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    // Expected schema of the GroupedTransaction table
    private static final OsObjectSchemaInfo a = E();
    // Names of the persisted fields
    private static final List<String> b;
    /**
     * Column indices for this proxy, taken from the context in a(); c.c is also the key column b
     * uses for its lookup.
     */
    private a_2 c;
    /**
     * Null until a() runs. Every accessor dereferences d directly, so a() must have been called
     * first.
     */
    private ProxyState<GroupedTransaction> d;
    // Cached managed list of transaction entries
    private RealmList<TransactionEntry> e;

    static {
        // Names in the same order as the columns built by E(); the list is made unmodifiable so
        // the one static copy can be shared.
        List<String> fieldNames = new ArrayList<String>(7);
        fieldNames.add("transactionHistoryId");
        fieldNames.add("color");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("unitConsumption");
        fieldNames.add("fundsConsumption");
        fieldNames.add("transactionEntries");
        b = Collections.unmodifiableList(fieldNames);
    }

    GroupedTransactionRealmProxy() {
        d.i();
    }

    /**
     * Returns at once if d is already set, so a second call keeps the first binding. Otherwise the
     * column info and all ProxyState inputs are read from BaseRealm.c.get(), which must hold this
     * object's data when a() runs.
     */
    @Override
    public void a() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // Casting to a_2 assumes the context carries this table's column info; any other type
        // throws ClassCastException.
        this.c = (a_2) context.c();
        this.d = new ProxyState<GroupedTransaction>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    /**
     * Returns the schema that E() built once at class initialization; every call yields the same
     * instance.
     */
    public static OsObjectSchemaInfo C() {
        return a;
    }

    private static OsObjectSchemaInfo E() {
        // The 7 must equal the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GroupedTransaction", 7, 0);
        // transactionHistoryId is the only column built with true for its first two flags; color,
        // the other String column, passes false for both.
        builder.a("transactionHistoryId", RealmFieldType.STRING, true, true, false);
        builder.a("color", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("description", RealmFieldType.OBJECT, "Description");
        builder.a("unitConsumption", RealmFieldType.OBJECT, "UnitConsumption");
        builder.a("fundsConsumption", RealmFieldType.OBJECT, "FundsConsumption");
        // The list column names TransactionEntry as its element table, matching the RealmList type
        // used by the accessors.
        builder.a("transactionEntries", RealmFieldType.LIST, "TransactionEntry");
        return builder.a();
    }

    /**
     * Builds a fresh a_2 for the given schema, resolving all seven indices by name on each call.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String D() {
        return "GroupedTransaction";
    }

    /**
     * A proxy whose Realm has the same path as realm is returned as is, and one whose Realm's d
     * differs from realm.d throws IllegalArgumentException. Then a cached copy is returned if
     * present. With update true the key is looked up: on a hit the stored row is overwritten with
     * the source's fields, and on a miss, or with update false, a new row is created. Example:
     * with update true and id "A" already stored, the row keeps id "A" and takes the new color,
     * links and entries.
     */
    public static GroupedTransaction b(Realm realm, GroupedTransaction object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GroupedTransaction) cachedRealmObject;
        }

        GroupedTransaction realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(GroupedTransaction.class);
            long pkColumnIndex = ((a_2) realm.f().a(GroupedTransaction.class)).c;
            String value = object.realmGet$transactionHistoryId();
            long rowIndex;
            // A null id is searched with the one-argument table.a and a non-null id with the
            // two-argument form. A result of -1 means no row matched, which switches to creating a
            // new object.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is given the found row, this table's column info and an empty
                    // list before the proxy is constructed. The finally call on realmContext runs
                    // even if construction throws.
                    realmContext.a(realm, table.f(rowIndex), realm.f().a(GroupedTransaction.class), false,
                            Collections.<String> emptyList());
                    realmObject = new GroupedTransactionRealmProxy();
                    // Cached before the fields are overwritten, so the same source met again
                    // during this update maps to this proxy and does not create another row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }

        // canUpdate is true only when update was requested and the key lookup found a row; every
        // other case creates a new row.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    /**
     * Creates a row keyed by the source's transactionHistoryId and copies every other field; the
     * key is not set again because it was given at creation. The object is cached before links are
     * copied, so a repeat of newObject in the same cache returns this copy. Each link reuses a
     * cached copy or takes the related proxy's b result, passing on the same update flag.
     */
    public static GroupedTransaction a(Realm realm, GroupedTransaction newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GroupedTransaction) cachedRealmObject;
        }

        GroupedTransaction realmObject = realm.a(GroupedTransaction.class,
            newObject.realmGet$transactionHistoryId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

            GroupedTransaction realmObjectSource = newObject;
            GroupedTransaction realmObjectCopy = realmObject;

            realmObjectCopy.realmSet$color(realmObjectSource.realmGet$color());

            // Every single link follows one rule: null stays null, a cached copy is reused, and
            // only otherwise is the related b called.
            Description nameObj = realmObjectSource.realmGet$name();
            if (nameObj == null) {
                realmObjectCopy.realmSet$name(null);
            } else {
                Description cachenameObj = (Description) cache.get(nameObj);
                if (cachenameObj != null) {
                    realmObjectCopy.realmSet$name(cachenameObj);
                } else {
                    realmObjectCopy.realmSet$name(Y.b(realm, nameObj, update, cache));
                }
            }

            Description descriptionObj = realmObjectSource.realmGet$description();
            if (descriptionObj == null) {
                realmObjectCopy.realmSet$description(null);
            } else {
                Description cachedescriptionObj = (Description) cache.get(descriptionObj);
                if (cachedescriptionObj != null) {
                    realmObjectCopy.realmSet$description(cachedescriptionObj);
                } else {
                    realmObjectCopy.realmSet$description(Y.b(realm, descriptionObj, update, cache));
                }
            }

            UnitConsumption unitConsumptionObj = realmObjectSource.realmGet$unitConsumption();
            if (unitConsumptionObj == null) {
                realmObjectCopy.realmSet$unitConsumption(null);
            } else {
                UnitConsumption cacheunitConsumptionObj = (UnitConsumption) cache.get(unitConsumptionObj);
                if (cacheunitConsumptionObj != null) {
                    realmObjectCopy.realmSet$unitConsumption(cacheunitConsumptionObj);
                } else {
                    realmObjectCopy.realmSet$unitConsumption(UnitConsumptionRealmProxy.b(realm, unitConsumptionObj, update, cache));
                }
            }

            FundsConsumption fundsConsumptionObj = realmObjectSource.realmGet$fundsConsumption();
            if (fundsConsumptionObj == null) {
                realmObjectCopy.realmSet$fundsConsumption(null);
            } else {
                FundsConsumption cachefundsConsumptionObj = (FundsConsumption) cache.get(fundsConsumptionObj);
                if (cachefundsConsumptionObj != null) {
                    realmObjectCopy.realmSet$fundsConsumption(cachefundsConsumptionObj);
                } else {
                    realmObjectCopy.realmSet$fundsConsumption(FundsConsumptionRealmProxy.b(realm, fundsConsumptionObj, update, cache));
                }
            }

            // A null source list leaves the new row's list as it is. Otherwise the list is cleared
            // and each source element appends exactly one element in source order, so the copy
            // keeps both order and count.
            RealmList<TransactionEntry> transactionEntriesList = realmObjectSource.realmGet$transactionEntries();
            if (transactionEntriesList != null) {
                RealmList<TransactionEntry> transactionEntriesRealmList = realmObjectCopy.realmGet$transactionEntries();
                transactionEntriesRealmList.clear();
                for (int i = 0; i < transactionEntriesList.size(); i++) {
                    TransactionEntry transactionEntriesItem = transactionEntriesList.get(i);
                    TransactionEntry cachetransactionEntriesList = (TransactionEntry) cache.get(transactionEntriesItem);
                    if (cachetransactionEntriesList != null) {
                        transactionEntriesRealmList.add(cachetransactionEntriesList);
                    } else {
                        transactionEntriesRealmList.add(TransactionEntryRealmProxy.b(realm, transactionEntriesItem, update, cache));
                    }
                }
            }

        return realmObject;
    }

    /**
     * Builds a plain GroupedTransaction from a managed one, returning null past maxDepth or for a
     * null source. A revisit at or above the cached entry's a value returns the cached object
     * untouched, while a lower depth sets a to currentDepth and refills every field. Links and
     * list items are copied at currentDepth + 1. At exactly maxDepth the list is set to null, not
     * left empty, since every item would already be past the limit.
     */
    public static GroupedTransaction a(GroupedTransaction realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GroupedTransaction standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new GroupedTransaction();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (GroupedTransaction)cachedObject.b;
            }
            standaloneObject = (GroupedTransaction) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        GroupedTransaction standaloneRealmObjectProxy = standaloneObject;
        GroupedTransaction realmObjectSource = realmObject;
        // The key is copied here like any other field, because the target is a new plain object
        // rather than a stored row.
        standaloneRealmObjectProxy.realmSet$transactionHistoryId(realmObjectSource.realmGet$transactionHistoryId());
        standaloneRealmObjectProxy.realmSet$color(realmObjectSource.realmGet$color());

        Description namerealmGet$name = realmObjectSource.realmGet$name();
        standaloneRealmObjectProxy.realmSet$name(Y.a(namerealmGet$name, currentDepth+1, maxDepth, cache)
);

        Description descriptionrealmGet$description = realmObjectSource.realmGet$description();
        standaloneRealmObjectProxy.realmSet$description(Y.a(descriptionrealmGet$description, currentDepth+1, maxDepth, cache)
);

        UnitConsumption unitConsumptionrealmGet$unitConsumption = realmObjectSource.realmGet$unitConsumption();
        standaloneRealmObjectProxy.realmSet$unitConsumption(UnitConsumptionRealmProxy.a(unitConsumptionrealmGet$unitConsumption, currentDepth+1, maxDepth, cache)
);

        FundsConsumption fundsConsumptionrealmGet$fundsConsumption = realmObjectSource.realmGet$fundsConsumption();
        standaloneRealmObjectProxy.realmSet$fundsConsumption(FundsConsumptionRealmProxy.a(fundsConsumptionrealmGet$fundsConsumption, currentDepth+1, maxDepth, cache)
);

        // Deep copy of transactionEntries
        if (currentDepth == maxDepth) {
            standaloneRealmObjectProxy.realmSet$transactionEntries(null);
        } else {
            RealmList<TransactionEntry> managedtransactionEntriesList = realmObjectSource.realmGet$transactionEntries();
            // The new list is attached before it is filled, and every source item appends one
            // element whatever the per-item copy returns, so the plain list has the same size as
            // the managed one.
            RealmList<TransactionEntry> standalonetransactionEntriesList = new RealmList<TransactionEntry>();
            standaloneRealmObjectProxy.realmSet$transactionEntries(standalonetransactionEntriesList);
            int nextDepth = currentDepth + 1;
            int size = managedtransactionEntriesList.size();
            for (int i = 0; i < size; i++) {
                TransactionEntry item = TransactionEntryRealmProxy.a(managedtransactionEntriesList.get(i), nextDepth, maxDepth, cache);
                standalonetransactionEntriesList.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * Overwrites an existing stored target with the source's fields, leaving the key as it is.
     * Every nested call passes true as its update flag, so linked objects with keys are also
     * updated rather than duplicated. Links reuse a cached copy or take the related proxy's b
     * result.
     */
    static GroupedTransaction a(Realm realm, GroupedTransaction realmObject, GroupedTransaction newObject, Map<RealmModel, RealmObjectProxy> cache) {
        GroupedTransaction realmObjectTarget = realmObject;
        GroupedTransaction realmObjectSource = newObject;
        realmObjectTarget.realmSet$color(realmObjectSource.realmGet$color());
        Description namerealmGet$name = realmObjectSource.realmGet$name();
        if (namerealmGet$name == null) {
            realmObjectTarget.realmSet$name(null);
        } else {
            Description cachenameObj = (Description) cache.get(namerealmGet$name);
            if (cachenameObj != null) {
                realmObjectTarget.realmSet$name(cachenameObj);
            } else {
                realmObjectTarget.realmSet$name(Y.b(realm, namerealmGet$name, true, cache));
            }
        }
        Description descriptionrealmGet$description = realmObjectSource.realmGet$description();
        if (descriptionrealmGet$description == null) {
            realmObjectTarget.realmSet$description(null);
        } else {
            Description cachedescriptionObj = (Description) cache.get(descriptionrealmGet$description);
            if (cachedescriptionObj != null) {
                realmObjectTarget.realmSet$description(cachedescriptionObj);
            } else {
                realmObjectTarget.realmSet$description(Y.b(realm, descriptionrealmGet$description, true, cache));
            }
        }
        UnitConsumption unitConsumptionrealmGet$unitConsumption = realmObjectSource.realmGet$unitConsumption();
        if (unitConsumptionrealmGet$unitConsumption == null) {
            realmObjectTarget.realmSet$unitConsumption(null);
        } else {
            UnitConsumption cacheunitConsumptionObj = (UnitConsumption) cache.get(unitConsumptionrealmGet$unitConsumption);
            if (cacheunitConsumptionObj != null) {
                realmObjectTarget.realmSet$unitConsumption(cacheunitConsumptionObj);
            } else {
                realmObjectTarget.realmSet$unitConsumption(UnitConsumptionRealmProxy.b(realm, unitConsumptionrealmGet$unitConsumption, true, cache));
            }
        }
        FundsConsumption fundsConsumptionrealmGet$fundsConsumption = realmObjectSource.realmGet$fundsConsumption();
        if (fundsConsumptionrealmGet$fundsConsumption == null) {
            realmObjectTarget.realmSet$fundsConsumption(null);
        } else {
            FundsConsumption cachefundsConsumptionObj = (FundsConsumption) cache.get(fundsConsumptionrealmGet$fundsConsumption);
            if (cachefundsConsumptionObj != null) {
                realmObjectTarget.realmSet$fundsConsumption(cachefundsConsumptionObj);
            } else {
                realmObjectTarget.realmSet$fundsConsumption(FundsConsumptionRealmProxy.b(realm, fundsConsumptionrealmGet$fundsConsumption, true, cache));
            }
        }
        RealmList<TransactionEntry> transactionEntriesrealmGet$transactionEntries = realmObjectSource.realmGet$transactionEntries();
        RealmList<TransactionEntry> transactionEntriesRealmList = realmObjectTarget.realmGet$transactionEntries();
        // Equal sizes let each position be replaced by index, with no clear. Any other case,
        // including a null source list, clears the target first and then refills it only from a
        // non-null source. Example: 3 source items over 3 stored entries gives three set calls; 2
        // over 3 clears and then adds 2.
        if (transactionEntriesrealmGet$transactionEntries != null && transactionEntriesrealmGet$transactionEntries.size() == transactionEntriesRealmList.size()) {
            // Same length: replace the elements in place
            int objectCount = transactionEntriesrealmGet$transactionEntries.size();
            for (int i = 0; i < objectCount; i++) {
                TransactionEntry transactionEntriesItem = transactionEntriesrealmGet$transactionEntries.get(i);
                TransactionEntry cachetransactionEntriesList = (TransactionEntry) cache.get(transactionEntriesItem);
                if (cachetransactionEntriesList != null) {
                    transactionEntriesRealmList.set(i, cachetransactionEntriesList);
                } else {
                    transactionEntriesRealmList.set(i, TransactionEntryRealmProxy.b(realm, transactionEntriesItem, true, cache));
                }
            }
        } else {
            transactionEntriesRealmList.clear();
            if (transactionEntriesrealmGet$transactionEntries != null) {
                for (int i = 0; i < transactionEntriesrealmGet$transactionEntries.size(); i++) {
                    TransactionEntry transactionEntriesItem = transactionEntriesrealmGet$transactionEntries.get(i);
                    TransactionEntry cachetransactionEntriesList = (TransactionEntry) cache.get(transactionEntriesItem);
                    if (cachetransactionEntriesList != null) {
                        transactionEntriesRealmList.add(cachetransactionEntriesList);
                    } else {
                        transactionEntriesRealmList.add(TransactionEntryRealmProxy.b(realm, transactionEntriesItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Reads the key from the column index c.c, the same index b uses for its key lookup.
     */
    @Override
    public String realmGet$transactionHistoryId() {
        d.c().a();
        return d.d().n(c.c);
    }

    @Override
    public void realmSet$transactionHistoryId(String value) {
        // The primary key can only be set while the object is being created
        if (!d.f()) {
            d.c().a();
            throw new RealmException("Primary key field 'transactionHistoryId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$color() {
        d.c().a();
        return d.d().n(c.d);
    }

    /**
     * When f() is true the call does nothing unless a() is true, and then writes through the row's
     * table with the row index and a true flag. Otherwise c().a() runs, and a null goes to i while
     * any other value goes to setString.
     */
    @Override
    public void realmSet$color(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.a().a(c.d, row.getIndex(), true);
                return;
            }
            row.a().a(c.d, row.getIndex(), value, true);
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().i(c.d);
            return;
        }
        d.d().setString(c.d, value);
    }

    /**
     * Returns null when h reports the link column empty; otherwise the Realm from c() is asked for
     * a Description at the index l gives. No reference is kept between calls.
     */
    @Override
    public Description realmGet$name() {
        d.c().a();
        if (d.d().h(c.e)) {
            return null;
        }
        return d.c().a(Description.class, d.d().l(c.e), false, Collections.<String>emptyList());
    }

    /**
     * Has the same two paths as the color setter, plus two extra rules in the f() branch. If b()
     * contains "name" the call writes nothing, and an unmanaged value is first replaced by the
     * Realm's b result. This is needed because the link is written from the value's row index,
     * which is read through a RealmObjectProxy cast. A null value clears the link through g.
     */
    @Override
    public void realmSet$name(Description value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }
            final Row row = d.d();
            if (value == null) {
                row.g(c.e);
                return;
            }
            d.a(value);
            row.a().a(c.e, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().g(c.e);
            return;
        }
        d.a(value);
        d.d().a(c.e, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$name, for the description column c.f.
     */
    @Override
    public Description realmGet$description() {
        d.c().a();
        if (d.d().h(c.f)) {
            return null;
        }
        return d.c().a(Description.class, d.d().l(c.f), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$name, for column c.f and the "description" entry in b().
     */
    @Override
    public void realmSet$description(Description value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("description")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }
            final Row row = d.d();
            if (value == null) {
                row.g(c.f);
                return;
            }
            d.a(value);
            row.a().a(c.f, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().g(c.f);
            return;
        }
        d.a(value);
        d.d().a(c.f, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$name, for column c.g, with UnitConsumption as the target class.
     */
    @Override
    public UnitConsumption realmGet$unitConsumption() {
        d.c().a();
        if (d.d().h(c.g)) {
            return null;
        }
        return d.c().a(UnitConsumption.class, d.d().l(c.g), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$name, for column c.g and the "unitConsumption" entry in b().
     */
    @Override
    public void realmSet$unitConsumption(UnitConsumption value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("unitConsumption")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }
            final Row row = d.d();
            if (value == null) {
                row.g(c.g);
                return;
            }
            d.a(value);
            row.a().a(c.g, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().g(c.g);
            return;
        }
        d.a(value);
        d.d().a(c.g, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Same as realmGet$name, for column c.h, with FundsConsumption as the target class.
     */
    @Override
    public FundsConsumption realmGet$fundsConsumption() {
        d.c().a();
        if (d.d().h(c.h)) {
            return null;
        }
        return d.c().a(FundsConsumption.class, d.d().l(c.h), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$name, for column c.h and the "fundsConsumption" entry in b().
     */
    @Override
    public void realmSet$fundsConsumption(FundsConsumption value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("fundsConsumption")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }
            final Row row = d.d();
            if (value == null) {
                row.g(c.h);
                return;
            }
            d.a(value);
            row.a().a(c.h, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().g(c.h);
            return;
        }
        d.a(value);
        d.d().a(c.h, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * The RealmList is built once over the OsList for column c.i and kept in e, so later calls
     * return the same instance; c().a() still runs on every call.
     */
    @Override
    public RealmList<TransactionEntry> realmGet$transactionEntries() {
        d.c().a();
        if (e != null) {
            return e;
        }
        OsList osList = d.d().c(c.i);
        e = new RealmList<TransactionEntry>(TransactionEntry.class, osList, d.c());
        return e;
    }

    /**
     * When f() is true, the call stops early under the same rules as the link setters. A list for
     * which value.a() is false is rebuilt with each unmanaged item replaced by the Realm's b
     * result, while other items are kept as they are. That branch does not return, so both paths
     * then reach the write below.
     */
    @Override
    public void realmSet$transactionEntries(RealmList<TransactionEntry> value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (d.b().contains("transactionEntries")) {
                return;
            }
            // Copy unmanaged entries into the Realm first
            if (value != null && !value.a()) {
                final Realm realm = (Realm) d.c();
                RealmList<TransactionEntry> managedList = new RealmList<TransactionEntry>();
                for (TransactionEntry item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.b(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        d.c().a();
        OsList osList = d.d().c(c.i);
        // Equal sizes let d(i, index) write each position in place. Otherwise the list is cleared
        // with c and, unless value is null, refilled in order with b. Example: 4 items over 4
        // stored rows gives four in-place writes, while 2 items over 4 clears and then appends 2.
        // Each item's index is read through a RealmObjectProxy cast, so every item must be a
        // managed proxy by this point.
        if (value != null && value.size() == osList.d()) {
            // Same length: replace the rows in place
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                TransactionEntry item = value.get(i);
                d.a(item);
                osList.d(i, ((RealmObjectProxy) item).b().d().getIndex());
            }
        } else {
            osList.c();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                TransactionEntry item = value.get(i);
                d.a(item);
                osList.b(((RealmObjectProxy) item).b().d().getIndex());
            }
        }
    }

    /**
     * Links print only their type name or null, and the list prints only its size, for example
     * RealmList<TransactionEntry>[3]. Reading the size builds and keeps e if it was not set yet.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GroupedTransaction = proxy[");
        stringBuilder.append("{transactionHistoryId:");
        stringBuilder.append(realmGet$transactionHistoryId() != null ? realmGet$transactionHistoryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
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
        stringBuilder.append("{unitConsumption:");
        stringBuilder.append(realmGet$unitConsumption() != null ? "UnitConsumption" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fundsConsumption:");
        stringBuilder.append(realmGet$fundsConsumption() != null ? "FundsConsumption" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionEntries:");
        stringBuilder.append("RealmList<TransactionEntry>[").append(realmGet$transactionEntries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes d so copy code can reach this proxy's Realm and row, as b here does when it reads
     * ((RealmObjectProxy) object).b().c().
     */
    @Override
    public ProxyState<?> b() {
        return d;
    }

    /**
     * Identity comes from the Realm path, table name and row index, matching equals. The index is
     * folded by XOR of its upper and lower 32 bits, so 0x100000002 contributes 3.
     */
    @Override
    public int hashCode() {
        String realmName = d.c().getPath();
        String tableName = d.d().a().e();
        long rowIndex = d.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when Realm path, table name and row index all match; a null path
     * or table name equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only GroupedTransactionRealmProxy objects can be equal, so a GroupedTransaction that is
        // not a GroupedTransactionRealmProxy is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        GroupedTransactionRealmProxy aGroupedTransaction = (GroupedTransactionRealmProxy)o;

        String path = d.c().getPath();
        String otherPath = aGroupedTransaction.d.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().a().e();
        String otherTableName = aGroupedTransaction.d.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.d().getIndex() != aGroupedTransaction.d.d().getIndex()) return false;

        return true;
    }
}
