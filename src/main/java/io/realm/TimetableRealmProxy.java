/*
 * Maps a Timetable object onto a row of the "Timetable" table holding seven links, monday to
 * sunday, each to a "Day" row. The static part builds that schema and the TimetableColumnInfo
 * index map, whose names must agree. Each instance takes its column info and ProxyState from the
 * context in a(), which must run before any getter or setter. Every accessor works on proxyState's
 * row at the column index for its day. copyOrUpdate and copy bring a Timetable and its days into a
 * Realm through a shared cache, and createDetachedCopy builds plain Timetable objects from it down
 * to a depth limit.
 */
package io.realm;

import com.solvarel.dmvno.model.marker.Day;
import com.solvarel.dmvno.model.marker.Timetable;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TimetableRealmProxy extends Timetable
    implements RealmObjectProxy, TimetableRealmInterface {

    /**
     * One column index per weekday, each the value addColumnDetails returns for that name in the
     * "Timetable" schema info; super(7) matches the seven names, which must equal those in
     * createExpectedObjectSchemaInfo.
     */
    static final class TimetableColumnInfo extends ColumnInfo {
        long mondayIndex;
        long tuesdayIndex;
        long wednesdayIndex;
        long thursdayIndex;
        long fridayIndex;
        long saturdayIndex;
        long sundayIndex;

        TimetableColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Timetable");
            this.mondayIndex = addColumnDetails("monday", objectSchemaInfo);
            this.tuesdayIndex = addColumnDetails("tuesday", objectSchemaInfo);
            this.wednesdayIndex = addColumnDetails("wednesday", objectSchemaInfo);
            this.thursdayIndex = addColumnDetails("thursday", objectSchemaInfo);
            this.fridayIndex = addColumnDetails("friday", objectSchemaInfo);
            this.saturdayIndex = addColumnDetails("saturday", objectSchemaInfo);
            this.sundayIndex = addColumnDetails("sunday", objectSchemaInfo);
        }

        /**
         * Copies all seven indices; both arguments must be TimetableColumnInfo or the casts throw
         * ClassCastException, so a new column also needs a line here.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final TimetableColumnInfo srcInfo = (TimetableColumnInfo) src;
            final TimetableColumnInfo dstInfo = (TimetableColumnInfo) dst;
            dstInfo.mondayIndex = srcInfo.mondayIndex;
            dstInfo.tuesdayIndex = srcInfo.tuesdayIndex;
            dstInfo.wednesdayIndex = srcInfo.wednesdayIndex;
            dstInfo.thursdayIndex = srcInfo.thursdayIndex;
            dstInfo.fridayIndex = srcInfo.fridayIndex;
            dstInfo.saturdayIndex = srcInfo.saturdayIndex;
            dstInfo.sundayIndex = srcInfo.sundayIndex;
        }
    }

    /**
     * Built once at class initialization and returned unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are null until a() runs, and each getter and setter dereferences them.
     */
    private TimetableColumnInfo columnInfo;
    private ProxyState<Timetable> proxyState;

    TimetableRealmProxy() {
        proxyState.i();
    }

    /**
     * Does nothing if proxyState is already set, so repeated calls keep the first state; otherwise
     * the context's c() must be a TimetableColumnInfo or the cast throws ClassCastException.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        columnInfo = (TimetableColumnInfo) context.c();

        // The new state is built around this proxy and fed four values from the same context
        // before any accessor reads it.
        proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * The setters call b() on a linked Day to read its row index, and copyOrUpdate calls it to
     * reach a proxy's realm.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * A true h() check on mondayIndex gives null before any Day is built. Otherwise
     * proxyState.c().a() gets Day.class, the row's l() value, false and an empty list, the same
     * call every weekday getter below makes.
     */
    @Override
    @SuppressWarnings("cast")
    public Day realmGet$monday() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.mondayIndex)) {
            return null;
        }
        return proxyState.c().a(Day.class, proxyState.d().l(columnInfo.mondayIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two write paths depend on proxyState.f(). On the first, the call returns without writing
     * when proxyState.a() is false or "monday" is among the names in proxyState.b(). It then swaps
     * an unmanaged Day for what the Realm's b() returns and writes the link through the row's a()
     * with a trailing true. On the second, proxyState.c().a() runs first and the row is written
     * directly.
     */
    @Override
    public void realmSet$monday(Day value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("monday")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            // A null Day calls the row's g() on the column instead of writing a row index, on both
            // paths.
            if (value == null) {
                row.g(columnInfo.mondayIndex);
            } else {
                // The linked value is the row index of the Day's own row, read through its b().d()
                // after proxyState.a(value) is called.
                proxyState.a(value);
                row.a().a(columnInfo.mondayIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            // Nothing is swapped here, so a non-null Day must already be a RealmObjectProxy or the
            // cast throws ClassCastException.
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.mondayIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.mondayIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    /**
     * Same as realmGet$monday on tuesdayIndex; each getter must use its own index field, as a
     * wrong one returns another weekday's link with no error.
     */
    @Override
    @SuppressWarnings("cast")
    public Day realmGet$tuesday() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.tuesdayIndex)) {
            return null;
        }
        return proxyState.c().a(Day.class, proxyState.d().l(columnInfo.tuesdayIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$monday, with "tuesday" checked against proxyState.b() and
     * tuesdayIndex as the column.
     */
    @Override
    public void realmSet$tuesday(Day value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("tuesday")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.tuesdayIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.tuesdayIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.tuesdayIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.tuesdayIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    /**
     * Reads wednesdayIndex the same way; the proxy keeps no Day field, so each call goes back to
     * the row.
     */
    @Override
    @SuppressWarnings("cast")
    public Day realmGet$wednesday() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.wednesdayIndex)) {
            return null;
        }
        return proxyState.c().a(Day.class, proxyState.d().l(columnInfo.wednesdayIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$monday; a Day that is already managed skips the swap and is linked by its
     * own row index.
     */
    @Override
    public void realmSet$wednesday(Day value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("wednesday")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.wednesdayIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.wednesdayIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.wednesdayIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.wednesdayIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    /**
     * Same lookup on thursdayIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Day realmGet$thursday() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.thursdayIndex)) {
            return null;
        }
        return proxyState.c().a(Day.class, proxyState.d().l(columnInfo.thursdayIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$monday on thursdayIndex; on both paths proxyState.a(value) runs before a
     * non-null link is written.
     */
    @Override
    public void realmSet$thursday(Day value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("thursday")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.thursdayIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.thursdayIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.thursdayIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.thursdayIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    /**
     * Same lookup on fridayIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Day realmGet$friday() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.fridayIndex)) {
            return null;
        }
        return proxyState.c().a(Day.class, proxyState.d().l(columnInfo.fridayIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$monday; when proxyState.a() is false on the first path, the Friday value is
     * not written and no error is raised.
     */
    @Override
    public void realmSet$friday(Day value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("friday")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.fridayIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.fridayIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.fridayIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.fridayIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    /**
     * Same lookup on saturdayIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public Day realmGet$saturday() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.saturdayIndex)) {
            return null;
        }
        return proxyState.c().a(Day.class, proxyState.d().l(columnInfo.saturdayIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$monday; the "saturday" string must equal the schema field name for the name
     * check in proxyState.b() to match it.
     */
    @Override
    public void realmSet$saturday(Day value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("saturday")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.saturdayIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.saturdayIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.saturdayIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.saturdayIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    /**
     * Same lookup on sundayIndex, the last of the seven link columns.
     */
    @Override
    @SuppressWarnings("cast")
    public Day realmGet$sunday() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.sundayIndex)) {
            return null;
        }
        return proxyState.c().a(Day.class, proxyState.d().l(columnInfo.sundayIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$monday on sundayIndex with the name "sunday".
     */
    @Override
    public void realmSet$sunday(Day value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("sunday")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.sundayIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.sundayIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.sundayIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.sundayIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    /**
     * The 7 given to the builder matches the seven entries, each an OBJECT column naming "Day";
     * their order, monday to sunday, matches TimetableColumnInfo and FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Timetable", 7, 0);
        builder.a("monday", RealmFieldType.OBJECT, "Day");
        builder.a("tuesday", RealmFieldType.OBJECT, "Day");
        builder.a("wednesday", RealmFieldType.OBJECT, "Day");
        builder.a("thursday", RealmFieldType.OBJECT, "Day");
        builder.a("friday", RealmFieldType.OBJECT, "Day");
        builder.a("saturday", RealmFieldType.OBJECT, "Day");
        builder.a("sunday", RealmFieldType.OBJECT, "Day");
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new TimetableColumnInfo on each call from the given schema info.
     */
    public static TimetableColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimetableColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "Timetable" name the schema builder and TimetableColumnInfo use.
     */
    public static String getSimpleClassName() {
        return "Timetable";
    }

    /**
     * The seven names in schema order; the list is unmodifiable, so add or remove throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<>(7);
        fieldNames.add("monday");
        fieldNames.add("tuesday");
        fieldNames.add("wednesday");
        fieldNames.add("thursday");
        fieldNames.add("friday");
        fieldNames.add("saturday");
        fieldNames.add("sunday");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Rejects a proxy whose realm's d differs from the target's d, then serves a cache hit, and
     * only on a miss calls copy. A proxy whose b().c() is null, or a plain Timetable, skips the
     * realm checks.
     */
    public static Timetable copyOrUpdate(Realm realm, Timetable object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by a Realm at the same path is returned unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    // Thrown before the path comparison, so a proxy from a realm with a different
                    // d is never returned even when its path matches.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A source already in the cache returns its earlier copy, so passing the same Timetable
        // twice with one cache gives one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Timetable) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates the new row, caches it under newObject, then fills the seven links from monday to
     * sunday.
     */
    public static Timetable copy(Realm realm, Timetable newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Timetable) cachedRealmObject;
        }

        // The result is cast to RealmObjectProxy when cached, so realm.a must give a proxy here or
        // the put throws ClassCastException.
        Timetable realmObject = realm.a(Timetable.class, false, Collections.<String>emptyList());
        // Cached before any link is filled, so any lookup of newObject in this cache made during
        // the U.b calls below already finds the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Each weekday has three cases: a null source day writes a null link, and a Day already in
        // the cache is linked directly. Any other Day is passed to U.b with the same realm, update
        // flag and cache, and the result is linked.
        Day mondayObj = newObject.realmGet$monday();
        if (mondayObj == null) {
            realmObject.realmSet$monday(null);
        } else {
            // cache.get returns a RealmObjectProxy, cast here to Day; the cast throws
            // ClassCastException if the cached proxy is not a Day.
            Day cachedMonday = (Day) cache.get(mondayObj);
            if (cachedMonday != null) {
                realmObject.realmSet$monday(cachedMonday);
            } else {
                realmObject.realmSet$monday(U.b(realm, mondayObj, update, cache));
            }
        }

        // Tuesday to Sunday repeat the monday steps; if two weekdays hold the same Day and the
        // cache maps it by then, both links get one copy.
        Day tuesdayObj = newObject.realmGet$tuesday();
        if (tuesdayObj == null) {
            realmObject.realmSet$tuesday(null);
        } else {
            Day cachedTuesday = (Day) cache.get(tuesdayObj);
            if (cachedTuesday != null) {
                realmObject.realmSet$tuesday(cachedTuesday);
            } else {
                realmObject.realmSet$tuesday(U.b(realm, tuesdayObj, update, cache));
            }
        }

        Day wednesdayObj = newObject.realmGet$wednesday();
        if (wednesdayObj == null) {
            realmObject.realmSet$wednesday(null);
        } else {
            Day cachedWednesday = (Day) cache.get(wednesdayObj);
            if (cachedWednesday != null) {
                realmObject.realmSet$wednesday(cachedWednesday);
            } else {
                realmObject.realmSet$wednesday(U.b(realm, wednesdayObj, update, cache));
            }
        }

        Day thursdayObj = newObject.realmGet$thursday();
        if (thursdayObj == null) {
            realmObject.realmSet$thursday(null);
        } else {
            Day cachedThursday = (Day) cache.get(thursdayObj);
            if (cachedThursday != null) {
                realmObject.realmSet$thursday(cachedThursday);
            } else {
                realmObject.realmSet$thursday(U.b(realm, thursdayObj, update, cache));
            }
        }

        Day fridayObj = newObject.realmGet$friday();
        if (fridayObj == null) {
            realmObject.realmSet$friday(null);
        } else {
            Day cachedFriday = (Day) cache.get(fridayObj);
            if (cachedFriday != null) {
                realmObject.realmSet$friday(cachedFriday);
            } else {
                realmObject.realmSet$friday(U.b(realm, fridayObj, update, cache));
            }
        }

        Day saturdayObj = newObject.realmGet$saturday();
        if (saturdayObj == null) {
            realmObject.realmSet$saturday(null);
        } else {
            Day cachedSaturday = (Day) cache.get(saturdayObj);
            if (cachedSaturday != null) {
                realmObject.realmSet$saturday(cachedSaturday);
            } else {
                realmObject.realmSet$saturday(U.b(realm, saturdayObj, update, cache));
            }
        }

        Day sundayObj = newObject.realmGet$sunday();
        if (sundayObj == null) {
            realmObject.realmSet$sunday(null);
        } else {
            Day cachedSunday = (Day) cache.get(sundayObj);
            if (cachedSunday != null) {
                realmObject.realmSet$sunday(cachedSunday);
            } else {
                realmObject.realmSet$sunday(U.b(realm, sundayObj, update, cache));
            }
        }
        // The returned object is the one cached under newObject at the start.
        return realmObject;
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth; with maxDepth 0 the
     * root Timetable is still built and its seven links are requested at depth 1. The cache keeps,
     * per source, the copy and the shallowest depth it was built at.
     */
    public static Timetable createDetachedCopy(Timetable realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            Timetable unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new Timetable();
                // The entry is added before the links are filled, so a later call for the same
                // source with this cache at equal or greater depth returns this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Already detached at this depth or shallower.
                if (currentDepth >= cachedObject.a) {
                    return (Timetable) cachedObject.b;
                }
                // A shallower revisit refills the earlier copy and records the new depth. With
                // maxDepth 2, a Timetable first met at depth 2 sends its days to depth 3, while
                // meeting it again at depth 1 sends them to depth 2.
                unmanagedObject = (Timetable) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            // All seven links share nextDepth and the same cache, and their results overwrite
            // every day field, null results included.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$monday(U.a(realmObject.realmGet$monday(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$tuesday(U.a(realmObject.realmGet$tuesday(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$wednesday(U.a(realmObject.realmGet$wednesday(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$thursday(U.a(realmObject.realmGet$thursday(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$friday(U.a(realmObject.realmGet$friday(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$saturday(U.a(realmObject.realmGet$saturday(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$sunday(U.a(realmObject.realmGet$sunday(), nextDepth, maxDepth, cache));
            return unmanagedObject;
        }
        // Reached for a null source or a depth past maxDepth.
        return null;
    }

    /**
     * Validity is checked before any getter runs, and each link prints only "Day" or "null", for
     * example Timetable =
     * proxy[{monday:Day},{tuesday:null},{wednesday:Day},{thursday:Day},{friday:Day},{saturday:null},{sunday:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Timetable = proxy[");
        stringBuilder.append("{monday:");
        stringBuilder.append(realmGet$monday() != null ? "Day" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tuesday:");
        stringBuilder.append(realmGet$tuesday() != null ? "Day" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wednesday:");
        stringBuilder.append(realmGet$wednesday() != null ? "Day" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thursday:");
        stringBuilder.append(realmGet$thursday() != null ? "Day" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{friday:");
        stringBuilder.append(realmGet$friday() != null ? "Day" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{saturday:");
        stringBuilder.append(realmGet$saturday() != null ? "Day" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sunday:");
        stringBuilder.append(realmGet$sunday() != null ? "Day" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path, the table value and the row index with the 17 and 31 scheme, the
     * same three things equals compares, so equal proxies hash alike; row 3 adds 3 in the last
     * step.
     */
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

    /**
     * Equal only for another TimetableRealmProxy at the same path, table and row index. A plain
     * unmanaged Timetable is never equal to a proxy because of the exact class test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (TimetableRealmProxy.class != o.getClass()) return false;
        TimetableRealmProxy aTimetable = (TimetableRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aTimetable.proxyState.c().getPath();
        // A null path on both sides counts as a match; the table values below are compared the
        // same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aTimetable.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Different rows of the same table are different objects even when every day link is the
        // same.
        if (proxyState.d().getIndex() != aTimetable.proxyState.d().getIndex()) return false;

        return true;
    }

}
