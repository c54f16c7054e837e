/*
 * Maps the MemberBundle model onto a stored row: each getter and setter reads or writes one column
 * through proxyState, using column indexes held by the nested a_2 class. The a_2 class resolves
 * the five indexes once from the "MemberBundle" object schema by property name. a() fills
 * columnInfo and proxyState from the context returned by BaseRealm.c.get(), and every accessor
 * depends on it having run first. The static helpers copy a MemberBundle into a Realm
 * (copyOrUpdate, then copy) or build an unmanaged detached copy, each passing an identity cache
 * down through its Description links. createExpectedSchemaInfo, FIELD_NAMES and a_2 all name the
 * same five properties in the same order.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.MemberBundle;

import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Proxy identity comes from the file path, the table name and the row index rather than from field
 * values, as equals and hashCode show.
 */
public class MemberBundleRealmProxy extends MemberBundle
        implements RealmObjectProxy, MemberBundleRealmInterface {

    /**
     * Holds one column index per MemberBundle property; super(5) matches the five properties, and
     * the copy override lets one instance take its indexes from another.
     */
    static final class a_2 extends ColumnInfo {
        long leftoverRoundedIndex;
        long leftoverIndex;
        long leftoverUnitIndex;
        long typeNameIndex;
        long typeIndex;

        /**
         * The property name strings here must stay in step with createExpectedSchemaInfo and
         * FIELD_NAMES, since each index is looked up by that exact name.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MemberBundle");
            this.leftoverRoundedIndex = this.a("leftoverRounded", objectSchemaInfo);
            this.leftoverIndex = this.a("leftover", objectSchemaInfo);
            this.leftoverUnitIndex = this.a("leftoverUnit", objectSchemaInfo);
            this.typeNameIndex = this.a("typeName", objectSchemaInfo);
            this.typeIndex = this.a("type", objectSchemaInfo);
        }

        /**
         * Copies all five indexes field by field; both arguments are cast to a_2, so any other
         * ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MemberBundleRealmProxy.a_2 src = (MemberBundleRealmProxy.a_2) rawSrc;
            final MemberBundleRealmProxy.a_2 dst = (MemberBundleRealmProxy.a_2) rawDst;
            dst.leftoverRoundedIndex = src.leftoverRoundedIndex;
            dst.leftoverIndex = src.leftoverIndex;
            dst.leftoverUnitIndex = src.leftoverUnitIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.typeIndex = src.typeIndex;
        }
    }

    /**
     * Both fields stay null until a() runs, and every accessor dereferences them without a null
     * check.
     */
    private MemberBundleRealmProxy.a_2 columnInfo;
    private ProxyState<MemberBundle> proxyState;
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();
    /**
     * Built once in the static block in schema order and wrapped unmodifiable, so callers cannot
     * add or remove names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("leftoverRounded");
        fieldNames.add("leftover");
        fieldNames.add("leftoverUnit");
        fieldNames.add("typeName");
        fieldNames.add("type");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    MemberBundleRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once when proxyState is already set, so repeated calls keep the first context.
     * Otherwise it casts the context's column info to a_2, so that context must hold this class's
     * column info, then copies four values from the context into the new ProxyState.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        columnInfo = (MemberBundleRealmProxy.a_2) context.c();
        proxyState = new ProxyState<MemberBundle>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * When the row check on leftoverIndex is true the getter returns null instead of reading a
     * double, so callers must handle a missing leftover.
     */
    @Override
    public Double realmGet$leftover() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.leftoverIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.leftoverIndex);
    }

    /**
     * The setters take one of two paths, chosen by proxyState.f(). On the first, a false
     * proxyState.a() makes the call return silently with nothing written; otherwise the value goes
     * through the row's table with the row index and a trailing true. On the second,
     * proxyState.c().a() runs before the row is written directly. On either path null goes through
     * a separate call rather than being stored as a value. The string setters below follow the
     * same pattern.
     */
    @Override
    public void realmSet$leftover(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.leftoverIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.leftoverIndex, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.leftoverIndex);
            } else {
                proxyState.d().a(columnInfo.leftoverIndex, value.doubleValue());
            }
        }
    }

    /**
     * Unlike realmGet$leftover there is no separate null check; whatever the row returns for the
     * column is passed through.
     */
    @Override
    public String realmGet$leftoverUnit() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.leftoverUnitIndex);
    }

    /**
     * Same two-path pattern as realmSet$leftover, with setString used on the direct path.
     */
    @Override
    public void realmSet$leftoverUnit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.leftoverUnitIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.leftoverUnitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.leftoverUnitIndex);
            } else {
                proxyState.d().setString(columnInfo.leftoverUnitIndex, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    /**
     * Same pattern for the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.typeIndex);
            } else {
                proxyState.d().setString(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * Link getter: returns null when the row check on the link column is true; otherwise it asks
     * the Realm for a Description built from the value the row holds for that column.
     */
    @Override
    public Description realmGet$leftoverRounded() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.leftoverRoundedIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.leftoverRoundedIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the first path two more guards apply: the setter returns without writing when
     * "leftoverRounded" is among the names from proxyState.b(), and an unmanaged Description is
     * replaced by the result of the Realm's b(). The stored value is the linked object's own row
     * index, read through its proxy state. On the direct path the value is cast to
     * RealmObjectProxy without conversion, so the caller must pass a managed Description there.
     */
    @Override
    public void realmSet$leftoverRounded(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("leftoverRounded")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.leftoverRoundedIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.leftoverRoundedIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.leftoverRoundedIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.leftoverRoundedIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    @Override
    public Description realmGet$typeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.typeNameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.typeNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$leftoverRounded for the typeName column, including the name check against
     * "typeName".
     */
    @Override
    public void realmSet$typeName(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("typeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.typeNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.typeNameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.typeNameIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.typeNameIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    /**
     * Two proxies are equal only when path, table name and row index all match; field values are
     * never compared, so two rows holding identical data in one table are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class is required, so a MemberBundle that is not a MemberBundleRealmProxy is
        // never equal to one.
        if (o == null || o.getClass() != MemberBundleRealmProxy.class) {
            return false;
        }
        MemberBundleRealmProxy other = (MemberBundleRealmProxy) o;
        String path = proxyState.c().getPath();
        String otherPath = other.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.d().a().e();
        String otherTableName = other.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.d().getIndex() == other.proxyState.d().getIndex();
    }

    /**
     * Built from the same three parts as equals, so equal proxies hash alike; a null path or table
     * name adds 0, and the long index is folded to an int by XOR of its high and low halves, e.g.
     * index 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String path = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long index = proxyState.d().getIndex();
        int result = 17;
        result = 31 * result + (path != null ? path.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * An invalid object prints a fixed text. Otherwise each property appears in schema order, and
     * the two links show only "Description" or "null", so linked objects are not expanded. For
     * example, leftover 1.5, leftoverUnit "GB" and everything else null gives "MemberBundle =
     * proxy[{leftoverRounded:null},{leftover:1.5},{leftoverUnit:GB},{typeName:null},{type:null}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MemberBundle = proxy[");
        stringBuilder.append("{leftoverRounded:");
        stringBuilder.append(realmGet$leftoverRounded() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftover:");
        stringBuilder.append(realmGet$leftover() != null ? (Object) realmGet$leftover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftoverUnit:");
        stringBuilder.append(realmGet$leftoverUnit() != null ? realmGet$leftoverUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getSimpleClassName() {
        return "MemberBundle";
    }

    /**
     * Each call builds a new a_2 from the given schema, resolving all five indexes again.
     */
    public static MemberBundleRealmProxy.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MemberBundleRealmProxy.a_2(schemaInfo);
    }

    // Returns the object itself when it already belongs to the same Realm file, otherwise a managed
    // copy.
    public static MemberBundle copyOrUpdate(Realm realm, MemberBundle object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source that is already a proxy with a non-null realm is checked first. A realm whose d
        // differs from the target's is refused with IllegalArgumentException, and one with the
        // same path is returned as it is, with no copy.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A source already copied in this pass comes back from the cache, so one unmanaged object
        // reached twice maps to a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MemberBundle) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The managed object is created and put in the cache before any field is copied, so a later
     * lookup of newObject in the same cache, including one made during the link copies below, gets
     * this object.
     */
    public static MemberBundle copy(Realm realm, MemberBundle newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MemberBundle) cachedRealmObject;
        }
        MemberBundle realmObject = realm.a(MemberBundle.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Each link becomes null when the source link is null. Otherwise the managed copy is
        // reused from the cache, or, failing that, Y.b is called with the same realm, update flag
        // and cache.
        Description leftoverRoundedObj = newObject.realmGet$leftoverRounded();
        if (leftoverRoundedObj == null) {
            realmObject.realmSet$leftoverRounded(null);
        } else {
            Description cachedLeftoverRounded = (Description) cache.get(leftoverRoundedObj);
            if (cachedLeftoverRounded != null) {
                realmObject.realmSet$leftoverRounded(cachedLeftoverRounded);
            } else {
                realmObject.realmSet$leftoverRounded(Y.b(realm, leftoverRoundedObj, update, cache));
            }
        }
        // Scalar values are copied straight across through the setters, so a null leftover or a
        // null string stays null.
        realmObject.realmSet$leftover(newObject.realmGet$leftover());
        realmObject.realmSet$leftoverUnit(newObject.realmGet$leftoverUnit());

        Description typeNameObj = newObject.realmGet$typeName();
        if (typeNameObj == null) {
            realmObject.realmSet$typeName(null);
        } else {
            Description cachedTypeName = (Description) cache.get(typeNameObj);
            if (cachedTypeName != null) {
                realmObject.realmSet$typeName(cachedTypeName);
            } else {
                realmObject.realmSet$typeName(Y.b(realm, typeNameObj, update, cache));
            }
        }
        realmObject.realmSet$type(newObject.realmGet$type());
        return realmObject;
    }

    // Builds an unmanaged copy, following links down to maxDepth.
    public static MemberBundle createDetachedCopy(MemberBundle realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null source; for example, currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MemberBundle unmanagedObject;
        // On a first visit a new unmanaged object is cached with currentDepth. On a later visit it
        // is compared with the entry's a, which this method resets to the visiting depth: a visit
        // at the same or a greater depth reuses the earlier copy unchanged, while a shallower one
        // refills the same object. For example, an object first reached at depth 2 and then at
        // depth 1 is refilled, with its links now passed depth 2.
        if (cachedObject == null) {
            unmanagedObject = new MemberBundle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MemberBundle) cachedObject.b;
            }
            unmanagedObject = (MemberBundle) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Description leftoverRounded = realmObject.realmGet$leftoverRounded();
        // Both links are passed one level deeper, so the depth bound limits how far linked objects
        // are followed.
        int nextDepth = currentDepth + 1;
        unmanagedObject.realmSet$leftoverRounded(Y.a(leftoverRounded, nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$leftover(realmObject.realmGet$leftover());
        unmanagedObject.realmSet$leftoverUnit(realmObject.realmGet$leftoverUnit());
        unmanagedObject.realmSet$typeName(Y.a(realmObject.realmGet$typeName(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Declares the expected MemberBundle schema: two links to "Description", one double and two
     * strings, in the same order and with the same names as a_2 and FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MemberBundle", 5, 0);
        builder.a("leftoverRounded", RealmFieldType.OBJECT, "Description");
        builder.a("leftover", RealmFieldType.DOUBLE, false, false, false);
        builder.a("leftoverUnit", RealmFieldType.STRING, false, false, false);
        builder.a("typeName", RealmFieldType.OBJECT, "Description");
        builder.a("type", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }
}
