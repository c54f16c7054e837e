/*
 * Maps the RoamingZone model onto a Realm table named "RoamingResponse" with nine columns, and
 * converts objects in both directions between that table and plain Java objects.
 * RoamingResponseColumnInfo keeps one column index per field, and the instance getters and setters
 * use those indexes through proxyState to read and write the row. The static copyOrUpdate picks
 * among several results: the input itself, an already converted object, an update of the row that
 * has the same id, or a fresh copy. copy and update call the Description, Parameter and Country
 * proxies for linked objects and share one cache map, so each source object is converted only
 * once. createDetachedCopy goes the other way, building unmanaged RoamingZone objects down to a
 * chosen link depth.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.response.RoamingZone;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Parameter;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RoamingResponseRealmProxy extends RoamingZone
        implements RealmObjectProxy, RoamingResponseRealmProxyInterface {

    /**
     * Holds the position of each of the nine columns. The accessors read these values on every
     * call, so stale indexes would send reads and writes to the wrong column.
     */
    static final class RoamingResponseColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long descriptionIndex;
        long parametersIndex;
        long backgroundUrlIndex;
        /**
         * This is the column read and written by getDisplayText and setDisplayText.
         */
        long backgroundImageBitmapIndex;
        long countryIndex;
        /**
         * This is the column read and written by getCode and setCode.
         */
        long flagUrlIndex;
        long typeIndex;

        /**
         * Fills each index by passing the column name and the object schema for "RoamingResponse"
         * to a(...). The names here must match those given to the schema builder in
         * createExpectedObjectSchemaInfo.
         */
        RoamingResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine index fields, the 9 given to the schema builder and the nine
            // entries in fieldNames.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RoamingResponse");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
            this.parametersIndex = a("parameters", objectSchemaInfo);
            this.backgroundUrlIndex = a("backgroundUrl", objectSchemaInfo);
            this.backgroundImageBitmapIndex = a("backgroundImageBitmap", objectSchemaInfo);
            this.countryIndex = a("country", objectSchemaInfo);
            this.flagUrlIndex = a("flagUrl", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final RoamingResponseColumnInfo srcInfo = (RoamingResponseColumnInfo) src;
            final RoamingResponseColumnInfo dstInfo = (RoamingResponseColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.parametersIndex = srcInfo.parametersIndex;
            dstInfo.backgroundUrlIndex = srcInfo.backgroundUrlIndex;
            dstInfo.backgroundImageBitmapIndex = srcInfo.backgroundImageBitmapIndex;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.flagUrlIndex = srcInfo.flagUrlIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    /**
     * Takes one of four routes. A proxy whose realm has the same path as realm is returned
     * unchanged. An object already in cache returns its cached result. With update true and a row
     * already holding the same id, that row is rewritten through update. Otherwise the object goes
     * to copy.
     */
    public static RoamingZone copyOrUpdate(Realm realm, RoamingZone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            BaseRealm otherRealm = proxy.b().c();
            if (otherRealm != null) {
                // When the d fields of the two realms differ, the object is rejected with an
                // exception, even if the paths match.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm at this path needs no copy, so it is returned as is
                // and cache is never touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        // A cache hit means this source object was already converted earlier in the same pass,
        // which also stops endless recursion through linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoamingZone) cachedRealmObject;
        }

        RoamingZone realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row has this id, which sends the
        // object to copy instead.
        if (canUpdate) {
            // Reuse the existing row with the same primary key, if there is one
            Table table = realm.a(RoamingZone.class);
            long pkColumnIndex = ((RoamingResponseColumnInfo) realm.f().a(RoamingZone.class)).idIndex;
            final String realmGet$id = newObject.realmGet$id();
            long rowIndex;
            // A null id goes through the single-argument lookup, while a non-null id goes through
            // the lookup that takes the value. Either way, -1 means no matching row.
            if (realmGet$id == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, realmGet$id);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built because a() reads its column
                    // info and state from BaseRealm.c.get(). The finally block resets the context
                    // even if building the proxy throws.
                    realmContext.a(realm, table.f(rowIndex), realm.f().a(RoamingZone.class), false, Collections.<String> emptyList());
                    realmObject = new RoamingResponseRealmProxy();
                    // The proxy is cached before update runs, so any nested link back to newObject
                    // resolves to this row.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.a();
                }
            }
        }

        // Example: with update true and id "x" already stored, the result is update on that row;
        // with update false, or no row for "x", the result is copy.
        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    @SuppressWarnings("cast")
    public static RoamingZone copy(Realm realm, RoamingZone newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoamingZone) cachedRealmObject;
        }

        // The new object goes into cache before any link is followed. If a linked object refers
        // back to newObject, the nested copyOrUpdate then finds this row in cache instead of
        // recursing again.
        RoamingZone realmObject = realm.a(RoamingZone.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Each single link follows the same rule: a null source clears the link, a cached result
        // is reused, and anything else is converted by the linked type's copyOrUpdate.
        Description nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Description cachenameobject = (Description) cache.get(nameObj);
            if (cachenameobject != null) {
                realmObject.realmSet$name(cachenameobject);
            } else {
                realmObject.realmSet$name(DescriptionRealmProxy.copyOrUpdate(realm, nameObj, update, cache));
            }
        }

        Description descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            realmObject.realmSet$description(null);
        } else {
            Description cachedescriptionobject = (Description) cache.get(descriptionObj);
            if (cachedescriptionobject != null) {
                realmObject.realmSet$description(cachedescriptionobject);
            } else {
                realmObject.realmSet$description(DescriptionRealmProxy.copyOrUpdate(realm, descriptionObj, update, cache));
            }
        }

        // A null source list leaves the new row's list as it is. A non-null list is cleared and
        // refilled in source order. A source item that appears twice is found in cache the second
        // time, so the same row is added twice.
        RealmList<Parameter> parametersList = newObject.realmGet$parameters();
        if (parametersList != null) {
            RealmList<Parameter> parametersRealmList = realmObject.realmGet$parameters();
            parametersRealmList.clear();
            for (int i = 0; i < parametersList.size(); i++) {
                Parameter parametersItem = parametersList.get(i);
                Parameter cacheparametersitem = (Parameter) cache.get(parametersItem);
                if (cacheparametersitem != null) {
                    parametersRealmList.add(cacheparametersitem);
                } else {
                    parametersRealmList.add(ParameterRealmProxy.copyOrUpdate(realm, parametersItem, update, cache));
                }
            }
        }

        realmObject.realmSet$backgroundUrl(newObject.realmGet$backgroundUrl());
        // This carries over the backgroundImageBitmap column.
        realmObject.setDisplayText(newObject.getDisplayText());

        Country countryObj = newObject.realmGet$country();
        if (countryObj == null) {
            realmObject.realmSet$country(null);
        } else {
            Country cachecountryobject = (Country) cache.get(countryObj);
            if (cachecountryobject != null) {
                realmObject.realmSet$country(cachecountryobject);
            } else {
                realmObject.realmSet$country(CountryRealmProxy.copyOrUpdate(realm, countryObj, update, cache));
            }
        }

        // This carries over the flagUrl column.
        realmObject.setCode(newObject.getCode());
        realmObject.realmSet$type(newObject.realmGet$type());
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. cache records the shallowest depth each
     * source object was reached at. A repeat visit at the same or a greater depth returns the
     * stored copy. A visit at a smaller depth refills that same copy so links previously cut off
     * are now included. Example: with maxDepth 1, an object first reached at depth 1 has null
     * parameters; reached again at depth 0, its minDepth drops to 0 and its parameters get copied.
     */
    public static RoamingZone createDetachedCopy(RoamingZone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoamingZone unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RoamingZone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (RoamingZone) cachedObject.object;
        } else {
            unmanagedObject = (RoamingZone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The id is set directly because the result is a new RoamingZone, not a proxy, so
        // realmSet$id's exception path in this class does not apply.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Links are copied at currentDepth + 1. At maxDepth this returns null through the depth
        // check at the top.
        unmanagedObject.realmSet$name(DescriptionRealmProxy.createDetachedCopy(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$description(DescriptionRealmProxy.createDetachedCopy(realmObject.realmGet$description(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the list becomes null, not an empty list, so a caller cannot tell
        // "cut off" from "never set" by the list alone.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$parameters(null);
        } else {
            RealmList<Parameter> managedparametersList = realmObject.realmGet$parameters();
            RealmList<Parameter> unmanagedparametersList = new RealmList<>();
            unmanagedObject.realmSet$parameters(unmanagedparametersList);
            int nextDepth = currentDepth + 1;
            // Each element is detached at nextDepth and shares the same cache, so elements
            // repeated in the list map to one unmanaged object.
            int size = managedparametersList.size();
            for (int i = 0; i < size; i++) {
                unmanagedparametersList.add(ParameterRealmProxy.createDetachedCopy(managedparametersList.get(i), nextDepth, maxDepth, cache));
            }
        }
        unmanagedObject.realmSet$backgroundUrl(realmObject.realmGet$backgroundUrl());
        unmanagedObject.setDisplayText(realmObject.getDisplayText());
        unmanagedObject.realmSet$country(CountryRealmProxy.createDetachedCopy(realmObject.realmGet$country(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setCode(realmObject.getCode());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        return unmanagedObject;
    }

    /**
     * Used to build the column index holder from a realm schema; it depends on that schema
     * containing a "RoamingResponse" object.
     */
    public static RoamingResponseColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RoamingResponseColumnInfo(osSchemaInfo);
    }

    /**
     * Rewrites every column of target from json except id, which stays as found. Nested links
     * always go through copyOrUpdate with true, regardless of the caller's flag.
     */
    static RoamingZone update(Realm realm, RoamingZone target, RoamingZone json, Map<RealmModel, RealmObjectProxy> cache) {
        Description nameObj = json.realmGet$name();
        if (nameObj == null) {
            target.realmSet$name(null);
        } else {
            Description cachenameobject = (Description) cache.get(nameObj);
            if (cachenameobject != null) {
                target.realmSet$name(cachenameobject);
            } else {
                target.realmSet$name(DescriptionRealmProxy.copyOrUpdate(realm, nameObj, true, cache));
            }
        }

        Description descriptionObj = json.realmGet$description();
        if (descriptionObj == null) {
            target.realmSet$description(null);
        } else {
            Description cachedescriptionobject = (Description) cache.get(descriptionObj);
            if (cachedescriptionobject != null) {
                target.realmSet$description(cachedescriptionobject);
            } else {
                target.realmSet$description(DescriptionRealmProxy.copyOrUpdate(realm, descriptionObj, true, cache));
            }
        }

        RealmList<Parameter> parametersList = json.realmGet$parameters();
        RealmList<Parameter> parametersRealmList = target.realmGet$parameters();

        // When sizes match, each slot is overwritten in place by index; otherwise the list is
        // cleared and rebuilt. Example: a target with 3 entries and a json list of 3 gets 3 set
        // calls; a json list of 2 means clear, then 2 adds. A null json list leaves the target
        // list empty, unlike copy, which leaves it untouched.
        if (parametersList != null && parametersList.size() == parametersRealmList.size()) {
            for (int i = 0; i < parametersList.size(); i++) {
                Parameter parametersItem = parametersList.get(i);
                Parameter cacheparametersitem = (Parameter) cache.get(parametersItem);
                if (cacheparametersitem != null) {
                    parametersRealmList.set(i, cacheparametersitem);
                } else {
                    parametersRealmList.set(i, ParameterRealmProxy.copyOrUpdate(realm, parametersItem, true, cache));
                }
            }
        } else {
            parametersRealmList.clear();
            if (parametersList != null) {
                for (int i = 0; i < parametersList.size(); i++) {
                    Parameter parametersItem = parametersList.get(i);
                    Parameter cacheparametersitem = (Parameter) cache.get(parametersItem);
                    if (cacheparametersitem != null) {
                        parametersRealmList.add(cacheparametersitem);
                    } else {
                        parametersRealmList.add(ParameterRealmProxy.copyOrUpdate(realm, parametersItem, true, cache));
                    }
                }
            }
        }

        target.realmSet$backgroundUrl(json.realmGet$backgroundUrl());
        // This writes the backgroundImageBitmap column.
        target.setDisplayText(json.getDisplayText());

        Country countryObj = json.realmGet$country();
        if (countryObj == null) {
            target.realmSet$country(null);
        } else {
            Country cachecountryobject = (Country) cache.get(countryObj);
            if (cachecountryobject != null) {
                target.realmSet$country(cachecountryobject);
            } else {
                target.realmSet$country(CountryRealmProxy.copyOrUpdate(realm, countryObj, true, cache));
            }
        }

        // This writes the flagUrl column.
        target.setCode(json.getCode());
        target.realmSet$type(json.realmGet$type());
        return target;
    }

    /**
     * Built once in the static initializer, before fieldNames, because static fields initialize in
     * textual order. createExpectedObjectSchemaInfo does not read fieldNames.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * The nine column names in schema order, wrapped so callers cannot change the list.
     */
    private static final List<String> fieldNames;
    /**
     * Set only in a(), from the context that copyOrUpdate fills.
     */
    private RoamingResponseColumnInfo columnInfo;
    private ProxyState<RoamingZone> proxyState;
    /**
     * Filled on first use by realmGet$parameters, so repeated calls return the same RealmList
     * instance.
     */
    private RealmList<Parameter> parametersRealmList;

    static {
        List<String> names = new ArrayList<>(9);
        names.add("id");
        names.add("name");
        names.add("description");
        names.add("parameters");
        names.add("backgroundUrl");
        names.add("backgroundImageBitmap");
        names.add("country");
        names.add("flagUrl");
        names.add("type");
        fieldNames = Collections.unmodifiableList(names);
    }

    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    @Override
    public void setDisplayText(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.backgroundImageBitmapIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.backgroundImageBitmapIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.backgroundImageBitmapIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.backgroundImageBitmapIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public String getCode() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.flagUrlIndex);
    }

    @Override
    public String getDisplayText() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.backgroundImageBitmapIndex);
    }

    @Override
    public void setCode(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.flagUrlIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.flagUrlIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.flagUrlIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.flagUrlIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (RoamingResponseRealmProxy.class != obj.getClass()) {
            return false;
        }
        RoamingResponseRealmProxy aRoamingResponse = (RoamingResponseRealmProxy) obj;
        String path = this.proxyState.c().getPath();
        String otherPath = aRoamingResponse.proxyState.c().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.d().a().e();
        String otherTableName = aRoamingResponse.proxyState.d().a().e();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.d().getIndex() == aRoamingResponse.proxyState.d().getIndex();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.c().getPath();
        String tableName = this.proxyState.d().a().e();
        long rowIndex = this.proxyState.d().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        return 31 * result + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoamingResponse = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parameters:");
        // The size is appended with no null check, because realmGet$parameters always returns a
        // list for a proxy.
        stringBuilder.append("RealmList<Parameter>[").append(realmGet$parameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundUrl:");
        stringBuilder.append(realmGet$backgroundUrl() != null ? realmGet$backgroundUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImageBitmap:");
        stringBuilder.append(getDisplayText() != null ? getDisplayText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? "Country" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flagUrl:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single schema description built when the class loads.
        return schemaInfo;
    }

    public static String getTableName() {
        // The table name differs from the model class name. It must stay equal to the names used
        // in the ColumnInfo constructor and the schema builder.
        return "RoamingResponse";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares nine fields; the 9 must match the count of builder.a calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoamingResponse", 9, 0);
        // Only id passes true in the first two flags; the other string columns pass false in all
        // three.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // The second argument type and the third argument name the linked table for each OBJECT or
        // LIST column.
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("description", RealmFieldType.OBJECT, "Description");
        builder.a("parameters", RealmFieldType.LIST, "Parameter");
        builder.a("backgroundUrl", RealmFieldType.STRING, false, false, false);
        builder.a("backgroundImageBitmap", RealmFieldType.STRING, false, false, false);
        builder.a("country", RealmFieldType.OBJECT, "Country");
        builder.a("flagUrl", RealmFieldType.STRING, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    RoamingResponseRealmProxy() {
        // proxyState is dereferenced here but assigned only in a(), so a() must have run on this
        // object before the constructor body.
        this.proxyState.i();
    }

    @Override
    public String realmGet$id() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.idIndex);
    }

    @Override
    public Description realmGet$name() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.nameIndex)) {
            return null;
        }
        return (Description) this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(Description value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().g(this.columnInfo.nameIndex);
                return;
            }
            this.proxyState.a((RealmModel) value);
            this.proxyState.d().a(this.columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("name")) {
            Description value2 = value;
            if (value != null && !RealmObject.isManaged(value2)) {
                value2 = (Description) ((Realm) this.proxyState.c()).b(value2);
            }
            Row row = this.proxyState.d();
            if (value2 == null) {
                row.g(this.columnInfo.nameIndex);
                return;
            }
            this.proxyState.a((RealmModel) value2);
            row.a().a(this.columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value2).b().d().getIndex(), true);
        }
    }

    @Override
    public Description realmGet$description() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.descriptionIndex)) {
            return null;
        }
        return (Description) this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$description(Description value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().g(this.columnInfo.descriptionIndex);
                return;
            }
            this.proxyState.a((RealmModel) value);
            this.proxyState.d().a(this.columnInfo.descriptionIndex, ((RealmObjectProxy) value).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("description")) {
            Description value2 = value;
            if (value != null && !RealmObject.isManaged(value2)) {
                value2 = (Description) ((Realm) this.proxyState.c()).b(value2);
            }
            Row row = this.proxyState.d();
            if (value2 == null) {
                row.g(this.columnInfo.descriptionIndex);
                return;
            }
            this.proxyState.a((RealmModel) value2);
            row.a().a(this.columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy) value2).b().d().getIndex(), true);
        }
    }

    @Override
    public RealmList<Parameter> realmGet$parameters() {
        this.proxyState.c().a();
        if (this.parametersRealmList != null) {
            return this.parametersRealmList;
        }
        this.parametersRealmList = new RealmList<>(Parameter.class, this.proxyState.d().c(this.columnInfo.parametersIndex), this.proxyState.c());
        return this.parametersRealmList;
    }

    @Override
    public void realmSet$parameters(RealmList<Parameter> value) {
        if (this.proxyState.f()) {
            if (!this.proxyState.a() || this.proxyState.b().contains("parameters")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) this.proxyState.c();
                RealmList<Parameter> original = value;
                value = new RealmList<>();
                for (Parameter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add((Parameter) realm.b(item));
                    }
                }
            }
        }
        this.proxyState.c().a();
        OsList osList = this.proxyState.d().c(this.columnInfo.parametersIndex);
        int objects;
        // When the sizes match, each position is overwritten in place with d(i, row). Otherwise
        // the stored list is emptied with c() and refilled with b(row) in order. Example: 2 stored
        // links and 2 new values give 2 overwrites; 3 new values give a clear and 3 appends. A
        // null value leaves the stored list empty.
        if (value != null && value.size() == osList.d()) {
            objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                this.proxyState.a(linkedObject);
                // Each element must be a RealmObjectProxy, because its row index is read from its
                // own proxyState; the cast throws for any other object.
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
            return;
        }
        osList.c();
        if (value != null) {
            objects = value.size();
            for (int i2 = 0; i2 < objects; i2++) {
                RealmModel linkedObject2 = (RealmModel) value.get(i2);
                this.proxyState.a(linkedObject2);
                osList.b(((RealmObjectProxy) linkedObject2).b().d().getIndex());
            }
        }
    }

    @Override
    public String realmGet$backgroundUrl() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.backgroundUrlIndex);
    }

    @Override
    public void realmSet$backgroundUrl(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.backgroundUrlIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.backgroundUrlIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.backgroundUrlIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.backgroundUrlIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public Country realmGet$country() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.countryIndex)) {
            return null;
        }
        return (Country) this.proxyState.c().a(Country.class, this.proxyState.d().l(this.columnInfo.countryIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$country(Country value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().g(this.columnInfo.countryIndex);
                return;
            }
            this.proxyState.a((RealmModel) value);
            this.proxyState.d().a(this.columnInfo.countryIndex, ((RealmObjectProxy) value).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("country")) {
            Country value2 = value;
            if (value != null && !RealmObject.isManaged(value2)) {
                value2 = (Country) ((Realm) this.proxyState.c()).b(value2);
            }
            Row row = this.proxyState.d();
            if (value2 == null) {
                row.g(this.columnInfo.countryIndex);
                return;
            }
            this.proxyState.a((RealmModel) value2);
            row.a().a(this.columnInfo.countryIndex, row.getIndex(), ((RealmObjectProxy) value2).b().d().getIndex(), true);
        }
    }

    @Override
    public String realmGet$type() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (value == null) {
                this.proxyState.d().i(this.columnInfo.typeIndex);
            } else {
                this.proxyState.d().setString(this.columnInfo.typeIndex, value);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (value == null) {
                row.a().a(this.columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.typeIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.f()) {
            return;
        }
        this.proxyState.c().a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void a() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
            columnInfo = (RoamingResponseColumnInfo) realmContext.c();
            proxyState = new ProxyState<>(this);
            proxyState.a(realmContext.e());
            proxyState.b(realmContext.f());
            proxyState.a(realmContext.b());
            proxyState.a(realmContext.d());
        }
    }
}
