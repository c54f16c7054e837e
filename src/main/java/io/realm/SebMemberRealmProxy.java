/*
 * Maps the SebMember model onto one stored row: each realmGet$/realmSet$ override works on the Row
 * from proxyState.d() at a column index from SebMemberColumnInfo, which finds indexes by name. The
 * ten property names recur in createExpectedSchemaInfo, FIELD_NAMES, the column info and the
 * accessors, so changing a property touches all of them. Accessors, equals, hashCode and toString
 * dereference proxyState, so a() must have set it first. copy fills a new SebMember made through
 * the target Realm from a source, recursing into Description and MemberBundle links through a
 * shared cache; createDetachedCopy builds standalone copies down to a maximum depth.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.MemberBundle;
import com.solvarel.dmvno.model.dashboard.SebMember;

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

/**
 * Proxy class for {@link com.solvarel.dmvno.model.dashboard.SebMember} for use by the {@link Realm} runtime.
 */
@SuppressWarnings("all")
public class SebMemberRealmProxy extends SebMember
        implements RealmObjectProxy, SebMemberRealmInterface {

    /**
     * Built once when the class loads; this initializer runs before the static block below, which
     * works because createExpectedSchemaInfo does not read FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();
    /**
     * Property names in the same order the schema builder adds them, wrapped unmodifiable in the
     * static block so callers cannot change the list.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // Capacity 10 matches the ten names added below.
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("account");
        fieldNames.add("name");
        fieldNames.add("nickname");
        fieldNames.add("multiAccount");
        fieldNames.add("productTypes");
        fieldNames.add("created");
        fieldNames.add("status");
        fieldNames.add("statusText");
        fieldNames.add("url");
        fieldNames.add("bundles");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Null until a() runs; every accessor, equals and hashCode dereference it, and b() returns
     * null before then.
     */
    private ProxyState<SebMember> proxyState;
    /**
     * Column indexes for this type, taken from the shared context in a().
     */
    private SebMemberColumnInfo columnInfo;
    /**
     * This field and bundles below are list wrappers built on the first getter call and kept, so
     * later calls return the same RealmList instance.
     */
    private RealmList<String> productTypes;
    private RealmList<MemberBundle> bundles;

    SebMemberRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns the schema built at class load; every call gets the same object.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Describes the ten properties; SebMemberColumnInfo looks each column up by these exact names,
     * so a rename has to change both places.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The 10 equals the number of properties added below, and "SebMember" is the name
        // getSimpleClassName returns and the column info looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SebMember", 10, 0);
        builder.a("account", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("nickname", RealmFieldType.STRING, false, false, false);
        builder.a("multiAccount", RealmFieldType.BOOLEAN, false, false, false);
        // Scalar properties pass three flags, the string list passes one, and the two links and
        // the list below name their target class instead.
        builder.a("productTypes", RealmFieldType.STRING_LIST, false);
        builder.a("created", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("statusText", RealmFieldType.OBJECT, "Description");
        builder.a("url", RealmFieldType.OBJECT, "Description");
        builder.a("bundles", RealmFieldType.LIST, "MemberBundle");
        return builder.a();
    }

    /**
     * Returns the object itself when it is a proxy whose BaseRealm shares the target's path, a
     * cached copy when the cache already holds one, and otherwise the result of copy(); the update
     * flag is only forwarded.
     */
    public static SebMember copyOrUpdate(Realm realm, SebMember object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                // A proxy whose state yields no BaseRealm from c() falls through and is copied
                // like a plain object.
                if (realmObjectProxy.b().c() != null) {
                    BaseRealm realm$realm = realmObjectProxy.b().c();
                    // When the d fields of the two realms differ, IllegalArgumentException is
                    // thrown before any path check, so no copy starts.
                    if (realm$realm.d != realm.d) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    // A matching path returns the object as-is without copying; a different path
                    // falls through to the cache and copy.
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
            BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
            // The cache maps source objects to their copies, so a source met twice in one run
            // yields a single copy.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (SebMember) cachedRealmObject;
            } else {
                return copy(realm, object, update, cache);
            }
    }

    /**
     * Sets up columnInfo and proxyState from the shared context BaseRealm.c.get(); a second call
     * returns at once, so the state is created only once per proxy.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context must hold a SebMemberColumnInfo, otherwise this cast throws
        // ClassCastException.
        columnInfo = (SebMemberColumnInfo)context.c();
        // The state is built around this proxy, then handed four values from the context in this
        // order.
        proxyState = new ProxyState<SebMember>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Two proxies are equal when they share the path from c(), the string from the row's a().e(),
     * and the row index; getClass must match exactly, so a plain SebMember or another subclass
     * never equals a proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || SebMemberRealmProxy.class != o.getClass()) return false;

        SebMemberRealmProxy aSebMember = (SebMemberRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aSebMember.proxyState.c().getPath();
        // Null-safe: two null paths count as equal, while one null and one set path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aSebMember.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by getIndex() alone, after path and table name already match.
        if (proxyState.d().getIndex() != aSebMember.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * Hashes the same three values equals compares, so equal proxies hash alike. Example: null
     * path, null table and row index 5 give 17, then 527, then 16337, and finally 31 * 16337 + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its high and low halves; for an index below
        // 2^32 the high half is zero, so only the low 32 bits remain.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Like the other getters, calls a() on the BaseRealm from c() before reading; the string comes
     * from the row's n() at this column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$account() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.accountIndex);
    }

    /**
     * Wraps the row's c() result for the bundles column in a RealmList on the first call; later
     * calls return that cached wrapper.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<MemberBundle> realmGet$bundles() {
        proxyState.c().a();
        if (bundles != null) {
            return bundles;
        } else {
            OsList osList = proxyState.d().c(columnInfo.bundlesIndex);
            bundles = new RealmList<MemberBundle>(MemberBundle.class, osList, proxyState.c());
            return bundles;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.createdIndex);
    }

    /**
     * Returns null when the row's e() check on this column is true, otherwise the row's a() value
     * boxed as Boolean, which is why the interface type is Boolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$multiAccount() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.multiAccountIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.multiAccountIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.nicknameIndex);
    }

    /**
     * Same caching as bundles, but the list comes from the row's a() with
     * RealmFieldType.STRING_LIST and holds String elements.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$productTypes() {
        proxyState.c().a();
        if (productTypes != null) {
            return productTypes;
        } else {
            OsList osList = proxyState.d().a(columnInfo.productTypesIndex, RealmFieldType.STRING_LIST);
            productTypes = new RealmList<String>(String.class, osList, proxyState.c());
            return productTypes;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.statusIndex);
    }

    /**
     * Returns null when the row's h() check on this column is true; otherwise asks c() to build a
     * Description from the row's l() value, with false and an empty name list.
     */
    @Override
    @SuppressWarnings("cast")
    public Description realmGet$statusText() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.statusTextIndex)) {
            return null;
        }
        return (Description) proxyState.c().a(Description.class, proxyState.d().l(columnInfo.statusTextIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same steps as realmGet$statusText, for the url column.
     */
    @Override
    @SuppressWarnings("cast")
    public Description realmGet$url() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.urlIndex)) {
            return null;
        }
        return (Description) proxyState.c().a(Description.class, proxyState.d().l(columnInfo.urlIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two write paths chosen by proxyState.f(). When f() is true but proxyState.a() is false, the
     * value is dropped without error; otherwise the write goes through the row's a() with this
     * row's index and a trailing true. When f() is false, the else path below is taken.
     */
    @Override
    public void realmSet$account(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.accountIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.accountIndex, row.getIndex(), value, true);
            }
        } else {
            // This path calls c().a() first, like the getters; the f() path above does not.
            proxyState.c().a();
            // Null goes to i() and returns early, so setString only ever receives a non-null
            // string.
            if (value == null) {
                proxyState.d().i(columnInfo.accountIndex);
                return;
            }
            proxyState.d().setString(columnInfo.accountIndex, value);
        }
    }

    /**
     * Replaces the bundles links with value. On the f() path the call is skipped when
     * proxyState.a() is false or "bundles" is in proxyState.b(). A value list failing its a()
     * check is rebuilt, swapping each element that RealmObject.isManaged rejects for realm.b(item)
     * while keeping nulls and managed elements. Both paths then rewrite the stored list.
     */
    @Override
    public void realmSet$bundles(RealmList<MemberBundle> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("bundles")) {
                return;
            }
            // The caller's list is left untouched; a new RealmList takes its place for the rest of
            // this method.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<MemberBundle> original = value;
                value = new RealmList<MemberBundle>();
                for (MemberBundle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Reached from both paths, since the f() block has no else, so c().a() runs here in either
        // case.
        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.bundlesIndex);
        // When the sizes match, each position i is overwritten with d(i, ...); for example three
        // stored links and three new ones give three in-place writes. Any other size, or a null
        // value, goes through c() and then b(...) per element.
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MemberBundle linkedObject = value.get(i);
                // Each element passes proxyState.a() before its row index is read, and it must be
                // a RealmObjectProxy for the cast.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            // A null value stops after c() with nothing added.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MemberBundle linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    /**
     * Same two-path pattern as realmSet$account, for the created column.
     */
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

    /**
     * Same pattern as realmSet$account, but booleanValue() is called only after the null check, so
     * a null Boolean never throws NullPointerException.
     */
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
                row.a().a(columnInfo.multiAccountIndex, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.multiAccountIndex);
                return;
            }
            proxyState.d().a(columnInfo.multiAccountIndex, value.booleanValue());
        }
    }

    /**
     * Same two-path pattern as realmSet$account, for the name column.
     */
    @Override
    public void realmSet$name(String value) {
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

    /**
     * Same two-path pattern as realmSet$account, for the nickname column.
     */
    @Override
    public void realmSet$nickname(String value) {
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

    /**
     * Rebuilds the string list from value. The f() path returns early when proxyState.a() is false
     * or "productTypes" is in proxyState.b(); otherwise both paths run the code below. Unlike
     * bundles there is no same-size shortcut: c() always runs first, then each item goes to a().
     */
    @Override
    public void realmSet$productTypes(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("productTypes")) {
                return;
            }
        }
        proxyState.c().a();
        OsList osList = proxyState.d().a(columnInfo.productTypesIndex, RealmFieldType.STRING_LIST);
        // Runs before the null check, so a null value still reaches c() and then adds nothing.
        osList.c();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null elements use the no-argument a(), so no null is passed as a String.
            if (item == null) {
                osList.a();
            } else {
                osList.a((String) item);
            }
        }
    }

    /**
     * Same two-path pattern as realmSet$account, for the status column.
     */
    @Override
    public void realmSet$status(String value) {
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

    /**
     * On the f() path the call is skipped when proxyState.a() is false or "statusText" is in
     * proxyState.b(). A Description that RealmObject.isManaged rejects is replaced by
     * realm.b(value). Null goes to the row's g(); otherwise the linked object passes
     * proxyState.a() and its row index is written with a trailing true.
     */
    @Override
    public void realmSet$statusText(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("statusText")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.statusTextIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.statusTextIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            // On this path value is used as given, so it must already be a RealmObjectProxy for
            // the cast below.
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.statusTextIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.statusTextIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Same logic as realmSet$statusText, for the url column.
     */
    @Override
    public void realmSet$url(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("url")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.urlIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.urlIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.urlIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.urlIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails; otherwise lists each property as
     * {name:value} inside "SebMember = proxy[...]", showing lists only by size and links only as
     * "Description" or "null". Example: two product types and no bundles print
     * {productTypes:RealmList<String>[2]} and {bundles:RealmList<MemberBundle>[0]}.
     */
    @Override
    public String toString() {
        // Checked before any getter is called on the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SebMember = proxy[");
        stringBuilder.append("{account:");
        // Each non-null string getter runs twice, once for the test and once for the append.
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
        stringBuilder.append(realmGet$statusText() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundles:");
        stringBuilder.append("RealmList<MemberBundle>[").append(realmGet$bundles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out proxyState, which is null if a() has not run yet.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Builds fresh column indexes for the given schema; each call returns a new object.
     */
    public static SebMemberColumnInfo createColumnInfo(OsSchemaInfo os_schema_info) {
        return new SebMemberColumnInfo(os_schema_info);
    }

    /**
     * Creates a new SebMember through realm.a(...) and copies every property from newObject into
     * it; if newObject was already copied, the cached copy is returned instead.
     */
    public static SebMember copy(Realm realm, SebMember newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SebMember) cachedRealmObject;
        }

        SebMember realmObject = realm.a(SebMember.class, false, Collections.<String>emptyList());
        // Registered before any field is copied, so if a nested link leads back to newObject, the
        // cache lookups here and in copyOrUpdate return this copy instead of starting another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        SebMember realmObjectSource = newObject;
        SebMember realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$account(realmObjectSource.realmGet$account());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$nickname(realmObjectSource.realmGet$nickname());
        realmObjectCopy.realmSet$multiAccount(realmObjectSource.realmGet$multiAccount());
        // Passes the source's list; realmSet$productTypes walks it element by element into the
        // copy's stored list.
        realmObjectCopy.realmSet$productTypes(realmObjectSource.realmGet$productTypes());
        realmObjectCopy.realmSet$created(realmObjectSource.realmGet$created());
        realmObjectCopy.realmSet$status(realmObjectSource.realmGet$status());

        // Each link is set to null, to an already cached copy, or to the result of
        // DescriptionRealmProxy.copyOrUpdate with the same cache and update flag.
        Description statusTextObj = realmObjectSource.realmGet$statusText();
        if (statusTextObj == null) {
            realmObjectCopy.realmSet$statusText(null);
        } else {
            Description cachestatusText = (Description) cache.get(statusTextObj);
            if (cachestatusText != null) {
                realmObjectCopy.realmSet$statusText(cachestatusText);
            } else {
                realmObjectCopy.realmSet$statusText(DescriptionRealmProxy.copyOrUpdate(realm, statusTextObj, update, cache));
            }
        }

        // Same three cases for url.
        Description urlObj = realmObjectSource.realmGet$url();
        if (urlObj == null) {
            realmObjectCopy.realmSet$url(null);
        } else {
            Description cacheurl = (Description) cache.get(urlObj);
            if (cacheurl != null) {
                realmObjectCopy.realmSet$url(cacheurl);
            } else {
                realmObjectCopy.realmSet$url(DescriptionRealmProxy.copyOrUpdate(realm, urlObj, update, cache));
            }
        }

        // A null source list leaves the copy's bundles as they are; otherwise the copy's list is
        // cleared and refilled in source order, each item taken from the cache or from
        // MemberBundleRealmProxy2.copyOrUpdate.
        RealmList<MemberBundle> bundlesList = realmObjectSource.realmGet$bundles();
        if (bundlesList != null) {
            RealmList<MemberBundle> bundlesRealmList = realmObjectCopy.realmGet$bundles();
            bundlesRealmList.clear();
            for (int i = 0; i < bundlesList.size(); i++) {
                MemberBundle bundlesItem = bundlesList.get(i);
                MemberBundle cachebundles = (MemberBundle) cache.get(bundlesItem);
                if (cachebundles != null) {
                    bundlesRealmList.add(cachebundles);
                } else {
                    bundlesRealmList.add(MemberBundleRealmProxy2.copyOrUpdate(realm, bundlesItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Builds a standalone SebMember from realmObject, following links only down to maxDepth. For
     * each source object the cache keeps a CacheData whose b is the copy and whose a is the depth
     * it was filled at.
     */
    public static SebMember createDetachedCopy(SebMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Input that is null or deeper than maxDepth yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SebMember unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SebMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower is reused untouched; one filled
            // deeper is refilled from here because it followed fewer levels. Example: with
            // maxDepth 2, an object first met at depth 2 has null bundles, and meeting it again at
            // depth 0 refills it and expands bundles.
            if (currentDepth >= cachedObject.a) {
                return (SebMember) cachedObject.b;
            }
            unmanagedObject = (SebMember) cachedObject.b;
            // Records the shallower depth so that later, deeper visits reuse this copy.
            cachedObject.a = currentDepth;
        }
        SebMember unmanagedSource = realmObject;
        SebMember unmanagedCopy = unmanagedObject;

        unmanagedCopy.realmSet$account(unmanagedSource.realmGet$account());
        unmanagedCopy.realmSet$name(unmanagedSource.realmGet$name());
        unmanagedCopy.realmSet$nickname(unmanagedSource.realmGet$nickname());
        unmanagedCopy.realmSet$multiAccount(unmanagedSource.realmGet$multiAccount());

        // A new RealmList receives addAll of the source strings, so the copy does not hold the
        // source's list object.
        unmanagedCopy.realmSet$productTypes(new RealmList<String>());
        unmanagedCopy.realmGet$productTypes().addAll(unmanagedSource.realmGet$productTypes());

        unmanagedCopy.realmSet$created(unmanagedSource.realmGet$created());
        unmanagedCopy.realmSet$status(unmanagedSource.realmGet$status());

        // Links go one level deeper; DescriptionRealmProxy.createDetachedCopy receives
        // currentDepth + 1 and the same cache.
        unmanagedCopy.realmSet$statusText(DescriptionRealmProxy.createDetachedCopy(unmanagedSource.realmGet$statusText(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$url(DescriptionRealmProxy.createDetachedCopy(unmanagedSource.realmGet$url(), currentDepth + 1, maxDepth, cache));

        // At the depth limit bundles is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$bundles(null);
        } else {
            RealmList<MemberBundle> managedbundlesList = unmanagedSource.realmGet$bundles();
            RealmList<MemberBundle> unmanagedbundlesList = new RealmList<MemberBundle>();
            // The list is attached before it is filled; each item is detached at nextDepth, and
            // null results are added as they come.
            unmanagedCopy.realmSet$bundles(unmanagedbundlesList);
            int nextDepth = currentDepth + 1;
            int size = managedbundlesList.size();
            for (int i = 0; i < size; i++) {
                MemberBundle item = MemberBundleRealmProxy2.createDetachedCopy(managedbundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbundlesList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Same name that the schema builder and SebMemberColumnInfo use for this type.
     */
    public static String getSimpleClassName() {
        return "SebMember";
    }

    /**
     * Holds one column index per property, resolved by name in the constructor; the accessors read
     * these fields on every row access.
     */
    static final class SebMemberColumnInfo extends ColumnInfo {
        long accountIndex;
        long nameIndex;
        long nicknameIndex;
        long multiAccountIndex;
        long productTypesIndex;
        long createdIndex;
        long statusIndex;
        long statusTextIndex;
        long urlIndex;
        long bundlesIndex;

        /**
         * super(10) matches the ten index fields; each a(name, schema) call resolves one property
         * name to its column.
         */
        SebMemberColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(10);
            // The object schema is fetched under "SebMember", the name createExpectedSchemaInfo
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("SebMember");
            this.accountIndex = a("account", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.nicknameIndex = a("nickname", objectSchemaInfo);
            this.multiAccountIndex = a("multiAccount", objectSchemaInfo);
            this.productTypesIndex = a("productTypes", objectSchemaInfo);
            this.createdIndex = a("created", objectSchemaInfo);
            this.statusIndex = a("status", objectSchemaInfo);
            this.statusTextIndex = a("statusText", objectSchemaInfo);
            this.urlIndex = a("url", objectSchemaInfo);
            this.bundlesIndex = a("bundles", objectSchemaInfo);
        }

        /**
         * Copies all ten indexes from src to dst; both must be SebMemberColumnInfo or the casts
         * throw ClassCastException, and a new index field must be added here too or dst keeps its
         * old value.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final SebMemberColumnInfo src_ = (SebMemberColumnInfo) src;
            final SebMemberColumnInfo dst_ = (SebMemberColumnInfo) dst;
            dst_.accountIndex = src_.accountIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.nicknameIndex = src_.nicknameIndex;
            dst_.multiAccountIndex = src_.multiAccountIndex;
            dst_.productTypesIndex = src_.productTypesIndex;
            dst_.createdIndex = src_.createdIndex;
            dst_.statusIndex = src_.statusIndex;
            dst_.statusTextIndex = src_.statusTextIndex;
            dst_.urlIndex = src_.urlIndex;
            dst_.bundlesIndex = src_.bundlesIndex;
        }
    }
}
