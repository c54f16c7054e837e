/*
 * Backs a RoamingBundle with a stored row: each realmGet$ and realmSet$ accessor reads or writes
 * one column of the row reached through proxyState, using a column index that
 * RoamingBundleColumnInfo resolved by field name. a() must run before any accessor, because it
 * fills columnInfo and proxyState from the thread-local BaseRealm.localContext and the accessors
 * dereference both. The static members describe the expected 17-column schema and move whole
 * object graphs across the boundary: copyOrUpdate and copy turn plain objects into stored rows,
 * while createDetachedCopy builds plain objects from stored ones down to a depth limit. Both
 * directions share a cache map, so an object reached twice, or through a cycle, is copied only
 * once.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;
import com.solvarel.dmvno.model.dashboard.AvailableBundle;
import com.solvarel.dmvno.model.roaming.RoamingBundle;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RoamingBundleRealmProxy extends RoamingBundle
    implements RealmObjectProxy, RoamingBundleRealmInterface {

    /**
     * Holds one long column index per persisted field. Every accessor hands one of these to the
     * row, so a wrong value here makes reads and writes hit another column.
     */
    static final class RoamingBundleColumnInfo extends ColumnInfo {
        long idIndex;
        long volumeIndex;
        long volumeUnitIndex;
        long iconUrlIndex;
        long leftoverIndex;
        long leftoverUnitIndex;
        long percentageIndex;
        long removeAllowedIndex;
        long nameIndex;
        long descriptionIndex;
        long leftoverRoundedIndex;
        long typeIndex;
        long accordionsIndex;
        long removeTextIndex;
        long typeNameIndex;
        long availableBundlesIndex;
        long warningIndex;

        RoamingBundleColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed up matches the number of addColumnDetails calls below. Adding or
            // removing a field means changing this count, the calls, the copy in a(src, dest),
            // fieldNames and the builder calls in createExpectedObjectSchemaInfo together.
            super(17);
            // Looks up the schema entry under "RoamingBundle", the same name getSimpleClassName
            // returns and the expected schema is built with. Each following line stores the index
            // addColumnDetails yields for one column name, so the field order here does not have
            // to follow the schema order.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RoamingBundle");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.volumeIndex = addColumnDetails("volume", objectSchemaInfo);
            this.volumeUnitIndex = addColumnDetails("volumeUnit", objectSchemaInfo);
            this.iconUrlIndex = addColumnDetails("iconUrl", objectSchemaInfo);
            this.leftoverIndex = addColumnDetails("leftover", objectSchemaInfo);
            this.leftoverUnitIndex = addColumnDetails("leftoverUnit", objectSchemaInfo);
            this.percentageIndex = addColumnDetails("percentage", objectSchemaInfo);
            this.removeAllowedIndex = addColumnDetails("removeAllowed", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.leftoverRoundedIndex = addColumnDetails("leftoverRounded", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", objectSchemaInfo);
            this.accordionsIndex = addColumnDetails("accordions", objectSchemaInfo);
            this.removeTextIndex = addColumnDetails("removeText", objectSchemaInfo);
            this.typeNameIndex = addColumnDetails("typeName", objectSchemaInfo);
            this.availableBundlesIndex = addColumnDetails("availableBundles", objectSchemaInfo);
            this.warningIndex = addColumnDetails("warning", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src,
            ColumnInfo dest) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass. Every index field is copied from src to dest; a new index field also needs
            // a line here, or dest keeps its old value for that column.
            final RoamingBundleColumnInfo src3 = (RoamingBundleColumnInfo) src;
            final RoamingBundleColumnInfo dst3 = (RoamingBundleColumnInfo) dest;
            dst3.idIndex = src3.idIndex;
            dst3.volumeIndex = src3.volumeIndex;
            dst3.volumeUnitIndex = src3.volumeUnitIndex;
            dst3.iconUrlIndex = src3.iconUrlIndex;
            dst3.leftoverIndex = src3.leftoverIndex;
            dst3.leftoverUnitIndex = src3.leftoverUnitIndex;
            dst3.percentageIndex = src3.percentageIndex;
            dst3.removeAllowedIndex = src3.removeAllowedIndex;
            dst3.nameIndex = src3.nameIndex;
            dst3.descriptionIndex = src3.descriptionIndex;
            dst3.leftoverRoundedIndex = src3.leftoverRoundedIndex;
            dst3.typeIndex = src3.typeIndex;
            dst3.accordionsIndex = src3.accordionsIndex;
            dst3.removeTextIndex = src3.removeTextIndex;
            dst3.typeNameIndex = src3.typeNameIndex;
            dst3.availableBundlesIndex = src3.availableBundlesIndex;
            dst3.warningIndex = src3.warningIndex;
        }
    }

    /**
     * Stays null until a() runs. The accessors read it to turn a field into the column index they
     * pass to the row.
     */
    private RoamingBundleColumnInfo columnInfo;
    /**
     * Also null until a() runs. Every accessor, equals and hashCode dereference it before doing
     * anything else.
     */
    private ProxyState<RoamingBundle> proxyState;
    /**
     * Cached wrapper for the accordions column, built by the first realmGet$accordions call and
     * returned unchanged afterwards. The setter writes through the row's list and leaves this
     * field alone.
     */
    private RealmList<Accordeon> accordionsList;
    /**
     * Cached wrapper for the availableBundles column, with the same lifecycle as accordionsList.
     */
    private RealmList<AvailableBundle> availableBundlesList;
    /**
     * Built once when the class is initialised, before the static block below runs.
     * getExpectedObjectSchemaInfo hands this same instance to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> fieldNames;

    static {
        // Names are added in the same order as the builder calls in
        // createExpectedObjectSchemaInfo. The list is wrapped as unmodifiable, so any attempt to
        // change it throws UnsupportedOperationException.
        List<String> names = new ArrayList<String>(17);
        names.add("id");
        names.add("volume");
        names.add("volumeUnit");
        names.add("iconUrl");
        names.add("leftover");
        names.add("leftoverUnit");
        names.add("percentage");
        names.add("removeAllowed");
        names.add("name");
        names.add("description");
        names.add("leftoverRounded");
        names.add("type");
        names.add("accordions");
        names.add("removeText");
        names.add("typeName");
        names.add("availableBundles");
        names.add("warning");
        fieldNames = Collections.unmodifiableList(names);
    }

    RoamingBundleRealmProxy() {
        proxyState.i();
    }

    /**
     * Lazily binds this proxy to the context held in the thread-local BaseRealm.localContext. The
     * early return makes repeated calls no-ops, so the first call fixes columnInfo and proxyState
     * for the life of the object. The context must hold a RoamingBundleColumnInfo, or the cast
     * below throws ClassCastException.
     */
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmContext realmContext = BaseRealm.localContext.get();
        columnInfo = (RoamingBundleColumnInfo) realmContext.c();
        // The new ProxyState is created with this proxy and then given four values read from the
        // same realmContext. Because of this, columnInfo and proxyState always come from a single
        // context read.
        proxyState = new ProxyState<RoamingBundle>(this);
        proxyState.a(realmContext.e());
        proxyState.b(realmContext.f());
        proxyState.a(realmContext.b());
        proxyState.a(realmContext.d());
    }

    /**
     * Whatever the row returns for the String column is passed straight back. The Double and
     * Boolean getters, by contrast, run a separate test on the column before reading it.
     */
    @SuppressWarnings("all")
    public String realmGet$id() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.idIndex);
    }

    /**
     * Scalar setters share two paths. When proxyState.f() is true, the write goes through the
     * row's table with the row index and a trailing true; it is silently dropped if proxyState.a()
     * is false. Otherwise proxyState.c().a() runs first and the write goes straight to the row. In
     * both paths a null value takes its own null-write call instead of the value-write call.
     */
    @SuppressWarnings("all")
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.idIndex);
            return;
        } else {
            proxyState.d().setString(columnInfo.idIndex, value);
            return;
        }
    }

    /**
     * Returns null whenever the row's e check is true for volumeIndex, and reads the number
     * through k only otherwise. realmGet$leftover and realmGet$percentage follow the same two-step
     * read.
     */
    @SuppressWarnings("all")
    public Double realmGet$volume() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.volumeIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.volumeIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$volume(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.volumeIndex, row.getIndex(), true);
                return;
            }
            // doubleValue() is reached only after the null test, so a null argument never gets
            // unboxed. It takes the dedicated null-write call on the line above instead.
            row.a().a(columnInfo.volumeIndex, row.getIndex(), value.doubleValue(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.volumeIndex);
            return;
        } else {
            proxyState.d().a(columnInfo.volumeIndex, value.doubleValue());
            return;
        }
    }

    @SuppressWarnings("all")
    public String realmGet$volumeUnit() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.volumeUnitIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$volumeUnit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.volumeUnitIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.volumeUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.volumeUnitIndex);
            return;
        } else {
            proxyState.d().setString(columnInfo.volumeUnitIndex, value);
            return;
        }
    }

    @SuppressWarnings("all")
    public String realmGet$iconUrl() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.iconUrlIndex);
    }

    /**
     * The text is stored as given. No format check is done on the value in either path.
     */
    @SuppressWarnings("all")
    public void realmSet$iconUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.iconUrlIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.iconUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.iconUrlIndex);
            return;
        } else {
            proxyState.d().setString(columnInfo.iconUrlIndex, value);
            return;
        }
    }

    @SuppressWarnings("all")
    public Double realmGet$leftover() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.leftoverIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.leftoverIndex);
    }

    /**
     * Same two-path write as realmSet$volume, against leftoverIndex. The value is unboxed only
     * after the null test.
     */
    @SuppressWarnings("all")
    public void realmSet$leftover(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.leftoverIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.leftoverIndex, row.getIndex(), value.doubleValue(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.leftoverIndex);
            return;
        } else {
            proxyState.d().a(columnInfo.leftoverIndex, value.doubleValue());
            return;
        }
    }

    @SuppressWarnings("all")
    public String realmGet$leftoverUnit() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.leftoverUnitIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$leftoverUnit(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.leftoverUnitIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.leftoverUnitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.leftoverUnitIndex);
            return;
        } else {
            proxyState.d().setString(columnInfo.leftoverUnitIndex, value);
            return;
        }
    }

    @SuppressWarnings("all")
    public Double realmGet$percentage() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.percentageIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.percentageIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$percentage(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.percentageIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.percentageIndex, row.getIndex(), value.doubleValue(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.percentageIndex);
            return;
        } else {
            proxyState.d().a(columnInfo.percentageIndex, value.doubleValue());
            return;
        }
    }

    /**
     * Same null test as the Double getters, with the stored value then read through the row's
     * a(index).
     */
    @SuppressWarnings("all")
    public Boolean realmGet$removeAllowed() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.removeAllowedIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.removeAllowedIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$removeAllowed(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), true);
                return;
            }
            // booleanValue() follows the null test, so a null Boolean is written through the
            // null-write call and is never unboxed.
            row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), value.booleanValue(), true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.removeAllowedIndex);
            return;
        } else {
            proxyState.d().a(columnInfo.removeAllowedIndex, value.booleanValue());
            return;
        }
    }

    /**
     * Returns null when the row's h check is true for nameIndex. Otherwise it passes
     * Description.class and the long from l(nameIndex) to proxyState.c().a(...) and returns the
     * result. The other Description getters (description, leftoverRounded, removeText, typeName,
     * warning) read the same way.
     */
    @SuppressWarnings("all")
    public Description realmGet$name() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setters add steps to the scalar pattern. In the f() path they also return when
     * proxyState.b() contains "name", a check the scalar setters do not make. A Description that
     * RealmObject.isManaged reports as unmanaged is replaced by realm.b(value) before the row is
     * pointed at it. A null value clears the link with g(nameIndex) in both paths.
     */
    @SuppressWarnings("all")
    public void realmSet$name(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("name")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.nameIndex);
            } else {
                // proxyState.a(value) runs before the linked index is read. The index written is
                // that of value's own row, reached through value's ProxyState, so value must be a
                // RealmObjectProxy by this point.
                proxyState.a(value);
                row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().g(columnInfo.nameIndex);
            return;
        }
        // In this path value is used exactly as passed, with no conversion step, so it must
        // already be a RealmObjectProxy for the cast on the next line to succeed.
        proxyState.a(value);
        proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @SuppressWarnings("all")
    public Description realmGet$description() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.descriptionIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter steps as realmSet$name, guarded by "description" in the proxyState.b()
     * check and writing to descriptionIndex.
     */
    @SuppressWarnings("all")
    public void realmSet$description(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("description")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.descriptionIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().g(columnInfo.descriptionIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().a(columnInfo.descriptionIndex, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @SuppressWarnings("all")
    public Description realmGet$leftoverRounded() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.leftoverRoundedIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.leftoverRoundedIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("all")
    public void realmSet$leftoverRounded(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("leftoverRounded")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.leftoverRoundedIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.leftoverRoundedIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().g(columnInfo.leftoverRoundedIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().a(columnInfo.leftoverRoundedIndex, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * type is a STRING column in the expected schema and is read and written exactly like id.
     */
    @SuppressWarnings("all")
    public String realmGet$type() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    @SuppressWarnings("all")
    public void realmSet$type(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIndex, row.getIndex(), true);
                return;
            }
            row.a().a(columnInfo.typeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.typeIndex);
            return;
        } else {
            proxyState.d().setString(columnInfo.typeIndex, value);
            return;
        }
    }

    /**
     * The first call wraps the row's list column, from c(accordionsIndex), in a RealmList tied to
     * proxyState.c() and stores it in accordionsList. Later calls return that same instance.
     */
    @SuppressWarnings("all")
    public RealmList<Accordeon> realmGet$accordions() {
        proxyState.c().a();
        // use the cached value if available
        if (accordionsList != null) {
            return accordionsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.accordionsIndex);
            accordionsList = new RealmList<Accordeon>(Accordeon.class, osList, proxyState.c());
            return accordionsList;
        }
    }

    /**
     * Unlike the link setters, the f() path here does not return after preparing value; it falls
     * through to the same write as the direct path. When value.a() is false, value is rebuilt as a
     * new RealmList in which null and managed items are kept and every other item is replaced by
     * realm.b(item).
     */
    @SuppressWarnings("all")
    public void realmSet$accordions(RealmList<Accordeon> value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("accordions")) {
                return;
            }

            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<Accordeon> original = value;
                value = new RealmList<Accordeon>();
                for (Accordeon item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.accordionsIndex);
        // Existing positions are reused when the sizes match. With 3 stored and 3 new items, the
        // loop overwrites 3 row indices in place through d(i, ...). With 2 new items, or null, the
        // else branch clears the stored list first, and null then leaves it empty.
        if (value != null && value.size() == osList.d()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element goes through proxyState.a before its row index is read, as in the
                // link setters. Each element must therefore be a RealmObjectProxy by now for the
                // cast to succeed.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            // Otherwise, clear the list and add the new objects.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.a(linkedObject);
                // Items are appended in the order of value, so element i of value ends up at
                // position i of the stored list.
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @SuppressWarnings("all")
    public Description realmGet$removeText() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.removeTextIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.removeTextIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same link-setter steps as realmSet$name, guarded by "removeText" in the proxyState.b() check
     * and writing to removeTextIndex.
     */
    @SuppressWarnings("all")
    public void realmSet$removeText(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("removeText")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.removeTextIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.removeTextIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().g(columnInfo.removeTextIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().a(columnInfo.removeTextIndex, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @SuppressWarnings("all")
    public Description realmGet$typeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.typeNameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.typeNameIndex), false, Collections.<String>emptyList());
    }

    @SuppressWarnings("all")
    public void realmSet$typeName(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("typeName")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.typeNameIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.typeNameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().g(columnInfo.typeNameIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().a(columnInfo.typeNameIndex, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * The list is cached like realmGet$accordions, keyed on availableBundlesIndex.
     */
    @SuppressWarnings("all")
    public RealmList<AvailableBundle> realmGet$availableBundles() {
        proxyState.c().a();
        // use the cached value if available
        if (availableBundlesList != null) {
            return availableBundlesList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.availableBundlesIndex);
            availableBundlesList = new RealmList<AvailableBundle>(AvailableBundle.class, osList, proxyState.c());
            return availableBundlesList;
        }
    }

    /**
     * Same rebuild-then-write steps as realmSet$accordions, for AvailableBundle items.
     * availableBundlesList is not replaced, so a list obtained earlier from the getter is still
     * the one returned afterwards.
     */
    @SuppressWarnings("all")
    public void realmSet$availableBundles(RealmList<AvailableBundle> value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("availableBundles")) {
                return;
            }

            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<AvailableBundle> original = value;
                value = new RealmList<AvailableBundle>();
                for (AvailableBundle item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.availableBundlesIndex);
        if (value != null && value.size() == osList.d()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            // Otherwise, clear the list and add the new objects.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @SuppressWarnings("all")
    public Description realmGet$warning() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.warningIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.warningIndex), false, Collections.<String>emptyList());
    }

    /**
     * Last of the Description link setters. It follows realmSet$name step for step, using
     * "warning" and warningIndex.
     */
    @SuppressWarnings("all")
    public void realmSet$warning(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("warning")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.warningIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.warningIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().g(columnInfo.warningIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().a(columnInfo.warningIndex, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Describes the expected table: 17 properties under "RoamingBundle", matching the count given
     * to the Builder. Each scalar property gets the RealmFieldType that matches its accessor's
     * Java type (String to STRING, Double to DOUBLE, Boolean to BOOLEAN) plus three false flags.
     * OBJECT and LIST properties name their target class instead, with Description as the target
     * of all six single links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RoamingBundle", 17, 0);
        builder.a("id", RealmFieldType.STRING, false, false, false);
        builder.a("volume", RealmFieldType.DOUBLE, false, false, false);
        builder.a("volumeUnit", RealmFieldType.STRING, false, false, false);
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.a("leftover", RealmFieldType.DOUBLE, false, false, false);
        builder.a("leftoverUnit", RealmFieldType.STRING, false, false, false);
        builder.a("percentage", RealmFieldType.DOUBLE, false, false, false);
        builder.a("removeAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("description", RealmFieldType.OBJECT, "Description");
        builder.a("leftoverRounded", RealmFieldType.OBJECT, "Description");
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("accordions", RealmFieldType.LIST, "Accordeon");
        builder.a("removeText", RealmFieldType.OBJECT, "Description");
        builder.a("typeName", RealmFieldType.OBJECT, "Description");
        builder.a("availableBundles", RealmFieldType.LIST, "AvailableBundle");
        builder.a("warning", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    /**
     * Returns the instance built at class initialisation, so all callers share one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new RoamingBundleColumnInfo on every call, with indices resolved against the given
     * schemaInfo.
     */
    public static RoamingBundleColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoamingBundleColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the name used in createExpectedObjectSchemaInfo and in the
     * RoamingBundleColumnInfo lookup. All three use "RoamingBundle".
     */
    public static String getSimpleClassName() {
        return "RoamingBundle";
    }

    /**
     * Decides whether object needs copying into realm. A proxy attached to a Realm on a different
     * thread is rejected with IllegalArgumentException, and one whose realm has the same path as
     * realm is returned unchanged. Anything else is looked up in cache and, on a miss, passed to
     * copy along with the update flag and cache.
     */
    public static RoamingBundle copyOrUpdate(Realm realm, RoamingBundle object,
        boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // When proxy.b().c() is null, the thread and path checks are skipped and the object
            // goes on to the cache lookup.
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                // Paths are compared as strings rather than by instance, so two Realm instances
                // for the same file on the same thread count as one realm here.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext context = BaseRealm.localContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RoamingBundle) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new stored RoamingBundle and fills it from newObject. Nested objects are resolved
     * through cache first and copied only on a miss, and update is passed through unchanged to
     * every nested copyOrUpdate call.
     */
    public static RoamingBundle copy(Realm realm, RoamingBundle newObject, boolean update,
        Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RoamingBundle) cachedRealmObject;
        }

        // The new object goes into cache before any field is copied. If a nested object links back
        // to newObject, the lookup then finds this partly filled copy instead of starting another
        // copy, which ends the recursion.
        RoamingBundle realmObject = realm.a(RoamingBundle.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        RoamingBundle realmObjectSource = newObject;

        // Scalar values, null included, are copied straight through realmObject's setters with no
        // conversion.
        realmObject.realmSet$id(realmObjectSource.realmGet$id());
        realmObject.realmSet$volume(realmObjectSource.realmGet$volume());
        realmObject.realmSet$volumeUnit(realmObjectSource.realmGet$volumeUnit());
        realmObject.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());
        realmObject.realmSet$leftover(realmObjectSource.realmGet$leftover());
        realmObject.realmSet$leftoverUnit(realmObjectSource.realmGet$leftoverUnit());
        realmObject.realmSet$percentage(realmObjectSource.realmGet$percentage());
        realmObject.realmSet$removeAllowed(realmObjectSource.realmGet$removeAllowed());

        // Each Description link follows the same three cases. A null source is written as null, a
        // source already copied in this pass reuses its cached copy, and only an uncached source
        // goes to Y.copyOrUpdate.
        Description nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Description cachenameObj = (Description) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                realmObject.realmSet$name(Y.copyOrUpdate(realm, nameObj, update, cache));
            }
        }

        Description descriptionObj = realmObjectSource.realmGet$description();
        if (descriptionObj == null) {
            realmObject.realmSet$description(null);
        } else {
            Description cachedescriptionObj = (Description) cache.get(descriptionObj);
            if (cachedescriptionObj != null) {
                realmObject.realmSet$description(cachedescriptionObj);
            } else {
                realmObject.realmSet$description(Y.copyOrUpdate(realm, descriptionObj, update, cache));
            }
        }

        Description leftoverRoundedObj = realmObjectSource.realmGet$leftoverRounded();
        if (leftoverRoundedObj == null) {
            realmObject.realmSet$leftoverRounded(null);
        } else {
            Description cacheleftoverRoundedObj = (Description) cache.get(leftoverRoundedObj);
            if (cacheleftoverRoundedObj != null) {
                realmObject.realmSet$leftoverRounded(cacheleftoverRoundedObj);
            } else {
                realmObject.realmSet$leftoverRounded(Y.copyOrUpdate(realm, leftoverRoundedObj, update, cache));
            }
        }

        // type is copied here, between the links, following the schema order rather than being
        // grouped with the other scalars.
        realmObject.realmSet$type(realmObjectSource.realmGet$type());

        // When the source list is non-null, the target list is cleared first, so it ends with
        // exactly the source's items in source order. An item already copied earlier in this pass,
        // through either list or a link, is added as its cached copy. A null source list leaves
        // the target list untouched.
        RealmList<Accordeon> accordionsList = realmObjectSource.realmGet$accordions();
        if (accordionsList != null) {
            RealmList<Accordeon> accordionsRealmList = realmObject.realmGet$accordions();
            accordionsRealmList.clear();
            for (int i = 0; i < accordionsList.size(); i++) {
                Accordeon accordionsItem = accordionsList.get(i);
                Accordeon cacheaccordions = (Accordeon) cache.get(accordionsItem);
                if (cacheaccordions != null) {
                    accordionsRealmList.add(cacheaccordions);
                } else {
                    accordionsRealmList.add(AccordeonRealmProxy.copyOrUpdate(realm, accordionsItem, update, cache));
                }
            }
        }

        Description removeTextObj = realmObjectSource.realmGet$removeText();
        if (removeTextObj == null) {
            realmObject.realmSet$removeText(null);
        } else {
            Description cacheremoveTextObj = (Description) cache.get(removeTextObj);
            if (cacheremoveTextObj != null) {
                realmObject.realmSet$removeText(cacheremoveTextObj);
            } else {
                realmObject.realmSet$removeText(Y.copyOrUpdate(realm, removeTextObj, update, cache));
            }
        }

        Description typeNameObj = realmObjectSource.realmGet$typeName();
        if (typeNameObj == null) {
            realmObject.realmSet$typeName(null);
        } else {
            Description cachetypeNameObj = (Description) cache.get(typeNameObj);
            if (cachetypeNameObj != null) {
                realmObject.realmSet$typeName(cachetypeNameObj);
            } else {
                realmObject.realmSet$typeName(Y.copyOrUpdate(realm, typeNameObj, update, cache));
            }
        }

        // Same clear-then-fill steps as for accordions; uncached items go to
        // DashboardAvailableBundleRealmProxy.copyOrUpdate.
        RealmList<AvailableBundle> availableBundlesList = realmObjectSource.realmGet$availableBundles();
        if (availableBundlesList != null) {
            RealmList<AvailableBundle> availableBundlesRealmList = realmObject.realmGet$availableBundles();
            availableBundlesRealmList.clear();
            for (int i = 0; i < availableBundlesList.size(); i++) {
                AvailableBundle availableBundlesItem = availableBundlesList.get(i);
                AvailableBundle cacheavailableBundles = (AvailableBundle) cache.get(availableBundlesItem);
                if (cacheavailableBundles != null) {
                    availableBundlesRealmList.add(cacheavailableBundles);
                } else {
                    availableBundlesRealmList.add(DashboardAvailableBundleRealmProxy.copyOrUpdate(realm, availableBundlesItem, update, cache));
                }
            }
        }

        Description warningObj = realmObjectSource.realmGet$warning();
        if (warningObj == null) {
            realmObject.realmSet$warning(null);
        } else {
            Description cachewarningObj = (Description) cache.get(warningObj);
            if (cachewarningObj != null) {
                realmObject.realmSet$warning(cachewarningObj);
            } else {
                realmObject.realmSet$warning(Y.copyOrUpdate(realm, warningObj, update, cache));
            }
        }

        // The returned object is the same one stored in cache under newObject.
        return realmObject;
    }

    /**
     * Returns proxyState, which is null until a() has run. copyOrUpdate and the link and list
     * setters reach another proxy's state through this method.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share a realm path, the string from d().a().e() and the row
     * index. For example, two separate proxy objects for row 4 of the same table in the same file
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // The class must match exactly, so an instance of a subclass of RoamingBundleRealmProxy
        // never equals a RoamingBundleRealmProxy.
        if (o == null || RoamingBundleRealmProxy.class != o.getClass()) { return false; }

        RoamingBundleRealmProxy aRoamingBundle = (RoamingBundleRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aRoamingBundle.proxyState.c().getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) { return false; }

        String tableName = proxyState.d().a().e();
        String otherTableName = aRoamingBundle.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) { return false; }

        if (proxyState.d().getIndex() != aRoamingBundle.proxyState.d().getIndex()) { return false; }

        return true;
    }

    /**
     * Combines the same three values that equals compares, so equal proxies always hash alike. The
     * long row index folds through rowIndex ^ (rowIndex >>> 32): index 5 gives 5, and index 2^32
     * gives 2^32 + 1, which casts to 1.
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
     * Returns the marker text when RealmObject.isValid fails; otherwise it gives a form such as
     * RoamingBundle = proxy[{id:b1},{volume:null},...]. Link fields print only "Description" or
     * "null", and lists print their size, as in RealmList<Accordeon>[2]. Each non-null scalar
     * getter runs twice, once for the test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RoamingBundle = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume:");
        stringBuilder.append(realmGet$volume() != null ? realmGet$volume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volumeUnit:");
        stringBuilder.append(realmGet$volumeUnit() != null ? realmGet$volumeUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftover:");
        stringBuilder.append(realmGet$leftover() != null ? realmGet$leftover() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftoverUnit:");
        stringBuilder.append(realmGet$leftoverUnit() != null ? realmGet$leftoverUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        stringBuilder.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeAllowed:");
        stringBuilder.append(realmGet$removeAllowed() != null ? realmGet$removeAllowed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftoverRounded:");
        stringBuilder.append(realmGet$leftoverRounded() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accordions:");
        // The list size is appended with no null test. realmGet$accordions builds its wrapper on
        // first use rather than returning null.
        stringBuilder.append("RealmList<Accordeon>[").append(realmGet$accordions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeText:");
        stringBuilder.append(realmGet$removeText() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableBundles:");
        stringBuilder.append("RealmList<AvailableBundle>[").append(realmGet$availableBundles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warning:");
        stringBuilder.append(realmGet$warning() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Builds an unmanaged RoamingBundle from a stored one, following links and lists only while
     * the depth stays within maxDepth. cache maps each source object to its copy together with the
     * depth at which it was filled.
     */
    public static RoamingBundle createDetachedCopy(RoamingBundle realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Nested calls pass currentDepth + 1, so maxDepth bounds how many levels of links and list
        // items get copied below the starting object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RoamingBundle standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RoamingBundle();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Suppose an object was cached when first met at depth 2. If it is reached again at
            // depth 3, the existing copy is returned unchanged. If it is reached again at depth 1,
            // that copy is refilled from depth 1 and its a lowered to 1, so its links get one more
            // level before maxDepth cuts them off.
            if (currentDepth >= cachedObject.a) {
                return (RoamingBundle) cachedObject.b;
            } else {
                standaloneObject = (RoamingBundle) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // standaloneObject now in cache.

        RoamingBundle realmObjectSource = realmObject;
        RoamingBundle realmObjectCopy = standaloneObject;

        // Scalar values, null included, are copied unchanged onto the new object.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$volume(realmObjectSource.realmGet$volume());
        realmObjectCopy.realmSet$volumeUnit(realmObjectSource.realmGet$volumeUnit());
        realmObjectCopy.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());
        realmObjectCopy.realmSet$leftover(realmObjectSource.realmGet$leftover());
        realmObjectCopy.realmSet$leftoverUnit(realmObjectSource.realmGet$leftoverUnit());
        realmObjectCopy.realmSet$percentage(realmObjectSource.realmGet$percentage());
        realmObjectCopy.realmSet$removeAllowed(realmObjectSource.realmGet$removeAllowed());

        // Deep copy of name
        realmObjectCopy.realmSet$name(Y.createDetachedCopy(realmObjectSource.realmGet$name(), currentDepth + 1, maxDepth, cache));

        // Deep copy of description
        realmObjectCopy.realmSet$description(Y.createDetachedCopy(realmObjectSource.realmGet$description(), currentDepth + 1, maxDepth, cache));

        // Deep copy of leftoverRounded
        realmObjectCopy.realmSet$leftoverRounded(Y.createDetachedCopy(realmObjectSource.realmGet$leftoverRounded(), currentDepth + 1, maxDepth, cache));

        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());

        // Deep copy of accordions
        if (currentDepth == maxDepth) {
            // This branch runs only when currentDepth equals maxDepth, since any deeper call has
            // already returned null. At that level both lists are set to null instead of empty;
            // for example, maxDepth 0 with currentDepth 0 gives null accordions and null
            // availableBundles.
            realmObjectCopy.realmSet$accordions(null);
        } else {
            RealmList<Accordeon> managedaccordionsList = realmObjectSource.realmGet$accordions();
            RealmList<Accordeon> accordionsRealmList = new RealmList<Accordeon>();
            // The new list is attached before it is filled, and the items are then added to that
            // same list object.
            realmObjectCopy.realmSet$accordions(accordionsRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedaccordionsList.size();
            for (int i = 0; i < size; i++) {
                Accordeon item = AccordeonRealmProxy.createDetachedCopy(managedaccordionsList.get(i), nextDepth, maxDepth, cache);
                accordionsRealmList.add(item);
            }
        }

        // Deep copy of removeText
        realmObjectCopy.realmSet$removeText(Y.createDetachedCopy(realmObjectSource.realmGet$removeText(), currentDepth + 1, maxDepth, cache));

        // Deep copy of typeName
        realmObjectCopy.realmSet$typeName(Y.createDetachedCopy(realmObjectSource.realmGet$typeName(), currentDepth + 1, maxDepth, cache));

        // Deep copy of availableBundles
        if (currentDepth == maxDepth) {
            // At the last level availableBundles is likewise set to null rather than to an empty
            // list.
            realmObjectCopy.realmSet$availableBundles(null);
        } else {
            RealmList<AvailableBundle> managedavailableBundlesList = realmObjectSource.realmGet$availableBundles();
            RealmList<AvailableBundle> availableBundlesRealmList = new RealmList<AvailableBundle>();
            realmObjectCopy.realmSet$availableBundles(availableBundlesRealmList);
            int nextDepth = currentDepth + 1;
            int size = managedavailableBundlesList.size();
            for (int i = 0; i < size; i++) {
                AvailableBundle item = DashboardAvailableBundleRealmProxy.createDetachedCopy(managedavailableBundlesList.get(i), nextDepth, maxDepth, cache);
                availableBundlesRealmList.add(item);
            }
        }

        // Deep copy of warning
        realmObjectCopy.realmSet$warning(Y.createDetachedCopy(realmObjectSource.realmGet$warning(), currentDepth + 1, maxDepth, cache));

        // Returns the same instance that cache holds for realmObject.
        return standaloneObject;
    }

}
