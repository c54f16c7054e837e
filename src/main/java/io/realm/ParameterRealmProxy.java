/*
 * Backs the Parameter model with a database row: each realmGet$ and realmSet$ method reads or
 * writes one of nine columns through proxyState, using column indices that ParameterColumnInfo
 * looks up once from the "Parameter" schema. a() fills proxyState and columnInfo from the context
 * in BaseRealm.c, and every accessor dereferences both, so binding has to come first. Static
 * helpers describe the expected schema, copy a Parameter into a realm together with its three
 * Description links, and copy a managed Parameter back out to plain objects up to a depth limit.
 * equals and hashCode identify an object by realm path, table name and row index, not by field
 * values.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.roaming.Parameter;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ParameterRealmProxy extends  Parameter
        implements RealmObjectProxy, ParameterRealmInterface {

    /**
     * Holds the column index of each of the nine fields so that accessors never look a column up
     * by name per call; the indices are filled either by the constructor or by copying from
     * another instance.
     */
    static final class ParameterColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long descriptionIndex;
        long iconUrlIndex;
        long amountIndex;
        long amountNameIndex;
        long unitIndex;
        long isUnlimitedIndex;
        long iconBitmapIndex;

        ParameterColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed to super is the count of index fields declared here; adding a field
            // means changing this count, the lookups below, FIELD_NAMES and the schema builder
            // together.
            super(9);
            // Each index is resolved by field name inside the "Parameter" entry of schemaInfo, so
            // every name here must match the name given to the schema builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Parameter");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
            this.iconUrlIndex = a("iconUrl", objectSchemaInfo);
            this.amountIndex = a("amount", objectSchemaInfo);
            this.amountNameIndex = a("amountName", objectSchemaInfo);
            this.unitIndex = a("unit", objectSchemaInfo);
            this.isUnlimitedIndex = a("isUnlimited", objectSchemaInfo);
            this.iconBitmapIndex = a("iconBitmap", objectSchemaInfo);
        }

        /**
         * Copies all nine indices from rawSrc to rawDst; both casts throw ClassCastException
         * unless the two arguments are ParameterColumnInfo instances.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParameterColumnInfo src = (ParameterColumnInfo) rawSrc;
            final ParameterColumnInfo dst = (ParameterColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.iconUrlIndex = src.iconUrlIndex;
            dst.amountIndex = src.amountIndex;
            dst.amountNameIndex = src.amountNameIndex;
            dst.unitIndex = src.unitIndex;
            dst.isUnlimitedIndex = src.isUnlimitedIndex;
            dst.iconBitmapIndex = src.iconBitmapIndex;
        }
    }

    /**
     * Both fields stay null until a() runs, and every getter, setter, equals and hashCode
     * dereferences them.
     */
    private ParameterColumnInfo columnInfo;
    private ProxyState<Parameter> proxyState;
    /**
     * Lists the nine persisted field names in the same order as createExpectedObjectSchemaInfo
     * declares them; the unmodifiable wrapper makes any add or remove on the list throw.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(9);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("iconUrl");
        fieldNames.add("amount");
        fieldNames.add("amountName");
        fieldNames.add("unit");
        fieldNames.add("isUnlimited");
        fieldNames.add("iconBitmap");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ParameterRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void a() {
        // A second call returns here, so the first binding is kept even if the current context has
        // since changed.
        if (this.proxyState != null) {
            return;
        }
        // The context's c() result is cast to ParameterColumnInfo, so the context must have been
        // prepared for the Parameter table or this cast fails.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (ParameterColumnInfo) context.c();
        this.proxyState = new ProxyState<Parameter>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // Every getter calls proxyState.c().a() before touching the row; String columns are then
        // read with n and cast.
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.idIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Description realmGet$name() {
        proxyState.c().a();
        // When h reports true for the link column the getter returns null without building
        // anything; otherwise the row value from l is passed with Description.class to the realm's
        // a to produce the Description.
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public Description realmGet$description() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.descriptionIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconUrl() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.iconUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$amount() {
        proxyState.c().a();
        // A true e check for the column yields null; only otherwise is k read and returned as a
        // boxed Double.
        if (proxyState.d().e(columnInfo.amountIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.d().k(columnInfo.amountIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Description realmGet$amountName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.amountNameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.amountNameIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unit() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.unitIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isUnlimited() {
        proxyState.c().a();
        // Same pattern as amount: a true e check gives null, else the value from a is returned as
        // a Boolean.
        if (proxyState.d().e(columnInfo.isUnlimitedIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.d().a(columnInfo.isUnlimitedIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconBitmap() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.iconBitmapIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Setters take one of two paths chosen by proxyState.f(): when true, nothing is written
        // unless proxyState.a() holds, and the write goes through the row's table with a final
        // true argument; otherwise proxyState.c().a() runs first and the row is written directly,
        // with null sent to i and a string to setString.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.idIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.idIndex);
                return;
            }
            proxyState.d().setString(columnInfo.idIndex, value);
        }
    }

    @Override
    public void realmSet$name(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // In the f() path a field name found in proxyState.b() makes a link setter return
            // without writing, so this check runs before any copy of value is made.
            if (proxyState.b().contains("name")) {
                return;
            }
            // A Description not yet managed is first handed to the realm's b and the result is
            // what gets linked; the cast to Realm fails if proxyState.c() holds another BaseRealm
            // subclass.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                // Link setters clear the column with g on the row, unlike scalar setters, which
                // clear through the table or through i.
                row.g(columnInfo.nameIndex);
                return;
            }
            // proxyState.a(value) is called before the link is written, in both paths; the stored
            // link is the target's row index, reached through that object's own proxy via b().d().
            proxyState.a(value);
            row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy)value).b().d().getIndex());
        }
    }

    @Override
    public void realmSet$description(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("description")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.descriptionIndex);
                return;
            }
            proxyState.a(value);
            row.a().a(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.descriptionIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.descriptionIndex, ((RealmObjectProxy)value).b().d().getIndex());
        }
    }

    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.iconUrlIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.iconUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.iconUrlIndex);
                return;
            }
            proxyState.d().setString(columnInfo.iconUrlIndex, value);
        }
    }

    @Override
    public void realmSet$amount(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.amountIndex, row.getIndex(), true);
                return;
            }
            // Only a non-null Double reaches this line, because the null case returned just above.
            row.a().a(columnInfo.amountIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.amountIndex);
                return;
            }
            proxyState.d().a(columnInfo.amountIndex, value);
        }
    }

    @Override
    public void realmSet$amountName(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("amountName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.amountNameIndex);
                return;
            }
            proxyState.a(value);
            row.a().a(columnInfo.amountNameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.amountNameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.amountNameIndex, ((RealmObjectProxy)value).b().d().getIndex());
        }
    }

    @Override
    public void realmSet$unit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.unitIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.unitIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.unitIndex);
                return;
            }
            proxyState.d().setString(columnInfo.unitIndex, value);
        }
    }

    @Override
    public void realmSet$isUnlimited(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.isUnlimitedIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.isUnlimitedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.isUnlimitedIndex);
                return;
            }
            proxyState.d().a(columnInfo.isUnlimitedIndex, value);
        }
    }

    @Override
    public void realmSet$iconBitmap(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.iconBitmapIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.iconBitmapIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.iconBitmapIndex);
                return;
            }
            proxyState.d().setString(columnInfo.iconBitmapIndex, value);
        }
    }

    /**
     * Returns the one schema built during class initialisation rather than building a new one per
     * call.
     */
    public static OsObjectSchemaInfo C() {
        return expectedObjectSchemaInfo;
    }

    /**
     * As a static initialiser this runs once when the class loads, after the FIELD_NAMES block
     * above it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Builds a new ParameterColumnInfo each call; schemaInfo must contain the "Parameter" class
     * for the index lookups to succeed.
     */
    public static ParameterColumnInfo a(OsSchemaInfo schemaInfo) {
        return new ParameterColumnInfo(schemaInfo);
    }

    /**
     * The same class name literal is used by the column info lookup and by the schema builder.
     */
    public static String D() {
        return "Parameter";
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // Checked first so that no getter runs on an object that RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Parameter = proxy[");
        {
            stringBuilder.append("{id:");
            // Each non-null scalar getter is called twice, once for the null test and once for the
            // printed value.
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            // Link fields print only the literal "Description" or "null", never the linked
            // object's content.
            stringBuilder.append(realmGet$name() != null ? "Description" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{description:");
            stringBuilder.append(realmGet$description() != null ? "Description" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{iconUrl:");
            stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{amount:");
            stringBuilder.append(realmGet$amount() != null ? realmGet$amount() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{amountName:");
            stringBuilder.append(realmGet$amountName() != null ? "Description" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{unit:");
            stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isUnlimited:");
            stringBuilder.append(realmGet$isUnlimited() != null ? realmGet$isUnlimited() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{iconBitmap:");
            stringBuilder.append(realmGet$iconBitmap() != null ? realmGet$iconBitmap() : "null");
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
        // Combines realm path, table name and row index with the usual 31 multiplier: starting at
        // 17, the first step gives 527 plus the path's hash, and null strings add 0.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high half of the long into the low half before the int cast; for row index
        // 4294967297 the shift gives 1, the XOR gives 4294967296, and the cast leaves 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain Parameter or any subclass is never equal to
        // a proxy, even with the same field values.
        if (ParameterRealmProxy.class != o.getClass()) return false;

        ParameterRealmProxy aParameter = (ParameterRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = aParameter.proxyState.c().getPath();
        // Equality needs matching realm path, table name and row index, the same three inputs
        // hashCode uses, so equal proxies always hash alike.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aParameter.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aParameter.proxyState.d().getIndex()) return false;

        return true;
    }

    // Returns the object itself when it already belongs to this realm, otherwise a cached or new
    // managed copy.
    public static Parameter b(Realm realm, Parameter object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy with a non-null realm enters this branch; its d must equal this realm's d
        // or the copy is refused, and a matching path returns the object unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // Otherwise a source already copied with this cache is returned as its cached copy, and
        // only a miss goes on to the full copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Parameter) cachedRealmObject;
        } else {
            return a(realm, object, update, cache);
        }
    }

    public static Parameter a(Realm realm, Parameter newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Parameter) cachedRealmObject;
        } else {
            // The new managed object is cached before any field is copied, so a lookup of
            // newObject in the same cache during the nested Description copies finds this copy
            // rather than starting another.
            Parameter realmObject = realm.a(Parameter.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            Parameter realmObjectSource = newObject;
            Parameter realmObjectCopy = realmObject;

            // Scalar fields pass straight through the setters, so a null source value stays null
            // in the copy.
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());

            // Each link becomes null, a copy already in the cache, or the result of Y.b with the
            // same realm, update flag and cache; update is not used in this method beyond being
            // passed on.
            Description nameObj = realmObjectSource.realmGet$name();
            if (nameObj == null) {
                realmObjectCopy.realmSet$name(null);
            } else {
                Description cachenameDescription = (Description) cache.get(nameObj);
                if (cachenameDescription != null) {
                    realmObjectCopy.realmSet$name(cachenameDescription);
                } else {
                    realmObjectCopy.realmSet$name(Y.b(realm, nameObj, update, cache));
                }
            }

            Description descriptionObj = realmObjectSource.realmGet$description();
            if (descriptionObj == null) {
                realmObjectCopy.realmSet$description(null);
            } else {
                Description cachedescriptionDescription = (Description) cache.get(descriptionObj);
                if (cachedescriptionDescription != null) {
                    realmObjectCopy.realmSet$description(cachedescriptionDescription);
                } else {
                    realmObjectCopy.realmSet$description(Y.b(realm, descriptionObj, update, cache));
                }
            }

            realmObjectCopy.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());
            realmObjectCopy.realmSet$amount(realmObjectSource.realmGet$amount());

            Description amountNameObj = realmObjectSource.realmGet$amountName();
            if (amountNameObj == null) {
                realmObjectCopy.realmSet$amountName(null);
            } else {
                Description cacheamountNameDescription = (Description) cache.get(amountNameObj);
                if (cacheamountNameDescription != null) {
                    realmObjectCopy.realmSet$amountName(cacheamountNameDescription);
                } else {
                    realmObjectCopy.realmSet$amountName(Y.b(realm, amountNameObj, update, cache));
                }
            }

            realmObjectCopy.realmSet$unit(realmObjectSource.realmGet$unit());
            realmObjectCopy.realmSet$isUnlimited(realmObjectSource.realmGet$isUnlimited());
            realmObjectCopy.realmSet$iconBitmap(realmObjectSource.realmGet$iconBitmap());
            return realmObject;
        }
    }

    public static Parameter a(Parameter realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, the result is null, and the caller's setter then
        // stores null for that link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy along with the shallowest depth at which
        // it has been reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Parameter unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Parameter();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or a deeper level reuses the copy as it is; for example,
            // an object first copied at depth 3 and met again at depth 1 fails 1 >= 3, so its
            // depth is lowered to 1 and its fields are refilled with a larger link budget.
            if (currentDepth >= cachedObject.a) {
                return (Parameter) cachedObject.b;
            }
            unmanagedObject = (Parameter) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        Parameter unmanagedCopy = unmanagedObject;
        Parameter realmSource = realmObject;

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Links recurse through Y.a with currentDepth + 1 and the shared cache, so each level of
        // links uses up one step of the depth budget.
        unmanagedCopy.realmSet$name(Y.a(realmSource.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$description(Y.a(realmSource.realmGet$description(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$amountName(Y.a(realmSource.realmGet$amountName(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$unit(realmSource.realmGet$unit());
        unmanagedCopy.realmSet$isUnlimited(realmSource.realmGet$isUnlimited());
        unmanagedCopy.realmSet$iconBitmap(realmSource.realmGet$iconBitmap());

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 matches the nine properties added below; their names and order must agree with
        // ParameterColumnInfo and FIELD_NAMES.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Parameter", 9, 0);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        // Link properties name "Description" as their target class instead of taking the three
        // boolean flags that the scalar properties pass.
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("description", RealmFieldType.OBJECT, "Description");
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.a("amountName", RealmFieldType.OBJECT, "Description");
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        builder.a("isUnlimited", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("iconBitmap", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }
}
