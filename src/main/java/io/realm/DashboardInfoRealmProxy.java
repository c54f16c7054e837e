/*
 * Maps a DashboardInfo onto a fifteen-column table: each realmGet$ and realmSet$ override reads or
 * writes the column whose index a_2 resolves by field name. The schema from E(), the name list b
 * and the a_2 constructor list the fields in one order, so a new field must be added to all three
 * and each count of 15 raised. b() either reuses a row with the same id or hands off to the
 * creating a(). The four-argument a() overwrites an existing row, and the depth-limited a() builds
 * detached copies. Every copy path keys a cache map by source object, so a shared link yields one
 * copy.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.DashboardBundle;
import com.solvarel.dmvno.model.dashboard.DashboardInfo;
import com.solvarel.dmvno.model.dashboard.Nps;
import com.solvarel.dmvno.model.dashboard.SebMember;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.model.dashboard.State;
import com.solvarel.dmvno.model.dashboard.Status;
import com.solvarel.dmvno.model.family.SebOwner;
import com.solvarel.dmvno.model.roaming.Country;
import com.solvarel.dmvno.model.roaming.Roaming;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DashboardInfoRealmProxy extends DashboardInfo
    implements
        RealmObjectProxy,
        DashboardInfoRealmInterface {

    // Expected schema of the DashboardInfo table
    private static final OsObjectSchemaInfo a = E();

    // Field names of DashboardInfo, in schema order
    private static final List<String> b;
    static {
        List<String> fieldNames = new ArrayList<>(15);
        fieldNames.add("id");
        fieldNames.add("country");
        fieldNames.add("balance");
        fieldNames.add("topUpAmount");
        fieldNames.add("balanceName");
        fieldNames.add("bundles");
        fieldNames.add("state");
        fieldNames.add("services");
        fieldNames.add("status");
        fieldNames.add("nps");
        fieldNames.add("roaming");
        fieldNames.add("sebOwner");
        fieldNames.add("sebMember");
        fieldNames.add("sebOwnerUrl");
        fieldNames.add("currentTime");
        // Wrapped unmodifiable, so the list stays exactly as built in this block; its order is the
        // same as in E() and the a_2 constructor.
        b = Collections.unmodifiableList(fieldNames);
    }

    // Column indices of the DashboardInfo table: c = id, d = country, e = balance, f = topUpAmount,
    // g = balanceName, h = bundles, i = state, j = services, k = status, l = nps, m = roaming,
    // n = sebOwner, o = sebMember, p = sebOwnerUrl, q = currentTime
    @SuppressWarnings("WeakerAccess")
    static final class a_2 extends ColumnInfo {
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

        /**
         * The 15 passed to super equals the number of lookups below, one per field;
         * objectSchemaInfo is looked up once by table name and reused for all of them.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DashboardInfo");
            this.c = this.a("id", objectSchemaInfo);
            this.d = this.a("country", objectSchemaInfo);
            this.e = this.a("balance", objectSchemaInfo);
            this.f = this.a("topUpAmount", objectSchemaInfo);
            this.g = this.a("balanceName", objectSchemaInfo);
            this.h = this.a("bundles", objectSchemaInfo);
            this.i = this.a("state", objectSchemaInfo);
            this.j = this.a("services", objectSchemaInfo);
            this.k = this.a("status", objectSchemaInfo);
            this.l = this.a("nps", objectSchemaInfo);
            this.m = this.a("roaming", objectSchemaInfo);
            this.n = this.a("sebOwner", objectSchemaInfo);
            this.o = this.a("sebMember", objectSchemaInfo);
            this.p = this.a("sebOwnerUrl", objectSchemaInfo);
            this.q = this.a("currentTime", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
        }
    }

    // Column indices, proxy state and cached list views of this managed object
    private a_2 c;
    /**
     * d stays null until a() runs. Every accessor, toString, hashCode and equals dereferences it,
     * so a() must have run before any of them is called.
     */
    private ProxyState<DashboardInfo> d;
    /**
     * e and f hold the RealmList views built by the first call to realmGet$bundles and
     * realmGet$services. Nothing here resets them, so later calls return those same instances.
     */
    private RealmList<DashboardBundle> e;
    private RealmList<Service> f;

    DashboardInfoRealmProxy() {
        this.d.i();
    }

    @Override
    public void a() {
        if (this.d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast requires context.c() to yield an a_2. Any other ColumnInfo subclass makes this
        // line throw ClassCastException.
        this.c = (a_2) context.c();
        this.d = new ProxyState<>(this);
        this.d.a(context.e());
        this.d.b(context.f());
        this.d.a(context.b());
        this.d.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        this.d.c().a();
        return (java.lang.String) this.d.d().n(c.c);
    }

    @Override
    public void realmSet$id(String value) {
        if (!this.d.f()) {
            this.d.c().a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Country realmGet$country() {
        this.d.c().a();
        if (this.d.d().h(c.d)) {
            return null;
        }
        return this.d.c().a(Country.class, this.d.d().l(c.d), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$country(Country value) {
        if (this.d.f()) {
            // The checks run in this order: a false d.a() ends the call before the name list in
            // d.b() is consulted.
            if (!this.d.a()) {
                return;
            }
            // The literal must equal the field's entry in b and E() exactly; any other spelling
            // means the skip never applies to this field.
            if (this.d.b().contains("country")) {
                return;
            }
            // Only unmanaged values are converted. The local value is reassigned, so the link is
            // made to the object returned by b, not to the caller's argument.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.d);
            } else {
                this.d.a(value);
                // The stored value is the target's row index from getIndex, so the link records a
                // row position in the target table rather than a Java reference.
                row.a().a(c.d, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        // Direct path: d.c().a() runs before any write. Then null goes to g on the row, and a
        // non-null link is set with the target's row index.
        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.d);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.d, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$balance() {
        this.d.c().a();
        if (this.d.d().e(c.e)) {
            return null;
        }
        return (double) this.d.d().k(c.e);
    }

    @Override
    public void realmSet$balance(Double value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            io.realm.internal.Row row = this.d.d();
            // The null test comes first because value.doubleValue() on a null Double would throw
            // NullPointerException.
            if (value == null) {
                row.a().a(c.e, row.getIndex(), true);
            } else {
                row.a().a(c.e, row.getIndex(), value.doubleValue(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().i(c.e);
        } else {
            this.d.d().a(c.e, value.doubleValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$topUpAmount() {
        this.d.c().a();
        if (this.d.d().e(c.f)) {
            return null;
        }
        return (double) this.d.d().k(c.f);
    }

    @Override
    public void realmSet$topUpAmount(Double value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.a().a(c.f, row.getIndex(), true);
            } else {
                row.a().a(c.f, row.getIndex(), value.doubleValue(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().i(c.f);
        } else {
            this.d.d().a(c.f, value.doubleValue());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Description realmGet$balanceName() {
        this.d.c().a();
        if (this.d.d().h(c.g)) {
            return null;
        }
        return this.d.c().a(Description.class, this.d.d().l(c.g), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$balanceName(Description value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("balanceName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.g);
            } else {
                this.d.a(value);
                row.a().a(c.g, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.g);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.g, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<DashboardBundle> realmGet$bundles() {
        this.d.c().a();
        if (e != null) {
            return e;
        } else {
            e = new RealmList<DashboardBundle>(DashboardBundle.class, this.d.d().c(c.h), this.d.c());
            return e;
        }
    }

    @Override
    public void realmSet$bundles(RealmList<DashboardBundle> value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("bundles")) {
                return;
            }
            // A list for which value.a() is false is copied into a fresh RealmList: null and
            // managed items are kept as they are, and other items are replaced by realm.b(item).
            // The caller's list is left unchanged and order is kept, so [managed A, unmanaged B]
            // becomes [A, realm.b(B)].
            if (value != null && !value.a()) {
                final Realm realm = (Realm) this.d.c();
                final RealmList<DashboardBundle> original = value;
                value = new RealmList<DashboardBundle>();
                for (DashboardBundle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        this.d.c().a();
        OsList links = this.d.d().c(c.h);
        // The branch is chosen by comparing value.size() with links.d(). If they are equal, each
        // slot i is written in place with links.d(i, index). Otherwise links.c() runs and each
        // index is passed to links.b in order. For example, 3 items against 3 slots take the first
        // branch and 3 against 5 the second. A null value takes the second branch and returns
        // right after links.c().
        if (value != null && value.size() == links.d()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.d.a(linkedObject);
                links.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            links.c();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.d.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public State realmGet$state() {
        this.d.c().a();
        if (this.d.d().h(c.i)) {
            return null;
        }
        return this.d.c().a(State.class, this.d.d().l(c.i), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$state(State value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("state")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.i);
            } else {
                this.d.a(value);
                row.a().a(c.i, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.i);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.i, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Service> realmGet$services() {
        this.d.c().a();
        if (f != null) {
            return f;
        } else {
            f = new RealmList<Service>(Service.class, this.d.d().c(c.j), this.d.c());
            return f;
        }
    }

    @Override
    public void realmSet$services(RealmList<Service> value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("services")) {
                return;
            }
            // Rebuilds into a new RealmList, keeping null and managed items and passing the others
            // through realm.b, in the original order.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) this.d.c();
                final RealmList<Service> original = value;
                value = new RealmList<Service>();
                for (Service item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        this.d.c().a();
        OsList links = this.d.d().c(c.j);
        // Equal sizes overwrite the OsList slot by slot. Otherwise links.c() runs first and the
        // indices are passed to links.b, so 2 items against 0 slots take the second branch.
        if (value != null && value.size() == links.d()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.d.a(linkedObject);
                links.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            links.c();
            if (value == null) {
                return;
            }
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                RealmModel linkedObject = value.get(i);
                this.d.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Status realmGet$status() {
        this.d.c().a();
        if (this.d.d().h(c.k)) {
            return null;
        }
        return this.d.c().a(Status.class, this.d.d().l(c.k), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$status(Status value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("status")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.k);
            } else {
                this.d.a(value);
                row.a().a(c.k, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.k);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.k, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public Nps realmGet$nps() {
        this.d.c().a();
        if (this.d.d().h(c.l)) {
            return null;
        }
        return this.d.c().a(Nps.class, this.d.d().l(c.l), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$nps(Nps value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("nps")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.l);
            } else {
                this.d.a(value);
                row.a().a(c.l, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.l);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.l, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public Roaming realmGet$roaming() {
        this.d.c().a();
        if (this.d.d().h(c.m)) {
            return null;
        }
        return this.d.c().a(Roaming.class, this.d.d().l(c.m), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$roaming(Roaming value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("roaming")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.m);
            } else {
                this.d.a(value);
                row.a().a(c.m, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.m);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.m, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public SebOwner realmGet$sebOwner() {
        this.d.c().a();
        if (this.d.d().h(c.n)) {
            return null;
        }
        return this.d.c().a(SebOwner.class, this.d.d().l(c.n), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sebOwner(SebOwner value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("sebOwner")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.n);
            } else {
                this.d.a(value);
                row.a().a(c.n, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.n);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.n, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public SebMember realmGet$sebMember() {
        this.d.c().a();
        if (this.d.d().h(c.o)) {
            return null;
        }
        return this.d.c().a(SebMember.class, this.d.d().l(c.o), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sebMember(SebMember value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("sebMember")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.o);
            } else {
                this.d.a(value);
                row.a().a(c.o, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.o);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.o, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public Description realmGet$sebOwnerUrl() {
        this.d.c().a();
        if (this.d.d().h(c.p)) {
            return null;
        }
        return this.d.c().a(Description.class, this.d.d().l(c.p), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sebOwnerUrl(Description value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            if (this.d.b().contains("sebOwnerUrl")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) this.d.c()).b(value);
            }

            final io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.g(c.p);
            } else {
                this.d.a(value);
                row.a().a(c.p, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().g(c.p);
            return;
        }
        this.d.a(value);
        this.d.d().a(c.p, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currentTime() {
        this.d.c().a();
        return (java.lang.String) this.d.d().n(c.q);
    }

    @Override
    public void realmSet$currentTime(String value) {
        if (this.d.f()) {
            if (!this.d.a()) {
                return;
            }
            io.realm.internal.Row row = this.d.d();
            if (value == null) {
                row.a().a(c.q, row.getIndex(), true);
            } else {
                row.a().a(c.q, row.getIndex(), value, true);
            }
            return;
        }

        this.d.c().a();
        if (value == null) {
            this.d.d().i(c.q);
        } else {
            this.d.d().setString(c.q, value);
        }
    }

    /**
     * Returns the schema that the static field a received from E() at class initialization, so
     * every call gets that same instance.
     */
    public static OsObjectSchemaInfo C() {
        return a;
    }

    // Builds the expected schema of the DashboardInfo table
    private static OsObjectSchemaInfo E() {
        // The 15 given to the Builder equals the number of property calls below. The order of
        // those calls is the same as in b and the a_2 constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DashboardInfo", 15, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        // Link and list properties name their target table by string, and these strings must match
        // the other classes' table names. "Description" appears twice, for balanceName and
        // sebOwnerUrl.
        builder.a("country", RealmFieldType.OBJECT, "Country");
        builder.a("balance", RealmFieldType.DOUBLE, false, false, false);
        builder.a("topUpAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.a("balanceName", RealmFieldType.OBJECT, "Description");
        builder.a("bundles", RealmFieldType.LIST, "DashboardBundle");
        builder.a("state", RealmFieldType.OBJECT, "State");
        builder.a("services", RealmFieldType.LIST, "Service");
        builder.a("status", RealmFieldType.OBJECT, "Status");
        builder.a("nps", RealmFieldType.OBJECT, "Nps");
        builder.a("roaming", RealmFieldType.OBJECT, "Roaming");
        builder.a("sebOwner", RealmFieldType.OBJECT, "SebOwner");
        builder.a("sebMember", RealmFieldType.OBJECT, "SebMember");
        builder.a("sebOwnerUrl", RealmFieldType.OBJECT, "Description");
        builder.a("currentTime", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Builds a new a_2 on every call, resolving all fifteen column indices against schemaInfo.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Name of the backing table
    public static String D() {
        // The same string is passed to the Builder in E() and looked up in the a_2 constructor;
        // the three must agree.
        return "DashboardInfo";
    }

    // Copies the object into the realm, or, when update is set and a row with the same id exists,
    // updates that row
    public static DashboardInfo b(Realm realm, DashboardInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source that is already a proxy with a non-null realm is checked first. If the d values
        // of the two realms differ, IllegalArgumentException is thrown. If both realms have the
        // same path, the object is returned unchanged and nothing is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // A source already copied within this call maps to its earlier result. A graph that
        // reaches the same object twice therefore links to one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DashboardInfo) cachedRealmObject;
        }

        DashboardInfo realmObject = null;
        boolean canUpdate = update;
        // Looks up a row by primary key: a null id uses the one-argument table.a, and any other id
        // the two-argument form. A result of -1 turns the call into a plain create. For example,
        // with update true and id "a1" found at rowIndex 4, a proxy is built for row 4 and
        // a(realm, proxy, object, cache) overwrites its fields; if no row is found, the call falls
        // through to the creating a().
        if (canUpdate) {
            Table table = realm.a(DashboardInfo.class);
            long pkColumnIndex = ((a_2) realm.f().a(DashboardInfo.class)).c;
            long rowIndex;
            String value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context has to hold this row before new DashboardInfoRealmProxy(),
                    // because a() builds the proxy state from it. objectContext.a() sits in
                    // finally, so it runs even when construction throws.
                    objectContext.a(realm, table.f(rowIndex), realm.f().a(DashboardInfo.class), false, Collections.<String> emptyList());
                    realmObject = new DashboardInfoRealmProxy();
                    // The proxy is cached against the source before its fields are overwritten, so
                    // any later cache.get for object in this call returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // The caller's update flag is passed on even when canUpdate became false, so the nested
        // copies made while creating still receive it.
        if (canUpdate) {
            return a(realm, realmObject, object, cache);
        } else {
            return a(realm, object, update, cache);
        }
    }

    // Creates a new managed object holding the values of the given one
    public static DashboardInfo a(Realm realm, DashboardInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // On a cache hit, the earlier copy is returned without being touched again.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DashboardInfo) cachedRealmObject;
        }

        // The new object takes newObject's id and goes into the cache before any link is followed.
        // Any later cache.get for newObject in this call therefore returns this copy instead of
        // starting another.
        DashboardInfo realmObject = realm.a(DashboardInfo.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        DashboardInfo realmObjectSource = newObject;
        DashboardInfo realmObjectCopy = realmObject;

        // Every single link follows one pattern: null clears the link, a source already in the
        // cache reuses its copy, and anything else is passed to b of the linked class with the
        // same update flag and cache.
        Country countryObj = realmObjectSource.realmGet$country();
        if (countryObj == null) {
            realmObjectCopy.realmSet$country(null);
        } else {
            Country cachecountry = (Country) cache.get(countryObj);
            if (cachecountry != null) {
                realmObjectCopy.realmSet$country(cachecountry);
            } else {
                realmObjectCopy.realmSet$country(CountryRealmProxy.b(realm, countryObj, update, cache));
            }
        }

        // Scalars are copied straight through the setters, so a null Double stays null.
        realmObjectCopy.realmSet$balance(realmObjectSource.realmGet$balance());
        realmObjectCopy.realmSet$topUpAmount(realmObjectSource.realmGet$topUpAmount());

        Description balanceNameObj = realmObjectSource.realmGet$balanceName();
        if (balanceNameObj == null) {
            realmObjectCopy.realmSet$balanceName(null);
        } else {
            Description cachebalanceName = (Description) cache.get(balanceNameObj);
            if (cachebalanceName != null) {
                realmObjectCopy.realmSet$balanceName(cachebalanceName);
            } else {
                realmObjectCopy.realmSet$balanceName(Y.b(realm, balanceNameObj, update, cache));
            }
        }

        // A null source list leaves the new object's list as it is. Otherwise the list is cleared
        // and refilled in source order, reusing cached items. For example, a source [B1, B2] where
        // B1 was copied earlier gives [cached B1, new copy of B2].
        RealmList<DashboardBundle> bundlesList = realmObjectSource.realmGet$bundles();
        if (bundlesList != null) {
            RealmList<DashboardBundle> bundlesRealmList = realmObjectCopy.realmGet$bundles();
            bundlesRealmList.clear();
            for (int i = 0; i < bundlesList.size(); i++) {
                DashboardBundle bundlesItem = bundlesList.get(i);
                DashboardBundle cachebundles = (DashboardBundle) cache.get(bundlesItem);
                if (cachebundles != null) {
                    bundlesRealmList.add(cachebundles);
                } else {
                    bundlesRealmList.add(DashboardBundleRealmProxy.b(realm, bundlesItem, update, cache));
                }
            }
        }

        State stateObj = realmObjectSource.realmGet$state();
        if (stateObj == null) {
            realmObjectCopy.realmSet$state(null);
        } else {
            State cachestate = (State) cache.get(stateObj);
            if (cachestate != null) {
                realmObjectCopy.realmSet$state(cachestate);
            } else {
                realmObjectCopy.realmSet$state(oc.b(realm, stateObj, update, cache));
            }
        }

        // Same as bundles: cleared, then refilled in order with cached or freshly copied Service
        // items; a null source list is skipped.
        RealmList<Service> servicesList = realmObjectSource.realmGet$services();
        if (servicesList != null) {
            RealmList<Service> servicesRealmList = realmObjectCopy.realmGet$services();
            servicesRealmList.clear();
            for (int i = 0; i < servicesList.size(); i++) {
                Service servicesItem = servicesList.get(i);
                Service cacheservices = (Service) cache.get(servicesItem);
                if (cacheservices != null) {
                    servicesRealmList.add(cacheservices);
                } else {
                    servicesRealmList.add(ServiceRealmProxy.b(realm, servicesItem, update, cache));
                }
            }
        }

        Status statusObj = realmObjectSource.realmGet$status();
        if (statusObj == null) {
            realmObjectCopy.realmSet$status(null);
        } else {
            Status cachestatus = (Status) cache.get(statusObj);
            if (cachestatus != null) {
                realmObjectCopy.realmSet$status(cachestatus);
            } else {
                realmObjectCopy.realmSet$status(sc.b(realm, statusObj, update, cache));
            }
        }

        Nps npsObj = realmObjectSource.realmGet$nps();
        if (npsObj == null) {
            realmObjectCopy.realmSet$nps(null);
        } else {
            Nps cachenps = (Nps) cache.get(npsObj);
            if (cachenps != null) {
                realmObjectCopy.realmSet$nps(cachenps);
            } else {
                realmObjectCopy.realmSet$nps(Ua.b(realm, npsObj, update, cache));
            }
        }

        Roaming roamingObj = realmObjectSource.realmGet$roaming();
        if (roamingObj == null) {
            realmObjectCopy.realmSet$roaming(null);
        } else {
            Roaming cacheroaming = (Roaming) cache.get(roamingObj);
            if (cacheroaming != null) {
                realmObjectCopy.realmSet$roaming(cacheroaming);
            } else {
                realmObjectCopy.realmSet$roaming(RoamingRealmProxy.b(realm, roamingObj, update, cache));
            }
        }

        SebOwner sebOwnerObj = realmObjectSource.realmGet$sebOwner();
        if (sebOwnerObj == null) {
            realmObjectCopy.realmSet$sebOwner(null);
        } else {
            SebOwner cachesebOwner = (SebOwner) cache.get(sebOwnerObj);
            if (cachesebOwner != null) {
                realmObjectCopy.realmSet$sebOwner(cachesebOwner);
            } else {
                realmObjectCopy.realmSet$sebOwner(SebOwnerRealmProxy.b(realm, sebOwnerObj, update, cache));
            }
        }

        SebMember sebMemberObj = realmObjectSource.realmGet$sebMember();
        if (sebMemberObj == null) {
            realmObjectCopy.realmSet$sebMember(null);
        } else {
            SebMember cachesebMember = (SebMember) cache.get(sebMemberObj);
            if (cachesebMember != null) {
                realmObjectCopy.realmSet$sebMember(cachesebMember);
            } else {
                realmObjectCopy.realmSet$sebMember(Ub.b(realm, sebMemberObj, update, cache));
            }
        }

        Description sebOwnerUrlObj = realmObjectSource.realmGet$sebOwnerUrl();
        if (sebOwnerUrlObj == null) {
            realmObjectCopy.realmSet$sebOwnerUrl(null);
        } else {
            Description cachesebOwnerUrl = (Description) cache.get(sebOwnerUrlObj);
            if (cachesebOwnerUrl != null) {
                realmObjectCopy.realmSet$sebOwnerUrl(cachesebOwnerUrl);
            } else {
                realmObjectCopy.realmSet$sebOwnerUrl(Y.b(realm, sebOwnerUrlObj, update, cache));
            }
        }

        // currentTime is written last. The return value is the managed copy, not newObject.
        realmObjectCopy.realmSet$currentTime(realmObjectSource.realmGet$currentTime());
        return realmObject;
    }

    // Makes an unmanaged copy, following links down to maxDepth
    public static DashboardInfo a(DashboardInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. With maxDepth 0, this object is
        // copied and both of its lists are set to null. With maxDepth 1, the lists are filled with
        // items copied at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object. A first visit stores a new DashboardInfo
        // together with currentDepth. A repeat visit returns the earlier copy when currentDepth is
        // not below cachedObject.a; otherwise it refills that same copy and records the smaller
        // depth. For example, an object first met at depth 3 and later at depth 1 is refilled,
        // since 1 < 3, so links cut off on the deeper visit can now be copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DashboardInfo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DashboardInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (DashboardInfo) cachedObject.b;
            }
            unmanagedObject = (DashboardInfo) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        DashboardInfo unmanagedCopy = unmanagedObject;
        DashboardInfo realmSource = realmObject;
        // Every linked object and list item is copied at nextDepth and shares the same cache, so
        // an object reached twice becomes one detached copy.
        int nextDepth = currentDepth + 1;

        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        unmanagedCopy.realmSet$country(CountryRealmProxy.a(realmSource.realmGet$country(), nextDepth, maxDepth, cache));

        unmanagedCopy.realmSet$balance(realmSource.realmGet$balance());

        unmanagedCopy.realmSet$topUpAmount(realmSource.realmGet$topUpAmount());

        unmanagedCopy.realmSet$balanceName(Y.a(realmSource.realmGet$balanceName(), nextDepth, maxDepth, cache));

        // At the limit the list is set to null rather than left empty, so a detached copy shows
        // null for a list it never loaded.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$bundles(null);
        } else {
            RealmList<DashboardBundle> managedbundlesList = realmSource.realmGet$bundles();
            RealmList<DashboardBundle> unmanagedbundlesList = new RealmList<DashboardBundle>();
            // The empty list is attached before it is filled, and each item is copied at nextDepth
            // through the shared cache.
            unmanagedCopy.realmSet$bundles(unmanagedbundlesList);
            int size = managedbundlesList.size();
            for (int i = 0; i < size; i++) {
                DashboardBundle item = DashboardBundleRealmProxy.a(managedbundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbundlesList.add(item);
            }
        }

        unmanagedCopy.realmSet$state(oc.a(realmSource.realmGet$state(), nextDepth, maxDepth, cache));

        // Same depth rule as bundles: null at the limit, otherwise a fresh list of copies made at
        // nextDepth.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$services(null);
        } else {
            RealmList<Service> managedservicesList = realmSource.realmGet$services();
            RealmList<Service> unmanagedservicesList = new RealmList<Service>();
            unmanagedCopy.realmSet$services(unmanagedservicesList);
            int size = managedservicesList.size();
            for (int i = 0; i < size; i++) {
                Service item = ServiceRealmProxy.a(managedservicesList.get(i), nextDepth, maxDepth, cache);
                unmanagedservicesList.add(item);
            }
        }

        unmanagedCopy.realmSet$status(sc.a(realmSource.realmGet$status(), nextDepth, maxDepth, cache));

        unmanagedCopy.realmSet$nps(Ua.a(realmSource.realmGet$nps(), nextDepth, maxDepth, cache));

        unmanagedCopy.realmSet$roaming(RoamingRealmProxy.a(realmSource.realmGet$roaming(), nextDepth, maxDepth, cache));

        unmanagedCopy.realmSet$sebOwner(SebOwnerRealmProxy.a(realmSource.realmGet$sebOwner(), nextDepth, maxDepth, cache));

        unmanagedCopy.realmSet$sebMember(Ub.a(realmSource.realmGet$sebMember(), nextDepth, maxDepth, cache));

        unmanagedCopy.realmSet$sebOwnerUrl(Y.a(realmSource.realmGet$sebOwnerUrl(), nextDepth, maxDepth, cache));

        // The returned object is the one stored in the cache, which may be a copy first made on an
        // earlier visit.
        unmanagedCopy.realmSet$currentTime(realmSource.realmGet$currentTime());
        return unmanagedObject;
    }

    // Overwrites every field but the primary key of the managed target with the values of the
    // source
    static DashboardInfo a(Realm realm, DashboardInfo realmObject, DashboardInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        DashboardInfo realmObjectTarget = realmObject;
        DashboardInfo realmObjectSource = newObject;

        // Links use the same null, cache and b pattern as the creating path, but always pass true
        // instead of a caller flag.
        Country countryObj = realmObjectSource.realmGet$country();
        if (countryObj == null) {
            realmObjectTarget.realmSet$country(null);
        } else {
            Country cachecountry = (Country) cache.get(countryObj);
            if (cachecountry != null) {
                realmObjectTarget.realmSet$country(cachecountry);
            } else {
                realmObjectTarget.realmSet$country(CountryRealmProxy.b(realm, countryObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$balance(realmObjectSource.realmGet$balance());
        realmObjectTarget.realmSet$topUpAmount(realmObjectSource.realmGet$topUpAmount());

        Description balanceNameObj = realmObjectSource.realmGet$balanceName();
        if (balanceNameObj == null) {
            realmObjectTarget.realmSet$balanceName(null);
        } else {
            Description cachebalanceName = (Description) cache.get(balanceNameObj);
            if (cachebalanceName != null) {
                realmObjectTarget.realmSet$balanceName(cachebalanceName);
            } else {
                realmObjectTarget.realmSet$balanceName(Y.b(realm, balanceNameObj, true, cache));
            }
        }

        // Lists of equal length are overwritten slot by slot with set; otherwise the target is
        // cleared and refilled. For example, a source of 2 against a target of 2 sets slots 0 and
        // 1, while a source of 2 against a target of 4 clears the target and adds 2. A null source
        // clears the target and adds nothing, unlike the creating path, which leaves the list
        // untouched.
        RealmList<DashboardBundle> bundlesList = realmObjectSource.realmGet$bundles();
        RealmList<DashboardBundle> bundlesRealmList = realmObjectTarget.realmGet$bundles();
        if (bundlesList != null && bundlesList.size() == bundlesRealmList.size()) {
            int objectCount = bundlesList.size();
            for (int i = 0 ; i < objectCount; i++) {
                DashboardBundle bundlesItem = bundlesList.get(i);
                DashboardBundle cachebundles = (DashboardBundle) cache.get(bundlesItem);
                if (cachebundles != null) {
                    bundlesRealmList.set(i, cachebundles);
                } else {
                    bundlesRealmList.set(i, DashboardBundleRealmProxy.b(realm, bundlesItem, true, cache));
                }
            }
        } else {
            bundlesRealmList.clear();
            if (bundlesList != null) {
                for (int i = 0; i < bundlesList.size(); i++) {
                    DashboardBundle bundlesItem = bundlesList.get(i);
                    DashboardBundle cachebundles = (DashboardBundle) cache.get(bundlesItem);
                    if (cachebundles != null) {
                        bundlesRealmList.add(cachebundles);
                    } else {
                        bundlesRealmList.add(DashboardBundleRealmProxy.b(realm, bundlesItem, true, cache));
                    }
                }
            }
        }

        State stateObj = realmObjectSource.realmGet$state();
        if (stateObj == null) {
            realmObjectTarget.realmSet$state(null);
        } else {
            State cachestate = (State) cache.get(stateObj);
            if (cachestate != null) {
                realmObjectTarget.realmSet$state(cachestate);
            } else {
                realmObjectTarget.realmSet$state(oc.b(realm, stateObj, true, cache));
            }
        }

        // Same in-place or rebuild choice as bundles, applied to services.
        RealmList<Service> servicesList = realmObjectSource.realmGet$services();
        RealmList<Service> servicesRealmList = realmObjectTarget.realmGet$services();
        if (servicesList != null && servicesList.size() == servicesRealmList.size()) {
            int objectCount = servicesList.size();
            for (int i = 0 ; i < objectCount; i++) {
                Service servicesItem = servicesList.get(i);
                Service cacheservices = (Service) cache.get(servicesItem);
                if (cacheservices != null) {
                    servicesRealmList.set(i, cacheservices);
                } else {
                    servicesRealmList.set(i, ServiceRealmProxy.b(realm, servicesItem, true, cache));
                }
            }
        } else {
            servicesRealmList.clear();
            if (servicesList != null) {
                for (int i = 0; i < servicesList.size(); i++) {
                    Service servicesItem = servicesList.get(i);
                    Service cacheservices = (Service) cache.get(servicesItem);
                    if (cacheservices != null) {
                        servicesRealmList.add(cacheservices);
                    } else {
                        servicesRealmList.add(ServiceRealmProxy.b(realm, servicesItem, true, cache));
                    }
                }
            }
        }

        Status statusObj = realmObjectSource.realmGet$status();
        if (statusObj == null) {
            realmObjectTarget.realmSet$status(null);
        } else {
            Status cachestatus = (Status) cache.get(statusObj);
            if (cachestatus != null) {
                realmObjectTarget.realmSet$status(cachestatus);
            } else {
                realmObjectTarget.realmSet$status(sc.b(realm, statusObj, true, cache));
            }
        }

        Nps npsObj = realmObjectSource.realmGet$nps();
        if (npsObj == null) {
            realmObjectTarget.realmSet$nps(null);
        } else {
            Nps cachenps = (Nps) cache.get(npsObj);
            if (cachenps != null) {
                realmObjectTarget.realmSet$nps(cachenps);
            } else {
                realmObjectTarget.realmSet$nps(Ua.b(realm, npsObj, true, cache));
            }
        }

        Roaming roamingObj = realmObjectSource.realmGet$roaming();
        if (roamingObj == null) {
            realmObjectTarget.realmSet$roaming(null);
        } else {
            Roaming cacheroaming = (Roaming) cache.get(roamingObj);
            if (cacheroaming != null) {
                realmObjectTarget.realmSet$roaming(cacheroaming);
            } else {
                realmObjectTarget.realmSet$roaming(RoamingRealmProxy.b(realm, roamingObj, true, cache));
            }
        }

        SebOwner sebOwnerObj = realmObjectSource.realmGet$sebOwner();
        if (sebOwnerObj == null) {
            realmObjectTarget.realmSet$sebOwner(null);
        } else {
            SebOwner cachesebOwner = (SebOwner) cache.get(sebOwnerObj);
            if (cachesebOwner != null) {
                realmObjectTarget.realmSet$sebOwner(cachesebOwner);
            } else {
                realmObjectTarget.realmSet$sebOwner(SebOwnerRealmProxy.b(realm, sebOwnerObj, true, cache));
            }
        }

        SebMember sebMemberObj = realmObjectSource.realmGet$sebMember();
        if (sebMemberObj == null) {
            realmObjectTarget.realmSet$sebMember(null);
        } else {
            SebMember cachesebMember = (SebMember) cache.get(sebMemberObj);
            if (cachesebMember != null) {
                realmObjectTarget.realmSet$sebMember(cachesebMember);
            } else {
                realmObjectTarget.realmSet$sebMember(Ub.b(realm, sebMemberObj, true, cache));
            }
        }

        Description sebOwnerUrlObj = realmObjectSource.realmGet$sebOwnerUrl();
        if (sebOwnerUrlObj == null) {
            realmObjectTarget.realmSet$sebOwnerUrl(null);
        } else {
            Description cachesebOwnerUrl = (Description) cache.get(sebOwnerUrlObj);
            if (cachesebOwnerUrl != null) {
                realmObjectTarget.realmSet$sebOwnerUrl(cachesebOwnerUrl);
            } else {
                realmObjectTarget.realmSet$sebOwnerUrl(Y.b(realm, sebOwnerUrlObj, true, cache));
            }
        }

        // Returns realmObject, the managed target. newObject is only read by this method.
        realmObjectTarget.realmSet$currentTime(realmObjectSource.realmGet$currentTime());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DashboardInfo = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? "Country" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        stringBuilder.append(realmGet$balance() != null ? realmGet$balance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topUpAmount:");
        stringBuilder.append(realmGet$topUpAmount() != null ? realmGet$topUpAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balanceName:");
        stringBuilder.append(realmGet$balanceName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundles:");
        stringBuilder.append("RealmList<DashboardBundle>[").append(realmGet$bundles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(realmGet$state() != null ? "State" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{services:");
        stringBuilder.append("RealmList<Service>[").append(realmGet$services().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? "Status" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nps:");
        stringBuilder.append(realmGet$nps() != null ? "Nps" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roaming:");
        stringBuilder.append(realmGet$roaming() != null ? "Roaming" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sebOwner:");
        stringBuilder.append(realmGet$sebOwner() != null ? "SebOwner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sebMember:");
        stringBuilder.append(realmGet$sebMember() != null ? "SebMember" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sebOwnerUrl:");
        stringBuilder.append(realmGet$sebOwnerUrl() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentTime:");
        stringBuilder.append(realmGet$currentTime() != null ? realmGet$currentTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return d;
    }

    @Override
    public int hashCode() {
        String realmName = d.c().getPath();
        String tableName = d.d().a().e();
        long rowIndex = d.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is compared, so a DashboardInfoRealmProxy never equals a plain
        // DashboardInfo or an instance of a subclass.
        if (DashboardInfoRealmProxy.class != o.getClass()) return false;

        DashboardInfoRealmProxy aDashboardInfo = (DashboardInfoRealmProxy)o;

        String path = d.c().getPath();
        String otherPath = aDashboardInfo.d.c().getPath();
        // The comparison handles null: two null paths count as equal, and a null path never equals
        // a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().a().e();
        String otherTableName = aDashboardInfo.d.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.d().getIndex() != aDashboardInfo.d.d().getIndex()) return false;

        return true;
    }
}
