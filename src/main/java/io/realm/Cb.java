/*
 * Builds a query over a Realm model class and turns it into results or a single object. The
 * factory creates an instance whose constructor resolves the schema, table and TableQuery from the
 * class, but only when the class is a RealmModel subtype. Each public condition method calls b.a()
 * first, then looks up column info by field name and expected RealmFieldType and adds a condition
 * to the shared query c. The query is finished by a() for loaded results, b() for unloaded
 * results, or c() for the first matching object.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.OsResults;
import io.realm.internal.SortDescriptor;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

/**
 * E is the element type of the results; the factory only accepts RealmModel subtypes.
 */
public class Cb<E> {
    private final BaseRealm b;
    private final Table a; // not null when RealmObject
    private final OsList h;
    private final TableQuery c;
    private final RealmObjectSchema d; // not null if RealmObject
    private final boolean g;
    private Class<E> e;

    private String f;

    private SortDescriptor i;
    private SortDescriptor j;

    private Cb(Realm realm, Class<E> clazz) {
        this.b = realm;
        this.e = clazz;

        // g is true when clazz is not a RealmModel subtype, and the constructor then leaves the
        // schema, table, list and query null.
        this.g = !a(clazz);

        if (g) {
            this.d = null;
            this.a = null;
            this.h = null;
            this.c = null;

        }
        else{
            // The schema is looked up from the realm for this class, and the table and query below
            // are derived from it.
            this.d = realm.f().b((Class) clazz);
            this.a = d.b();
            this.h = null;
            // Every condition method adds to this query object, so conditions build up on one
            // shared query in the order they are called.
            this.c = this.a.i();
        }

    }

    static <E extends RealmModel> Cb<E> a(Realm realm, Class<E> clazz) {
        return new Cb<E>(realm, clazz);
    }

    private static boolean a(Class<?> clazz) {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    public Cb<E> a(String fieldName, double value) {
        this.b.a();
        // The field must resolve as a DOUBLE column; the column info's a() and d() values are then
        // passed to the query with the value.
        io.realm.internal.a.c_2 columnInfo = this.d.a(fieldName, RealmFieldType.DOUBLE);
        this.c.a(columnInfo.a(), columnInfo.d(), value);

        return this;
    }

    /**
     * A null Integer adds the two-argument form of the query condition instead of comparing to a
     * value (see the private b).
     */
    public Cb<E> a(String fieldName, Integer value) {
        this.b.a();
        b(fieldName, value);

        return this;
    }

    public Cb<E> a(String fieldName, Boolean value) {
        this.b.a();
        b(fieldName, value);
        return this;
    }

    public Cb<E> b(String fieldName, double value) {
        this.b.a();
        io.realm.internal.a.c_2 columnInfo = this.d.a(fieldName, RealmFieldType.DOUBLE);
        this.c.b(columnInfo.a(), columnInfo.d(), value);

        return this;
    }

    public Cb<E> a(String fieldName, String value, Case casing) {
        this.b.a();
        c(fieldName, value, casing);
        return this;
    }

    /**
     * Applies Case.SENSITIVE by default and checks no condition of its own.
     */
    public Cb<E> a(String fieldName, String value) {
        a(fieldName, value, Case.SENSITIVE);
        return this;
    }

    public Cb<E> b(String fieldName, String value) {
        b(fieldName, value, Case.SENSITIVE);
        return this;
    }

    private boolean f() {
        return this.f != null;
    }

    private Cb<E> g() {
        this.c.c();
        return this;
    }

    /**
     * Builds the shared OsResults from the query and the two descriptors (i and j here) and wraps
     * it in Db; loadResults decides whether Db.d() runs before it is returned.
     */
    private Db<E> a(TableQuery tableQuery,
                                                                      SortDescriptor sortDescriptor,
                                                                      SortDescriptor distinctDescriptor,
                                                                      boolean loadResults) {
        OsResults osResults = OsResults.a(b.g, tableQuery, sortDescriptor, distinctDescriptor);
        Db<E> realmResults;

        // When the class name f is set, the results are built from that name; otherwise they are
        // built from the Class e.
        if (f()) {
            realmResults = new Db<E>(b, osResults, this.f);
        }
        else {
            realmResults = new Db<E>(b, osResults, this.e);
        }

        if (loadResults) {
            realmResults.d();
        }

        return realmResults;
    }

    public Cb<E> d() {
        this.b.a();
        g();

        return this;
    }

    public Db<E> a() {
        this.b.a();
        return a(this.c, this.i, this.j, true /* Load resultsList*/);
    }

    public E c() {
        this.b.a();
        // For a non-model class there is no query, so null is returned without searching.
        if (g) {
            return null;
        }
        else {
            long rowIndex = e();
            // A negative row index means no row matched, so null is returned; otherwise the object
            // is built from the class, the name and the row index.
            return rowIndex >= 0 ? this.b.a(this.e, this.f, rowIndex) : null;
        }
    }

    private long e() {
        return this.c.a();
    }

    private Cb<E> b(String fieldName, Integer value) {
        io.realm.internal.a.c_2 columnInfo = this.d.a(fieldName, RealmFieldType.INTEGER);

        // Null picks the query's two-argument overload, so a null value never reaches the
        // value-taking overload.
        if (value == null) {
            this.c.a(columnInfo.a(), columnInfo.d());
        } else {
            this.c.a(columnInfo.a(), columnInfo.d(), value);
        }

        return this;
    }

    private Cb<E> b(String fieldName, Boolean value) {
        io.realm.internal.a.c_2 columnInfo = this.d.a(fieldName, RealmFieldType.BOOLEAN);

        if (value == null) {
            this.c.a(columnInfo.a(), columnInfo.d());
        }
        else {
            this.c.a(columnInfo.a(), columnInfo.d(), value.booleanValue());
        }

        return this;
    }

    private Cb<E> c(String fieldName, String value, Case caseSensitive) {
        io.realm.internal.a.c_2 columnInfo = this.d.a(fieldName, RealmFieldType.STRING);
        this.c.a(columnInfo.a(), columnInfo.d(), value, caseSensitive);

        return this;
    }

    public Cb<E> b(String fieldName, String value, Case caseSensitive) {
        this.b.a();
        io.realm.internal.a.c_2 columnInfo = this.d.a(fieldName, RealmFieldType.STRING);
        // When columnInfo.e() is greater than 1, the error message treats the field as a link
        // query; any case-insensitive Case then throws before a condition is added.
        if (columnInfo.e() > 1 && !caseSensitive.a()) {
            throw new IllegalArgumentException("Link queries cannot be case insensitive - coming soon.");
        }
        this.c.b(columnInfo.a(), columnInfo.d(), value, caseSensitive);
        return this;
    }

    public Db<E> b() {
        this.b.a();
        // The realm's capabilities are checked first, with the given message; the results are then
        // built but not loaded.
        this.b.g.capabilities.a("Async query cannot be created on current thread.");
        return a(this.c, this.i, this.j, false /* Don't load resultsList*/);
    }
}
