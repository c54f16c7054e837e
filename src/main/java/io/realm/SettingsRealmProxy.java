/*
 * Backs a managed Settings object with a row of the Settings table, reading and writing columns
 * whose indices sit in the a_2 held in c, through the ProxyState held in d. The proxy gets c and d
 * in a(), from the context in BaseRealm.c, and its constructor needs that done first. The static b
 * method fills that context around new SettingsRealmProxy() and resets it afterwards. Other static
 * methods build the expected table schema and its column info, make depth-limited unmanaged
 * copies, and copy an unmanaged Settings into a Realm, either onto the row with the same id or
 * into a new row. The info list is wrapped once and cached in e.
 */
package io.realm;

import com.solvarel.dmvno.model.settings.Info;
import com.solvarel.dmvno.model.settings.Settings;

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

// Realm proxy for managed Settings objects.
public class SettingsRealmProxy extends Settings
    implements RealmObjectProxy, SettingsRealmInterface {

    // Column indices of the Settings table.
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds one property's column index, in schema order: c is id, d is info, e is
         * language, f is push, g is pushToken and h is sms.
         */
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;

        /**
         * The 6 passed to super matches the six indices set below; a new property has to be added
         * here, in E() and in the name list b together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Settings");
            this.c = this.a("id", objectSchemaInfo);
            this.d = this.a("info", objectSchemaInfo);
            this.e = this.a("language", objectSchemaInfo);
            this.f = this.a("push", objectSchemaInfo);
            this.g = this.a("pushToken", objectSchemaInfo);
            this.h = this.a("sms", objectSchemaInfo);
        }

        /**
         * Copies all six indices from one a_2 to another; both arguments are cast to a_2, so any
         * other ColumnInfo subclass throws ClassCastException.
         */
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
        }
    }

    /**
     * Field names in the same order as a_2 and E(); the list is unmodifiable, so any add or remove
     * on it throws UnsupportedOperationException.
     */
    private static final List<String> b;
    static {
        List<String> fieldNames = new ArrayList<>(6);
        fieldNames.add("id");
        fieldNames.add("info");
        fieldNames.add("language");
        fieldNames.add("push");
        fieldNames.add("pushToken");
        fieldNames.add("sms");
        b = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this proxy, set in a() from the context; every getter and setter takes
     * its column index from here.
     */
    private a_2 c;
    /**
     * State of this managed object, returned by b(); d.c() gives its BaseRealm and d.d() its Row,
     * as the typed locals in the static b method and in the setters show.
     */
    private ProxyState<Settings> d;
    /**
     * Cached wrapper for the info list, filled on the first realmGet$info call and never cleared
     * in this class, so later calls return the same instance.
     */
    private RealmList<Info> e;

    /**
     * d is assigned only in a(), so a() must have run on this instance before this body, or d.i()
     * throws NullPointerException.
     */
    SettingsRealmProxy() {
        d.i();
    }

    /**
     * Takes the column info and four state values from the context in BaseRealm.c and stores them
     * in a new ProxyState. The early return means repeat calls keep the first state, so resetting
     * the context after construction does not change this proxy.
     */
    @Override
    public void a() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast needs the context to hold an a_2, which the static b method supplies from
        // realm.f().a(Settings.class).
        c = (a_2) context.c();
        d = new ProxyState<Settings>(this);
        d.a(context.e());
        d.b(context.f());
        d.a(context.b());
        d.a(context.d());
    }

    /**
     * The id is the value the static b method looks up rows by; it is read straight from column
     * c.c on every call, with no caching.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        d.c().a();
        return (java.lang.String) d.d().n(c.c);
    }

    /**
     * After the first call the cached e is returned, so all callers share one RealmList over this
     * row's link list; d.c().a() still runs on every call, cached or not.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Info> realmGet$info() {
        d.c().a();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = d.d().c(c.d);
            e = new RealmList<Info>(Info.class, osList, d.c());
            return e;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$language() {
        d.c().a();
        return (java.lang.String) d.d().n(c.e);
    }

    /**
     * A Boolean return lets the case where d.d().e(c.f) is true come back as null; otherwise the
     * primitive read from the row is boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$push() {
        d.c().a();
        if (d.d().e(c.f)) {
            return null;
        }
        return (boolean) d.d().a(c.f);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pushToken() {
        d.c().a();
        return (java.lang.String) d.d().n(c.g);
    }

    /**
     * Same null handling as realmGet$push, on column c.h.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$sms() {
        d.c().a();
        if (d.d().e(c.h)) {
            return null;
        }
        return (boolean) d.d().a(c.h);
    }

    /**
     * The id cannot be written here. When d.f() is true the call does nothing and the value is
     * dropped; otherwise d.c().a() runs and RealmException is thrown. The static create method
     * passes the id to realm.a(...) instead of calling this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (!d.f()) {
            // The primary key of a created object is read-only
            d.c().a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * When d.f() is true, nothing is written if d.a() is false or d.b() lists "info". Otherwise
     * items that are neither null nor managed are passed through realm.b into a fresh list, and
     * the caller's list object is left untouched. Unlike the scalar setters, this branch then
     * falls through to the shared write below.
     */
    @Override
    public void realmSet$info(RealmList<Info> value) {
        if (d.f()) {
            if (!d.a() || d.b().contains("info")) {
                return;
            }
            // When value.a() is true the rebuild is skipped and the list is written as given.
            if (value != null && !value.a()) {
                Realm realm = (Realm) d.c();
                RealmList<Info> original = value;
                value = new RealmList<Info>();
                for (Info item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        d.c().a();
        OsList osList = d.d().c(c.d);
        int objects = (value != null) ? value.size() : 0;
        // A list of the same length as the stored one is overwritten position by position; any
        // other length, or null, goes to the else branch. For example, stored 3 and new 3 take the
        // first branch, while new 2 or null take the second.
        if (value != null && value.size() == osList.d()) {
            int i = 0;
            for (; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                d.a(linkedObject);
                // Each element must be a RealmObjectProxy, because its row index is what is
                // stored; an unmanaged element reaching this point throws ClassCastException.
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            // After osList.c() a null value returns, so neither null nor an empty list runs the
            // append loop.
            osList.c();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                d.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    /**
     * When d.f() is true, nothing is written if d.a() is false; otherwise the value goes through
     * row.a().a(column, rowIndex, ..., true) and the method returns without calling d.c().a(). The
     * other branch calls d.c().a() first, then uses d.d().i for null or setString for text.
     */
    @Override
    public void realmSet$language(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.a().a(c.e, row.getIndex(), true);
            } else {
                row.a().a(c.e, row.getIndex(), value, true);
            }
            return;
        }

        d.c().a();
        if (value == null) {
            d.d().i(c.e);
            return;
        }
        d.d().setString(c.e, value);
    }

    /**
     * Same two branches as realmSet$language. Null is tested before booleanValue() in both, so a
     * null Boolean is never unboxed.
     */
    @Override
    public void realmSet$push(Boolean value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.a().a(c.f, row.getIndex(), true);
            } else {
                row.a().a(c.f, row.getIndex(), value.booleanValue(), true);
            }
            return;
        }

        d.c().a();
        if (value == null) {
            d.d().i(c.f);
            return;
        }
        d.d().a(c.f, value.booleanValue());
    }

    /**
     * Same pattern as realmSet$language, on column c.g.
     */
    @Override
    public void realmSet$pushToken(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.a().a(c.g, row.getIndex(), true);
            } else {
                row.a().a(c.g, row.getIndex(), value, true);
            }
            return;
        }

        d.c().a();
        if (value == null) {
            d.d().i(c.g);
            return;
        }
        d.d().setString(c.g, value);
    }

    /**
     * Same pattern as realmSet$push, on column c.h.
     */
    @Override
    public void realmSet$sms(Boolean value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }

            final io.realm.internal.Row row = d.d();
            if (value == null) {
                row.a().a(c.h, row.getIndex(), true);
            } else {
                row.a().a(c.h, row.getIndex(), value.booleanValue(), true);
            }
            return;
        }

        d.c().a();
        if (value == null) {
            d.d().i(c.h);
            return;
        }
        d.d().a(c.h, value.booleanValue());
    }

    /**
     * The static b method calls proxy.b().c() on this value to tell whether an object already
     * belongs to a Realm and on which path.
     */
    @Override
    public ProxyState<?> b() {
        return d;
    }

    /**
     * Two proxies are equal when the Realm path, the string the code calls tableName and the row
     * index all match. For each of the two strings, null on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another SettingsRealmProxy can be equal, so an unmanaged Settings with the same
        // fields never equals a proxy.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        SettingsRealmProxy aSettings = (SettingsRealmProxy)o;

        String realmName = d.c().getPath();
        String otherRealmName = aSettings.d.c().getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = d.d().a().e();
        String otherTableName = aSettings.d.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.d().getIndex() != aSettings.d.d().getIndex()) return false;

        return true;
    }

    /**
     * Uses the same three inputs as equals, so equal proxies hash alike. The long row index is
     * folded to an int by XOR of its halves: index 5 gives 5, while 4294967297 (2^32+1) gives
     * (2^32+1) ^ 1 = 2^32, which casts to 0.
     */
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

    /**
     * An object that fails RealmObject.isValid yields "Invalid object" without reading any column.
     * Otherwise each field is shown as {name:value}, with info shown only by its size as
     * RealmList<Info>[n]. A non-null field is read twice, once for the null test and once to
     * append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Settings = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append("RealmList<Info>[").append(realmGet$info().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{push:");
        stringBuilder.append(realmGet$push() != null ? realmGet$push() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushToken:");
        stringBuilder.append(realmGet$pushToken() != null ? realmGet$pushToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sms:");
        stringBuilder.append(realmGet$sms() != null ? realmGet$sms() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the single schema that E() builds when the class loads; the static block filling b
     * runs first, because it comes earlier in the text.
     */
    public static OsObjectSchemaInfo C() {
        return a;
    }

    // Builds the schema of the Settings table.
    private static OsObjectSchemaInfo E() {
        // The 6 equals the number of properties added below. id alone sets its first two flags to
        // true, which fits its use as the key for the lookup in b and for the setter's
        // RealmException. info is a list of Info rows.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Settings", 6, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("info", RealmFieldType.LIST, "Info");
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("push", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("pushToken", RealmFieldType.STRING, false, false, false);
        builder.a("sms", RealmFieldType.BOOLEAN, false, false, false);
        return builder.a();
    }

    /**
     * Built once at class initialisation; C() hands out this same instance every time.
     */
    private static final OsObjectSchemaInfo a = E();

    /**
     * Creates a fresh a_2 on every call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The same table name used by E() and by the a_2 constructor.
     */
    public static String D() {
        return "Settings";
    }

    // Creates an unmanaged copy of the object, following links up to maxDepth.
    @SuppressWarnings("cast")
    public static Settings a(Settings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, gives null, and that is what stops the walk.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its copy and the smallest depth at which it was
        // reached. The entry is stored before any field is copied, so a link back to this object
        // returns the partly filled copy instead of recursing forever.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Settings unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Settings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example with maxDepth 2: an object first reached at depth 2 had info set to
                // null. Reached again at depth 1, the cached depth of 2 is greater, so the same
                // copy is refilled and its info items are now copied at depth 2.
                return (Settings) cachedObject.b;
            } else {
                unmanagedObject = (Settings) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$id(((Settings) realmObject).realmGet$id());
        // At the depth limit info is set to null rather than to an empty list; items are copied
        // only while another level remains.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$info(null);
        } else {
            RealmList<Info> managedinfoList = ((Settings) realmObject).realmGet$info();
            RealmList<Info> unmanagedinfoList = new RealmList<Info>();
            unmanagedObject.realmSet$info(unmanagedinfoList);
            int nextDepth = currentDepth + 1;
            int size = managedinfoList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth through InfoRealmProxy.a, sharing the same
                // cache, and the new list is attached to the copy before it is filled.
                Info item = InfoRealmProxy.a(managedinfoList.get(i), nextDepth, maxDepth, cache);
                unmanagedinfoList.add(item);
            }
        }
        unmanagedObject.realmSet$language(((Settings) realmObject).realmGet$language());
        unmanagedObject.realmSet$push(((Settings) realmObject).realmGet$push());
        unmanagedObject.realmSet$pushToken(((Settings) realmObject).realmGet$pushToken());
        unmanagedObject.realmSet$sms(((Settings) realmObject).realmGet$sms());
        return unmanagedObject;
    }

    // Copies the fields of newObject onto the managed realmObject.
    static Settings a(Realm realm, Settings realmObject, Settings newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The id is not copied, because it is the key this row was found by. realmObject's list is
        // read without a null check, which works because realmGet$info on this proxy always
        // returns a list.
        RealmList<Info> infoList = newObject.realmGet$info();
        RealmList<Info> infoRealmList = realmObject.realmGet$info();
        if (infoList != null && infoList.size() == infoRealmList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = infoList.size();
            for (int i = 0; i < objects; i++) {
                Info infoItem = infoList.get(i);
                // An item already handled in this pass is reused from the cache; any other item
                // goes through InfoRealmProxy.b with update fixed to true.
                Info cacheInfo = (Info) cache.get(infoItem);
                if (cacheInfo != null) {
                    infoRealmList.set(i, cacheInfo);
                } else {
                    infoRealmList.set(i, InfoRealmProxy.b(realm, infoItem, true, cache));
                }
            }
        } else {
            // For lists of unequal lengths, empty the current list and copy.
            infoRealmList.clear();
            // A null source list leaves the stored list empty after the clear.
            if (infoList != null) {
                for (int i = 0; i < infoList.size(); i++) {
                    Info infoItem = infoList.get(i);
                    Info cacheInfo = (Info) cache.get(infoItem);
                    if (cacheInfo != null) {
                        infoRealmList.add(cacheInfo);
                    } else {
                        infoRealmList.add(InfoRealmProxy.b(realm, infoItem, true, cache));
                    }
                }
            }
        }
        realmObject.realmSet$language(newObject.realmGet$language());
        realmObject.realmSet$push(newObject.realmGet$push());
        realmObject.realmSet$pushToken(newObject.realmGet$pushToken());
        realmObject.realmSet$sms(newObject.realmGet$sms());
        return realmObject;
    }

    // Returns the object if it already belongs to this Realm; otherwise updates the row with the
    // same id or copies the object in.
    public static Settings b(Realm realm, Settings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // For an object already bound to a BaseRealm, a different realm.d throws, and the same
        // path returns the object as is. An object from another path with the same d falls through
        // and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = proxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache is checked after the Realm test, so one source object maps to a single managed
        // result for the whole call tree.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Settings) cachedRealmObject;
        }

        Settings realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.a(Settings.class);
            long pkColumnIndex = ((a_2) realm.f().a(Settings.class)).c;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                // A null id is searched with the one-argument table.a(pkColumnIndex); any other id
                // is searched by its value.
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1L turns canUpdate off, so the return at the end takes the create path even though
            // update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built inside the try, so objectContext.a() in finally resets
                    // the context whether or not construction succeeds. The proxy is cached before
                    // its fields are copied, so nested links back to the source find it.
                    objectContext.a(realm, table.f(rowIndex), realm.f().a(Settings.class), false, Collections.<String> emptyList());
                    realmObject = new SettingsRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and a row holding the same id, the fields are copied onto that
        // row. With update false, or with no such row, a new row is made by the create method,
        // which receives the original update flag.
        return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
    }

    // Creates a new managed Settings row from newObject.
    public static Settings a(Realm realm, Settings newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returning the cached result stops a source object that appears twice in one graph from
        // producing two rows.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (Settings) realmObject;
        }

        Settings realmObjectSource = newObject;
        // The id goes to realm.a together with the class. The result is then cast to
        // RealmObjectProxy for the cache, so it must be a proxy.
        Settings realmObjectCopy = (Settings) realm.a(Settings.class, realmObjectSource.realmGet$id(), false, Collections.<String>emptyList());
        // The new object is cached before the list is filled, so an Info that links back to this
        // Settings reuses it instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        RealmList<Info> infoList = realmObjectSource.realmGet$info();
        // With a null source list the new object's list stays as realm.a left it; otherwise the
        // list is emptied and refilled in source order.
        if (infoList != null) {
            RealmList<Info> infoRealmList = realmObjectCopy.realmGet$info();
            infoRealmList.clear();
            for (int i = 0; i < infoList.size(); i++) {
                Info infoItem = infoList.get(i);
                Info cacheInfo = (Info) cache.get(infoItem);
                if (cacheInfo != null) {
                    infoRealmList.add(cacheInfo);
                } else {
                    // update is passed on, so nested items make the same update-or-create choice
                    // as this call.
                    infoRealmList.add(InfoRealmProxy.b(realm, infoItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$language(realmObjectSource.realmGet$language());
        realmObjectCopy.realmSet$push(realmObjectSource.realmGet$push());
        realmObjectCopy.realmSet$pushToken(realmObjectSource.realmGet$pushToken());
        realmObjectCopy.realmSet$sms(realmObjectSource.realmGet$sms());
        return realmObjectCopy;
    }
}
