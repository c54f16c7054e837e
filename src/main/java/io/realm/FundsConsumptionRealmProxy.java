/*
 * Connects the FundsConsumption model to a Realm table with four persisted columns: two links to
 * Description, a nullable Double amount and a String currency. Each column index is looked up by
 * name once and held in FundsConsumptionColumnInfo. Every getter and setter then works on the Row
 * held by a ProxyState, which a() builds from the context returned by BaseRealm.c.get().
 * copyOrUpdate returns an object that already belongs to the same Realm unchanged; otherwise copy
 * makes a new row and fills it field by field, sharing one cache with Y.copyOrUpdate for the
 * links. createDetachedCopy goes the other way and builds plain FundsConsumption objects down to a
 * depth limit.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.detailing.FundsConsumption;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Extends the model class so code typed as FundsConsumption can hold this proxy. It implements
 * RealmObjectProxy so copy code elsewhere can reach this object's Realm and row through b(), as
 * copyOrUpdate does for its argument.
 */
public class FundsConsumptionRealmProxy extends FundsConsumption
        implements RealmObjectProxy, FundsConsumptionRealmInterface {

    /**
     * Column indices of the FundsConsumption table.
     */
    static final class FundsConsumptionColumnInfo extends ColumnInfo {
        /**
         * One column index per persisted field, all filled by the constructor from the schema by
         * field name; every accessor reads and writes its column through the matching index.
         */
        long nameIndex;
        long amountIndex;
        long currencyIndex;
        long amountTextIndex;

        FundsConsumptionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns declared in createExpectedObjectSchemaInfo and the
            // four indices set below; a new column needs all three changed together.
            super(4);
            // This table name must match the one given to the schema builder and returned by
            // getTableName(), or the field lookups below run against another table's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("FundsConsumption");
            this.nameIndex = a("name", objectSchemaInfo);
            this.amountIndex = a("amount", objectSchemaInfo);
            this.currencyIndex = a("currency", objectSchemaInfo);
            this.amountTextIndex = a("amountText", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final FundsConsumptionColumnInfo src_ = (FundsConsumptionColumnInfo) src;
            final FundsConsumptionColumnInfo dst_ = (FundsConsumptionColumnInfo) dst;
            dst_.nameIndex = src_.nameIndex;
            dst_.amountIndex = src_.amountIndex;
            dst_.currencyIndex = src_.currencyIndex;
            dst_.amountTextIndex = src_.amountTextIndex;
        }
    }

    /**
     * Both fields stay null until a() runs, and the accessors use proxyState without a null check,
     * so a() has to be called before any getter or setter.
     */
    private FundsConsumptionColumnInfo columnInfo;
    private ProxyState<FundsConsumption> proxyState;
    /**
     * Persisted field names in the same order as the schema columns, wrapped unmodifiable so the
     * one static list can be handed out without copying.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("name");
        fieldNames.add("amount");
        fieldNames.add("currency");
        fieldNames.add("amountText");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    FundsConsumptionRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first binding.
     * Otherwise the column info and the four ProxyState inputs all come from the context that
     * BaseRealm.c.get() returns at this moment, so that context must already describe this object
     * when a() runs.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast assumes the context carries this class's column info; any other ColumnInfo type
        // throws ClassCastException here.
        columnInfo = (FundsConsumptionColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns the one schema object built during class initialization, so every call gives the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Built once by createExpectedObjectSchemaInfo when the class initializes and shared by all
     * callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Each call builds a fresh index set and resolves all four field names again against the given
     * schema.
     */
    public static FundsConsumptionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FundsConsumptionColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 must equal the number of properties added below. The two link columns give their
        // target table name, while amount and currency pass three boolean flags instead.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FundsConsumption", 4, 0);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.a("currency", RealmFieldType.STRING, false, false, false);
        builder.a("amountText", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    public static String getTableName() {
        return "FundsConsumption";
    }

    /**
     * Returns object unchanged when it is a proxy whose Realm has the same path as realm. It
     * throws IllegalArgumentException when that Realm's d field differs from realm.d, and
     * otherwise returns the cached copy or a new one from copy. The parameter named builder is
     * passed on to copy as its update flag.
     */
    public static FundsConsumption copyOrUpdate(Realm realm, FundsConsumption object, boolean builder,
                                           Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.b().c();
            if (otherRealm != null) {
                // A mismatch in d aborts before the cache or any table is touched, so nothing is
                // half copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path: the object is returned as it is and no row is created. A proxy with a
                // different path but the same d falls through and is copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps each source object to its stored copy, so an object reached twice during
        // one copy run yields a single row.
        RealmModel realmObject = (RealmModel) cache.get(object);
        return realmObject != null
                ? (FundsConsumption) realmObject
                : copy(realm, object, builder, cache);
    }

    /**
     * Creates a new row and copies all four fields into it. The new object is cached before the
     * links are copied, so any later lookup of newObject in the same cache during this run returns
     * this copy and does not create a second row.
     */
    public static FundsConsumption copy(Realm realm, FundsConsumption newObject, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = (RealmModel) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FundsConsumption) cachedRealmObject;
        }

        FundsConsumption realmObject = realm.a(FundsConsumption.class, false, Collections.<String>emptyList());
        // The result of realm.a is cast to RealmObjectProxy here, so it must be a proxy instance,
        // not a plain model object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        FundsConsumption realmObjectSource = newObject;
        FundsConsumption realmObjectCopy = realmObject;

        // A null link stays null. A Description already in the cache is reused, and only otherwise
        // is the result of Y.copyOrUpdate stored, with the same update flag and cache passed on.
        Description namedescription = realmObjectSource.realmGet$name();
        if (namedescription == null) {
            realmObjectCopy.realmSet$name(null);
        } else {
            Description cachename = (Description) cache.get(namedescription);
            if (cachename != null) {
                realmObjectCopy.realmSet$name(cachename);
            } else {
                realmObjectCopy.realmSet$name(Y.copyOrUpdate(realm, namedescription, update, cache));
            }
        }
        // amount is a boxed Double and is passed through as is, so a null amount is stored as
        // null, not 0.0.
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        realmObjectCopy.realmSet$currency(realmObjectSource.realmGet$currency());
        // Handled like name: null, then cached copy, then Y.copyOrUpdate.
        Description amountTextdescription = realmObjectSource.realmGet$amountText();
        if (amountTextdescription == null) {
            realmObjectCopy.realmSet$amountText(null);
        } else {
            Description cacheamountText = (Description) cache.get(amountTextdescription);
            if (cacheamountText != null) {
                realmObjectCopy.realmSet$amountText(cacheamountText);
            } else {
                realmObjectCopy.realmSet$amountText(Y.copyOrUpdate(realm, amountTextdescription, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null source. On a repeat visit, a currentDepth at or
     * above the cached entry's a value returns the cached object without refilling it. A lower
     * currentDepth sets a to currentDepth and copies the fields again, so links can now reach one
     * level deeper. Example: a is 2 and the source comes back at depth 1; since 1 < 2, a becomes 1
     * and the links are requested at depth 2 instead of 3.
     */
    public static FundsConsumption createDetachedCopy(FundsConsumption realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        FundsConsumption unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FundsConsumption();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= ((CacheData) cachedObject).a) {
                return (FundsConsumption) ((CacheData) cachedObject).b;
            }
            unmanagedObject = (FundsConsumption) ((CacheData) cachedObject).b;
            ((CacheData) cachedObject).a = currentDepth;
        }
        FundsConsumption unmanagedCopy = unmanagedObject;
        FundsConsumption realmSource = realmObject;
        // Links are requested at currentDepth + 1, so each nesting level counts toward maxDepth,
        // and the same cache is passed to Y.createDetachedCopy so shared Description objects map
        // to one copy.
        unmanagedCopy.realmSet$name(Y.createDetachedCopy((Description) realmSource.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$amountText(Y.createDetachedCopy((Description) realmSource.realmGet$amountText(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns null when h reports true for the link column; otherwise it asks the Realm from c()
     * for a Description at the index l gives. No reference is kept, so every call asks again.
     */
    @Override
    public Description realmGet$name() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return  proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * f() chooses between two paths. In the first, the call does nothing when a() is false or when
     * b() contains "name"; otherwise it writes through the row's table using the row index and a
     * true flag. In the second, c().a() runs first and the link is written to the row directly. In
     * both paths a null value goes to g instead of a link write.
     */
    @Override
    public void realmSet$name(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("name")) {
                return;
            }
            // The link is written from the value's own row index, which is read by casting value
            // to RealmObjectProxy, so an unmanaged value is first replaced by the result of the
            // Realm's b.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm)proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.nameIndex);
                return;
            }
            proxyState.a((RealmModel) value);
            row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().g(columnInfo.nameIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy)value).b().d().getIndex());
    }

    /**
     * Returns null when e reports true for the amount column, so an empty cell reads as null, not
     * 0.0; otherwise it boxes the double that k returns.
     */
    @Override
    public Double realmGet$amount() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.amountIndex)) {
            return null;
        }
        return Double.valueOf(proxyState.d().k(columnInfo.amountIndex));
    }

    /**
     * Same two paths as the link setters, but with no b() field check. A null value is written
     * through the null-taking overloads (the table call in the first path, i in the second), never
     * as a numeric default.
     */
    @Override
    public void realmSet$amount(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.amountIndex, row.getIndex(), true);
                return;
            }

            row.a().a(columnInfo.amountIndex, row.getIndex(), value.doubleValue(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.amountIndex);
            return;
        }
        proxyState.d().a(columnInfo.amountIndex, value.doubleValue());
    }

    @Override
    public String realmGet$currency() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.currencyIndex);
    }

    /**
     * Mirrors realmSet$amount: in the direct path a null value goes to i and anything else to
     * setString.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.currencyIndex, row.getIndex(), true);
                return;
            }

            row.a().a(columnInfo.currencyIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.currencyIndex);
            return;
        }
        proxyState.d().setString(columnInfo.currencyIndex, value);
    }

    @Override
    public Description realmGet$amountText() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.amountTextIndex)) {
            return null;
        }
        return  proxyState.c().a(Description.class, proxyState.d().l(columnInfo.amountTextIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$amountText(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("amountText")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm)proxyState.c()).b(value);
            }
            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.amountTextIndex);
                return;
            }
            proxyState.a((RealmModel) value);
            row.a().a(columnInfo.amountTextIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().g(columnInfo.amountTextIndex);
            return;
        }
        proxyState.a((RealmModel) value);
        proxyState.d().a(columnInfo.amountTextIndex, ((RealmObjectProxy)value).b().d().getIndex());
    }

    /**
     * Links print only their type name or null, never their contents, so printing does not descend
     * into linked objects. Example output: FundsConsumption =
     * proxy[{name:Description},{amount:12.5},{currency:null},{amountText:null}].
     */
    @Override
    public String toString() {
        // Checked first because every getter below reads the row, so an invalid object is reported
        // without reaching it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FundsConsumption = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountText:");
        stringBuilder.append(realmGet$amountText() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity comes from the Realm path, table name and row index, not from field values,
     * matching equals, so two proxies on the same row hash alike even after a field changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its upper and lower halves; for example,
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Requires the exact class FundsConsumptionRealmProxy, so a plain FundsConsumption with
     * identical values is never equal to a proxy. Two proxies are equal when path, table name and
     * row index all match, with a null path or name equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || FundsConsumptionRealmProxy.class != o.getClass()) return false;

        FundsConsumptionRealmProxy aFundsConsumption = (FundsConsumptionRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aFundsConsumption.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aFundsConsumption.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aFundsConsumption.proxyState.d().getIndex()) return false;

        return true;
    }

}
