/*
 * Realm proxy for Accordion: it stores two links, "name" and "content", each pointing at a
 * "DescriptionDTO" row, in the "AccordeonDTO" table. a_3 holds the column indices looked up from
 * the schema. a() binds the proxy state from the current thread's object context, and the getters
 * and setters need both the state and the indices it sets. The static copy methods b and a(Realm,
 * ...) write an unmanaged Accordion into a Realm, passing linked LocalizedStrings to
 * LocalizedStringRealmProxy. An identity cache stops an object reached twice from being copied
 * twice. equals and hashCode compare the Realm path, table name and row index.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Accordion;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AccordionRealmProxy extends Accordion
    implements RealmObjectProxy, AccordionRealmInterface {

  /** Column indices of the "AccordeonDTO" table: c is "name", d is "content". */
  static final class a_3 extends ColumnInfo {
    long c;
    long d;

    a_3(OsSchemaInfo schemaInfo) {
      // Sized for exactly the two columns registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("AccordeonDTO");
      this.c = addColumnDetails("name", objectSchemaInfo);
      this.d = addColumnDetails("content", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_3 src = (a_3) rawSrc;
      final a_3 dst = (a_3) rawDst;
      dst.c = src.c;
      dst.d = src.d;
    }
  }

  /**
   * Built once when the class loads; D() returns this same instance every time.
   */
  private static final OsObjectSchemaInfo c = F();

  private a_3 e;
  private ProxyState<Accordion> f;
  /**
   * Immutable list of the two field names, in schema order.
   */
  private static final List<String> d;
  static {
    List<String> fieldNames = new ArrayList<String>(2);
    fieldNames.add("name");
    fieldNames.add("content");
    d = Collections.unmodifiableList(fieldNames);
  }

  AccordionRealmProxy() {
    f.i();
  }

  // Expected schema of the "AccordeonDTO" table.
  public static OsObjectSchemaInfo D() {
    return c;
  }

  private static OsObjectSchemaInfo F() {
    // The 2 matches the number of fields added below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AccordeonDTO", 2, 0);
    // Both fields are object links into "DescriptionDTO", so their getters return LocalizedString
    // objects loaded from that table.
    builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("content", RealmFieldType.OBJECT, "DescriptionDTO");
    return builder.a();
  }

  // Returns the object itself if it already belongs to this Realm, otherwise a managed copy.
  public static Accordion b(Realm realm, Accordion object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // Only proxies already attached to a Realm take this branch; unmanaged objects go straight to
    // the cache lookup and copy.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
      // Differing d values raise this error instead of copying; the message calls this a thread
      // mismatch.
      if (otherRealm.d != realm.d) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      // The same path means the object already lives in this Realm, so it is returned uncopied; a
      // proxy from another path falls through and is copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    // The cache maps source objects to managed copies made earlier in the same pass, so an object
    // reached twice is copied once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Accordion) cachedRealmObject;
    } else {
      return a(realm, object, update, cache);
    }
  }

  // Binds this proxy to the object context of the current thread.
  @Override
  public void a() {
    // The early return makes repeated calls keep the first binding.
    if (this.f != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    // Getters and setters dereference e and f, so this must run before any field access.
    this.e = (a_3) context.c();
    this.f = new ProxyState<Accordion>(this);
    f.a(context.e());
    f.b(context.f());
    f.a(context.b());
    f.a(context.d());
  }

  @SuppressWarnings("cast")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class match, so no subclass instance compares equal.
    if (o == null || o.getClass() != AccordionRealmProxy.class) return false;
     AccordionRealmProxy aAccordeonDTO = (AccordionRealmProxy)o;

    String path = f.c().getPath();
    String otherPath = aAccordeonDTO.f.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = f.d().a().e();
    String otherTableName = aAccordeonDTO.f.d().a().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Two distinct proxy instances for the same row of the same table in the same file are equal.
    if (f.d().getIndex() != aAccordeonDTO.f.d().getIndex()) return false;

    return true;
  }

  @SuppressWarnings("cast")
  @Override
  public int hashCode() {
    String realmName = f.c().getPath();
    String tableName = f.d().a().e();
    long rowIndex = f.d().getIndex();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XORing its high and low halves; for index 5 the
    // high half is 0 and this adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @SuppressWarnings("cast")
  @Override
  public LocalizedString realmGet$name() {
    f.c().a();
    if (f.d().h(e.c)) {
      return null;
    }
    // Loads the linked row by the value l reads from the name column, with an empty list as the
    // last argument.
    return f.c().a(LocalizedString.class, f.d().l(e.c), false, Collections.<String>emptyList());
  }

  // Sets the "name" link.
  @Override
  public void realmSet$name(LocalizedString value) {
    // When f.f() holds, the write is dropped unless f.a() is true and "name" is absent from f.b().
    if (f.f()) {
      if (!f.a()
          || f.b().contains("name")) {
        return;
      }
      // An unmanaged value is first copied into the Realm, because the link is stored by the
      // value's row index.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) f.c()).b(value);
      }

      final Row row = f.d();
      if (value == null) {
        row.g(e.c);
        return;
      }
      f.a(value);
      // Sets the link through the row's table, using this row's index and the target's index.
      row.a().a(e.c, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      return;
    }
    f.c().a();
    // Outside the f.f() branch, null clears the link and any other value is stored by its row
    // index.
    if (value == null) {
      f.d().g(e.c);
      return;
    }
    f.a(value);
    f.d().a(e.c, ((RealmObjectProxy) value).b().d().getIndex());
  }

  @SuppressWarnings("cast")
  @Override
  public LocalizedString realmGet$content() {
    f.c().a();
    if (f.d().h(e.d)) {
      return null;
    }
    return f.c().a(LocalizedString.class, f.d().l(e.d), false, Collections.<String>emptyList());
  }

  // Sets the "content" link.
  @Override
  public void realmSet$content(LocalizedString value) {
    // Mirrors realmSet$name, using "content" and column d.
    if (f.f()) {
      if (!f.a()
          || f.b().contains("content")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) f.c()).b(value);
      }

      final Row row = f.d();
      if (value == null) {
        row.g(e.d);
        return;
      }
      f.a(value);
      row.a().a(e.d, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      return;
    }
    f.c().a();
    if (value == null) {
      f.d().g(e.d);
      return;
    }
    f.a(value);
    f.d().a(e.d, ((RealmObjectProxy) value).b().d().getIndex());
  }

  @SuppressWarnings("cast")
  @Override
  public String toString() {
    // Returns a fixed string for an invalid object, so no column is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AccordeonDTO = proxy[");
    stringBuilder.append("{name:");
    // Prints only the linked table name or "null", never the content; for example "AccordeonDTO =
    // proxy[{name:DescriptionDTO},{content:null}]".
    stringBuilder.append(realmGet$name() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{content:");
    stringBuilder.append(realmGet$content() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    return f;
  }

  public static a_3 a(OsSchemaInfo schemaInfo) {
    return new a_3(schemaInfo);
  }

  // Creates a managed copy of the object, reusing objects already copied in this pass.
  public static Accordion a(Realm realm, Accordion newObject, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Accordion) cachedRealmObject;
    }

    Accordion realmObject = realm.a(Accordion.class, false, Collections.<String>emptyList());
    // The new copy is cached before links are followed, so a link cycle back to newObject resolves
    // to this copy instead of recursing.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    LocalizedString nameObj = newObject.realmGet$name();
    if (nameObj == null) {
      realmObject.realmSet$name(null);
    } else {
      // A LocalizedString already copied in this pass is reused; otherwise
      // LocalizedStringRealmProxy.b copies it, or returns it if it already belongs here.
      LocalizedString cachenameObj = (LocalizedString) cache.get(nameObj);
      if (cachenameObj != null) {
          realmObject.realmSet$name(cachenameObj);
      } else {
          realmObject.realmSet$name(LocalizedStringRealmProxy.b(realm, nameObj, update, cache));
      }
    }

    LocalizedString contentObj = newObject.realmGet$content();
    if (contentObj == null) {
      realmObject.realmSet$content(null);
    } else {
      LocalizedString cachecontentObj = (LocalizedString) cache.get(contentObj);
      if (cachecontentObj != null) {
          realmObject.realmSet$content(cachecontentObj);
      } else {
          realmObject.realmSet$content(LocalizedStringRealmProxy.b(realm, contentObj, update, cache));
      }
    }
    return realmObject;
  }

  // Creates an unmanaged copy of the object, following links down to maxDepth.
  public static Accordion a(Accordion realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // With maxDepth 0, the top object is copied but both links recurse at depth 1 and come back
    // null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    final Accordion unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Accordion();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy cached at the same or a shallower depth is returned as is. One cached deeper is
      // reused but relinked at the new, shallower depth, so links cut off earlier get filled:
      // first seen at depth 2, now at 1, a is set to 1 and both links are rebuilt.
      if (currentDepth >= cachedObject.a) {
        return (Accordion) cachedObject.b;
      } else {
        unmanagedObject = (Accordion) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    LocalizedString nameObj = realmObject.realmGet$name();
    unmanagedObject.realmSet$name(
        LocalizedStringRealmProxy.a(nameObj, currentDepth + 1, maxDepth, cache)
    );
    LocalizedString contentObj = realmObject.realmGet$content();
    unmanagedObject.realmSet$content(
        LocalizedStringRealmProxy.a(contentObj, currentDepth + 1, maxDepth, cache)
    );
    return unmanagedObject;
  }

  // Name of the table backing this class.
  public static String E() {
    // Same table name that F registers the schema under.
    return "AccordeonDTO";
  }
}
