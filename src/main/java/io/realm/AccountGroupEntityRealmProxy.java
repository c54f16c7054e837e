/*
 * Maps AccountGroupEntity onto the stored table "SebOwnerDTO", which has a string list column
 * productTypes and a members link list to "MemberDTO". The nested a_2 resolves both column indexes
 * by name. a() must run before any accessor, because the getters and setters read those indexes
 * from e and reach the realm and row through the proxy state in f. Copying in runs b, then a,
 * which takes its target object from realm.a and hands members on to AccountEntityRealmProxy.b.
 * Copying out runs through the depth-limited static a that builds unmanaged objects. equals and
 * hashCode identify an object by realm path, table name and row index.
 */
package io.realm;

import app.model.account.AccountEntity;
import app.model.account.AccountGroupEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AccountGroupEntityRealmProxy extends AccountGroupEntity
        implements RealmObjectProxy, Xb {

    /**
     * Holds the column indexes for the two fields, c for productTypes and d for members, both
     * looked up by name in the "SebOwnerDTO" schema. super receives 2, the number of lookups
     * below. Adding a field means changing that count and adding the lookup, the copy line in a,
     * the builder line in F and the name in the static list d.
     */
    static final class a_2 extends ColumnInfo {
        long c;
        long d;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SebOwnerDTO");
            this.c = a("productTypes", objectSchemaInfo);
            this.d = a("members", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
        }
    }

    // Names of the persisted fields
    private static final List<String> d;

    static {
        // Names are listed in the same order as the columns in F, and the list is wrapped
        // read-only because it is shared statically.
        List<String> fieldNames = new ArrayList<>(2);
        fieldNames.add("productTypes");
        fieldNames.add("members");
        d = Collections.unmodifiableList(fieldNames);
    }

    private a_2 e;
    private ProxyState<AccountGroupEntity> f;
    private RealmList<String> g;
    private RealmList<AccountEntity> h;

    AccountGroupEntityRealmProxy() {
        f.i();
    }

    /**
     * Sets up the proxy once. If f already exists the call returns, so repeated calls keep the
     * first column info and state. Otherwise e and f, which stay null until this runs, are filled
     * from the context returned by BaseRealm.c.get().
     */
    @Override
    public void a() {
        if (this.f != null) {
            return;
        }

        final BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        this.e = (a_2) realmContext.c();
        this.f = new ProxyState<AccountGroupEntity>(this);
        f.a(realmContext.e());
        f.b(realmContext.f());
        f.a(realmContext.b());
        f.a(realmContext.d());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<String> realmGet$productTypes() {
        f.c().a();
        // use the cached value if available
        if (g != null) {
            return g;
        } else {
            OsList osList = f.d().a(e.c, RealmFieldType.STRING_LIST);
            g = new RealmList<String>(String.class, osList, f.c());
            return g;
        }
    }

    @Override
    public void realmSet$productTypes(RealmList<String> value) {
        // When f.f() is true, the write goes ahead only if f.a() is true and "productTypes" is not
        // among the names in f.b(). Otherwise the call returns without writing.
        if (f.f()) {
            if (!f.a()) {
                return;
            }
            if (f.b().contains("productTypes")) {
                return;
            }
        }
        f.c().a();
        OsList osList = f.d().a(e.c, RealmFieldType.STRING_LIST);
        // osList.c() runs before the null check, so a null value still reaches it. Elements are
        // then passed one at a time, nulls to osList.a() and strings to osList.a(String).
        osList.c();
        if (value == null) {
            return;
        }
        for (String linkedObject : value) {
            if (linkedObject == null) {
                osList.a();
            } else {
                osList.a(linkedObject);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<AccountEntity> realmGet$members() {
        f.c().a();
        // use the cached value if available
        if (h != null) {
            return h;
        } else {
            // Unlike productTypes, this list is fetched with f.d().c and no field type; F declares
            // the column as a LIST linking to "MemberDTO".
            OsList osList = f.d().c(e.d);
            h = new RealmList<AccountEntity>(AccountEntity.class, osList, f.c());
            return h;
        }
    }

    @Override
    public void realmSet$members(RealmList<AccountEntity> value) {
        if (f.f()) {
            if (!f.a()) {
                return;
            }
            if (f.b().contains("members")) {
                return;
            }
            // Copy unmanaged items into the Realm before linking them
            if (value != null && !value.a()) {
                Realm realm = (Realm) this.f.c();
                RealmList<AccountEntity> original = value;
                value = new RealmList<AccountEntity>();
                for (AccountEntity item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        AccountEntity realmItem = realm.b(item);
                        value.add(realmItem);
                    }
                }
            }
        }

        f.c().a();
        OsList osList = f.d().c(e.d);
        int objects;
        int i;
        // Equal lengths take the first branch, where position i gets osList.d(i, rowIndex). Any
        // other case runs osList.c() and passes each row index to osList.b. Example: stored 3 and
        // new 3 gives three d calls; stored 3 and new 2 takes the second branch with two b calls;
        // a null value stops right after osList.c().
        if (value != null && value.size() == osList.d()) {
            objects = value.size();
            for (i = 0; i < objects; i++) {
                AccountEntity linkedObject = value.get(i);
                f.a(linkedObject);
                osList.d(i, ((RealmObjectProxy)linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            if (value == null) {
                return;
            }
            objects = value.size();
            for (i = 0; i < objects; i++) {
                AccountEntity linkedObject = value.get(i);
                f.a(linkedObject);
                osList.b(((RealmObjectProxy)linkedObject).b().d().getIndex());
            }
        }
    }

    /**
     * Builds the schema for the static field c: table "SebOwnerDTO" with two fields, the
     * STRING_LIST productTypes and the LIST members linking to "MemberDTO". These names must stay
     * in step with a_2, d and E.
     */
    private static OsObjectSchemaInfo F() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SebOwnerDTO", 2, 0);
        builder.a("productTypes", RealmFieldType.STRING_LIST, false);
        builder.a("members", RealmFieldType.LIST, "MemberDTO");
        return builder.a();
    }

    public static OsObjectSchemaInfo D() {
        return c;
    }

    public static String E() {
        return "SebOwnerDTO";
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    private static final OsObjectSchemaInfo c = F();

    /**
     * Builds an unmanaged copy down to maxDepth, with cache recording each copy and the depth it
     * was made at. Example: a copy cached at depth 2 and reached again at depth 1 is reused, its
     * depth set to 1, and refilled one level deeper. Reached at depth 3, it is returned unchanged.
     */
    public static AccountGroupEntity a(AccountGroupEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Deep copy of all unmanaged objects down the tree, or return
        // directly if object is null or at the deepest point
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // Check the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AccountGroupEntity unmanagedObject;
        if (cachedObject == null) {
            // Not in cache. Create detached object and add reference
            // to cache.
            unmanagedObject = new AccountGroupEntity();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // In the cache. Check if the cached object is better or
            // less deep than this one. A "better" cached object
            // has data populated beyond what we need now.
            if (currentDepth >= cachedObject.a) {
                return (AccountGroupEntity) cachedObject.b;
            } else {
                // The cached object has less data populated than what
                // we need, so update it with the new data.
                unmanagedObject = (AccountGroupEntity) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Populate unmanaged object with current and new data
        unmanagedObject.realmSet$productTypes(new RealmList<String>());
        unmanagedObject.realmGet$productTypes().addAll(realmObject.realmGet$productTypes());
        // At maxDepth, members is set to null rather than to an empty list. Below it, each member
        // is copied at nextDepth through AccountEntityRealmProxy.a with the same cache.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$members(null);
        } else {
            RealmList<AccountEntity> managedmembersList = realmObject.realmGet$members();
            RealmList<AccountEntity> membersList = new RealmList<AccountEntity>();
            unmanagedObject.realmSet$members(membersList);
            int nextDepth = currentDepth + 1;
            int size = managedmembersList.size();
            for (int i = 0; i < size; i++) {
                AccountEntity item = AccountEntityRealmProxy.a(managedmembersList.get(i), nextDepth, maxDepth, cache);
                membersList.add(item);
            }
        }

        return unmanagedObject;
    }

    public static AccountGroupEntity a(Realm realm, AccountGroupEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (AccountGroupEntity) realmObjectProxy;
        }

        AccountGroupEntity realmObject = realm.a(AccountGroupEntity.class, false, Collections.<String>emptyList());
        // The object is registered before its fields and members are copied, so a later lookup of
        // newObject in the same cache returns it instead of making a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$productTypes(newObject.realmGet$productTypes());

        RealmList<AccountEntity> membersList = newObject.realmGet$members();
        // A null source list leaves the target's members as obtained from realm.a. Otherwise the
        // target list is cleared and refilled in source order, and a member already in cache is
        // linked to its existing copy.
        if (membersList != null) {
            RealmList<AccountEntity> membersRealmList = realmObject.realmGet$members();
            membersRealmList.clear();
            for (int i = 0; i < membersList.size(); i++) {
                AccountEntity membersItem = membersList.get(i);
                AccountEntity cachemembers = (AccountEntity) cache.get(membersItem);
                if (cachemembers != null) {
                    membersRealmList.add(cachemembers);
                } else {
                    membersRealmList.add(AccountEntityRealmProxy.b(realm, membersItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Same rules as LocalizedStringRealmProxy.b: same path returns the object, a differing d
     * throws, otherwise a cached proxy or a new copy is returned.
     */
    public static AccountGroupEntity b(Realm realm, AccountGroupEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.b().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // A cache hit returns the copy already recorded for this object, so an object reached
        // twice through one cache is copied once.
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (AccountGroupEntity) realmObjectProxy;
        }

        return a(realm, object, update, cache);
    }

    @Override
    public ProxyState<?> b() {
        return f;
    }

    @Override
    public String toString() {
        // Validity is checked before any getter runs, and only list sizes are printed, e.g.
        // "SebOwnerDTO =
        // proxy[{productTypes:RealmList<String>[3]},{members:RealmList<MemberDTO>[0]}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SebOwnerDTO = proxy[");
        {
            stringBuilder.append("{productTypes:");
            stringBuilder.append("RealmList<String>[").append(realmGet$productTypes().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{members:");
            stringBuilder.append("RealmList<MemberDTO>[").append(realmGet$members().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Same hash scheme as LocalizedStringRealmProxy: path, table name and folded row index,
     * matching equals.
     */
    @Override
    public int hashCode() {
        String realmName = f.c().getPath();
        String tableName = f.d().a().e();
        long rowIndex = f.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Example: row index 4294967297 XORs with 1 to
        // give 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact AccountGroupEntityRealmProxy instances can be equal. Two proxies for the same
        // row in the same realm file are equal even when they are separate Java objects.
        if (o == null || AccountGroupEntityRealmProxy.class != o.getClass()) return false;

        AccountGroupEntityRealmProxy aSebOwnerDTO = (AccountGroupEntityRealmProxy)o;

        String path = f.c().getPath();
        String otherPath = aSebOwnerDTO.f.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = f.d().a().e();
        String otherTableName = aSebOwnerDTO.f.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.d().getIndex() != aSebOwnerDTO.f.d().getIndex()) return false;

        return true;
    }

}
