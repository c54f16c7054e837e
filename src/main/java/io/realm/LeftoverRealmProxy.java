/*
 * Backs Leftover objects with a Realm row whose schema and column lookups both use the table name
 * "MemberBundleDTO". Its two link fields name "DescriptionDTO" as their target and are typed here
 * as LocalizedString. a() loads the column indices into h and the ProxyState into i from the
 * context in BaseRealm.c; after that, every getter and setter goes through i's row at an index
 * taken from h. Copying in starts at b, which has no lookup of an existing row, and the
 * depth-limited a copies a row back into a plain Leftover.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Leftover;
import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LeftoverRealmProxy extends Leftover
    implements RealmObjectProxy, LeftoverRealmInterface {

    // Column indices of the MemberBundleDTO table
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;

        /**
         * super(5) matches the five lookups below, which follow the same order as the field list
         * in g.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MemberBundleDTO");
            this.c = a("leftoverRounded", objectSchemaInfo);
            this.d = a("leftover", objectSchemaInfo);
            this.e = a("leftoverUnit", objectSchemaInfo);
            this.f = a("typeName", objectSchemaInfo);
            this.g = a("type", objectSchemaInfo);
        }

        /**
         * Copies all five indices. Both arguments must be a_2 instances, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.c = src_.c;
            dst_.d = src_.d;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
        }
    }

    /**
     * Built once at class load by F() and handed out by D(), so all callers share it.
     */
    private static final OsObjectSchemaInfo f = F();
    // Field names of MemberBundleDTO
    private static final List<String> g;

    static {
        List<String> fieldNames = new ArrayList<String>(5);
        fieldNames.add("leftoverRounded");
        fieldNames.add("leftover");
        fieldNames.add("leftoverUnit");
        fieldNames.add("typeName");
        fieldNames.add("type");
        g = Collections.unmodifiableList(fieldNames);
    }

    private a_2 h;
    private ProxyState<Leftover> i;

    LeftoverRealmProxy() {
        i.i();
    }

    /**
     * Runs once per instance: a second call returns at once because i is already set. The context
     * in BaseRealm.c must already be filled, since it supplies both h and the four values given to
     * i.
     */
    @Override
    public void a() {
        if (i != null) return;
        final BaseRealm.a_2 context = BaseRealm.c.get();
        h = (a_2) context.c();
        i = new ProxyState<Leftover>(this);
        i.a(context.e());
        i.b(context.f());
        i.a(context.b());
        i.a(context.d());
    }

    @Override
    public ProxyState<?> b() {
        return i;
    }

    /**
     * The link column is tested with h(column) first. A present link's row index from l(column) is
     * passed with LocalizedString.class to i.c().a(...), and its result is returned.
     */
    @Override
    public LocalizedString realmGet$leftoverRounded() {
        i.c().a();
        if (i.d().h(h.c)) {
            return null;
        }
        return i.c().a(LocalizedString.class, i.d().l(h.c), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$leftoverRounded(LocalizedString value) {
        // When i.f() is true, nothing is written unless i.a() is true and "leftoverRounded" is
        // absent from i.b(). An unmanaged value is first passed through realm.b(value), because
        // its row index is later read through a cast to RealmObjectProxy. Otherwise i.c().a() runs
        // and the row is written directly.
        if (i.f()) {
            if (!i.a() || i.b().contains("leftoverRounded")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) i.c();
                value = realm.b(value);
            }

            final Row row = i.d();
            if (value == null) {
                row.g(h.c);
            } else {
                // On both paths, i.a(value) runs before the linked row index is read and stored.
                i.a(value);
                row.a().a(h.c, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            i.c().a();
            if (value == null) {
                i.d().g(h.c);
            } else {
                i.a(value);
                i.d().a(h.c, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    @Override
    public Double realmGet$leftover() {
        i.c().a();
        // e(column) decides null before k(column) is read, so a null stored value returns null.
        if (i.d().e(h.d)) {
            return null;
        }
        return i.d().k(h.d);
    }

    @Override
    public void realmSet$leftover(Double value) {
        // Same two-path pattern as the link setters, without the field-list check. Null goes to
        // the valueless overload or to i(column).
        if (i.f()) {
            if (!i.a()) {
                return;
            }
            final Row row = i.d();
            if (value == null) {
                row.a().a(h.d, row.getIndex(), true);
            } else {
                row.a().a(h.d, row.getIndex(), value, true);
            }
        } else {
            i.c().a();
            if (value == null) {
                i.d().i(h.d);
            } else {
                i.d().a(h.d, value);
            }
        }
    }

    @Override
    public String realmGet$leftoverUnit() {
        i.c().a();
        return i.d().n(h.e);
    }

    @Override
    public void realmSet$leftoverUnit(String value) {
        if (i.f()) {
            if (!i.a()) {
                return;
            }
            final Row row = i.d();
            if (value == null) {
                row.a().a(h.e, row.getIndex(), true);
            } else {
                row.a().a(h.e, row.getIndex(), value, true);
            }
        } else {
            i.c().a();
            if (value == null) {
                i.d().i(h.e);
            } else {
                i.d().setString(h.e, value);
            }
        }
    }

    @Override
    public LocalizedString realmGet$typeName() {
        i.c().a();
        if (i.d().h(h.f)) {
            return null;
        }
        return i.c().a(LocalizedString.class, i.d().l(h.f), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$typeName(LocalizedString value) {
        if (i.f()) {
            // Same guard as leftoverRounded, checking "typeName" in i.b() instead.
            if (!i.a() || i.b().contains("typeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) i.c();
                value = realm.b(value);
            }

            final Row row = i.d();
            if (value == null) {
                row.g(h.f);
            } else {
                i.a(value);
                row.a().a(h.f, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            i.c().a();
            if (value == null) {
                i.d().g(h.f);
            } else {
                i.a(value);
                i.d().a(h.f, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    @Override
    public String realmGet$type() {
        i.c().a();
        return i.d().n(h.g);
    }

    @Override
    public void realmSet$type(String value) {
        if (i.f()) {
            if (!i.a()) {
                return;
            }
            final Row row = i.d();
            if (value == null) {
                row.a().a(h.g, row.getIndex(), true);
            } else {
                row.a().a(h.g, row.getIndex(), value, true);
            }
        } else {
            i.c().a();
            if (value == null) {
                i.d().i(h.g);
            } else {
                i.d().setString(h.g, value);
            }
        }
    }

    /**
     * The 5 matches the five properties added below. The link properties name "DescriptionDTO" as
     * their target instead of taking flags.
     */
    private static OsObjectSchemaInfo F() {
        final OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("MemberBundleDTO", 5, 0);
        builder.a("leftoverRounded", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("leftover", RealmFieldType.DOUBLE, false, false, false);
        builder.a("leftoverUnit", RealmFieldType.STRING, false, false, false);
        builder.a("typeName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("type", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo D() {
        return f;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String E() {
        return "MemberBundleDTO";
    }

    /**
     * A proxy whose Realm has a different otherRealm.d from realm.d raises
     * IllegalArgumentException. One in a Realm at the same path comes back as is, and a cached
     * copy is returned next. Everything else goes to the creating a, with update passed on only
     * for links.
     */
    public static Leftover b(Realm realm, Leftover object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.a_2 objectContext = BaseRealm.c.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Leftover) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    /**
     * A null source, or a currentDepth above maxDepth, yields null. A cached copy is returned
     * unchanged when currentDepth is not below cachedObject.a. Otherwise it is refilled here and
     * cachedObject.a is lowered to currentDepth. Example: with maxDepth 1 and a Leftover reached
     * at depth 1, its links are requested from LocalizedStringRealmProxy.a at depth 2.
     */
    public static Leftover a(Leftover realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.a_2<RealmModel> cachedObject = cache.get(realmObject);
        final Leftover unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Leftover();
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Leftover) cachedObject.b;
            } else {
                unmanagedObject = (Leftover) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Links are requested one level deeper and share the same cache.
        unmanagedObject.realmSet$leftoverRounded(LocalizedStringRealmProxy.a(realmObject.realmGet$leftoverRounded(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$leftover(realmObject.realmGet$leftover());
        unmanagedObject.realmSet$leftoverUnit(realmObject.realmGet$leftoverUnit());
        unmanagedObject.realmSet$typeName(LocalizedStringRealmProxy.a(realmObject.realmGet$typeName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Always creates a new row for newObject. The update flag is only passed on to
     * LocalizedStringRealmProxy.b for linked objects.
     */
    public static Leftover a(Realm realm, Leftover newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already in cache returns its earlier copy, which also ends a cycle back to
        // newObject.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Leftover) cachedRealmObject;
        }

        Leftover realmObject = realm.a(Leftover.class, false, Collections.<String>emptyList());
        // Cached before links are followed, so a link chain leading back to newObject returns this
        // object rather than another new one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        LocalizedString leftoverRoundedObj = newObject.realmGet$leftoverRounded();
        if (leftoverRoundedObj == null) {
            realmObject.realmSet$leftoverRounded(null);
        } else {
            // A linked LocalizedString already in cache is reused. Otherwise
            // LocalizedStringRealmProxy.b is called with the caller's update flag.
            LocalizedString cachedLeftoverRounded = (LocalizedString) cache.get(leftoverRoundedObj);
            if (cachedLeftoverRounded != null) {
                realmObject.realmSet$leftoverRounded(cachedLeftoverRounded);
            } else {
                realmObject.realmSet$leftoverRounded(LocalizedStringRealmProxy.b(realm, leftoverRoundedObj, update, cache));
            }
        }
        realmObject.realmSet$leftover(newObject.realmGet$leftover());
        realmObject.realmSet$leftoverUnit(newObject.realmGet$leftoverUnit());

        LocalizedString typeNameObj = newObject.realmGet$typeName();
        if (typeNameObj == null) {
            realmObject.realmSet$typeName(null);
        } else {
            LocalizedString cachedTypeName = (LocalizedString) cache.get(typeNameObj);
            if (cachedTypeName != null) {
                realmObject.realmSet$typeName(cachedTypeName);
            } else {
                realmObject.realmSet$typeName(LocalizedStringRealmProxy.b(realm, typeNameObj, update, cache));
            }
        }
        realmObject.realmSet$type(newObject.realmGet$type());
        return realmObject;
    }

    /**
     * Link fields print as "DescriptionDTO" or "null" instead of their contents, so printing never
     * walks into linked objects.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MemberBundleDTO = proxy[");
        stringBuilder.append("{leftoverRounded:");
        stringBuilder.append(realmGet$leftoverRounded() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftover:");
        stringBuilder.append(realmGet$leftover() != null ? realmGet$leftover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftoverUnit:");
        stringBuilder.append(realmGet$leftoverUnit() != null ? realmGet$leftoverUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and row index, the values equals compares. The 64-bit
     * index is folded by XOR of its high and low halves. For example, row 1 adds 1, and a row
     * index of 2^32 also adds 1, because 2^32 XOR 1 truncates to 1.
     */
    @Override
    public int hashCode() {
        String realmName = i.c().getPath();
        String tableName = i.d().a().e();
        long rowIndex = i.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another object of exactly this class at the same Realm path, table name and
     * row index. Stored values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (LeftoverRealmProxy.class != o.getClass()) return false;
        LeftoverRealmProxy aMemberBundle = (LeftoverRealmProxy)o;

        String path = this.i.c().getPath();
        String otherPath = aMemberBundle.i.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.i.d().a().e();
        String otherTableName = aMemberBundle.i.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return this.i.d().getIndex() == aMemberBundle.i.d().getIndex();
    }
}
