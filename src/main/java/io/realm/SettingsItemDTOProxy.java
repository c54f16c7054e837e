/*
 * Maps Notice objects onto rows of the "SettingsItemDTO" table, which has three string columns:
 * id, title and description. The column-info class resolves each column index, and a() binds a
 * proxy to its Realm, row and column info from the thread's BaseRealm.c context. copyOrUpdate
 * returns objects already in the same Realm and otherwise always copies into a new row, because no
 * lookup by key is made. createDetachedCopy builds unmanaged copies to a depth limit, with a cache
 * giving one result per source object.
 */
package io.realm;

import app.model.settings.Notice;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SettingsItemDTOProxy extends Notice
    implements RealmObjectProxy, SettingsItemRealmInterface {

  /**
   * Holds the column index of id, title and description, looked up by name in the
   * "SettingsItemDTO" schema.
   */
  static final class SettingsItemColumnInfo extends ColumnInfo {
    long idIndex;
    long titleIndex;
    long descriptionIndex;

    SettingsItemColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SettingsItemDTO");
      this.idIndex = this.a("id", objectSchemaInfo);
      this.titleIndex = this.a("title", objectSchemaInfo);
      this.descriptionIndex = this.a("description", objectSchemaInfo);
    }

    @Override
    protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SettingsItemColumnInfo src = (SettingsItemColumnInfo) rawSrc;
      final SettingsItemColumnInfo dst = (SettingsItemColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.titleIndex = src.titleIndex;
      dst.descriptionIndex = src.descriptionIndex;
    }
  }

  private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

  private SettingsItemColumnInfo columnInfo;
  /**
   * Null until a() runs; a() checks it so the binding happens only once.
   */
  private ProxyState<Notice> proxyState;
  /**
   * Field names in schema order, wrapped so callers cannot modify the list.
   */
  private static final List<String> fieldNames;

  static {
    List<String> fieldNameList = new ArrayList<String>(3);
    fieldNameList.add("id");
    fieldNameList.add("title");
    fieldNameList.add("description");
    fieldNames = Collections.unmodifiableList(fieldNameList);
  }

  SettingsItemDTOProxy() {
    proxyState.i();
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("SettingsItemDTO",
        3, 0);
    // All three columns are registered with the same flags, so unlike the ProfileInfoItem id, this
    // id has setters that write it like any other string.
    builder.a("id", RealmFieldType.STRING, false, false, false);
    builder.a("title", RealmFieldType.STRING, false, false, false);
    builder.a("description", RealmFieldType.STRING, false, false, false);
    return builder.a();
  }

  /**
   * update does not change the result here: after the same-Realm and cache checks, the object is
   * always copied into a new row.
   */
  public static Notice copyOrUpdate(Realm realm,
      Notice object,
      boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.b().c() != null) {
        BaseRealm otherRealm = realmObjectProxy.b().c();
        // Objects from a Realm on another thread are refused, and objects already in a Realm with
        // the same path come back unchanged.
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
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // A source object handled earlier in this operation yields that same managed object.
    if (cachedRealmObject != null) {
      return (Notice) cachedRealmObject;
    }

    return copy(realm, object, update, cache);
  }

  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    this.columnInfo = (SettingsItemColumnInfo) context.c();
    this.proxyState = new ProxyState<Notice>(this);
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
    if (o == null || o.getClass() != SettingsItemDTOProxy.class) {
      return false;
    }
    SettingsItemDTOProxy other = (SettingsItemDTOProxy) o;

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
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String realmGet$id() {
    // Each getter calls a() on the Realm first and returns the stored string, null included.
    proxyState.c().a();
    return proxyState.d().n(columnInfo.idIndex);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final io.realm.internal.t row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.idIndex, row.getIndex(), true);
        return;
      }
      row.a().a(columnInfo.idIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().a();
    if (value == null) {
      // Null clears the column through i, and other strings go through setString.
      proxyState.d().i(columnInfo.idIndex);
      return;
    }
    proxyState.d().setString(columnInfo.idIndex, value);
  }

  @Override
  public String realmGet$title() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final io.realm.internal.t row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.titleIndex, row.getIndex(), true);
        return;
      }
      row.a().a(columnInfo.titleIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.titleIndex);
      return;
    }
    proxyState.d().setString(columnInfo.titleIndex, value);
  }

  @Override
  public String realmGet$description() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      final io.realm.internal.t row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.descriptionIndex, row.getIndex(), true);
        return;
      }
      row.a().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.descriptionIndex);
      return;
    }
    proxyState.d().setString(columnInfo.descriptionIndex, value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy prints "Invalid object"; otherwise, for example, id "n1", title "T" and no
    // description give "SettingsItemDTO = proxy[{id:n1},{title:T},{description:null}]".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SettingsItemDTO = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  public static SettingsItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SettingsItemColumnInfo(schemaInfo);
  }

  /**
   * Creates a new row with no key value, caches it against newObject, then copies all three
   * strings; a cache hit returns the earlier copy instead.
   */
  public static Notice copy(Realm realm, Notice newObject, boolean update,
      Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Notice) cachedRealmObject;
    }

    Notice realmObject = realm.a(Notice.class, false, Collections.<String>emptyList());
    // Cached before the fields are set, so repeated lookups of newObject in this operation reuse
    // the row.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    Notice realmObjectSource = newObject;
    Notice realmObjectCopy = realmObject;

    realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
    realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
    realmObjectCopy.realmSet$description(realmObjectSource.realmGet$description());
    return realmObject;
  }

  /**
   * Builds an unmanaged Notice, or returns null beyond maxDepth or for null input; because there
   * are no links, depth only decides whether this object is copied at all.
   */
  public static Notice createDetachedCopy(Notice realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<Notice> cachedObject = (CacheData) cache.get(realmObject);
    Notice unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Notice();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (Notice) cachedObject.b;
      } else {
        // The object is now reached at a smaller depth than recorded, so the cached copy is
        // refilled and its depth lowered.
        unmanagedObject = (Notice) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Notice unmanagedCopy = unmanagedObject;
    Notice realmSource = realmObject;

    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    return unmanagedObject;
  }

  public static String getClassName() {
    return "SettingsItemDTO";
  }

}
