/*
 * Maps the Bundle2 model onto rows of the "AvailableBundleDTO" table, reading and writing each of
 * its 24 properties through the Row returned by proxyState.d() instead of through Java fields.
 * AvailableBundleColumnInfo turns each property name into a column index once, and every accessor
 * uses those indices, so a() must have filled columnInfo and proxyState before any accessor runs.
 * Ten LocalizedString properties link to "DescriptionDTO" objects and one property holds a list of
 * "AccordeonDTO" objects. The static methods move whole object graphs: copyOrUpdate chooses
 * between copy and update by looking up the primary key, and createDetachedCopy builds plain
 * Bundle2 copies down to a depth limit, both using caches keyed by the source object.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import app.model.LocalizedString;
import app.model.action.Accordion;
import app.model.action.Bundle2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AvailableBundleRealmProxy extends Bundle2 implements RealmObjectProxy, AvailableBundleRealmInterface {

    // Column indices of the "AvailableBundleDTO" table.
    static final class AvailableBundleColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column index of the property with the same name; the constructor
         * sets all 24 and the accessors of the outer class read them on every call, so a wrong
         * index here silently reads or writes another column.
         */
        long idIndex;
        long nameIndex;
        long descriptionIndex;
        long priceIdIndex;
        long priceNameIndex;
        long chargeIndex;
        long currencyIndex;
        long chargeNameIndex;
        long volumeIndex;
        long volumeUnitIndex;
        long volumeNameIndex;
        long iconUrlIndex;
        long isUnlimitedIndex;
        long unitIndex;
        long volumeRoundedIndex;
        long typeIndex;
        long typeNameIndex;
        long priorityIndex;
        long additionalNameIndex;
        long additionalDescriptionIndex;
        long accordeonsIndex;
        long subscriptionStatusIndex;
        long reactivateAllowedIndex;
        long warningIndex;

        /**
         * Resolves all 24 indices by name from the "AvailableBundleDTO" object schema. The 24
         * given to super matches the number of fields assigned here, the properties declared in
         * createExpectedObjectSchemaInfo and the entries of FIELD_NAMES, so adding a property
         * means changing all four places together.
         */
        AvailableBundleColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The schema is looked up by table name, which is not the Java class name;
            // getSimpleClassName returns the same string.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AvailableBundleDTO");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
            this.priceIdIndex = a("priceId", objectSchemaInfo);
            this.priceNameIndex = a("priceName", objectSchemaInfo);
            this.chargeIndex = a("charge", objectSchemaInfo);
            this.currencyIndex = a("currency", objectSchemaInfo);
            this.chargeNameIndex = a("chargeName", objectSchemaInfo);
            this.volumeIndex = a("volume", objectSchemaInfo);
            this.volumeUnitIndex = a("volumeUnit", objectSchemaInfo);
            this.volumeNameIndex = a("volumeName", objectSchemaInfo);
            this.iconUrlIndex = a("iconUrl", objectSchemaInfo);
            this.isUnlimitedIndex = a("isUnlimited", objectSchemaInfo);
            this.unitIndex = a("unit", objectSchemaInfo);
            this.volumeRoundedIndex = a("volumeRounded", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.typeNameIndex = a("typeName", objectSchemaInfo);
            this.priorityIndex = a("priority", objectSchemaInfo);
            this.additionalNameIndex = a("additionalName", objectSchemaInfo);
            this.additionalDescriptionIndex = a("additionalDescription", objectSchemaInfo);
            this.accordeonsIndex = a("accordeons", objectSchemaInfo);
            this.subscriptionStatusIndex = a("subscriptionStatus", objectSchemaInfo);
            this.reactivateAllowedIndex = a("reactivateAllowed", objectSchemaInfo);
            this.warningIndex = a("warning", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst one by one. Both casts require
         * AvailableBundleColumnInfo instances, and any other ColumnInfo subtype makes them throw
         * ClassCastException; a field left out of this list would keep its old index in dst.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final AvailableBundleColumnInfo srcInfo = (AvailableBundleColumnInfo) src;
            final AvailableBundleColumnInfo dstInfo = (AvailableBundleColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.priceIdIndex = srcInfo.priceIdIndex;
            dstInfo.priceNameIndex = srcInfo.priceNameIndex;
            dstInfo.chargeIndex = srcInfo.chargeIndex;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.chargeNameIndex = srcInfo.chargeNameIndex;
            dstInfo.volumeIndex = srcInfo.volumeIndex;
            dstInfo.volumeUnitIndex = srcInfo.volumeUnitIndex;
            dstInfo.volumeNameIndex = srcInfo.volumeNameIndex;
            dstInfo.iconUrlIndex = srcInfo.iconUrlIndex;
            dstInfo.isUnlimitedIndex = srcInfo.isUnlimitedIndex;
            dstInfo.unitIndex = srcInfo.unitIndex;
            dstInfo.volumeRoundedIndex = srcInfo.volumeRoundedIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.typeNameIndex = srcInfo.typeNameIndex;
            dstInfo.priorityIndex = srcInfo.priorityIndex;
            dstInfo.additionalNameIndex = srcInfo.additionalNameIndex;
            dstInfo.additionalDescriptionIndex = srcInfo.additionalDescriptionIndex;
            dstInfo.accordeonsIndex = srcInfo.accordeonsIndex;
            dstInfo.subscriptionStatusIndex = srcInfo.subscriptionStatusIndex;
            dstInfo.reactivateAllowedIndex = srcInfo.reactivateAllowedIndex;
            dstInfo.warningIndex = srcInfo.warningIndex;
        }
    }

    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo returns the same
     * object on every call.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until a() runs, and every accessor below dereferences
     * them without a null test.
     */
    private AvailableBundleColumnInfo columnInfo;
    private ProxyState<Bundle2> proxyState;
    /**
     * Cache for realmGet$accordeons: set on its first call and returned as is afterwards, so all
     * callers of one proxy share a single RealmList instance.
     */
    private RealmList<Accordion> accordeonsList;

    AvailableBundleRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first state
     * instead of rebinding the proxy. Otherwise it reads the context from BaseRealm.c.get(), casts
     * the column info it holds to this class's type, and copies four values from the context into
     * a new ProxyState owned by this proxy. Those values are whatever the context holds at call
     * time; copyOrUpdate fills the context before creating a proxy and resets it afterwards.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        columnInfo = (AvailableBundleColumnInfo) context.c();
        proxyState = new ProxyState<Bundle2>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Exposes the state every accessor uses; linking code elsewhere in this class calls
     * b().d().getIndex() on another proxy to get its row index.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * The leading proxyState.c().a() call precedes every row read and write in this class; here
     * the id string is returned straight from the row with no null test of its own.
     */
    @Override
    public String realmGet$id() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.idIndex);
    }

    /**
     * Neither branch writes anything: when proxyState.f() is true the call returns silently,
     * otherwise it throws RealmException, so the id given when the object was created in copy
     * stays unchanged.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        } else {
            proxyState.c().a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the row's h() test reports true for the link column; otherwise it asks
     * proxyState.c() for a LocalizedString bound to the row index that l() returns, passing false
     * and an empty list of excluded fields.
     */
    @Override
    public LocalizedString realmGet$name() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two write paths are chosen by proxyState.f(). In the first, the call is dropped when
     * proxyState.a() is false or when "name" is in the list from proxyState.b(); an unmanaged
     * value is first replaced by the result of the Realm's b(), and the link is then set through
     * the row's table with a trailing true. In the second, the value is linked directly by row
     * index, so it must already be a RealmObjectProxy or the cast throws ClassCastException. In
     * both paths null clears the link through g().
     */
    @Override
    public void applyName(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // This cast needs proxyState.c() to be a Realm, not another BaseRealm subtype, or
                // it throws ClassCastException.
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.nameIndex);
            } else {
                // proxyState.a(value) runs before the target's row index is read, in both paths
                // and in every link setter of this class.
                proxyState.a(value);
                // The stored value is the linked object's own row index, taken from that object's
                // proxy state, not a copy of its fields.
                row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nameIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * Same lookup as realmGet$name, for the description link column.
     */
    @Override
    public LocalizedString realmGet$description() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.descriptionIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as applyName; the excluded-field check uses the name "description".
     */
    @Override
    public void applyDescription(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("description")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.descriptionIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.descriptionIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.descriptionIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * A plain string column: unlike the link getters there is no separate null test, the row's n()
     * result is returned as it is.
     */
    @Override
    public String realmGet$priceId() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.priceIdIndex);
    }

    /**
     * When proxyState.f() is true, null and non-null values both go through the row's table with
     * the trailing true, null using the shorter argument list; otherwise null goes to i() and a
     * string to setString. Scalar setters have only the proxyState.a() guard, with no
     * excluded-field check.
     */
    @Override
    public void realmSet$priceId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.priceIdIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.priceIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.priceIdIndex);
            } else {
                proxyState.d().setString(columnInfo.priceIdIndex, value);
            }
        }
    }

    /**
     * Returns null or the linked LocalizedString for the priceName column, as in realmGet$name.
     */
    @Override
    public LocalizedString realmGet$priceName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.priceNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.priceNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links or clears priceName following applyName, skipping the write when "priceName" is listed
     * as excluded.
     */
    @Override
    public void applyPriceName(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("priceName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.priceNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.priceNameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.priceNameIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.priceNameIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * The Double is null when the row's e() test reports true for the column, otherwise the value
     * read with k() is returned.
     */
    @Override
    public Double realmGet$charge() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.chargeIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.chargeIndex);
    }

    /**
     * Same null and non-null split as realmSet$priceId; in the second branch a non-null value goes
     * to the row's a() instead of setString.
     */
    @Override
    public void realmSet$charge(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.chargeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.chargeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.chargeIndex);
            } else {
                proxyState.d().a(columnInfo.chargeIndex, value);
            }
        }
    }

    /**
     * Reads the currency string column; null comes back when the column holds null.
     */
    @Override
    public String realmGet$currency() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.currencyIndex);
    }

    /**
     * Writes currency the same way as realmSet$priceId, with null sent to the null-writing calls
     * rather than stored as text.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.currencyIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.currencyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.currencyIndex);
            } else {
                proxyState.d().setString(columnInfo.currencyIndex, value);
            }
        }
    }

    /**
     * Link getter for chargeName, built the same way as realmGet$name.
     */
    @Override
    public LocalizedString realmGet$chargeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.chargeNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.chargeNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the chargeName link; an unmanaged value is replaced by its managed
     * counterpart only on the first path.
     */
    @Override
    public void applyChargeName(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("chargeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.chargeNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.chargeNameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.chargeNameIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.chargeNameIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * Nullable Double for volume, read with the same e() test then k() as realmGet$charge.
     */
    @Override
    public Double realmGet$volume() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.volumeIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.volumeIndex);
    }

    /**
     * Same write rules as realmSet$charge, applied to the volume column.
     */
    @Override
    public void realmSet$volume(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.volumeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.volumeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.volumeIndex);
            } else {
                proxyState.d().a(columnInfo.volumeIndex, value);
            }
        }
    }

    /**
     * Reads the volumeUnit string column as it is.
     */
    @Override
    public String realmGet$volumeUnit() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.volumeUnitIndex);
    }

    /**
     * Writes volumeUnit as realmSet$priceId does, including the null handling.
     */
    @Override
    public void realmSet$volumeUnit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.volumeUnitIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.volumeUnitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.volumeUnitIndex);
            } else {
                proxyState.d().setString(columnInfo.volumeUnitIndex, value);
            }
        }
    }

    /**
     * Link getter for volumeName, following realmGet$name.
     */
    @Override
    public LocalizedString realmGet$volumeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.volumeNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.volumeNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the volumeName link, with "volumeName" as the excluded-field key.
     */
    @Override
    public void applyVolumeName(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("volumeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.volumeNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.volumeNameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.volumeNameIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.volumeNameIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * Reads the iconUrl string column without further checks.
     */
    @Override
    public String realmGet$iconUrl() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.iconUrlIndex);
    }

    /**
     * Writes iconUrl following realmSet$priceId.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.iconUrlIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.iconUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.iconUrlIndex);
            } else {
                proxyState.d().setString(columnInfo.iconUrlIndex, value);
            }
        }
    }

    /**
     * Three states: null when the row's e() test reports true, otherwise the boolean read with the
     * row's a(); callers must handle null before unboxing.
     */
    @Override
    public Boolean realmGet$isUnlimited() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.isUnlimitedIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.isUnlimitedIndex);
    }

    /**
     * Writes the Boolean with the same null split as the other scalar setters; a non-null value
     * goes to the row's a() on the second path.
     */
    @Override
    public void realmSet$isUnlimited(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.isUnlimitedIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.isUnlimitedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.isUnlimitedIndex);
            } else {
                proxyState.d().a(columnInfo.isUnlimitedIndex, value);
            }
        }
    }

    /**
     * Reads the unit string column.
     */
    @Override
    public String realmGet$unit() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.unitIndex);
    }

    /**
     * Writes unit following realmSet$priceId.
     */
    @Override
    public void realmSet$unit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.unitIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.unitIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.unitIndex);
            } else {
                proxyState.d().setString(columnInfo.unitIndex, value);
            }
        }
    }

    /**
     * volumeRounded is a link, not a number: it returns a LocalizedString built as in
     * realmGet$name.
     */
    @Override
    public LocalizedString realmGet$volumeRounded() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.volumeRoundedIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.volumeRoundedIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the volumeRounded link, skipping the write when "volumeRounded" is excluded.
     */
    @Override
    public void applyVolumeRounded(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("volumeRounded")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.volumeRoundedIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.volumeRoundedIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.volumeRoundedIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.volumeRoundedIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * Reads the type string column.
     */
    @Override
    public String realmGet$type() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    /**
     * Writes type following realmSet$priceId.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.typeIndex);
            } else {
                proxyState.d().setString(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * Link getter for typeName.
     */
    @Override
    public LocalizedString realmGet$typeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.typeNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.typeNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the typeName link, following applyName.
     */
    @Override
    public void applyTypeName(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("typeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.typeNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.typeNameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.typeNameIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.typeNameIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * Nullable Double for priority, read as in realmGet$charge.
     */
    @Override
    public Double realmGet$priority() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.priorityIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.priorityIndex);
    }

    /**
     * Writes priority with the same rules as realmSet$charge.
     */
    @Override
    public void realmSet$priority(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.priorityIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.priorityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.priorityIndex);
            } else {
                proxyState.d().a(columnInfo.priorityIndex, value);
            }
        }
    }

    /**
     * Link getter for additionalName.
     */
    @Override
    public LocalizedString realmGet$additionalName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.additionalNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.additionalNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the additionalName link, with "additionalName" as the excluded-field key.
     */
    @Override
    public void applyAdditionalName(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("additionalName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.additionalNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.additionalNameIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.additionalNameIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.additionalNameIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * Link getter for additionalDescription.
     */
    @Override
    public LocalizedString realmGet$additionalDescription() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.additionalDescriptionIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.additionalDescriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the additionalDescription link, following applyName.
     */
    @Override
    public void applyAdditionalDescription(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("additionalDescription")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.additionalDescriptionIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.additionalDescriptionIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.additionalDescriptionIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.additionalDescriptionIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * After the first call the cached list is returned without touching the row again, though the
     * leading c().a() call still runs each time; this getter never returns null.
     */
    @Override
    public RealmList<Accordion> realmGet$accordeons() {
        proxyState.c().a();
        // use the cached value if available
        if (accordeonsList != null) {
            return accordeonsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.accordeonsIndex);
            accordeonsList = new RealmList<Accordion>(Accordion.class, osList, proxyState.c());
            return accordeonsList;
        }
    }

    /**
     * The first path of proxyState.f() applies the proxyState.a() guard and the excluded-field
     * check, then may rebuild the input list; after that, both paths write the list through the
     * same code below.
     */
    @Override
    public void realmSet$accordeons(RealmList<Accordion> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("accordeons")) {
                return;
            }
            // Only a list whose a() is false is rebuilt. The new list keeps the order, keeps null
            // and already managed items as they are, and replaces each other item with
            // realm.b(item), leaving the caller's list unchanged.
            if (value != null && !value.a()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<Accordion> original = value;
                RealmList<Accordion> managedCopy = new RealmList<Accordion>();
                for (Accordion item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        managedCopy.add(item);
                    } else {
                        managedCopy.add(realm.b(item));
                    }
                }
                value = managedCopy;
            }
        }

        // Reached by both branches; the second branch of proxyState.f() gets here with no guard at
        // all.
        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.accordeonsIndex);
        // Example: a 3-item value over a list whose d() count is 3 rewrites positions 0 to 2 in
        // place with d(i, index); a 2-item value over the same list clears it with c() and appends
        // 2 row indices with b().
        if (value != null && value.size() == osList.d()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Accordion linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            // A null value leaves the list empty after the clear above; there is no separate null
            // state for this property.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Accordion linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    /**
     * Nullable Boolean for subscriptionStatus, read as in realmGet$isUnlimited.
     */
    @Override
    public Boolean realmGet$subscriptionStatus() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.subscriptionStatusIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.subscriptionStatusIndex);
    }

    /**
     * Writes subscriptionStatus following realmSet$isUnlimited.
     */
    @Override
    public void realmSet$subscriptionStatus(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.subscriptionStatusIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.subscriptionStatusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.subscriptionStatusIndex);
            } else {
                proxyState.d().a(columnInfo.subscriptionStatusIndex, value);
            }
        }
    }

    /**
     * Nullable Boolean for reactivateAllowed.
     */
    @Override
    public Boolean realmGet$reactivateAllowed() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.reactivateAllowedIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.reactivateAllowedIndex);
    }

    /**
     * Writes reactivateAllowed with the same null and non-null split as the other Boolean setters.
     */
    @Override
    public void realmSet$reactivateAllowed(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.reactivateAllowedIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.reactivateAllowedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.reactivateAllowedIndex);
            } else {
                proxyState.d().a(columnInfo.reactivateAllowedIndex, value);
            }
        }
    }

    /**
     * Link getter for warning, the last of the ten LocalizedString properties.
     */
    @Override
    public LocalizedString realmGet$warning() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.warningIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.warningIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the warning link, skipping the write when "warning" is excluded.
     */
    @Override
    public void applyWarning(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) return;
            if (proxyState.b().contains("warning")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.warningIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.warningIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.warningIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.warningIndex, ((RealmObjectProxy)value).b().d().getIndex());
            }
        }
    }

    /**
     * Declares the 24 properties in the same order as AvailableBundleColumnInfo and FIELD_NAMES,
     * with 24 given to the builder as the property count. id is the only property declared with
     * its first two flags true, matching the primary-key handling in realmSet$id and copyOrUpdate.
     * Link properties name their target type instead of taking flags: "DescriptionDTO" for the ten
     * LocalizedString fields and "AccordeonDTO" for the list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AvailableBundleDTO", 24, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("description", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("priceId", RealmFieldType.STRING, false, false, false);
        builder.a("priceName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("charge", RealmFieldType.DOUBLE, false, false, false);
        builder.a("currency", RealmFieldType.STRING, false, false, false);
        builder.a("chargeName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("volume", RealmFieldType.DOUBLE, false, false, false);
        builder.a("volumeUnit", RealmFieldType.STRING, false, false, false);
        builder.a("volumeName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.a("isUnlimited", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("unit", RealmFieldType.STRING, false, false, false);
        builder.a("volumeRounded", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("typeName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("priority", RealmFieldType.DOUBLE, false, false, false);
        builder.a("additionalName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("additionalDescription", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("accordeons", RealmFieldType.LIST, "AccordeonDTO");
        builder.a("subscriptionStatus", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("reactivateAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("warning", RealmFieldType.OBJECT, "DescriptionDTO");
        return builder.a();
    }

    /**
     * Returns the single schema built in the static initialiser, never a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Builds a new column index set for each call, resolved against the given schema.
     */
    public static AvailableBundleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AvailableBundleColumnInfo(schemaInfo);
    }

    /**
     * The table name used in this class's schema, toString and column lookups, which differs from
     * the Java class name Bundle2.
     */
    public static String getSimpleClassName() {
        return "AvailableBundleDTO";
    }

    /**
     * Copies realmObject into a plain Bundle2, following links and list items down to maxDepth. It
     * returns null for a null object or when currentDepth exceeds maxDepth, and cache maps each
     * source to its copy together with the smallest depth it was filled at, so shared and cyclic
     * references yield one copy.
     */
    public static Bundle2 createDetachedCopy(Bundle2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Bundle2 unmanagedObject;
        if (cachedObject != null) {
           // Reuse cached object or recreate it because it was encountered at a lower depth.
           if (currentDepth >= cachedObject.minDepth) {
               return (Bundle2)cachedObject.object;
           }
           // Example: reached first at depth 3 with maxDepth 3, the object got no list and only
           // depth-limited links; reached again at depth 1, the same instance is refilled below
           // with deeper children and minDepth drops to 1.
           unmanagedObject = (Bundle2)cachedObject.object;
           cachedObject.minDepth = currentDepth;
        } else {
           unmanagedObject = new Bundle2();
           // Registered before any field is filled, so a cycle leading back to realmObject finds
           // this entry at a depth at or above minDepth and returns it instead of recursing again.
           cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Each link is copied through DescriptionDtoRealmProxy at currentDepth + 1 with the same
        // cache, so linked objects shared by several fields are copied once.
        unmanagedObject.applyName(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.applyDescription(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$description(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$priceId(realmObject.realmGet$priceId());
        unmanagedObject.applyPriceName(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$priceName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$charge(realmObject.realmGet$charge());
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());
        unmanagedObject.applyChargeName(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$chargeName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$volume(realmObject.realmGet$volume());
        unmanagedObject.realmSet$volumeUnit(realmObject.realmGet$volumeUnit());
        unmanagedObject.applyVolumeName(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$volumeName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
        unmanagedObject.realmSet$isUnlimited(realmObject.realmGet$isUnlimited());
        unmanagedObject.realmSet$unit(realmObject.realmGet$unit());
        unmanagedObject.applyVolumeRounded(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$volumeRounded(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.applyTypeName(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$typeName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$priority(realmObject.realmGet$priority());
        unmanagedObject.applyAdditionalName(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$additionalName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.applyAdditionalDescription(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$additionalDescription(), currentDepth + 1, maxDepth, cache));

        // At the depth limit the list is set to null rather than to an empty list; with maxDepth
        // 0, for example, the top copy gets its scalars but a null accordeons list.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$accordeons(null);
        } else {
            RealmList<Accordion> managedaccordeonsList = realmObject.realmGet$accordeons();
            RealmList<Accordion> unmanagedaccordeonsList = new RealmList<Accordion>();
            // The empty list is attached first and filled afterwards; each item is copied at
            // nextDepth, one level below this object.
            unmanagedObject.realmSet$accordeons(unmanagedaccordeonsList);
            int nextDepth = currentDepth + 1;
            int size = managedaccordeonsList.size();
            for (int i = 0; i < size; i++) {
                Accordion item = AccordeonDTOProxy.createDetachedCopy(managedaccordeonsList.get(i), nextDepth, maxDepth, cache);
                unmanagedaccordeonsList.add(item);
            }
        }
        unmanagedObject.realmSet$subscriptionStatus(realmObject.realmGet$subscriptionStatus());
        unmanagedObject.realmSet$reactivateAllowed(realmObject.realmGet$reactivateAllowed());
        unmanagedObject.applyWarning(DescriptionDtoRealmProxy.createDetachedCopy(realmObject.realmGet$warning(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Returns the same object when it already belongs to a Realm with this path, refuses with
     * IllegalArgumentException an object from a Realm whose d differs from realm.d, and otherwise
     * returns a cached copy when cache already holds one. When update is true and a row with the
     * same id exists, that row is bound to a new proxy and overwritten by update; in every other
     * case copy creates a new row.
     */
    public static Bundle2 copyOrUpdate(Realm realm, Bundle2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) newObject;
            if (cachedRealmObject.b().c() != null) {
                BaseRealm otherRealm = cachedRealmObject.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Bundle2) cachedRealmObject;
        }

        Bundle2 realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(Bundle2.class);
            // The primary-key column index comes from the column info the Realm holds for Bundle2,
            // not from this proxy's columnInfo field, because this is a static method with no
            // proxy yet.
            long pkColumnIndex = ((AvailableBundleColumnInfo) realm.f().a(Bundle2.class)).idIndex;
            String value = newObject.realmGet$id();
            long rowIndex;
            // A null id is searched with the one-argument lookup, so a row whose primary key is
            // null can also be found and updated.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this id, so the call falls through to copy even though update
            // was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled with the found row and its column info just before the
                    // proxy is created, and the finally block resets it even if construction or
                    // the cache insert throws.
                    objectContext.a(realm, table.f(rowIndex), realm.f().a(Bundle2.class), false, Collections.<String> emptyList());
                    realmObject = new AvailableBundleRealmProxy();
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate is true only when a row was found, so realmObject is never null when update is
        // chosen.
        return (canUpdate) ? update(realm, realmObject, newObject, cache) : copy(realm, newObject, update, cache);
    }

    /**
     * Creates a new row keyed by newObject's id and copies every other property into it, recursing
     * into links and list items. Nested copyOrUpdate calls receive the caller's update flag, so
     * linked objects may themselves be updated in place.
     */
    public static Bundle2 copy(Realm realm, Bundle2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Bundle2) cachedRealmObject;
        }

        // The id is fixed here at creation, which is why no id setter is called below; realmSet$id
        // would refuse the change anyway.
        Bundle2 realmObject = realm.a(Bundle2.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Cached before any link is followed, so a link chain that leads back to newObject
        // resolves to this new object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // The pattern used for every link: null clears the link, an object already copied in this
        // call is reused from the cache, and anything else is copied or updated through
        // DescriptionDtoRealmProxy.
        LocalizedString nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.applyName(null);
        } else {
            LocalizedString nameCached = (LocalizedString) cache.get(nameObj);
            if (nameCached != null) {
                realmObject.applyName(nameCached);
            } else {
                realmObject.applyName(DescriptionDtoRealmProxy.copyOrUpdate(realm, nameObj, update, cache));
            }
        }

        LocalizedString descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            realmObject.applyDescription(null);
        } else {
            LocalizedString descriptionCached = (LocalizedString) cache.get(descriptionObj);
            if (descriptionCached != null) {
                realmObject.applyDescription(descriptionCached);
            } else {
                realmObject.applyDescription(DescriptionDtoRealmProxy.copyOrUpdate(realm, descriptionObj, update, cache));
            }
        }

        // Scalar values are passed through as they are, null included, so a null in newObject
        // becomes a null in the row.
        realmObject.realmSet$priceId(newObject.realmGet$priceId());

        LocalizedString priceNameObj = newObject.realmGet$priceName();
        if (priceNameObj == null) {
            realmObject.applyPriceName(null);
        } else {
            LocalizedString priceNameCached = (LocalizedString) cache.get(priceNameObj);
            if (priceNameCached != null) {
                realmObject.applyPriceName(priceNameCached);
            } else {
                realmObject.applyPriceName(DescriptionDtoRealmProxy.copyOrUpdate(realm, priceNameObj, update, cache));
            }
        }

        realmObject.realmSet$charge(newObject.realmGet$charge());
        realmObject.realmSet$currency(newObject.realmGet$currency());

        LocalizedString chargeNameObj = newObject.realmGet$chargeName();
        if (chargeNameObj == null) {
            realmObject.applyChargeName(null);
        } else {
            LocalizedString chargeNameCached = (LocalizedString) cache.get(chargeNameObj);
            if (chargeNameCached != null) {
                realmObject.applyChargeName(chargeNameCached);
            } else {
                realmObject.applyChargeName(DescriptionDtoRealmProxy.copyOrUpdate(realm, chargeNameObj, update, cache));
            }
        }

        realmObject.realmSet$volume(newObject.realmGet$volume());
        realmObject.realmSet$volumeUnit(newObject.realmGet$volumeUnit());

        LocalizedString volumeNameObj = newObject.realmGet$volumeName();
        if (volumeNameObj == null) {
            realmObject.applyVolumeName(null);
        } else {
            LocalizedString volumeNameCached = (LocalizedString) cache.get(volumeNameObj);
            if (volumeNameCached != null) {
                realmObject.applyVolumeName(volumeNameCached);
            } else {
                realmObject.applyVolumeName(DescriptionDtoRealmProxy.copyOrUpdate(realm, volumeNameObj, update, cache));
            }
        }

        realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());
        realmObject.realmSet$isUnlimited(newObject.realmGet$isUnlimited());
        realmObject.realmSet$unit(newObject.realmGet$unit());

        LocalizedString volumeRoundedObj = newObject.realmGet$volumeRounded();
        if (volumeRoundedObj == null) {
            realmObject.applyVolumeRounded(null);
        } else {
            LocalizedString volumeRoundedCached = (LocalizedString) cache.get(volumeRoundedObj);
            if (volumeRoundedCached != null) {
                realmObject.applyVolumeRounded(volumeRoundedCached);
            } else {
                realmObject.applyVolumeRounded(DescriptionDtoRealmProxy.copyOrUpdate(realm, volumeRoundedObj, update, cache));
            }
        }

        realmObject.realmSet$type(newObject.realmGet$type());

        LocalizedString typeNameObj = newObject.realmGet$typeName();
        if (typeNameObj == null) {
            realmObject.applyTypeName(null);
        } else {
            LocalizedString typeNameCached = (LocalizedString) cache.get(typeNameObj);
            if (typeNameCached != null) {
                realmObject.applyTypeName(typeNameCached);
            } else {
                realmObject.applyTypeName(DescriptionDtoRealmProxy.copyOrUpdate(realm, typeNameObj, update, cache));
            }
        }

        realmObject.realmSet$priority(newObject.realmGet$priority());

        LocalizedString additionalNameObj = newObject.realmGet$additionalName();
        if (additionalNameObj == null) {
            realmObject.applyAdditionalName(null);
        } else {
            LocalizedString additionalNameCached = (LocalizedString) cache.get(additionalNameObj);
            if (additionalNameCached != null) {
                realmObject.applyAdditionalName(additionalNameCached);
            } else {
                realmObject.applyAdditionalName(DescriptionDtoRealmProxy.copyOrUpdate(realm, additionalNameObj, update, cache));
            }
        }

        LocalizedString additionalDescriptionObj = newObject.realmGet$additionalDescription();
        if (additionalDescriptionObj == null) {
            realmObject.applyAdditionalDescription(null);
        } else {
            LocalizedString additionalDescriptionCached = (LocalizedString) cache.get(additionalDescriptionObj);
            if (additionalDescriptionCached != null) {
                realmObject.applyAdditionalDescription(additionalDescriptionCached);
            } else {
                realmObject.applyAdditionalDescription(DescriptionDtoRealmProxy.copyOrUpdate(realm, additionalDescriptionObj, update, cache));
            }
        }

        // A null source list leaves the new object's list as it is; a non-null one replaces its
        // contents in order, each item reused from the cache or passed to
        // AccordeonDTOProxy.copyOrUpdate.
        RealmList<Accordion> accordeonsList = newObject.realmGet$accordeons();
        if (accordeonsList != null) {
            RealmList<Accordion> accordeonsRealmList = realmObject.realmGet$accordeons();
            accordeonsRealmList.clear();
            for (int i = 0; i < accordeonsList.size(); i++) {
                Accordion accordeonsItem = accordeonsList.get(i);
                Accordion cacheaccordeons = (Accordion) cache.get(accordeonsItem);
                if (cacheaccordeons != null) {
                    accordeonsRealmList.add(cacheaccordeons);
                } else {
                    accordeonsRealmList.add(AccordeonDTOProxy.copyOrUpdate(realm, accordeonsItem, update, cache));
                }
            }
        }

        realmObject.realmSet$subscriptionStatus(newObject.realmGet$subscriptionStatus());
        realmObject.realmSet$reactivateAllowed(newObject.realmGet$reactivateAllowed());

        LocalizedString warningObj = newObject.realmGet$warning();
        if (warningObj == null) {
            realmObject.applyWarning(null);
        } else {
            LocalizedString warningCached = (LocalizedString) cache.get(warningObj);
            if (warningCached != null) {
                realmObject.applyWarning(warningCached);
            } else {
                realmObject.applyWarning(DescriptionDtoRealmProxy.copyOrUpdate(realm, warningObj, update, cache));
            }
        }

        return realmObject;
    }

    /**
     * Overwrites every property of the existing realmObject except id from newObject and returns
     * realmObject. Unlike copy, each nested copyOrUpdate call is passed true, so linked objects
     * with a matching key are updated as well, whatever flag the outer caller gave.
     */
    static Bundle2 update(Realm realm, Bundle2 realmObject, Bundle2 newObject, Map<RealmModel, RealmObjectProxy> cache) {
        Bundle2 realmObjectTarget = realmObject;
        Bundle2 realmObjectSource = newObject;

        LocalizedString nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectTarget.applyName(null);
        } else {
            LocalizedString nameCached = (LocalizedString) cache.get(nameObj);
            if (nameCached != null) {
                realmObjectTarget.applyName(nameCached);
            } else {
                realmObjectTarget.applyName(DescriptionDtoRealmProxy.copyOrUpdate(realm, nameObj, true, cache));
            }
        }

        LocalizedString descriptionObj = realmObjectSource.realmGet$description();
        if (descriptionObj == null) {
            realmObjectTarget.applyDescription(null);
        } else {
            LocalizedString descriptionCached = (LocalizedString) cache.get(descriptionObj);
            if (descriptionCached != null) {
                realmObjectTarget.applyDescription(descriptionCached);
            } else {
                realmObjectTarget.applyDescription(DescriptionDtoRealmProxy.copyOrUpdate(realm, descriptionObj, true, cache));
            }
        }

        // Scalars overwrite the stored values outright, including replacing a stored value with
        // null.
        realmObjectTarget.realmSet$priceId(realmObjectSource.realmGet$priceId());

        LocalizedString priceNameObj = realmObjectSource.realmGet$priceName();
        if (priceNameObj == null) {
            realmObjectTarget.applyPriceName(null);
        } else {
            LocalizedString priceNameCached = (LocalizedString) cache.get(priceNameObj);
            if (priceNameCached != null) {
                realmObjectTarget.applyPriceName(priceNameCached);
            } else {
                realmObjectTarget.applyPriceName(DescriptionDtoRealmProxy.copyOrUpdate(realm, priceNameObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$charge(realmObjectSource.realmGet$charge());
        realmObjectTarget.realmSet$currency(realmObjectSource.realmGet$currency());

        LocalizedString chargeNameObj = realmObjectSource.realmGet$chargeName();
        if (chargeNameObj == null) {
            realmObjectTarget.applyChargeName(null);
        } else {
            LocalizedString chargeNameCached = (LocalizedString) cache.get(chargeNameObj);
            if (chargeNameCached != null) {
                realmObjectTarget.applyChargeName(chargeNameCached);
            } else {
                realmObjectTarget.applyChargeName(DescriptionDtoRealmProxy.copyOrUpdate(realm, chargeNameObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$volume(realmObjectSource.realmGet$volume());
        realmObjectTarget.realmSet$volumeUnit(realmObjectSource.realmGet$volumeUnit());

        LocalizedString volumeNameObj = realmObjectSource.realmGet$volumeName();
        if (volumeNameObj == null) {
            realmObjectTarget.applyVolumeName(null);
        } else {
            LocalizedString volumeNameCached = (LocalizedString) cache.get(volumeNameObj);
            if (volumeNameCached != null) {
                realmObjectTarget.applyVolumeName(volumeNameCached);
            } else {
                realmObjectTarget.applyVolumeName(DescriptionDtoRealmProxy.copyOrUpdate(realm, volumeNameObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());
        realmObjectTarget.realmSet$isUnlimited(realmObjectSource.realmGet$isUnlimited());
        realmObjectTarget.realmSet$unit(realmObjectSource.realmGet$unit());

        LocalizedString volumeRoundedObj = realmObjectSource.realmGet$volumeRounded();
        if (volumeRoundedObj == null) {
            realmObjectTarget.applyVolumeRounded(null);
        } else {
            LocalizedString volumeRoundedCached = (LocalizedString) cache.get(volumeRoundedObj);
            if (volumeRoundedCached != null) {
                realmObjectTarget.applyVolumeRounded(volumeRoundedCached);
            } else {
                realmObjectTarget.applyVolumeRounded(DescriptionDtoRealmProxy.copyOrUpdate(realm, volumeRoundedObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());

        LocalizedString typeNameObj = realmObjectSource.realmGet$typeName();
        if (typeNameObj == null) {
            realmObjectTarget.applyTypeName(null);
        } else {
            LocalizedString typeNameCached = (LocalizedString) cache.get(typeNameObj);
            if (typeNameCached != null) {
                realmObjectTarget.applyTypeName(typeNameCached);
            } else {
                realmObjectTarget.applyTypeName(DescriptionDtoRealmProxy.copyOrUpdate(realm, typeNameObj, true, cache));
            }
        }

        realmObjectTarget.realmSet$priority(realmObjectSource.realmGet$priority());

        LocalizedString additionalNameObj = realmObjectSource.realmGet$additionalName();
        if (additionalNameObj == null) {
            realmObjectTarget.applyAdditionalName(null);
        } else {
            LocalizedString additionalNameCached = (LocalizedString) cache.get(additionalNameObj);
            if (additionalNameCached != null) {
                realmObjectTarget.applyAdditionalName(additionalNameCached);
            } else {
                realmObjectTarget.applyAdditionalName(DescriptionDtoRealmProxy.copyOrUpdate(realm, additionalNameObj, true, cache));
            }
        }

        LocalizedString additionalDescriptionObj = realmObjectSource.realmGet$additionalDescription();
        if (additionalDescriptionObj == null) {
            realmObjectTarget.applyAdditionalDescription(null);
        } else {
            LocalizedString additionalDescriptionCached = (LocalizedString) cache.get(additionalDescriptionObj);
            if (additionalDescriptionCached != null) {
                realmObjectTarget.applyAdditionalDescription(additionalDescriptionCached);
            } else {
                realmObjectTarget.applyAdditionalDescription(DescriptionDtoRealmProxy.copyOrUpdate(realm, additionalDescriptionObj, true, cache));
            }
        }

        RealmList<Accordion> accordeonsList = realmObjectSource.realmGet$accordeons();
        RealmList<Accordion> accordeonsRealmList = realmObjectTarget.realmGet$accordeons();
        // Equal sizes update positions in place with set; otherwise the list is cleared and
        // rebuilt. Example: 2 source items over 2 stored items give two set calls, while 3 over 2
        // give a clear and three adds. A null source list empties the stored list, unlike copy,
        // which leaves it untouched.
        if (accordeonsList != null && accordeonsList.size() == accordeonsRealmList.size()) {
            int size = accordeonsList.size();
            for (int i = 0; i < size; i++) {
                Accordion item = accordeonsList.get(i);
                Accordion cacheaccordeons = (Accordion) cache.get(item);
                if (cacheaccordeons != null) {
                    accordeonsRealmList.set(i, cacheaccordeons);
                } else {
                    accordeonsRealmList.set(i, AccordeonDTOProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        } else {
            accordeonsRealmList.clear();
            if (accordeonsList != null) {
                for (int i = 0; i < accordeonsList.size(); i++) {
                    Accordion item = accordeonsList.get(i);
                    Accordion cacheaccordeons = (Accordion) cache.get(item);
                    if (cacheaccordeons != null) {
                        accordeonsRealmList.add(cacheaccordeons);
                    } else {
                        accordeonsRealmList.add(AccordeonDTOProxy.copyOrUpdate(realm, item, true, cache));
                    }
                }
            }
        }

        realmObjectTarget.realmSet$subscriptionStatus(realmObjectSource.realmGet$subscriptionStatus());
        realmObjectTarget.realmSet$reactivateAllowed(realmObjectSource.realmGet$reactivateAllowed());

        LocalizedString warningObj = realmObjectSource.realmGet$warning();
        if (warningObj == null) {
            realmObjectTarget.applyWarning(null);
        } else {
            LocalizedString warningCached = (LocalizedString) cache.get(warningObj);
            if (warningCached != null) {
                realmObjectTarget.applyWarning(warningCached);
            } else {
                realmObjectTarget.applyWarning(DescriptionDtoRealmProxy.copyOrUpdate(realm, warningObj, true, cache));
            }
        }

        // Returns the target row object, not newObject, so callers always get the managed
        // instance.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter runs. Otherwise
     * each property is printed as {name:value}; links show only their type name "DescriptionDTO"
     * or "null" and the list shows only its size, so the output never descends into linked
     * objects, for example "AvailableBundleDTO = proxy[{id:42},{name:DescriptionDTO},...]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AvailableBundleDTO = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$description() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("priceId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$priceId() != null ? realmGet$priceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("priceName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$priceName() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("charge");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$charge() != null ? realmGet$charge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("currency");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("chargeName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$chargeName() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("volume");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$volume() != null ? realmGet$volume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("volumeUnit");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$volumeUnit() != null ? realmGet$volumeUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("volumeName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$volumeName() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconUrl");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isUnlimited");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isUnlimited() != null ? realmGet$isUnlimited() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unit");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("volumeRounded");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$volumeRounded() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$typeName() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("priority");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$priority() != null ? realmGet$priority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("additionalName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$additionalName() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("additionalDescription");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$additionalDescription() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accordeons");
        stringBuilder.append(":");
        // realmGet$accordeons in this class never returns null, so the size is read without a
        // test, printing for example RealmList<AccordeonDTO>[2].
        stringBuilder.append("RealmList<AccordeonDTO>[").append(realmGet$accordeons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subscriptionStatus");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$subscriptionStatus() != null ? realmGet$subscriptionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reactivateAllowed");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$reactivateAllowed() != null ? realmGet$reactivateAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("warning");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$warning() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual 17 and 31
     * multipliers, so two proxies on the same row of the same file get the same hash. The row
     * index is folded to an int by xoring its high and low 32 bits; for row 5 the high half is 0
     * and the term is 5.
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
     * Two proxies are equal only when both are exactly this class and they share Realm path, table
     * name and row index, the same three inputs hashCode uses, so equal objects always have equal
     * hashes. A null path or table name matches only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (AvailableBundleRealmProxy.class != o.getClass()) return false;
        AvailableBundleRealmProxy aAvailableBundle = (AvailableBundleRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aAvailableBundle.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aAvailableBundle.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aAvailableBundle.proxyState.d().getIndex()) return false;

        return true;
    }

    /**
     * The 24 property names in schema order, wrapped so that callers cannot add, remove or reorder
     * entries.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(24);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("priceId");
        fieldNames.add("priceName");
        fieldNames.add("charge");
        fieldNames.add("currency");
        fieldNames.add("chargeName");
        fieldNames.add("volume");
        fieldNames.add("volumeUnit");
        fieldNames.add("volumeName");
        fieldNames.add("iconUrl");
        fieldNames.add("isUnlimited");
        fieldNames.add("unit");
        fieldNames.add("volumeRounded");
        fieldNames.add("type");
        fieldNames.add("typeName");
        fieldNames.add("priority");
        fieldNames.add("additionalName");
        fieldNames.add("additionalDescription");
        fieldNames.add("accordeons");
        fieldNames.add("subscriptionStatus");
        fieldNames.add("reactivateAllowed");
        fieldNames.add("warning");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }
}
