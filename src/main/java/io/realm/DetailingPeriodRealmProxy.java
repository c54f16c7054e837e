/*
 * Binds a DetailingPeriod object to a stored "DetailingPeriod" table with five columns: a string
 * id used as primary key, a link to a Description, two date strings and a nullable double
 * dayCount. The static part builds the table's schema description and the a_2 holder of column
 * indexes, and every instance getter and setter works on the current Row through proxyState, which
 * a() fills from the thread's BaseRealm.c context. copyOrUpdate either overwrites an existing row
 * found by id (update) or makes a new one (copy), and both paths share a cache keyed by source
 * object so already-handled objects are reused. createDetachedCopy goes the other way, building
 * plain objects down to a depth limit, while equals and hashCode identify a proxy by realm path,
 * table name and row index.
 */
package io.realm;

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

public class DetailingPeriodRealmProxy extends com.solvarel.dmvno.model.detailing.DetailingPeriod
    implements RealmObjectProxy, DetailingPeriodRealmInterface {

    /**
     * Holds the column index of each of the five fields, each found by name in the
     * "DetailingPeriod" schema, so the accessors never look up columns by name at run time; the
     * count passed to super matches the five lookups.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long startDateIndex;
        long endDateIndex;
        long dayCountIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DetailingPeriod");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.startDateIndex = a("startDate", objectSchemaInfo);
            this.endDateIndex = a("endDate", objectSchemaInfo);
            this.dayCountIndex = a("dayCount", objectSchemaInfo);
        }

        /**
         * Copies all five indexes from another holder into this one; both casts throw
         * ClassCastException if either argument is some other ColumnInfo subclass.
         */
        @Override
        @SuppressWarnings("unchecked")
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 src2 = (a_2) src;
            final a_2 dst2 = (a_2) dst;
            dst2.idIndex = src2.idIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.startDateIndex = src2.startDateIndex;
            dst2.endDateIndex = src2.endDateIndex;
            dst2.dayCountIndex = src2.dayCountIndex;
        }
    }

    /**
     * Built once at class load and returned unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

    private static OsObjectSchemaInfo createSchemaInfo() {
        // The 5 here matches the five fields added below, in the same order as fieldNames.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DetailingPeriod", 5, 0);
        // id is the only field added with the first two flags set, which fits its role as the
        // primary key that copyOrUpdate searches and that realmSet$id refuses to change.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // name is stored as a link to a row of the Description table, not as a value.
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("startDate", RealmFieldType.STRING, false, false, false);
        builder.a("endDate", RealmFieldType.STRING, false, false, false);
        builder.a("dayCount", RealmFieldType.DOUBLE, false, false, false);
        return builder.a();
    }

    private static final List<String> fieldNames;
    static {
        List<String> strings = new ArrayList<>(5);
        strings.add("id");
        strings.add("name");
        strings.add("startDate");
        strings.add("endDate");
        strings.add("dayCount");
        fieldNames = Collections.unmodifiableList(strings);
    }

    /**
     * Both stay null until a() runs, and every getter and setter dereferences them, so a() must
     * run before any field access.
     */
    private a_2 columnInfo;
    private ProxyState<com.solvarel.dmvno.model.detailing.DetailingPeriod> proxyState;

    DetailingPeriodRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs at most once: a second call returns early, keeping the first state. It takes the column
     * indexes and the other proxy state from the thread's BaseRealm.c context, which copyOrUpdate
     * fills just before it constructs a proxy.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<com.solvarel.dmvno.model.detailing.DetailingPeriod>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key is left as it is while the object is being constructed
            return;
        } else {
            // Outside construction every call throws, even when the new value equals the current
            // one, so update never sets id.
            proxyState.c().a();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public com.solvarel.dmvno.model.Description realmGet$name() {
        proxyState.c().a();
        // An empty link cell yields null; otherwise a Description is built for the linked row
        // index.
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(com.solvarel.dmvno.model.Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(com.solvarel.dmvno.model.Description value) {
        // During construction the link is written through the table with this row's index;
        // afterwards it is written on the row itself.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Skip when the "name" field is excluded
            if (proxyState.b().contains("name")) {
                return;
            }
            // A Description with no row yet is first copied in through the Realm cast, since a
            // link needs the target's row index; that cast throws ClassCastException if the owning
            // BaseRealm is not a Realm.
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.c()).b(value);
                }
            }

            final Row row = proxyState.d();
            if (value == null) {
                // Passing null clears the link instead of deleting the linked Description.
                row.g(columnInfo.nameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();

            if (value == null) {
                proxyState.d().g(columnInfo.nameIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$startDate() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(String value) {
        // Same two-path pattern as realmSet$name: a table-level write with the row index during
        // construction, a direct Row write afterwards, and null stored as an empty cell in both
        // cases.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.startDateIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.startDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();

            if (value == null) {
                proxyState.d().i(columnInfo.startDateIndex);
            } else {
                proxyState.d().setString(columnInfo.startDateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$endDate() {
        proxyState.c().a();
        return (java.lang.String) proxyState.d().n(columnInfo.endDateIndex);
    }

    /**
     * Same rules as realmSet$startDate, applied to the endDate column.
     */
    @Override
    public void realmSet$endDate(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.endDateIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.endDateIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();

            if (value == null) {
                proxyState.d().i(columnInfo.endDateIndex);
            } else {
                proxyState.d().setString(columnInfo.endDateIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Double realmGet$dayCount() {
        proxyState.c().a();
        // The null check comes first so an empty cell returns null rather than a number; the
        // double that follows is boxed into the Double result.
        if (proxyState.d().e(columnInfo.dayCountIndex)) {
            return null;
        }
        return (double) proxyState.d().k(columnInfo.dayCountIndex);
    }

    @Override
    public void realmSet$dayCount(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            // null gets its own branch because value.doubleValue() on null would throw
            // NullPointerException while unboxing.
            if (value == null) {
                row.a().a(columnInfo.dayCountIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.dayCountIndex, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            proxyState.c().a();

            if (value == null) {
                proxyState.d().i(columnInfo.dayCountIndex);
            } else {
                proxyState.d().a(columnInfo.dayCountIndex, value.doubleValue());
            }
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call builds a fresh a_2 from the given schema, so the indexes always come from that
     * schema rather than from any earlier one.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String getTableName() {
        return "DetailingPeriod";
    }

    @SuppressWarnings("cast")
    public static com.solvarel.dmvno.model.detailing.DetailingPeriod copyOrUpdate(Realm realm, com.solvarel.dmvno.model.detailing.DetailingPeriod object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy owned by another realm whose d differs from this realm's d is rejected, as the
        // message says, and one owned by a realm with the same file path is returned unchanged; a
        // proxy from another path with the same d falls through and is copied like a plain object.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // A source already handled in this call tree gets its earlier result back, so shared
        // references stay shared and link cycles end.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.solvarel.dmvno.model.detailing.DetailingPeriod) cachedRealmObject;
        }

        com.solvarel.dmvno.model.detailing.DetailingPeriod realmObject = null;
        // With update set, the existing row is searched by id, and a null id uses the separate
        // null lookup. Example: update true and id "p1" not stored gives rowIndex -1, so canUpdate
        // turns false and copy creates a new row keyed "p1".
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(com.solvarel.dmvno.model.detailing.DetailingPeriod.class);
            final long pkColumnIndex = ((a_2) realm.f().a(com.solvarel.dmvno.model.detailing.DetailingPeriod.class)).idIndex;
            final String value = ((DetailingPeriodRealmInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The context is filled before the proxy is constructed so that a() can read the
                // found row and column indexes from it; the finally block runs even if
                // construction throws.
                try {
                    context.a(realm, table.f(rowIndex), realm.f().a(com.solvarel.dmvno.model.detailing.DetailingPeriod.class), false, Collections.<String> emptyList());
                    realmObject = new DetailingPeriodRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // update only runs when a matching row was found and wrapped above; otherwise copy runs
        // with the caller's original update flag.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static com.solvarel.dmvno.model.detailing.DetailingPeriod copy(Realm realm, com.solvarel.dmvno.model.detailing.DetailingPeriod newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.solvarel.dmvno.model.detailing.DetailingPeriod) cachedRealmObject;
        }

        // The row is created with its id straight away, because realmSet$id cannot set the key
        // once the object is built.
        com.solvarel.dmvno.model.detailing.DetailingPeriod realmObject = realm.a(com.solvarel.dmvno.model.detailing.DetailingPeriod.class, ((DetailingPeriodRealmInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching before copying name means that a link leading back to this source finds the new
        // row instead of starting another copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        DetailingPeriodRealmInterface realmObjectSource = (DetailingPeriodRealmInterface) newObject;
        DetailingPeriodRealmInterface realmObjectCopy = (DetailingPeriodRealmInterface) realmObject;

        // A null name clears the link, a Description already in the cache is reused, and any other
        // is passed to Y.copyOrUpdate with the same update flag.
        com.solvarel.dmvno.model.Description nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectCopy.realmSet$name(null);
        } else {
            com.solvarel.dmvno.model.Description cachenameObj = (com.solvarel.dmvno.model.Description) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObjectCopy.realmSet$name(cachenameObj);
            } else {
                realmObjectCopy.realmSet$name(Y.copyOrUpdate(realm, nameObj, update, cache));
            }
        }
        realmObjectCopy.realmSet$startDate(realmObjectSource.realmGet$startDate());
        realmObjectCopy.realmSet$endDate(realmObjectSource.realmGet$endDate());
        realmObjectCopy.realmSet$dayCount(realmObjectSource.realmGet$dayCount());
        return realmObject;
    }

    public static com.solvarel.dmvno.model.detailing.DetailingPeriod createDetachedCopy(com.solvarel.dmvno.model.detailing.DetailingPeriod realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth the result is null. Example: with maxDepth 0 this object is copied at
        // depth 0, but its name is asked for at depth 1, so the detached name is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.solvarel.dmvno.model.detailing.DetailingPeriod unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.solvarel.dmvno.model.detailing.DetailingPeriod();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reaching a cached object at the same or a greater depth returns the earlier copy as
            // is. Reaching it at a shallower depth reuses that copy but refills its fields and
            // records the shallower depth, so links get copied further. Example: cached at depth 2
            // and reached again at depth 1 with maxDepth 2, its name is now copied at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (com.solvarel.dmvno.model.detailing.DetailingPeriod) cachedObject.b;
            } else {
                unmanagedObject = (com.solvarel.dmvno.model.detailing.DetailingPeriod) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        DetailingPeriodRealmInterface unmanagedCopy = (DetailingPeriodRealmInterface) unmanagedObject;
        DetailingPeriodRealmInterface realmSource = (DetailingPeriodRealmInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(Y.createDetachedCopy(realmSource.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$dayCount(realmSource.realmGet$dayCount());

        return unmanagedObject;
    }

    /**
     * Overwrites name, startDate, endDate and dayCount on the found row from newObject; id is left
     * alone because it already matches and cannot be changed.
     */
    static com.solvarel.dmvno.model.detailing.DetailingPeriod update(Realm realm, com.solvarel.dmvno.model.detailing.DetailingPeriod realmObject, com.solvarel.dmvno.model.detailing.DetailingPeriod newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DetailingPeriodRealmInterface realmObjectTarget = (DetailingPeriodRealmInterface) realmObject;
        DetailingPeriodRealmInterface realmObjectSource = (DetailingPeriodRealmInterface) newObject;
        com.solvarel.dmvno.model.Description nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectTarget.realmSet$name(null);
        } else {
            com.solvarel.dmvno.model.Description cachenameObj = (com.solvarel.dmvno.model.Description) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObjectTarget.realmSet$name(cachenameObj);
            } else {
                // Unlike copy, this always passes true, so a linked Description is also updated in
                // place when its row already exists.
                realmObjectTarget.realmSet$name(Y.copyOrUpdate(realm, nameObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$startDate(realmObjectSource.realmGet$startDate());
        realmObjectTarget.realmSet$endDate(realmObjectSource.realmGet$endDate());
        realmObjectTarget.realmSet$dayCount(realmObjectSource.realmGet$dayCount());
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or otherwise invalid object is not read at all, because its getters would
        // touch a row that no longer holds data.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DetailingPeriod = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Only the word "Description" or "null" is printed for the link, so the linked object's
        // fields are never read here. Example: id "p1" with no name and no dayCount gives
        // DetailingPeriod =
        // proxy[{id:p1},{name:null},{startDate:...},{endDate:...},{dayCount:null}].
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayCount:");
        stringBuilder.append(realmGet$dayCount() != null ? realmGet$dayCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so proxies for one row in one file
        // hash alike.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is 64 bits, so its high and low halves are XORed before it is folded into
        // the int hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class must match, so a plain DetailingPeriod never equals a proxy, even one
        // holding the same values.
        if (DetailingPeriodRealmProxy.class != o.getClass()) return false;

        DetailingPeriodRealmProxy aDetailingPeriod = (DetailingPeriodRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aDetailingPeriod.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aDetailingPeriod.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aDetailingPeriod.proxyState.d().getIndex()) return false;

        return true;
    }
}
