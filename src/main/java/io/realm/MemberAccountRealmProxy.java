/*
 * Maps the MemberAccount model onto the "SebMemberDTO" table. Its columns are strings and a
 * boolean, a string list productTypes, two links to "DescriptionDTO" rows (statusText and url) and
 * a list of "MemberBundleDTO" links (bundles). Accessors read and write the row held in the
 * ProxyState n at the column positions in m, both set by a() from the thread's BaseRealm.c
 * context. The static b and a copy a model into a Realm, passing linked objects to
 * LocalizedStringRealmProxy.b and LeftoverRealmProxy.b with one shared cache. The static
 * depth-limited a copies out, recursing into those same two proxies.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Leftover;
import app.model.action.MemberAccount;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MemberAccountRealmProxy extends MemberAccount
    implements RealmObjectProxy, MemberAccountRealmInterface {

    // Column indices of the table's fields
    static final class a_2 extends ColumnInfo {
        long c; // account
        long d; // name
        long e; // nickname
        long f; // multiAccount
        long g; // productTypes
        long h; // created
        long i; // status
        long j; // statusText
        long k; // url
        long l; // bundles

        /**
         * Assigns each of the ten fields from a(name, objectSchemaInfo) on the "SebMemberDTO"
         * entry; the 10 passed to super equals the number of fields assigned.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SebMemberDTO");
            this.c = a("account", objectSchemaInfo);
            this.d = a("name", objectSchemaInfo);
            this.e = a("nickname", objectSchemaInfo);
            this.f = a("multiAccount", objectSchemaInfo);
            this.g = a("productTypes", objectSchemaInfo);
            this.h = a("created", objectSchemaInfo);
            this.i = a("status", objectSchemaInfo);
            this.j = a("statusText", objectSchemaInfo);
            this.k = a("url", objectSchemaInfo);
            this.l = a("bundles", objectSchemaInfo);
        }

        /**
         * Copies every column position c through l; a column added to a_2 must also be added here,
         * or the copied info keeps the old value.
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
            dst.k = src.k;
            dst.l = src.l;
        }
    }

    // column indices
    private a_2 m;
    // proxy state of this object
    private ProxyState<MemberAccount> n;
    // cached productTypes list
    private RealmList<String> o;
    // cached bundles list
    private RealmList<Leftover> p;

    // expected schema of the table
    private static final OsObjectSchemaInfo k = F();

    // field names of the table
    private static final List<String> l;
    static {
        // Order matches a_2 and F(), and the list is unmodifiable so the shared static value
        // cannot change.
        List<String> fieldNames = new ArrayList<String>(10);
        fieldNames.add("account");
        fieldNames.add("name");
        fieldNames.add("nickname");
        fieldNames.add("multiAccount");
        fieldNames.add("productTypes");
        fieldNames.add("created");
        fieldNames.add("status");
        fieldNames.add("statusText");
        fieldNames.add("url");
        fieldNames.add("bundles");
        l = Collections.unmodifiableList(fieldNames);
    }

    MemberAccountRealmProxy() {
        n.i();
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$account() {
        // Every getter calls n.c().a() first and then reads the row n.d() at the column position
        // held in m.
        n.c().a();
        return (java.lang.String) n.d().n(m.c);
    }

    @Override
    public void realmSet$account(String value) {
        // When n.f() is true the value goes to the row's table with the row index and a true flag,
        // and a false n.a() drops it silently; otherwise it goes through the row after n.c().a().
        // Null uses the overloads that take no value.
        if (n.f()) {
            if (!n.a()) return;
            final Row row = n.d();
            if (value == null) {
                row.a().a(m.c, row.getIndex(), true);
            } else {
                row.a().a(m.c, row.getIndex(), value, true);
            }
        } else {
            n.c().a();
            if (value == null) {
                n.d().i(m.c);
            } else {
                n.d().setString(m.c, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        n.c().a();
        return (java.lang.String) n.d().n(m.d);
    }

    @Override
    public void realmSet$name(String value) {
        if (n.f()) {
            if (!n.a()) return;
            final Row row = n.d();
            if (value == null) {
                row.a().a(m.d, row.getIndex(), true);
            } else {
                row.a().a(m.d, row.getIndex(), value, true);
            }
        } else {
            n.c().a();
            if (value == null) {
                n.d().i(m.d);
            } else {
                n.d().setString(m.d, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        n.c().a();
        return (java.lang.String) n.d().n(m.e);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (n.f()) {
            if (!n.a()) return;
            final Row row = n.d();
            if (value == null) {
                row.a().a(m.e, row.getIndex(), true);
            } else {
                row.a().a(m.e, row.getIndex(), value, true);
            }
        } else {
            n.c().a();
            if (value == null) {
                n.d().i(m.e);
            } else {
                n.d().setString(m.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$multiAccount() {
        n.c().a();
        // A true e(m.f) yields null, so the Boolean keeps three states; otherwise the stored
        // boolean is boxed.
        if (n.d().e(m.f)) {
            return null;
        }
        return (boolean) n.d().a(m.f);
    }

    @Override
    public void realmSet$multiAccount(Boolean value) {
        // Same two paths as the string setters, passing the unboxed booleanValue(); null goes to
        // the overloads without a value.
        if (n.f()) {
            if (!n.a()) return;
            final Row row = n.d();
            if (value == null) {
                row.a().a(m.f, row.getIndex(), true);
            } else {
                row.a().a(m.f, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            n.c().a();
            if (value == null) {
                n.d().i(m.f);
            } else {
                n.d().a(m.f, value.booleanValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$productTypes() {
        n.c().a();
        // The first call wraps the STRING_LIST column in a RealmList and keeps it in o; later
        // calls return that same instance.
        if (o != null) {
            return o;
        } else {
            OsList osList = n.d().a(m.g, RealmFieldType.STRING_LIST);
            o = new RealmList<String>(java.lang.String.class, osList, n.c());
            return o;
        }
    }

    @Override
    public void realmSet$productTypes(RealmList<String> value) {
        // Under n.f(), nothing is written when n.a() is false or n.b() contains "productTypes".
        // osList.c() runs before the null check, so a null value gets that call and nothing is
        // added. Null elements go to the no-argument a(), others to a(String), in iteration order.
        if (n.f()) {
            if (!n.a()) return;
            if (n.b().contains("productTypes")) return;
        }
        n.c().a();
        OsList osList = n.d().a(m.g, RealmFieldType.STRING_LIST);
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        n.c().a();
        return (java.lang.String) n.d().n(m.h);
    }

    @Override
    public void realmSet$created(String value) {
        if (n.f()) {
            if (!n.a()) return;
            final Row row = n.d();
            if (value == null) {
                row.a().a(m.h, row.getIndex(), true);
            } else {
                row.a().a(m.h, row.getIndex(), value, true);
            }
        } else {
            n.c().a();
            if (value == null) {
                n.d().i(m.h);
            } else {
                n.d().setString(m.h, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        n.c().a();
        return (java.lang.String) n.d().n(m.i);
    }

    @Override
    public void realmSet$status(String value) {
        if (n.f()) {
            if (!n.a()) return;
            final Row row = n.d();
            if (value == null) {
                row.a().a(m.i, row.getIndex(), true);
            } else {
                row.a().a(m.i, row.getIndex(), value, true);
            }
        } else {
            n.c().a();
            if (value == null) {
                n.d().i(m.i);
            } else {
                n.d().setString(m.i, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public LocalizedString realmGet$statusText() {
        n.c().a();
        // Returns null when h(m.j) is true; otherwise it asks the Realm from n.c() for a
        // LocalizedString at the row index given by l(m.j). Unlike the list getters, nothing is
        // kept between calls.
        if (n.d().h(m.j)) {
            return null;
        }
        return (LocalizedString) n.c().a(LocalizedString.class, n.d().l(m.j), false, Collections.<String>emptyList());
    }

    // Sets the statusText link
    @Override
    public void realmSet$statusText(LocalizedString value) {
        // Under n.f(), the write is skipped when n.a() is false or n.b() lists "statusText"; an
        // unmanaged value first goes through Realm.b. For a non-null value, n.a runs before its
        // row index is stored. Null goes to g(m.j) in both paths.
        if (n.f()) {
            if (!n.a()) return;
            if (n.b().contains("statusText")) return;
            if (value != null && !(RealmObject.isManaged(value))) {
                //noinspection unchecked
                value = ((Realm) n.c()).b(value);
            }
            final Row row = n.d();
            if (value == null) {
                row.g(m.j);
            } else {
                n.a(value);
                row.a().a(m.j, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            n.c().a();
            if (value == null) {
                n.d().g(m.j);
                return;
            }
            n.a((RealmModel) value);
            n.d().a(m.j, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public LocalizedString realmGet$url() {
        // Same lookup as realmGet$statusText, using the url column position m.k.
        n.c().a();
        if (n.d().h(m.k)) {
            return null;
        }
        return (LocalizedString) n.c().a(LocalizedString.class, n.d().l(m.k), false, Collections.<String>emptyList());
    }

    // Sets the url link
    @Override
    public void realmSet$url(LocalizedString value) {
        // Same flow as realmSet$statusText, for the url column m.k and the "url" entry of n.b().
        if (n.f()) {
            if (!n.a()) return;
            if (n.b().contains("url")) return;
            if (value != null && !(RealmObject.isManaged(value))) {
                //noinspection unchecked
                value = ((Realm) n.c()).b(value);
            }
            final Row row = n.d();
            if (value == null) {
                row.g(m.k);
            } else {
                n.a(value);
                row.a().a(m.k, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            n.c().a();
            if (value == null) {
                n.d().g(m.k);
                return;
            }
            n.a((RealmModel) value);
            n.d().a(m.k, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Leftover> realmGet$bundles() {
        n.c().a();
        // The first call wraps n.d().c(m.l) in a RealmList of Leftover and caches it in p for
        // later calls.
        if (p != null) {
            return p;
        } else {
            OsList osList = n.d().c(m.l);
            p = new RealmList<Leftover>(Leftover.class, osList, n.c());
            return p;
        }
    }

    @Override
    public void realmSet$bundles(RealmList<Leftover> value) {
        // Under n.f(), the method returns when n.a() is false or n.b() lists "bundles". When
        // value.a() is false it builds a new RealmList: null and managed items are kept, and each
        // other item is replaced by realm.b(item), so the caller's list is left as it was.
        if (n.f()) {
            if (!n.a()) return;
            if (n.b().contains("bundles")) return;
            if (value != null && !value.a()) {
                Realm realm = (Realm) n.c();
                RealmList<Leftover> original = value;
                value = new RealmList<Leftover>();
                for (Leftover item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }
        n.c().a();
        OsList osList = n.d().c(m.l);
        // Picks the write by comparing value.size() with osList.d(). Example: 3 items over a list
        // with d() of 3 take the in-place branch, calling d(i, index) for i 0 to 2; 2 items over 3
        // go through c() and are appended twice.
        if (value != null && value.size() == osList.d()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Leftover linkedObject = value.get(i);
                // n.a runs on each item before its row index is read, in both branches.
                n.a((RealmModel) linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            // Otherwise clear the list and add every element again
            osList.c();
            // A null value reaches this point after osList.c(), so that call is all it gets.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Leftover linkedObject = value.get(i);
                n.a((RealmModel) linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> b() {
        // n stays null until a() has run.
        return n;
    }

    @Override
    public void a() {
        // Sets m and n once from the thread's BaseRealm.c context; later calls return at the null
        // check. context.c() must hold an a_2 or the cast fails.
        if (this.n != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.m = (a_2) context.c();
        this.n = new ProxyState<MemberAccount>(this);
        n.a(context.e());
        n.b(context.f());
        n.a(context.b());
        n.a(context.d());
    }

    @SuppressWarnings("all")
    public static MemberAccount b(Realm realm, MemberAccount object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Returns object unchanged when it is a proxy whose b().c() Realm has the same path as
        // realm; throws IllegalArgumentException when that Realm's d differs from realm.d, checked
        // before the path. Otherwise it returns the cached proxy or copies through a.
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
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (MemberAccount) cachedProxy;
        } else {
            return a(realm, object, update, cache);
        }
    }

    public static MemberAccount a(Realm realm, MemberAccount newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (MemberAccount) realmObject;
        }

        // The new object is put in cache before any field is set, so links that lead back to
        // newObject during this copy resolve to it rather than starting another copy.
        MemberAccount realmTarget = realm.a(MemberAccount.class, false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmTarget);

        MemberAccount realmSource = newObject;
        MemberAccount realmTarget2 = realmTarget;

        // Strings, multiAccount and productTypes go straight across through the target's setters.
        // Links and bundle items come from cache when present, otherwise from their own proxy's b
        // with the same update flag and cache.
        realmTarget2.realmSet$account(realmSource.realmGet$account());
        realmTarget2.realmSet$name(realmSource.realmGet$name());
        realmTarget2.realmSet$nickname(realmSource.realmGet$nickname());
        realmTarget2.realmSet$multiAccount(realmSource.realmGet$multiAccount());
        realmTarget2.realmSet$productTypes(realmSource.realmGet$productTypes());
        realmTarget2.realmSet$created(realmSource.realmGet$created());
        realmTarget2.realmSet$status(realmSource.realmGet$status());
        LocalizedString statusTextObj = realmSource.realmGet$statusText();
        if (statusTextObj == null) {
            realmTarget2.realmSet$statusText(null);
        } else {
            // A linked object already in the cache is linked directly. Otherwise
            // LocalizedStringRealmProxy.b copies it with the same update flag and cache.
            LocalizedString cachestatusText = (LocalizedString) cache.get(statusTextObj);
            if (cachestatusText != null) {
                realmTarget2.realmSet$statusText(cachestatusText);
            } else {
                realmTarget2.realmSet$statusText(LocalizedStringRealmProxy.b(realm, statusTextObj, update, cache));
            }
        }
        // Same handling as statusText: null is passed to the setter, and a cached object is linked
        // directly.
        LocalizedString urlObj = realmSource.realmGet$url();
        if (urlObj == null) {
            realmTarget2.realmSet$url(null);
        } else {
            LocalizedString cacheurl = (LocalizedString) cache.get(urlObj);
            if (cacheurl != null) {
                realmTarget2.realmSet$url(cacheurl);
            } else {
                realmTarget2.realmSet$url(LocalizedStringRealmProxy.b(realm, urlObj, update, cache));
            }
        }
        // A null source list leaves the target list untouched. Otherwise the target is cleared and
        // refilled in source order, one entry per source item, so an item listed twice is added
        // twice, the second time from cache.
        RealmList<Leftover> bundlesList = realmSource.realmGet$bundles();
        if (bundlesList != null) {
            RealmList<Leftover> bundlesRealmList = realmTarget2.realmGet$bundles();
            bundlesRealmList.clear();
            for (int i = 0; i < bundlesList.size(); i++) {
                Leftover bundlesItem = bundlesList.get(i);
                Leftover cachebundles = (Leftover) cache.get(bundlesItem);
                if (cachebundles != null) {
                    bundlesRealmList.add(cachebundles);
                } else {
                    bundlesRealmList.add(LeftoverRealmProxy.b(realm, bundlesItem, update, cache));
                }
            }
        }
        return realmTarget;
    }

    /**
     * Returns k, built once by F() when the class is initialised.
     */
    public static OsObjectSchemaInfo D() {
        return k;
    }

    /**
     * Declares ten fields in the same order as l: statusText and url are OBJECT links to
     * "DescriptionDTO", and bundles is a LIST of "MemberBundleDTO". The 10 given to the builder
     * equals the number of fields.
     */
    private static OsObjectSchemaInfo F() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SebMemberDTO", 10, 0);
        builder.a("account", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("nickname", RealmFieldType.STRING, false, false, false);
        builder.a("multiAccount", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("productTypes", RealmFieldType.STRING_LIST, false);
        builder.a("created", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        builder.a("statusText", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("url", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("bundles", RealmFieldType.LIST, "MemberBundleDTO");
        return builder.a();
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static String E() {
        return "SebMemberDTO";
    }

    @SuppressWarnings("all")
    public static MemberAccount a(MemberAccount realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for null input. The cache keeps the shallowest depth at
        // which each source was copied, and a shallower revisit refills the same copy. Scalars are
        // copied at every depth; productTypes goes into a new RealmList through addAll.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MemberAccount unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MemberAccount();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (MemberAccount) cachedObject.b;
            }
            unmanagedObject = (MemberAccount) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        MemberAccount unmanagedCopy = unmanagedObject;
        MemberAccount realmSource = realmObject;

        unmanagedCopy.realmSet$account(realmSource.realmGet$account());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
        unmanagedCopy.realmSet$multiAccount(realmSource.realmGet$multiAccount());
        unmanagedCopy.realmSet$productTypes(new RealmList<String>());
        unmanagedCopy.realmGet$productTypes().addAll(realmSource.realmGet$productTypes());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of statusText
        unmanagedCopy.realmSet$statusText(LocalizedStringRealmProxy.a(realmSource.realmGet$statusText(), currentDepth + 1, maxDepth, cache));

        // Deep copy of url
        unmanagedCopy.realmSet$url(LocalizedStringRealmProxy.a(realmSource.realmGet$url(), currentDepth + 1, maxDepth, cache));

        // Deep copy of bundles
        if (currentDepth == maxDepth) {
            // At maxDepth the links above got currentDepth + 1, which exceeds maxDepth, so they
            // receive null, and bundles is set to null rather than an empty list. Example: with
            // maxDepth 0 only the scalars and productTypes are copied.
            unmanagedCopy.realmSet$bundles(null);
        } else {
            // Below maxDepth the new list is attached to the copy first, and then each bundle is
            // copied one level deeper and added in source order.
            RealmList<Leftover> managedbundlesList = realmSource.realmGet$bundles();
            RealmList<Leftover> unmanagedbundlesList = new RealmList<Leftover>();
            unmanagedCopy.realmSet$bundles(unmanagedbundlesList);
            int nextDepth = currentDepth + 1;
            int size = managedbundlesList.size();
            for (int i = 0; i < size; i++) {
                Leftover item = LeftoverRealmProxy.a(managedbundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedbundlesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Lists show only their size and each set link shows the literal "DescriptionDTO" rather
        // than its contents. Example: two bundles print as
        // {bundles:RealmList<MemberBundleDTO>[2]}.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SebMemberDTO = proxy[");
        stringBuilder.append("{account:");
        stringBuilder.append(realmGet$account() != null ? realmGet$account() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiAccount:");
        stringBuilder.append(realmGet$multiAccount() != null ? realmGet$multiAccount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTypes:");
        stringBuilder.append("RealmList<String>[").append(realmGet$productTypes().size()).append("]");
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
        stringBuilder.append("{statusText:");
        stringBuilder.append(realmGet$statusText() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bundles:");
        stringBuilder.append("RealmList<MemberBundleDTO>[").append(realmGet$bundles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same 17/31 scheme over the three parts equals checks, and null parts add 0. The
        // row index is folded as high bits XOR low bits, so index 2^32 + 1 gives (2^32 + 1) ^ 1 =
        // 2^32, which casts to 0.
        String realmName = n.c().getPath();
        String tableName = n.d().a().e();
        long rowIndex = n.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on location only: same Realm path, same tableName string and same row
        // index; no column values are compared.
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact class MemberAccountRealmProxy, so subclasses never compare equal.
        if (MemberAccountRealmProxy.class != o.getClass()) return false;
        MemberAccountRealmProxy otherProxy = (MemberAccountRealmProxy) o;

        String path = n.c().getPath();
        String otherPath = otherProxy.n.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = n.d().a().e();
        String otherTableName = otherProxy.n.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (n.d().getIndex() != otherProxy.n.d().getIndex()) return false;

        return true;
    }

}
