/*
 * Keeps a Member object backed by a row of the Member table. Each accessor reads or writes one
 * column through the ProxyState in d, using the column indices in c, which are looked up by field
 * name. Static members describe the expected schema and copy objects: b returns an object that
 * already lives in the target Realm, a(Realm, ...) builds a managed copy, and a(Member, int, int,
 * Map) builds a plain unmanaged one. The identity map passed through each copy turns an object
 * reached twice into a single copy, and Description links go to Y with the same map. a() must run
 * before any accessor, since every accessor dereferences c and d, which a() fills from the current
 * thread's context.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.family.Member;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MemberRealmProxy extends Member implements RealmObjectProxy, MemberRealmInterface {
    /**
     * The eight persisted field names, in schema order, wrapped as unmodifiable so callers cannot
     * change them.
     */
    private static final List<String> b;
    /**
     * Built once at class load by E(), and returned unchanged by C().
     */
    private static final OsObjectSchemaInfo a = E();
    /**
     * Column indices for this proxy. They are filled by a() from the thread's object context and
     * read by every getter and setter.
     */
    private a_2 c;
    /**
     * Stays null until a(); every accessor goes through it to reach the row.
     */
    private ProxyState<Member> d;
    /**
     * Holds the productTypes list once its getter has wrapped it, so later reads return the same
     * RealmList object.
     */
    private RealmList<String> e;

    // Column indices of the Member table.
    static final class a_2 extends ColumnInfo {
        /**
         * The field letters do not follow schema order: c is account, d name, e nickname, f
         * multiAccount, g productTypes, h created, i status, j statusText.
         */
        long c;
        long h;
        long i;
        long j;
        long f;
        long d;
        long e;
        long g;

        a_2(OsSchemaInfo osSchemaInfo) {
            // Sized for exactly eight columns, and each index is resolved by name from the
            // "Member" object schema, so a renamed field in the schema changes which column it
            // reads.
            super(8);
            OsObjectSchemaInfo osObjectSchemaInfo = osSchemaInfo.a("Member");
            this.c = a("account", osObjectSchemaInfo);
            this.d = a("name", osObjectSchemaInfo);
            this.e = a("nickname", osObjectSchemaInfo);
            this.f = a("multiAccount", osObjectSchemaInfo);
            this.g = a("productTypes", osObjectSchemaInfo);
            this.h = a("created", osObjectSchemaInfo);
            this.i = a("status", osObjectSchemaInfo);
            this.j = a("statusText", osObjectSchemaInfo);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void a(ColumnInfo columnInfoBase, ColumnInfo columnInfoBase2) {
            // Copies all eight indices from the first argument into the second. Both must be a_2,
            // or the casts throw ClassCastException.
            a_2 memberColumnInfo = (a_2) columnInfoBase;
            a_2 memberColumnInfo2 = (a_2) columnInfoBase2;
            memberColumnInfo2.c = memberColumnInfo.c;
            memberColumnInfo2.d = memberColumnInfo.d;
            memberColumnInfo2.e = memberColumnInfo.e;
            memberColumnInfo2.f = memberColumnInfo.f;
            memberColumnInfo2.g = memberColumnInfo.g;
            memberColumnInfo2.h = memberColumnInfo.h;
            memberColumnInfo2.i = memberColumnInfo.i;
            memberColumnInfo2.j = memberColumnInfo.j;
        }
    }

    static {
        // The names are added in the same order as in E() and the a_2 constructor.
        ArrayList arrayList = new ArrayList(8);
        arrayList.add("account");
        arrayList.add("name");
        arrayList.add("nickname");
        arrayList.add("multiAccount");
        arrayList.add("productTypes");
        arrayList.add("created");
        arrayList.add("status");
        arrayList.add("statusText");
        b = Collections.unmodifiableList(arrayList);
    }

    MemberRealmProxy() {
        this.d.i();
    }

    /**
     * Returns the schema built once by E(); each call gets the same instance.
     */
    public static OsObjectSchemaInfo C() {
        return a;
    }

    // Builds the expected schema of the Member table.
    private static OsObjectSchemaInfo E() {
        // The counts 8 and 0 match the eight properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Member", 8, 0);
        builder.a("account", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("nickname", RealmFieldType.STRING, false, false, false);
        builder.a("multiAccount", RealmFieldType.BOOLEAN, false, false, false);
        // productTypes is a list of strings rather than a single column, which is why its
        // accessors go through OsList instead of Row string calls.
        builder.a("productTypes", RealmFieldType.STRING_LIST, false);
        builder.a("created", RealmFieldType.STRING, false, false, false);
        builder.a("status", RealmFieldType.STRING, false, false, false);
        // statusText is a link to a row of the "Description" table, so it stores a row index
        // rather than a value.
        builder.a("statusText", RealmFieldType.OBJECT, "Description");
        return builder.a();
    }

    // Returns the object itself if it already belongs to this Realm, otherwise a managed copy.
    public static Member b(Realm realm, Member member, boolean z, Map<RealmModel, RealmObjectProxy> map) {
        // Only a proxy whose state already has a Realm object can be returned as is; plain Member
        // objects always fall through to the copy path.
        if ((member instanceof RealmObjectProxy) && ((RealmObjectProxy) member).b().c() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) member).b().c();
            // Compares the d fields of the two Realms; on a mismatch it throws rather than
            // copying.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return member;
            }
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        // An object already copied in this run is returned from the map, so a member reached twice
        // yields one copy; otherwise the work goes to a(realm, member, z, map).
        RealmObjectProxy realmObjectProxy = map.get(member);
        return realmObjectProxy != null ? (Member) realmObjectProxy : a(realm, member, z, map);
    }

    // Binds this proxy to the object context of the current thread.
    @Override // io.realm.internal.RealmObjectProxy
    public void a() {
        // A proxy that already has a state keeps it, so repeated calls change nothing.
        if (this.d != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmContext = BaseRealm.c.get();
        // The cast requires the context to hold Member column info; any other ColumnInfo type
        // throws here.
        this.c = (a_2) realmContext.c();
        this.d = new ProxyState<>(this);
        this.d.a(realmContext.e());
        this.d.b(realmContext.f());
        this.d.a(realmContext.b());
        this.d.a(realmContext.d());
    }

    public int hashCode() {
        // Combines Realm path, table name and row index with the usual 17/31 scheme (527 = 17 *
        // 31). With null path and name and index 5 the result is (527 * 31) * 31 + 5 = 506452.
        String str = this.d.c().getPath();
        String tableName = this.d.d().a().e();
        long index = this.d.d().getIndex();
        // The long index is folded to an int by XOR-ing its high 32 bits into the low ones.
        return ((((527 + (str != null ? str.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (index ^ (index >>> 32)));
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match is required, so a plain Member never equals a proxy even with the same
        // field values.
        if (obj == null || MemberRealmProxy.class != obj.getClass()) {
            return false;
        }
        MemberRealmProxy memberRealmProxy = (MemberRealmProxy) obj;
        String path = this.d.c().getPath();
        String path2 = memberRealmProxy.d.c().getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String tableName = this.d.d().a().e();
        String otherTableName = memberRealmProxy.d.d().a().e();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Path, table name and row index are the same three parts hashCode uses, which keeps equal
        // proxies at equal hash codes.
        return this.d.d().getIndex() == memberRealmProxy.d.d().getIndex();
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public String realmGet$account() {
        this.d.c().a();
        return this.d.d().n(this.c.c);
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public String realmGet$created() {
        this.d.c().a();
        return this.d.d().n(this.c.h);
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public Boolean realmGet$multiAccount() {
        this.d.c().a();
        // When the row's e check on column f succeeds, null is returned instead of reading a
        // boolean, so an unset value stays distinct from false.
        if (this.d.d().e(this.c.f)) {
            return null;
        }
        return Boolean.valueOf(this.d.d().a(this.c.f));
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public String realmGet$name() {
        this.d.c().a();
        return this.d.d().n(this.c.d);
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public String realmGet$nickname() {
        this.d.c().a();
        return this.d.d().n(this.c.e);
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public RealmList<String> realmGet$productTypes() {
        this.d.c().a();
        // The list is wrapped once and reused, so later calls return the same RealmList object.
        RealmList<String> realmList = this.e;
        if (realmList != null) {
            return realmList;
        }
        this.e = new RealmList<>(String.class, this.d.d().a(this.c.g, RealmFieldType.STRING_LIST), this.d.c());
        return this.e;
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public String realmGet$status() {
        this.d.c().a();
        return this.d.d().n(this.c.i);
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public Description realmGet$statusText() {
        this.d.c().a();
        // A row whose h check on the link column succeeds gives null instead of building a
        // Description.
        if (this.d.d().h(this.c.j)) {
            return null;
        }
        // The Description is built from the linked row index read with l(j), passing false and an
        // empty list.
        return this.d.c().a(Description.class, this.d.d().l(this.c.j), false, Collections.emptyList());
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public void realmSet$account(String str) {
        // When d.f() is false the value is written straight into the row, and null goes through
        // i() instead of setString.
        if (!this.d.f()) {
            this.d.c().a();
            if (str == null) {
                this.d.d().i(this.c.c);
                return;
            } else {
                this.d.d().setString(this.c.c, str);
                return;
            }
        }
        Row row;
        // When d.f() is true the write happens only if d.a() is true; it then goes through the
        // row's table with the row index and true, and otherwise is silently dropped.
        if (this.d.a()) {
            row = this.d.d();
            if (str == null) {
                row.a().a(this.c.c, row.getIndex(), true);
            } else {
                row.a().a(this.c.c, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public void realmSet$created(String str) {
        if (!this.d.f()) {
            this.d.c().a();
            if (str == null) {
                this.d.d().i(this.c.h);
                return;
            } else {
                this.d.d().setString(this.c.h, str);
                return;
            }
        }
        Row row;
        if (this.d.a()) {
            row = this.d.d();
            if (str == null) {
                row.a().a(this.c.h, row.getIndex(), true);
            } else {
                row.a().a(this.c.h, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public void realmSet$multiAccount(Boolean bool) {
        if (!this.d.f()) {
            this.d.c().a();
            if (bool == null) {
                this.d.d().i(this.c.f);
                return;
            } else {
                this.d.d().a(this.c.f, bool.booleanValue());
                return;
            }
        }
        Row row;
        if (this.d.a()) {
            row = this.d.d();
            if (bool == null) {
                row.a().a(this.c.f, row.getIndex(), true);
            } else {
                row.a().a(this.c.f, row.getIndex(), bool.booleanValue(), true);
            }
        }
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public void realmSet$name(String str) {
        if (!this.d.f()) {
            this.d.c().a();
            if (str == null) {
                this.d.d().i(this.c.d);
                return;
            } else {
                this.d.d().setString(this.c.d, str);
                return;
            }
        }
        Row row;
        if (this.d.a()) {
            row = this.d.d();
            if (str == null) {
                row.a().a(this.c.d, row.getIndex(), true);
            } else {
                row.a().a(this.c.d, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public void realmSet$nickname(String str) {
        if (!this.d.f()) {
            this.d.c().a();
            if (str == null) {
                this.d.d().i(this.c.e);
                return;
            } else {
                this.d.d().setString(this.c.e, str);
                return;
            }
        }
        Row row;
        if (this.d.a()) {
            row = this.d.d();
            if (str == null) {
                row.a().a(this.c.e, row.getIndex(), true);
            } else {
                row.a().a(this.c.e, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public void realmSet$productTypes(RealmList<String> realmList) {
        if (this.d.f()) {
            // When d.f() is true the list is skipped if d.a() is false or "productTypes" appears
            // in d.b(); statusText applies the same check, but the scalar setters do not.
            if (!this.d.a() || this.d.b().contains("productTypes")) {
                return;
            }
        }
        this.d.c().a();
        OsList osList = this.d.d().a(this.c.g, RealmFieldType.STRING_LIST);
        // c() runs on the list before anything is appended, and a null argument stops right after
        // it. A list ["x", null] then appends "x" through a(next) and the null entry through a().
        osList.c();
        if (realmList != null) {
            Iterator<String> it = realmList.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.a();
                } else {
                    osList.a(next);
                }
            }
        }
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public void realmSet$status(String str) {
        if (!this.d.f()) {
            this.d.c().a();
            if (str == null) {
                this.d.d().i(this.c.i);
                return;
            } else {
                this.d.d().setString(this.c.i, str);
                return;
            }
        }
        Row row;
        if (this.d.a()) {
            row = this.d.d();
            if (str == null) {
                row.a().a(this.c.i, row.getIndex(), true);
            } else {
                row.a().a(this.c.i, row.getIndex(), str, true);
            }
        }
    }

    @Override // com.solvarel.dmvno.model.family.Member, io.realm.MemberRealmInterface
    public void realmSet$statusText(Description description) {
        // When d.f() is false a null value calls g() on the link column; otherwise
        // d.a(description) runs first and the column gets the row index of the description's own
        // row.
        if (!this.d.f()) {
            this.d.c().a();
            if (description == null) {
                this.d.d().g(this.c.j);
                return;
            }
            this.d.a(description);
            this.d.d().a(this.c.j, ((RealmObjectProxy) description).b().d().getIndex());
        } else if (this.d.a() && !this.d.b().contains("statusText")) {
            Description managedValue;
            // A null or already managed value is linked as it is. Any other value is first passed
            // through the Realm's b(), whose result supplies the row index.
            if (description == null || RealmObject.isManaged(description)) {
                managedValue = description;
            } else {
                managedValue = ((Realm) this.d.c()).b(description);
            }
            Row row = this.d.d();
            if (managedValue == null) {
                row.g(this.c.j);
                return;
            }
            this.d.a(managedValue);
            row.a().a(this.c.j, row.getIndex(), ((RealmObjectProxy) managedValue).b().d().getIndex(), true);
        }
    }

    /**
     * The table name used by E(), the a_2 constructor and the copy methods.
     */
    public static String D() {
        return "Member";
    }

    /**
     * Returns a new a_2 on each call, resolving the eight column indices from the given schema.
     */
    public static a_2 a(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    // Creates a managed copy of the object in the given Realm.
    public static Member a(Realm realm, Member member, boolean z, Map<RealmModel, RealmObjectProxy> map) {
        // The map check comes first, so an object already copied in this run is returned without
        // creating a second row.
        RealmObjectProxy realmObjectProxy = map.get(member);
        if (realmObjectProxy != null) {
            return (Member) realmObjectProxy;
        }
        Member member2 = realm.a(Member.class, false, Collections.emptyList());
        // The new object is put in the map before any field is copied. A link chain through
        // statusText that leads back to this member then finds this copy instead of recursing
        // again.
        map.put(member, (RealmObjectProxy) member2);
        member2.realmSet$account(member.realmGet$account());
        member2.realmSet$name(member.realmGet$name());
        member2.realmSet$nickname(member.realmGet$nickname());
        member2.realmSet$multiAccount(member.realmGet$multiAccount());
        member2.realmSet$productTypes(member.realmGet$productTypes());
        member2.realmSet$created(member.realmGet$created());
        member2.realmSet$status(member.realmGet$status());
        // A statusText already copied in this run is reused from the map. Otherwise it goes to Y.b
        // with the same flag and map, and a null link stays null.
        Description statusText = member.realmGet$statusText();
        if (statusText != null) {
            Description description = (Description) map.get(statusText);
            if (description != null) {
                member2.realmSet$statusText(description);
            } else {
                member2.realmSet$statusText(Y.b(realm, statusText, z, map));
            }
        } else {
            member2.realmSet$statusText(null);
        }
        return member2;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> b() {
        return this.d;
    }

    // Creates an unmanaged copy, following links up to maxDepth.
    public static Member a(Member member, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Member member2;
        // Returns null beyond maxDepth. With maxDepth 1 the member at depth 0 and its statusText
        // at depth 1 are copied, while links of that Description, at depth 2, become null.
        if (currentDepth > maxDepth || member == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = map.get(member);
        // The first visit creates a new Member and records it with its depth.
        if (cachedObject == null) {
            member2 = new Member();
            map.put(member, new RealmObjectProxy.CacheData<>(currentDepth, member2));
        } else if (currentDepth >= cachedObject.a) {
            return (Member) cachedObject.b;
        } else {
            // A copy cached deeper, for example at depth 2 and now reached at depth 1, is refilled
            // and its depth lowered, so its links can be followed one level further.
            member2 = (Member) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        member2.realmSet$account(member.realmGet$account());
        member2.realmSet$name(member.realmGet$name());
        member2.realmSet$nickname(member.realmGet$nickname());
        member2.realmSet$multiAccount(member.realmGet$multiAccount());
        // A new list gets the elements, so the copy does not share the source's list object.
        member2.realmSet$productTypes(new RealmList<>());
        member2.realmGet$productTypes().addAll(member.realmGet$productTypes());
        member2.realmSet$created(member.realmGet$created());
        member2.realmSet$status(member.realmGet$status());
        // The link is copied one level deeper through Y.a with the same maxDepth and map.
        member2.realmSet$statusText(Y.a(member.realmGet$statusText(), currentDepth + 1, maxDepth, map));
        return member2;
    }

    public String toString() {
        // An invalid object gives a fixed text without touching any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Member = proxy[");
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
        stringBuilder.append(realmGet$multiAccount() != null ? (Object) realmGet$multiAccount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productTypes:");
        // Shows only the list size, for example "RealmList<String>[3]", not its elements.
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$productTypes().size());
        stringBuilder.append("]");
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
        // Shows only whether a Description is linked, not its contents.
        stringBuilder.append(realmGet$statusText() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
