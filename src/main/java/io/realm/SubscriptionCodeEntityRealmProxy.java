/*
 * Binds a SubscriptionCodeEntity to one row of a stored Realm table named "CountryDTO", with a
 * string column "code" and a link column "name" that points at a "DescriptionDTO" row. Every
 * accessor reads or writes through the row held by proxyState, using the column indices kept in
 * a_2. Those two fields are assigned only in a(), which fills them from the thread-local BaseRealm
 * context, so a() must run before any accessor is used. The static members describe the schema,
 * copy unmanaged objects into a Realm, and build detached copies out of it. Two proxies count as
 * the same object when their path, table name and row index all match.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.plan.SubscriptionCodeEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SubscriptionCodeEntityRealmProxy extends SubscriptionCodeEntity
    implements RealmObjectProxy, SubscriptionCodeEntityRealmInterface {

    SubscriptionCodeEntityRealmProxy() {
        proxyState.i();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns at once if proxyState is already set, so the context is read only on the first call.
     * Otherwise it takes the context from BaseRealm.c and copies its column info and four further
     * values into a new ProxyState.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$code() {
        // The read is always preceded by proxyState.c().a(), and the string comes from the current
        // row at codeIndex.
        proxyState.c().a();
        return proxyState.d().n(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        // There are two write paths. When f() is true, the value goes through the row's table with
        // the row index and a trailing true flag, and nothing is written if a() is false.
        // Otherwise the row is written directly after c().a().
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.codeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                // A null code clears the column instead of storing a string.
                proxyState.d().i(columnInfo.codeIndex);
                return;
            }
            proxyState.d().setString(columnInfo.codeIndex, value);
        }
    }

    @Override
    public LocalizedString realmGet$name() {
        proxyState.c().a();
        // If h(nameIndex) is true, the method returns null without building an object. Otherwise
        // it materializes the LocalizedString from the row index that l(nameIndex) returns.
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setName(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // On this path the link is left untouched when "name" appears in the list from
            // proxyState.b().
            if (proxyState.b().contains("name")) {
                return;
            }
            // An unmanaged value has no row yet, so it is first turned into a managed object
            // through b(...). The link stores that object's row index.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b((LocalizedString) value);
            }
            final Row row = proxyState.d();
            // A null value clears the link with g(nameIndex) rather than pointing at any row.
            if (value == null) {
                row.g(columnInfo.nameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nameIndex);
                return;
            }
            // The value is passed to proxyState.a before its row index is linked. Both paths take
            // this step in the same order.
            proxyState.a((LocalizedString) value);
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getClassName() {
        return "CountryDTO";
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares the "CountryDTO" class with two fields. The trailing 2 matches the two
        // builder.a calls, and "name" is an OBJECT link whose target class is "DescriptionDTO".
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CountryDTO", 2, 0);
        builder.a("code", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
        return builder.a();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Built once in the static initializer. The list is read-only and keeps the declared order:
     * "code", then "name".
     */
    private static final List<String> fieldNames;
    static {
        final List<String> names = new ArrayList<>(2);
        names.add("code");
        names.add("name");
        fieldNames = Collections.unmodifiableList(names);
    }

    public static SubscriptionCodeEntity copyOrUpdate(Realm realm, SubscriptionCodeEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only an object already attached to a Realm is checked here. It throws
            // IllegalArgumentException when baseRealm.d differs from realm.d, and it is returned
            // unchanged when both Realms share a path.
            if (proxy.b().c() != null) {
                final BaseRealm baseRealm = ((RealmObjectProxy) object).b().c();
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        // An object that was already copied during this call returns its cached proxy, so shared
        // references stay shared.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubscriptionCodeEntity) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static SubscriptionCodeEntity copy(Realm realm, SubscriptionCodeEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubscriptionCodeEntity) cachedRealmObject;
        }

        // The new object is cached before any field is copied. If the name graph links back to
        // newObject, it then finds this copy instead of recursing without end.
        final SubscriptionCodeEntity realmObject = realm.a(SubscriptionCodeEntity.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$code(newObject.realmGet$code());

        final LocalizedString nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.setName(null);
        } else {
            // Reuses a name that has already been copied. Otherwise it recurses through
            // LocalizedStringRealmProxy.copyOrUpdate with the same update flag and cache.
            LocalizedString nameCopy = (LocalizedString)cache.get(nameObj);
            if (nameCopy != null) {
                realmObject.setName(nameCopy);
            } else {
                realmObject.setName(LocalizedStringRealmProxy.copyOrUpdate(realm, nameObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Depth counts links from the root. With maxDepth 1, the root at depth 0 and its name at depth
     * 1 are copied, while anything the name links to, at depth 2, returns null.
     */
    public static SubscriptionCodeEntity createDetachedCopy(SubscriptionCodeEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Nothing to copy, or the maximum depth has been passed
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> fromCache = cache.get(realmObject);
        final SubscriptionCodeEntity unmanagedObject;
        if (fromCache == null) {
            // If not cached, create new object
            unmanagedObject = new SubscriptionCodeEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If cached and depth is equal or deeper, return immediately
            if (currentDepth >= fromCache.minDepth) {
                return (SubscriptionCodeEntity) fromCache.object;
            }
            unmanagedObject = (SubscriptionCodeEntity) fromCache.object;
            fromCache.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        // Deep copy of name
        unmanagedObject.setName(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CountryDTO = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Only the linked class name "DescriptionDTO" or "null" is printed, never the linked
        // object's contents.
        stringBuilder.append(realmGet$name() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        // Combines path, table name and row index with the usual 17/31 scheme. The long row index
        // is folded by xor of its high and low halves, so row 5 adds 5, and (1L << 32) + 5 adds 4.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means only proxies of this class can be equal. The tests then
        // mirror hashCode: path, table name, then row index.
        if (o == null || getClass() != o.getClass()) return false;

        SubscriptionCodeEntityRealmProxy aCountryDTO = (SubscriptionCodeEntityRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aCountryDTO.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aCountryDTO.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aCountryDTO.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Holds the indices of the "code" and "name" columns, looked up in the "CountryDTO" schema
     * entry. super(2) matches the two columns.
     */
    static final class a_2 extends ColumnInfo {
        long codeIndex;
        long nameIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("CountryDTO");
            this.codeIndex = a("code", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.codeIndex = srcInfo.codeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    /**
     * This field and proxyState are assigned only in a(). They stay null until a() runs.
     */
    private a_2 columnInfo;
    private ProxyState<SubscriptionCodeEntity> proxyState;
}
