/*
 * Backs a SubscriptionEntity with a row of the "ParameterDTO" Realm table, which has nine columns;
 * three of them link to "DescriptionDTO" rows. a() fills l with the column keys and m with the
 * proxy state taken from m_2.c.get(), and every getter and setter dereferences both, so a() has to
 * run before any of them. Getters call m.c().a() and then read from the row m.d(), and setters
 * take one of two routes chosen by m.f(). Static helpers copy a source object into a pb Realm or
 * out to a plain SubscriptionEntity, sharing a cache map so each source is copied once. hashCode
 * and equals identify an object by its Realm path, table name and row index.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.plan.SubscriptionEntity;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Realm proxy of the "ParameterDTO" model.
 */
public class SubscriptionEntityRealmProxy extends SubscriptionEntity
    implements io.realm.internal.r, SubscriptionEntityRealmInterface {

    /**
     * Sets the description link in column l.e. In the m.f() route the write is dropped when m.a()
     * is false or when m.b() lists "description"; otherwise it goes through the row's table with a
     * trailing true flag. In the other route m.c().a() runs first and the row is written directly.
     * Null clears the link with g in both routes.
     */
    @Override
    public void b(LocalizedString value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            if (m.b().contains("description")) {
                return;
            }
            // The link stores the target's row index, so a value not yet managed is first copied
            // in through pb.b to obtain a managed object that has a row.
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) m.c()).b(value);
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.g(l.e);
            } else {
                // The target is handed to m before its row index is written into this row.
                m.a(value);
                row.a().a(l.e, row.getIndex(), ((io.realm.internal.r) value).b().d().getIndex(), true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().g(l.e);
            } else {
                m.a(value);
                m.d().a(l.e, ((io.realm.internal.r) value).b().d().getIndex());
            }
        }
    }

    /**
     * Same steps as b, but for the amountName link in column l.h, skipped when m.b() lists
     * "amountName".
     */
    @Override
    public void u(LocalizedString value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            if (m.b().contains("amountName")) {
                return;
            }
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) m.c()).b(value);
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.g(l.h);
            } else {
                m.a(value);
                row.a().a(l.h, row.getIndex(), ((io.realm.internal.r) value).b().d().getIndex(), true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().g(l.h);
            } else {
                m.a(value);
                m.d().a(l.h, ((io.realm.internal.r) value).b().d().getIndex());
            }
        }
    }

    /**
     * Same steps as b, but for the name link in column l.d, skipped when m.b() lists "name".
     */
    @Override
    public void a(LocalizedString value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            if (m.b().contains("name")) {
                return;
            }
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) m.c()).b(value);
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.g(l.d);
            } else {
                m.a(value);
                row.a().a(l.d, row.getIndex(), ((io.realm.internal.r) value).b().d().getIndex(), true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().g(l.d);
            } else {
                m.a(value);
                m.d().a(l.d, ((io.realm.internal.r) value).b().d().getIndex());
            }
        }
    }

    /**
     * Holds one column key per stored field, each looked up by name in the "ParameterDTO" schema.
     * In order, c to k are id, name, description, iconUrl, amount, amountName, unit, isUnlimited
     * and iconBitmap, and super(9) matches that count.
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
        long k;

        a_2(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ParameterDTO");
            this.c = a("id", objectSchemaInfo);
            this.d = a("name", objectSchemaInfo);
            this.e = a("description", objectSchemaInfo);
            this.f = a("iconUrl", objectSchemaInfo);
            this.g = a("amount", objectSchemaInfo);
            this.h = a("amountName", objectSchemaInfo);
            this.i = a("unit", objectSchemaInfo);
            this.j = a("isUnlimited", objectSchemaInfo);
            this.k = a("iconBitmap", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from one key set to another. Both arguments must be a_2 instances,
         * or the casts throw.
         */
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
            dst.k = src.k;
        }
    }

    /**
     * l holds the column keys and m holds the row state; both stay null until a() runs.
     */
    private a_2 l;
    private ob<SubscriptionEntity> m;

    /**
     * j is built once by F() when the class loads; k lists the same nine field names in schema
     * order and cannot be modified.
     */
    private static final OsObjectSchemaInfo j = F();
    private static final List<String> k;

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
        k = Collections.unmodifiableList(fieldNames);
    }

    public static OsObjectSchemaInfo D() {
        return j;
    }

    public static String E() {
        return "ParameterDTO";
    }

    /**
     * Declares each column with its type. The name, description and amountName links all target
     * the "DescriptionDTO" table.
     */
    private static OsObjectSchemaInfo F() {
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ParameterDTO", 9, 0);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("description", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.a("amount", RealmFieldType.DOUBLE, false, false, false);
        builder.a("amountName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        builder.a("isUnlimited", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("iconBitmap", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Resolves a fresh set of column keys against the given schema, one per call.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    SubscriptionEntityRealmProxy() {
        m.i();
    }

    /**
     * Runs at most once per proxy: once m is set, later calls return straight away, so the state
     * taken from the context is never replaced.
     */
    @Override
    public void a() {
        if (m != null) {
            return;
        }
        final m_2.a_2 context = m_2.c.get();
        l = (a_2) context.c();
        m = new ob<SubscriptionEntity>(this);
        m.a(context.e());
        m.b(context.f());
        m.a(context.b());
        m.a(context.d());
    }

    @Override
    public ob<?> b() {
        return m;
    }

    /**
     * A null amount column yields null rather than a default double; otherwise k reads the stored
     * value.
     */
    @Override
    public Double realmGet$amount() {
        m.c().a();
        if (m.d().e(l.g)) {
            return null;
        }
        return m.d().k(l.g);
    }

    /**
     * Returns null when h reports no link; otherwise m.c().a fetches a LocalizedString for the
     * linked row index returned by l(l.h).
     */
    @Override
    public LocalizedString realmGet$amountName() {
        m.c().a();
        if (m.d().h(l.h)) {
            return null;
        }
        return m.c().a(LocalizedString.class, m.d().l(l.h), false, Collections.<String>emptyList());
    }

    @Override
    public LocalizedString realmGet$description() {
        m.c().a();
        if (m.d().h(l.e)) {
            return null;
        }
        return m.c().a(LocalizedString.class, m.d().l(l.e), false, Collections.<String>emptyList());
    }

    /**
     * The string getters return whatever n reads, with no separate null check.
     */
    @Override
    public String realmGet$iconBitmap() {
        m.c().a();
        return m.d().n(l.k);
    }

    @Override
    public String realmGet$iconUrl() {
        m.c().a();
        return m.d().n(l.f);
    }

    @Override
    public String realmGet$id() {
        m.c().a();
        return m.d().n(l.c);
    }

    /**
     * Follows the amount pattern: e detects a null column, and a(l.j) reads the stored boolean.
     */
    @Override
    public Boolean realmGet$isUnlimited() {
        m.c().a();
        if (m.d().e(l.j)) {
            return null;
        }
        return m.d().a(l.j);
    }

    @Override
    public LocalizedString realmGet$name() {
        m.c().a();
        if (m.d().h(l.d)) {
            return null;
        }
        return m.c().a(LocalizedString.class, m.d().l(l.d), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$unit() {
        m.c().a();
        return m.d().n(l.i);
    }

    /**
     * Each scalar setter splits on m.f() like the link setters. In that route it does nothing
     * unless m.a() is true, and it writes through the row's table with a trailing true flag; null
     * uses the shorter form without a value. Otherwise m.c().a() runs first, then i(col) stores
     * null, or a typed setter stores the value.
     */
    @Override
    public void realmSet$amount(Double value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.a().a(l.g, row.getIndex(), true);
            } else {
                row.a().a(l.g, row.getIndex(), value, true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().i(l.g);
            } else {
                m.d().a(l.g, value);
            }
        }
    }

    /**
     * Same two routes as realmSet$amount, writing the iconBitmap column l.k.
     */
    @Override
    public void realmSet$iconBitmap(String value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.a().a(l.k, row.getIndex(), true);
            } else {
                row.a().a(l.k, row.getIndex(), value, true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().i(l.k);
            } else {
                m.d().setString(l.k, value);
            }
        }
    }

    /**
     * Same two routes, writing the iconUrl column l.f.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.a().a(l.f, row.getIndex(), true);
            } else {
                row.a().a(l.f, row.getIndex(), value, true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().i(l.f);
            } else {
                m.d().setString(l.f, value);
            }
        }
    }

    /**
     * Same two routes, writing the id column l.c.
     */
    @Override
    public void realmSet$id(String value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.a().a(l.c, row.getIndex(), true);
            } else {
                row.a().a(l.c, row.getIndex(), value, true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().i(l.c);
            } else {
                m.d().setString(l.c, value);
            }
        }
    }

    /**
     * Same two routes, writing the isUnlimited column l.j.
     */
    @Override
    public void realmSet$isUnlimited(Boolean value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.a().a(l.j, row.getIndex(), true);
            } else {
                row.a().a(l.j, row.getIndex(), value, true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().i(l.j);
            } else {
                m.d().a(l.j, value);
            }
        }
    }

    /**
     * Same two routes, writing the unit column l.i.
     */
    @Override
    public void realmSet$unit(String value) {
        if (m.f()) {
            if (!m.a()) {
                return;
            }
            final io.realm.internal.t row = m.d();
            if (value == null) {
                row.a().a(l.i, row.getIndex(), true);
            } else {
                row.a().a(l.i, row.getIndex(), value, true);
            }
        } else {
            m.c().a();
            if (value == null) {
                m.d().i(l.i);
            } else {
                m.d().setString(l.i, value);
            }
        }
    }

    // Returns the object itself when it already belongs to this Realm, else a cached or new managed
    // copy
    public static SubscriptionEntity b(pb realm, SubscriptionEntity source, boolean update, Map<xb, io.realm.internal.r> cache) {
        // An incoming proxy that already holds a Realm is checked before copying. A different d
        // value throws IllegalArgumentException, while an equal d together with the same path
        // means the object is stored here already, so it is returned unchanged.
        if (source instanceof io.realm.internal.r) {
            io.realm.internal.r proxy = (io.realm.internal.r) source;
            if (proxy.b().c() != null) {
                m_2 otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return source;
                }
            }
        }
        m_2.c.get();
        // Reuses the copy made earlier in the same pass for this source object.
        io.realm.internal.r cached = cache.get(source);
        if (cached != null) {
            return (SubscriptionEntity) cached;
        }
        return a(realm, source, update, cache);
    }

    // Creates a managed copy of the object and its linked descriptions
    public static SubscriptionEntity a(pb realm, SubscriptionEntity source, boolean update, Map<xb, io.realm.internal.r> cache) {
        // The cache is checked again because this method can also be called directly, not only
        // through b.
        io.realm.internal.r cached = cache.get(source);
        if (cached != null) {
            return (SubscriptionEntity) cached;
        }
        SubscriptionEntity copy = realm.a(SubscriptionEntity.class, false, Collections.<String>emptyList());
        // The copy is cached before its fields are filled, so any lookup of the same source later
        // in this pass, including one reached through linked objects, gets this copy instead of
        // starting another.
        cache.put(source, (io.realm.internal.r) copy);
        // update is only passed on to LocalizedStringRealmProxy.b for linked objects. Scalar fields
        // are always copied from source.
        copy.realmSet$id(source.realmGet$id());
        // Each of the three links follows the same steps: a null source clears the link, a cached
        // copy is reused, and otherwise LocalizedStringRealmProxy.b copies the linked object or
        // returns it as is.
        LocalizedString name = source.realmGet$name();
        if (name == null) {
            copy.a(null);
        } else {
            LocalizedString cachedName = (LocalizedString) cache.get(name);
            if (cachedName != null) {
                copy.a(cachedName);
            } else {
                copy.a(LocalizedStringRealmProxy.b(realm, name, update, cache));
            }
        }
        LocalizedString description = source.realmGet$description();
        if (description == null) {
            copy.b(null);
        } else {
            LocalizedString cachedDescription = (LocalizedString) cache.get(description);
            if (cachedDescription != null) {
                copy.b(cachedDescription);
            } else {
                copy.b(LocalizedStringRealmProxy.b(realm, description, update, cache));
            }
        }
        copy.realmSet$iconUrl(source.realmGet$iconUrl());
        copy.realmSet$amount(source.realmGet$amount());
        LocalizedString amountName = source.realmGet$amountName();
        if (amountName == null) {
            copy.u(null);
        } else {
            LocalizedString cachedAmountName = (LocalizedString) cache.get(amountName);
            if (cachedAmountName != null) {
                copy.u(cachedAmountName);
            } else {
                copy.u(LocalizedStringRealmProxy.b(realm, amountName, update, cache));
            }
        }
        copy.realmSet$unit(source.realmGet$unit());
        copy.realmSet$isUnlimited(source.realmGet$isUnlimited());
        copy.realmSet$iconBitmap(source.realmGet$iconBitmap());
        return copy;
    }

    // Creates an unmanaged copy down to the given depth
    public static SubscriptionEntity a(SubscriptionEntity source, int currentDepth, int maxDepth, Map<xb, io.realm.internal.r.a_2<xb>> cache) {
        // Returns null for a null source or when currentDepth passes maxDepth. Linked objects are
        // copied at currentDepth + 1, so with maxDepth 1 a top-level copy at depth 0 passes depth
        // 1 to its links.
        if (currentDepth <= maxDepth && source != null) {
            io.realm.internal.r.a_2<xb> cachedObject = cache.get(source);
            SubscriptionEntity unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SubscriptionEntity();
                cache.put(source, new io.realm.internal.r.a_2<xb>(currentDepth, unmanagedObject));
            } else {
                // An object cached at depth 2 and reached again at depth 1 is refilled and its
                // depth lowered to 1, giving its links one more level. If it is reached at depth 2
                // or deeper, the existing copy is returned untouched.
                if (currentDepth >= cachedObject.a) {
                    return (SubscriptionEntity) cachedObject.b;
                }
                unmanagedObject = (SubscriptionEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
            unmanagedObject.realmSet$id(source.realmGet$id());
            LocalizedString name = source.realmGet$name();
            // All three links are copied one level deeper than this object.
            int nextDepth = currentDepth + 1;
            unmanagedObject.a(LocalizedStringRealmProxy.a(name, nextDepth, maxDepth, cache));
            unmanagedObject.b(LocalizedStringRealmProxy.a(source.realmGet$description(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$iconUrl(source.realmGet$iconUrl());
            unmanagedObject.realmSet$amount(source.realmGet$amount());
            unmanagedObject.u(LocalizedStringRealmProxy.a(source.realmGet$amountName(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$unit(source.realmGet$unit());
            unmanagedObject.realmSet$isUnlimited(source.realmGet$isUnlimited());
            unmanagedObject.realmSet$iconBitmap(source.realmGet$iconBitmap());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Returns "Invalid object" when zb.isValid fails. Otherwise each link prints only
     * "DescriptionDTO" or "null", never its contents, and each field is read twice: once for the
     * null check and once to print it.
     */
    @Override
    public String toString() {
        if (!zb.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("ParameterDTO = proxy[").append("{id:")
                .append(realmGet$id() != null ? realmGet$id() : "null").append("}").append(",").append("{name:")
                .append(realmGet$name() != null ? "DescriptionDTO" : "null").append("}").append(",")
                .append("{description:").append(realmGet$description() != null ? "DescriptionDTO" : "null").append("}")
                .append(",").append("{iconUrl:").append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null")
                .append("}").append(",").append("{amount:")
                .append(realmGet$amount() != null ? realmGet$amount() : "null").append("}").append(",")
                .append("{amountName:").append(realmGet$amountName() == null ? "null" : "DescriptionDTO").append("}")
                .append(",").append("{unit:").append(realmGet$unit() != null ? realmGet$unit() : "null").append("}")
                .append(",").append("{isUnlimited:")
                .append(realmGet$isUnlimited() != null ? realmGet$isUnlimited() : "null").append("}")
                .append(",").append("{iconBitmap:")
                .append(realmGet$iconBitmap() != null ? realmGet$iconBitmap() : "null").append("}").append("]")
                .toString();
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares.
     * Starting from 527, null strings add 0, and the index folds its high half into its low half:
     * for index 5, (int)(5 >>> 32 ^ 5) is 5.
     */
    @Override
    public int hashCode() {
        String path = m.c().getPath();
        String tableName = m.d().a().e();
        long index = m.d().getIndex();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (index >>> 32 ^ index);
    }

    /**
     * Only another instance of exactly this proxy class can be equal; it must match the Realm path
     * (null equals null), the table name and the row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && SubscriptionEntityRealmProxy.class == o.getClass()) {
            SubscriptionEntityRealmProxy other = (SubscriptionEntityRealmProxy) o;
            String path = m.c().getPath();
            String otherPath = other.m.c().getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName = m.d().a().e();
            String otherTableName = other.m.d().a().e();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return m.d().getIndex() == other.m.d().getIndex();
        }
        return false;
    }

}
