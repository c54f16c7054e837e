/*
 * Backs a VolumeRounded with a database row: the getters and setters read and write the amount and
 * unitOfMeasure columns through proxyState, using the column indices in columnInfo. a() must run
 * before any accessor, because it fills both fields. The static methods describe the schema, copy
 * an unmanaged object into a realm (b, then a) and detach a managed one into plain objects down to
 * a depth limit. Both copy paths share a cache, so each source object is copied once.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.rate.VolumeRounded;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VolumeRoundedRealmProxy extends VolumeRounded
    implements RealmObjectProxy, VolumeRoundedRealmInterface {

    /**
     * Holds the column index of each of the two fields, looked up by name in the VolumeRounded
     * schema; super(2) matches that column count.
     */
    static final class a_2 extends ColumnInfo {
        long amountColumnIndex;
        long unitOfMeasureColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("VolumeRounded");
            this.amountColumnIndex = addColumnDetails("amount", objectSchemaInfo);
            this.unitOfMeasureColumnIndex = addColumnDetails("unitOfMeasure", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.amountColumnIndex = src.amountColumnIndex;
            dst.unitOfMeasureColumnIndex = src.unitOfMeasureColumnIndex;
        }
    }

    private a_2 columnInfo;
    private ProxyState<VolumeRounded> proxyState;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("amount");
        fieldNames.add("unitOfMeasure");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    VolumeRoundedRealmProxy() {
        proxyState.i();
    }

    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        // Column info and the four values handed to proxyState all come from the current object
        // context, and every accessor relies on them.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<VolumeRounded>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$amount() {
        proxyState.c().a();
        // A null column is reported as null rather than zero; otherwise the stored value comes
        // back as a long and is narrowed to int.
        if (proxyState.d().e(columnInfo.amountColumnIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.amountColumnIndex);
    }

    @Override
    public void realmSet$amount(Integer value) {
        // There are two write paths. When proxyState.f() is true, the value goes through the row's
        // table with the row index and a true flag, and nothing is written while proxyState.a() is
        // false. Otherwise proxyState.c().a() runs first and the row is written directly.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.amountColumnIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.amountColumnIndex, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.amountColumnIndex);
                return;
            }
            proxyState.d().b(columnInfo.amountColumnIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Description realmGet$unitOfMeasure() {
        proxyState.c().a();
        // An unset link reads as null; otherwise the link's row index is handed to the realm to
        // get a Description for that row.
        if (proxyState.d().h(columnInfo.unitOfMeasureColumnIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.unitOfMeasureColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$unitOfMeasure(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // When proxyState.b() lists unitOfMeasure, the link is left untouched on this path.
            if (proxyState.b().contains("unitOfMeasure")) {
                return;
            }
            // A Description not yet managed is first passed to the realm's b, and that result is
            // linked, since the column stores the target's row index.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                // Null clears the link; otherwise the target's row index, read through its own
                // proxy state, is stored in the column.
                row.g(columnInfo.unitOfMeasureColumnIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.unitOfMeasureColumnIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.unitOfMeasureColumnIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.unitOfMeasureColumnIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || VolumeRoundedRealmProxy.class != o.getClass()) {
            return false;
        }

        VolumeRoundedRealmProxy aVolumeRounded = (VolumeRoundedRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = aVolumeRounded.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.d().a().e();
        String otherTableName = aVolumeRounded.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.d().getIndex() != aVolumeRounded.proxyState.d().getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text, and none of its columns
        // is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VolumeRounded = proxy[");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasure:");
        // The linked object is shown only by its type name, so amount 5 with a link gives
        // VolumeRounded = proxy[{amount:5},{unitOfMeasure:Description}].
        stringBuilder.append(realmGet$unitOfMeasure() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    public static OsObjectSchemaInfo C() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Two persisted properties, matching the two addColumnDetails calls in a_2.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VolumeRounded", 2, 0);
        builder.a("amount", RealmFieldType.INTEGER, false, false, false);
        builder.a("unitOfMeasure", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * The table name, the same one that a_2 looks up and the schema builder uses.
     */
    public static String D() {
        return "VolumeRounded";
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static VolumeRounded b(Realm realm, VolumeRounded object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already held by a realm is not copied: one from a realm whose d differs
        // throws, and one from a realm with the same path is returned as it is.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // A source already copied in this operation returns its existing copy instead of a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VolumeRounded) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    public static VolumeRounded a(Realm realm, VolumeRounded newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VolumeRounded) cachedRealmObject;
        }
        // The copy is cached before its fields are set, so a link leading back to newObject during
        // the nested copy finds this copy rather than creating another.
        VolumeRounded realmObject = realm.a(VolumeRounded.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        VolumeRoundedRealmInterface realmObjectSource = (VolumeRoundedRealmInterface) newObject;
        VolumeRoundedRealmInterface realmObjectCopy = (VolumeRoundedRealmInterface) realmObject;
        realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());
        Description unitOfMeasureObj = realmObjectSource.realmGet$unitOfMeasure();
        if (unitOfMeasureObj == null) {
            realmObjectCopy.realmSet$unitOfMeasure(null);
        } else {
            // A linked Description that was already copied is reused; otherwise Y.b receives the
            // same realm, update flag and cache, and its result is linked.
            Description cacheunitOfMeasure = (Description) cache.get(unitOfMeasureObj);
            if (cacheunitOfMeasure != null) {
                realmObjectCopy.realmSet$unitOfMeasure(cacheunitOfMeasure);
            }
            else {
                realmObjectCopy.realmSet$unitOfMeasure(Y.b(realm, unitOfMeasureObj, update, cache));
            }
        }
        return realmObject;
    }

    public static VolumeRounded a(VolumeRounded realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts the links followed from the first object; past maxDepth, or for null input,
        // null is returned. With maxDepth 0, the copy keeps amount but gets a null unitOfMeasure,
        // since that link is asked for at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VolumeRounded unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VolumeRounded();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or shallower is returned as it is; one copied
            // deeper is refilled at the lower depth. For example, if it was recorded at depth 2
            // and is met again at depth 1, its entry becomes 1 and unitOfMeasure is copied at
            // depth 2 instead of 3.
            if (currentDepth >= cachedObject.a) {
                return (VolumeRounded) cachedObject.b;
            } else {
                unmanagedObject = (VolumeRounded) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        VolumeRoundedRealmInterface unmanagedCopy = (VolumeRoundedRealmInterface) unmanagedObject;
        VolumeRoundedRealmInterface realmSource = (VolumeRoundedRealmInterface) realmObject;
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());

        // Deep copy of unitOfMeasure
        unmanagedCopy.realmSet$unitOfMeasure(Y.a(realmSource.realmGet$unitOfMeasure(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }
}
