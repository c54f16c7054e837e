/*
 * Maps TransactionsReport onto rows of the Realm class named DetailingByPeriodResponse, which hold
 * two nullable doubles, a link to one Summary and a list of GroupedTransaction links.
 * buildSchemaInfo declares the four fields, and DetailingByPeriodResponseColumnInfo resolves a
 * column index for each of the same four names; every getter and setter reaches its column through
 * those indexes. a() must run before any accessor, because it fills columnInfo and proxyState from
 * the current object context and each accessor dereferences both. copyOrUpdate and copy write an
 * object into a Realm, createDetachedCopy builds plain objects from a stored one, and equals,
 * hashCode and toString read the bound row.
 */
package io.realm;

import com.solvarel.dmvno.model.detailing.GroupedTransaction;
import com.solvarel.dmvno.model.detailing.Summary;
import com.solvarel.dmvno.model.response.TransactionsReport;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TransactionsReportRealmProxy extends TransactionsReport
        implements RealmObjectProxy, TransactionsReportRealmInterface {

    /**
     * Resolves a column index for each of the four fields by name from the
     * DetailingByPeriodResponse schema entry; the names must stay identical to those in
     * buildSchemaInfo so both describe the same columns.
     */
    static final class DetailingByPeriodResponseColumnInfo extends ColumnInfo {
        long chargesValueColIndex;
        long incomingValueColIndex;
        long summaryColIndex;
        long groupedTransactionsColIndex;

        DetailingByPeriodResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 4 equals the number of columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DetailingByPeriodResponse");
            this.chargesValueColIndex = addColumnDetails("chargesValue", objectSchemaInfo);
            this.incomingValueColIndex = addColumnDetails("incomingValue", objectSchemaInfo);
            this.summaryColIndex = addColumnDetails("summary", objectSchemaInfo);
            this.groupedTransactionsColIndex = addColumnDetails("groupedTransactions", objectSchemaInfo);
        }

        /**
         * Copies all four indexes from one column info to another; both arguments must be
         * DetailingByPeriodResponseColumnInfo or the casts throw ClassCastException, and a field
         * added to the class needs its own line here or its index is not carried over.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DetailingByPeriodResponseColumnInfo src = (DetailingByPeriodResponseColumnInfo) rawSrc;
            final DetailingByPeriodResponseColumnInfo dst = (DetailingByPeriodResponseColumnInfo) rawDst;
            dst.chargesValueColIndex = src.chargesValueColIndex;
            dst.incomingValueColIndex = src.incomingValueColIndex;
            dst.summaryColIndex = src.summaryColIndex;
            dst.groupedTransactionsColIndex = src.groupedTransactionsColIndex;
        }
    }

    /**
     * Filled by a(); it stays null until then, so every accessor depends on a() having run first.
     */
    private DetailingByPeriodResponseColumnInfo columnInfo;
    private ProxyState<TransactionsReport> proxyState;
    /**
     * Built on the first getTransactions call and returned unchanged by each later call, so all
     * callers share one list instance.
     */
    private RealmList<GroupedTransaction> groupedTransactionsList;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("chargesValue");
        fieldNames.add("incomingValue");
        fieldNames.add("summary");
        fieldNames.add("groupedTransactions");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    TransactionsReportRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void a() {
        // Returns at once when already bound, so repeat calls keep the state from the first
        // context instead of taking a later one.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context must supply a DetailingByPeriodResponseColumnInfo, or this cast throws
        // ClassCastException.
        columnInfo = (DetailingByPeriodResponseColumnInfo) context.c();

        proxyState = new ProxyState<TransactionsReport>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns null when e(...) is true for the column, so callers must handle a missing value;
     * otherwise the value from k(...) is cast to double and boxed back to Double.
     */
    @Override
    public Double getChargesValue() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.chargesValueColIndex)) {
            return null;
        }
        return (double) proxyState.d().k(columnInfo.chargesValueColIndex);
    }

    /**
     * Two paths: when f() is true the call is dropped unless a() also holds, and the value is
     * written through the row's table at the row's own index; when f() is false it is written
     * straight to the row after the c() call. A null value takes the branch that passes no number,
     * and a non-null one is unboxed with doubleValue().
     */
    @Override
    public void setChargesValue(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.chargesValueColIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.chargesValueColIndex, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.chargesValueColIndex);
            } else {
                proxyState.d().a(columnInfo.chargesValueColIndex, value.doubleValue());
            }
        }
    }

    @Override
    public Double getIncomingValue() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.incomingValueColIndex)) {
            return null;
        }
        return (double) proxyState.d().k(columnInfo.incomingValueColIndex);
    }

    /**
     * Same two-path layout as setChargesValue, aimed at the incomingValue column.
     */
    @Override
    public void setIncomingValue(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.incomingValueColIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.incomingValueColIndex, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.incomingValueColIndex);
            } else {
                proxyState.d().a(columnInfo.incomingValueColIndex, value.doubleValue());
            }
        }
    }

    @Override
    public RealmList<GroupedTransaction> getTransactions() {
        proxyState.c().a();
        // Only the first call wraps the column's OsList in a RealmList; later calls skip the
        // lookup and return that same object.
        if (groupedTransactionsList != null) {
            return groupedTransactionsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.groupedTransactionsColIndex);
            groupedTransactionsList = new RealmList<GroupedTransaction>(GroupedTransaction.class, osList, proxyState.c());
            return groupedTransactionsList;
        }
    }

    @Override
    public void setTransactions(RealmList<GroupedTransaction> value) {
        // In the f() branch nothing is written when a() is false or when b() contains
        // groupedTransactions.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("groupedTransactions")) {
                return;
            }
            // Unmanaged items are copied into the realm before they are linked.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<GroupedTransaction> original = value;
                value = new RealmList<GroupedTransaction>();
                for (GroupedTransaction item : original) {
                    // Null entries and already managed items are kept as they are, and each
                    // unmanaged item is replaced by what realm.b returns; every original entry
                    // adds exactly one entry, so order and size are preserved.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add((GroupedTransaction) item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().a();
        OsList links = proxyState.d().c(columnInfo.groupedTransactionsColIndex);
        // When the new list has as many items as links.d() reports, each position i is overwritten
        // in place with the row index of value.get(i); otherwise links.c() runs and the row
        // indexes are passed to links.b one by one. Example: a stored size of 3 and a new list of
        // 3 take the in-place loop, while a list of 2 or 4 takes the rebuild. A null value gives
        // objects 0, takes the rebuild branch and returns right after links.c().
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == links.d()) {
            int i = 0;
            while (i < objects) {
                RealmModel linkedObject = value.get(i);
                proxyState.a(linkedObject);
                // Each item must be a RealmObjectProxy, or the cast used to read its row index
                // throws ClassCastException.
                links.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
                i++;
            }
        }
        else {
            links.c();
            if (value == null) {
                return;
            }
            for(int i = 0, size = value.size(); i < size; i++) {
                GroupedTransaction linkedObject = (GroupedTransaction) value.get(i);
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    public Summary getSummary() {
        proxyState.c().a();
        // Returns null when h(...) is true for the summary column; otherwise builds a Summary for
        // the row index read with l(...).
        if (proxyState.d().h(columnInfo.summaryColIndex)) {
            return null;
        }
        return proxyState.c().a(Summary.class, proxyState.d().l(columnInfo.summaryColIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setSummary(Summary value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("summary")) {
                return;
            }
            // An unmanaged Summary is first passed to realm.b, and the link uses the row index of
            // the returned object rather than the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            // A null value goes through row.g on the column; a non-null one must be a
            // RealmObjectProxy, whose row index is written into the column.
            if (value == null) {
                row.g(columnInfo.summaryColIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.summaryColIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.summaryColIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.summaryColIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The stored class name differs from the Java class name; it is the name used by
     * buildSchemaInfo and by the column-info lookup, so all three must change together.
     */
    public static String getClassName() {
        return "DetailingByPeriodResponse";
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares, in the same order as the column info, two doubles, an OBJECT link to Summary
        // and a LIST of GroupedTransaction; the 4 equals that property count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DetailingByPeriodResponse", 4, 0);
        builder.a("chargesValue", RealmFieldType.DOUBLE, false, false, false);
        builder.a("incomingValue", RealmFieldType.DOUBLE, false, false, false);
        builder.a("summary", RealmFieldType.OBJECT, "Summary");
        builder.a("groupedTransactions", RealmFieldType.LIST, "GroupedTransaction");
        return builder.a();
    }

    public static DetailingByPeriodResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DetailingByPeriodResponseColumnInfo(schemaInfo);
    }

    /**
     * Built once when the class loads, so every getSchemaInfo caller shares one schema object.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Uses the same depth and cache rules as the other detached copies. The two numbers are copied
     * at every depth. At currentDepth == maxDepth the list is set to null instead of to an empty
     * list, because its items would sit at depth maxDepth + 1. Example: with maxDepth 1 from depth
     * 0, each list item is passed to GroupedTransactionRealmProxy.a with depth 1.
     */
    public static TransactionsReport createDetachedCopy(TransactionsReport realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps the smallest depth at which each source was reached: a hit at the same
        // or a greater depth returns the cached copy untouched, while a hit at a smaller depth
        // refills that same copy so its links can reach further. Example: with maxDepth 2, a first
        // visit at depth 2 leaves the list null; a second visit at depth 1 lowers minDepth to 1
        // and fills the list.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransactionsReport unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TransactionsReport();
            // Registered before any field is copied, so a cycle that leads back to this source
            // finds the entry and stops there.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TransactionsReport) cachedObject.object;
            }
            unmanagedObject = (TransactionsReport) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.setChargesValue(realmObject.getChargesValue());
        unmanagedObject.setIncomingValue(realmObject.getIncomingValue());
        unmanagedObject.setSummary(SummaryRealmProxy.a(realmObject.getSummary(), currentDepth + 1, maxDepth, cache));
        if (currentDepth == maxDepth) {
            unmanagedObject.setTransactions(null);
        } else {
            RealmList<GroupedTransaction> managedtransactionsList = realmObject.getTransactions();
            RealmList<GroupedTransaction> unmanagedtransactionsList = new RealmList<GroupedTransaction>();
            unmanagedObject.setTransactions(unmanagedtransactionsList);
            int nextDepth = currentDepth + 1;
            int size = managedtransactionsList.size();
            for (int i = 0; i < size; i++) {
                GroupedTransaction item = GroupedTransactionRealmProxy.a(managedtransactionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtransactionsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when both are this exact proxy class and share the getPath() string, the
        // string from d().a().e() and the row index; two null strings count as equal.
        if (this == obj) return true;
        if (obj == null || TransactionsReportRealmProxy.class != obj.getClass()) return false;

        TransactionsReportRealmProxy aDetailingByPeriodResponse = (TransactionsReportRealmProxy)obj;

        String path = proxyState.c().getPath();
        String otherPath = aDetailingByPeriodResponse.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String realmName = proxyState.d().a().e();
        String otherRealmName = aDetailingByPeriodResponse.proxyState.d().a().e();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        if (proxyState.d().getIndex() != aDetailingByPeriodResponse.proxyState.d().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        // Mixes the same three values that equals compares, using 17 and 31, so equal proxies hash
        // alike. The long row index is folded by XOR of its high and low halves: row 5 gives 5,
        // while row 4294967297 (high half 1, low half 1) gives 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> b() {
        return (ProxyState<?>)proxyState;
    }

    @Override
    public String toString() {
        // An invalid object yields the fixed text without reading any column. The doubles print
        // their values, Summary shows only as the word Summary or null, and the list only by its
        // size, e.g. RealmList<GroupedTransaction>[3].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DetailingByPeriodResponse = proxy[");
        stringBuilder.append("{chargesValue:");
        stringBuilder.append(getChargesValue() != null ? getChargesValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{incomingValue:");
        stringBuilder.append(getIncomingValue() != null ? getIncomingValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{summary:");
        stringBuilder.append(getSummary() != null ? "Summary" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupedTransactions:");
        stringBuilder.append("RealmList<GroupedTransaction>[").append(getTransactions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static TransactionsReport copyOrUpdate(Realm realm, TransactionsReport object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy already bound to a realm is checked first: differing d fields on the two realms
        // throw IllegalArgumentException, and a realm with the same path returns the object itself
        // without copying. Otherwise an earlier copy recorded in cache is returned, and only after
        // that does copy create a new one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmModel realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (TransactionsReport) realmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * A source already in the cache returns its existing copy, so one source yields one stored
     * object per cache.
     */
    public static TransactionsReport copy(Realm realm, TransactionsReport newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(newObject);
        if (realmObject != null) {
            return (TransactionsReport) realmObject;
        }

        TransactionsReport realmObjectSource = newObject;
        TransactionsReport realmObjectCopy = realm.a(TransactionsReport.class, false, Collections.<String>emptyList());
        // The new object enters the cache before any field is copied, so later lookups during this
        // same copy find it.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        realmObjectCopy.setChargesValue(realmObjectSource.getChargesValue());

        realmObjectCopy.setIncomingValue(realmObjectSource.getIncomingValue());

        Summary summaryObj = realmObjectSource.getSummary();
        if (summaryObj == null) {
            realmObjectCopy.setSummary(null);
        } else {
            // A Summary already copied with this cache is reused, so two references to one source
            // Summary end up linked to one stored Summary.
            Summary cachesummary = (Summary) cache.get(summaryObj);
            if (cachesummary != null) {
                realmObjectCopy.setSummary(cachesummary);
            } else {
                realmObjectCopy.setSummary(SummaryRealmProxy.b(realm, summaryObj, update, cache));
            }
        }

        RealmList<GroupedTransaction> transactionsList = realmObjectSource.getTransactions();
        // A null source list leaves the target list as it is; otherwise the target list is cleared
        // and refilled in source order, each item taken from the cache when present and copied
        // with the same realm, update flag and cache when not.
        if (transactionsList != null) {
            RealmList<GroupedTransaction> transactionsRealmList = realmObjectCopy.getTransactions();
            transactionsRealmList.clear();
            for (int i = 0; i < transactionsList.size(); i++) {
                GroupedTransaction item = transactionsList.get(i);
                GroupedTransaction cacheitem = (GroupedTransaction) cache.get(item);
                if (cacheitem != null) {
                    transactionsRealmList.add(cacheitem);
                } else {
                    transactionsRealmList.add(GroupedTransactionRealmProxy.b(realm, item, update, cache));
                }
            }
        }

        return realmObjectCopy;
    }
}
