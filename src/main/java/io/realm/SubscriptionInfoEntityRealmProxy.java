/*
 * Backs the SubscriptionInfoEntity model with a row of the "BasicDTO" table instead of Java
 * fields. BasicDtoColumnInfo resolves the indices of the id, subscriptionStatus and removeAllowed
 * columns. The overridden realmGet$/realmSet$ accessors then read and write those cells of the row
 * reached through proxyState. a() fills columnInfo and proxyState from the context in BaseRealm.c,
 * so it has to run before any accessor, equals, hashCode or toString. copyOrUpdate and copy move
 * an object into a Realm, and createDetachedCopy builds a plain object back out; the cache maps
 * they take keep one copy per source object.
 */
package io.realm;

import app.model.plan.SubscriptionInfoEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubscriptionInfoEntityRealmProxy extends SubscriptionInfoEntity
        implements RealmObjectProxy, SubscriptionInfoEntityRealmInterface {

    /**
     * Column indices of the BasicDTO table.
     */
    static final class BasicDtoColumnInfo extends ColumnInfo {
        long idIndex;
        long subscriptionStatusIndex;
        long removeAllowedIndex;

        BasicDtoColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BasicDTO");
            this.idIndex = a("id", objectSchemaInfo);
            this.subscriptionStatusIndex = a("subscriptionStatus", objectSchemaInfo);
            this.removeAllowedIndex = a("removeAllowed", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final BasicDtoColumnInfo src_ = (BasicDtoColumnInfo) src;
            final BasicDtoColumnInfo dst_ = (BasicDtoColumnInfo) dst;
            dst_.idIndex = src_.idIndex;
            dst_.subscriptionStatusIndex = src_.subscriptionStatusIndex;
            dst_.removeAllowedIndex = src_.removeAllowedIndex;
        }
    }

    private BasicDtoColumnInfo columnInfo;
    private ProxyState<SubscriptionInfoEntity> proxyState;
    /**
     * Names in schema order; the unmodifiable wrapper makes any change to the list throw
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("id");
        fieldNames.add("subscriptionStatus");
        fieldNames.add("removeAllowed");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SubscriptionInfoEntityRealmProxy() {
        proxyState.i();
    }

    @Override
    public void a() {
        // The early return keeps a repeated call from replacing state that is already set.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context's column info must be a BasicDtoColumnInfo or this cast throws
        // ClassCastException.
        columnInfo = (BasicDtoColumnInfo) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    public static BasicDtoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BasicDtoColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BasicDTO", 3, 0);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("subscriptionStatus", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("removeAllowed", RealmFieldType.BOOLEAN, false, false, false);
        return builder.a();
    }

    public static String getTableName() {
        return "BasicDTO";
    }

    /**
     * Returns object itself when it is already a proxy whose realm has the same path as realm.
     * Otherwise it returns a cached copy when cache holds one, and failing that the result of
     * copy. No existing row is searched for here; builder is only passed on to copy.
     */
    public static SubscriptionInfoEntity copyOrUpdate(Realm realm, SubscriptionInfoEntity object, boolean builder,
                                                 Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.b().c();
            if (otherRealm != null) {
                // Checked before the paths, so a proxy whose realm has a different d value is
                // refused with IllegalArgumentException even when the paths match.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmModel realmObject = (RealmModel) cache.get(object);
        return realmObject != null
                ? (SubscriptionInfoEntity) realmObject
                : copy(realm, object, builder, cache);
    }

    public static SubscriptionInfoEntity copy(Realm realm, SubscriptionInfoEntity newObject, boolean update,
                                         Map<RealmModel, RealmObjectProxy> cache) {
        RealmModel cachedRealmObject = (RealmModel) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubscriptionInfoEntity) cachedRealmObject;
        }

        SubscriptionInfoEntity realmObject = realm.a(SubscriptionInfoEntity.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so a recursive copy that reaches newObject
        // again gets this object rather than a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        SubscriptionInfoEntity realmObjectSource = newObject;
        SubscriptionInfoEntity realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$subscriptionStatus(realmObjectSource.realmGet$subscriptionStatus());
        realmObjectCopy.realmSet$removeAllowed(realmObjectSource.realmGet$removeAllowed());
        return realmObject;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth, e.g. currentDepth 3
     * with maxDepth 2. The cache gives one plain copy per managed source.
     */
    public static SubscriptionInfoEntity createDetachedCopy(SubscriptionInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        SubscriptionInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SubscriptionInfoEntity();
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at depth 0 and reached again at depth 1 gives 1 >= 0 and is
            // returned as is. One cached at depth 2 and reached at depth 1 is refilled below and
            // its a value lowered to 1.
            if (currentDepth >= ((CacheData) cachedObject).a) {
                return (SubscriptionInfoEntity) ((CacheData) cachedObject).b;
            }
            unmanagedObject = (SubscriptionInfoEntity) ((CacheData) cachedObject).b;
            ((CacheData) cachedObject).a = currentDepth;
        }
        SubscriptionInfoEntity unmanagedCopy = unmanagedObject;
        SubscriptionInfoEntity realmSource = realmObject;

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$subscriptionStatus(realmSource.realmGet$subscriptionStatus());
        unmanagedCopy.realmSet$removeAllowed(realmSource.realmGet$removeAllowed());
        return unmanagedObject;
    }

    @Override
    public String realmGet$id() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // There are two write paths. When proxyState.f() is true, nothing is written if
        // proxyState.a() is false; otherwise the value goes through the table from row.a(), with
        // the row's own index and a trailing true. When proxyState.f() is false,
        // proxyState.c().a() runs and the row is written directly. The early returns keep both
        // paths from running.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            // Null takes a separate call on each path, so setString and the table write only
            // receive non-null strings.
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.getIndex(), true);
                return;
            }

            row.a().a(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.idIndex);
            return;
        }
        proxyState.d().setString(columnInfo.idIndex, value);
    }

    @Override
    public Boolean realmGet$subscriptionStatus() {
        proxyState.c().a();
        // The e() test runs before a() reads the cell, so a cell for which e() is true returns
        // null and a() is never called on it.
        if (proxyState.d().e(columnInfo.subscriptionStatusIndex)) {
            return null;
        }
        return Boolean.valueOf(proxyState.d().a(columnInfo.subscriptionStatusIndex));
    }

    @Override
    public void realmSet$subscriptionStatus(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.subscriptionStatusIndex, row.getIndex(), true);
                return;
            }

            row.a().a(columnInfo.subscriptionStatusIndex, row.getIndex(), value.booleanValue(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.subscriptionStatusIndex);
            return;
        }
        proxyState.d().a(columnInfo.subscriptionStatusIndex, value.booleanValue());
    }

    @Override
    public Boolean realmGet$removeAllowed() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.removeAllowedIndex)) {
            return null;
        }
        return Boolean.valueOf(proxyState.d().a(columnInfo.removeAllowedIndex));
    }

    @Override
    public void realmSet$removeAllowed(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), true);
                return;
            }

            row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), value.booleanValue(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.removeAllowedIndex);
            return;
        }
        proxyState.d().a(columnInfo.removeAllowedIndex, value.booleanValue());
    }

    @Override
    public String toString() {
        // Checked before any column read, so a proxy for which RealmObject.isValid is false prints
        // "Invalid object" without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BasicDTO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionStatus:");
        stringBuilder.append(realmGet$subscriptionStatus() != null ? realmGet$subscriptionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeAllowed:");
        stringBuilder.append(realmGet$removeAllowed() != null ? realmGet$removeAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. For 4294967297 (2^32 + 1), rowIndex >>> 32 is 1,
        // the XOR gives 4294967296, and the int cast keeps the low 32 bits, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SubscriptionInfoEntityRealmProxy.class != o.getClass()) return false;

        SubscriptionInfoEntityRealmProxy aBasicDto = (SubscriptionInfoEntityRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aBasicDto.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aBasicDto.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aBasicDto.proxyState.d().getIndex()) return false;

        return true;
    }

}
