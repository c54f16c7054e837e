/*
 * Maps the Roaming model onto a stored row: getters and setters read and write seven columns
 * through the indexes held in a_2, and static helpers copy objects into and out of a realm. a()
 * has to run before any accessor, because until then proxyState and columnInfo are null and every
 * accessor dereferences them. copyOrUpdate and copy turn a Roaming into a managed one, recursing
 * into linked and listed objects and recording each result in a shared cache so that repeated or
 * cyclic references resolve to the object already recorded. createDetachedCopy goes the other way,
 * building unmanaged copies down to a depth limit. equals and hashCode identify a proxy only by
 * realm path, table name and row index.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.roaming.Basic;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Parameter;
import com.solvarel.dmvno.model.roaming.Roaming;
import com.solvarel.dmvno.model.roaming.RoamingBundle;

import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RoamingRealmProxy extends Roaming implements io.realm.internal.RealmObjectProxy, RoamingRealmInterface {

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for the seven fields, copied in by a(); every accessor reads its index from
     * here.
     */
    private a_2 columnInfo;
    /**
     * Set once by a(); stays null before that, so any accessor called earlier throws
     * NullPointerException.
     */
    private ProxyState<Roaming> proxyState;
    /**
     * Lazily built wrapper over the bundles column; realmGet$bundles creates it on first call and
     * returns the same instance afterwards.
     */
    private RealmList<RoamingBundle> bundlesList;
    /**
     * Lazily built wrapper over the parameters column, reused the same way by realmGet$parameters.
     */
    private RealmList<Parameter> parametersList;

    /**
     * The seven field names in the same order as the schema entries and the a_2 indexes, wrapped
     * unmodifiable so callers cannot change the list.
     */
    private static final List<String> fieldNames;
    static {
        List<String> list = new ArrayList<>(7);
        list.add("country");
        list.add("bundles");
        list.add("basic");
        list.add("parameters");
        list.add("type");
        list.add("name");
        list.add("backgroundUrl");
        fieldNames = Collections.unmodifiableList(list);
    }

    RoamingRealmProxy() {
        proxyState.i();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 7 matches the seven entries added below; a new field needs an entry here, a raised
        // count, and a matching index in a_2 with its super(7).
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Roaming", 7, 0);
        // Link and list entries name their target class, so schemas named Country, RoamingBundle,
        // Basic, Parameter and Description have to exist for this one to resolve.
        builder.a("country", RealmFieldType.OBJECT, "Country");
        builder.a("bundles", RealmFieldType.LIST, "RoamingBundle");
        builder.a("basic", RealmFieldType.OBJECT, "Basic");
        builder.a("parameters", RealmFieldType.LIST, "Parameter");
        // String entries pass three boolean flags instead of a target class name.
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("backgroundUrl", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static com.solvarel.dmvno.model.roaming.Roaming copyOrUpdate(Realm realm, com.solvarel.dmvno.model.roaming.Roaming object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        // A Roaming that already has a proxy state with a non-null b().c() is checked first so no
        // second copy is made of it.
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy realmObjectProxy = (io.realm.internal.RealmObjectProxy)object;
            if (realmObjectProxy.b().c() != null) {
                BaseRealm otherRealm = ((io.realm.internal.RealmObjectProxy)object).b().c();
                // A mismatch in d between the two realms is rejected with IllegalArgumentException
                // before the paths are compared.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object already belongs to this realm, so it comes back
                // unchanged; a proxy from a different path with a matching d falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A cache hit returns the object recorded earlier in the same copy pass, so a Roaming
        // referenced twice ends up as one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solvarel.dmvno.model.roaming.Roaming) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    
    @Override
    public void a() {
        // Returns early once proxyState exists, so repeated calls keep the state set by the first
        // one.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context's column info is cast to a_2, so the context must have been set up for this
        // model or the cast throws ClassCastException.
        this.columnInfo = (a_2) context.c();
        // The new ProxyState is bound to this proxy and then filled from the same context in four
        // calls.
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }
    
    /**
     * Two proxies are equal only when both are exactly RoamingRealmProxy and share realm path,
     * table name and row index. Field values are never compared, so two different rows with
     * identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        Class objClass = o.getClass();
        Class myClass = RoamingRealmProxy.class;
        if (myClass != objClass) {
            return false;
        }
        RoamingRealmProxy aRoaming = (RoamingRealmProxy) o;

        String path = proxyState.c().getPath();
        String otherPath = aRoaming.proxyState.c().getPath();
        // Null-safe comparison: two null paths count as equal, a null against a non-null path does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aRoaming.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, once path and table name already match.
        return proxyState.d().getIndex() == aRoaming.proxyState.d().getIndex();
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so proxies that are equal also produce equal hash
        // codes.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        // Each part is folded in with the usual 17 seed and 31 multiplier; a null path or table
        // name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high half onto its low half; index
        // 5 gives 5, and 0x100000002 gives 0x100000003, which the cast cuts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$backgroundUrl() {
        // Every accessor runs proxyState.c().a() before touching the row.
        proxyState.c().a();
        // Nothing is kept in a field, so each call reads the backgroundUrl column again through n.
        return (java.lang.String) proxyState.d().n(columnInfo.backgroundUrlIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public Basic realmGet$basic() {
        proxyState.c().a();
        // When h reports true for basicIndex the getter returns null without touching Basic at
        // all.
        if (proxyState.d().h(columnInfo.basicIndex)) {
            return null;
        }
        // Otherwise the value from l(basicIndex) is passed with Basic.class to the realm's a
        // method and the result is cast; unlike the list getters nothing is stored on the proxy.
        return (Basic) proxyState.c().a(Basic.class, proxyState.d().l(columnInfo.basicIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public io.realm.RealmList<RoamingBundle> realmGet$bundles() {
        // The realm call runs even when the cached wrapper is returned.
        proxyState.c().a();
        // use the cached value if available
        if (bundlesList != null) {
            return bundlesList;
        } else {
            // Only reached on the first call; the wrapper is bound to this proxy's realm and
            // reused by every later call.
            OsList osList = proxyState.d().c(columnInfo.bundlesIndex);
            bundlesList = new RealmList<RoamingBundle>(RoamingBundle.class, osList, proxyState.c());
            return bundlesList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Country realmGet$country() {
        proxyState.c().a();
        // Same null test and lookup as realmGet$basic, on countryIndex with Country.class.
        if (proxyState.d().h(columnInfo.countryIndex)) {
            return null;
        }
        return (Country) proxyState.c().a(Country.class, proxyState.d().l(columnInfo.countryIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public Description realmGet$name() {
        proxyState.c().a();
        // Same null test and lookup as realmGet$basic, on nameIndex with Description.class.
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return (Description) proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("cast")
    @Override
    public io.realm.RealmList<Parameter> realmGet$parameters() {
        proxyState.c().a();
        // Cached the same way as bundlesList.
        if (parametersList != null) {
            return parametersList;
        }
        else {
            OsList osList = proxyState.d().c(this.columnInfo.parametersIndex);
            parametersList = new RealmList<Parameter>(Parameter.class, osList, proxyState.c());
            return parametersList;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$type() {
        proxyState.c().a();
        // Read fresh on each call, like backgroundUrl.
        return (java.lang.String)proxyState.d().n(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$backgroundUrl(String str) {
        // Each setter branches on proxyState.f(): false takes the direct row write in this block,
        // true takes the checked path after it.
        if (!proxyState.f()) {
            proxyState.c().a();
            if (str == null) {
                // A null value goes through i and a non-null one through setString, so clearing
                // and setting use different row calls.
                proxyState.d().i(columnInfo.backgroundUrlIndex);
            } else {
                proxyState.d().setString(columnInfo.backgroundUrlIndex, str);
            }
            return;
        }
        // When proxyState.a() is false the value is dropped and nothing is written.
        if (!proxyState.a()){
            return;
        }
        // Unlike the link and list setters, the string setters make no field-name check against
        // proxyState.b().
        io.realm.internal.Row row = proxyState.d();
        if (str == null) {
            row.a().a(columnInfo.backgroundUrlIndex, row.getIndex(), true);
        } else {
            row.a().a(columnInfo.backgroundUrlIndex, row.getIndex(), str, true);
        }
    }

    @Override
    public void realmSet$basic(com.solvarel.dmvno.model.roaming.Basic object) {
        // Direct path for a link: a null value is cleared with g on basicIndex.
        if (!proxyState.f()) {
            proxyState.c().a();
            if (object == null) {
                proxyState.d().g(columnInfo.basicIndex);
                return;
            }
            // proxyState.a(object) runs before the row index is read; the value is cast to
            // RealmObjectProxy, so on this path a non-null value that is not a proxy throws
            // ClassCastException.
            proxyState.a(object);
            proxyState.d().a(columnInfo.basicIndex, ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex());
            return;
        }
        if (!proxyState.a()){
            return;
        }
        // proxyState.b() holds field names; when it contains "basic" the setter returns without
        // writing.
        if (proxyState.b().contains("basic")){
            return;
        }
        // An unmanaged Basic is first passed to the realm's b method and the returned object
        // replaces it, so only that result's row index is stored.
        if (object != null && !RealmObject.isManaged(object)) {
            object = ((Realm) proxyState.c()).b(object);
        }
        io.realm.internal.Row row = proxyState.d();
        if (object == null) {
            row.g(columnInfo.basicIndex);
        } else {
            proxyState.a(object);
            // Writes through the row's a() with this row's own index, the linked row index and a
            // trailing true.
            row.a().a(columnInfo.basicIndex, row.getIndex(), ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex(), true);
        }
    }

    @Override
    public void realmSet$bundles(io.realm.RealmList<RoamingBundle> objects) {
        // Direct path for a list, split into two strategies by size.
        if (!proxyState.f()) {
            proxyState.c().a();
            OsList osList = proxyState.d().c(columnInfo.bundlesIndex);
            // When objects has exactly as many entries as osList.d() reports, each element's row
            // index goes to osList.d together with its position i; for two bundles against a
            // two-entry list that is d(0, ...) then d(1, ...). An empty list against an empty
            // column also takes this path and does nothing.
            if (objects != null && objects.size() == osList.d()) {
                for (int i=0, size=objects.size(); i<size; i++) {
                    RoamingBundle linkedObject = objects.get(i);
                    proxyState.a(linkedObject);
                    osList.d(i, ((io.realm.internal.RealmObjectProxy)linkedObject).b().d().getIndex());
                }
                return;
            }

            // Any other size, or null, runs osList.c() first; null then returns, otherwise each
            // row index is passed in order to osList.b with no position.
            osList.c();
            if (objects == null) {
                return;
            }
            for (int i=0, size=objects.size(); i<size; i++) {
                RoamingBundle linkedObject = objects.get(i);
                proxyState.a(linkedObject);
                osList.b(((io.realm.internal.RealmObjectProxy)linkedObject).b().d().getIndex());
            }
            return;
        }

        // Checked path: a false proxyState.a() drops the value.
        if (!proxyState.a()) {
            return;
        }
        // Skipped entirely when "bundles" is among the names in proxyState.b().
        if (proxyState.b().contains("bundles")) {
            return;
        }
        // When objects.a() is false, a new list is built in which null and managed items are kept
        // and each unmanaged item is replaced by the realm's b result, in the original order; the
        // caller's list is left as it was.
        if (objects != null && !objects.a()) {
            final Realm realm = (Realm) proxyState.c();
            io.realm.RealmList<RoamingBundle> managedCopy = new io.realm.RealmList<>();
            Iterator<RoamingBundle> iterator = objects.iterator();
            while (iterator.hasNext()) {
                RoamingBundle item = iterator.next();
                if (item == null || RealmObject.isManaged(item)) {
                    managedCopy.add(item);
                } else {
                    managedCopy.add(realm.b(item));
                }
            }
            objects = managedCopy;
        }

        // After conversion the same size-based split as the direct path decides how the column is
        // written.
        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.bundlesIndex);

        if (objects != null && objects.size() == osList.d()) {
            for (int i=0, size=objects.size(); i<size; i++) {
                RoamingBundle linkedObject = objects.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((io.realm.internal.RealmObjectProxy)linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            if (objects == null) {
                return;
            }
            for (int i=0, size=objects.size(); i<size; i++) {
                RoamingBundle linkedObject = objects.get(i);
                proxyState.a(linkedObject);
                osList.b(((io.realm.internal.RealmObjectProxy)linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    public void realmSet$country(com.solvarel.dmvno.model.roaming.Country object) {
        // Same null handling, proxy cast and row index write as realmSet$basic, on countryIndex.
        if (!proxyState.f()) {
            proxyState.c().a();
            if (object == null) {
                proxyState.d().g(columnInfo.countryIndex);
                return;
            }
            proxyState.a(object);
            proxyState.d().a(columnInfo.countryIndex, ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex());
            return;
        }
        if (!proxyState.a()){
            return;
        }
        // Skipped when "country" is among the names in proxyState.b().
        if (proxyState.b().contains("country")){
            return;
        }
        // An unmanaged Country is replaced by the realm's b result before its row index is stored.
        if (object != null && !RealmObject.isManaged(object)) {
            object = ((Realm) proxyState.c()).b(object);
        }
        io.realm.internal.Row row = proxyState.d();
        if (object == null) {
            row.g(columnInfo.countryIndex);
        } else {
            proxyState.a(object);
            row.a().a(columnInfo.countryIndex, row.getIndex(), ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex(), true);
        }
    }

    @Override
    public void realmSet$name(com.solvarel.dmvno.model.Description object) {
        // Same null handling, proxy cast and row index write as realmSet$basic, on nameIndex.
        if (!proxyState.f()) {
            proxyState.c().a();
            if (object == null) {
                proxyState.d().g(columnInfo.nameIndex);
                return;
            }
            proxyState.a(object);
            proxyState.d().a(columnInfo.nameIndex, ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex());
            return;
        }
        if (!proxyState.a()){
            return;
        }
        // Skipped when "name" is among the names in proxyState.b().
        if (proxyState.b().contains("name")){
            return;
        }
        // An unmanaged Description is replaced by the realm's b result before its row index is
        // stored.
        if (object != null && !RealmObject.isManaged(object)) {
            object = ((Realm) proxyState.c()).b(object);
        }
        io.realm.internal.Row row = proxyState.d();
        if (object == null) {
            row.g(columnInfo.nameIndex);
        } else {
            proxyState.a(object);
            row.a().a(columnInfo.nameIndex, row.getIndex(), ((io.realm.internal.RealmObjectProxy)object).b().d().getIndex(), true);
        }
    }

    @Override
    public void realmSet$parameters(io.realm.RealmList<Parameter> objects) {
        // Same two size-based strategies as realmSet$bundles, on parametersIndex.
        if (!proxyState.f()) {
            proxyState.c().a();
            OsList osList = proxyState.d().c(columnInfo.parametersIndex);
            if (objects != null && objects.size() == osList.d()) {
                for (int i=0, size=objects.size(); i<size; i++) {
                    Parameter linkedObject = objects.get(i);
                    proxyState.a(linkedObject);
                    osList.d(i, ((io.realm.internal.RealmObjectProxy)linkedObject).b().d().getIndex());
                }
                return;
            }

            osList.c();
            if (objects == null) {
                return;
            }
            for (int i=0, size=objects.size(); i<size; i++) {
                Parameter linkedObject = objects.get(i);
                proxyState.a(linkedObject);
                osList.b(((io.realm.internal.RealmObjectProxy)linkedObject).b().d().getIndex());
            }
            return;
        }

        if (!proxyState.a()) {
            return;
        }
        // Skipped when "parameters" is among the names in proxyState.b().
        if (proxyState.b().contains("parameters")) {
            return;
        }
        // Unmanaged Parameter items are swapped for the realm's b result in a new list; null and
        // managed items are kept in place.
        if (objects != null && !objects.a()) {
            final Realm realm = (Realm) proxyState.c();
            io.realm.RealmList<Parameter> managedCopy = new io.realm.RealmList<>();
            Iterator<Parameter> iterator = objects.iterator();
            while (iterator.hasNext()) {
                Parameter item = iterator.next();
                if (item == null || RealmObject.isManaged(item)) {
                    managedCopy.add(item);
                } else {
                    managedCopy.add(realm.b(item));
                }
            }
            objects = managedCopy;
        }

        // Then the column is written using the same size test as the direct path.
        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.parametersIndex);

        if (objects != null && objects.size() == osList.d()) {
            for (int i=0, size=objects.size(); i<size; i++) {
                Parameter linkedObject = objects.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((io.realm.internal.RealmObjectProxy)linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            if (objects == null) {
                return;
            }
            for (int i=0, size=objects.size(); i<size; i++) {
                Parameter linkedObject = objects.get(i);
                proxyState.a(linkedObject);
                osList.b(((io.realm.internal.RealmObjectProxy)linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    public void realmSet$type(String str) {
        // Same null and non-null split as realmSet$backgroundUrl, on typeIndex.
        if (!proxyState.f()) {
            proxyState.c().a();
            if (str == null) {
                proxyState.d().i(columnInfo.typeIndex);
            } else {
                proxyState.d().setString(columnInfo.typeIndex, str);
            }
            return;
        }
        if (!proxyState.a()){
            return;
        }
        io.realm.internal.Row row = proxyState.d();
        if (str == null) {
            row.a().a(columnInfo.typeIndex, row.getIndex(), true);
        } else {
            row.a().a(columnInfo.typeIndex, row.getIndex(), str, true);
        }
    }


    @Override
    public String toString() {
        // When RealmObject.isValid is false the text is "Invalid object" and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links show only their type name or null and lists only their size, so with no links,
        // empty lists and type "x" the text is "Roaming =
        // proxy[{country:null},{bundles:RealmList<RoamingBundle>[0]},{basic:null},{parameters:RealmList<Parameter>[0]},{type:x},{name:null},{backgroundUrl:null}]".
        StringBuilder stringBuilder = new StringBuilder("Roaming = proxy[");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? "Country" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundles:");
        stringBuilder.append("RealmList<RoamingBundle>[").append(realmGet$bundles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basic:");
        stringBuilder.append(realmGet$basic() != null ? "Basic" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parameters:");
        stringBuilder.append("RealmList<Parameter>[").append(realmGet$parameters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // The getter is called twice here, so the column is read twice.
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundUrl:");
        stringBuilder.append(realmGet$backgroundUrl() != null ? realmGet$backgroundUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The a_2 constructor looks up the "Roaming" entry in schemaInfo, so that entry must be
     * present.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static com.solvarel.dmvno.model.roaming.Roaming copy(Realm realm, com.solvarel.dmvno.model.roaming.Roaming newObject, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache) {
        // Checks the cache again because copy can be reached without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solvarel.dmvno.model.roaming.Roaming) cachedRealmObject;
        } else {
            // The new object from realm.a is put in the cache before any field is filled, so a
            // link chain that leads back to newObject picks it up instead of recursing without
            // end.
            com.solvarel.dmvno.model.roaming.Roaming realmObject = realm.a(com.solvarel.dmvno.model.roaming.Roaming.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // Deep copy of country
            Country countryObj = newObject.realmGet$country();
            // Each link follows the same order: null clears the link, a cache hit reuses the
            // recorded object, anything else goes to the target type's copyOrUpdate with the same
            // update flag and cache.
            if (countryObj == null) {
                ((RoamingRealmInterface) realmObject).realmSet$country(null);
            } else {
                Country cachecountry = (Country) cache.get(countryObj);
                if (cachecountry != null) {
                    ((RoamingRealmInterface) realmObject).realmSet$country(cachecountry);
                } else {
                    ((RoamingRealmInterface) realmObject).realmSet$country(CountryRealmProxy.copyOrUpdate(realm, countryObj, update, cache));
                }
            }

            // Deep copy of bundles
            io.realm.RealmList<RoamingBundle> bundlesList = newObject.realmGet$bundles();
            // A null source list leaves the new object's list as it is; otherwise that list is
            // cleared and refilled in source order, with items found in the cache reusing the
            // recorded object.
            if (bundlesList != null) {
                io.realm.RealmList<RoamingBundle> bundlesRealmList = ((RoamingRealmInterface) realmObject).realmGet$bundles();
                bundlesRealmList.clear();
                for (int i = 0; i < bundlesList.size(); i++) {
                    RoamingBundle bundlesItem = bundlesList.get(i);
                    RoamingBundle cachebundles = (RoamingBundle) cache.get(bundlesItem);
                    if (cachebundles != null) {
                        bundlesRealmList.add(cachebundles);
                    } else {
                        bundlesRealmList.add(RoamingBundleRealmProxy.copyOrUpdate(realm, bundlesItem, update, cache));
                    }
                }
            }

            // Deep copy of basic
            Basic basicObj = newObject.realmGet$basic();
            if (basicObj == null) {
                ((RoamingRealmInterface) realmObject).realmSet$basic(null);
            } else {
                Basic cachebasic = (Basic) cache.get(basicObj);
                if (cachebasic != null) {
                    ((RoamingRealmInterface) realmObject).realmSet$basic(cachebasic);
                } else {
                    ((RoamingRealmInterface) realmObject).realmSet$basic(p.copyOrUpdate(realm, basicObj, update, cache));
                }
            }

            // Deep copy of parameters
            io.realm.RealmList<Parameter> parametersList = newObject.realmGet$parameters();
            // Filled the same way as bundles, via ParameterRealmProxy.copyOrUpdate for items not
            // in the cache.
            if (parametersList != null) {
                io.realm.RealmList<Parameter> parametersRealmList = ((RoamingRealmInterface) realmObject).realmGet$parameters();
                parametersRealmList.clear();
                for (int i = 0; i < parametersList.size(); i++) {
                    Parameter parametersItem = parametersList.get(i);
                    Parameter cacheparameters = (Parameter) cache.get(parametersItem);
                    if (cacheparameters != null) {
                        parametersRealmList.add(cacheparameters);
                    } else {
                        parametersRealmList.add(ParameterRealmProxy.copyOrUpdate(realm, parametersItem, update, cache));
                    }
                }
            }
            ((RoamingRealmInterface) realmObject).realmSet$type(((RoamingRealmInterface) newObject).realmGet$type());

            // Deep copy of name
            Description nameObj = newObject.realmGet$name();
            // Same three cases as country, with Y.copyOrUpdate for a Description not yet in the
            // cache.
            if (nameObj == null) {
                ((RoamingRealmInterface) realmObject).realmSet$name(null);
            } else {
                Description cachename = (Description) cache.get(nameObj);
                if (cachename != null) {
                    ((RoamingRealmInterface) realmObject).realmSet$name(cachename);
                } else {
                    ((RoamingRealmInterface) realmObject).realmSet$name(Y.copyOrUpdate(realm, nameObj, update, cache));
                }
            }
            ((RoamingRealmInterface) realmObject).realmSet$backgroundUrl(((RoamingRealmInterface) newObject).realmGet$backgroundUrl());
            // type and backgroundUrl have been copied as plain values; only links and lists went
            // through the cache.
            return realmObject;
        }
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    public static com.solvarel.dmvno.model.roaming.Roaming createDetachedCopy(com.solvarel.dmvno.model.roaming.Roaming realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for null input, the result is null; called at depth 2 with
        // maxDepth 1 it returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its unmanaged copy and the depth at which that copy
        // was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solvarel.dmvno.model.roaming.Roaming unmanagedObject;
        if (cachedObject == null) {
            // The later casts to RoamingRealmInterface require Roaming itself to implement
            // RoamingRealmInterface, or they throw ClassCastException.
            unmanagedObject = new com.solvarel.dmvno.model.roaming.Roaming();
            // Cached before its fields are filled, so a cycle back to realmObject hits the cache
            // at a deeper depth and returns this partly filled object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A hit at the same or a greater depth returns the stored object, since it was
                // filled with at least as much room below it.
                return (com.solvarel.dmvno.model.roaming.Roaming) cachedObject.b;
            } else {
                // A hit at a smaller depth reuses the same instance but refills it with the new
                // depth; first met at depth 3 with maxDepth 3 its lists were set to null, met
                // again at depth 1 they are rebuilt with items copied at depth 2.
                unmanagedObject = (com.solvarel.dmvno.model.roaming.Roaming) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }

        // Deep copy of country
        ((RoamingRealmInterface) unmanagedObject).realmSet$country(CountryRealmProxy.createDetachedCopy(((RoamingRealmInterface) realmObject).realmGet$country(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bundles
        if (currentDepth == maxDepth) {
            ((RoamingRealmInterface) unmanagedObject).realmSet$bundles(null);
        } else {
            // At the depth limit the list is set to null rather than empty; otherwise a fresh
            // unmanaged list is attached first and then filled with each item's copy at nextDepth,
            // whatever that call returns.
            RealmList<RoamingBundle> managedbundlesList = ((RoamingRealmInterface) realmObject).realmGet$bundles();
            RealmList<RoamingBundle> unmanagedbundlesList = new RealmList<RoamingBundle>();
            ((RoamingRealmInterface) unmanagedObject).realmSet$bundles(unmanagedbundlesList);
            int nextDepth = currentDepth + 1;
            int size = managedbundlesList.size();
            for (int i = 0; i < size; i++) {
                RoamingBundle item = RoamingBundleRealmProxy.createDetachedCopy(managedbundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbundlesList.add(item);
            }
        }

        // Deep copy of basic
        ((RoamingRealmInterface) unmanagedObject).realmSet$basic(p.createDetachedCopy(((RoamingRealmInterface) realmObject).realmGet$basic(), currentDepth + 1, maxDepth, cache));

        // Deep copy of parameters
        if (currentDepth == maxDepth) {
            ((RoamingRealmInterface) unmanagedObject).realmSet$parameters(null);
        } else {
            // Same depth rule and fill order as bundles, using
            // ParameterRealmProxy.createDetachedCopy.
            RealmList<Parameter> managedparametersList = ((RoamingRealmInterface) realmObject).realmGet$parameters();
            RealmList<Parameter> unmanagedparametersList = new RealmList<Parameter>();
            ((RoamingRealmInterface) unmanagedObject).realmSet$parameters(unmanagedparametersList);
            int nextDepth = currentDepth + 1;
            int size = managedparametersList.size();
            for (int i = 0; i < size; i++) {
                Parameter item = ParameterRealmProxy.createDetachedCopy(managedparametersList.get(i), nextDepth, maxDepth, cache);
                unmanagedparametersList.add(item);
            }
        }
        ((RoamingRealmInterface) unmanagedObject).realmSet$type(((RoamingRealmInterface) realmObject).realmGet$type());

        // Deep copy of name
        ((RoamingRealmInterface) unmanagedObject).realmSet$name(Y.createDetachedCopy(((RoamingRealmInterface) realmObject).realmGet$name(), currentDepth + 1, maxDepth, cache));
        ((RoamingRealmInterface) unmanagedObject).realmSet$backgroundUrl(((RoamingRealmInterface) realmObject).realmGet$backgroundUrl());
        // type and backgroundUrl are copied at every depth that reaches this point; only links and
        // lists are cut off by maxDepth.
        return unmanagedObject;
    }

    /**
     * Must match the "Roaming" name given to the schema builder and to the a_2 lookup.
     */
    public static String getSimpleClassName() {
        return "Roaming";
    }

    /**
     * Column indexes for the seven Roaming fields, resolved by field name so they follow the
     * actual schema.
     */
    static final class a_2 extends io.realm.internal.ColumnInfo {
        long countryIndex;
        long bundlesIndex;
        long basicIndex;
        long parametersIndex;
        long typeIndex;
        long nameIndex;
        long backgroundUrlIndex;

        /**
         * super(7) matches the seven indexes resolved below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            // Each index is looked up by the same field name the schema builder used; a renamed
            // field has to change in both places.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Roaming");
            this.countryIndex = a("country", objectSchemaInfo);
            this.bundlesIndex = a("bundles", objectSchemaInfo);
            this.basicIndex = a("basic", objectSchemaInfo);
            this.parametersIndex = a("parameters", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.backgroundUrlIndex = a("backgroundUrl", objectSchemaInfo);
        }

        /**
         * Copies all seven indexes from src to dst; both must be a_2 or the casts throw
         * ClassCastException, and a newly added index field has to be copied here as well.
         */
        @Override
        protected final void a(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.countryIndex = src_.countryIndex;
            dst_.bundlesIndex = src_.bundlesIndex;
            dst_.basicIndex = src_.basicIndex;
            dst_.parametersIndex = src_.parametersIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.nameIndex = src_.nameIndex;
            dst_.backgroundUrlIndex = src_.backgroundUrlIndex;
        }
    }
}
