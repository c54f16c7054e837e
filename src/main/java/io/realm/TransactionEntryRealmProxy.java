/*
 * Binds the TransactionEntry model to a table of eight columns, one per field. The nested column
 * info resolves each field's column index by name from the schema. Every getter and setter then
 * reads or writes, at those indices, the Row held by the proxy state. a() must run before any
 * accessor, because only it fills columnInfo and proxyState from the current object context.
 * Static helpers describe the expected schema, build unmanaged copies and copy objects into a
 * Realm, each keeping a cache keyed by source object so a linked object is copied only once per
 * operation.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.detailing.Charge;
import com.solvarel.dmvno.model.detailing.Consumption;
import com.solvarel.dmvno.model.detailing.TransactionEntry;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TransactionEntryRealmProxy extends TransactionEntry
        implements RealmObjectProxy, TransactionEntryRealmInterface {

    /**
     * Holds each field's column index as resolved against the live schema, so accessors never look
     * a column up by name.
     */
    static final class TransactionEntryColumnInfo extends ColumnInfo {
        long transactionEntryIdIndex;
        long nameIndex;
        long timestampIndex;
        long iconUrlIndex;
        long operatorIndex;
        long opponentIndex;
        long consumptionIndex;
        long chargeIndex;

        TransactionEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of 8 matches the eight indices resolved below.
            super(8);
            // Every lookup goes through the object schema named TransactionEntry, the same name
            // that getTableName returns and the schema builder uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TransactionEntry");
            this.transactionEntryIdIndex = a("transactionEntryId", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.timestampIndex = a("timestamp", objectSchemaInfo);
            this.iconUrlIndex = a("iconUrl", objectSchemaInfo);
            this.operatorIndex = a("operator", objectSchemaInfo);
            this.opponentIndex = a("opponent", objectSchemaInfo);
            this.consumptionIndex = a("consumption", objectSchemaInfo);
            this.chargeIndex = a("charge", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src to dst. Both must be TransactionEntryColumnInfo or the
         * casts throw ClassCastException. An index field added above must also be copied here, or
         * dst keeps a stale value.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TransactionEntryColumnInfo src_ = (TransactionEntryColumnInfo) src;
            final TransactionEntryColumnInfo dst_ = (TransactionEntryColumnInfo) dst;
            dst_.transactionEntryIdIndex = src_.transactionEntryIdIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.timestampIndex = src_.timestampIndex;
            dst_.iconUrlIndex = src_.iconUrlIndex;
            dst_.operatorIndex = src_.operatorIndex;
            dst_.opponentIndex = src_.opponentIndex;
            dst_.consumptionIndex = src_.consumptionIndex;
            dst_.chargeIndex = src_.chargeIndex;
        }
    }

    /**
     * Both stay null until a() runs, and every accessor, hashCode and equals dereference them.
     */
    private TransactionEntryColumnInfo columnInfo;
    private ProxyState<TransactionEntry> proxyState;
    /**
     * Built once, when the class loads, by createExpectedSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();
    /**
     * Lists the fields in the order the schema builder adds them, wrapped so that callers cannot
     * modify the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(8);
        fieldNames.add("transactionEntryId");
        fieldNames.add("name");
        fieldNames.add("timestamp");
        fieldNames.add("iconUrl");
        fieldNames.add("operator");
        fieldNames.add("opponent");
        fieldNames.add("consumption");
        fieldNames.add("charge");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    TransactionEntryRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the column info and state of the current object context.
    @Override
    public void a() {
        // A second call returns at once, so the first binding is kept.
        if (this.proxyState != null) {
            return;
        }
        // The context's column info must be a TransactionEntryColumnInfo, or the cast below throws
        // ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (TransactionEntryColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns null when the Row's e() test is true for the column; otherwise the stored value is
     * boxed as a Double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$transactionEntryId() {
        this.proxyState.c().a();
        if (this.proxyState.d().e(this.columnInfo.transactionEntryIdIndex)) {
            return null;
        }
        return (double) this.proxyState.d().k(this.columnInfo.transactionEntryIdIndex);
    }

    /**
     * There are two paths. When proxyState.f() is true, the write goes through row.a() with this
     * row's index and a trailing true, and nothing is written if proxyState.a() is false.
     * Otherwise c().a() runs first and the Row is written directly. A null value clears the column
     * in either path instead of storing a number.
     */
    @Override
    public void realmSet$transactionEntryId(Double value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.transactionEntryIdIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.transactionEntryIdIndex, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.transactionEntryIdIndex);
            } else {
                this.proxyState.d().a(this.columnInfo.transactionEntryIdIndex, value.doubleValue());
            }
        }
    }

    /**
     * This is a link column. It gives null when the Row's h() test is true; otherwise the linked
     * Description is fetched through c().a() using the row index returned by l().
     */
    @Override
    public Description realmGet$name() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.nameIndex)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. On the f() path, the call returns without writing if "name" appears in
     * proxyState.b(). An unmanaged Description is first passed through the Realm's b(), so the
     * stored link points at the row of the returned object.
     */
    @Override
    public void realmSet$name(Description value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            if (this.proxyState.b().contains("name")) {
                return;
            }
            // Only an unmanaged value is converted; a managed one is linked as it is.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) this.proxyState.c()).b(value);
                }
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                // Null clears the link with g() instead of writing a row index.
                row.g(this.columnInfo.nameIndex);
            } else {
                // The stored link is the row index of the value's own Row, read through its proxy
                // state.
                this.proxyState.a(value);
                row.a().a(this.columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().g(this.columnInfo.nameIndex);
                return;
            }
            // This path does no conversion, so the value must already be a RealmObjectProxy or the
            // cast below throws ClassCastException.
            this.proxyState.a(value);
            this.proxyState.d().a(this.columnInfo.nameIndex, ((RealmObjectProxy)value).b().d().getIndex());
        }
    }

    /**
     * Null when the Row's e() test is true; otherwise b() supplies the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$timestamp() {
        this.proxyState.c().a();
        if (this.proxyState.d().e(this.columnInfo.timestampIndex)) {
            return null;
        }
        return (long) this.proxyState.d().b(this.columnInfo.timestampIndex);
    }

    /**
     * Follows the id setter's two paths, but writes the value as a long through b() instead of as
     * a double.
     */
    @Override
    public void realmSet$timestamp(Long value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.timestampIndex, row.getIndex(), true);
            } else {
                row.a().b(this.columnInfo.timestampIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.timestampIndex);
            } else {
                this.proxyState.d().b(this.columnInfo.timestampIndex, value);
            }
        }
    }

    /**
     * Returns the Row's n() result with no null test of its own, unlike the numeric and link
     * getters.
     */
    @Override
    public String realmGet$iconUrl() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.iconUrlIndex);
    }

    /**
     * String setters follow the id setter's two paths. Null clears the column with i(); a non-null
     * value goes through setString.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.iconUrlIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.iconUrlIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.iconUrlIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.iconUrlIndex, value);
            }
        }
    }

    /**
     * Same read as iconUrl, against operatorIndex.
     */
    @Override
    public String realmGet$operator() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.operatorIndex);
    }

    /**
     * Same pattern as realmSet$iconUrl, writing operatorIndex.
     */
    @Override
    public void realmSet$operator(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.operatorIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.operatorIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.operatorIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.operatorIndex, value);
            }
        }
    }

    /**
     * Same read as iconUrl, against opponentIndex.
     */
    @Override
    public String realmGet$opponent() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.opponentIndex);
    }

    /**
     * Same pattern as realmSet$iconUrl, writing opponentIndex.
     */
    @Override
    public void realmSet$opponent(String value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.opponentIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.opponentIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.opponentIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.opponentIndex, value);
            }
        }
    }

    /**
     * Same as realmGet$name, resolving the link to a Consumption.
     */
    @Override
    public Consumption realmGet$consumption() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.consumptionIndex)) {
            return null;
        }
        return this.proxyState.c().a(Consumption.class, this.proxyState.d().l(this.columnInfo.consumptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$name, except that the field name checked against proxyState.b() is
     * "consumption".
     */
    @Override
    public void realmSet$consumption(Consumption value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            if (this.proxyState.b().contains("consumption")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) this.proxyState.c()).b(value);
                }
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.g(this.columnInfo.consumptionIndex);
            } else {
                this.proxyState.a(value);
                row.a().a(this.columnInfo.consumptionIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().g(this.columnInfo.consumptionIndex);
                return;
            }
            this.proxyState.a(value);
            this.proxyState.d().a(this.columnInfo.consumptionIndex, ((RealmObjectProxy)value).b().d().getIndex());
        }
    }

    /**
     * Same as realmGet$name, resolving the link to a Charge.
     */
    @Override
    public Charge realmGet$charge() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.chargeIndex)) {
            return null;
        }
        return this.proxyState.c().a(Charge.class, this.proxyState.d().l(this.columnInfo.chargeIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same as realmSet$name, except that the field name checked against proxyState.b() is
     * "charge".
     */
    @Override
    public void realmSet$charge(Charge value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a()) {
                return;
            }
            if (this.proxyState.b().contains("charge")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) this.proxyState.c()).b(value);
                }
            }
            final Row row = this.proxyState.d();
            if (value == null) {
                row.g(this.columnInfo.chargeIndex);
            } else {
                this.proxyState.a(value);
                row.a().a(this.columnInfo.chargeIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().g(this.columnInfo.chargeIndex);
                return;
            }
            this.proxyState.a(value);
            this.proxyState.d().a(this.columnInfo.chargeIndex, ((RealmObjectProxy)value).b().d().getIndex());
        }
    }

    /**
     * Every caller gets the same instance, built once when the class loads.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Adds the eight fields in the order FIELD_NAMES lists them. The three link fields name their
     * target classes: Description, Consumption and Charge. The other five are DOUBLE, INTEGER or
     * STRING.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TransactionEntry", 8, 0);
        builder.a("transactionEntryId", RealmFieldType.DOUBLE, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("timestamp", RealmFieldType.INTEGER, false, false, false);
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.a("operator", RealmFieldType.STRING, false, false, false);
        builder.a("opponent", RealmFieldType.STRING, false, false, false);
        builder.a("consumption", RealmFieldType.OBJECT, "Consumption");
        builder.a("charge", RealmFieldType.OBJECT, "Charge");
        return builder.a();
    }

    /**
     * Resolves fresh indices on each call; moving indices into an existing instance goes through
     * the nested a(src, dst).
     */
    public static TransactionEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionEntryColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used by the schema builder and by the column lookups.
     */
    public static String getTableName() {
        return "TransactionEntry";
    }

    // Unmanaged copy that follows links until maxDepth is passed.
    public static TransactionEntry createDetachedCopy(TransactionEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, gives null, so links beyond the limit stay null
        // in the copy. With maxDepth 1, an entry reached at depth 2 yields null, while one reached
        // at depth 1 is copied and its links are passed on at depth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransactionEntry unmanagedObject;
        // The cache maps each source to its copy and the shallowest depth at which it was filled.
        // On a first visit the copy is recorded before any field is set, so a cycle back to this
        // entry finds it instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new TransactionEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // If the entry was already filled at this depth or a shallower one, the copy is reused
            // as it is. If it is now reached shallower, for example at 1 after an earlier fill at
            // 2, the same copy is refilled and its depth lowered to 1, so links cut off before can
            // now be followed.
            if (currentDepth >= cachedObject.a) {
                return (TransactionEntry) cachedObject.b;
            } else {
                unmanagedObject = (TransactionEntry) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$transactionEntryId(realmObject.realmGet$transactionEntryId());
        // Each link is copied one level deeper; plain fields are copied directly.
        unmanagedObject.realmSet$name(Y.createDetachedCopy(realmObject.realmGet$name(), (currentDepth + 1), maxDepth, cache));
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
        unmanagedObject.realmSet$operator(realmObject.realmGet$operator());
        unmanagedObject.realmSet$opponent(realmObject.realmGet$opponent());
        unmanagedObject.realmSet$consumption(ConsumptionRealmProxy.createDetachedCopy(realmObject.realmGet$consumption(), (currentDepth + 1), maxDepth, cache));
        unmanagedObject.realmSet$charge(A.createDetachedCopy(realmObject.realmGet$charge(), (currentDepth + 1), maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * If the object belongs to a Realm whose d differs from this realm's, IllegalArgumentException
     * is thrown before anything is copied. If it belongs to a Realm with the same path, it is
     * returned unchanged. Non-proxies, and proxies whose state has no Realm, fall through to the
     * cache check and then to copy.
     */
    @SuppressWarnings("cast")
    public static TransactionEntry copyOrUpdate(Realm realm, TransactionEntry object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy)object).b().c() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A source already copied during this operation returns its earlier copy.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransactionEntry) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * The target comes from realm.a rather than from a lookup of an existing row. The update flag
     * only reaches the copyOrUpdate calls for linked objects.
     */
    public static TransactionEntry copy(Realm realm, TransactionEntry newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransactionEntry) cachedRealmObject;
        } else {
            TransactionEntry realmObject = realm.a(TransactionEntry.class, false, Collections.<String>emptyList());
            // The cache entry is written before links are copied, so a linked object that refers
            // back to this source resolves to realmObject instead of being copied again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$transactionEntryId(newObject.realmGet$transactionEntryId());

            Description nameObj = newObject.realmGet$name();
            // Each link reuses a cached copy when one exists and otherwise recurses; a null link
            // is written as null. Consumption and charge below follow the same steps.
            if (nameObj != null) {
                Description cachename = (Description) cache.get(nameObj);
                if (cachename != null) {
                    realmObject.realmSet$name(cachename);
                } else {
                    realmObject.realmSet$name(Y.copyOrUpdate(realm, nameObj, update, cache));
                }
            } else {
                realmObject.realmSet$name(null);
            }
            realmObject.realmSet$timestamp(newObject.realmGet$timestamp());
            realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());
            realmObject.realmSet$operator(newObject.realmGet$operator());
            realmObject.realmSet$opponent(newObject.realmGet$opponent());

            Consumption consumptionObj = newObject.realmGet$consumption();
            if (consumptionObj != null) {
                Consumption cacheconsumption = (Consumption) cache.get(consumptionObj);
                if (cacheconsumption != null) {
                    realmObject.realmSet$consumption(cacheconsumption);
                } else {
                    realmObject.realmSet$consumption(ConsumptionRealmProxy.copyOrUpdate(realm, consumptionObj, update, cache));
                }
            } else {
                realmObject.realmSet$consumption(null);
            }

            Charge chargeObj = newObject.realmGet$charge();
            if (chargeObj != null) {
                Charge cachecharge = (Charge) cache.get(chargeObj);
                if (cachecharge != null) {
                    realmObject.realmSet$charge(cachecharge);
                } else {
                    realmObject.realmSet$charge(A.copyOrUpdate(realm, chargeObj, update, cache));
                }
            } else {
                realmObject.realmSet$charge(null);
            }

            return realmObject;
        }
    }

    /**
     * An invalid object prints only "Invalid object". Links print their class name, not their
     * contents, so a cycle of linked objects cannot recurse here.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransactionEntry = proxy[");
        stringBuilder.append("{transactionEntryId:");
        stringBuilder.append(realmGet$transactionEntryId() != null ? realmGet$transactionEntryId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp() != null ? realmGet$timestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operator:");
        stringBuilder.append(realmGet$operator() != null ? realmGet$operator() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opponent:");
        stringBuilder.append(realmGet$opponent() != null ? realmGet$opponent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consumption:");
        stringBuilder.append(realmGet$consumption() != null ? "Consumption" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{charge:");
        stringBuilder.append(realmGet$charge() != null ? "Charge" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until a() has run. The copy helpers read a linked object's Row and Realm through this
     * state.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Identity rests on the Realm path, the table name and the row index, never on field values,
     * so objects equal under equals hash alike. The row index is folded to 32 bits by XOR of its
     * halves: index 5 gives 5, and index 2^32 + 5 gives 1 ^ 5 = 4.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only an object of exactly this class can match. Both must share path and table name, with
     * null counting as equal to null, and must have the same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TransactionEntryRealmProxy.class != o.getClass()) return false;

        TransactionEntryRealmProxy aTransactionEntry = (TransactionEntryRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aTransactionEntry.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aTransactionEntry.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aTransactionEntry.proxyState.d().getIndex()) return false;

        return true;
    }

}
