/*
 * Backs Result objects with rows of a table named "Result", reading and writing each of five
 * fields at column indices held in the nested a_2. createSchemaInfo declares those five columns
 * once per class load, and a_2 looks up their indices by the same names in a live schema. An
 * instance takes its proxy state, realm, row and column info from the context in BaseRealm.c when
 * a() runs. Static b copies an unmanaged Result into a realm, either overwriting the row with the
 * same id or creating a new one through the four-argument a methods. The depth-limited a copies a
 * managed Result back out into plain Result objects.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.golden_number.Result;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ResultRealmProxy extends Result
    implements RealmObjectProxy, ResultRealmInterface {

    /**
     * Holds one column index per Result field, found by name; the count of five passed to super
     * must match the five addColumnDetails calls.
     */
    static final class a_2 extends ColumnInfo {
        long idColumnIndex;
        long numberColumnIndex;
        long displayNumberColumnIndex;
        long priceColumnIndex;
        long categoryNameColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Result");
            this.idColumnIndex = addColumnDetails("id", objectSchemaInfo);
            this.numberColumnIndex = addColumnDetails("number", objectSchemaInfo);
            this.displayNumberColumnIndex = addColumnDetails("displayNumber", objectSchemaInfo);
            this.priceColumnIndex = addColumnDetails("price", objectSchemaInfo);
            this.categoryNameColumnIndex = addColumnDetails("categoryName", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to a_2, so any other ColumnInfo subclass makes this throw
         * ClassCastException; all five indices are copied from src to dst.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.numberColumnIndex = src.numberColumnIndex;
            dst.displayNumberColumnIndex = src.displayNumberColumnIndex;
            dst.priceColumnIndex = src.priceColumnIndex;
            dst.categoryNameColumnIndex = src.categoryNameColumnIndex;
        }
    }

    private a_2 columnInfo;
    private ProxyState<Result> proxyState;
    /**
     * Field names in the same order as the schema and a_2 columns, wrapped so that callers cannot
     * add or remove entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("id");
        fieldNames.add("number");
        fieldNames.add("displayNumber");
        fieldNames.add("price");
        fieldNames.add("categoryName");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ResultRealmProxy() {
        proxyState.i();
    }

    /**
     * Fills proxyState and columnInfo from the context in BaseRealm.c; the null check makes later
     * calls keep the first realm and row. Every accessor dereferences both fields, so this must
     * run before any of them.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Result>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.c().a();
        // Getters read the row from proxyState.d() at the index resolved in a_2, so a wrong index
        // reads another field's column.
        return (java.lang.String) proxyState.d().n(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // When f() is false the method throws after proxyState.c().a(), so id can only be set on
        // the path that returns early.
        if (proxyState.f()) {
            // Primary key values are ignored while the object is under construction.
            return;
        }
        proxyState.c().a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$number() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.numberColumnIndex);
    }

    @Override
    public void realmSet$number(String value) {
        // When proxyState.f() is true, setters write to the table from row.a() at this row's index
        // with a trailing true, and do nothing if proxyState.a() is false; otherwise they call
        // proxyState.c().a() and write through the row itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // A null value uses the table call that takes no value argument instead of the string
            // overload.
            if (value == null) {
                row.a().a(columnInfo.numberColumnIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.numberColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            // Null goes to i() and returns early, so setString is never handed null.
            if (value == null) {
                proxyState.d().i(columnInfo.numberColumnIndex);
                return;
            }
            proxyState.d().setString(columnInfo.numberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayNumber() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.displayNumberColumnIndex);
    }

    @Override
    public void realmSet$displayNumber(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.displayNumberColumnIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.displayNumberColumnIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.displayNumberColumnIndex);
                return;
            }
            proxyState.d().setString(columnInfo.displayNumberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$price() {
        proxyState.c().a();
        // A column that e() reports as null yields null, so the Integer is never unboxed to 0 for
        // an empty cell.
        if (proxyState.d().e(columnInfo.priceColumnIndex)) {
            return null;
        }
        // The stored long is narrowed to int; a price written by realmSet$price as 250 reads back
        // as 250.
        return (int) proxyState.d().b(columnInfo.priceColumnIndex);
    }

    @Override
    public void realmSet$price(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.priceColumnIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.priceColumnIndex, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.priceColumnIndex);
                return;
            }
            proxyState.d().b(columnInfo.priceColumnIndex, value.intValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Description realmGet$categoryName() {
        proxyState.c().a();
        // A link that h() reports as null gives null; otherwise l() yields the linked row index,
        // from which the realm builds a Description.
        if (proxyState.d().h(columnInfo.categoryNameColumnIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.categoryNameColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$categoryName(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // If "categoryName" is in proxyState.b(), the link is left as it is.
            if (proxyState.b().contains("categoryName")) {
                return;
            }
            // Linking needs a row index from a proxy, so a Description that RealmObject.isManaged
            // reports as unmanaged is replaced by what the realm's b() returns for it.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.categoryNameColumnIndex);
            } else {
                // proxyState.a(value) runs before the link is written, on both paths.
                proxyState.a(value);
                row.a().a(columnInfo.categoryNameColumnIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.categoryNameColumnIndex);
            } else {
                // On this path value is cast to RealmObjectProxy with no conversion, so it must
                // already be a managed Description or the cast throws.
                proxyState.a(value);
                proxyState.d().a(columnInfo.categoryNameColumnIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison means a plain Result never equals a proxy, in either
        // direction.
        if (o == null || ResultRealmProxy.class != o.getClass()) {
            return false;
        }

        ResultRealmProxy aResult = (ResultRealmProxy) o;

        // Equality needs the same realm path, table name and row index, so two proxy instances for
        // one row compare equal.
        String path = proxyState.c().getPath();
        String otherPath = aResult.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        String tableName = proxyState.d().a().e();
        String otherTableName = aResult.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.d().getIndex() != aResult.proxyState.d().getIndex()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        // Combines the same three parts as equals with the 17 and 31 scheme; the row index folds
        // its high 32 bits into its low ones, so index 5 contributes 5 and index 2^32 contributes
        // 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first, so no getter runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Result = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(realmGet$number() != null ? realmGet$number() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayNumber:");
        stringBuilder.append(realmGet$displayNumber() != null ? realmGet$displayNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price() != null ? realmGet$price() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryName:");
        // Only whether the link is set is printed, as the word "Description", not the linked
        // object's fields.
        stringBuilder.append(realmGet$categoryName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns the schema that createSchemaInfo built once when the class was loaded.
     */
    public static OsObjectSchemaInfo C() {
        return schemaInfo;
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Names and types here must match a_2, FIELD_NAMES and the accessors; id is the column
        // that b uses as the primary key.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Result", 5, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("number", RealmFieldType.STRING, false, false, false);
        builder.a("displayNumber", RealmFieldType.STRING, false, false, false);
        builder.a("price", RealmFieldType.INTEGER, false, false, false);
        builder.a("categoryName", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    /**
     * Must equal the table name used in a_2 and createSchemaInfo.
     */
    public static String D() {
        return "Result";
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static Result b(Realm realm, Result object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                // Objects whose realm has a different d from this realm are rejected; one in a
                // realm with the same path is returned unchanged, because it is already stored
                // there.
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
        // A source already copied during this call returns its earlier copy, so shared references
        // map to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Result) cachedRealmObject;
        }
        Result realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(Result.class);
            long pkColumnIndex = ((a_2) realm.f().a(Result.class)).idColumnIndex;
            String value = ((ResultRealmInterface) object).realmGet$id();
            long rowIndex;
            // A null id is looked up with the one-argument table call instead of a string match.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row holds this id, so the call falls back to creating one.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set with this row and column info before the proxy is built,
                    // and finally runs context.a() even if construction throws.
                    context.a(realm, table.f(rowIndex), realm.f().a(Result.class), false, Collections.<String> emptyList());
                    realmObject = new ResultRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        // With update true and the id found, the existing row is overwritten through the
        // four-argument a with a target; with update false or no matching row, a new object is
        // created.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    public static Result a(Realm realm, Result newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Result) cachedRealmObject;
        }
        // The new object is made with the source's id and cached before any field is copied, so a
        // reference that leads back to this source returns it instead of recursing.
        Result realmObject = realm.a(Result.class, ((ResultRealmInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ResultRealmInterface realmObjectSource = (ResultRealmInterface) newObject;
        ResultRealmInterface realmObjectCopy = (ResultRealmInterface) realmObject;
        realmObjectCopy.realmSet$number(realmObjectSource.realmGet$number());
        realmObjectCopy.realmSet$displayNumber(realmObjectSource.realmGet$displayNumber());
        realmObjectCopy.realmSet$price(realmObjectSource.realmGet$price());
        Description categoryNameObj = realmObjectSource.realmGet$categoryName();
        if (categoryNameObj == null) {
            realmObjectCopy.realmSet$categoryName(null);
        } else {
            // A Description already copied in this call is reused; otherwise it goes to Y.b with
            // the same update flag.
            Description cachecategoryName = (Description) cache.get(categoryNameObj);
            if (cachecategoryName != null) {
                realmObjectCopy.realmSet$categoryName(cachecategoryName);
            }
            else {
                realmObjectCopy.realmSet$categoryName(Y.b(realm, categoryNameObj, update, cache));
            }
        }
        return realmObject;
    }

    public static Result a(Result realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for null input or once currentDepth passes maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Result unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Result();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cache entry records the depth at which the object was copied. Reached again at
            // that depth or deeper, the cached copy is returned as it is. Reached at a shallower
            // depth, for example 1 after 3, it is refilled and its depth lowered, so its links get
            // more levels before maxDepth.
            if (currentDepth >= cachedObject.a) {
                return (Result) cachedObject.b;
            } else {
                unmanagedObject = (Result) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        ResultRealmInterface unmanagedCopy = (ResultRealmInterface) unmanagedObject;
        ResultRealmInterface realmSource = (ResultRealmInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$number(realmSource.realmGet$number());
        unmanagedCopy.realmSet$displayNumber(realmSource.realmGet$displayNumber());
        unmanagedCopy.realmSet$price(realmSource.realmGet$price());

        // Deep copy of categoryName
        unmanagedCopy.realmSet$categoryName(Y.a(realmSource.realmGet$categoryName(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id, which already matched, on an existing object; the related
     * Description goes to Y.b with update forced to true.
     */
    static Result a(Realm realm, Result realmObject, Result newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ResultRealmInterface realmObjectTarget = (ResultRealmInterface) realmObject;
        ResultRealmInterface realmObjectSource = (ResultRealmInterface) newObject;
        realmObjectTarget.realmSet$number(realmObjectSource.realmGet$number());
        realmObjectTarget.realmSet$displayNumber(realmObjectSource.realmGet$displayNumber());
        realmObjectTarget.realmSet$price(realmObjectSource.realmGet$price());
        Description categoryNameObj = realmObjectSource.realmGet$categoryName();
        if (categoryNameObj == null) {
            realmObjectTarget.realmSet$categoryName(null);
        } else {
            Description cachecategoryName = (Description) cache.get(categoryNameObj);
            if (cachecategoryName != null) {
                realmObjectTarget.realmSet$categoryName(cachecategoryName);
            }
            else {
                realmObjectTarget.realmSet$categoryName(Y.b(realm, categoryNameObj, true, cache));
            }
        }
        return realmObject;
    }
}
