/*
 * Binds an OfferData model object to a stored row with six fields: a string primary key `id`, two
 * link lists (`offerBundles`, `services`) and three single links (`bundlesUrl`, `servicesUrl`,
 * `promo`). The nested column-info class holds one long per field, and the instance field `d`
 * holds the proxy state; every getter and setter goes through `d.d()` using one of those longs.
 * Static helpers build the schema and name list once at class load, and copy a plain OfferData
 * into a Realm either by updating the row found by its id or by creating a new one. A further
 * helper makes a detached copy down to a given depth. A shared identity cache threads through all
 * of the copy helpers.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.dashboard.Service;
import com.solvarel.dmvno.model.offer.OfferBundle;
import com.solvarel.dmvno.model.offer.OfferData;
import com.solvarel.dmvno.model.promo.Promo;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OfferDataRealmProxy extends OfferData
  implements RealmObjectProxy, OfferDataRealmInterface {

  /**
   * Holds one long per model field, in the order id, offerBundles, services, bundlesUrl,
   * servicesUrl, promo. The constructor fills each from the "OfferData" entry of the given schema
   * info.
   */
  static final class a_2 extends ColumnInfo {
    long c;
    long d;
    long e;
    long f;
    long g;
    long h;

    a_2(OsSchemaInfo schemaInfo) {
      // The 6 passed up matches the six fields filled below and the six properties declared by
      // E().
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("OfferData");
      this.c = a("id", objectSchemaInfo);
      this.d = a("offerBundles", objectSchemaInfo);
      this.e = a("services", objectSchemaInfo);
      this.f = a("bundlesUrl", objectSchemaInfo);
      this.g = a("servicesUrl", objectSchemaInfo);
      this.h = a("promo", objectSchemaInfo);
    }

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
    }
  }

  /**
   * Column info cast from the object context in a(); every accessor reads its column value from
   * here.
   */
  private a_2 c;
  /**
   * Proxy state, still null until a() runs; b() hands it out to other code.
   */
  private ProxyState<OfferData> d;
  /**
   * Cached RealmList wrappers for the two link lists, built on the first get and then returned on
   * every later call, so all callers share one instance.
   */
  private RealmList<OfferBundle> e;
  private RealmList<Service> f;

  OfferDataRealmProxy() {
    d.i();
  }

  @Override
  public void a() {
    if (d != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    c = (a_2) context.c();
    d = new ProxyState<OfferData>(this);
    d.a(context.e());
    d.b(context.f());
    d.a(context.b());
    d.a(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    d.c().a();
    // Reads the primary key from the bound row at the id column c.c.
    return d.d().n(c.c);
  }

  @Override
  public void realmSet$id(String value) {
    // The primary key can only be set while the object is being constructed
    if (!d.f()) {
      d.c().a();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<OfferBundle> realmGet$offerBundles() {
    d.c().a();
    // use the cached value if available
    if (e != null) {
      return e;
    } else {
      OsList osList = d.d().c(c.d);
      e = new RealmList<OfferBundle>(OfferBundle.class, osList, d.c());
      return e;
    }
  }

  @Override
  public void realmSet$offerBundles(RealmList<OfferBundle> value) {
    if (d.f()) {
      if (!d.a() || d.b().contains("offerBundles")) {
        return;
      }
      // Builds a new list in which null or managed items are kept as they are and every other item
      // is replaced by realm.b(item), so only the new list reaches the row.
      if (value != null && !value.a()) {
        Realm realm = (Realm) d.c();
        RealmList<OfferBundle> original = value;
        value = new RealmList<OfferBundle>();
        for (OfferBundle item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    d.c().a();
    OsList osList = d.d().c(c.d);
    // Lists of equal length are updated element by element instead of being cleared
    if (value != null && value.size() == osList.d()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        OfferBundle linkedObject = value.get(i);
        d.a(linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
      }
    } else {
      // A null value leaves the stored list empty, because the clear runs before the null check.
      osList.c();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        OfferBundle linkedObject = value.get(i);
        d.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<Service> realmGet$services() {
    d.c().a();
    // use the cached value if available
    if (f != null) {
      return f;
    } else {
      OsList osList = d.d().c(c.e);
      f = new RealmList<Service>(Service.class, osList, d.c());
      return f;
    }
  }

  @Override
  public void realmSet$services(RealmList<Service> value) {
    if (d.f()) {
      if (!d.a() || d.b().contains("services")) {
        return;
      }
      if (value != null && !value.a()) {
        Realm realm = (Realm) d.c();
        RealmList<Service> original = value;
        value = new RealmList<Service>();
        for (Service item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    d.c().a();
    OsList osList = d.d().c(c.e);
    // Lists of equal length are updated element by element instead of being cleared
    if (value != null && value.size() == osList.d()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Service linkedObject = value.get(i);
        d.a(linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
      }
    } else {
      osList.c();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Service linkedObject = value.get(i);
        d.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Description realmGet$bundlesUrl() {
    d.c().a();
    if (d.d().h(c.f)) {
      return null;
    }
    return d.c().a(Description.class, d.d().l(c.f), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$bundlesUrl(Description value) {
    if (d.f()) {
      if (!d.a() || d.b().contains("bundlesUrl")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) d.c()).b(value);
      }
      final Row row = d.d();
      if (value == null) {
        row.g(c.f);
      } else {
        d.a(value);
        row.a().a(c.f, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
    } else {
      d.c().a();
      if (value == null) {
        d.d().g(c.f);
      } else {
        d.a(value);
        d.d().a(c.f, ((RealmObjectProxy) value).b().d().getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Description realmGet$servicesUrl() {
    d.c().a();
    if (d.d().h(c.g)) {
      return null;
    }
    return d.c().a(Description.class, d.d().l(c.g), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$servicesUrl(Description value) {
    if (d.f()) {
      if (!d.a() || d.b().contains("servicesUrl")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) d.c()).b(value);
      }
      final Row row = d.d();
      if (value == null) {
        row.g(c.g);
      } else {
        d.a(value);
        row.a().a(c.g, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
    } else {
      d.c().a();
      if (value == null) {
        d.d().g(c.g);
      } else {
        d.a(value);
        d.d().a(c.g, ((RealmObjectProxy) value).b().d().getIndex());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Promo realmGet$promo() {
    d.c().a();
    if (d.d().h(c.h)) {
      return null;
    }
    return d.c().a(Promo.class, d.d().l(c.h), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$promo(Promo value) {
    if (d.f()) {
      if (!d.a() || d.b().contains("promo")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) d.c()).b(value);
      }
      final Row row = d.d();
      if (value == null) {
        row.g(c.h);
      } else {
        d.a(value);
        row.a().a(c.h, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
    } else {
      d.c().a();
      if (value == null) {
        d.d().g(c.h);
      } else {
        d.a(value);
        d.d().a(c.h, ((RealmObjectProxy) value).b().d().getIndex());
      }
    }
  }

  /**
   * Returns the schema that E() built once at class load; each call gets the same instance.
   */
  public static OsObjectSchemaInfo C() {
    return a;
  }

  /**
   * Static initializers run in source order, so a is set before the static block that fills b.
   */
  private static final OsObjectSchemaInfo a = E();

  private static OsObjectSchemaInfo E() {
    // The builder is sized for 6 properties and 0 of the second count, and each builder.a call
    // below adds one property. Only id is a STRING with its own three flags; the others are LIST
    // or OBJECT links naming their target class.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OfferData", 6, 0);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("offerBundles", RealmFieldType.LIST, "OfferBundle");
    builder.a("services", RealmFieldType.LIST, "Service");
    builder.a("bundlesUrl", RealmFieldType.OBJECT, "Description");
    builder.a("servicesUrl", RealmFieldType.OBJECT, "Description");
    builder.a("promo", RealmFieldType.OBJECT, "Promo");
    return builder.a();
  }

  /**
   * The six field names in the same order as the a_2 fields; the list is unmodifiable, so add or
   * remove throws UnsupportedOperationException.
   */
  private static final List<String> b;
  static {
    List<String> list = new ArrayList<String>(6);
    list.add("id");
    list.add("offerBundles");
    list.add("services");
    list.add("bundlesUrl");
    list.add("servicesUrl");
    list.add("promo");
    b = Collections.unmodifiableList(list);
  }

  /**
   * Builds a new a_2 on every call instead of reusing one.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Returns the same name passed to the schema builder and to the a_2 lookup.
   */
  public static String D() {
    return "OfferData";
  }

  /**
   * Entry point for copying into a Realm. An object already bound to a Realm on another thread (a
   * different `d` value) throws IllegalArgumentException. One bound to the same path is returned
   * unchanged, and a cached result is returned next. Otherwise it goes down the update path or the
   * create path.
   */
  public static OfferData b(Realm realm, OfferData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      ProxyState<?> proxyState = proxy.b();
      if (proxyState.c() != null) {
        BaseRealm beforeRealm = proxyState.c();
        if (beforeRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (beforeRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    // The context is fetched before the cache check but is used only when an existing row is
    // found.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (OfferData) cachedRealmObject;
    }

    OfferData realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.a(OfferData.class);
      long pkColumnIndex = ((a_2) realm.f().a(OfferData.class)).c;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is looked up with the single-argument form; any other id is passed as the search
      // value.
      if (value == null) {
        rowIndex = table.a(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, value);
      }
      // -1 means no row holds this id. Example: update=true with id "x" not stored sets canUpdate
      // to false and falls through to creating a new row.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context must hold this row before new OfferDataRealmProxy() so the proxy binds to
          // it on set-up. The finally block clears it even if construction throws.
          objectContext.a(realm, table.f(rowIndex), realm.f().a(OfferData.class), false, Collections.<String> emptyList());
          realmObject = new OfferDataRealmProxy();
          // Caching before the fields are copied lets a child that points back at this object get
          // the same proxy instead of a second copy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // canUpdate stays true only when update was requested and a row was found.
    return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
  }

  /**
   * Creates a new row keyed by the source id and copies every field into it. List items and links
   * come from the cache when present; otherwise they are copied with the same update flag.
   */
  public static OfferData a(Realm realm, OfferData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (OfferData) cachedRealmObject;
    }

    OfferData realmObject = realm.a(OfferData.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
    // The new object is cached before any child is copied, so cycles through children end at this
    // object.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    RealmList<OfferBundle> offerBundlesList = newObject.realmGet$offerBundles();
    // A null source list skips this block and leaves the new row's list as created. A non-null one
    // is cleared and then refilled in source order.
    if (offerBundlesList != null) {
      RealmList<OfferBundle> offerBundlesRealmList = realmObject.realmGet$offerBundles();
      offerBundlesRealmList.clear();
      for (int i = 0; i < offerBundlesList.size(); i++) {
        OfferBundle offerBundlesItem = offerBundlesList.get(i);
        OfferBundle cacheofferBundles = (OfferBundle) cache.get(offerBundlesItem);
        if (cacheofferBundles != null) {
          offerBundlesRealmList.add(cacheofferBundles);
        } else {
          offerBundlesRealmList.add(Xa.b(realm, (OfferBundle) offerBundlesItem, update, cache));
        }
      }
    }
    RealmList<Service> servicesList = newObject.realmGet$services();
    if (servicesList != null) {
      RealmList<Service> servicesRealmList = realmObject.realmGet$services();
      servicesRealmList.clear();
      for (int i = 0; i < servicesList.size(); i++) {
        Service servicesItem = servicesList.get(i);
        Service cacheservices = (Service) cache.get(servicesItem);
        if (cacheservices != null) {
          servicesRealmList.add(cacheservices);
        } else {
          servicesRealmList.add(ServiceRealmProxy.b(realm, (Service) servicesItem, update, cache));
        }
      }
    }

    Description bundlesUrlObj = newObject.realmGet$bundlesUrl();
    // A null link on the source clears the link on the target; a non-null one is taken from the
    // cache or copied.
    if (bundlesUrlObj == null) {
      realmObject.realmSet$bundlesUrl(null);
    } else {
      Description cachebundlesUrl = (Description) cache.get(bundlesUrlObj);
      if (cachebundlesUrl != null) {
        realmObject.realmSet$bundlesUrl(cachebundlesUrl);
      } else {
        realmObject.realmSet$bundlesUrl(Y.b(realm, (Description) bundlesUrlObj, update, cache));
      }
    }

    Description servicesUrlObj = newObject.realmGet$servicesUrl();
    if (servicesUrlObj == null) {
      realmObject.realmSet$servicesUrl(null);
    } else {
      Description cacheservicesUrl = (Description) cache.get(servicesUrlObj);
      if (cacheservicesUrl != null) {
        realmObject.realmSet$servicesUrl(cacheservicesUrl);
      } else {
        realmObject.realmSet$servicesUrl(Y.b(realm, (Description) servicesUrlObj, update, cache));
      }
    }

    Promo promoObj = newObject.realmGet$promo();
    if (promoObj == null) {
      realmObject.realmSet$promo(null);
    } else {
      Promo cachepromo = (Promo) cache.get(promoObj);
      if (cachepromo != null) {
        realmObject.realmSet$promo(cachepromo);
      } else {
        realmObject.realmSet$promo(lb.b(realm, (Promo) promoObj, update, cache));
      }
    }

    return realmObject;
  }

  /**
   * Builds an unmanaged copy, walking links one level deeper per step. It returns null for a null
   * input or once currentDepth is above maxDepth. Example with maxDepth 1: the root at depth 0
   * copies both lists, and each list item is copied at depth 1.
   */
  public static OfferData a(OfferData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    OfferData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new OfferData();
      // The cache records the depth at which each object was first copied, paired with the copy
      // itself.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached object unless it is now reached at a lower depth, in which case it is
      // filled again.
      if (currentDepth >= cachedObject.a) {
        // Example: an object first reached at depth 2 and later at depth 1 is filled again at
        // depth 1. This lets its lists, which were null at the deeper level, now be copied.
        return (OfferData) cachedObject.b;
      }
      unmanagedObject = (OfferData) cachedObject.b;
      cachedObject.a = currentDepth;
    }

    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    // At maxDepth both lists are set to null rather than to empty lists.
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$offerBundles(null);
    } else {
      RealmList<OfferBundle> managedofferBundlesList = realmObject.realmGet$offerBundles();
      // The empty list is attached before it is filled, so the copy refers to the same list object
      // that the loop adds to.
      RealmList<OfferBundle> unmanagedofferBundlesList = new RealmList<OfferBundle>();
      unmanagedObject.realmSet$offerBundles(unmanagedofferBundlesList);
      int nextDepth = currentDepth + 1;
      int size = managedofferBundlesList.size();
      for (int i = 0; i < size; i++) {
        OfferBundle item = Xa.a(managedofferBundlesList.get(i), nextDepth, maxDepth, cache);
        unmanagedofferBundlesList.add(item);
      }
    }

    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$services(null);
    } else {
      RealmList<Service> managedservicesList = realmObject.realmGet$services();
      RealmList<Service> unmanagedservicesList = new RealmList<Service>();
      unmanagedObject.realmSet$services(unmanagedservicesList);
      int nextDepth = currentDepth + 1;
      int size = managedservicesList.size();
      for (int i = 0; i < size; i++) {
        Service item = ServiceRealmProxy.a(managedservicesList.get(i), nextDepth, maxDepth, cache);
        unmanagedservicesList.add(item);
      }
    }

    // The single links get currentDepth + 1, the same next depth used for list items.
    unmanagedObject.realmSet$bundlesUrl(Y.a(realmObject.realmGet$bundlesUrl(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$servicesUrl(Y.a(realmObject.realmGet$servicesUrl(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$promo(lb.a(realmObject.realmGet$promo(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  /**
   * Update path for an existing row. Unlike the create path, a null source list clears the stored
   * list, and every child copy is made with update set to true.
   */
  static OfferData a(Realm realm, OfferData realmObject, OfferData newObject, Map<RealmModel, RealmObjectProxy> cache) {
    RealmList<OfferBundle> offerBundlesList = newObject.realmGet$offerBundles();
    RealmList<OfferBundle> offerBundlesRealmList = realmObject.realmGet$offerBundles();
    // Example: 2 source items over 2 stored ones calls set on slots 0 and 1. 3 over 2 clears the
    // stored list and adds 3.
    if (offerBundlesList != null && offerBundlesList.size() == offerBundlesRealmList.size()) {
      // Lists of equal length are updated element by element instead of being cleared
      int objects = offerBundlesList.size();
      for (int i = 0; i < objects; i++) {
        OfferBundle offerBundlesItem = offerBundlesList.get(i);
        OfferBundle cacheofferBundles = (OfferBundle) cache.get(offerBundlesItem);
        if (cacheofferBundles != null) {
          offerBundlesRealmList.set(i, cacheofferBundles);
        } else {
          offerBundlesRealmList.set(i, Xa.b(realm, (OfferBundle) offerBundlesItem, true, cache));
        }
      }
    } else {
      offerBundlesRealmList.clear();
      if (offerBundlesList != null) {
        for (int i = 0; i < offerBundlesList.size(); i++) {
          OfferBundle offerBundlesItem = offerBundlesList.get(i);
          OfferBundle cacheofferBundles = (OfferBundle) cache.get(offerBundlesItem);
          if (cacheofferBundles != null) {
            offerBundlesRealmList.add(cacheofferBundles);
          } else {
            offerBundlesRealmList.add(Xa.b(realm, (OfferBundle) offerBundlesItem, true, cache));
          }
        }
      }
    }
    RealmList<Service> servicesList = newObject.realmGet$services();
    RealmList<Service> servicesRealmList = realmObject.realmGet$services();
    if (servicesList != null && servicesList.size() == servicesRealmList.size()) {
      // Lists of equal length are updated element by element instead of being cleared
      int objects = servicesList.size();
      for (int i = 0; i < objects; i++) {
        Service servicesItem = servicesList.get(i);
        Service cacheservices = (Service) cache.get(servicesItem);
        if (cacheservices != null) {
          servicesRealmList.set(i, cacheservices);
        } else {
          servicesRealmList.set(i, ServiceRealmProxy.b(realm, (Service) servicesItem, true, cache));
        }
      }
    } else {
      servicesRealmList.clear();
      if (servicesList != null) {
        for (int i = 0; i < servicesList.size(); i++) {
          Service servicesItem = servicesList.get(i);
          Service cacheservices = (Service) cache.get(servicesItem);
          if (cacheservices != null) {
            servicesRealmList.add(cacheservices);
          } else {
            servicesRealmList.add(ServiceRealmProxy.b(realm, (Service) servicesItem, true, cache));
          }
        }
      }
    }

    Description bundlesUrlObj = newObject.realmGet$bundlesUrl();
    // The links are rewritten the same way as in the create path: null clears the link, and
    // anything else comes from the cache or is copied with update true.
    if (bundlesUrlObj == null) {
      realmObject.realmSet$bundlesUrl(null);
    } else {
      Description cachebundlesUrl = (Description) cache.get(bundlesUrlObj);
      if (cachebundlesUrl != null) {
        realmObject.realmSet$bundlesUrl(cachebundlesUrl);
      } else {
        realmObject.realmSet$bundlesUrl(Y.b(realm, (Description) bundlesUrlObj, true, cache));
      }
    }

    Description servicesUrlObj = newObject.realmGet$servicesUrl();
    if (servicesUrlObj == null) {
      realmObject.realmSet$servicesUrl(null);
    } else {
      Description cacheservicesUrl = (Description) cache.get(servicesUrlObj);
      if (cacheservicesUrl != null) {
        realmObject.realmSet$servicesUrl(cacheservicesUrl);
      } else {
        realmObject.realmSet$servicesUrl(Y.b(realm, (Description) servicesUrlObj, true, cache));
      }
    }

    Promo promoObj = newObject.realmGet$promo();
    if (promoObj == null) {
      realmObject.realmSet$promo(null);
    } else {
      Promo cachepromo = (Promo) cache.get(promoObj);
      if (cachepromo != null) {
        realmObject.realmSet$promo(cachepromo);
      } else {
        realmObject.realmSet$promo(lb.b(realm, (Promo) promoObj, true, cache));
      }
    }
    return realmObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An object that is not valid prints "Invalid object" and reads no fields. Otherwise lists
    // print only their size and links only their type name or "null", e.g.
    // "{offerBundles:RealmList<OfferBundle>[2]}".
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OfferData = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{offerBundles:");
    stringBuilder.append("RealmList<OfferBundle>[").append(realmGet$offerBundles().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{services:");
    stringBuilder.append("RealmList<Service>[").append(realmGet$services().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bundlesUrl:");
    stringBuilder.append(realmGet$bundlesUrl() != null ? "Description" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{servicesUrl:");
    stringBuilder.append(realmGet$servicesUrl() != null ? "Description" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{promo:");
    stringBuilder.append(realmGet$promo() != null ? "Promo" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> b() {
    return d;
  }

  @Override
  public int hashCode() {
    String realmName = d.c().getPath();
    String tableName = d.d().a().e();
    long rowIndex = d.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || OfferDataRealmProxy.class != o.getClass()) return false;

    OfferDataRealmProxy aOfferData = (OfferDataRealmProxy) o;

    String path = d.c().getPath();
    String otherPath = aOfferData.d.c().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = d.d().a().e();
    String otherTableName = aOfferData.d.d().a().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (d.d().getIndex() != aOfferData.d.d().getIndex()) return false;

    return true;
  }

}
