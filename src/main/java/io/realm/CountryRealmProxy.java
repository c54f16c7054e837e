/*
 * Maps the Country model onto a two-column table, a string "code" and a link "name" to a
 * Description row, and lets a proxy read and write those columns through its ProxyState d and the
 * column indices held in a_2. Static members give the schema (C, built once by E), the table name
 * (D) and column info built from a schema (a(OsSchemaInfo)). The static b method and the managed a
 * method copy a plain Country into a Realm, sharing one cache map with nested copies, while the
 * depth-limited a method copies a proxy back to a plain Country. The constructor dereferences d,
 * which only a() assigns, so a() has to have run on the instance first.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.roaming.Country;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CountryRealmProxy extends Country implements RealmObjectProxy, CountryRealmInterface {
    /**
     * Names of the two persisted fields in schema order, wrapped unmodifiable so the shared list
     * cannot be changed by callers.
     */
    private static final List<String> b;
    /**
     * Built once by E when the class initialises and handed out unchanged by C.
     */
    private static final OsObjectSchemaInfo a = E();
    /**
     * Column indices and proxy state stay null until a() copies them from the thread's object
     * context; the accessors dereference both without a check, so calling one before a() throws
     * NullPointerException.
     */
    private a_2 c;
    private ProxyState<Country> d;

    // Column indices of the Country table.
    static final class a_2 extends ColumnInfo {
        long c;
        long d;

        /**
         * super(2) matches the two columns read here: c takes the value a returns for the "code"
         * column of the Country schema, d the value for "name".
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Country");
            this.c = a("code", objectSchemaInfo);
            this.d = a("name", objectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.c = src.c;
            dst.d = src.d;
        }
    }

    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("code");
        fieldNames.add("name");
        b = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences d, which only a() assigns, so a() must already have run on this instance.
     */
    CountryRealmProxy() {
        this.d.i();
    }

    public static OsObjectSchemaInfo C() {
        return a;
    }

    // Builds the expected schema of the Country table.
    private static OsObjectSchemaInfo E() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Country", 2, 0);
        builder.a("code", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    // Returns the object itself if it already belongs to this Realm, otherwise a managed copy.
    public static Country b(Realm realm, Country object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object whose proxy state holds a BaseRealm is checked first: differing d fields on
        // the two realms throw IllegalArgumentException, and a matching path returns the object
        // unchanged. Otherwise the cache is consulted, and only a miss reaches a(realm, object,
        // update, cache); no existing row is looked up here, so update is just passed on.
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).b().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }
        return a(realm, object, update, cache);
    }

    // Binds this proxy to the object context of the current thread.
    @Override // io.realm.internal.RealmObjectProxy
    public void a() {
        // Returns at once when d is set, so the first binding wins and a later call cannot rebind
        // the proxy to another row.
        if (this.d != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.c = (a_2) context.c();
        this.d = new ProxyState<>(this);
        this.d.a(context.e());
        this.d.b(context.f());
        this.d.a(context.b());
        this.d.a(context.d());
    }

    public int hashCode() {
        String realmName = this.d.c().getPath();
        String tableName = this.d.d().a().e();
        long objIndex = this.d.d().getIndex();
        // Starts at 527, which is 17 * 31, and folds the 64-bit row index into an int by XORing
        // its halves; for a null path and table name and row 5 it gives (527 * 31) * 31 + 5 =
        // 506452.
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objIndex ^ (objIndex >>> 32)));
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another CountryRealmProxy can match, so this returns false for a plain Country; two
        // proxies match when path, table name and row index agree, the same three values hashCode
        // mixes.
        if (o == null || CountryRealmProxy.class != o.getClass()) {
            return false;
        }
        CountryRealmProxy aCountry = (CountryRealmProxy) o;
        String path = this.d.c().getPath();
        String otherPath = aCountry.d.c().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.d.d().a().e();
        String otherTableName = aCountry.d.d().a().e();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.d.d().getIndex() == aCountry.d.d().getIndex();
    }

    @Override // com.solvarel.dmvno.model.roaming.Country, io.realm.CountryRealmInterface
    public String realmGet$code() {
        this.d.c().a();
        return this.d.d().n(this.c.c);
    }

    @Override // com.solvarel.dmvno.model.roaming.Country, io.realm.CountryRealmInterface
    public Description realmGet$name() {
        this.d.c().a();
        if (this.d.d().h(this.c.d)) {
            return null;
        }
        return this.d.c().a(Description.class, this.d.d().l(this.c.d), false, Collections.emptyList());
    }

    @Override // com.solvarel.dmvno.model.roaming.Country, io.realm.CountryRealmInterface
    public void realmSet$code(String value) {
        // When d.f() is false the check on d.c() runs and the row is written directly, a null
        // value going through i; otherwise the write happens only if d.a() is true, through the
        // row's table with a trailing true argument.
        if (!this.d.f()) {
            this.d.c().a();
            if (value == null) {
                this.d.d().i(this.c.c);
                return;
            } else {
                this.d.d().setString(this.c.c, value);
                return;
            }
        }
        if (this.d.a()) {
            Row row = this.d.d();
            if (value == null) {
                row.a().a(this.c.c, row.getIndex(), true);
            } else {
                row.a().a(this.c.c, row.getIndex(), value, true);
            }
        }
    }

    @Override // com.solvarel.dmvno.model.roaming.Country, io.realm.CountryRealmInterface
    public void realmSet$name(Description value) {
        if (!this.d.f()) {
            this.d.c().a();
            if (value == null) {
                this.d.d().g(this.c.d);
                return;
            } else {
                this.d.a(value);
                this.d.d().a(this.c.d, ((RealmObjectProxy) value).b().d().getIndex());
                return;
            }
        }
        if (this.d.a()) {
            // In this branch the field is skipped when d.b() lists "name"; a null or already
            // managed Description is used as is, anything else is first passed through b on the
            // Realm, then null goes to g and other values are linked by their row index.
            if (!this.d.b().contains("name")) {
                Description managedValue;
                if (value == null || RealmObject.isManaged(value)) {
                    managedValue = value;
                } else {
                    managedValue = ((Realm) this.d.c()).b(value);
                }
                Row row = this.d.d();
                if (managedValue == null) {
                    row.g(this.c.d);
                    return;
                }
                this.d.a(managedValue);
                row.a().a(this.c.d, row.getIndex(), ((RealmObjectProxy) managedValue).b().d().getIndex(), true);
            }
        }
    }

    public static String D() {
        return "Country";
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Creates a managed copy of the object in the given Realm.
    public static Country a(Realm realm, Country object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The new row is put in the cache before the name link is followed, so a lookup of the
        // same source during the nested Y.b call finds this copy instead of making another.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }
        Country realmObject = realm.a(Country.class, false, Collections.emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        realmObject.realmSet$code(object.realmGet$code());
        Description nameObj = object.realmGet$name();
        if (nameObj != null) {
            Description cachenameobj = (Description) cache.get(nameObj);
            if (cachenameobj != null) {
                realmObject.realmSet$name(cachenameobj);
            } else {
                realmObject.realmSet$name(Y.b(realm, nameObj, update, cache));
            }
        } else {
            realmObject.realmSet$name(null);
        }
        return realmObject;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> b() {
        return this.d;
    }

    // Creates an unmanaged copy, following links up to maxDepth.
    public static Country a(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Country unmanagedObject;
        // Past maxDepth or on null input the result is null. A repeat visit at the same or greater
        // depth returns the earlier copy untouched; a visit at a smaller depth overwrites the
        // stored depth and refills the same copy, so its name is requested one level deeper. With
        // maxDepth 0 the name is requested at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Country();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.a) {
            return (Country) cachedObject.b;
        } else {
            unmanagedObject = (Country) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$name(Y.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    public String toString() {
        // An invalid object prints "Invalid object"; otherwise code prints as its value or null
        // and name only as the word Description or null, for example Country =
        // proxy[{code:AT},{name:Description}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
