/*
 * Maps the AccountEntity model onto a Realm table named "MemberDTO" with five text columns, a
 * nullable boolean, a list of strings and a link to a "DescriptionDTO" row read as
 * LocalizedString. The a_2 column info resolves each column index by name, a() binds the proxy
 * state from BaseRealm's object context, and each accessor reads or writes the bound row at those
 * indexes. copyOrUpdate and copy store an unmanaged AccountEntity, copying scalars directly and
 * statusText through LocalizedStringRealmProxy. createDetachedCopy builds a plain object back from
 * a stored one, and both directions share an identity cache so one source object maps to one copy.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.account.AccountEntity;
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

public class AccountEntityRealmProxy extends AccountEntity
    implements RealmObjectProxy, AccountEntityRealmInterface {

    AccountEntityRealmProxy() {
        proxyState.i();
    }

    /**
     * Exposes the proxy state; setStatusText reads a linked value's row index through this same
     * method on that value's proxy.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public void a() {
        // Binds only once; a second call keeps the state taken from the first context.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context's column info must be an a_2 prepared for the "MemberDTO" table, or this
        // cast throws.
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$account() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.accountIndex);
    }

    @Override
    public void realmSet$account(String value) {
        // Pattern shared by the text setters: when proxyState.f() is true, nothing is written
        // unless proxyState.a() is true, and the write goes through row.a() with the row index and
        // a trailing true. Unlike the link setters, these never check proxyState.b() for the field
        // name.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // Null and non-null values take different row.a().a overloads, so null is written as
            // its own case rather than as a string.
            if (value == null) {
                row.a().a(columnInfo.accountIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.accountIndex, row.getIndex(), value, true);
            }
        } else {
            // The other branch first calls proxyState.c().a(), then writes on the row: i() for
            // null, setString otherwise.
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.accountIndex);
                return;
            }
            proxyState.d().setString(columnInfo.accountIndex, value);
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same steps as realmSet$account, for the name column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
                return;
            }
            proxyState.d().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String realmGet$nickname() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        // Same steps as realmSet$account, for the nickname column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.nicknameIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.nicknameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.nicknameIndex);
                return;
            }
            proxyState.d().setString(columnInfo.nicknameIndex, value);
        }
    }

    @Override
    public Boolean realmGet$multiAccount() {
        proxyState.c().a();
        // multiAccount is a boxed Boolean: when e(...) is true for the column the getter returns
        // null, so callers must not unbox it without a check.
        if (proxyState.d().e(columnInfo.multiAccountIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.multiAccountIndex);
    }

    @Override
    public void realmSet$multiAccount(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.multiAccountIndex, row.getIndex(), true);
            } else {
                // The Boolean goes to the row.a().a overload directly; only the null case takes
                // the separate call.
                row.a().a(columnInfo.multiAccountIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.multiAccountIndex);
                return;
            }
            proxyState.d().a(columnInfo.multiAccountIndex, value);
        }
    }

    @Override
    public RealmList<String> realmGet$productTypes() {
        proxyState.c().a();
        RealmList<String> dateList = productTypesList;
        // The RealmList is built once per proxy and kept in productTypesList, so later calls
        // return the same list object.
        if (dateList != null) return dateList;
        // The list wraps the OsList that the row returns for this column as a STRING_LIST,
        // together with the realm from proxyState.c().
        dateList = new RealmList<String>(String.class, proxyState.d().a(columnInfo.productTypesIndex, RealmFieldType.STRING_LIST), proxyState.c());
        productTypesList = dateList;
        return dateList;
    }

    @Override
    public void realmSet$productTypes(RealmList<String> value) {
        // When proxyState.f() is true, the write is skipped unless proxyState.a() is true and
        // "productTypes" is absent from proxyState.b(); a passing check then falls through to the
        // same path as the other branch, unlike the text setters.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("productTypes")) {
                return;
            }
        }

        proxyState.c().a();
        OsList targetList = proxyState.d().a(columnInfo.productTypesIndex, RealmFieldType.STRING_LIST);
        // c() is called on the target OsList before the null check, so a null value still runs it
        // and then adds no elements.
        targetList.c();

        if (value == null) {
            return;
        }
        // Elements are added in the source list's order; a null element goes through a(), any
        // other through a(s).
        for (String s : value) {
            if (s == null) {
                targetList.a();
            } else {
                targetList.a(s);
            }
        }
    }

    /**
     * created is stored and returned as plain text; nothing here parses it.
     */
    @Override
    public String realmGet$created() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.createdIndex);
    }

    @Override
    public void realmSet$created(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.createdIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.createdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.createdIndex);
                return;
            }
            proxyState.d().setString(columnInfo.createdIndex, value);
        }
    }

    @Override
    public String realmGet$status() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(String value) {
        // Same steps as realmSet$account, for the status column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.statusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.statusIndex);
                return;
            }
            proxyState.d().setString(columnInfo.statusIndex, value);
        }
    }

    @Override
    public LocalizedString realmGet$statusText() {
        proxyState.c().a();
        // An empty statusText link returns null; otherwise the target row index is turned into a
        // LocalizedString by the realm's a(...).
        if (proxyState.d().h(columnInfo.statusTextIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.statusTextIndex), false, Collections.<String>emptyList());
    }

    /**
     * This setter is named setStatusText rather than realmSet$statusText; copy and
     * createDetachedCopy call it by that name.
     */
    @Override
    public void setStatusText(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("statusText")) {
                return;
            }
            // An unmanaged LocalizedString is first passed to the realm's b(...) and the result
            // linked, because the link stores a row index read through the value's
            // RealmObjectProxy state; proxyState.c() must be a Realm here.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b((LocalizedString) value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.statusTextIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.statusTextIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.statusTextIndex);
                return;
            }
            // In this branch the value is cast straight to RealmObjectProxy to read its row index,
            // with no conversion first, so a value that is not a proxy makes the cast throw.
            proxyState.a((LocalizedString) value);
            proxyState.d().a(columnInfo.statusTextIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Built once during class initialisation; getSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * The table name is "MemberDTO", not the Java class name; buildSchemaInfo, toString and the
     * a_2 lookup use the same string, and a change must reach all of them.
     */
    public static String getClassName() {
        return "MemberDTO";
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 8 equals the number of fields added below; statusText links to the "DescriptionDTO"
        // table although its Java type is LocalizedString.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MemberDTO", 8, 0);
        builder.a("account", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("nickname", RealmFieldType.STRING, false, false, false);
        builder.a("multiAccount", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("productTypes", RealmFieldType.STRING_LIST, false);
        builder.a("created", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("statusText", RealmFieldType.OBJECT, "DescriptionDTO");
        return builder.a();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Stored field names in schema order; the list cannot be modified after this block.
     */
    private static final List<String> fieldNames;
    static {
        final List<String> names = new ArrayList<>(8);
        names.add("account");
        names.add("name");
        names.add("nickname");
        names.add("multiAccount");
        names.add("productTypes");
        names.add("created");
        names.add("status");
        names.add("statusText");
        fieldNames = Collections.unmodifiableList(names);
    }

    /**
     * Returns the object itself if it is already a proxy stored in a realm at the same path, the
     * cached copy if this pass already made one, and a new stored copy otherwise; a proxy whose
     * realm's d differs from this realm's d is refused with IllegalArgumentException.
     */
    public static AccountEntity copyOrUpdate(Realm realm, AccountEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AccountEntity) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static AccountEntity copy(Realm realm, AccountEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AccountEntity) cachedRealmObject;
        }

        final AccountEntity realmObject = realm.a(AccountEntity.class, false, Collections.<String>emptyList());
        // The new stored object enters the cache before statusText is copied, so a link back to
        // newObject resolves to this copy rather than a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Scalar fields are copied straight across; productTypes goes through
        // realmSet$productTypes, which iterates the source list element by element.
        realmObject.realmSet$account(newObject.realmGet$account());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$nickname(newObject.realmGet$nickname());
        realmObject.realmSet$multiAccount(newObject.realmGet$multiAccount());
        realmObject.realmSet$productTypes(newObject.realmGet$productTypes());
        realmObject.realmSet$created(newObject.realmGet$created());
        realmObject.realmSet$status(newObject.realmGet$status());

        final LocalizedString statusTextObj = newObject.realmGet$statusText();
        if (statusTextObj == null) {
            realmObject.setStatusText(null);
        } else {
            // A LocalizedString already copied in this pass is reused, so several links to one
            // source object end up at one stored row; otherwise
            // LocalizedStringRealmProxy.copyOrUpdate copies it with the same update flag and
            // cache.
            LocalizedString statusTextCopy = (LocalizedString)cache.get(statusTextObj);
            if (statusTextCopy != null) {
                realmObject.setStatusText(statusTextCopy);
            } else {
                realmObject.setStatusText(LocalizedStringRealmProxy.copyOrUpdate(realm, statusTextObj, update, cache));
            }
        }
        return realmObject;
    }

    /**
     * Builds a plain AccountEntity from a stored one; with maxDepth 0 the top-level fields are
     * copied, but statusText is requested at depth 1, past the limit, and ends up null.
     */
    public static AccountEntity createDetachedCopy(AccountEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Nothing to copy, or the maximum depth has been passed
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> fromCache = cache.get(realmObject);
        final AccountEntity unmanagedObject;
        if (fromCache == null) {
            // If not cached, create new object
            unmanagedObject = new AccountEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If cached and depth is equal or deeper, return immediately
            if (currentDepth >= fromCache.minDepth) {
                return (AccountEntity) fromCache.object;
            }
            // A copy first filled at a deeper level, for example depth 2 and now reached at depth
            // 0, is refilled from depth 0, so its link gets more levels before the limit.
            unmanagedObject = (AccountEntity) fromCache.object;
            fromCache.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$account(realmObject.realmGet$account());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$multiAccount(realmObject.realmGet$multiAccount());
        // The detached object gets a new RealmList of its own holding the same strings, rather
        // than the stored list returned by the getter.
        unmanagedObject.realmSet$productTypes(new RealmList<String>());
        unmanagedObject.realmGet$productTypes().addAll(realmObject.realmGet$productTypes());

        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());

        // Deep copy of statusText
        unmanagedObject.setStatusText(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$statusText(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An object that is no longer valid prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MemberDTO = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("account:");
        stringBuilder.append(realmGet$account() != null ? realmGet$account() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiAccount:");
        stringBuilder.append(realmGet$multiAccount() != null ? realmGet$multiAccount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTypes:");
        // The list prints only its size: three product types show as RealmList<String>[3].
        stringBuilder.append("RealmList<String>[").append(realmGet$productTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusText:");
        stringBuilder.append(realmGet$statusText() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        // Same three parts as equals, so equal proxies hash alike; a row index of 4294967297 folds
        // to 4294967297 ^ 1 = 4294967296, which casts to int 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this proxy class can be equal; a plain AccountEntity with the
        // same values never is.
        if (o == null || getClass() != o.getClass()) return false;

        AccountEntityRealmProxy aMemberDTO = (AccountEntityRealmProxy)o;

        // Equality is by storage place: same realm path, same table name and same row index, not
        // matching field values.
        String path = proxyState.c().getPath();
        String otherPath = aMemberDTO.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aMemberDTO.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aMemberDTO.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Column indexes of the "MemberDTO" table, one per stored field; both the constructor and the
     * copy method below must list every field.
     */
    static final class a_2 extends ColumnInfo {
        long accountIndex;
        long nameIndex;
        long nicknameIndex;
        long multiAccountIndex;
        long productTypesIndex;
        long createdIndex;
        long statusIndex;
        long statusTextIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 8 passed to super equals the number of lookups below.
            super(8);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MemberDTO");
            this.accountIndex = a("account", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.nicknameIndex = a("nickname", objectSchemaInfo);
            this.multiAccountIndex = a("multiAccount", objectSchemaInfo);
            this.productTypesIndex = a("productTypes", objectSchemaInfo);
            this.createdIndex = a("created", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
            this.statusTextIndex = a("statusText", objectSchemaInfo);
        }

        /**
         * Copies all eight indexes from another a_2; both arguments must be a_2 or the casts
         * throw.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.accountIndex = srcInfo.accountIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.nicknameIndex = srcInfo.nicknameIndex;
            dstInfo.multiAccountIndex = srcInfo.multiAccountIndex;
            dstInfo.productTypesIndex = srcInfo.productTypesIndex;
            dstInfo.createdIndex = srcInfo.createdIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.statusTextIndex = srcInfo.statusTextIndex;
        }
    }

    private a_2 columnInfo;
    private ProxyState<AccountEntity> proxyState;
    /**
     * Cache for realmGet$productTypes; null until the getter first builds the list.
     */
    private RealmList<String> productTypesList;
}
