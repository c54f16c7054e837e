/*
 * Backs InvitedUserView objects stored in a Realm. Static code declares the eight-field
 * "InvitedUserView" schema and resolves its column indices into an a_2. Each instance then reads
 * and writes its own row through the ProxyState in d, at the indices held in c. a() fills c and d
 * once from the context in BaseRealm.c, so it must run before any getter or setter. Copying in
 * starts at b, which returns the object as is, overwrites a row found by id, or hands off to the
 * creating a(Realm, InvitedUserView, boolean, Map). The depth-limited a(InvitedUserView, int, int,
 * Map) copies a row back into a plain object.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.promo.InvitedUserView;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InvitedUserViewRealmProxy extends InvitedUserView
    implements RealmObjectProxy, InvitedUserViewRealmInterface {

    /**
     * Holds one column index per field, looked up by name in the same order as the field list in
     * b. super(8) matches the eight lookups. A field added to the schema needs a new slot here, a
     * line in the constructor and a line in the copy method below.
     */
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;

        a_2(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("InvitedUserView");
            this.c = a("id", objectSchemaInfo);
            this.d = a("name", objectSchemaInfo);
            this.e = a("phoneNumber", objectSchemaInfo);
            this.f = a("created", objectSchemaInfo);
            this.g = a("status", objectSchemaInfo);
            this.h = a("textStatus", objectSchemaInfo);
            this.i = a("code", objectSchemaInfo);
            this.j = a("title", objectSchemaInfo);
        }

        /**
         * Copies all eight indices from src to dst. Both arguments must be a_2 instances, or the
         * casts throw ClassCastException.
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
            dst.i = src.i;
            dst.j = src.j;
        }
    }

    /**
     * Built once when the class loads and returned by C(), so every caller shares the same schema
     * object.
     */
    private static final OsObjectSchemaInfo a = E();

    private static OsObjectSchemaInfo E() {
        // The 8 matches the number of properties added below. id is the only property added with
        // both of the first two flags true. The rest of the class treats it as the primary key, as
        // realmSet$id and the key lookup in b show.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InvitedUserView", 8, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("phoneNumber", RealmFieldType.STRING, false, false, false);
        builder.a("created", RealmFieldType.DOUBLE, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class, Description, instead of taking the three flags
        // the scalar properties get.
        builder.a("textStatus", RealmFieldType.OBJECT, "Description");
        builder.a("code", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    public static OsObjectSchemaInfo C() {
        return a;
    }

    /**
     * Builds a new index set on each call; nothing is cached here.
     */
    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String D() {
        return "InvitedUserView";
    }

    /**
     * c and d stay null until a() runs, and the getters and setters dereference both without a
     * check.
     */
    private a_2 c;
    private ProxyState<InvitedUserView> d;
    /**
     * Field names in schema order, wrapped unmodifiable so the shared static list cannot change
     * after class load.
     */
    private static final List<String> b;
    static {
        List<String> fieldNames = new ArrayList<>(8);
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("phoneNumber");
        fieldNames.add("created");
        fieldNames.add("status");
        fieldNames.add("textStatus");
        fieldNames.add("code");
        fieldNames.add("title");
        b = Collections.unmodifiableList(fieldNames);
    }

    InvitedUserViewRealmProxy() {
        d.i();
    }

    /**
     * Returns at once when d is already set, so a second call keeps the first state. Otherwise the
     * index set and four more values come from the context in BaseRealm.c. That context has to be
     * filled beforehand, as b does around its constructor call.
     */
    @Override
    public void a() {
        if (d != null) {
            return;
        }
        final BaseRealm.RealmContext realmContext = BaseRealm.c.get();
        c = (a_2) realmContext.c();
        d = new ProxyState<InvitedUserView>(this);
        d.a(realmContext.e());
        d.b(realmContext.f());
        d.a(realmContext.b());
        d.a(realmContext.d());
    }

    @Override
    public String realmGet$id() {
        d.c().a();
        return d.d().n(c.c);
    }

    @Override
    public void realmSet$id(String value) {
        // When d.f() is true the value is ignored. Otherwise d.c().a() runs and a RealmException
        // is thrown, so id is never rewritten through this setter. For that reason the copy onto
        // an existing row in the four-argument a leaves id out.
        if (!d.f()) {
            d.c().a();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        d.c().a();
        return d.d().n(c.d);
    }

    @Override
    public void realmSet$name(String value) {
        // Setters take one of two paths. When d.f() is true, nothing is written unless d.a() is
        // true, and the write goes through the row's table with a final true; null uses the
        // overload without a value. Otherwise d.c().a() runs first and the row is written
        // directly, with null sent to i(column) because setString needs a value.
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.a().a(c.d, row.getIndex(), true);
            } else {
                row.a().a(c.d, row.getIndex(), value, true);
            }
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().i(c.d);
            return;
        }
        d.d().setString(c.d, value);
    }

    @Override
    public String realmGet$phoneNumber() {
        d.c().a();
        return d.d().n(c.e);
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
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

    @Override
    public Double realmGet$created() {
        d.c().a();
        // e(column) decides the null case before k(column) is read, so a null stored value comes
        // back as null.
        if (d.d().e(c.f)) {
            return null;
        }
        return d.d().k(c.f);
    }

    @Override
    public void realmSet$created(Double value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.a().a(c.f, row.getIndex(), true);
            } else {
                // doubleValue() is only reached after null has been split off, so it cannot throw
                // NullPointerException here.
                row.a().a(c.f, row.getIndex(), value.doubleValue(), true);
            }
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().i(c.f);
            return;
        }
        d.d().a(c.f, value.doubleValue());
    }

    @Override
    public String realmGet$status() {
        d.c().a();
        return d.d().n(c.g);
    }

    @Override
    public void realmSet$status(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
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

    @Override
    public Description realmGet$textStatus() {
        d.c().a();
        // A link column is tested with h(column) first. The linked row index from l(column) is
        // then passed with Description.class to d.c().a(...), and its result is returned.
        if (d.d().h(c.h)) {
            return null;
        }
        return d.c().a(Description.class, d.d().l(c.h), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$textStatus(Description value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // Skip fields listed in the proxy state
            if (d.b().contains("textStatus")) {
                return;
            }
            // A value that RealmObject.isManaged reports as unmanaged is first replaced by
            // ((Realm) d.c()).b(value). This matters because the link is written from the value's
            // own row index, which is read through a cast to RealmObjectProxy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                // Null clears the link with g(column) instead of storing a row index.
                row.g(c.h);
            } else {
                // On both paths, d.a(value) runs before the linked row index is read and stored in
                // column h.
                d.a(value);
                row.a().a(c.h, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().g(c.h);
            return;
        }
        d.a(value);
        d.d().a(c.h, ((RealmObjectProxy) value).b().d().getIndex());
    }

    @Override
    public String realmGet$code() {
        d.c().a();
        return d.d().n(c.i);
    }

    @Override
    public void realmSet$code(String value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            final Row row = d.d();
            if (value == null) {
                row.a().a(c.i, row.getIndex(), true);
            } else {
                row.a().a(c.i, row.getIndex(), value, true);
            }
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().i(c.i);
            return;
        }
        d.d().setString(c.i, value);
    }

    @Override
    public Description realmGet$title() {
        d.c().a();
        if (d.d().h(c.j)) {
            return null;
        }
        return d.c().a(Description.class, d.d().l(c.j), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$title(Description value) {
        if (d.f()) {
            if (!d.a()) {
                return;
            }
            // Skip fields listed in the proxy state
            if (d.b().contains("title")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) d.c()).b(value);
            }

            final Row row = d.d();
            if (value == null) {
                row.g(c.j);
            } else {
                d.a(value);
                row.a().a(c.j, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
            return;
        }
        d.c().a();
        if (value == null) {
            d.d().g(c.j);
            return;
        }
        d.a(value);
        d.d().a(c.j, ((RealmObjectProxy) value).b().d().getIndex());
    }

    /**
     * Copies every field except id from newObject onto realmObject, which b has already bound to
     * the row found for the same id. A linked Description already in cache is reused; otherwise
     * Y.b is called with true in the update position, whatever flag the caller of b passed. A null
     * link in newObject clears the stored link.
     */
    static InvitedUserView a(Realm realm, InvitedUserView realmObject,
                                          InvitedUserView newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$phoneNumber(newObject.realmGet$phoneNumber());
        realmObject.realmSet$created(newObject.realmGet$created());
        realmObject.realmSet$status(newObject.realmGet$status());
        Description textStatusObj = newObject.realmGet$textStatus();
        if (textStatusObj != null) {
            Description usertextStatus = (Description) cache.get(textStatusObj);
            if(usertextStatus != null) {
                realmObject.realmSet$textStatus(usertextStatus);
            } else {
                realmObject.realmSet$textStatus(Y.b(realm, textStatusObj, true, cache));
            }
        } else {
            realmObject.realmSet$textStatus(null);
        }
        realmObject.realmSet$code(newObject.realmGet$code());
        Description titleObj = newObject.realmGet$title();
        if (titleObj != null) {
            Description usertitle = (Description) cache.get(titleObj);
            if(usertitle != null) {
                realmObject.realmSet$title(usertitle);
            } else {
                realmObject.realmSet$title(Y.b(realm, titleObj, true, cache));
            }
        } else {
            realmObject.realmSet$title(null);
        }
        return realmObject;
    }

    /**
     * Returns the earlier copy when newObject is already in cache. Otherwise realmObject is taken
     * from realm.a with newObject's id and filled field by field. Unlike the update path, Y.b gets
     * the caller's update flag here.
     */
    public static InvitedUserView a(Realm realm, InvitedUserView newObject,
                                  boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (InvitedUserView) realmObjectProxy;
        } else {
            InvitedUserView realmObject = realm.a(InvitedUserView.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // Cached before any link is followed, so a link chain that leads back to newObject
            // finds this object instead of asking for a second one with the same id.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            realmObject.realmSet$name(newObject.realmGet$name());
            realmObject.realmSet$phoneNumber(newObject.realmGet$phoneNumber());
            realmObject.realmSet$created(newObject.realmGet$created());
            realmObject.realmSet$status(newObject.realmGet$status());
            Description textStatusObj = newObject.realmGet$textStatus();
            if (textStatusObj == null) {
                realmObject.realmSet$textStatus(null);
            } else {
                Description textStatusRealornull = (Description) cache.get(textStatusObj);
                if (textStatusRealornull != null) {
                    realmObject.realmSet$textStatus(textStatusRealornull);
                } else {
                    realmObject.realmSet$textStatus(Y.b(realm, textStatusObj, update, cache));
                }
            }
            realmObject.realmSet$code(newObject.realmGet$code());
            Description titleObj = newObject.realmGet$title();
            if (titleObj == null) {
                realmObject.realmSet$title(null);
            } else {
                Description titleRealornull = (Description) cache.get(titleObj);
                if (titleRealornull != null) {
                    realmObject.realmSet$title(titleRealornull);
                } else {
                    realmObject.realmSet$title(Y.b(realm, titleObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    /**
     * Entry point for copying into realm. For a proxy whose state has a Realm: a differing
     * otherRealm.d and realm.d raise IllegalArgumentException, and an equal path returns the
     * object unchanged. A cached copy is returned next. With update true, the id is looked up in
     * the key column. A hit (rowIndex not -1) binds a proxy to that row and overwrites its fields;
     * a miss clears canUpdate. Example: update true, id "x" absent, so rowIndex is -1 and the call
     * goes to a(realm, object, true, cache).
     */
    public static InvitedUserView b(Realm realm, InvitedUserView object, boolean update,
                                               Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().c() != null) {
                BaseRealm otherRealm = realmObjectProxy.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmContext realmContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvitedUserView) cachedRealmObject;
        } else {

            InvitedUserView realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.a(InvitedUserView.class);
                long pkColumnIndex = ((a_2) realm.f().a(InvitedUserView.class)).c;
                String value = object.realmGet$id();
                long rowIndex;
                // A null id uses the one-argument lookup, since the value overload needs a value.
                // The code treats -1 from either lookup as no match.
                if (value == null) {
                    rowIndex = table.a(pkColumnIndex);
                } else {
                    rowIndex = table.a(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    // new InvitedUserViewRealmProxy() takes its state from the context filled on
                    // the line above. The finally call runs even if construction throws.
                    try {
                        realmContext.a(realm, table.f(rowIndex), realm.f().a(InvitedUserView.class), false, Collections.<String> emptyList());
                        realmObject = new InvitedUserViewRealmProxy();
                        // Cached before the fields are copied, so a link chain leading back to
                        // object reuses this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        realmContext.a();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // canUpdate is false either because update was false or because the id was not found.
            // The creating path still receives the original update flag for its links.
            if (canUpdate) {
                return a(realm, realmObject, object, cache);
            } else {
                return a(realm, object, update, cache);
            }
        }
    }

    /**
     * Copies a stored object into a plain InvitedUserView. A null source, or a currentDepth above
     * maxDepth, yields null.
     */
    public static InvitedUserView a(InvitedUserView realmObject,
                                                     int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A source seen before is reused. If currentDepth is not below cachedObject.a, the earlier
        // copy is returned unchanged. Otherwise the same copy is refilled from this shallower
        // depth and cachedObject.a is lowered, leaving its links more room before maxDepth.
        // Example: first reached at depth 3 and now at depth 1, so 1 < 3, the copy is refilled,
        // and its links are requested at depth 2.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvitedUserView unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InvitedUserView();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (InvitedUserView) cachedObject.b;
            }
            unmanagedObject = (InvitedUserView) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$phoneNumber(realmObject.realmGet$phoneNumber());
        unmanagedObject.realmSet$created(realmObject.realmGet$created());
        unmanagedObject.realmSet$status(realmObject.realmGet$status());
        // Linked objects are requested at currentDepth + 1 with the same cache.
        unmanagedObject.realmSet$textStatus(Y.a(realmObject.realmGet$textStatus(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$title(Y.a(realmObject.realmGet$title(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter touches the row.
     * Link fields print only "Description" or "null", so printing never walks into linked objects.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvitedUserView = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumber:");
        stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textStatus:");
        stringBuilder.append(realmGet$textStatus() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes d to code that holds this object as a RealmObjectProxy. The copy and link-setting
     * paths read the Realm and row through it.
     */
    @Override
    public ProxyState<?> b() {
        return d;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike. The 64-bit index is folded to 32 bits by XOR of its halves.
     * Example with null path, null table name and row 5: 17 becomes 527, then 16337, then 16337 ×
     * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = d.c().getPath();
        String tableName = d.d().a().e();
        long currentRow = d.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    /**
     * Equal only when both objects are exactly this class and point at the same row index of the
     * same table name in a Realm at the same path. Field values are never compared, so two rows
     * with identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || InvitedUserViewRealmProxy.class != o.getClass()) return false;

        InvitedUserViewRealmProxy aInvitedUserView = (InvitedUserViewRealmProxy)o;

        String path = d.c().getPath();
        String otherPath = aInvitedUserView.d.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = d.d().a().e();
        String otherTableName = aInvitedUserView.d.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.d().getIndex() != aInvitedUserView.d.d().getIndex()) return false;

        return true;
    }

}
