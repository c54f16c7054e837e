/*
 * Defines the managed form of a Plan stored in the Realm table "RoamingDTO", which has seven
 * columns: three object links, two link lists and two strings. The static schema, the fieldNames
 * list and the a_2 column-index holder describe the table, and each getter and setter reads or
 * writes the Row from proxyState through those indices. Accessors rely on proxyState and
 * columnInfo, which stay null until a() binds them from BaseRealm.c. The static copy and
 * copyOrUpdate methods turn any Plan into a managed one, recursing into the linked types' proxies
 * with a shared cache, while createDetachedCopy builds an unmanaged copy down to a depth limit.
 * equals and hashCode identify an object by Realm path, table name and row index.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.plan.Bundle2;
import app.model.plan.Plan;
import app.model.plan.SubscriptionCodeEntity;
import app.model.plan.SubscriptionEntity;
import app.model.plan.SubscriptionInfoEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Lb extends Plan
        implements RealmObjectProxy, Mb {

    /**
     * Built once when the class loads; its properties must line up with fieldNames and with the
     * names a_2 looks up, since all three list the same seven columns in the same order.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoamingDTO", 7, 0);
        // Link and list properties name their target class, so this table points into the
        // CountryDTO, RoamingBundleDTO, BasicDTO, ParameterDTO and DescriptionDTO tables; only
        // type and backgroundUrl hold values of their own.
        builder.a("country", RealmFieldType.OBJECT, "CountryDTO");
        builder.a("bundles", RealmFieldType.LIST, "RoamingBundleDTO");
        builder.a("basic", RealmFieldType.OBJECT, "BasicDTO");
        builder.a("parameters", RealmFieldType.LIST, "ParameterDTO");
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("backgroundUrl", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * The same seven names in schema order, wrapped read-only so no caller can change the list.
     */
    private static final List<String> fieldNames;

    static {
        ArrayList<String> fieldNames1 = new ArrayList<String>(7);
        fieldNames1.add("country");
        fieldNames1.add("bundles");
        fieldNames1.add("basic");
        fieldNames1.add("parameters");
        fieldNames1.add("type");
        fieldNames1.add("name");
        fieldNames1.add("backgroundUrl");
        fieldNames = Collections.unmodifiableList(fieldNames1);
    }

    /**
     * Column indices for this object's table; a() sets this from the object context, and every
     * accessor reads it.
     */
    private a_2 columnInfo;
    private ProxyState<Plan> proxyState;
    /**
     * Wrappers over the two list columns, created by the first getter call and returned again
     * afterwards, so each getter hands out the same RealmList instance for the life of this proxy.
     */
    private RealmList<Bundle2> bundlesRealmList;
    private RealmList<SubscriptionEntity> parametersRealmList;

    Lb() {
        proxyState.i();
    }

    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        // Everything the proxy needs, including the column info cast to a_2, comes from the
        // context object held in BaseRealm.c at the moment a() runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Plan>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public SubscriptionCodeEntity realmGet$country() {
        proxyState.c().a();
        // When h reports true for the country column the getter returns null; otherwise the Realm
        // builds a SubscriptionCodeEntity from the value that l returns for that column, passing
        // false and an empty name list.
        if (proxyState.d().h(columnInfo.countryIndex)) {
            return null;
        }
        return proxyState.c().a(SubscriptionCodeEntity.class, proxyState.d().l(columnInfo.countryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$country(SubscriptionCodeEntity value) {
        // The setter takes one of two paths chosen by proxyState.f(): the first writes through the
        // table using this row's index, the second writes through the Row itself.
        if (proxyState.f()) {
            // default value of the field is used.
            if (!proxyState.a()) {
                return;
            }
            // Field names contained in proxyState.b() are skipped, so such a field keeps whatever
            // value it already holds.
            if (proxyState.b().contains("country")) {
                return;
            }
            SubscriptionCodeEntity obj = value;
            // The target's row index is read by casting to RealmObjectProxy, so an unmanaged value
            // is handed to Realm.b and the link is made to the object it returns rather than to
            // the caller's object.
            if (value != null && !RealmObject.isManaged(value)) {
                obj = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            // A null link calls g on the row for that column instead of writing a row index.
            if (obj == null) {
                row.g(columnInfo.countryIndex);
                return;
            }
            proxyState.a(obj);

            // The trailing true is passed along with the column, this row's index and the target's
            // row index, which is taken from the linked proxy's own Row.
            row.a().a(columnInfo.countryIndex, row.getIndex(), ((RealmObjectProxy) obj).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.countryIndex);
                return;
            }
            // The value goes to proxyState.a before its row index is read and stored in the
            // country column.
            proxyState.a(value);
            proxyState.d().a(columnInfo.countryIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    @Override
    public RealmList<Bundle2> realmGet$bundles() {
        proxyState.c().a();
        // use the cached value if available
        if (bundlesRealmList != null) {
            return bundlesRealmList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.bundlesIndex);
            // The wrapper ties Bundle2 to the OsList of the bundles column and to this object's
            // Realm, so it reads and writes the stored list directly.
            bundlesRealmList = new RealmList<Bundle2>(Bundle2.class, osList, proxyState.c());
            return bundlesRealmList;
        }
    }

    @Override
    public void realmSet$bundles(RealmList<Bundle2> value) {
        if (proxyState.f()) {
            // default value of the field is used.
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("bundles")) {
                return;
            }
            // A list for which value.a() is false is rebuilt item by item: null and managed items
            // are kept as they are, and every other item is replaced by what Realm.b returns, as
            // in the single-link setters.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<Bundle2> original = value;
                value = new RealmList<Bundle2>();
                for (Bundle2 item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Unlike the single-link setters there is no else here: both paths go on to write the list
        // through the OsList below.
        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.bundlesIndex);
        // osList.d() is compared with the new size. With 3 stored and 3 new items, slot i is
        // overwritten by d(i, index) three times; with 3 stored and 2 new, osList.c() runs first
        // and then each of the 2 row indices is passed to osList.b in order.
        if (value != null && value.size() == osList.d()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Bundle2 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            // A null value still reaches osList.c() before returning, so no row index is added for
            // it.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Bundle2 linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public SubscriptionInfoEntity realmGet$basic() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.basicIndex)) {
            return null;
        }
        // Same rule as country: null when h reports true, otherwise a SubscriptionInfoEntity built
        // from the value of l for the basic column.
        return proxyState.c().a(SubscriptionInfoEntity.class, proxyState.d().l(columnInfo.basicIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$basic(SubscriptionInfoEntity value) {
        if (proxyState.f()) {
            // default value of the field is used.
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("basic")) {
                return;
            }
            SubscriptionInfoEntity obj = value;
            if (value != null && !RealmObject.isManaged(value)) {
                // As for country, an unmanaged value is replaced by what Realm.b returns, so the
                // cast to RealmObjectProxy below reads a row index from a proxy.
                obj = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (obj == null) {
                row.g(columnInfo.basicIndex);
                return;
            }
            proxyState.a(obj);

            row.a().a(columnInfo.basicIndex, row.getIndex(), ((RealmObjectProxy) obj).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.basicIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.basicIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    @Override
    public RealmList<SubscriptionEntity> realmGet$parameters() {
        proxyState.c().a();
        // use the cached value if available
        if (parametersRealmList != null) {
            return parametersRealmList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.parametersIndex);
            parametersRealmList = new RealmList<SubscriptionEntity>(SubscriptionEntity.class, osList, proxyState.c());
            return parametersRealmList;
        }
    }

    @Override
    public void realmSet$parameters(RealmList<SubscriptionEntity> value) {
        if (proxyState.f()) {
            // default value of the field is used.
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("parameters")) {
                return;
            }
            // Same rebuild as for bundles, applied to SubscriptionEntity items.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<SubscriptionEntity> original = value;
                value = new RealmList<SubscriptionEntity>();
                for (SubscriptionEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.parametersIndex);
        // Same size-based choice as for bundles: equal lengths are rewritten slot by slot, other
        // lengths go through osList.c() and are then appended in order.
        if (value != null && value.size() == osList.d()) {
            // Lists of equal length are updated element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubscriptionEntity linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                SubscriptionEntity linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public LocalizedString realmGet$name() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        // Same link rule as country, producing a LocalizedString from the name column.
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(LocalizedString value) {
        if (proxyState.f()) {
            // default value of the field is used.
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("name")) {
                return;
            }
            LocalizedString obj = value;
            if (value != null && !RealmObject.isManaged(value)) {
                obj = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (obj == null) {
                row.g(columnInfo.nameIndex);
                return;
            }
            proxyState.a(obj);

            row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) obj).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.c().a();
        // The string comes straight from n on the row; a null result is returned as is, and
        // toString prints it as the text null.
        return proxyState.d().n(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // String setters have no field-name check and no managed-copy step; on the f() path a null
        // uses the table call that takes no value argument.
        if (proxyState.f()) {
            // default value of the field is used.
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.typeIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                // Strings are set to null with i on the row, whereas link columns use g.
                proxyState.d().i(columnInfo.typeIndex);
                return;
            }
            proxyState.d().setString(columnInfo.typeIndex, value);
        }
    }

    @Override
    public String realmGet$backgroundUrl() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.backgroundUrlIndex);
    }

    @Override
    public void realmSet$backgroundUrl(String value) {
        if (proxyState.f()) {
            // default value of the field is used.
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.backgroundUrlIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.backgroundUrlIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.backgroundUrlIndex);
                return;
            }
            proxyState.d().setString(columnInfo.backgroundUrlIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints only "Invalid object", so no column is read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only their target class name or null, lists print their size, and strings
        // print their value; two bundles, no country and type "x" give "RoamingDTO =
        // proxy[{country:null},{bundles:RealmList<RoamingBundleDTO>[2]},...,{type:x},...]".
        StringBuilder stringBuilder = new StringBuilder("RoamingDTO = proxy[");
        {
            stringBuilder.append("{country:");
            stringBuilder.append(realmGet$country() != null ? "CountryDTO" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{bundles:");
            stringBuilder.append("RealmList<RoamingBundleDTO>[").append(realmGet$bundles().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{basic:");
            stringBuilder.append(realmGet$basic() != null ? "BasicDTO" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{parameters:");
            stringBuilder.append("RealmList<ParameterDTO>[").append(realmGet$parameters().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{type:");
            stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? "DescriptionDTO" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{backgroundUrl:");
            stringBuilder.append(realmGet$backgroundUrl() != null ? realmGet$backgroundUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        // Other proxies reach this state through ((RealmObjectProxy) x).b(), as this class's
        // setters do for the objects they link to.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the Realm path, the table name and the row index, the same three values
        // equals compares, so equal objects always hash alike.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded by XOR of its high and low halves: row 5 adds 5, and row
        // 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match is required, so a plain Plan with the same field values is never
        // equal to this proxy.
        if (Lb.class != o.getClass()) return false;
        Lb aRoamingDto = (Lb) o;

        String path = proxyState.c().getPath();
        String otherPath = aRoamingDto.proxyState.c().getPath();
        // A null-safe comparison: two null paths count as equal, and a null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aRoamingDto.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aRoamingDto.proxyState.d().getIndex()) return false;

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh a_2 from the given schema; the indices are looked up by name at that point.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "RoamingDTO";
    }

    /**
     * Holds one column index per property of the RoamingDTO table.
     */
    static final class a_2 extends ColumnInfo {
        long countryIndex;
        long bundlesIndex;
        long basicIndex;
        long parametersIndex;
        long typeIndex;
        long nameIndex;
        long backgroundUrlIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // super(7) sizes the base for seven columns, and each index below is looked up by
            // property name in the RoamingDTO schema.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RoamingDTO");
            this.countryIndex = a("country", objectSchemaInfo);
            this.bundlesIndex = a("bundles", objectSchemaInfo);
            this.basicIndex = a("basic", objectSchemaInfo);
            this.parametersIndex = a("parameters", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.backgroundUrlIndex = a("backgroundUrl", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.bundlesIndex = srcInfo.bundlesIndex;
            dstInfo.basicIndex = srcInfo.basicIndex;
            dstInfo.parametersIndex = srcInfo.parametersIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.backgroundUrlIndex = srcInfo.backgroundUrlIndex;
        }
    }

    public static Plan copyOrUpdate(Realm realm, Plan object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // An object whose Realm has a different d value is refused with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // An object that is not yet managed by this Realm is looked up in the cache first, so an
        // object reached twice in one copy run yields a single managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Plan) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    public static Plan copy(Realm realm, Plan newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again because copy can be called directly, without copyOrUpdate.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Plan) realmObject;
        }

        // The new managed Plan goes into the cache before any link is copied, so a link that leads
        // back to newObject resolves to this target instead of recursing without end.
        Plan realmObjectTarget = (Plan) realm.a(Plan.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObjectTarget);
        Plan realmObjectCopy = (Plan) realmObjectTarget;

        // Deep copy of country
        SubscriptionCodeEntity countryObj = ((Plan) newObject).realmGet$country();
        // Each single link follows the same rule: null stays null, an object already copied in
        // this run is reused, and anything else is copied by the target type's copyOrUpdate with
        // the same update flag and cache.
        if (countryObj == null) {
            ((Plan) realmObjectCopy).realmSet$country(null);
        } else {
            SubscriptionCodeEntity cachecountry = (SubscriptionCodeEntity) cache.get(countryObj);
            if (cachecountry != null) {
                ((Plan) realmObjectCopy).realmSet$country(cachecountry);
            } else {
                ((Plan) realmObjectCopy).realmSet$country(SubscriptionCodeEntityRealmProxy.copyOrUpdate(realm, countryObj, update, cache));
            }
        }

        // Deep copy of bundles
        RealmList<Bundle2> bundlesList = ((Plan) newObject).realmGet$bundles();
        // A null source list leaves the target list untouched; otherwise the target list is
        // cleared and refilled in source order, reusing cached items.
        if (bundlesList != null) {
            RealmList<Bundle2> bundlesRealmList = ((Plan) realmObjectCopy).realmGet$bundles();
            bundlesRealmList.clear();
            for (int i = 0; i < bundlesList.size(); i++) {
                Bundle2 itembundles = bundlesList.get(i);
                Bundle2 cachebundles = (Bundle2) cache.get(itembundles);
                if (cachebundles != null) {
                    bundlesRealmList.add(cachebundles);
                } else {
                    bundlesRealmList.add(Hb.copyOrUpdate(realm, (Bundle2) itembundles, update, cache));
                }
            }
        }

        // Deep copy of basic
        SubscriptionInfoEntity basicObj = ((Plan) newObject).realmGet$basic();
        if (basicObj == null) {
            ((Plan) realmObjectCopy).realmSet$basic(null);
        } else {
            SubscriptionInfoEntity cachebasic = (SubscriptionInfoEntity) cache.get(basicObj);
            if (cachebasic != null) {
                ((Plan) realmObjectCopy).realmSet$basic(cachebasic);
            } else {
                ((Plan) realmObjectCopy).realmSet$basic(SubscriptionInfoEntityRealmProxy.copyOrUpdate(realm, basicObj, update, cache));
            }
        }

        // Deep copy of parameters
        RealmList<SubscriptionEntity> parametersList = ((Plan) newObject).realmGet$parameters();
        // Same clear-and-refill as for bundles, with SubscriptionEntityRealmProxy copying the
        // uncached items.
        if (parametersList != null) {
            RealmList<SubscriptionEntity> parametersRealmList = ((Plan) realmObjectCopy).realmGet$parameters();
            parametersRealmList.clear();
            for (int i = 0; i < parametersList.size(); i++) {
                SubscriptionEntity itemparameters = parametersList.get(i);
                SubscriptionEntity cacheparameters = (SubscriptionEntity) cache.get(itemparameters);
                if (cacheparameters != null) {
                    parametersRealmList.add(cacheparameters);
                } else {
                    parametersRealmList.add(SubscriptionEntityRealmProxy.copyOrUpdate(realm, (SubscriptionEntity) itemparameters, update, cache));
                }
            }
        }

        ((Plan) realmObjectCopy).realmSet$type(((Plan) newObject).realmGet$type());

        // Deep copy of name
        LocalizedString nameObj = ((Plan) newObject).realmGet$name();
        if (nameObj == null) {
            ((Plan) realmObjectCopy).realmSet$name(null);
        } else {
            LocalizedString cachename = (LocalizedString) cache.get(nameObj);
            if (cachename != null) {
                ((Plan) realmObjectCopy).realmSet$name(cachename);
            } else {
                ((Plan) realmObjectCopy).realmSet$name(LocalizedStringRealmProxy.copyOrUpdate(realm, nameObj, update, cache));
            }
        }

        ((Plan) realmObjectCopy).realmSet$backgroundUrl(((Plan) newObject).realmGet$backgroundUrl());
        return realmObjectTarget;
    }

    public static Plan createDetachedCopy(Plan realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or on null input, the result is null, which the caller then stores in the
        // link or list slot.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Plan unmanagedObject;
        // The cache maps each managed object to the depth at which it was copied and to its
        // unmanaged copy.
        if (cachedObject == null) {
            unmanagedObject = new Plan();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, (RealmModel) unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Already seen at the same or a smaller depth: that copy covers at least as much
                // of the graph, so it is returned unchanged.
                return (Plan) cachedObject.b;
            } else {
                // Now reached at a smaller depth: the same unmanaged object is kept, its depth is
                // lowered and its fields are rewritten below. With maxDepth 2, an object first met
                // at depth 2 gets null lists; when it is met again at depth 1, its lists are
                // rebuilt with children at depth 2.
                unmanagedObject = (Plan) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Deep copy of country
        unmanagedObject.realmSet$country(SubscriptionCodeEntityRealmProxy.createDetachedCopy(realmObject.realmGet$country(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bundles
        if (currentDepth == maxDepth) {
            // At the depth limit a list field is set to null, not to an empty list, while link
            // fields are still passed currentDepth + 1 and resolved by the target's
            // createDetachedCopy.
            unmanagedObject.realmSet$bundles(null);
        } else {
            RealmList<Bundle2> managedbundlesList = realmObject.realmGet$bundles();
            RealmList<Bundle2> unmanagedbundlesList = new RealmList<Bundle2>();
            // The new list is attached first and filled afterwards, so items added below show up
            // in the copy.
            unmanagedObject.realmSet$bundles(unmanagedbundlesList);
            int nextDepth = currentDepth + 1;
            int size = managedbundlesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through the shared cache, so an item linked
                // from several places gets one copy.
                Bundle2 item = Hb.createDetachedCopy(managedbundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbundlesList.add(item);
            }
        }

        // Deep copy of basic
        unmanagedObject.realmSet$basic(SubscriptionInfoEntityRealmProxy.createDetachedCopy(realmObject.realmGet$basic(), currentDepth + 1, maxDepth, cache));

        // Deep copy of parameters
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$parameters(null);
        } else {
            RealmList<SubscriptionEntity> managedparametersList = realmObject.realmGet$parameters();
            RealmList<SubscriptionEntity> unmanagedparametersList = new RealmList<SubscriptionEntity>();
            unmanagedObject.realmSet$parameters(unmanagedparametersList);
            int nextDepth = currentDepth + 1;
            int size = managedparametersList.size();
            for (int i = 0; i < size; i++) {
                SubscriptionEntity item = SubscriptionEntityRealmProxy.createDetachedCopy(managedparametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedparametersList.add(item);
            }
        }

        // Strings are copied at every depth, including at maxDepth.
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of name
        unmanagedObject.realmSet$name(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));

        unmanagedObject.realmSet$backgroundUrl(realmObject.realmGet$backgroundUrl());
        return unmanagedObject;
    }
}
