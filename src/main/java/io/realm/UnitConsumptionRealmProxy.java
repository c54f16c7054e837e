/*
 * Maps UnitConsumption onto rows of the Realm class UnitConsumption, which hold nullable count and
 * amount doubles, a nullable unit string and a link to one Description, through the realmGet$ and
 * realmSet$ accessors of UnitConsumptionRealmInterface. createSchemaInfo and
 * UnitConsumptionColumnInfo list the same four fields in the same order, and each accessor finds
 * its column through the index stored in columnInfo. a() has to bind columnInfo and proxyState
 * before any accessor, equals, hashCode or toString is used. copyOrUpdate and copy move an object
 * into a Realm, and createDetachedCopy builds an unmanaged copy limited by depth.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.detailing.UnitConsumption;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UnitConsumptionRealmProxy extends UnitConsumption
    implements RealmObjectProxy, UnitConsumptionRealmInterface {

    /**
     * Looks up count, amount, unit and amountText by name in the UnitConsumption schema entry;
     * this order differs from the interface's getter order but matches createSchemaInfo.
     */
    static final class UnitConsumptionColumnInfo extends ColumnInfo {
        long countIndex;
        long amountIndex;
        long unitIndex;
        long amountTextIndex;

        UnitConsumptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("UnitConsumption");
            this.countIndex = a("count", objectSchemaInfo);
            this.amountIndex = a("amount", objectSchemaInfo);
            this.unitIndex = a("unit", objectSchemaInfo);
            this.amountTextIndex = a("amountText", objectSchemaInfo);
        }

        /**
         * Copies the four indexes between two instances of this class; a new field needs a line
         * here as well, or its index is not carried over.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UnitConsumptionColumnInfo src = (UnitConsumptionColumnInfo) rawSrc;
            final UnitConsumptionColumnInfo dst = (UnitConsumptionColumnInfo) rawDst;
            dst.countIndex = src.countIndex;
            dst.amountIndex = src.amountIndex;
            dst.unitIndex = src.unitIndex;
            dst.amountTextIndex = src.amountTextIndex;
        }
    }

    /**
     * Built once at class load and shared by every getSchemaInfo caller.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 4 equals the number of properties added below: two doubles, a string and an OBJECT
        // link to Description.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("UnitConsumption", 4, 0);
        builder.a("count", RealmFieldType.DOUBLE, false, false, false);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        builder.a("amountText", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    private UnitConsumptionColumnInfo columnInfo;
    private ProxyState<UnitConsumption> proxyState;
    private static final List<String> fieldNames;
    static {
        List<String> fieldNames_ = new ArrayList<>(4);
        fieldNames_.add("count");
        fieldNames_.add("amount");
        fieldNames_.add("unit");
        fieldNames_.add("amountText");
        fieldNames = Collections.unmodifiableList(fieldNames_);
    }

    UnitConsumptionRealmProxy() {
        proxyState.i();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    @SuppressWarnings("cast")
    public static UnitConsumption copyOrUpdate(Realm realm, UnitConsumption object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy bound to a realm whose d field differs from this realm's throws
        // IllegalArgumentException, and one bound to a realm with the same path is returned as is;
        // anything else is looked up in cache before copy runs, so a source already copied with
        // this cache is not copied again.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().c() != null) {
                BaseRealm otherRealm = realmObjectProxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.a_2 realmContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UnitConsumption) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    @Override
    public void a() {
        // Returns early once bound, keeping the state from the first context.
        if (proxyState != null) {
            return;
        }
        BaseRealm.a_2 realmContext = BaseRealm.c.get();
        columnInfo = (UnitConsumptionColumnInfo) realmContext.c();
        proxyState = new ProxyState<UnitConsumption>(this);
        proxyState.a(realmContext.e());
        proxyState.b(realmContext.f());
        proxyState.a(realmContext.b());
        proxyState.a(realmContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (UnitConsumptionRealmProxy.class != o.getClass()) return false;
        UnitConsumptionRealmProxy aUnitConsumption = (UnitConsumptionRealmProxy)o;
        String realmName = proxyState.c().getPath();
        String otherRealmName = aUnitConsumption.proxyState.c().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        String tableName = proxyState.d().a().e();
        String otherTableName = aUnitConsumption.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.d().getIndex() != aUnitConsumption.proxyState.d().getIndex()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();
        // Combines the three values with 17 and 31; a row index below 2^32 contributes itself
        // after folding, e.g. row 7 adds 7.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$amount() {
        // Returns null when e(...) is true for amount; otherwise the value from k(...) is returned
        // as a Double.
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.amountIndex)) {
            return null;
        }
        return (Double) proxyState.d().k(columnInfo.amountIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Description realmGet$amountText() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.amountTextIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.amountTextIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$count() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.countIndex)) {
            return null;
        }
        return (Double) proxyState.d().k(columnInfo.countIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.c().a();
        // Unlike the double getters there is no separate null check; whatever n(...) returns for
        // the column is cast to String.
        return (String) proxyState.d().n(columnInfo.unitIndex);
    }

    @Override
    public void realmSet$amount(Double value) {
        // When f() is true the write is dropped unless a() holds and goes through the row's table
        // at the row's index; when f() is false it goes straight to the row after the c() call. A
        // null value takes the branch that passes no value.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.amountIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.amountIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.amountIndex);
            } else {
                proxyState.d().a(columnInfo.amountIndex, value);
            }
        }
    }

    @Override
    public void realmSet$amountText(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // In the f() branch nothing is written when b() contains amountText.
            if (proxyState.b().contains("amountText")) {
                return;
            }
            // An unmanaged Description is replaced by what b returns on the realm, so the link
            // uses that object's row index rather than the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            // Null goes through g(...) on the column; otherwise value must be a RealmObjectProxy,
            // since its row index is read through that cast.
            if (value == null) {
                row.g(columnInfo.amountTextIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.amountTextIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.amountTextIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.amountTextIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    @Override
    public void realmSet$count(Double value) {
        // Same two-branch write as realmSet$amount, aimed at countIndex.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.countIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.countIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.countIndex);
            } else {
                proxyState.d().a(columnInfo.countIndex, value);
            }
        }
    }

    @Override
    public void realmSet$unit(String value) {
        // In the direct branch a non-null string goes through setString, while null takes i(...)
        // just as the double columns do.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.unitIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.unitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.unitIndex);
            } else {
                proxyState.d().setString(columnInfo.unitIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // Returns a fixed text for an invalid object; otherwise prints the count, amount and unit
        // values and shows amountText only as Description or null, e.g. UnitConsumption =
        // proxy[{count:2.0},{amount:null},{unit:null},{amountText:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UnitConsumption = proxy[");
        stringBuilder.append("{count:");
        stringBuilder.append(realmGet$count() != null ? realmGet$count() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountText:");
        stringBuilder.append(realmGet$amountText() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static UnitConsumptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UnitConsumptionColumnInfo(schemaInfo);
    }

    /**
     * The new object enters the cache before any field is copied, so a Description reached again
     * during this copy finds it; the three scalar fields are copied first, then the link.
     */
    public static UnitConsumption copy(Realm realm, UnitConsumption newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UnitConsumption) cachedRealmObject;
        }
        UnitConsumption realmObject = realm.a(UnitConsumption.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        UnitConsumption realmObjectSource = newObject;
        UnitConsumption realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$count(realmObjectSource.realmGet$count());
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$unit(realmObjectSource.realmGet$unit());

        Description amountTextObj = realmObjectSource.realmGet$amountText();
        if (amountTextObj == null) {
            realmObjectCopy.realmSet$amountText(null);
        } else {
            // A Description already in the cache is linked directly; otherwise it is copied with
            // the same realm, update flag and cache.
            Description cacheamountText = (Description) cache.get(amountTextObj);
            if (cacheamountText != null) {
                realmObjectCopy.realmSet$amountText(cacheamountText);
            } else {
                realmObjectCopy.realmSet$amountText(Y.b(realm, amountTextObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null source. A cached entry whose a is at most
     * currentDepth is returned unchanged, while an entry first made at a greater depth is refilled
     * and its a lowered to currentDepth, so the shallower visit can copy further. Example: with
     * maxDepth 3, a visit at depth 2 followed by one at depth 1 refills the same object. The
     * scalars are copied at every depth, and amountText is passed on at currentDepth + 1.
     */
    public static UnitConsumption createDetachedCopy(UnitConsumption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a_2<RealmModel> cachedObject = cache.get(realmObject);
        UnitConsumption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UnitConsumption();
            // Stored before any field is filled, so a cycle through amountText stops at this
            // entry.
            cache.put(realmObject, new RealmObjectProxy.a_2<>(currentDepth, (UnitConsumption) unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (UnitConsumption) cachedObject.b;
            }
            unmanagedObject = (UnitConsumption) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        UnitConsumption realmObjectSource = realmObject;
        UnitConsumption unmanagedCopy = unmanagedObject;

        unmanagedCopy.realmSet$count(realmObjectSource.realmGet$count());
        unmanagedCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        unmanagedCopy.realmSet$unit(realmObjectSource.realmGet$unit());

        unmanagedCopy.realmSet$amountText(Y.a(realmObjectSource.realmGet$amountText(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns the same name used by createSchemaInfo and the column-info lookup; all three must
     * change together.
     */
    public static String getTableName() {
        return "UnitConsumption";
    }
}
