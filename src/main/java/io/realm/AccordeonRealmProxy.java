/*
 * Maps the Accordeon model onto a Realm table named "Accordeon" whose two columns, name and
 * content, link to Description rows. AccordeonColumnInfo looks up both column indexes by name, a()
 * binds the proxy state from BaseRealm's object context, and each accessor then works on that
 * state's row at those indexes. copyOrUpdate and copy store an unmanaged Accordeon, and
 * createDetachedCopy builds a plain one back up to a depth limit. Both walk the linked
 * Descriptions through an identity cache, so a shared object is copied once.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Accordeon;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AccordeonRealmProxy extends Accordeon
        implements RealmObjectProxy, AccordeonRealmInterface {

    /**
     * Column indexes of the "Accordeon" table, one field per stored field; the names looked up
     * here must match those in buildSchemaInfo, or the constructor will not find the columns.
     */
    static final class AccordeonColumnInfo extends ColumnInfo {
        long nameColIndex;
        long contentColIndex;

        AccordeonColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 passed to super equals the number of addColumnDetails calls below, so adding a
            // column means raising it.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Accordeon");
            this.nameColIndex = addColumnDetails("name", objectSchemaInfo);
            this.contentColIndex = addColumnDetails("content", objectSchemaInfo);
        }

        /**
         * Copies every index from another instance; both arguments must be AccordeonColumnInfo or
         * the casts throw, and an index added to the class but not copied here keeps its old value
         * in dst.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccordeonColumnInfo src = (AccordeonColumnInfo) rawSrc;
            final AccordeonColumnInfo dst = (AccordeonColumnInfo) rawDst;
            dst.nameColIndex = src.nameColIndex;
            dst.contentColIndex = src.contentColIndex;
        }
    }

    private AccordeonColumnInfo columnInfo;
    private ProxyState<Accordeon> proxyState;

    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("name");
        fieldNames.add("content");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    AccordeonRealmProxy() {
        proxyState.i();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void a() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context's column info is cast to AccordeonColumnInfo, so the context must have been
        // prepared for this class before the proxy is bound.
        columnInfo = (AccordeonColumnInfo) context.c();

        proxyState = new ProxyState<Accordeon>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public Description realmGet$name() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nameColIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameColIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(Description value) {
        // When proxyState.f() is true, nothing is written unless proxyState.a() is true and "name"
        // is absent from proxyState.b(); the link is then set through row.a() with the row index.
        // The other branch calls proxyState.c().a() first and writes on the row directly.
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("name")) {
                return;
            }
            // An unmanaged value is first passed to the realm's b(...) and the result linked
            // instead, because the link stores a row index read through the value's
            // RealmObjectProxy state; proxyState.c() must be a Realm here or the cast throws.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.nameColIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.nameColIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nameColIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.nameColIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    @Override
    public Description realmGet$content() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.contentColIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.contentColIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$content(Description value) {
        // Same steps as realmSet$name, with the content column and the "content" field name.
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("content")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.contentColIndex);
            } else {
                proxyState.a(value);
                row.a().a(columnInfo.contentColIndex, row.getIndex(), ((RealmObjectProxy)value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.contentColIndex);
            } else {
                proxyState.a(value);
                proxyState.d().a(columnInfo.contentColIndex, ((RealmObjectProxy) value).b().d().getIndex());
            }
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public static String getClassName() {
        return "Accordeon";
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 2 matches the two link fields added below; both name "Description" as their target
        // class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Accordeon", 2, 0);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("content", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    public static AccordeonColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccordeonColumnInfo(schemaInfo);
    }

    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Depth bounds the recursion: with maxDepth 0 the copy at depth 0 is created, but the linked
     * Descriptions are requested at depth 1, past the limit, so name and content come back null. A
     * null source also yields null.
     */
    public static Accordeon createDetachedCopy(Accordeon realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Accordeon unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Accordeon();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower is returned as it is. One filled
            // deeper, say at depth 3 and now reached at depth 1, is refilled from depth 1, so its
            // links get two more levels before the limit.
            if (currentDepth >= cachedObject.minDepth) {
                return (Accordeon) cachedObject.object;
            }
            unmanagedObject = (Accordeon) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$name(Y.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$content(Y.a(realmObject.realmGet$content(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || AccordeonRealmProxy.class != obj.getClass()) return false;

        AccordeonRealmProxy aAccordeon = (AccordeonRealmProxy)obj;

        // Equality is by storage place, not by field values: same realm path, same table name and
        // same row index.
        String path = proxyState.c().getPath();
        String otherPath = aAccordeon.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String realmName = proxyState.d().a().e();
        String otherRealmName = aAccordeon.proxyState.d().a().e();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        if (proxyState.d().getIndex() != aAccordeon.proxyState.d().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        // Mixes the same three parts as equals, so equal proxies hash alike. The row index is
        // folded to an int by XOR of its halves: index 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which casts to 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public ProxyState<?> b() {
        return (ProxyState<?>)proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Accordeon = proxy[");
        stringBuilder.append("{name:");
        // Linked objects print only their type name, so a proxy with a name and no content prints
        // Accordeon = proxy[{name:Description},{content:null}].
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the object itself when it is already a proxy stored in a realm at the same path, an
     * earlier copy when the cache holds one, and a new stored copy otherwise; a proxy whose
     * realm's d differs from this realm's d is refused with IllegalArgumentException.
     */
    public static Accordeon copyOrUpdate(Realm realm, Accordeon object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmModel realmObject = (RealmObjectProxy)cache.get(object);
        if (realmObject != null) {
            return (Accordeon) realmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * The update flag is not applied to the Accordeon row itself; it is only handed on to the
     * copies of the linked Descriptions.
     */
    public static Accordeon copy(Realm realm, Accordeon newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = (RealmObjectProxy)cache.get(newObject);
        if (realmObject != null) {
            return (Accordeon) realmObject;
        }

        Accordeon realmObjectSource = newObject;
        Accordeon realmObjectCopy = realm.a(Accordeon.class, false, Collections.<String>emptyList());
        // The new stored object is cached before its links are copied, so a link path that leads
        // back to newObject resolves to this copy instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        Description nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectCopy.realmSet$name(null);
        } else {
            // A Description already copied in this pass is reused from the cache, so two links to
            // one source object end up pointing at one stored row.
            Description cachename = (Description) cache.get(nameObj);
            if (cachename != null) {
                realmObjectCopy.realmSet$name(cachename);
            } else {
                realmObjectCopy.realmSet$name(Y.b(realm, nameObj, update, cache));
            }
        }

        Description contentObj = realmObjectSource.realmGet$content();
        if (contentObj == null) {
            realmObjectCopy.realmSet$content(null);
        } else {
            Description cachecontent = (Description) cache.get(contentObj);
            if (cachecontent != null) {
                realmObjectCopy.realmSet$content(cachecontent);
            } else {
                realmObjectCopy.realmSet$content(Y.b(realm, contentObj, update, cache));
            }
        }

        return realmObjectCopy;
    }
}
