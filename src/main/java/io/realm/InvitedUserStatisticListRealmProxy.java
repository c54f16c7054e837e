/*
 * Maps InvitedUserStatisticList onto a Realm table with a string unit, a nullable double
 * bundleVolume and a bundleName link to Description. The nested a_2 holds the three column
 * indexes, which a() takes from the context object along with the realm and row, and each accessor
 * then works on that row. b copies an item into a Realm, returning it unchanged when it already
 * lives at the same path and otherwise building a new object through the three-argument a. The
 * depth-taking a builds unmanaged copies down to a depth limit.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.promo.InvitedUserStatisticList;

import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InvitedUserStatisticListRealmProxy extends InvitedUserStatisticList
        implements RealmObjectProxy, InvitedUserStatisticListRealmInterface {

    /**
     * Column indexes per field: c is unit, d is bundleVolume and e is bundleName, each looked up
     * by name in the InvitedUserStatisticList schema, so they must match the names E registers.
     */
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InvitedUserStatisticList");
            this.c = addColumnDetails("unit", objectSchemaInfo);
            this.d = addColumnDetails("bundleVolume", objectSchemaInfo);
            this.e = addColumnDetails("bundleName", objectSchemaInfo);
        }

        /**
         * Copies every index from rawSrc to rawDst; a new column needs a line here too.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
        }
    }

    /**
     * c and d stay null until a() runs, and every accessor dereferences both.
     */
    private a_2 c;
    private ProxyState<InvitedUserStatisticList> d;
    /**
     * a is built by E during class initialization, before the static block below fills b with the
     * three field names.
     */
    private static final OsObjectSchemaInfo a = E();
    private static final List<String> b;
    static {
        List<String> fieldNames = new ArrayList<String>(3);
        fieldNames.add("unit");
        fieldNames.add("bundleVolume");
        fieldNames.add("bundleName");
        b = Collections.unmodifiableList(fieldNames);
    }

    InvitedUserStatisticListRealmProxy() {
        d.i();
    }

    /**
     * A non-null d means set-up is done; otherwise the column info, realm, row, default-value flag
     * and excluded fields are all taken from the context object returned by BaseRealm.c.get().
     */
    @Override
    public void a() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.c = (a_2) context.c();
        this.d = new ProxyState<InvitedUserStatisticList>(this);
        d.setRealm$realm(context.e());
        d.setRow$realm(context.f());
        d.setAcceptDefaultValue$realm(context.b());
        d.setExcludeFields$realm(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$unit() {
        d.c().a();
        return (java.lang.String) d.d().n(c.c);
    }

    /**
     * When d.f() is true the write happens only if d.a() holds, and goes through row.a() with the
     * row index and a trailing true; otherwise the row is written directly after d.c().a(), with
     * null sent to i.
     */
    public void realmSet$unit(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.a().a(c.c, row.getIndex(), true);
            } else {
                row.a().setString(c.c, row.getIndex(), value, true);
            }
            return;
        }

        d.c().a();
        if (value == null) {
            d.d().i(c.c);
        } else {
            d.d().setString(c.c, value);
        }
    }

    /**
     * null is returned when d.d().e(c.d) is true, before k reads the cell; the Double return type
     * is what allows a missing volume.
     */
    @SuppressWarnings("cast")
    public Double realmGet$bundleVolume() {
        d.c().a();
        if (d.d().e(c.d)) {
            return null;
        }
        return (java.lang.Double) d.d().k(c.d);
    }

    public void realmSet$bundleVolume(Double value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.a().a(c.d, row.getIndex(), true);
            } else {
                row.a().setDouble(c.d, row.getIndex(), value, true);
            }
            return;
        }

        d.c().a();
        if (value == null) {
            d.d().i(c.d);
        } else {
            d.d().setDouble(c.d, value);
        }
    }

    /**
     * Returns null when h reports nothing in column e; otherwise loads the Description whose row
     * key l reads from that column.
     */
    @SuppressWarnings("cast")
    public Description realmGet$bundleName() {
        d.c().a();
        if (d.d().h(c.e)) {
            return null;
        }
        return (Description) d.c().get(Description.class,
                d.d().l(c.e), false, Collections.<String>emptyList());
    }

    /**
     * Under d.f(), nothing is written if d.a() is false or bundleName is in d.b(). An unmanaged
     * Description is first replaced by what the Realm's b returns, so that the proxy cast supplies
     * a row index. checkValidObject runs before any non-null link is written, in both branches.
     */
    public void realmSet$bundleName(Description value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            if (!d.b().contains("bundleName")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) d.c()).b(value);
                }
                final Row row = d.d();
                RealmObjectProxy proxy = (RealmObjectProxy) value;
                if (value == null) {
                    row.g(c.e);
                } else {
                    d.checkValidObject(value);
                    row.a()
                            .a(
                                    c.e,
                                    row.getIndex(),
                                    proxy.b().d().getIndex(),
                                    true);
                }
            }
            return;
        }

        d.c().a();
        if (value == null) {
            d.d().g(c.e);
        } else {
            d.checkValidObject(value);
            RealmObjectProxy target = (RealmObjectProxy) value;
            d.d().a(c.e,
                    target.b().d().getIndex());
        }
    }

    /**
     * Describes the expected schema: unit as STRING, bundleVolume as DOUBLE and bundleName as an
     * OBJECT link to Description, which is three properties as passed to the builder.
     */
    private static OsObjectSchemaInfo E() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InvitedUserStatisticList", 3, 0);
        builder.addPersistedProperty("unit", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bundleVolume", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("bundleName", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    public static OsObjectSchemaInfo C() {
        return a;
    }

    /**
     * Column indexes are read from the given schema afresh on every call.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String D() {
        return "InvitedUserStatisticList";
    }

    /**
     * An object whose proxy already has a realm is rejected when that realm's d differs, and
     * returned as it is when the paths match. Otherwise the cache is checked and a builds a new
     * object; no existing row is searched, so update reaches only Y.b for the link.
     */
    public static InvitedUserStatisticList b(Realm realm, InvitedUserStatisticList object, boolean update, Map<xb, RealmObjectProxy> cache) {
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
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
                ? (InvitedUserStatisticList) cachedRealmObject
                : a(realm, object, update, cache);
    }

    /**
     * Creates a managed object without a key value and caches it under the source before following
     * bundleName, so a path back to this source reuses it rather than copying again.
     */
    public static InvitedUserStatisticList a(Realm realm, InvitedUserStatisticList newObject, boolean update, Map<xb, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvitedUserStatisticList) cachedRealmObject;
        } else {
            InvitedUserStatisticList realmObject = realm.createObjectInternal(InvitedUserStatisticList.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            InvitedUserStatisticList realmObjectSource = newObject;
            InvitedUserStatisticList realmObjectCopy = realmObject;

            realmObjectCopy.realmSet$unit(realmObjectSource.realmGet$unit());
            realmObjectCopy.realmSet$bundleVolume(realmObjectSource.realmGet$bundleVolume());

            Description bundleNameObj = realmObjectSource.realmGet$bundleName();
            if (bundleNameObj == null) {
                realmObjectCopy.realmSet$bundleName(null);
            } else {
                // A Description already copied in this pass is linked directly; otherwise Y.b gets
                // it with the same update flag and cache.
                Description cachebundleName = (Description) cache.get(bundleNameObj);
                if (cachebundleName != null) {
                    realmObjectCopy.realmSet$bundleName(cachebundleName);
                } else {
                    realmObjectCopy.realmSet$bundleName(Y.b(realm, bundleNameObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. Example: with maxDepth
     * 0, unit and bundleVolume are copied at depth 0 and Y.a is asked for bundleName at depth 1.
     */
    public static InvitedUserStatisticList a(InvitedUserStatisticList realmObject, int currentDepth, int maxDepth, Map<xb, RealmObjectProxy.CacheData<xb>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<xb> cachedObject = cache.get(realmObject);
        InvitedUserStatisticList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InvitedUserStatisticList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<xb>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (InvitedUserStatisticList) cachedObject.b;
            }
            // Example: cached at depth 2 and now met at depth 0, the depth is lowered to 0 and Y.a
            // then receives 1 instead of 3.
            unmanagedObject = (InvitedUserStatisticList) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        InvitedUserStatisticList unmanagedCopy = unmanagedObject;
        InvitedUserStatisticList realmSource = realmObject;
        InvitedUserStatisticList realmCopy = unmanagedObject;

        realmCopy.realmSet$unit(realmSource.realmGet$unit());
        realmCopy.realmSet$bundleVolume(realmSource.realmGet$bundleVolume());

        // Deep copy of bundleName
        realmCopy.realmSet$bundleName(Y.a(realmSource.realmGet$bundleName(), currentDepth + 1, maxDepth, cache));
        return unmanagedCopy;
    }

    @Override
    public ProxyState<?> b() {
        return d;
    }

    /**
     * Returns "Invalid object" without reading columns when the proxy is not valid; a missing
     * value prints as "null" and the link prints only the word Description.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvitedUserStatisticList = proxy[");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundleVolume:");
        stringBuilder.append(realmGet$bundleVolume() != null ? realmGet$bundleVolume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundleName:");
        stringBuilder.append(realmGet$bundleName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the three values equals compares, starting at 17. Example: a null path and table name
     * with row index 5 gives 17 * 31 * 31 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = d.c().getPath();
        String tableName = d.d().a().e();
        long rowIndex = d.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another InvitedUserStatisticListRealmProxy with the same realm path, the same
     * string from d.d().a().e() and the same row index; a null on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || InvitedUserStatisticListRealmProxy.class != o.getClass()) return false;

        InvitedUserStatisticListRealmProxy aInvitedUserStatisticList = (InvitedUserStatisticListRealmProxy)o;

        String path = d.c().getPath();
        String otherPath = aInvitedUserStatisticList.d.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().a().e();
        String otherTableName = aInvitedUserStatisticList.d.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.d().getIndex() != aInvitedUserStatisticList.d.d().getIndex())
            return false;

        return true;
    }

}
