/*
 * Binds the Service model to a Realm table: each ServiceRealmProxy works on one stored row, which
 * it reaches through proxyState, and reads or writes its 23 columns by the indices held in
 * ServiceColumnInfo. Plain columns (strings, boxed numbers and flags) are written straight to the
 * row. The eight Description fields and the accordeons list are written as links to rows of other
 * tables, and an unmanaged value may first be passed through the realm's b. The static methods
 * move whole objects in and out. copyOrUpdate picks update or copy by searching for the id, and
 * createDetachedCopy builds plain Service objects down to a depth limit. An identity cache passed
 * through every one of them makes an object that is met twice get copied only once.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;
import com.solvarel.dmvno.model.dashboard.Service;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Extends Service, so a proxy can be handed out wherever a Service is expected. The overridden
 * realmGet$/realmSet$ accessors work on the row behind proxyState, and the static helpers below
 * create, fill and copy such rows.
 */
public class ServiceRealmProxy extends Service
        implements RealmObjectProxy, ServiceRealmInterface {

    /**
     * Holds one column index per persisted field, resolved by field name once so that the
     * accessors never look up names at call time. The 23 fields here, the 23 names in FIELD_NAMES
     * and the 23 builder calls in createExpectedObjectSchemaInfo list the same fields in the same
     * order. A new model field needs an entry in all three and a line in the copy method below.
     */
    static final class ServiceColumnInfo extends ColumnInfo {
        /**
         * Column of the primary id; copyOrUpdate also reads this index as the column it searches
         * when looking for an existing row.
         */
        long idIndex;
        long nameIndex;
        long descriptionIndex;
        long removeAllowedIndex;
        long reactivateAllowedIndex;
        long removeTextIndex;
        long priceIdIndex;
        long priceNameIndex;
        long chargeIndex;
        long currencyIndex;
        long chargeNameIndex;
        long iconUrlIndex;
        long typeNameIndex;
        long typeIndex;
        long subscriptionStatusIndex;
        long nextChargeIndex;
        long nextChargeTextIndex;
        long volumeIndex;
        long isUnlimitedIndex;
        long priorityIndex;
        /**
         * Column holding the accordeons list; realmGet$accordeons and realmSet$accordeons both
         * open the list on this index.
         */
        long accordeonsIndex;
        long warningIndex;
        /**
         * The only index read without a null check, to match the primitive boolean accessors for
         * selected.
         */
        long selectedIndex;

        /**
         * Resolves every index from the schema entry for "Service", the same name getTableName
         * returns. The 23 passed to super equals the number of indices assigned below.
         */
        ServiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // All 23 lookups below go against this single schema entry, so every index belongs to
            // the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Service");
            this.idIndex = a("id", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
            this.removeAllowedIndex = a("removeAllowed", objectSchemaInfo);
            this.reactivateAllowedIndex = a("reactivateAllowed", objectSchemaInfo);
            this.removeTextIndex = a("removeText", objectSchemaInfo);
            this.priceIdIndex = a("priceId", objectSchemaInfo);
            this.priceNameIndex = a("priceName", objectSchemaInfo);
            this.chargeIndex = a("charge", objectSchemaInfo);
            this.currencyIndex = a("currency", objectSchemaInfo);
            this.chargeNameIndex = a("chargeName", objectSchemaInfo);
            this.iconUrlIndex = a("iconUrl", objectSchemaInfo);
            this.typeNameIndex = a("typeName", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.subscriptionStatusIndex = a("subscriptionStatus", objectSchemaInfo);
            this.nextChargeIndex = a("nextCharge", objectSchemaInfo);
            this.nextChargeTextIndex = a("nextChargeText", objectSchemaInfo);
            this.volumeIndex = a("volume", objectSchemaInfo);
            this.isUnlimitedIndex = a("isUnlimited", objectSchemaInfo);
            this.priorityIndex = a("priority", objectSchemaInfo);
            this.accordeonsIndex = a("accordeons", objectSchemaInfo);
            this.warningIndex = a("warning", objectSchemaInfo);
            this.selectedIndex = a("selected", objectSchemaInfo);
        }

        /**
         * Copies all 23 indices from src to dst. Both arguments must really be ServiceColumnInfo,
         * otherwise the casts throw ClassCastException. A field left out here would keep dst's old
         * index for that column.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final ServiceColumnInfo srcInfo = (ServiceColumnInfo) src;
            final ServiceColumnInfo dstInfo = (ServiceColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.descriptionIndex = srcInfo.descriptionIndex;
            dstInfo.removeAllowedIndex = srcInfo.removeAllowedIndex;
            dstInfo.reactivateAllowedIndex = srcInfo.reactivateAllowedIndex;
            dstInfo.removeTextIndex = srcInfo.removeTextIndex;
            dstInfo.priceIdIndex = srcInfo.priceIdIndex;
            dstInfo.priceNameIndex = srcInfo.priceNameIndex;
            dstInfo.chargeIndex = srcInfo.chargeIndex;
            dstInfo.currencyIndex = srcInfo.currencyIndex;
            dstInfo.chargeNameIndex = srcInfo.chargeNameIndex;
            dstInfo.iconUrlIndex = srcInfo.iconUrlIndex;
            dstInfo.typeNameIndex = srcInfo.typeNameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.subscriptionStatusIndex = srcInfo.subscriptionStatusIndex;
            dstInfo.nextChargeIndex = srcInfo.nextChargeIndex;
            dstInfo.nextChargeTextIndex = srcInfo.nextChargeTextIndex;
            dstInfo.volumeIndex = srcInfo.volumeIndex;
            dstInfo.isUnlimitedIndex = srcInfo.isUnlimitedIndex;
            dstInfo.priorityIndex = srcInfo.priorityIndex;
            dstInfo.accordeonsIndex = srcInfo.accordeonsIndex;
            dstInfo.warningIndex = srcInfo.warningIndex;
            dstInfo.selectedIndex = srcInfo.selectedIndex;
        }
    }

    /**
     * Set once in a() from the current context; every accessor reads its column index from here.
     */
    private ServiceColumnInfo columnInfo;
    /**
     * Null until a() assigns it; every accessor and the constructor dereference it, so none of
     * them may run before a() has done so.
     */
    private ProxyState<Service> proxyState;
    /**
     * Lazily built wrapper over the accordeons column; once set, realmGet$accordeons returns this
     * same instance on every call.
     */
    private RealmList<Accordeon> accordeonList;

    /**
     * Built during class initialization, before FIELD_NAMES is filled; the order does no harm
     * because createExpectedObjectSchemaInfo never reads FIELD_NAMES.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Field names in column order, matching both ServiceColumnInfo and the schema builder.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Sized for the 23 names added below, so the backing list never grows.
        List<String> fieldNames = new ArrayList<>(23);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("removeAllowed");
        fieldNames.add("reactivateAllowed");
        fieldNames.add("removeText");
        fieldNames.add("priceId");
        fieldNames.add("priceName");
        fieldNames.add("charge");
        fieldNames.add("currency");
        fieldNames.add("chargeName");
        fieldNames.add("iconUrl");
        fieldNames.add("typeName");
        fieldNames.add("type");
        fieldNames.add("subscriptionStatus");
        fieldNames.add("nextCharge");
        fieldNames.add("nextChargeText");
        fieldNames.add("volume");
        fieldNames.add("isUnlimited");
        fieldNames.add("priority");
        fieldNames.add("accordeons");
        fieldNames.add("warning");
        fieldNames.add("selected");
        // Wrapped as unmodifiable, so add or remove on FIELD_NAMES throws
        // UnsupportedOperationException and the column order cannot be changed at run time.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Has no initializer for proxyState, so the call below relies on a() having assigned it before
     * the constructor body runs.
     */
    ServiceRealmProxy() {
        proxyState.i();
    }

    /**
     * Attaches this proxy to storage from the current context. The early return makes repeat calls
     * do nothing, so the column info and state set the first time are never replaced. The cast
     * below requires the context to carry a ServiceColumnInfo; any other ColumnInfo throws
     * ClassCastException.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (ServiceColumnInfo) context.c();
        // The state object is created first, and then each of the four calls that follow copies
        // one value from the same context into it.
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Returns the id string straight from the row with no separate null branch, unlike the boxed
     * getters.
     */
    @Override
    public String realmGet$id() {
        // Same first step as every getter and every second setter branch here: the a() call on
        // proxyState.c() runs before the row is touched.
        proxyState.c().a();
        return proxyState.d().n(columnInfo.idIndex);
    }

    /**
     * Never writes the id. The first branch does nothing and the other throws RealmException, so
     * the id stays as it was when the row was made. For this reason copy and update never call
     * this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary key fields are not allowed to be changed after they have been set.
        } else {
            // As in the other setters, the a() call on proxyState.c() comes first, and the
            // exception follows it.
            proxyState.c().a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Returns null when the row's h check on nameIndex is true. Otherwise it returns what
     * proxyState.c().a gives for Description.class and the value l reads from the column, with
     * false and an empty name list as the last two arguments. The other seven Description getters
     * follow these steps on their own columns.
     */
    @Override
    public Description realmGet$name() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two branches keyed on proxyState.f(). In the first branch the write is skipped when
     * proxyState.a() is false or when "name" is in proxyState.b(). An unmanaged value is then
     * passed through the realm's b, and the link is written, or cleared for null, with a trailing
     * true. The second branch writes or clears the link on the row directly. Both branches pass a
     * non-null value through proxyState.a(value) before reading its row index.
     */
    @Override
    public void realmSet$name(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Only the name field is tested here, and each linked setter tests its own name, so
            // proxyState.b() can hold some links and not others.
            if (proxyState.b().contains("name")) {
                return;
            }
            // RealmObject.isManaged is false for a plain model instance, so such a value is
            // replaced by the realm's b result before its row index is read. A managed value goes
            // through unchanged. The cast expects proxyState.c() to be a Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                // Null clears the link with the row's g, and no target row is needed.
                row.g(columnInfo.nameIndex);
            } else {
                proxyState.a(value);
                // The target row index is read through the value's own proxy state, so after the
                // step above the value must implement RealmObjectProxy or the cast throws.
                row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            // This branch does no isManaged or field-name check. A value that is not a
            // RealmObjectProxy fails the cast two lines below.
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Same steps as realmGet$name, on descriptionIndex.
     */
    @Override
    public Description realmGet$description() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.descriptionIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch logic as realmSet$name, on descriptionIndex and keyed on the name
     * "description".
     */
    @Override
    public void realmSet$description(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("description")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.descriptionIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.descriptionIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.descriptionIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Boxed flag. It is null when the row's e check on the column is true, and otherwise the row's
     * a value, autoboxed to Boolean. The other Boolean, Double and Integer getters use the same e
     * check before reading.
     */
    @Override
    public Boolean realmGet$removeAllowed() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.removeAllowedIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.removeAllowedIndex);
    }

    /**
     * Nullable flag setter. In the first branch nothing is written when proxyState.a() is false;
     * null goes to the three-argument call on row.a() and a value to the four-argument one, both
     * ending in true. In the second branch null goes to the row's i and a value to its a. No
     * isManaged or field-name check appears, because no link is involved.
     */
    @Override
    public void realmSet$removeAllowed(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                // Null returns early after its own call, so the write below only ever sees a
                // non-null value.
                proxyState.d().i(columnInfo.removeAllowedIndex);
                return;
            }
            proxyState.d().a(columnInfo.removeAllowedIndex, value);
        }
    }

    /**
     * Same pattern as realmGet$removeAllowed, on its own column.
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
     * Same pattern as realmSet$removeAllowed, on reactivateAllowedIndex.
     */
    @Override
    public void realmSet$reactivateAllowed(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.reactivateAllowedIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.reactivateAllowedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.reactivateAllowedIndex);
                return;
            }
            proxyState.d().a(columnInfo.reactivateAllowedIndex, value);
        }
    }

    /**
     * Same steps as realmGet$name, on removeTextIndex.
     */
    @Override
    public Description realmGet$removeText() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.removeTextIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.removeTextIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link logic as realmSet$name, keyed on "removeText".
     */
    @Override
    public void realmSet$removeText(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("removeText")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.removeTextIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.removeTextIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.removeTextIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.removeTextIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * String read with no separate null check, the same way as realmGet$id.
     */
    @Override
    public String realmGet$priceId() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.priceIdIndex);
    }

    /**
     * Nullable string setter. In the first branch null and non-null text go to different overloads
     * on row.a(). In the second branch null goes to the row's i and text to setString. Unlike id,
     * this column can be rewritten at any time.
     */
    @Override
    public void realmSet$priceId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.priceIdIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.priceIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.priceIdIndex);
                return;
            }
            // Reached only for non-null text, because of the early return above.
            proxyState.d().setString(columnInfo.priceIdIndex, value);
        }
    }

    /**
     * Same steps as realmGet$name, on priceNameIndex.
     */
    @Override
    public Description realmGet$priceName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.priceNameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.priceNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link logic as realmSet$name, keyed on "priceName".
     */
    @Override
    public void realmSet$priceName(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("priceName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.priceNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.priceNameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.priceNameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.priceNameIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Boxed Double. It is null when the row's e check is true for the column, and otherwise the
     * value from k, autoboxed.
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
     * Same shape as the Boolean setters: null takes the three-argument call or the row's i, and a
     * number takes the value-writing call.
     */
    @Override
    public void realmSet$charge(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.chargeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.chargeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.chargeIndex);
                return;
            }
            proxyState.d().a(columnInfo.chargeIndex, value);
        }
    }

    /**
     * Plain string read, like realmGet$priceId.
     */
    @Override
    public String realmGet$currency() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.currencyIndex);
    }

    /**
     * Same nullable-string pattern as realmSet$priceId, on currencyIndex.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.currencyIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.currencyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.currencyIndex);
                return;
            }
            proxyState.d().setString(columnInfo.currencyIndex, value);
        }
    }

    /**
     * Same steps as realmGet$name, on chargeNameIndex.
     */
    @Override
    public Description realmGet$chargeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.chargeNameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.chargeNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link logic as realmSet$name, keyed on "chargeName".
     */
    @Override
    public void realmSet$chargeName(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("chargeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.chargeNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.chargeNameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.chargeNameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.chargeNameIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Plain string read, like realmGet$priceId.
     */
    @Override
    public String realmGet$iconUrl() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.iconUrlIndex);
    }

    /**
     * Same nullable-string pattern as realmSet$priceId, on iconUrlIndex.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.iconUrlIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.iconUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.iconUrlIndex);
                return;
            }
            proxyState.d().setString(columnInfo.iconUrlIndex, value);
        }
    }

    /**
     * Same steps as realmGet$name, on typeNameIndex.
     */
    @Override
    public Description realmGet$typeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.typeNameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.typeNameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link logic as realmSet$name, keyed on "typeName".
     */
    @Override
    public void realmSet$typeName(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("typeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.typeNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.typeNameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.typeNameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.typeNameIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Plain string read; typeIndex is a different column from typeNameIndex, which holds a link.
     */
    @Override
    public String realmGet$type() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    /**
     * Same nullable-string pattern as realmSet$priceId, on typeIndex.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.typeIndex);
                return;
            }
            proxyState.d().setString(columnInfo.typeIndex, value);
        }
    }

    /**
     * Boxed flag read with the same e null check as realmGet$removeAllowed.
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
     * Same nullable-flag pattern as realmSet$removeAllowed, on subscriptionStatusIndex.
     */
    @Override
    public void realmSet$subscriptionStatus(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.subscriptionStatusIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.subscriptionStatusIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.subscriptionStatusIndex);
                return;
            }
            proxyState.d().a(columnInfo.subscriptionStatusIndex, value);
        }
    }

    /**
     * Plain string read; nextCharge is a string column, while nextChargeText is a separate link
     * column.
     */
    @Override
    public String realmGet$nextCharge() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.nextChargeIndex);
    }

    /**
     * Same nullable-string pattern as realmSet$priceId, on nextChargeIndex.
     */
    @Override
    public void realmSet$nextCharge(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.nextChargeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.nextChargeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.nextChargeIndex);
                return;
            }
            proxyState.d().setString(columnInfo.nextChargeIndex, value);
        }
    }

    /**
     * Same steps as realmGet$name, on nextChargeTextIndex.
     */
    @Override
    public Description realmGet$nextChargeText() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nextChargeTextIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nextChargeTextIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link logic as realmSet$name, keyed on "nextChargeText".
     */
    @Override
    public void realmSet$nextChargeText(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("nextChargeText")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.nextChargeTextIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.nextChargeTextIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nextChargeTextIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.nextChargeTextIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Boxed Double, read the same way as realmGet$charge.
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
     * Same nullable pattern as realmSet$charge, on volumeIndex.
     */
    @Override
    public void realmSet$volume(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.volumeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.volumeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.volumeIndex);
                return;
            }
            proxyState.d().a(columnInfo.volumeIndex, value);
        }
    }

    /**
     * Boxed flag read with the same e null check as realmGet$removeAllowed.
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
     * Same nullable-flag pattern as realmSet$removeAllowed, on isUnlimitedIndex.
     */
    @Override
    public void realmSet$isUnlimited(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.isUnlimitedIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.isUnlimitedIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.isUnlimitedIndex);
                return;
            }
            proxyState.d().a(columnInfo.isUnlimitedIndex, value);
        }
    }

    /**
     * Boxed Integer. It is null when the row's e check is true; otherwise the long from the row's
     * b is cast to int, so 5L gives 5, and a stored value outside the int range keeps only its low
     * 32 bits.
     */
    @Override
    public Integer realmGet$priority() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.priorityIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.priorityIndex);
    }

    /**
     * Same shape as the Double setters, but a non-null value goes through b rather than a, both on
     * row.a() in the first branch and on the row in the second.
     */
    @Override
    public void realmSet$priority(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.priorityIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.priorityIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.priorityIndex);
                return;
            }
            proxyState.d().b(columnInfo.priorityIndex, value);
        }
    }

    /**
     * Builds the RealmList once from the OsList on accordeonsIndex and keeps it in accordeonList.
     * Later calls return that same list, so a change made through one returned reference shows in
     * every other. The check on proxyState.c() still runs on every call, whether the list is
     * cached or not.
     */
    @Override
    public RealmList<Accordeon> realmGet$accordeons() {
        proxyState.c().a();
        if (accordeonList != null) {
            return accordeonList;
        }
        // Reached only on the first call for this proxy. The list is never null afterwards, which
        // toString relies on when it prints the size.
        final OsList osList = proxyState.d().c(columnInfo.accordeonsIndex);
        accordeonList = new RealmList<>(Accordeon.class, osList, proxyState.c());
        return accordeonList;
    }

    /**
     * In the f() branch it stops when proxyState.a() is false or when "accordeons" is in
     * proxyState.b(). If value.a() is false, it builds a new list in which null and managed items
     * are kept as they are and every other item is replaced by the realm's b result. Then, in
     * every branch, the column is written: item by item when the sizes match, otherwise by
     * clearing and appending.
     */
    @Override
    public void realmSet$accordeons(RealmList<Accordeon> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("accordeons")) {
                return;
            }
            // The rebuilt list goes only into the local variable, so the caller's list and its
            // items are left as they were.
            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<Accordeon> original = value;
                value = new RealmList<>();
                for (Accordeon item : original) {
                    // Null items and items that are already managed are added as they are, and
                    // only the rest go through the realm's b.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        // Reached by both branches, because the first one falls through here instead of returning
        // after building its list.
        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.accordeonsIndex);
        // Example: a new list of 3 over a stored list for which osList.d() gives 3 overwrites
        // positions 0, 1 and 2 through osList.d(i, row). With 2 stored, osList.c() runs first and
        // all 3 rows are appended through osList.b. A null value also takes the second path and
        // returns right after osList.c().
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Accordeon linkedObject = value.get(i);
                // Every element goes through proxyState.a and must implement RealmObjectProxy,
                // because its row index is read through the cast.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy)linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Accordeon linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy)linkedObject).b().d().getIndex());
            }
        }
    }

    /**
     * Same steps as realmGet$name, on warningIndex.
     */
    @Override
    public Description realmGet$warning() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.warningIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.warningIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch link logic as realmSet$name, keyed on "warning".
     */
    @Override
    public void realmSet$warning(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("warning")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.warningIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.warningIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.warningIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.warningIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Primitive flag, so there is no null branch and the row's a value is returned directly.
     */
    @Override
    public boolean realmGet$selected() {
        proxyState.c().a();
        return proxyState.d().a(columnInfo.selectedIndex);
    }

    /**
     * A primitive argument has no null case. The first branch still stops when proxyState.a() is
     * false, and otherwise it writes through row.a() with the trailing true, as the other setters
     * do.
     */
    @Override
    public void realmSet$selected(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.a().a(columnInfo.selectedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            proxyState.d().a(columnInfo.selectedIndex, value);
        }
    }

    /**
     * Returns the schema built once when the class was initialized, the same instance on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the expected "Service" table with 23 properties in the same order as FIELD_NAMES.
     * Plain columns pass three flags. Linked columns name their target class instead:
     * "Description" for the eight single links and "Accordeon" for the list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
            "Service", 23, 0);
        // id is the only property given true for its first two flags. It is also the column that
        // copyOrUpdate searches and that realmSet$id refuses to change.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("description", RealmFieldType.OBJECT, "Description");
        builder.a("removeAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("reactivateAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("removeText", RealmFieldType.OBJECT, "Description");
        builder.a("priceId", RealmFieldType.STRING, false, false, false);
        builder.a("priceName", RealmFieldType.OBJECT, "Description");
        builder.a("charge", RealmFieldType.DOUBLE, false, false, false);
        builder.a("currency", RealmFieldType.STRING, false, false, false);
        builder.a("chargeName", RealmFieldType.OBJECT, "Description");
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.a("typeName", RealmFieldType.OBJECT, "Description");
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("subscriptionStatus", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("nextCharge", RealmFieldType.STRING, false, false, false);
        builder.a("nextChargeText", RealmFieldType.OBJECT, "Description");
        builder.a("volume", RealmFieldType.DOUBLE, false, false, false);
        builder.a("isUnlimited", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("priority", RealmFieldType.INTEGER, false, false, false);
        // The only LIST property, matching the RealmList accessors and the OsList handling in
        // realmSet$accordeons.
        builder.a("accordeons", RealmFieldType.LIST, "Accordeon");
        builder.a("warning", RealmFieldType.OBJECT, "Description");
        // selected is the only property with its third flag true, and the only one whose accessors
        // take a primitive boolean with no null case.
        builder.a("selected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    /**
     * Returns a new ServiceColumnInfo on each call; its indices are resolved from the given schema
     * in the constructor.
     */
    public static ServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceColumnInfo(schemaInfo);
    }

    /**
     * Matches the name used by the ColumnInfo constructor and the schema builder.
     */
    public static String getTableName() {
        return "Service";
    }

    /**
     * Returns a managed Service for object. An object whose realm has the same path is returned as
     * it is. Failing that, a cached result is reused. Failing that, when update is true and a row
     * with the same id exists, update fills that row's proxy, and every other case goes to copy,
     * which makes a new row.
     */
    @SuppressWarnings("cast")
    public static Service copyOrUpdate(Realm realm, Service object, boolean update,
                                       Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.b();
            // Only proxies whose proxyState.c() is non-null go through these checks. A plain
            // Service, or a proxy without a realm, goes straight to the cache.
            if (proxyState.c() != null) {
                BaseRealm otherRealm = proxyState.c();
                //noinspection RedundantCast
                if (otherRealm.d != ((BaseRealm) realm).d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cache maps each source object to the managed object made for it during this run. A
        // hit returns that result, so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Service) cachedRealmObject;
        }

        Service realmObject = null;
        // canUpdate starts as update and is switched off when no row matches, so a missing id
        // falls back to copy instead of failing.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(Service.class);
            final long pkColumnIndex = ((ServiceColumnInfo) realm.f().a(Service.class)).idIndex;
            long rowIndex;
            // The id is read from the source object. A null id goes to the one-argument lookup and
            // any other value to the two-argument one.
            String value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 marks that no row matched. For example, update=true with an id not stored yet
            // ends in copy(realm, object, true, cache).
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled before the proxy is built, because the proxy's a()
                    // reads its column info and state from BaseRealm.c.get(). The finally block
                    // runs context.a() whether or not the construction throws.
                    context.a(realm, table.f(rowIndex), realm.f().a(Service.class), false, Collections.<String> emptyList());
                    realmObject = new ServiceRealmProxy();
                    // The new proxy is cached before update runs, so nested copies that reach this
                    // source object again get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }

        // update receives the proxy of the existing row, and copy receives the original update
        // flag, which it passes on to nested copies.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Makes a new managed Service with newObject's id and fills every other field from newObject.
     * Each link and each accordeon item goes through the same checks in order: null stays null, a
     * cached counterpart is reused, and otherwise the nested helper is called with the same realm,
     * update flag and cache.
     */
    public static Service copy(Realm realm, Service newObject, boolean update,
                               Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Service) cachedRealmObject;
        }

        // The id is passed in when the object is made, and realmSet$id is never called here,
        // because that setter refuses changes.
        Service realmObject = realm.a(Service.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Caching before any field is filled means nested calls that lead back to newObject reuse
        // this object instead of making a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Example of the three cases: a null name clears the link, a name already in the cache
        // links the cached Description, and otherwise the link goes to the result of Y.b for that
        // name.
        Description name = newObject.realmGet$name();
        if (name == null) {
            realmObject.realmSet$name(null);
        } else {
            Description cachename = (Description) cache.get(name);
            if (cachename != null) {
                realmObject.realmSet$name(cachename);
            } else {
                realmObject.realmSet$name(Y.b(realm, name, update, cache));
            }
        }

        Description description = newObject.realmGet$description();
        if (description == null) {
            realmObject.realmSet$description(null);
        } else {
            Description cachedescription = (Description) cache.get(description);
            if (cachedescription != null) {
                realmObject.realmSet$description(cachedescription);
            } else {
                realmObject.realmSet$description(Y.b(realm, description, update, cache));
            }
        }

        // Plain values, null included, are copied through the setters, which handle null
        // themselves.
        realmObject.realmSet$removeAllowed(newObject.realmGet$removeAllowed());
        realmObject.realmSet$reactivateAllowed(newObject.realmGet$reactivateAllowed());

        Description removeText = newObject.realmGet$removeText();
        if (removeText == null) {
            realmObject.realmSet$removeText(null);
        } else {
            Description cacheremoveText = (Description) cache.get(removeText);
            if (cacheremoveText != null) {
                realmObject.realmSet$removeText(cacheremoveText);
            } else {
                realmObject.realmSet$removeText(Y.b(realm, removeText, update, cache));
            }
        }

        // String columns are copied as they are, since a null string is a legal value.
        realmObject.realmSet$priceId(newObject.realmGet$priceId());

        Description priceName = newObject.realmGet$priceName();
        if (priceName == null) {
            realmObject.realmSet$priceName(null);
        } else {
            Description cachepriceName = (Description) cache.get(priceName);
            if (cachepriceName != null) {
                realmObject.realmSet$priceName(cachepriceName);
            } else {
                realmObject.realmSet$priceName(Y.b(realm, priceName, update, cache));
            }
        }

        realmObject.realmSet$charge(newObject.realmGet$charge());
        realmObject.realmSet$currency(newObject.realmGet$currency());

        Description chargeName = newObject.realmGet$chargeName();
        if (chargeName == null) {
            realmObject.realmSet$chargeName(null);
        } else {
            Description cachechargeName = (Description) cache.get(chargeName);
            if (cachechargeName != null) {
                realmObject.realmSet$chargeName(cachechargeName);
            } else {
                realmObject.realmSet$chargeName(Y.b(realm, chargeName, update, cache));
            }
        }

        realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());

        Description typeName = newObject.realmGet$typeName();
        if (typeName == null) {
            realmObject.realmSet$typeName(null);
        } else {
            Description cachetypeName = (Description) cache.get(typeName);
            if (cachetypeName != null) {
                realmObject.realmSet$typeName(cachetypeName);
            } else {
                realmObject.realmSet$typeName(Y.b(realm, typeName, update, cache));
            }
        }

        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$subscriptionStatus(newObject.realmGet$subscriptionStatus());
        realmObject.realmSet$nextCharge(newObject.realmGet$nextCharge());

        Description nextChargeText = newObject.realmGet$nextChargeText();
        if (nextChargeText == null) {
            realmObject.realmSet$nextChargeText(null);
        } else {
            Description cachenextChargeText = (Description) cache.get(nextChargeText);
            if (cachenextChargeText != null) {
                realmObject.realmSet$nextChargeText(cachenextChargeText);
            } else {
                realmObject.realmSet$nextChargeText(Y.b(realm, nextChargeText, update, cache));
            }
        }

        // Boxed numbers and flags pass through as they are, so a null volume, isUnlimited or
        // priority stays null.
        realmObject.realmSet$volume(newObject.realmGet$volume());
        realmObject.realmSet$isUnlimited(newObject.realmGet$isUnlimited());
        realmObject.realmSet$priority(newObject.realmGet$priority());

        // A null source list leaves the new object's list as it was made. A non-null one replaces
        // its contents, cleared first, with managed counterparts in source order.
        RealmList<Accordeon> accordeonsList = newObject.realmGet$accordeons();
        if (accordeonsList != null) {
            RealmList<Accordeon> accordeonsRealmList = realmObject.realmGet$accordeons();
            accordeonsRealmList.clear();
            for (Accordeon accordeonsItem : accordeonsList) {
                Accordeon cacheaccordeons = (Accordeon) cache.get(accordeonsItem);
                if (cacheaccordeons != null) {
                    accordeonsRealmList.add(cacheaccordeons);
                } else {
                    // An item not yet in the cache goes to the Accordeon helper with the same
                    // update flag and cache, so shared items are resolved once.
                    accordeonsRealmList.add(AccordeonRealmProxy.b(realm, accordeonsItem, update, cache));
                }
            }
        }

        Description _warning = newObject.realmGet$warning();
        if (_warning == null) {
            realmObject.realmSet$warning(null);
        } else {
            Description cachewarning = (Description) cache.get(_warning);
            if (cachewarning != null) {
                realmObject.realmSet$warning(cachewarning);
            } else {
                realmObject.realmSet$warning(Y.b(realm, _warning, update, cache));
            }
        }

        // selected is a primitive boolean, so it needs no null check and is copied last.
        realmObject.realmSet$selected(newObject.realmGet$selected());
        return realmObject;
    }

    /**
     * Builds an unmanaged Service from a managed one, following links down to maxDepth. It returns
     * null when realmObject is null or when currentDepth is greater than maxDepth. The cache pairs
     * each managed object with its copy and the depth at which that copy was filled.
     */
    public static Service createDetachedCopy(Service realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example with maxDepth 1: a call at depth 0 copies this object and passes depth 1 to the
        // nested copy calls, and a call at depth 2 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Service unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Service();
            // The depth stored with the new copy is what later visits to the same managed object
            // compare against.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: cached at depth 1 and visited again at depth 2, the cached copy is
                // returned as it is. Visited at depth 0, it is refilled below with depth 0 stored,
                // so its links can go one level deeper.
                return (Service) cachedObject.b;
            } else {
                unmanagedObject = (Service) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // unmanagedObject is a plain Service, so this call does not reach
        // ServiceRealmProxy.realmSet$id and its refusal to change ids.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of name
        unmanagedObject.realmSet$name(Y.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));

        // Deep copy of description
        unmanagedObject.realmSet$description(Y.a(realmObject.realmGet$description(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$removeAllowed(realmObject.realmGet$removeAllowed());
        unmanagedObject.realmSet$reactivateAllowed(realmObject.realmGet$reactivateAllowed());

        // Deep copy of removeText
        unmanagedObject.realmSet$removeText(Y.a(realmObject.realmGet$removeText(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$priceId(realmObject.realmGet$priceId());

        // Deep copy of priceName
        unmanagedObject.realmSet$priceName(Y.a(realmObject.realmGet$priceName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$charge(realmObject.realmGet$charge());
        unmanagedObject.realmSet$currency(realmObject.realmGet$currency());

        // Deep copy of chargeName
        unmanagedObject.realmSet$chargeName(Y.a(realmObject.realmGet$chargeName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());

        // Deep copy of typeName
        unmanagedObject.realmSet$typeName(Y.a(realmObject.realmGet$typeName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$subscriptionStatus(realmObject.realmGet$subscriptionStatus());
        unmanagedObject.realmSet$nextCharge(realmObject.realmGet$nextCharge());

        // Deep copy of nextChargeText
        unmanagedObject.realmSet$nextChargeText(Y.a(realmObject.realmGet$nextChargeText(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$volume(realmObject.realmGet$volume());
        unmanagedObject.realmSet$isUnlimited(realmObject.realmGet$isUnlimited());
        unmanagedObject.realmSet$priority(realmObject.realmGet$priority());

        // Deep copy of accordeons
        if (currentDepth == maxDepth) {
            // At the last allowed depth the list is left null rather than empty: for example,
            // currentDepth 1 with maxDepth 1. Below that depth each element is copied at
            // currentDepth + 1.
            unmanagedObject.realmSet$accordeons(null);
        } else {
            RealmList<Accordeon> managedaccordeonsList = realmObject.realmGet$accordeons();
            RealmList<Accordeon> unmanagedaccordeonsList = new RealmList<>();
            // The new list is attached before it is filled. It is the same object, so the items
            // added below appear in unmanagedObject.
            unmanagedObject.realmSet$accordeons(unmanagedaccordeonsList);
            int nextDepth = currentDepth + 1;
            int size = managedaccordeonsList.size();
            for (int i = 0; i < size; i++) {
                // Each item goes through the Accordeon helper with the same depth limit and cache,
                // so an Accordeon shared with another branch is copied once.
                Accordeon item = AccordeonRealmProxy.a(managedaccordeonsList.get(i), nextDepth, maxDepth, cache);
                unmanagedaccordeonsList.add(item);
            }
        }

        // Deep copy of warning
        unmanagedObject.realmSet$warning(Y.a(realmObject.realmGet$warning(), currentDepth + 1, maxDepth, cache));
        // selected is copied last, directly, because it cannot be null.
        unmanagedObject.realmSet$selected(realmObject.realmGet$selected());

        return unmanagedObject;
    }

    /**
     * Overwrites every field except id on an existing managed Service with the values from
     * newObject. Nested Description and Accordeon values are always resolved with update set to
     * true, whatever the caller passed to copyOrUpdate.
     */
    static Service update(Realm realm, Service realmObject, Service newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Update all the fields.
        Description nameObj = newObject.realmGet$name();
        // Same three cases as in copy: null clears the link, a cached counterpart is reused, and
        // otherwise the nested helper runs with update true.
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Description nameCached = (Description) cache.get(nameObj);
            if (nameCached != null) {
                realmObject.realmSet$name(nameCached);
            } else {
                realmObject.realmSet$name(Y.b(realm, nameObj, true, cache));
            }
        }
        Description descriptionObj = newObject.realmGet$description();
        if (descriptionObj == null) {
            realmObject.realmSet$description(null);
        } else {
            Description descriptionCached = (Description) cache.get(descriptionObj);
            if (descriptionCached != null) {
                realmObject.realmSet$description(descriptionCached);
            } else {
                realmObject.realmSet$description(Y.b(realm, descriptionObj, true, cache));
            }
        }
        realmObject.realmSet$removeAllowed(newObject.realmGet$removeAllowed());
        realmObject.realmSet$reactivateAllowed(newObject.realmGet$reactivateAllowed());
        Description removeTextObj = newObject.realmGet$removeText();
        if (removeTextObj == null) {
            realmObject.realmSet$removeText(null);
        } else {
            Description removeTextCached = (Description) cache.get(removeTextObj);
            if (removeTextCached != null) {
                realmObject.realmSet$removeText(removeTextCached);
            } else {
                realmObject.realmSet$removeText(Y.b(realm, removeTextObj, true, cache));
            }
        }
        // Plain columns are overwritten, null included, so a null in newObject clears the stored
        // value.
        realmObject.realmSet$priceId(newObject.realmGet$priceId());
        Description priceNameObj = newObject.realmGet$priceName();
        if (priceNameObj == null) {
            realmObject.realmSet$priceName(null);
        } else {
            Description priceNameCached = (Description) cache.get(priceNameObj);
            if (priceNameCached != null) {
                realmObject.realmSet$priceName(priceNameCached);
            } else {
                realmObject.realmSet$priceName(Y.b(realm, priceNameObj, true, cache));
            }
        }
        realmObject.realmSet$charge(newObject.realmGet$charge());
        realmObject.realmSet$currency(newObject.realmGet$currency());
        Description chargeNameObj = newObject.realmGet$chargeName();
        if (chargeNameObj == null) {
            realmObject.realmSet$chargeName(null);
        } else {
            Description chargeNameCached = (Description) cache.get(chargeNameObj);
            if (chargeNameCached != null) {
                realmObject.realmSet$chargeName(chargeNameCached);
            } else {
                realmObject.realmSet$chargeName(Y.b(realm, chargeNameObj, true, cache));
            }
        }
        realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());
        Description typeNameObj = newObject.realmGet$typeName();
        if (typeNameObj == null) {
            realmObject.realmSet$typeName(null);
        } else {
            Description typeNameCached = (Description) cache.get(typeNameObj);
            if (typeNameCached != null) {
                realmObject.realmSet$typeName(typeNameCached);
            } else {
                realmObject.realmSet$typeName(Y.b(realm, typeNameObj, true, cache));
            }
        }
        realmObject.realmSet$type(newObject.realmGet$type());
        realmObject.realmSet$subscriptionStatus(newObject.realmGet$subscriptionStatus());
        realmObject.realmSet$nextCharge(newObject.realmGet$nextCharge());
        Description nextChargeTextObj = newObject.realmGet$nextChargeText();
        if (nextChargeTextObj == null) {
            realmObject.realmSet$nextChargeText(null);
        } else {
            Description nextChargeTextCached = (Description) cache.get(nextChargeTextObj);
            if (nextChargeTextCached != null) {
                realmObject.realmSet$nextChargeText(nextChargeTextCached);
            } else {
                realmObject.realmSet$nextChargeText(Y.b(realm, nextChargeTextObj, true, cache));
            }
        }
        realmObject.realmSet$volume(newObject.realmGet$volume());
        realmObject.realmSet$isUnlimited(newObject.realmGet$isUnlimited());
        realmObject.realmSet$priority(newObject.realmGet$priority());
        RealmList<Accordeon> accordeonsList = newObject.realmGet$accordeons();
        RealmList<Accordeon> accordeonsRealmList = realmObject.realmGet$accordeons();
        // Example: 3 new items over 3 stored replaces each position with set. 2 new over 3 stored
        // clears the list and adds 2. A null new list fails the first test, so the stored list is
        // cleared and nothing is added.
        if (accordeonsList != null && accordeonsList.size() == accordeonsRealmList.size()) {
            // Same size: overwrite the elements in place.
            int objects = accordeonsList.size();
            for (int i = 0; i < objects; i++) {
                Accordeon accordeonsItem = accordeonsList.get(i);
                Accordeon accordeonsCached = (Accordeon) cache.get(accordeonsItem);
                if (accordeonsCached != null) {
                    accordeonsRealmList.set(i, accordeonsCached);
                } else {
                    accordeonsRealmList.set(i, AccordeonRealmProxy.b(realm, accordeonsItem, true, cache));
                }
            }
        } else {
            // Otherwise, make a full update
            accordeonsRealmList.clear();
            // Guards only the refill. The clear above has already run, so a null source still
            // leaves the stored list empty.
            if (accordeonsList != null) {
                int objects = accordeonsList.size();
                for (int i = 0; i < objects; i++) {
                    Accordeon accordeonsItem = accordeonsList.get(i);
                    Accordeon cacheaccordeons = (Accordeon) cache.get(accordeonsItem);
                    if (cacheaccordeons != null) {
                        accordeonsRealmList.add(cacheaccordeons);
                    } else {
                        accordeonsRealmList.add(AccordeonRealmProxy.b(realm, accordeonsItem, true, cache));
                    }
                }
            }
        }
        Description warningObj = newObject.realmGet$warning();
        if (warningObj == null) {
            realmObject.realmSet$warning(null);
        } else {
            Description warningCached = (Description) cache.get(warningObj);
            if (warningCached != null) {
                realmObject.realmSet$warning(warningCached);
            } else {
                realmObject.realmSet$warning(Y.b(realm, warningObj, true, cache));
            }
        }
        // Written last, like in copy; a primitive, so no null handling is needed.
        realmObject.realmSet$selected(newObject.realmGet$selected());
        return realmObject;
    }

    /**
     * Lists every field as {name:value}. Links show only "Description" or "null", and the list
     * shows its size, such as RealmList<Accordeon>[3]. An invalid object prints "Invalid object"
     * without touching any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Service = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        // Each nullable field is read twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$description() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("removeAllowed");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$removeAllowed() != null ? realmGet$removeAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reactivateAllowed");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$reactivateAllowed() != null ? realmGet$reactivateAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("removeText");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$removeText() != null ? "Description" : "null");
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
        stringBuilder.append(realmGet$priceName() != null ? "Description" : "null");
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
        stringBuilder.append(realmGet$chargeName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("iconUrl");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeName");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$typeName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subscriptionStatus");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$subscriptionStatus() != null ? realmGet$subscriptionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nextCharge");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nextCharge() != null ? realmGet$nextCharge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nextChargeText");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$nextChargeText() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("volume");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$volume() != null ? realmGet$volume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isUnlimited");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$isUnlimited() != null ? realmGet$isUnlimited() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("priority");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$priority() != null ? realmGet$priority() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accordeons");
        stringBuilder.append(":");
        // No null check is needed, because realmGet$accordeons always returns a list object.
        stringBuilder.append("RealmList<Accordeon>[").append(realmGet$accordeons().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("warning");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$warning() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("selected");
        stringBuilder.append(":");
        // selected is a primitive, so it is appended directly and never printed as null.
        stringBuilder.append(realmGet$selected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives out this proxy's state. The setters and copy methods here reach a linked object's row
     * through this same b() call on RealmObjectProxy.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index with the usual 17/31 scheme, so it
     * agrees with equals, which compares the same three values. Example: row index 5 adds 5. Index
     * 4294967297 (2^32 + 1) folds to 4294967297 ^ 1 = 4294967296, whose int cast is 0.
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
     * Two proxies are equal only when both are exactly ServiceRealmProxy and share the realm path,
     * the table name and the row index. Field values are never compared, and a plain Service never
     * equals a proxy because of the getClass test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ServiceRealmProxy.class != o.getClass()) return false;

        ServiceRealmProxy aService = (ServiceRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aService.proxyState.c().getPath();
        // Two null paths count as equal; a null on only one side is a mismatch. The table-name
        // test below follows the same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aService.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once path and table are known to match.
        if (proxyState.d().getIndex() != aService.proxyState.d().getIndex()) return false;

        return true;
    }
}
