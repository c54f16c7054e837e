/*
 * A Realm proxy that stores a SettingsData object as a row with three string columns: id, title
 * and description. SettingsDataColumnInfo looks up each column's index by name in the
 * "SettingsData" schema. The getters and setters read and write the bound row through proxyState
 * and columnInfo, so a() must bind the proxy before any accessor runs. Static helpers copy an
 * object into a realm (b, which falls back to a) or copy a managed object out to a plain
 * SettingsData with a depth limit. equals and hashCode identify an object by realm path, table
 * name and row index.
 */
package io.realm;

import com.solvarel.dmvno.model.settings.SettingsData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SettingsDataRealmProxy extends  SettingsData
        implements RealmObjectProxy,  SettingsDataRealmInterface {

    /**
     * Holds the column indexes for this class; super(3) matches its three columns.
     */
    static final class SettingsDataColumnInfo extends ColumnInfo {
        long idIndex;
        long titleIndex;
        long descriptionIndex;

        SettingsDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            // All three lookups use the same schema, so the table name here must match D() and the
            // name given to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SettingsData");
            this.idIndex = a("id", objectSchemaInfo);
            this.titleIndex = a("title", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingsDataColumnInfo src = (SettingsDataColumnInfo) rawSrc;
            final SettingsDataColumnInfo dst = (SettingsDataColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.descriptionIndex = src.descriptionIndex;
        }
    }

    private SettingsDataColumnInfo columnInfo;
    private ProxyState<SettingsData> proxyState;
    /**
     * Lists the field names in the same order as the columns are added in
     * createExpectedObjectSchemaInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("id");
        fieldNames.add("title");
        fieldNames.add("description");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SettingsDataRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void a() {
        // Binding happens only once, so a later call keeps the realm, row and column info from the
        // first context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context's column info is cast to this class's type, so it must have been built for
        // SettingsData.
        this.columnInfo = (SettingsDataColumnInfo) context.c();
        this.proxyState = new ProxyState<SettingsData>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.c().a();
        // The value is cast to String because the expected schema declares id as a STRING column;
        // an empty cell comes back as null.
        return (java.lang.String) proxyState.d().n(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The setter has two write paths, chosen by proxyState.f(); on the first path nothing is
        // written unless proxyState.a() holds.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            // Null takes its own call on both paths, because setString is only used for non-null
            // values.
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            // This path addresses the cell through the row's table, using the column index and the
            // row index.
            row.a().a(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            // This path writes straight to the row, after the same call on the realm that each
            // getter makes first.
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.idIndex);
                return;
            }
            proxyState.d().setString(columnInfo.idIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$title() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Mirrors realmSet$id step for step, but uses the title column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.titleIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.titleIndex);
                return;
            }
            proxyState.d().setString(columnInfo.titleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        // Mirrors realmSet$id step for step, but uses the description column.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.descriptionIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.descriptionIndex);
                return;
            }
            proxyState.d().setString(columnInfo.descriptionIndex, value);
        }
    }

    public static OsObjectSchemaInfo C() {
        // Returns the one schema built during static initialisation; every caller gets the same
        // instance.
        return expectedObjectSchemaInfo;
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Builds a new column info each time it is called, looking up the indexes again from the given
     * schema.
     */
    public static SettingsDataColumnInfo a(OsSchemaInfo schemaInfo) {
        return new SettingsDataColumnInfo(schemaInfo);
    }

    public static String D() {
        return "SettingsData";
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object prints a fixed placeholder and never reads its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // An object with id "7", no title and description "x" prints as SettingsData =
        // proxy[{id:7},{title:null},{description:x}].
        StringBuilder stringBuilder = new StringBuilder("SettingsData = proxy[");
        {
            stringBuilder.append("{id:");
            // Each getter is called twice when its value is not null, once for the check and once
            // for the append.
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{description:");
            stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines path, table name and row index in the usual 17/31 pattern, so equal
        // objects as defined by equals get equal hashes.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves; for example,
        // row 5 adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact class, so an instance of any other class, subclasses included, is
        // never equal.
        if (SettingsDataRealmProxy.class != o.getClass()) return false;

        SettingsDataRealmProxy aSettingsData = (SettingsDataRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = aSettingsData.proxyState.c().getPath();
        // A null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aSettingsData.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Both objects must also point at the same row index, in addition to the same realm path
        // and table.
        if (proxyState.d().getIndex() != aSettingsData.proxyState.d().getIndex()) return false;

        return true;
    }

    // Returns the object itself when it already belongs to this realm, otherwise a cached or new
    // managed copy.
    public static SettingsData b(Realm realm, SettingsData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy that is already bound to a realm takes this branch; a plain SettingsData
        // goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
            // Copying from a realm whose d field differs from this realm's is refused with an
            // exception.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // An object from the same realm path is returned unchanged, and no copy is made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache is keyed by the source object, so one source copied twice in the same
        // operation yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SettingsData) cachedRealmObject;
        } else {
            return a(realm, object, update, cache);
        }
    }

    public static SettingsData a(Realm realm, SettingsData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SettingsData) cachedRealmObject;
        } else {
            SettingsData realmObject = realm.a(SettingsData.class, false, Collections.<String>emptyList());
            // The new object is put in the cache before its fields are copied, so meeting the same
            // source again returns this copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            SettingsData realmObjectSource = newObject;
            SettingsData realmObjectCopy = realmObject;

            // Each field is copied through the new object's setters, so the values reach its row
            // by the write paths above.
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
            return realmObject;
        }
    }

    public static SettingsData a(SettingsData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit or for null input, the result is null; for example, currentDepth 2
        // with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SettingsData unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SettingsData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a smaller depth is returned as it is. A shallower
            // visit, for example depth 1 against a cached depth 3, refills that copy and lowers
            // its recorded depth to 1.
            if (currentDepth >= cachedObject.a) {
                return (SettingsData) cachedObject.b;
            }
            unmanagedObject = (SettingsData) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        SettingsData unmanagedCopy = unmanagedObject;
        SettingsData realmSource = realmObject;

        // The plain copy is filled through its setters with values read from the source's getters.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 3 matches the three properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SettingsData", 3, 0);
        // The three STRING properties are added in the same order as FIELD_NAMES.
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }
}
