/*
 * Maps the Point model onto a table row. a_2 looks up the column index of each of eight named
 * fields in the "Point" schema, and every realmGet$ and realmSet$ reads or writes the row held in
 * proxyState at those indexes. a() must run before any accessor, because it fills columnInfo and
 * proxyState from the context returned by m_2.c.get(). The static b and four-argument a copy a
 * Point into a pb: when update is set they reuse a row found by id, and they recurse into linked
 * Description and Timetable objects through one shared cache. The depth-limited a builds a new
 * Point from a managed one.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.marker.Point;
import com.solvarel.dmvno.model.marker.Timetable;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class PointRealmProxy extends Point
    implements io.realm.internal.r, PlaceRealmInterface {

    /**
     * Holds one column index per field. c to j follow the order of fieldNames and of the schema
     * built in createExpectedObjectSchemaInfo, and every getter and setter reads its column
     * through one of them.
     */
    static final class a_2 extends io.realm.internal.c_2 {

        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            // The 8 must equal the number of lookups below, so adding a field means changing both.
            super(8);
            // Each index comes from passing a field name and the "Point" schema to a, so indexes
            // are found by name, not by position in this list.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Point");
            this.c = a("id", objectSchemaInfo);
            this.d = a("name", objectSchemaInfo);
            this.e = a("address", objectSchemaInfo);
            this.f = a("description", objectSchemaInfo);
            this.g = a("longitude", objectSchemaInfo);
            this.h = a("latitude", objectSchemaInfo);
            this.i = a("phone", objectSchemaInfo);
            this.j = a("timetable", objectSchemaInfo);
        }

        @Override
        protected final void a(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Built once when the class loads and handed out by C().
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> fieldNames;

    static {
        // The same eight names in the same order as a_2's indexes. Because the stored list is
        // unmodifiable, add or remove on it throws UnsupportedOperationException.
        List<String> names = new ArrayList<>(8);
        names.add("id");
        names.add("name");
        names.add("address");
        names.add("description");
        names.add("longitude");
        names.add("latitude");
        names.add("phone");
        names.add("timetable");
        fieldNames = Collections.unmodifiableList(names);
    }

    private PointRealmProxy.a_2 columnInfo;
    private ob<Point> proxyState;

    PointRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once if proxyState is already set, so only the first call takes effect. Otherwise
     * it reads columnInfo and the four proxyState inputs from the context, which b sets just
     * before it constructs a proxy and clears right after.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        m_2.a_2 context = m_2.c.get();
        // columnInfo is set here because every accessor reads its column index through it, and a
        // null columnInfo would fail on the first get or set.
        columnInfo = (PointRealmProxy.a_2) context.c();
        proxyState = new ob<Point>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.c)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.c);
    }

    /**
     * When proxyState.f() is false, every call throws, even one passing the current id. That is
     * why the copy methods give id to realm.a at row creation instead of calling this setter.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.f()) {
            // Setting the primary key is ignored in this state.
        } else {

            proxyState.c().a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * An empty link column gives null. Otherwise the Description for the linked row index from l
     * is obtained through proxyState.c().a.
     */
    public Description realmGet$name() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.d)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.d), false, Collections.<String>emptyList());
    }

    /**
     * In the f() branch, a false a() drops the write without error, and a field named in
     * proxyState.b() is skipped whatever the value is. A value for which zb.isManaged is false is
     * first replaced by the result of b on the pb, because the link stores the target's row index,
     * which is read through a cast to io.realm.internal.r.
     */
    public void realmSet$name(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("name")) {
                return;
            }
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) proxyState.c()).b(value);
            }

            final io.realm.internal.t row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.d);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.d, row.getIndex(), ((io.realm.internal.r) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.d);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.d, ((io.realm.internal.r) value).b().d().getIndex());
        }
    }

    /**
     * Same link read as name, but on column e.
     */
    public Description realmGet$address() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.e)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.e), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$name, applied to column e and the "address" entry in proxyState.b().
     */
    public void realmSet$address(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("address")) {
                return;
            }
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) proxyState.c()).b(value);
            }

            final io.realm.internal.t row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.e);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.e, row.getIndex(), ((io.realm.internal.r) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.e);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.e, ((io.realm.internal.r) value).b().d().getIndex());
        }
    }

    public Description realmGet$description() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.f)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.f), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$name, applied to column f and the "description" entry in
     * proxyState.b().
     */
    public void realmSet$description(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("description")) {
                return;
            }
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) proxyState.c()).b(value);
            }

            final io.realm.internal.t row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.f);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.f, row.getIndex(), ((io.realm.internal.r) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.f);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.f, ((io.realm.internal.r) value).b().d().getIndex());
        }
    }

    /**
     * The null test runs before k reads the double, since a primitive double cannot represent an
     * empty cell.
     */
    public Double realmGet$longitude() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.g)) {
            return null;
        }
        return proxyState.d().k(columnInfo.g);
    }

    /**
     * Null is handled on its own path, with the three-argument a in the f() branch and i
     * otherwise, so doubleValue() is only ever called on a non-null value and cannot throw
     * NullPointerException.
     */
    public void realmSet$longitude(Double value) {
        if (proxyState.f()) {
            if(!proxyState.a()) {
                return;
            }
            final io.realm.internal.t row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.g, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.g, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.g);
                return;
            }
            proxyState.d().a(columnInfo.g, value.doubleValue());
        }
    }

    public Double realmGet$latitude() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.h)) {
            return null;
        }
        return proxyState.d().k(columnInfo.h);
    }

    /**
     * Same handling as realmSet$longitude, applied to column h.
     */
    public void realmSet$latitude(Double value) {
        if (proxyState.f()) {
            if(!proxyState.a()) {
                return;
            }
            final io.realm.internal.t row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.h, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.h, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.h);
                return;
            }
            proxyState.d().a(columnInfo.h, value.doubleValue());
        }
    }

    /**
     * Unlike the numeric getters, this one has no separate null test. The String from n is
     * returned directly, so an empty cell can come back as null.
     */
    public String realmGet$phone() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.i);
    }

    /**
     * A null phone clears the cell through i or the three-argument a, and only a non-null value
     * reaches setString.
     */
    public void realmSet$phone(String value) {
        if (proxyState.f()) {
            if(!proxyState.a()) {
                return;
            }
            final io.realm.internal.t row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.i, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.i, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.i);
                return;
            }
            proxyState.d().setString(columnInfo.i, value);
        }
    }

    /**
     * Same link pattern as name, on column j, with Timetable as the target class.
     */
    public Timetable realmGet$timetable() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.j)) {
            return null;
        }
        return proxyState.c().a(Timetable.class, proxyState.d().l(columnInfo.j), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$name, applied to column j and the "timetable" entry, with a Timetable
     * target.
     */
    public void realmSet$timetable(Timetable value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("timetable")) {
                return;
            }
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) proxyState.c()).b(value);
            }

            final io.realm.internal.t row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.j);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.j, row.getIndex(), ((io.realm.internal.r) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.j);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.j, ((io.realm.internal.r) value).b().d().getIndex());
        }
    }

    public static OsObjectSchemaInfo C() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Adds exactly the eight names in fieldNames, matching the 8 given to the builder and the
     * super(8) in a_2. id is the only field added with its first two flags true. The three
     * Description links and the one Timetable link name their target class by string.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Point", 8, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("address", RealmFieldType.OBJECT, "Description");
        builder.a("description", RealmFieldType.OBJECT, "Description");
        builder.a("longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.a("latitude", RealmFieldType.DOUBLE, false, false, false);
        builder.a("phone", RealmFieldType.STRING, false, false, false);
        builder.a("timetable", RealmFieldType.OBJECT, "Timetable");
        return builder.a();
    }

    public static PointRealmProxy.a_2 a(OsSchemaInfo schemaInfo) {
        return new PointRealmProxy.a_2(schemaInfo);
    }

    /**
     * Must match the "Point" name used in a_2 and in the schema builder, or the schema lookups
     * would use a different name.
     */
    public static String D() {
        return "Point";
    }

    @SuppressWarnings("cast")
    public static Point b(pb realm, Point object, boolean update, Map<xb, io.realm.internal.r> cache) {
        if (object instanceof io.realm.internal.r) {
            io.realm.internal.r objectProxy = (io.realm.internal.r) object;
            if (objectProxy.b().c() != null) {
                m_2 baseRealm = objectProxy.b().c();
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        m_2.a_2 context = m_2.c.get();
        // The cache maps each source object to its copy made during this call, so an object
        // reached twice, for example through two links, yields one row.
        io.realm.internal.r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Point) cachedRealmObject;
        }

        Point realmObject = null;
        boolean canUpdate = update;
        // With update set, the row is looked up by id, and a null id uses the one-argument lookup.
        // A result of -1L means no such row, so canUpdate turns false and a new row is created,
        // with update still passed on as true.
        if (canUpdate) {
            Table table = realm.a(Point.class);
            long pkColumnIndex = ((PointRealmProxy.a_2) realm.f().a(Point.class)).c;
            long rowIndex;
            Integer value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value.longValue());
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context holds this row only while the proxy is constructed. The finally
                    // block clears it even if construction throws, so a later proxy cannot pick up
                    // this row.
                    context.a(realm, table.f(rowIndex), realm.f().a(Point.class), false, Collections.<String> emptyList());
                    realmObject = new PointRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // When a row was found, its fields are overwritten by the three-Point a. Otherwise the
        // four-argument a creates a new row.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    /**
     * Creates the row and copies every field from newObject. A cache hit returns the earlier copy,
     * so each source object produces at most one row in a single call.
     */
    public static Point a(pb realm, Point newObject, boolean update, Map<xb, io.realm.internal.r> cache) {
        io.realm.internal.r cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Point) cachedRealmObject;
        }

        // id is given when the row is created, because realmSet$id on the new object would throw
        // once proxyState.f() is false.
        Point realmObject = realm.a(Point.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // The entry is added before the links are copied, so a link that leads back to newObject
        // finds this row instead of creating a second one.
        cache.put(newObject, (io.realm.internal.r) realmObject);

        // Each link either reuses a Description already copied in this call or is copied through
        // Y.b with the same update flag. A null link is stored as null.
        Description nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Description cachenameObj = (Description) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                realmObject.realmSet$name(Y.b(realm, nameObj, update, cache));
            }
        }

        Description addressObj = newObject.realmGet$address();
        if (addressObj == null) {
            realmObject.realmSet$address(null);
        } else {
            Description cacheaddressObj = (Description) cache.get(addressObj);
            if (cacheaddressObj != null) {
                realmObject.realmSet$address(cacheaddressObj);
            } else {
                realmObject.realmSet$address(Y.b(realm, addressObj, update, cache));
            }
        }

        Description descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            realmObject.realmSet$description(null);
        } else {
            Description cachedescriptionObj = (Description) cache.get(descriptionObj);
            if (cachedescriptionObj != null) {
                realmObject.realmSet$description(cachedescriptionObj);
            } else {
                realmObject.realmSet$description(Y.b(realm, descriptionObj, update, cache));
            }
        }

        // Scalars are copied as they are, nulls included, and each setter takes care of null
        // itself.
        realmObject.realmSet$longitude(newObject.realmGet$longitude());

        realmObject.realmSet$latitude(newObject.realmGet$latitude());

        realmObject.realmSet$phone(newObject.realmGet$phone());

        Timetable timetableObj = newObject.realmGet$timetable();
        if (timetableObj == null) {
            realmObject.realmSet$timetable(null);
        } else {
            Timetable cachetimetableObj = (Timetable) cache.get(timetableObj);
            if (cachetimetableObj != null) {
                realmObject.realmSet$timetable(cachetimetableObj);
            } else {
                realmObject.realmSet$timetable(TimetableRealmProxy.b(realm, timetableObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Overwrites every field except id on a row found by id. Skipping id keeps realmSet$id from
     * throwing. Links are copied with update true because b calls this only when update is set and
     * a row was found.
     */
    static Point a(pb realm, Point realmObject, Point newObject, Map<xb, io.realm.internal.r> cache) {
        Description nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Description cachenameObj = (Description) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                realmObject.realmSet$name(Y.b(realm, nameObj, true, cache));
            }
        }

        Description addressObj = newObject.realmGet$address();
        if (addressObj == null) {
            realmObject.realmSet$address(null);
        } else {
            Description cacheaddressObj = (Description) cache.get(addressObj);
            if (cacheaddressObj != null) {
                realmObject.realmSet$address(cacheaddressObj);
            } else {
                realmObject.realmSet$address(Y.b(realm, addressObj, true, cache));
            }
        }

        Description descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            realmObject.realmSet$description(null);
        } else {
            Description cachedescriptionObj = (Description) cache.get(descriptionObj);
            if (cachedescriptionObj != null) {
                realmObject.realmSet$description(cachedescriptionObj);
            } else {
                realmObject.realmSet$description(Y.b(realm, descriptionObj, true, cache));
            }
        }

        realmObject.realmSet$longitude(newObject.realmGet$longitude());

        realmObject.realmSet$latitude(newObject.realmGet$latitude());

        realmObject.realmSet$phone(newObject.realmGet$phone());

        Timetable timetableObj = newObject.realmGet$timetable();
        if (timetableObj == null) {
            realmObject.realmSet$timetable(null);
        } else {
            Timetable cachetimetableObj = (Timetable) cache.get(timetableObj);
            if (cachetimetableObj != null) {
                realmObject.realmSet$timetable(cachetimetableObj);
            } else {
                realmObject.realmSet$timetable(TimetableRealmProxy.b(realm, timetableObj, true, cache));
            }
        }

        return realmObject;
    }

    @Override
    public String toString() {
        // Tested first so that no getter runs on an invalid object.
        if (!zb.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Point = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Links print only their type name, so the text never walks into a linked object. With id
        // 7 and no name, the output begins "Point = proxy[{id:7},{name:null}".
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timetable:");
        stringBuilder.append(realmGet$timetable() != null ? "Timetable" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ob<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies have equal hashes.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits by XOR with its high half. Index 5 gives 5,
        // and index 2^32 + 1 gives 1 XOR 1, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality needs the exact class PointRealmProxy, so a plain Point or a subclass is never
        // equal to a proxy. Proxies are then equal when path, table name and row index all match.
        if (o == null || PointRealmProxy.class != o.getClass()) return false;

        PointRealmProxy aPoint = (PointRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aPoint.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aPoint.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aPoint.proxyState.d().getIndex()) return false;

        return true;
    }

    public static Point a(Point realmObject, int currentDepth, int maxDepth, Map<xb, io.realm.internal.r.a_2<xb>> cache) {
        // Gives null for a null input or once currentDepth is greater than maxDepth. Each link is
        // passed currentDepth + 1, so depth grows by one with every link followed.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.r.a_2<xb> cachedObject = cache.get(realmObject);
        Point unmanagedObject = null;
        if (cachedObject == null) {
            unmanagedObject = new Point();
            cache.put(realmObject, new io.realm.internal.r.a_2<xb>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Point) cachedObject.b;
            } else {
                // The same instance is refilled so that references already handed out stay valid
                // while its links go one level further. Met first at depth 2 with maxDepth 2, its
                // links were passed depth 3. Met again at depth 1, they are passed depth 2.
                unmanagedObject = (Point) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // unmanagedObject was created as a Point, not a PointRealmProxy, so the RealmException
        // path in this class's realmSet$id does not apply to it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of name
        unmanagedObject.realmSet$name(Y.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));

        // Deep copy of address
        unmanagedObject.realmSet$address(Y.a(realmObject.realmGet$address(), currentDepth + 1, maxDepth, cache));

        // Deep copy of description
        unmanagedObject.realmSet$description(Y.a(realmObject.realmGet$description(), currentDepth + 1, maxDepth, cache));

        // Scalars are copied by value with no depth check. Only links consume depth.
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());

        // Deep copy of timetable
        unmanagedObject.realmSet$timetable(TimetableRealmProxy.a(realmObject.realmGet$timetable(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }
}
