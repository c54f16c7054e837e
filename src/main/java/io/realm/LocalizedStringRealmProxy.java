/*
 * Binds the LocalizedString model to rows of the "DescriptionDTO" table. a_2 records a column
 * position for each of en, ru and kz. The realmGet$/realmSet$ overrides read and write those
 * columns of the row held by the ProxyState g. The static methods describe the schema and copy
 * objects in both directions. a() must run before any accessor, since it fills f and g from the
 * per-thread context BaseRealm.c; copies into a Realm go from b to a with one shared cache map,
 * and copies out are limited by depth.
 */
package io.realm;

import app.model.LocalizedString;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LocalizedStringRealmProxy extends LocalizedString
        implements RealmObjectProxy, LocalizedStringRealmInterface {

    /**
     * Holds one long per persisted column, each assigned in the constructor from a(name,
     * objectSchemaInfo) on the "DescriptionDTO" entry; the 3 passed to super equals the number of
     * columns assigned below.
     */
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DescriptionDTO");
            this.c = a("en", objectSchemaInfo);
            this.d = a("ru", objectSchemaInfo);
            this.e = a("kz", objectSchemaInfo);
        }

        /**
         * Copies all three column positions from src to dst; both must be a_2 instances or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
        }
    }

    // Names of the persisted fields
    private static final List<String> e;

    static {
        // Names are in the same en, ru, kz order used by a_2 and F(), and the list is wrapped
        // unmodifiable so the shared static value cannot be changed by callers.
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("en");
        fieldNames.add("ru");
        fieldNames.add("kz");
        e = Collections.unmodifiableList(fieldNames);
    }

    private a_2 f;
    private ProxyState<LocalizedString> g;

    LocalizedStringRealmProxy() {
        g.i();
    }

    /**
     * Sets up f and g from the thread's current BaseRealm.c context only once; the null check
     * turns repeat calls into no-ops, so the state from the first call is kept. context.c() must
     * hold an a_2 or the cast fails.
     */
    @Override
    public void a() {
        if (this.g != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        this.f = (a_2) realmContext.c();
        this.g = new ProxyState<LocalizedString>(this);
        g.a(realmContext.e());
        g.b(realmContext.f());
        g.a(realmContext.b());
        g.a(realmContext.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$en() {
        // Every getter first runs g.c().a() and then reads the row g.d() at the column position
        // stored in a_2, here f.c for en.
        g.c().a();
        return (java.lang.String) g.d().n(f.c);
    }

    @Override
    public void realmSet$en(String value) {
        // Two write paths: when g.f() is true the value goes to the row's table together with the
        // row index and a trailing true flag, and a false g.a() drops the write silently;
        // otherwise it goes through the row itself after g.c().a().
        if (g.f()) {
            if (!g.a()) {
                return;
            }
            // Object still under construction: write through the table directly.
            final Row row = this.g.d();
            // Null takes the overload without a value argument rather than being passed to the
            // string overload.
            if (value == null) {
                row.a().a(f.c, row.getIndex(), true);
            } else {
                row.a().a(f.c, row.getIndex(), value, true);
            }
        } else {
            g.c().a();
            // Null goes to i(f.c) and returns early, so only non-null values reach setString.
            if (value == null) {
                g.d().i(f.c);
                return;
            }
            g.d().setString(f.c, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$ru() {
        g.c().a();
        return (java.lang.String) g.d().n(f.d);
    }

    @Override
    public void realmSet$ru(String value) {
        // Same two paths as realmSet$en, aimed at the ru column position f.d.
        if (g.f()) {
            if (!g.a()) {
                return;
            }
            // Object still under construction: write through the table directly.
            final Row row = this.g.d();
            if (value == null) {
                row.a().a(f.d, row.getIndex(), true);
            } else {
                row.a().a(f.d, row.getIndex(), value, true);
            }
        } else {
            g.c().a();
            if (value == null) {
                g.d().i(f.d);
                return;
            }
            g.d().setString(f.d, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$kz() {
        g.c().a();
        return (java.lang.String) g.d().n(f.e);
    }

    @Override
    public void realmSet$kz(String value) {
        // Same two paths as realmSet$en, aimed at the kz column position f.e.
        if (g.f()) {
            if (!g.a()) {
                return;
            }
            // Object still under construction: write through the table directly.
            final Row row = this.g.d();
            if (value == null) {
                row.a().a(f.e, row.getIndex(), true);
            } else {
                row.a().a(f.e, row.getIndex(), value, true);
            }
        } else {
            g.c().a();
            if (value == null) {
                g.d().i(f.e);
                return;
            }
            g.d().setString(f.e, value);
        }
    }

    /**
     * Declares three STRING fields for "DescriptionDTO" in the same order as the names list e; the
     * 3 given to the builder equals the number of field calls that follow.
     */
    private static OsObjectSchemaInfo F() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DescriptionDTO", 3, 0);
        builder.a("en", RealmFieldType.STRING, false, false, false);
        builder.a("ru", RealmFieldType.STRING, false, false, false);
        builder.a("kz", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the schema that F() built once into d during class initialisation.
     */
    public static OsObjectSchemaInfo D() {
        return d;
    }

    public static String E() {
        return "DescriptionDTO";
    }

    /**
     * Each call builds a new a_2 whose column positions come from the given schemaInfo.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static final OsObjectSchemaInfo d = F();

    /**
     * Detached copy: returns null once currentDepth passes maxDepth or for null input. The cache
     * maps each source to its copy and the shallowest depth it was made at. Example: a source
     * cached at depth 2 and reached again at depth 1 reuses the same copy, records depth 1 and
     * refills it; reached again at depth 3 it comes back unchanged.
     */
    public static LocalizedString a(LocalizedString realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Deep copy of all unmanaged objects down the tree, or return
        // directly if object is null or at the deepest point
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // Check the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalizedString unmanagedObject;
        if (cachedObject == null) {
            // Not in cache. Create detached object and add reference
            // to cache.
            unmanagedObject = new LocalizedString();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // In the cache. Check if the cached object is better or
            // less deep than this one. A "better" cached object
            // has data populated beyond what we need now.
            if (currentDepth >= cachedObject.a) {
                return (LocalizedString) cachedObject.b;
            } else {
                // The cached object has less data populated than what
                // we need, so update it with the new data.
                unmanagedObject = (LocalizedString) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Populate unmanaged object with current and new data
        unmanagedObject.realmSet$en(realmObject.realmGet$en());
        unmanagedObject.realmSet$ru(realmObject.realmGet$ru());
        unmanagedObject.realmSet$kz(realmObject.realmGet$kz());

        return unmanagedObject;
    }

    /**
     * Returns the cached result when newObject was already copied with this map; otherwise it
     * makes a new object through realm.a and copies the three strings across through the setters.
     */
    public static LocalizedString a(Realm realm, LocalizedString newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (LocalizedString) realmObjectProxy;
        }

        LocalizedString realmObject = realm.a(LocalizedString.class, false, Collections.<String>emptyList());
        // Registering before the fields are copied means any later lookup of newObject in the same
        // map gets this object instead of a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$en(newObject.realmGet$en());
        realmObject.realmSet$ru(newObject.realmGet$ru());
        realmObject.realmSet$kz(newObject.realmGet$kz());
        return realmObject;
    }

    /**
     * Returns object itself when it is a proxy whose ProxyState c() is non-null and has the same
     * path as realm; throws IllegalArgumentException when that Realm's d differs from realm.d,
     * checked before the path. Any other case returns the cached copy or makes one through a.
     */
    public static LocalizedString b(Realm realm, LocalizedString object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Only a matching path short-circuits; a proxy from a Realm with a different path
                // but the same d goes on to be copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (LocalizedString) realmObjectProxy;
        }

        return a(realm, object, update, cache);
    }

    @Override
    public ProxyState<?> b() {
        return g;
    }

    @Override
    public String toString() {
        // Invalid objects are reported without reading any column. Example: en "Hi" with null ru
        // and kz gives "DescriptionDTO = proxy[{en:Hi},{ru:null},{kz:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DescriptionDTO = proxy[");
        {
            stringBuilder.append("{en:");
            stringBuilder.append(realmGet$en() != null ? realmGet$en() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{ru:");
            stringBuilder.append(realmGet$ru() != null ? realmGet$ru() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{kz:");
            stringBuilder.append(realmGet$kz() != null ? realmGet$kz() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm path, the tableName string and the row index, the same three parts
     * equals checks. It starts at 17 and multiplies by 31 per part, and a null part adds 0. The
     * long index is folded as (int)(rowIndex ^ (rowIndex >>> 32)), so index 5 contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = g.c().getPath();
        String tableName = g.d().a().e();
        long rowIndex = g.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality depends on location only: exact class, same path, same tableName string and same
     * row index; the en, ru and kz values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LocalizedStringRealmProxy.class != o.getClass()) return false;

        LocalizedStringRealmProxy aDescriptionDTO = (LocalizedStringRealmProxy)o;

        String path = g.c().getPath();
        String otherPath = aDescriptionDTO.g.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = g.d().a().e();
        String otherTableName = aDescriptionDTO.g.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (g.d().getIndex() != aDescriptionDTO.g.d().getIndex()) return false;

        return true;
    }
}
