/*
 * Backs an AvailableBundle with one row of the AvailableBundle table. Each realmGet$ and realmSet$
 * override works on the row held in proxyState, using column indices kept in the nested a_2. The
 * static side describes the table's schema and moves object graphs into and out of a Realm: b
 * decides whether to return the argument, update a row found by id or create a row. The
 * four-argument methods copy every property into a new row or over an existing one, and the
 * depth-limited a builds a detached AvailableBundle. Nested Description and Accordeon objects
 * travel through the same map, keyed by source object, so a source met again reuses its earlier
 * result. Before a proxy is constructed, the thread's BaseRealm.c context must be filled, because
 * a() reads it.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;
import com.solvarel.dmvno.model.dashboard.AvailableBundle;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

/**
 * Every property accessor is overridden to go through proxyState.d() and a column index from
 * columnInfo, so a proxy never reads or writes the fields inherited from AvailableBundle. In this
 * class, b() is the method that creates one with new, and it fills the thread context just before
 * doing so.
 */
public class DashboardAvailableBundleRealmProxy extends AvailableBundle
        implements RealmObjectProxy, DashboardAvailableBundleRealmInterface {

    // Column indices of the AvailableBundle table, in schema order.
    static final class a_2 extends ColumnInfo {
        /**
         * Column index per property: c id, d name, e description, f priceId, g priceName, h
         * charge, i currency, j chargeName, k volume, l volumeUnit, m volumeName, n iconUrl, o
         * isUnlimited, p unit, q volumeRounded, r type, s typeName, t priority, u additionalName,
         * v additionalDescription, w accordeons, x subscriptionStatus, y reactivateAllowed, z
         * warning.
         */
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;

        /**
         * Resolves all 24 column indices against the schema passed in.
         * DashboardAvailableBundleRealmProxy.a(OsSchemaInfo) runs this constructor again on each
         * call, so each caller gets its own a_2.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 24 is the property count. It must match the fields set below, the fieldNames list
            // and the builder in E().
            super(24);
            // This table name must match D() and the name given to the builder in E().
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AvailableBundle");
            // Each call's result is stored in the field that the matching realmGet$ and realmSet$
            // methods pass to the row. A property name and its field letter must therefore stay
            // paired here, in the field javadoc, in E() and in the accessors. If they drift apart,
            // an accessor reads or writes another property's column.
            this.c = a("id", objectSchemaInfo);
            this.d = a("name", objectSchemaInfo);
            this.e = a("description", objectSchemaInfo);
            this.f = a("priceId", objectSchemaInfo);
            this.g = a("priceName", objectSchemaInfo);
            this.h = a("charge", objectSchemaInfo);
            this.i = a("currency", objectSchemaInfo);
            this.j = a("chargeName", objectSchemaInfo);
            this.k = a("volume", objectSchemaInfo);
            this.l = a("volumeUnit", objectSchemaInfo);
            this.m = a("volumeName", objectSchemaInfo);
            this.n = a("iconUrl", objectSchemaInfo);
            this.o = a("isUnlimited", objectSchemaInfo);
            this.p = a("unit", objectSchemaInfo);
            this.q = a("volumeRounded", objectSchemaInfo);
            this.r = a("type", objectSchemaInfo);
            this.s = a("typeName", objectSchemaInfo);
            this.t = a("priority", objectSchemaInfo);
            this.u = a("additionalName", objectSchemaInfo);
            this.v = a("additionalDescription", objectSchemaInfo);
            this.w = a("accordeons", objectSchemaInfo);
            this.x = a("subscriptionStatus", objectSchemaInfo);
            this.y = a("reactivateAllowed", objectSchemaInfo);
            this.z = a("warning", objectSchemaInfo);
        }

        /**
         * Copies all 24 indices from src to dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException. A field added to a_2 must also be added here, or a copy
         * leaves that field in dst at its old value.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            a_2 src2 = (a_2) src;
            a_2 dst2 = (a_2) dst;
            dst2.c = src2.c;
            dst2.d = src2.d;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
            dst2.i = src2.i;
            dst2.j = src2.j;
            dst2.k = src2.k;
            dst2.l = src2.l;
            dst2.m = src2.m;
            dst2.n = src2.n;
            dst2.o = src2.o;
            dst2.p = src2.p;
            dst2.q = src2.q;
            dst2.r = src2.r;
            dst2.s = src2.s;
            dst2.t = src2.t;
            dst2.u = src2.u;
            dst2.v = src2.v;
            dst2.w = src2.w;
            dst2.x = src2.x;
            dst2.y = src2.y;
            dst2.z = src2.z;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of C().
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = E();
    private static final List<String> fieldNames;
    /**
     * Set by a() from the thread's object context. Every accessor takes its column index from
     * here, so it must come from the same schema as the row in proxyState.
     */
    private a_2 columnInfo;
    /**
     * Set by a(). It holds the row that each accessor reads and writes. The results of its f(),
     * a() and b() calls choose which path each setter takes.
     */
    private ProxyState<AvailableBundle> proxyState;
    /**
     * Stays null until the first realmGet$accordeons call. That call builds the RealmList, and
     * later calls return the same object, so every caller of the getter shares one wrapper.
     */
    private RealmList<Accordeon> accordeonsList;

    static {
        // Holds the same names in the same order as the schema built in E(). The wrapped list
        // rejects changes with UnsupportedOperationException.
        ArrayList arrayList = new ArrayList(24);
        arrayList.add("id");
        arrayList.add("name");
        arrayList.add("description");
        arrayList.add("priceId");
        arrayList.add("priceName");
        arrayList.add("charge");
        arrayList.add("currency");
        arrayList.add("chargeName");
        arrayList.add("volume");
        arrayList.add("volumeUnit");
        arrayList.add("volumeName");
        arrayList.add("iconUrl");
        arrayList.add("isUnlimited");
        arrayList.add("unit");
        arrayList.add("volumeRounded");
        arrayList.add("type");
        arrayList.add("typeName");
        arrayList.add("priority");
        arrayList.add("additionalName");
        arrayList.add("additionalDescription");
        arrayList.add("accordeons");
        arrayList.add("subscriptionStatus");
        arrayList.add("reactivateAllowed");
        arrayList.add("warning");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    /**
     * proxyState is assigned only in a(), so a() must have run before this body, or the call
     * throws NullPointerException.
     */
    DashboardAvailableBundleRealmProxy() {
        this.proxyState.i();
    }

    /**
     * Returns the single schema object made by E() when the class loaded. It is the same instance
     * on every call.
     */
    public static OsObjectSchemaInfo C() {
        return expectedSchemaInfo;
    }

    /**
     * Registers the 24 properties in the same order as fieldNames and the a_2 constructor. The 24
     * passed to the Builder equals the number of builder.a calls below, so adding a property means
     * changing that count as well.
     */
    private static OsObjectSchemaInfo E() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AvailableBundle", 24, 0);
        // id is the only property registered with the first two flags true. b() looks it up as the
        // primary key, and realmSet$id refuses to change it.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // Link properties name their target class instead of taking flags.
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("description", RealmFieldType.OBJECT, "Description");
        // Plain string, double and boolean properties pass false for all three flags, unlike id.
        // Their getters therefore treat a stored null as a valid value and hand back null.
        builder.a("priceId", RealmFieldType.STRING, false, false, false);
        builder.a("priceName", RealmFieldType.OBJECT, "Description");
        // charge, volume and priority are the DOUBLE columns. Their getters return a nullable
        // Double, and their setters accept null.
        builder.a("charge", RealmFieldType.DOUBLE, false, false, false);
        builder.a("currency", RealmFieldType.STRING, false, false, false);
        builder.a("chargeName", RealmFieldType.OBJECT, "Description");
        builder.a("volume", RealmFieldType.DOUBLE, false, false, false);
        builder.a("volumeUnit", RealmFieldType.STRING, false, false, false);
        builder.a("volumeName", RealmFieldType.OBJECT, "Description");
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        // isUnlimited, subscriptionStatus and reactivateAllowed are the BOOLEAN columns. They are
        // read as nullable Boolean, and null is stored rather than replaced by false.
        builder.a("isUnlimited", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        builder.a("volumeRounded", RealmFieldType.OBJECT, "Description");
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("typeName", RealmFieldType.OBJECT, "Description");
        builder.a("priority", RealmFieldType.DOUBLE, false, false, false);
        builder.a("additionalName", RealmFieldType.OBJECT, "Description");
        builder.a("additionalDescription", RealmFieldType.OBJECT, "Description");
        // accordeons is the only list property; its elements are Accordeon.
        builder.a("accordeons", RealmFieldType.LIST, "Accordeon");
        builder.a("subscriptionStatus", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("reactivateAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("warning", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    /**
     * Copies or updates one object into realm. Managed proxies from the same path come back as
     * they are. With z true, an existing row with the same id has its fields overwritten;
     * otherwise a new row is made. Related objects are copied through the same map.
     */
    public static AvailableBundle b(Realm realm, AvailableBundle availableBundle, boolean z, Map<RealmModel, RealmObjectProxy> map) {
        // Only a proxy that already has a Realm in its state goes through the thread and path
        // checks. An unmanaged AvailableBundle, or a proxy with no Realm, goes straight to the map
        // lookup below.
        if (availableBundle instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) availableBundle;
            if (realmObjectProxy.b().c() != null) {
                BaseRealm baseRealm = realmObjectProxy.b().c();
                // A proxy whose Realm has a different d value is rejected outright. With the same
                // d and the same path, the argument is returned unchanged. With the same d and a
                // different path, it falls through and is copied.
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.getPath().equals(realm.getPath())) {
                    return availableBundle;
                }
            }
        }
        // realmContext is used only in the update branch. There it is filled for one row and
        // cleared again in finally around the proxy's construction.
        BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        // The map is keyed by source object, so a source reached twice in one copy yields the same
        // result.
        RealmObjectProxy realmObjectProxy2 = map.get(availableBundle);
        if (realmObjectProxy2 != null) {
            return (AvailableBundle) realmObjectProxy2;
        }
        // Remains null unless the id lookup finds a row. In that case it becomes the proxy bound
        // to that row.
        AvailableBundle availableBundle2 = null;
        // Starts as z and is switched off when the lookup misses. That sends the call down the
        // create path, while the original z is still handed to nested copies.
        boolean canUpdate = z;
        if (canUpdate) {
            // pkColumnIndex is field c of the a_2 that the Realm holds for AvailableBundle, which
            // is the id column. Example: a source with id "X" is looked up with table.a(c, "X"),
            // and a source whose id is null uses table.a(c).
            Table table = realm.a(AvailableBundle.class);
            long pkColumnIndex = ((a_2) realm.f().a(AvailableBundle.class)).c;
            String realmGet$id = availableBundle.realmGet$id();
            // A null id is looked up with the one-argument form. A result of -1 means no row holds
            // the key, and the object is created instead.
            long rowIndex = realmGet$id == null ? table.a(pkColumnIndex) : table.a(pkColumnIndex, realmGet$id);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    // The context has to be filled before new DashboardAvailableBundleRealmProxy(),
                    // because a() reads BaseRealm.c.get() to set columnInfo and proxyState. The
                    // finally call runs even when construction throws.
                    realmContext.a(realm, table.f(rowIndex), realm.f().a(AvailableBundle.class), false, Collections.emptyList());
                    DashboardAvailableBundleRealmProxy proxy = new DashboardAvailableBundleRealmProxy();
                    // The proxy is registered before its fields are overwritten. A reference back
                    // to this source later in the graph then resolves to this proxy instead of a
                    // second lookup.
                    map.put(availableBundle, proxy);
                    availableBundle2 = proxy;
                } finally {
                    realmContext.a();
                }
            }
        }
        if (canUpdate) {
            // An object with the same primary key is stored already: overwrite its fields.
            a(realm, availableBundle2, availableBundle, map);
        } else {
            // Reached when z is false, or when z is true but no row has this id.
            availableBundle2 = a(realm, availableBundle, z, map);
        }
        // This is either the existing proxy, now overwritten, or the object built by the create
        // path. With z false it is always a newly created row.
        return availableBundle2;
    }

    /**
     * Binds the proxy to whatever the thread's object context holds at that moment. This is why
     * b() fills the context just before construction and clears it in finally. The body runs only
     * while proxyState is null, so calling a() again changes nothing.
     */
    @Override
    public void a() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
            this.columnInfo = (a_2) realmContext.c();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.a(realmContext.e());
            this.proxyState.b(realmContext.f());
            this.proxyState.a(realmContext.b());
            this.proxyState.a(realmContext.d());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An unmanaged AvailableBundle, or any class other than DashboardAvailableBundleRealmProxy,
        // is never equal to a proxy, even when it has the same id.
        if (obj == null || DashboardAvailableBundleRealmProxy.class != obj.getClass()) {
            return false;
        }
        DashboardAvailableBundleRealmProxy other = (DashboardAvailableBundleRealmProxy) obj;
        String path = this.proxyState.c().getPath();
        String path2 = other.proxyState.c().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String tableName = this.proxyState.d().a().e();
        String otherTableName = other.proxyState.d().a().e();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Equality is by position: same Realm path, same table name and same row index. Two
        // distinct proxy objects for one row are therefore equal.
        return this.proxyState.d().getIndex() == other.proxyState.d().getIndex();
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.c().getPath();
        String tableName = this.proxyState.d().a().e();
        long index = this.proxyState.d().getIndex();
        // Uses the same three inputs as equals, so equal proxies hash alike. 527 is 17 * 31. With
        // a null path and a null table name the prefix is 16337 * 31 = 506447, so row index 5
        // gives 506452. The fold xors the high and low halves of the index. Index 4294967297 (2^32
        // + 1) gives 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0.
        return (((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    @Override
    public RealmList<Accordeon> realmGet$accordeons() {
        // Every getter starts with proxyState.c().a(). Here it runs even when the list is already
        // cached, before that list is returned.
        this.proxyState.c().a();
        if (this.accordeonsList != null) {
            return this.accordeonsList;
        }
        // Wraps the row's list for column w with element class Accordeon and the same Realm
        // object. Because the field is set here, later calls return this same wrapper instead of
        // building another.
        this.accordeonsList = new RealmList<>(Accordeon.class, this.proxyState.d().c(this.columnInfo.w), this.proxyState.c());
        return this.accordeonsList;
    }

    /**
     * Returns null when the row's h test on column v is true. Otherwise the row index that l reads
     * for that column is passed to proxyState.c().a with Description.class, false and an empty
     * list, and that result is returned. Nothing is kept between calls, so each call repeats the
     * lookup. The other Description getters use the same steps with their own columns.
     */
    @Override
    public Description realmGet$additionalDescription() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.v)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.v), false, Collections.emptyList());
    }

    @Override
    public Description realmGet$additionalName() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.u)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.u), false, Collections.emptyList());
    }

    /**
     * Nullable double read. If the row's e test on column h is true, the result is null. Otherwise
     * k's value for that column is returned as a Double. priority and volume are read the same way
     * on columns t and k.
     */
    @Override
    public Double realmGet$charge() {
        this.proxyState.c().a();
        if (this.proxyState.d().e(this.columnInfo.h)) {
            return null;
        }
        return this.proxyState.d().k(this.columnInfo.h);
    }

    @Override
    public Description realmGet$chargeName() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.j)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.j), false, Collections.emptyList());
    }

    /**
     * String columns have no separate e test. Whatever n returns for column i is passed back
     * directly. id, priceId, iconUrl, unit, type and volumeUnit follow this same one-step read
     * with their own columns.
     */
    @Override
    public String realmGet$currency() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.i);
    }

    @Override
    public Description realmGet$description() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.e)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.e), false, Collections.emptyList());
    }

    @Override
    public String realmGet$iconUrl() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.n);
    }

    /**
     * id is read from column c, the same column b() searches when z is true. For a managed proxy
     * this value cannot change afterwards, because realmSet$id refuses writes.
     */
    @Override
    public String realmGet$id() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.c);
    }

    /**
     * Boolean columns follow the charge pattern. When e is true for column o the result is null;
     * otherwise the value of a is boxed with Boolean.valueOf. subscriptionStatus and
     * reactivateAllowed read columns x and y in the same way.
     */
    @Override
    public Boolean realmGet$isUnlimited() {
        this.proxyState.c().a();
        if (this.proxyState.d().e(this.columnInfo.o)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.d().a(this.columnInfo.o));
    }

    /**
     * The name link lives in column d. toString and both copy paths read it through this getter,
     * so each of those reads repeats the lookup.
     */
    @Override
    public Description realmGet$name() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.d)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.d), false, Collections.emptyList());
    }

    @Override
    public String realmGet$priceId() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.f);
    }

    @Override
    public Description realmGet$priceName() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.g)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.g), false, Collections.emptyList());
    }

    @Override
    public Double realmGet$priority() {
        this.proxyState.c().a();
        if (this.proxyState.d().e(this.columnInfo.t)) {
            return null;
        }
        return this.proxyState.d().k(this.columnInfo.t);
    }

    @Override
    public Boolean realmGet$reactivateAllowed() {
        this.proxyState.c().a();
        if (this.proxyState.d().e(this.columnInfo.y)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.d().a(this.columnInfo.y));
    }

    @Override
    public Boolean realmGet$subscriptionStatus() {
        this.proxyState.c().a();
        if (this.proxyState.d().e(this.columnInfo.x)) {
            return null;
        }
        return Boolean.valueOf(this.proxyState.d().a(this.columnInfo.x));
    }

    @Override
    public String realmGet$type() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.r);
    }

    @Override
    public Description realmGet$typeName() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.s)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.s), false, Collections.emptyList());
    }

    @Override
    public String realmGet$unit() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.p);
    }

    @Override
    public Double realmGet$volume() {
        this.proxyState.c().a();
        if (this.proxyState.d().e(this.columnInfo.k)) {
            return null;
        }
        return this.proxyState.d().k(this.columnInfo.k);
    }

    @Override
    public Description realmGet$volumeName() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.m)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.m), false, Collections.emptyList());
    }

    @Override
    public Description realmGet$volumeRounded() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.q)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.q), false, Collections.emptyList());
    }

    @Override
    public String realmGet$volumeUnit() {
        this.proxyState.c().a();
        return this.proxyState.d().n(this.columnInfo.l);
    }

    @Override
    public Description realmGet$warning() {
        this.proxyState.c().a();
        if (this.proxyState.d().h(this.columnInfo.z)) {
            return null;
        }
        return this.proxyState.c().a(Description.class, this.proxyState.d().l(this.columnInfo.z), false, Collections.emptyList());
    }

    @Override
    public void realmSet$accordeons(RealmList<Accordeon> realmList) {
        // f() chooses the path. While it is true, the list may first be rebuilt and the write is
        // gated as below. While it is false, the list passed in is linked as given, with no
        // conversion of unmanaged elements.
        if (this.proxyState.f()) {
            // In this branch nothing is written unless proxyState.a() is true and "accordeons" is
            // not in the proxyState.b() list.
            if (!this.proxyState.a() || this.proxyState.b().contains("accordeons")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before being linked.
            if (realmList != null && !realmList.a()) {
                Realm realm = (Realm) this.proxyState.c();
                // The results go into a new RealmList, so the caller's list is not modified. Null
                // and managed elements are carried over unchanged, and each unmanaged one is
                // replaced by the result of the Realm's b for it.
                RealmList realmList2 = new RealmList();
                for (Accordeon next : realmList) {
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.b(next));
                    }
                }
                realmList = realmList2;
            }
        }
        // The counter is shared by whichever loop runs, so it starts at 0 here.
        int i = 0;
        // This runs on both paths before the stored list is read or changed.
        this.proxyState.c().a();
        OsList osList = this.proxyState.d().c(this.columnInfo.w);
        // The size comparison picks one of two strategies. Example: a stored list of 3 and a new
        // list of 3 gives three in-place writes by position. A new list of 2, or a null list,
        // clears the stored list first and then appends 2 or nothing.
        if (realmList == null || realmList.size() != osList.d()) {
            osList.c();
            if (realmList != null) {
                int size = realmList.size();
                while (i < size) {
                    Accordeon accordeon = (Accordeon) realmList.get(i);
                    // Every element passes through proxyState.a before its row index is read. It
                    // must be a RealmObjectProxy or the cast throws ClassCastException.
                    this.proxyState.a((RealmModel) accordeon);
                    // Elements are appended in the order of realmList. Because the stored list was
                    // cleared first, it ends up holding exactly size entries.
                    osList.b(((RealmObjectProxy) accordeon).b().d().getIndex());
                    i++;
                }
            }
            return;
        }
        int size2 = realmList.size();
        while (i < size2) {
            Accordeon accordeon2 = (Accordeon) realmList.get(i);
            this.proxyState.a((RealmModel) accordeon2);
            // The sizes match, so each stored position i is overwritten in place with the row
            // index of element i. The length of the stored list does not change.
            osList.d((long) i, ((RealmObjectProxy) accordeon2).b().d().getIndex());
            i++;
        }
    }

    /**
     * Link setter on column v. While f() is false, null clears the link with g, and any other
     * value is passed to proxyState.a and then linked by its row index. While f() is true, nothing
     * happens unless a() is true and "additionalDescription" is not in b(). In that case an
     * unmanaged value is first replaced by the Realm's b result, and the link is written through
     * the table with a final true. The other Description setters repeat these steps with their own
     * column and name.
     */
    @Override
    public void realmSet$additionalDescription(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.v);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.v, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("additionalDescription")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.v);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.v, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    /**
     * Same steps as realmSet$additionalDescription, for column u and the name "additionalName".
     */
    @Override
    public void realmSet$additionalName(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.u);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.u, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("additionalName")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.u);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.u, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    /**
     * Nullable double setter. While f() is false, null goes to i and a value to a(column, double).
     * While f() is true, the write happens only when a() is true, through the table with the row
     * index and true. Unlike the link setters, this path does not check b(). priority and volume
     * use the same steps.
     */
    @Override
    public void realmSet$charge(Double d) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (d == null) {
                this.proxyState.d().i(this.columnInfo.h);
            } else {
                this.proxyState.d().a(this.columnInfo.h, d.doubleValue());
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (d == null) {
                row.a().a(this.columnInfo.h, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.h, row.getIndex(), d.doubleValue(), true);
            }
        }
    }

    /**
     * Same link steps, for column j and the name "chargeName".
     */
    @Override
    public void realmSet$chargeName(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.j);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.j, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("chargeName")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.j);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.j, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    /**
     * String setters follow the charge pattern, using setString on the direct path and the table's
     * string form with true on the other. iconUrl, priceId, type, unit and volumeUnit differ only
     * in column.
     */
    @Override
    public void realmSet$currency(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.i);
            } else {
                this.proxyState.d().setString(this.columnInfo.i, str);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (str == null) {
                row.a().a(this.columnInfo.i, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.i, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same link steps, for column e and the name "description".
     */
    @Override
    public void realmSet$description(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.e);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.e, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("description")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.e);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.e, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    @Override
    public void realmSet$iconUrl(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.n);
            } else {
                this.proxyState.d().setString(this.columnInfo.n, str);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (str == null) {
                row.a().a(this.columnInfo.n, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.n, row.getIndex(), str, true);
            }
        }
    }

    /**
     * id is fixed. While f() is true the call is ignored, and otherwise it throws RealmException
     * after proxyState.c().a(). The overwrite method therefore never sets id, and the create path
     * passes the id to realm.a instead.
     */
    @Override
    public void realmSet$id(String str) {
        if (this.proxyState.f()) {
            return;
        }
        this.proxyState.c().a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Boolean setters follow the charge pattern, writing bool.booleanValue(). A null argument
     * takes the null branch instead of being stored as false.
     */
    @Override
    public void realmSet$isUnlimited(Boolean bool) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (bool == null) {
                this.proxyState.d().i(this.columnInfo.o);
            } else {
                this.proxyState.d().a(this.columnInfo.o, bool.booleanValue());
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (bool == null) {
                row.a().a(this.columnInfo.o, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.o, row.getIndex(), bool.booleanValue(), true);
            }
        }
    }

    /**
     * Link setter for column d. On the f() path the name checked against proxyState.b() is "name".
     */
    @Override
    public void realmSet$name(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.d);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.d, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("name")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.d);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.d, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    @Override
    public void realmSet$priceId(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.f);
            } else {
                this.proxyState.d().setString(this.columnInfo.f, str);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (str == null) {
                row.a().a(this.columnInfo.f, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.f, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same link steps, for column g and the name "priceName".
     */
    @Override
    public void realmSet$priceName(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.g);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.g, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("priceName")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.g);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.g, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    /**
     * Same steps as realmSet$charge, on column t.
     */
    @Override
    public void realmSet$priority(Double d) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (d == null) {
                this.proxyState.d().i(this.columnInfo.t);
            } else {
                this.proxyState.d().a(this.columnInfo.t, d.doubleValue());
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (d == null) {
                row.a().a(this.columnInfo.t, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.t, row.getIndex(), d.doubleValue(), true);
            }
        }
    }

    /**
     * Boolean setter on column y, following realmSet$isUnlimited.
     */
    @Override
    public void realmSet$reactivateAllowed(Boolean bool) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (bool == null) {
                this.proxyState.d().i(this.columnInfo.y);
            } else {
                this.proxyState.d().a(this.columnInfo.y, bool.booleanValue());
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (bool == null) {
                row.a().a(this.columnInfo.y, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.y, row.getIndex(), bool.booleanValue(), true);
            }
        }
    }

    @Override
    public void realmSet$subscriptionStatus(Boolean bool) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (bool == null) {
                this.proxyState.d().i(this.columnInfo.x);
            } else {
                this.proxyState.d().a(this.columnInfo.x, bool.booleanValue());
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (bool == null) {
                row.a().a(this.columnInfo.x, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.x, row.getIndex(), bool.booleanValue(), true);
            }
        }
    }

    @Override
    public void realmSet$type(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.r);
            } else {
                this.proxyState.d().setString(this.columnInfo.r, str);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (str == null) {
                row.a().a(this.columnInfo.r, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.r, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same link steps, for column s and the name "typeName".
     */
    @Override
    public void realmSet$typeName(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.s);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.s, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("typeName")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.s);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.s, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    @Override
    public void realmSet$unit(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.p);
            } else {
                this.proxyState.d().setString(this.columnInfo.p, str);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (str == null) {
                row.a().a(this.columnInfo.p, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.p, row.getIndex(), str, true);
            }
        }
    }

    @Override
    public void realmSet$volume(Double d) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (d == null) {
                this.proxyState.d().i(this.columnInfo.k);
            } else {
                this.proxyState.d().a(this.columnInfo.k, d.doubleValue());
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (d == null) {
                row.a().a(this.columnInfo.k, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.k, row.getIndex(), d.doubleValue(), true);
            }
        }
    }

    /**
     * Same link steps, for column m and the name "volumeName".
     */
    @Override
    public void realmSet$volumeName(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.m);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.m, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("volumeName")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.m);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.m, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    @Override
    public void realmSet$volumeRounded(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.q);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.q, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("volumeRounded")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.q);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.q, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    /**
     * String setter on column l, following realmSet$currency.
     */
    @Override
    public void realmSet$volumeUnit(String str) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (str == null) {
                this.proxyState.d().i(this.columnInfo.l);
            } else {
                this.proxyState.d().setString(this.columnInfo.l, str);
            }
        } else if (this.proxyState.a()) {
            Row row = this.proxyState.d();
            if (str == null) {
                row.a().a(this.columnInfo.l, row.getIndex(), true);
            } else {
                row.a().a(this.columnInfo.l, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same link steps, for column z and the name "warning". It is the last property in schema
     * order.
     */
    @Override
    public void realmSet$warning(Description description) {
        if (!this.proxyState.f()) {
            this.proxyState.c().a();
            if (description == null) {
                this.proxyState.d().g(this.columnInfo.z);
                return;
            }
            this.proxyState.a((RealmModel) description);
            this.proxyState.d().a(this.columnInfo.z, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.proxyState.a() && !this.proxyState.b().contains("warning")) {
            if (description != null && !RealmObject.isManaged(description)) {
                description = (Description) ((Realm) this.proxyState.c()).b(description);
            }
            Row row = this.proxyState.d();
            if (description == null) {
                row.g(this.columnInfo.z);
                return;
            }
            this.proxyState.a((RealmModel) description);
            row.a().a(this.columnInfo.z, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
        }
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text instead of reading the row. Linked Descriptions
        // print only as "Description" or "null", never their contents. The list prints as its
        // size, e.g. "{accordeons:RealmList<Accordeon>[3]}". Each non-null value is read twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("AvailableBundle = proxy[");
        sb.append("{id:");
        // Non-link values are appended exactly as their getters return them. Double and Boolean
        // values go through StringBuilder.append(Object), so they print with their own toString,
        // for example 4.5 or true.
        sb.append(realmGet$id() != null ? realmGet$id() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{name:");
        sb.append(realmGet$name() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{description:");
        sb.append(realmGet$description() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{priceId:");
        sb.append(realmGet$priceId() != null ? realmGet$priceId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{priceName:");
        sb.append(realmGet$priceName() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{charge:");
        sb.append(realmGet$charge() != null ? realmGet$charge() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{currency:");
        sb.append(realmGet$currency() != null ? realmGet$currency() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{chargeName:");
        sb.append(realmGet$chargeName() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{volume:");
        sb.append(realmGet$volume() != null ? realmGet$volume() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{volumeUnit:");
        sb.append(realmGet$volumeUnit() != null ? realmGet$volumeUnit() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{volumeName:");
        sb.append(realmGet$volumeName() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{iconUrl:");
        sb.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{isUnlimited:");
        sb.append(realmGet$isUnlimited() != null ? realmGet$isUnlimited() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{unit:");
        sb.append(realmGet$unit() != null ? realmGet$unit() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{volumeRounded:");
        sb.append(realmGet$volumeRounded() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{type:");
        sb.append(realmGet$type() != null ? realmGet$type() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{typeName:");
        sb.append(realmGet$typeName() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{priority:");
        sb.append(realmGet$priority() != null ? realmGet$priority() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{additionalName:");
        sb.append(realmGet$additionalName() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{additionalDescription:");
        sb.append(realmGet$additionalDescription() != null ? "Description" : "null");
        sb.append("}");
        sb.append(",");
        // realmGet$accordeons builds and caches accordeonsList if it does not exist yet, so
        // calling toString can create that wrapper as a side effect.
        sb.append("{accordeons:");
        sb.append("RealmList<Accordeon>[");
        sb.append(realmGet$accordeons().size());
        sb.append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{subscriptionStatus:");
        sb.append(realmGet$subscriptionStatus() != null ? realmGet$subscriptionStatus() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{reactivateAllowed:");
        sb.append(realmGet$reactivateAllowed() != null ? realmGet$reactivateAllowed() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{warning:");
        sb.append(realmGet$warning() != null ? "Description" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns null until a() has run.
     */
    @Override
    public ProxyState<?> b() {
        return this.proxyState;
    }

    /**
     * Builds new column info on every call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    /**
     * Creates a new row for the source and copies every field into it. The row is obtained with
     * the source's id, so the id is set at creation rather than through realmSet$id. z is passed
     * on to every nested copy.
     */
    public static AvailableBundle a(Realm realm, AvailableBundle availableBundle, boolean z, Map<RealmModel, RealmObjectProxy> map) {
        AvailableBundle availableBundle2;
        // This repeats the map check in b(), so the method can also be called directly with a map
        // that already holds the source. In that case the earlier result is returned and no row is
        // created.
        RealmObjectProxy realmObjectProxy = map.get(availableBundle);
        if (realmObjectProxy != null) {
            return (AvailableBundle) realmObjectProxy;
        }
        // The row is created with the source's id. realmSet$id is never needed here, which matters
        // because it throws whenever proxyState.f() is false.
        AvailableBundle availableBundle3 = (AvailableBundle) realm.a(AvailableBundle.class, availableBundle.realmGet$id(), false, Collections.emptyList());
        // Registered before any field is copied, so a cycle through a Description or an Accordeon
        // back to this source reuses the new row.
        map.put(availableBundle, (RealmObjectProxy) availableBundle3);
        // availableBundle4 is just another name for the new object. Every later write goes to that
        // row.
        AvailableBundle availableBundle4 = availableBundle3;
        Description realmGet$name = availableBundle.realmGet$name();
        // Every link follows the same three cases. Null clears the link, a source already in the
        // map reuses its copy, and anything else is copied through Y.b with the same z and map.
        if (realmGet$name == null) {
            availableBundle4.realmSet$name(null);
        } else {
            Description description = (Description) map.get(realmGet$name);
            if (description != null) {
                availableBundle4.realmSet$name(description);
            } else {
                availableBundle4.realmSet$name(Y.b(realm, realmGet$name, z, map));
            }
        }
        Description realmGet$description = availableBundle.realmGet$description();
        if (realmGet$description == null) {
            availableBundle4.realmSet$description(null);
        } else {
            Description description2 = (Description) map.get(realmGet$description);
            if (description2 != null) {
                availableBundle4.realmSet$description(description2);
            } else {
                availableBundle4.realmSet$description(Y.b(realm, realmGet$description, z, map));
            }
        }
        // Plain values are copied straight across, in schema order between the link copies. A null
        // source value takes the null branch of the setter.
        availableBundle4.realmSet$priceId(availableBundle.realmGet$priceId());
        Description realmGet$priceName = availableBundle.realmGet$priceName();
        if (realmGet$priceName == null) {
            availableBundle4.realmSet$priceName(null);
        } else {
            Description description3 = (Description) map.get(realmGet$priceName);
            if (description3 != null) {
                availableBundle4.realmSet$priceName(description3);
            } else {
                availableBundle4.realmSet$priceName(Y.b(realm, realmGet$priceName, z, map));
            }
        }
        availableBundle4.realmSet$charge(availableBundle.realmGet$charge());
        availableBundle4.realmSet$currency(availableBundle.realmGet$currency());
        Description realmGet$chargeName = availableBundle.realmGet$chargeName();
        if (realmGet$chargeName == null) {
            availableBundle4.realmSet$chargeName(null);
        } else {
            Description description4 = (Description) map.get(realmGet$chargeName);
            if (description4 != null) {
                availableBundle4.realmSet$chargeName(description4);
            } else {
                availableBundle4.realmSet$chargeName(Y.b(realm, realmGet$chargeName, z, map));
            }
        }
        availableBundle4.realmSet$volume(availableBundle.realmGet$volume());
        availableBundle4.realmSet$volumeUnit(availableBundle.realmGet$volumeUnit());
        Description realmGet$volumeName = availableBundle.realmGet$volumeName();
        if (realmGet$volumeName == null) {
            availableBundle4.realmSet$volumeName(null);
        } else {
            Description description5 = (Description) map.get(realmGet$volumeName);
            if (description5 != null) {
                availableBundle4.realmSet$volumeName(description5);
            } else {
                availableBundle4.realmSet$volumeName(Y.b(realm, realmGet$volumeName, z, map));
            }
        }
        availableBundle4.realmSet$iconUrl(availableBundle.realmGet$iconUrl());
        availableBundle4.realmSet$isUnlimited(availableBundle.realmGet$isUnlimited());
        availableBundle4.realmSet$unit(availableBundle.realmGet$unit());
        Description realmGet$volumeRounded = availableBundle.realmGet$volumeRounded();
        if (realmGet$volumeRounded == null) {
            availableBundle4.realmSet$volumeRounded(null);
        } else {
            Description description6 = (Description) map.get(realmGet$volumeRounded);
            if (description6 != null) {
                availableBundle4.realmSet$volumeRounded(description6);
            } else {
                availableBundle4.realmSet$volumeRounded(Y.b(realm, realmGet$volumeRounded, z, map));
            }
        }
        availableBundle4.realmSet$type(availableBundle.realmGet$type());
        Description realmGet$typeName = availableBundle.realmGet$typeName();
        if (realmGet$typeName == null) {
            availableBundle4.realmSet$typeName(null);
        } else {
            Description description7 = (Description) map.get(realmGet$typeName);
            if (description7 != null) {
                availableBundle4.realmSet$typeName(description7);
            } else {
                availableBundle4.realmSet$typeName(Y.b(realm, realmGet$typeName, z, map));
            }
        }
        availableBundle4.realmSet$priority(availableBundle.realmGet$priority());
        Description realmGet$additionalName = availableBundle.realmGet$additionalName();
        if (realmGet$additionalName == null) {
            availableBundle4.realmSet$additionalName(null);
        } else {
            Description description8 = (Description) map.get(realmGet$additionalName);
            if (description8 != null) {
                availableBundle4.realmSet$additionalName(description8);
            } else {
                availableBundle4.realmSet$additionalName(Y.b(realm, realmGet$additionalName, z, map));
            }
        }
        Description realmGet$additionalDescription = availableBundle.realmGet$additionalDescription();
        if (realmGet$additionalDescription == null) {
            availableBundle4.realmSet$additionalDescription(null);
        } else {
            Description description9 = (Description) map.get(realmGet$additionalDescription);
            if (description9 != null) {
                availableBundle4.realmSet$additionalDescription(description9);
            } else {
                availableBundle4.realmSet$additionalDescription(Y.b(realm, realmGet$additionalDescription, z, map));
            }
        }
        RealmList<Accordeon> realmGet$accordeons = availableBundle.realmGet$accordeons();
        // A null source list leaves the new row's list as it is; a non-null one replaces its
        // contents.
        if (realmGet$accordeons != null) {
            // The target list comes from the new row's getter, and clear runs before anything is
            // appended, so the result holds only the source's elements.
            RealmList<Accordeon> realmGet$accordeons2 = availableBundle4.realmGet$accordeons();
            realmGet$accordeons2.clear();
            int i = 0;
            // The loop re-reads size() on every pass and runs once per source element.
            while (i < realmGet$accordeons.size()) {
                Accordeon accordeon = (Accordeon) realmGet$accordeons.get(i);
                Accordeon accordeon2 = (Accordeon) map.get(accordeon);
                if (accordeon2 != null) {
                    realmGet$accordeons2.add(accordeon2);
                } else {
                    // Elements are appended in source order. One Accordeon that appears twice in
                    // the source is copied once and appended twice.
                    realmGet$accordeons2.add(AccordeonRealmProxy.b(realm, accordeon, z, map));
                }
                i++;
            }
        }
        availableBundle4.realmSet$subscriptionStatus(availableBundle.realmGet$subscriptionStatus());
        availableBundle4.realmSet$reactivateAllowed(availableBundle.realmGet$reactivateAllowed());
        Description realmGet$warning = availableBundle.realmGet$warning();
        if (realmGet$warning == null) {
            // availableBundle2 is set to availableBundle4 in each of the three branches, so the
            // returned object is always the row created above.
            availableBundle2 = availableBundle4;
            availableBundle2.realmSet$warning(null);
        } else {
            Description description10 = (Description) map.get(realmGet$warning);
            if (description10 != null) {
                availableBundle4.realmSet$warning(description10);
                availableBundle2 = availableBundle4;
            } else {
                availableBundle2 = availableBundle4;
                availableBundle2.realmSet$warning(Y.b(realm, realmGet$warning, z, map));
            }
        }
        return availableBundle2;
    }

    /**
     * Makes a detached copy limited by depth: i is the current depth and i2 the maximum. It
     * returns null for null input or when i exceeds i2. Links and list elements are copied at
     * depth i + 1 through the same map.
     */
    public static AvailableBundle a(AvailableBundle availableBundle, int i, int i2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        AvailableBundle availableBundle2;
        // Example: with i 2 and i2 1 the call returns null at once. With i 1 and i2 1 this object
        // is copied, but the i == i2 branch below sets its accordeons to null.
        if (i > i2 || availableBundle == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData) map.get(availableBundle);
        // On the first visit, a new AvailableBundle is created and cached with depth i before any
        // field is copied. A cycle that leads back to this source then gets the cached object
        // instead of recursing.
        if (cacheData == null) {
            availableBundle2 = new AvailableBundle();
            map.put(availableBundle, new RealmObjectProxy.CacheData(i, availableBundle2));
        } else if (i >= cacheData.minDepth) {
            return (AvailableBundle) cacheData.object;
        } else {
            // If the object was seen before only at a greater depth, the same object is refilled
            // from here and minDepth is lowered, so a shallower path fills in more of the graph.
            // Example: first met at depth 2 with maximum 2, its list was set to null. Met again at
            // depth 0, the list is now built.
            availableBundle2 = (AvailableBundle) cacheData.object;
            cacheData.minDepth = i;
        }
        AvailableBundle availableBundle3 = availableBundle2;
        AvailableBundle availableBundle4 = availableBundle;
        // The target is a plain AvailableBundle, not an instance of this proxy class. This call
        // therefore uses the model's own setter and not the override here that refuses id changes.
        availableBundle3.realmSet$id(availableBundle4.realmGet$id());
        // Each link is passed to Y.a at depth i + 1, with the same maximum and the same map, so
        // nested objects share the cache with this one.
        availableBundle3.realmSet$name(Y.a(availableBundle4.realmGet$name(), i + 1, i2, map));
        availableBundle3.realmSet$description(Y.a(availableBundle4.realmGet$description(), i + 1, i2, map));
        availableBundle3.realmSet$priceId(availableBundle4.realmGet$priceId());
        availableBundle3.realmSet$priceName(Y.a(availableBundle4.realmGet$priceName(), i + 1, i2, map));
        availableBundle3.realmSet$charge(availableBundle4.realmGet$charge());
        availableBundle3.realmSet$currency(availableBundle4.realmGet$currency());
        availableBundle3.realmSet$chargeName(Y.a(availableBundle4.realmGet$chargeName(), i + 1, i2, map));
        availableBundle3.realmSet$volume(availableBundle4.realmGet$volume());
        availableBundle3.realmSet$volumeUnit(availableBundle4.realmGet$volumeUnit());
        availableBundle3.realmSet$volumeName(Y.a(availableBundle4.realmGet$volumeName(), i + 1, i2, map));
        availableBundle3.realmSet$iconUrl(availableBundle4.realmGet$iconUrl());
        availableBundle3.realmSet$isUnlimited(availableBundle4.realmGet$isUnlimited());
        availableBundle3.realmSet$unit(availableBundle4.realmGet$unit());
        availableBundle3.realmSet$volumeRounded(Y.a(availableBundle4.realmGet$volumeRounded(), i + 1, i2, map));
        availableBundle3.realmSet$type(availableBundle4.realmGet$type());
        availableBundle3.realmSet$typeName(Y.a(availableBundle4.realmGet$typeName(), i + 1, i2, map));
        availableBundle3.realmSet$priority(availableBundle4.realmGet$priority());
        availableBundle3.realmSet$additionalName(Y.a(availableBundle4.realmGet$additionalName(), i + 1, i2, map));
        availableBundle3.realmSet$additionalDescription(Y.a(availableBundle4.realmGet$additionalDescription(), i + 1, i2, map));
        // At the maximum depth the list is set to null, not to an empty list.
        if (i == i2) {
            availableBundle3.realmSet$accordeons(null);
        } else {
            // The source list is read with size() without a null test, so this branch expects the
            // source's getter to return a non-null list.
            RealmList<Accordeon> realmGet$accordeons = availableBundle4.realmGet$accordeons();
            RealmList<Accordeon> realmList = new RealmList<>();
            // The new list is attached before it is filled; the elements go into that same list
            // object.
            availableBundle3.realmSet$accordeons(realmList);
            int size = realmGet$accordeons.size();
            for (int i3 = 0; i3 < size; i3++) {
                // Elements are converted one by one at depth i + 1 and added in source order to
                // the list already attached above.
                realmList.add(AccordeonRealmProxy.a((Accordeon) realmGet$accordeons.get(i3), i + 1, i2, map));
            }
        }
        availableBundle3.realmSet$subscriptionStatus(availableBundle4.realmGet$subscriptionStatus());
        availableBundle3.realmSet$reactivateAllowed(availableBundle4.realmGet$reactivateAllowed());
        availableBundle3.realmSet$warning(Y.a(availableBundle4.realmGet$warning(), i + 1, i2, map));
        // availableBundle2 and availableBundle3 are the same object, so the fields set through
        // availableBundle3 are on the returned copy.
        return availableBundle2;
    }

    /**
     * Overwrites every field except id of availableBundle with the values of availableBundle2, and
     * returns availableBundle. Nested copies always pass true, whatever z the caller had.
     */
    static AvailableBundle a(Realm realm, AvailableBundle availableBundle, AvailableBundle availableBundle2, Map<RealmModel, RealmObjectProxy> map) {
        AvailableBundle availableBundle3 = availableBundle;
        AvailableBundle availableBundle4 = availableBundle2;
        // Links follow the create path's three cases. A null source clears the link, a source
        // already in the map reuses its copy, and any other source goes through Y.b with true.
        Description realmGet$name = availableBundle4.realmGet$name();
        if (realmGet$name == null) {
            availableBundle3.realmSet$name(null);
        } else {
            Description description2 = (Description) map.get(realmGet$name);
            if (description2 != null) {
                availableBundle3.realmSet$name(description2);
            } else {
                availableBundle3.realmSet$name(Y.b(realm, realmGet$name, true, map));
            }
        }
        Description realmGet$description = availableBundle4.realmGet$description();
        if (realmGet$description == null) {
            availableBundle3.realmSet$description(null);
        } else {
            Description description4 = (Description) map.get(realmGet$description);
            if (description4 != null) {
                availableBundle3.realmSet$description(description4);
            } else {
                availableBundle3.realmSet$description(Y.b(realm, realmGet$description, true, map));
            }
        }
        // Plain values are overwritten even when the source holds null. That passes null to the
        // setter, so a stored value is replaced rather than kept.
        availableBundle3.realmSet$priceId(availableBundle4.realmGet$priceId());
        Description realmGet$priceName = availableBundle4.realmGet$priceName();
        if (realmGet$priceName == null) {
            availableBundle3.realmSet$priceName(null);
        } else {
            Description description6 = (Description) map.get(realmGet$priceName);
            if (description6 != null) {
                availableBundle3.realmSet$priceName(description6);
            } else {
                availableBundle3.realmSet$priceName(Y.b(realm, realmGet$priceName, true, map));
            }
        }
        availableBundle3.realmSet$charge(availableBundle4.realmGet$charge());
        availableBundle3.realmSet$currency(availableBundle4.realmGet$currency());
        Description realmGet$chargeName = availableBundle4.realmGet$chargeName();
        if (realmGet$chargeName == null) {
            availableBundle3.realmSet$chargeName(null);
        } else {
            Description description8 = (Description) map.get(realmGet$chargeName);
            if (description8 != null) {
                availableBundle3.realmSet$chargeName(description8);
            } else {
                availableBundle3.realmSet$chargeName(Y.b(realm, realmGet$chargeName, true, map));
            }
        }
        availableBundle3.realmSet$volume(availableBundle4.realmGet$volume());
        availableBundle3.realmSet$volumeUnit(availableBundle4.realmGet$volumeUnit());
        Description realmGet$volumeName = availableBundle4.realmGet$volumeName();
        if (realmGet$volumeName == null) {
            availableBundle3.realmSet$volumeName(null);
        } else {
            Description description10 = (Description) map.get(realmGet$volumeName);
            if (description10 != null) {
                availableBundle3.realmSet$volumeName(description10);
            } else {
                availableBundle3.realmSet$volumeName(Y.b(realm, realmGet$volumeName, true, map));
            }
        }
        availableBundle3.realmSet$iconUrl(availableBundle4.realmGet$iconUrl());
        availableBundle3.realmSet$isUnlimited(availableBundle4.realmGet$isUnlimited());
        availableBundle3.realmSet$unit(availableBundle4.realmGet$unit());
        Description realmGet$volumeRounded = availableBundle4.realmGet$volumeRounded();
        if (realmGet$volumeRounded == null) {
            availableBundle3.realmSet$volumeRounded(null);
        } else {
            Description description12 = (Description) map.get(realmGet$volumeRounded);
            if (description12 != null) {
                availableBundle3.realmSet$volumeRounded(description12);
            } else {
                availableBundle3.realmSet$volumeRounded(Y.b(realm, realmGet$volumeRounded, true, map));
            }
        }
        availableBundle3.realmSet$type(availableBundle4.realmGet$type());
        Description realmGet$typeName = availableBundle4.realmGet$typeName();
        if (realmGet$typeName == null) {
            availableBundle3.realmSet$typeName(null);
        } else {
            Description description14 = (Description) map.get(realmGet$typeName);
            if (description14 != null) {
                availableBundle3.realmSet$typeName(description14);
            } else {
                availableBundle3.realmSet$typeName(Y.b(realm, realmGet$typeName, true, map));
            }
        }
        availableBundle3.realmSet$priority(availableBundle4.realmGet$priority());
        Description realmGet$additionalName = availableBundle4.realmGet$additionalName();
        if (realmGet$additionalName == null) {
            availableBundle3.realmSet$additionalName(null);
        } else {
            Description description16 = (Description) map.get(realmGet$additionalName);
            if (description16 != null) {
                availableBundle3.realmSet$additionalName(description16);
            } else {
                availableBundle3.realmSet$additionalName(Y.b(realm, realmGet$additionalName, true, map));
            }
        }
        Description realmGet$additionalDescription = availableBundle4.realmGet$additionalDescription();
        if (realmGet$additionalDescription == null) {
            availableBundle3.realmSet$additionalDescription(null);
        } else {
            Description description18 = (Description) map.get(realmGet$additionalDescription);
            if (description18 != null) {
                availableBundle3.realmSet$additionalDescription(description18);
            } else {
                availableBundle3.realmSet$additionalDescription(Y.b(realm, realmGet$additionalDescription, true, map));
            }
        }
        RealmList<Accordeon> realmGet$accordeons = availableBundle4.realmGet$accordeons();
        // When called from b(), availableBundle3 is the proxy bound to the existing row. Its list
        // getter then returns the cached wrapper over the stored list, and clear, add and set act
        // on that list.
        RealmList<Accordeon> realmGet$accordeons2 = availableBundle3.realmGet$accordeons();
        int i = 0;
        // Unlike the create path, a null source list empties the stored list here. Example: stored
        // 3 and source 3 gives three set calls by position; source 4 clears the list and appends
        // 4.
        if (realmGet$accordeons == null || realmGet$accordeons.size() != realmGet$accordeons2.size()) {
            // Clearing before appending drops every stored element, including ones that also
            // appear in the source. They are then appended again from the map or from a fresh
            // copy.
            realmGet$accordeons2.clear();
            if (realmGet$accordeons != null) {
                while (i < realmGet$accordeons.size()) {
                    Accordeon accordeon = (Accordeon) realmGet$accordeons.get(i);
                    Accordeon accordeon2 = (Accordeon) map.get(accordeon);
                    if (accordeon2 != null) {
                        realmGet$accordeons2.add(accordeon2);
                    } else {
                        realmGet$accordeons2.add(AccordeonRealmProxy.b(realm, accordeon, true, map));
                    }
                    i++;
                }
            }
        } else {
            // With equal sizes, positions are replaced with set. The list length stays the same,
            // and no clear is needed.
            while (i < realmGet$accordeons.size()) {
                Accordeon accordeon3 = (Accordeon) realmGet$accordeons.get(i);
                Accordeon accordeon4 = (Accordeon) map.get(accordeon3);
                if (accordeon4 != null) {
                    realmGet$accordeons2.set(i, accordeon4);
                } else {
                    realmGet$accordeons2.set(i, AccordeonRealmProxy.b(realm, accordeon3, true, map));
                }
                i++;
            }
        }
        availableBundle3.realmSet$subscriptionStatus(availableBundle4.realmGet$subscriptionStatus());
        availableBundle3.realmSet$reactivateAllowed(availableBundle4.realmGet$reactivateAllowed());
        Description realmGet$warning = availableBundle4.realmGet$warning();
        if (realmGet$warning == null) {
            availableBundle3.realmSet$warning(null);
        } else {
            Description description20 = (Description) map.get(realmGet$warning);
            if (description20 != null) {
                availableBundle3.realmSet$warning(description20);
            } else {
                availableBundle3.realmSet$warning(Y.b(realm, realmGet$warning, true, map));
            }
        }
        // Returns the target that was passed in, now overwritten, not a new object. b() already
        // holds this same reference as availableBundle2.
        return availableBundle;
    }

    /**
     * The table name used throughout this class.
     */
    public static String D() {
        return "AvailableBundle";
    }
}
