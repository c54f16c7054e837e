/*
 * Maps Consumption onto the stored "Consumption" table: a DOUBLE amount, a STRING unit, and
 * amountText, an OBJECT link to "Description". ConsumptionColumnInfo resolves the three column
 * indexes by name. a() installs them with the proxy state before any accessor runs, and each
 * setter has two write paths chosen by proxyState.f(). copyOrUpdate returns same-realm objects as
 * they are and otherwise goes through the cache to copy, which hands amountText to Y.b.
 * createDetachedCopy builds unmanaged copies under a depth limit. equals and hashCode use realm
 * path, table name and row index.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.detailing.Consumption;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ConsumptionRealmProxy extends Consumption
    implements RealmObjectProxy, ConsumptionRealmInterface {

    /**
     * super receives 3, the number of lookups below. Each index is found by name in the
     * "Consumption" schema, so these names must match createSchemaInfo and fieldNames.
     */
    static final class ConsumptionColumnInfo extends ColumnInfo {
        long amountIndex;
        long unitIndex;
        long amountTextIndex;

        ConsumptionColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Consumption");
            this.amountIndex = a("amount", objectSchemaInfo);
            this.unitIndex = a("unit", objectSchemaInfo);
            this.amountTextIndex = a("amountText", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConsumptionColumnInfo src = (ConsumptionColumnInfo) rawSrc;
            final ConsumptionColumnInfo dst = (ConsumptionColumnInfo) rawDst;
            dst.amountIndex = src.amountIndex;
            dst.unitIndex = src.unitIndex;
            dst.amountTextIndex = src.amountTextIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Consumption", 3, 0);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        builder.a("amountText", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    /**
     * columnInfo and proxyState stay null until a() runs, and every accessor dereferences them.
     */
    private ConsumptionColumnInfo columnInfo;
    private ProxyState<Consumption> proxyState;
    private static final List<String> fieldNames;
    static {
        List<String> fieldNames_ = new ArrayList<>(3);
        fieldNames_.add("amount");
        fieldNames_.add("unit");
        fieldNames_.add("amountText");
        fieldNames = Collections.unmodifiableList(fieldNames_);
    }

    ConsumptionRealmProxy() {
        proxyState.i();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    @SuppressWarnings("cast")
    public static Consumption copyOrUpdate(Realm realm, Consumption object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already held by a realm with the same d and the same path is returned
        // unchanged, while a different d throws. Unmanaged objects and objects from another path
        // go on to the cache check and then to copy.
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
            return (Consumption) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    @Override
    public void a() {
        // Returns early once set up, so repeated calls keep the first column info and state.
        // Otherwise both come from the context returned by BaseRealm.c.get().
        if (proxyState != null) {
            return;
        }
        BaseRealm.a_2 realmContext = BaseRealm.c.get();
        columnInfo = (ConsumptionColumnInfo) realmContext.c();
        proxyState = new ProxyState<Consumption>(this);
        proxyState.a(realmContext.e());
        proxyState.b(realmContext.f());
        proxyState.a(realmContext.b());
        proxyState.a(realmContext.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only an exact class match can be equal. Two proxies for the same row in the same realm
        // file are equal even as different Java objects.
        if (ConsumptionRealmProxy.class != o.getClass()) return false;
        ConsumptionRealmProxy aConsumption = (ConsumptionRealmProxy)o;
        String realmName = proxyState.c().getPath();
        String otherRealmName = aConsumption.proxyState.c().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        String tableName = proxyState.d().a().e();
        String otherTableName = aConsumption.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.d().getIndex() != aConsumption.proxyState.d().getIndex()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Uses the same fold as AccountGroupEntityRealmProxy: row index 4294967297 gives
        // 4294967296 after the XOR, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$amount() {
        proxyState.c().a();
        // A true result from the row's e check returns null before k is read, which is why the
        // getter returns a boxed Double.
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
        // When h reports true, no Description is built. Otherwise the value from l is handed to
        // proxyState.c().a together with the Description class.
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.amountTextIndex), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unit() {
        proxyState.c().a();
        return (String) proxyState.d().n(columnInfo.unitIndex);
    }

    @Override
    public void realmSet$amount(Double value) {
        // Two write paths: when proxyState.f() is true, the value goes through row.a() with the
        // row's index, and only if proxyState.a() is true. Otherwise proxyState.c().a() runs first
        // and the row is written directly. In both paths a null takes a separate call without a
        // value.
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
            // Besides the checks every setter makes, this path skips the write when "amountText"
            // is among the names proxyState.b() returns.
            if (proxyState.b().contains("amountText")) {
                return;
            }
            // The link is stored as the target's row index, read through a RealmObjectProxy cast.
            // An unmanaged Description is therefore first replaced by the result of b on the
            // Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            Row row = proxyState.d();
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
                // This path has no such replacement, so value must already be a managed
                // Description or null, or the cast throws.
                proxyState.a(value);
                proxyState.d().a(columnInfo.amountTextIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    @Override
    public void realmSet$unit(String value) {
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
        // Validity is checked before any getter runs. amountText prints only as its type name,
        // e.g. "Consumption = proxy[{amount:2.5},{unit:null},{amountText:Description}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Consumption = proxy[");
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

    public static ConsumptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConsumptionColumnInfo(schemaInfo);
    }

    /**
     * update is not read here; it is only passed on to Y.b for amountText.
     */
    public static Consumption copy(Realm realm, Consumption newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Consumption) cachedRealmObject;
        }
        Consumption realmObject = realm.a(Consumption.class, false, Collections.<String>emptyList());
        // The object is registered before any field is copied, so a later lookup of newObject in
        // the same cache returns this object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        Consumption realmObjectSource = newObject;
        Consumption realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$unit(realmObjectSource.realmGet$unit());

        Description amountTextObj = realmObjectSource.realmGet$amountText();
        if (amountTextObj == null) {
            realmObjectCopy.realmSet$amountText(null);
        } else {
            // An amountText already copied through this cache is linked to that copy; only an
            // uncached one is passed to Y.b.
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
     * Cache entries pair a copy with the depth it was made at. Example: an object cached at depth
     * 2 and reached again at depth 1 is refilled and its depth set to 1. Reached at depth 2 or
     * deeper, the cached copy is returned unchanged.
     */
    public static Consumption createDetachedCopy(Consumption realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.a_2<RealmModel> cachedObject = cache.get(realmObject);
        Consumption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Consumption();
            cache.put(realmObject, new RealmObjectProxy.a_2<>(currentDepth, (Consumption) unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Consumption) cachedObject.b;
            }
            unmanagedObject = (Consumption) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Consumption realmObjectSource = realmObject;
        Consumption unmanagedCopy = unmanagedObject;

        unmanagedCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        unmanagedCopy.realmSet$unit(realmObjectSource.realmGet$unit());

        // amountText is always handed on one level deeper, and whatever Y.a returns, null
        // included, becomes the copy's amountText.
        unmanagedCopy.realmSet$amountText(Y.a(realmObjectSource.realmGet$amountText(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * The stored table name, the same string used in createSchemaInfo and ConsumptionColumnInfo.
     */
    public static String getTableName() {
        return "Consumption";
    }
}
