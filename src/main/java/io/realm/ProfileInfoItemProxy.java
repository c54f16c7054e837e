/*
 * Maps OptionItem objects onto rows of the "ProfileInfoItem" table, which holds a string key id, a
 * link name to a DescriptionDTO row, and a string value. The column-info class resolves each
 * field's column index, and a() binds a proxy to its Realm, row and column info from the thread's
 * BaseRealm.c context; accessors then work on that row through proxyState. copyOrUpdate keeps
 * objects already in the same Realm, and otherwise updates the row whose id matches or copies into
 * a new row. createDetachedCopy builds unmanaged copies to a depth limit, and a cache keyed by
 * source object gives one result per object reached.
 */
package io.realm;

import app.model.LocalizedString;
import app.model3.OptionItem;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ProfileInfoItemProxy extends OptionItem
    implements RealmObjectProxy, NamedValueProxy {

  /**
   * Holds the column index of each field, looked up by name in the "ProfileInfoItem" object schema
   * so that accessors can address columns by index.
   */
  static final class ProfileInfoItemColumnInfo extends ColumnInfo {
    long idIndex;
    long nameIndex;
    long valueIndex;

    ProfileInfoItemColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProfileInfoItem");
      this.idIndex = this.a("id", objectSchemaInfo);
      this.nameIndex = this.a("name", objectSchemaInfo);
      this.valueIndex = this.a("value", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ProfileInfoItemColumnInfo src = (ProfileInfoItemColumnInfo) rawSrc;
      final ProfileInfoItemColumnInfo dst = (ProfileInfoItemColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.valueIndex = src.valueIndex;
    }
  }

  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  private ProfileInfoItemColumnInfo columnInfo;
  /**
   * Stays null until a() runs; a() checks it so the binding happens only once, and every accessor,
   * equals and hashCode dereference it.
   */
  private ProxyState<OptionItem> proxyState;
  /**
   * The three field names in schema order, wrapped so callers cannot modify the list.
   */
  private static final List<String> fieldNames;

  static {
    List<String> fieldNameList = new ArrayList<String>(3);
    fieldNameList.add("id");
    fieldNameList.add("name");
    fieldNameList.add("value");
    fieldNames = Collections.unmodifiableList(fieldNameList);
  }

  ProfileInfoItemProxy() {
    proxyState.i();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("ProfileInfoItem",
        3, 0);
    // id is the key column: copyOrUpdate searches it through idIndex, and realmSet$id refuses to
    // change it on a managed object.
    builder.a("id", RealmFieldType.STRING, true, true, false);
    // name is stored as a link to a row of the "DescriptionDTO" table and is read and written as a
    // LocalizedString.
    builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("value", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * Returns a managed OptionItem for object, reusing an existing one where possible; cache maps
   * source objects to their managed results for the whole operation.
   */
  public static OptionItem copyOrUpdate(Realm realm,
      OptionItem object,
      boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.b().c() != null) {
        BaseRealm otherRealm = realmObjectProxy.b().c();
        // A proxy whose Realm has a different d value is refused because it belongs to another
        // thread; one whose Realm has the same path is already in place and comes back unchanged.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    // A source object already handled earlier in the same operation yields the same managed
    // object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OptionItem) cachedRealmObject;
    }

    OptionItem realmObject = null;
    // Starts from the update flag and drops to false when no row carries this id, which sends the
    // object down the copy path.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.a(OptionItem.class);
      long pkColumnIndex = ((ProfileInfoItemColumnInfo) realm.f().a(OptionItem.class)).idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is searched with the one-argument table.a and a non-null id with the value
      // overload; either call returns a row index, or -1 when nothing matches.
      if (value == null) {
        rowIndex = table.a(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      // -1 means no row with this primary key exists yet.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled with the found row and this class's column info before the proxy
          // is built, and the finally block runs objectContext.a() even if building throws.
          objectContext.a(realm, table.f(rowIndex), realm.f().a(OptionItem.class), false, Collections.<String> emptyList());
          realmObject = new ProfileInfoItemProxy();
          // Cached before update runs, so further lookups of object in this operation get the
          // existing row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // With update true and a row found for id "x", that row has its name and value overwritten;
    // with no such row, copy creates a new row and still passes update on to the nested name copy.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    this.columnInfo = (ProfileInfoItemColumnInfo) context.c();
    this.proxyState = new ProxyState<OptionItem>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || o.getClass() != ProfileInfoItemProxy.class) {
      return false;
    }
    ProfileInfoItemProxy other = (ProfileInfoItemProxy) o;

    String path = proxyState.c().getPath();
    String otherPath = other.proxyState.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }

    String tableName = proxyState.d().a().e();
    String otherTableName = other.proxyState.d().a().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return proxyState.d().getIndex() == other.proxyState.d().getIndex();
  }

  @Override
  public int hashCode() {
    String realmPath = proxyState.c().getPath();
    String tableName = proxyState.d().a().e();
    long rowIndex = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmPath != null) ? realmPath.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long row index into an int by XORing its high and low halves; for row 5 this gives
    // 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String realmGet$id() {
    // Each getter calls a() on the Realm before reading, and the stored string is returned as is,
    // null included.
    proxyState.c().a();
    return proxyState.d().n(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    if (!proxyState.f()) {
      proxyState.c().a();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public LocalizedString realmGet$name() {
    proxyState.c().a();
    // A null link returns null without loading any object.
    if (proxyState.d().h(columnInfo.nameIndex)) {
      return null;
    }
    // Otherwise the linked row index is turned into a LocalizedString through the Realm.
    return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$name(LocalizedString value) {
    // When proxyState.f() is true, the write is skipped if proxyState.a() is false or if "name"
    // appears in proxyState.b().
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("name")) {
        return;
      }
      // An unmanaged LocalizedString is first copied into the Realm, because a link can only point
      // at a row.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.c()).b(value);
      }
      final io.realm.internal.t row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.nameIndex);
      } else {
        proxyState.a(value);
        // The link is set through the table, using this row's index and the target's row index.
        row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
    } else {
      // Otherwise the link is written directly on the row, and value must then be a
      // RealmObjectProxy or the cast fails.
      proxyState.c().a();
      if (value == null) {
        proxyState.d().g(columnInfo.nameIndex);
      } else {
        proxyState.a(value);
        proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
      }
    }
  }

  @Override
  public String realmGet$value() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.valueIndex);
  }

  @Override
  public void realmSet$value(String value) {
    // This follows the same split as realmSet$name: with proxyState.f() true the write goes
    // through the table, and null uses the overload without a value.
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final io.realm.internal.t row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.valueIndex, row.getIndex(), true);
        return;
      }
      row.a().a(columnInfo.valueIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().a();
    // Null clears the column through i, and any other string is stored with setString.
    if (value == null) {
      proxyState.d().i(columnInfo.valueIndex);
      return;
    }
    proxyState.d().setString(columnInfo.valueIndex, value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy prints "Invalid object" without reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ProfileInfoItem = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    // The link prints only as "DescriptionDTO" or "null", never its contents; for example, id "a",
    // no name and value "b" give "ProfileInfoItem = proxy[{id:a},{name:null},{value:b}]".
    stringBuilder.append(realmGet$name() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  public static ProfileInfoItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ProfileInfoItemColumnInfo(schemaInfo);
  }

  /**
   * Creates a new managed row for newObject and fills in its fields; a cache hit returns the
   * earlier copy instead.
   */
  public static OptionItem copy(Realm realm, OptionItem newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OptionItem) cachedRealmObject;
    }

    // The id goes in at creation, because realmSet$id will not change it on a managed object.
    OptionItem realmObject = realm.a(OptionItem.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
    // Cached before the nested copy, so a later lookup of newObject in this cache returns this row
    // instead of creating another.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    OptionItem realmObjectSource = newObject;
    OptionItem realmObjectCopy = realmObject;

    LocalizedString namenameObj = realmObjectSource.realmGet$name();
    if (namenameObj == null) {
      realmObjectCopy.realmSet$name(null);
    } else {
      // A name already handled in this operation is linked as is; otherwise it is copied or
      // updated using the caller's update flag.
      LocalizedString cachenameobj = (LocalizedString) cache.get(namenameObj);
      if (cachenameobj != null) {
        realmObjectCopy.realmSet$name(cachenameobj);
      } else {
        realmObjectCopy.realmSet$name(DescriptionDtoRealmProxy.copyOrUpdate(realm, namenameObj, update, cache));
      }
    }

    realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
    return realmObject;
  }

  /**
   * Builds an unmanaged copy, or returns null beyond maxDepth or for a null object. With maxDepth
   * 1, the object at depth 0 and its name at depth 1 are copied, while the links of that name, at
   * depth 2, become null.
   */
  public static OptionItem createDetachedCopy(OptionItem realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<OptionItem> cachedObject = (CacheData) cache.get(realmObject);
    OptionItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new OptionItem();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (OptionItem) cachedObject.b;
      } else {
        // The object is now reached at a smaller depth than before, so the cached copy is refilled
        // and its recorded depth lowered; for example, if it was cached at depth 2 and is now
        // reached at 1, its name can be copied one level further.
        unmanagedObject = (OptionItem) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    OptionItem unmanagedCopy = unmanagedObject;
    OptionItem realmSource = realmObject;

    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    // The name is copied one level deeper, which is how maxDepth bounds the recursion.
    unmanagedCopy.realmSet$name(DescriptionDtoRealmProxy.createDetachedCopy(realmSource.realmGet$name(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$value(realmSource.realmGet$value());
    return unmanagedObject;
  }

  /**
   * Overwrites name and value on the managed realmObject from newObject; id is left alone because
   * the row was found by it.
   */
  public static OptionItem update(Realm realm, OptionItem realmObject,
    OptionItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
    OptionItem realmObjectCopy = realmObject;
    OptionItem realmObjectSource = newObject;
    LocalizedString namenameObj = realmObjectSource.realmGet$name();
    if (namenameObj == null) {
      realmObjectCopy.realmSet$name(null);
    } else {
      LocalizedString cachenameobj = (LocalizedString) cache.get(namenameObj);
      if (cachenameobj != null) {
        realmObjectCopy.realmSet$name(cachenameobj);
      } else {
        // Here a nested name that is not already cached is always copied with update set to true.
        realmObjectCopy.realmSet$name(DescriptionDtoRealmProxy.copyOrUpdate(realm, namenameObj, true, cache));
      }
    }
    realmObjectCopy.realmSet$value(realmObjectSource.realmGet$value());
    return realmObject;
  }

  public static String getClassName() {
    return "ProfileInfoItem";
  }

}
