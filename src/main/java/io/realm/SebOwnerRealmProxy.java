/*
 * Backs a stored SebOwner with a proxy whose accessors read and write a row holding a list of
 * product type strings and a list of links to Member rows. The nested column info class resolves
 * both column indexes by name. a() must run before any accessor, since it pulls that column info
 * and the proxy state from the context returned by BaseRealm.c.get(). The static copy methods move
 * a SebOwner into a Realm or build a detached one, sharing a cache map through the recursion so a
 * source already in it is reused. equals and hashCode treat two proxies as one when they share
 * realm path, table and row.
 */
package io.realm;

import com.solvarel.dmvno.model.family.Member;
import com.solvarel.dmvno.model.family.SebOwner;

import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SebOwnerRealmProxy extends SebOwner
    implements RealmObjectProxy, SebOwnerRealmInterface {

  /**
   * Holds the two column indexes, each looked up by field name in the "SebOwner" schema entry; the
   * 2 given to super matches the number of columns added.
   */
  static final class SebOwnerColumnInfo extends ColumnInfo {
    long productTypesIndex;
    long membersIndex;

    SebOwnerColumnInfo(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SebOwner");
      this.productTypesIndex = addColumnDetails("productTypes", objectSchemaInfo);
      this.membersIndex = addColumnDetails("members", objectSchemaInfo);
    }

    /**
     * Copies both indexes from src into dst; both arguments must be SebOwnerColumnInfo instances
     * or the casts throw ClassCastException.
     */
    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SebOwnerColumnInfo src = (SebOwnerColumnInfo) rawSrc;
      final SebOwnerColumnInfo dst = (SebOwnerColumnInfo) rawDst;
      dst.productTypesIndex = src.productTypesIndex;
      dst.membersIndex = src.membersIndex;
    }
  }

  /**
   * Built once when the class loads and handed out unchanged by getSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Filled in the same order the schema builder adds the properties, productTypes then members;
   * the unmodifiable wrapper makes add or remove calls throw.
   */
  private static final List<String> FIELD_NAMES;

  static {
    List<String> fieldNames = new ArrayList<String>(2);
    fieldNames.add("productTypes");
    fieldNames.add("members");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Set by a() and null until then, so every accessor depends on a() having run.
   */
  private SebOwnerColumnInfo columnInfo;
  private ProxyState<SebOwner> proxyState;
  /**
   * Cache the list wrappers built on first read, so later getter calls return the same RealmList
   * instance.
   */
  private RealmList<String> productTypesList;
  private RealmList<Member> membersList;

  SebOwnerRealmProxy() {
    proxyState.i();
  }

  /**
   * Runs at most once per proxy: the null check on proxyState turns later calls into no-ops, so
   * the column info and state captured from the first context stay fixed.
   */
  @Override
  public void a() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    columnInfo = (SebOwnerColumnInfo) context.c();
    proxyState = new ProxyState<SebOwner>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<String> realmGet$productTypes() {
    // proxyState.c().a() runs on every call, cached or not, before the list is handed out.
    proxyState.c().a();
    // use the cached value if available
    if (productTypesList != null) {
      return productTypesList;
    } else {
      // Wraps the STRING_LIST column at productTypesIndex; the wrapper is kept in productTypesList
      // so this branch runs once per proxy.
      OsList osList = proxyState.d().a(columnInfo.productTypesIndex, RealmFieldType.STRING_LIST);
      productTypesList = new RealmList<String>(String.class, osList, proxyState.c());
      return productTypesList;
    }
  }

  @Override
  public void realmSet$productTypes(RealmList<String> value) {
    // When proxyState.f() is true the write is skipped entirely if proxyState.a() is false or
    // proxyState.b() names productTypes.
    if (proxyState.f()) {
      if (!proxyState.a() || proxyState.b().contains("productTypes")) {
        return;
      }
    }
    proxyState.c().a();
    OsList osList = proxyState.d().a(columnInfo.productTypesIndex, RealmFieldType.STRING_LIST);
    // osList.c() comes before the null check, so a null value returns right after it with nothing
    // appended.
    osList.c();
    if (value == null) {
      return;
    }
    // Appends in order; a null entry goes through the no-argument a() so positions line up, e.g.
    // ["x", null, "y"] gives a("x"), a(), a("y").
    for (String _item : value) {
      if (_item == null) {
        osList.a();
      } else {
        osList.a(_item);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Member> realmGet$members() {
    proxyState.c().a();
    // use the cached value if available
    if (membersList != null) {
      return membersList;
    } else {
      // Unlike the string list, the link list is fetched with c(membersIndex) and no field type.
      OsList osList = proxyState.d().c(columnInfo.membersIndex);
      membersList = new RealmList<Member>(Member.class, osList, proxyState.c());
      return membersList;
    }
  }

  @Override
  public void realmSet$members(RealmList<Member> value) {
    if (proxyState.f()) {
      if (!proxyState.a() || proxyState.b().contains("members")) {
        return;
      }
      // A list whose a() is false is copied into a new RealmList, keeping nulls and managed items
      // and replacing each unmanaged Member with realm.b(item); the caller's list is only
      // iterated, not changed.
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<Member> original = value;
        value = new RealmList<Member>();
        for (Member item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    proxyState.c().a();
    OsList links = proxyState.d().c(columnInfo.membersIndex);
    if (value == null) {
        // Delete all of the existing links
        links.c();
        return;
    }
    // Compares the incoming size with links.d(): with 3 new and 3 stored entries each position i
    // is overwritten through d(i, row), while 2 new against 3 stored takes this append path.
    if ((long) value.size() != links.d()) {
      // Sizes differ: clear the persisted list and append every element.
      links.c();
      for (Member linkedObject : value) {
        // Every element is cast to RealmObjectProxy to read its row index, and
        // proxyState.a(linkedObject) runs on it first; the in-place loop below does the same pair.
        proxyState.a(linkedObject);
        links.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
      }
      return;
    }
    // Sizes match: overwrite the links in place.
    int objects = value.size();
    for (int i = 0; i < objects; i++) {
      Member linkedObject = value.get(i);
      proxyState.a(linkedObject);
      links.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the SebOwner class with the 2 properties added below; members is a LIST whose
    // targets are rows of the Member class.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SebOwner", 2, 0);
    builder.a("productTypes", RealmFieldType.STRING_LIST, false);
    builder.a("members", RealmFieldType.LIST, "Member");
    return builder.a();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves fresh column indexes from the given schema on each call; nothing here is cached.
   */
  public static SebOwnerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SebOwnerColumnInfo(schemaInfo);
  }

  public static String getTableName() {
    return "SebOwner";
  }

  @SuppressWarnings("cast")
  public static SebOwner copyOrUpdate(Realm realm, SebOwner object, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    // An object already attached to a realm with the same path is returned as is; one whose
    // realm's d differs from the target's d raises IllegalArgumentException instead.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().c() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    // A source already copied in this pass gets its earlier copy back; otherwise copy does the
    // work, with update only passed through.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SebOwner) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  public static SebOwner copy(Realm realm, SebOwner newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SebOwner) cachedRealmObject;
    } else {
      // The new row goes into the cache before any field is copied, so a lookup of newObject in
      // the same map during the members loop finds this object.
      SebOwner realmObject = realm.a(SebOwner.class, false, Collections.<String>emptyList());
      cache.put(newObject, (RealmObjectProxy) realmObject);

      realmObject.realmSet$productTypes(newObject.realmGet$productTypes());

      // A null members list leaves the new object's list untouched; otherwise the managed list is
      // cleared and refilled in source order, reusing cached copies and sending the rest through
      // MemberRealmProxy.b.
      RealmList<Member> membersList = newObject.realmGet$members();
      if (membersList != null) {
        RealmList<Member> membersRealmList = realmObject.realmGet$members();
        membersRealmList.clear();
        for (int i = 0; i < membersList.size(); i++) {
          Member membersItem = membersList.get(i);
          Member cachemembers = (Member) cache.get(membersItem);
          if (cachemembers != null) {
            membersRealmList.add(cachemembers);
          } else {
            membersRealmList.add(MemberRealmProxy.b(realm, membersItem, update, cache));
          }
        }
      }

      return realmObject;
    }
  }

  public static SebOwner createDetachedCopy(SebOwner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Depth runs from currentDepth up to maxDepth; anything past maxDepth, or a null input, yields
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    SebOwner unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new SebOwner();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (SebOwner)cachedObject.b;
      }
      unmanagedObject = (SebOwner)cachedObject.b;
      cachedObject.a = currentDepth;
    }

    // Deep copy of productTypes
    unmanagedObject.realmSet$productTypes(new RealmList<String>());
    // The strings are copied into a fresh unmanaged list rather than sharing the managed one.
    unmanagedObject.realmGet$productTypes().addAll(realmObject.realmGet$productTypes());

    // Deep copy of members
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$members(null);
    } else {
      RealmList<Member> managedmembersList = realmObject.realmGet$members();
      RealmList<Member> unmanagedmembersList = new RealmList<Member>();
      unmanagedObject.realmSet$members(unmanagedmembersList);
      int nextDepth = currentDepth + 1;
      int size = managedmembersList.size();
      for (int i = 0; i < size; i++) {
        Member item = MemberRealmProxy.a(managedmembersList.get(i), nextDepth, maxDepth, cache);
        unmanagedmembersList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Shows only list sizes, never contents, e.g. two product types and no members print SebOwner
    // = proxy[{productTypes:RealmList<String>[2]},{members:RealmList<Member>[0]}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SebOwner = proxy[");
    stringBuilder.append("{productTypes:");
    stringBuilder.append("RealmList<String>[");
    stringBuilder.append(realmGet$productTypes().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{members:");
    stringBuilder.append("RealmList<Member>[");
    stringBuilder.append(realmGet$members().size());
    stringBuilder.append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only an exact SebOwnerRealmProxy can match; equality then means same realm path, same table
    // name and same row index.
    if (o == null || SebOwnerRealmProxy.class != o.getClass()) return false;

    SebOwnerRealmProxy aSebOwner = (SebOwnerRealmProxy)o;

    String path = proxyState.c().getPath();
    String otherPath = aSebOwner.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().e();
    String otherTableName = aSebOwner.proxyState.d().a().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.d().getIndex() != aSebOwner.proxyState.d().getIndex()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().a().e();
    long rowIndex = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits by xoring its high and low halves, mixing in the
    // same three values equals compares.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
