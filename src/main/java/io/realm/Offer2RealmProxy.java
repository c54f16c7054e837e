/*
 * Maps the Offer2 model onto the BundleServiceDTO schema of a Realm database: the getters and
 * setters read or write one column of the row reached through the proxy state z, using column keys
 * kept in the a_2 instance y. The static side builds the schema in F(), creates column info,
 * copies plain objects into a Realm (b() chooses between the insert a() and the update a()), and
 * turns managed objects back into plain Offer2 graphs up to a depth limit. a() must fill y and z
 * from the shared object context before any accessor runs. Nested LocalizedString and
 * TitledContent values are handed to LocalizedStringRealmProxy and TitledContentRealmProxy, and a
 * cache map shared across one copy keeps each source object from being copied twice.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.TitledContent;
import app.model2.Offer2;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

public class Offer2RealmProxy extends Offer2
    implements RealmObjectProxy, Offer2RealmInterface {

  /**
   * Holds one column key per BundleServiceDTO property, each looked up by property name in the
   * constructor; the accessors pass these fields as the column argument of every row call, for
   * example h for description and u for accordions.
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
    long k;
    long l;
    long m;
    long n;
    long o;
    long p;
    long q;
    long r;
    long s;
    long t;
    long u;
    long v;
    long w;

    /**
     * The 21 properties appear in the same order here, in x and in F(); adding a property means a
     * new field, a lookup here, a line in the copy method below, a name in x, a registration in
     * F(), and raising each count of 21.
     */
    a_2(OsSchemaInfo schemaInfo) {
      super(21);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BundleServiceDTO");
      this.c = a("id", objectSchemaInfo);
      this.d = a("type", objectSchemaInfo);
      this.e = a("typeName", objectSchemaInfo);
      this.f = a("name", objectSchemaInfo);
      this.g = a("additionalName", objectSchemaInfo);
      this.h = a("description", objectSchemaInfo);
      this.i = a("additionalDescription", objectSchemaInfo);
      this.j = a("iconUrl", objectSchemaInfo);
      this.k = a("priceId", objectSchemaInfo);
      this.l = a("priceName", objectSchemaInfo);
      this.m = a("currency", objectSchemaInfo);
      this.n = a("charge", objectSchemaInfo);
      this.o = a("chargeName", objectSchemaInfo);
      this.p = a("volume", objectSchemaInfo);
      this.q = a("volumeUnit", objectSchemaInfo);
      this.r = a("volumeRounded", objectSchemaInfo);
      this.s = a("volumeName", objectSchemaInfo);
      this.t = a("isUnlimited", objectSchemaInfo);
      this.u = a("accordions", objectSchemaInfo);
      this.v = a("unit", objectSchemaInfo);
      this.w = a("priority", objectSchemaInfo);
    }

    /**
     * Copies every column key from src to dst; both must be a_2 instances or the casts throw
     * ClassCastException, and a field left out here would keep its old key in dst.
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
      dst.m = src.m;
      dst.n = src.n;
      dst.o = src.o;
      dst.p = src.p;
      dst.q = src.q;
      dst.r = src.r;
      dst.s = src.s;
      dst.t = src.t;
      dst.u = src.u;
      dst.v = src.v;
      dst.w = src.w;
    }
  }

  /**
   * Column keys for this object's table, taken from the object context in a(); null until a()
   * runs, so every accessor depends on a() having run first.
   */
  private a_2 y;
  /**
   * Per-object state created once in a(); the setters branch on z.f(), and all reads and writes
   * reach the row through z.d().
   */
  private ProxyState<Offer2> z;
  /**
   * Built lazily by realmGet$accordions and then returned on every later call; the setter never
   * replaces it.
   */
  private RealmList<TitledContent> A;
  /**
   * Built once when the class loads, and D() hands out this same schema object. It is declared
   * before x, but F() does not read x, so that initialization order does not matter.
   */
  private static final OsObjectSchemaInfo w = F();

  /**
   * The 21 property names in the same order as F(), wrapped so callers cannot add or remove
   * entries.
   */
  private static final List<String> x;
  static {
    List<String> fieldNames = new ArrayList<>(21);
    fieldNames.add("id");
    fieldNames.add("type");
    fieldNames.add("typeName");
    fieldNames.add("name");
    fieldNames.add("additionalName");
    fieldNames.add("description");
    fieldNames.add("additionalDescription");
    fieldNames.add("iconUrl");
    fieldNames.add("priceId");
    fieldNames.add("priceName");
    fieldNames.add("currency");
    fieldNames.add("charge");
    fieldNames.add("chargeName");
    fieldNames.add("volume");
    fieldNames.add("volumeUnit");
    fieldNames.add("volumeRounded");
    fieldNames.add("volumeName");
    fieldNames.add("isUnlimited");
    fieldNames.add("accordions");
    fieldNames.add("unit");
    fieldNames.add("priority");
    x = Collections.unmodifiableList(fieldNames);
  }

  /**
   * z has no field initializer, so a value assigned to it before this body runs is kept; z must
   * already be non-null here, or this call throws NullPointerException.
   */
  Offer2RealmProxy() {
    z.i();
  }

  /**
   * Binds this proxy to the object context returned by BaseRealm.c.get(), which b() fills just
   * before constructing a proxy. The null check makes repeat calls do nothing, so y and z are set
   * only once per object. A context whose column info is not an a_2 throws ClassCastException on
   * the cast.
   */
  @Override
  public void a() {
    if (z != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    this.y = (a_2) context.c();
    this.z = new ProxyState<Offer2>(this);
    z.a(context.e());
    z.b(context.f());
    z.a(context.b());
    z.a(context.d());
  }

  /**
   * Stores or clears the description link in column y.h. When z.f() is true, the write is skipped
   * if z.a() is false or z.b() names this field, and an unmanaged value is replaced by what the
   * Realm's b() returns before the link goes through the row's table. Otherwise z.c().a() runs
   * first and the value is used as given. A null value clears the link with g() in both branches.
   */
  @SuppressWarnings("cast")
  @Override
  public void b(LocalizedString description) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("description")) {
        return;
      }
      if (description != null && !RealmObject.isManaged(description)) {
        description = ((Realm) z.c()).b(description);
      }

      final Row row = z.d();
      if (description == null) {
        row.g(y.h);
      } else {
        z.a(description);
        // The target's row index is read from its own proxy state, so the value must be a
        // RealmObjectProxy at this point, or the cast throws ClassCastException.
        row.a().a(y.h, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
      }
    } else {
      // Runs before the row is touched, as in every getter; this branch does not convert unmanaged
      // values.
      z.c().a();

      if (description == null) {
        z.d().g(y.h);
      } else {
        z.a(description);
        z.d().a(y.h, ((RealmObjectProxy) description).b().d().getIndex());
      }
    }
  }

  /**
   * Same steps as b(), for the typeName link in column y.e.
   */
  @SuppressWarnings("cast")
  @Override
  public void c(LocalizedString typeName) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("typeName")) {
        return;
      }
      if (typeName != null && !RealmObject.isManaged(typeName)) {
        typeName = ((Realm) z.c()).b(typeName);
      }

      final Row row = z.d();
      if (typeName == null) {
        row.g(y.e);
      } else {
        z.a(typeName);
        row.a().a(y.e, row.getIndex(), ((RealmObjectProxy) typeName).b().d().getIndex(), true);
      }
    } else {
      z.c().a();

      if (typeName == null) {
        z.d().g(y.e);
      } else {
        z.a(typeName);
        z.d().a(y.e, ((RealmObjectProxy) typeName).b().d().getIndex());
      }
    }
  }

  /**
   * Same steps as b(), for the chargeName link in column y.o.
   */
  @SuppressWarnings("cast")
  @Override
  public void d(LocalizedString chargeName) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("chargeName")) {
        return;
      }
      if (chargeName != null && !RealmObject.isManaged(chargeName)) {
        chargeName = ((Realm) z.c()).b(chargeName);
      }

      final Row row = z.d();
      if (chargeName == null) {
        row.g(y.o);
      } else {
        z.a(chargeName);
        row.a().a(y.o, row.getIndex(), ((RealmObjectProxy) chargeName).b().d().getIndex(), true);
      }
    } else {
      z.c().a();

      if (chargeName == null) {
        z.d().g(y.o);
      } else {
        z.a(chargeName);
        z.d().a(y.o, ((RealmObjectProxy) chargeName).b().d().getIndex());
      }
    }
  }

  /**
   * Same steps as b(), for the priceName link in column y.l.
   */
  @SuppressWarnings("cast")
  @Override
  public void f(LocalizedString priceName) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("priceName")) {
        return;
      }
      if (priceName != null && !RealmObject.isManaged(priceName)) {
        priceName = ((Realm) z.c()).b(priceName);
      }

      final Row row = z.d();
      if (priceName == null) {
        row.g(y.l);
      } else {
        z.a(priceName);
        row.a().a(y.l, row.getIndex(), ((RealmObjectProxy) priceName).b().d().getIndex(), true);
      }
    } else {
      z.c().a();

      if (priceName == null) {
        z.d().g(y.l);
      } else {
        z.a(priceName);
        z.d().a(y.l, ((RealmObjectProxy) priceName).b().d().getIndex());
      }
    }
  }

  /**
   * Same steps as b(), for the volumeRounded link in column y.r.
   */
  @SuppressWarnings("cast")
  @Override
  public void i(LocalizedString volumeRounded) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("volumeRounded")) {
        return;
      }
      if (volumeRounded != null && !RealmObject.isManaged(volumeRounded)) {
        volumeRounded = ((Realm) z.c()).b(volumeRounded);
      }

      final Row row = z.d();
      if (volumeRounded == null) {
        row.g(y.r);
      } else {
        z.a(volumeRounded);
        row.a().a(y.r, row.getIndex(), ((RealmObjectProxy) volumeRounded).b().d().getIndex(), true);
      }
    } else {
      z.c().a();

      if (volumeRounded == null) {
        z.d().g(y.r);
      } else {
        z.a(volumeRounded);
        z.d().a(y.r, ((RealmObjectProxy) volumeRounded).b().d().getIndex());
      }
    }
  }

  /**
   * Same steps as b(), for the volumeName link in column y.s.
   */
  @SuppressWarnings("cast")
  @Override
  public void j(LocalizedString volumeName) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("volumeName")) {
        return;
      }
      if (volumeName != null && !RealmObject.isManaged(volumeName)) {
        volumeName = ((Realm) z.c()).b(volumeName);
      }

      final Row row = z.d();
      if (volumeName == null) {
        row.g(y.s);
      } else {
        z.a(volumeName);
        row.a().a(y.s, row.getIndex(), ((RealmObjectProxy) volumeName).b().d().getIndex(), true);
      }
    } else {
      z.c().a();

      if (volumeName == null) {
        z.d().g(y.s);
      } else {
        z.a(volumeName);
        z.d().a(y.s, ((RealmObjectProxy) volumeName).b().d().getIndex());
      }
    }
  }

  /**
   * Same steps as b(), for the additionalName link in column y.g.
   */
  @SuppressWarnings("cast")
  @Override
  public void m(LocalizedString additionalName) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("additionalName")) {
        return;
      }
      if (additionalName != null && !RealmObject.isManaged(additionalName)) {
        additionalName = ((Realm) z.c()).b(additionalName);
      }

      final Row row = z.d();
      if (additionalName == null) {
        row.g(y.g);
      } else {
        z.a(additionalName);
        row.a().a(y.g, row.getIndex(), ((RealmObjectProxy) additionalName).b().d().getIndex(), true);
      }
    } else {
      z.c().a();

      if (additionalName == null) {
        z.d().g(y.g);
      } else {
        z.a(additionalName);
        z.d().a(y.g, ((RealmObjectProxy) additionalName).b().d().getIndex());
      }
    }
  }

  /**
   * Same steps as b(), for the additionalDescription link in column y.i.
   */
  @SuppressWarnings("cast")
  @Override
  public void o(LocalizedString additionalDescription) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("additionalDescription")) {
        return;
      }
      if (additionalDescription != null && !RealmObject.isManaged(additionalDescription)) {
        additionalDescription = ((Realm) z.c()).b(additionalDescription);
      }

      final Row row = z.d();
      if (additionalDescription == null) {
        row.g(y.i);
      } else {
        z.a(additionalDescription);
        row.a().a(y.i, row.getIndex(), ((RealmObjectProxy) additionalDescription).b().d().getIndex(), true);
      }
    } else {
      z.c().a();

      if (additionalDescription == null) {
        z.d().g(y.i);
      } else {
        z.a(additionalDescription);
        z.d().a(y.i, ((RealmObjectProxy) additionalDescription).b().d().getIndex());
      }
    }
  }

  /**
   * Same steps as b(), for the name link in column y.f.
   */
  @SuppressWarnings("cast")
  @Override
  public void a(LocalizedString name) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("name")) {
        return;
      }
      if (name != null && !RealmObject.isManaged(name)) {
        name = ((Realm) z.c()).b(name);
      }

      final Row row = z.d();
      if (name == null) {
        row.g(y.f);
      } else {
        z.a(name);
        row.a().a(y.f, row.getIndex(), ((RealmObjectProxy) name).b().d().getIndex(), true);
      }
    } else {
      z.c().a();

      if (name == null) {
        z.d().g(y.f);
      } else {
        z.a(name);
        z.d().a(y.f, ((RealmObjectProxy) name).b().d().getIndex());
      }
    }
  }

  /**
   * Reads column y.c through the row's n(), the same String read used for type, iconUrl, priceId,
   * currency, volumeUnit and unit with their own columns.
   */
  @Override
  public String realmGet$id() {
    z.c().a();
    return z.d().n(y.c);
  }

  /**
   * The id is never written here. When z.f() is true the value is ignored; otherwise the call
   * throws RealmException after z.c().a(), even if the new value equals the stored one. The insert
   * a() passes the id to realm.a instead.
   */
  @Override
  public void realmSet$id(String value) {
    if (z.f()) {
      // Primary Key
      return;
    }
    z.c().a();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$type() {
    z.c().a();
    return z.d().n(y.d);
  }

  /**
   * Scalar setter pattern shared by the String, Double and Boolean fields. When z.f() is true, the
   * setter writes straight through the row's table with the row index, drops the write if z.a() is
   * false, and returns without calling z.c().a(). Otherwise it calls z.c().a() and then i() for
   * null or the typed setter for a value. Unlike the link setters, this branch does not check
   * z.b().
   */
  @Override
  public void realmSet$type(String value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.d, row.getIndex(), true);
      } else {
        row.a().a(y.d, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.d);
      return;
    }
    z.d().setString(y.d, value);
  }

  /**
   * Link getter pattern: returns null when the row's h() is true for y.e, otherwise asks z.c().a
   * for a LocalizedString from the value l() gives for y.e. The same steps serve name,
   * additionalName, description, additionalDescription, priceName, chargeName, volumeRounded and
   * volumeName with their own columns.
   */
  @Override
  public LocalizedString realmGet$typeName() {
    z.c().a();
    if (z.d().h(y.e)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.e), false, Collections.<String>emptyList());
  }

  @Override
  public LocalizedString realmGet$name() {
    z.c().a();
    if (z.d().h(y.f)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.f), false, Collections.<String>emptyList());
  }

  @Override
  public LocalizedString realmGet$additionalName() {
    z.c().a();
    if (z.d().h(y.g)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.g), false, Collections.<String>emptyList());
  }

  @Override
  public LocalizedString realmGet$description() {
    z.c().a();
    if (z.d().h(y.h)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.h), false, Collections.<String>emptyList());
  }

  @Override
  public LocalizedString realmGet$additionalDescription() {
    z.c().a();
    if (z.d().h(y.i)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.i), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$iconUrl() {
    z.c().a();
    return z.d().n(y.j);
  }

  /**
   * Same steps as realmSet$type, for column y.j.
   */
  @Override
  public void realmSet$iconUrl(String value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.j, row.getIndex(), true);
      } else {
        row.a().a(y.j, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.j);
      return;
    }
    z.d().setString(y.j, value);
  }

  @Override
  public String realmGet$priceId() {
    z.c().a();
    return z.d().n(y.k);
  }

  /**
   * Same steps as realmSet$type, for column y.k.
   */
  @Override
  public void realmSet$priceId(String value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.k, row.getIndex(), true);
      } else {
        row.a().a(y.k, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.k);
      return;
    }
    z.d().setString(y.k, value);
  }

  @Override
  public LocalizedString realmGet$priceName() {
    z.c().a();
    if (z.d().h(y.l)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.l), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$currency() {
    z.c().a();
    return z.d().n(y.m);
  }

  /**
   * Same steps as realmSet$type, for column y.m.
   */
  @Override
  public void realmSet$currency(String value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.m, row.getIndex(), true);
      } else {
        row.a().a(y.m, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.m);
      return;
    }
    z.d().setString(y.m, value);
  }

  /**
   * Double getter pattern shared with volume and priority: returns null when the row's e() is true
   * for y.n, otherwise the value from k() boxed into a Double.
   */
  @Override
  public Double realmGet$charge() {
    z.c().a();
    if (z.d().e(y.n)) {
      return null;
    }
    return z.d().k(y.n);
  }

  /**
   * Same steps as realmSet$type; a non-null Double goes to the row's a() for column y.n, and null
   * goes to i().
   */
  @Override
  public void realmSet$charge(Double value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.n, row.getIndex(), true);
      } else {
        row.a().a(y.n, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.n);
      return;
    }
    z.d().a(y.n, value);
  }

  @Override
  public LocalizedString realmGet$chargeName() {
    z.c().a();
    if (z.d().h(y.o)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.o), false, Collections.<String>emptyList());
  }

  /**
   * Same steps as realmGet$charge, for column y.p.
   */
  @Override
  public Double realmGet$volume() {
    z.c().a();
    if (z.d().e(y.p)) {
      return null;
    }
    return z.d().k(y.p);
  }

  /**
   * Same steps as realmSet$charge, for column y.p.
   */
  @Override
  public void realmSet$volume(Double value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.p, row.getIndex(), true);
      } else {
        row.a().a(y.p, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.p);
      return;
    }
    z.d().a(y.p, value);
  }

  @Override
  public String realmGet$volumeUnit() {
    z.c().a();
    return z.d().n(y.q);
  }

  /**
   * Same steps as realmSet$type, for column y.q.
   */
  @Override
  public void realmSet$volumeUnit(String value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.q, row.getIndex(), true);
      } else {
        row.a().a(y.q, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.q);
      return;
    }
    z.d().setString(y.q, value);
  }

  @Override
  public LocalizedString realmGet$volumeRounded() {
    z.c().a();
    if (z.d().h(y.r)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.r), false, Collections.<String>emptyList());
  }

  @Override
  public LocalizedString realmGet$volumeName() {
    z.c().a();
    if (z.d().h(y.s)) {
      return null;
    }
    return z.c().a(LocalizedString.class, z.d().l(y.s), false, Collections.<String>emptyList());
  }

  /**
   * Three-valued: null when e() is true for y.t, otherwise true or false from the row's a().
   */
  @Override
  public Boolean realmGet$isUnlimited() {
    z.c().a();
    if (z.d().e(y.t)) {
      return null;
    }
    return z.d().a(y.t);
  }

  /**
   * Same steps as realmSet$type, for the Boolean column y.t.
   */
  @Override
  public void realmSet$isUnlimited(Boolean value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.t, row.getIndex(), true);
      } else {
        row.a().a(y.t, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.t);
      return;
    }
    z.d().a(y.t, value);
  }

  /**
   * z.c().a() runs on every call, even when A is returned. The first call wraps what z.d().c(y.u)
   * returns in a RealmList bound to z.c(); later calls return that same instance, so all callers
   * share one list object.
   */
  @Override
  public RealmList<TitledContent> realmGet$accordions() {
    z.c().a();
    if (A != null) {
      return A;
    } else {
      OsList osList = z.d().c(y.u);
      A = new RealmList<TitledContent>(TitledContent.class, osList, z.c());
      return A;
    }
  }

  /**
   * Unlike the scalar setters, the z.f() branch does not return after its checks: it only prepares
   * value, and the write below runs in both branches.
   */
  @Override
  public void realmSet$accordions(RealmList<TitledContent> value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      if (z.b().contains("accordions")) {
        return;
      }
      // When value.a() is false, a new RealmList is built in the same order: null and managed
      // items are kept, and others are replaced by what realm.b returns. The caller's list is not
      // changed, and outside the z.f() branch no item is converted.
      if (value != null && !value.a()) {
        Realm realm = (Realm) z.c();
        RealmList<TitledContent> original = value;
        value = new RealmList<TitledContent>();
        for (TitledContent item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    z.c().a();
    OsList links = z.d().c(y.u);
    // objects is 0 for a null value, so both loops below then do nothing.
    int objects = (value != null) ? value.size() : 0;

    // For lists of equal lengths we are able to set each object directly
    if (value != null && value.size() == links.d()) {
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        z.a(linkedObject);
        links.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
      }
      return;
    }

    // Otherwise we first clear out the entire list, and then add in the new objects.
    links.c();
    // A null value therefore leaves the stored list cleared, not null.
    if (value == null) {
      return;
    }
    for (int i = 0; i < objects; i++) {
      RealmModel linkedObject = value.get(i);
      z.a(linkedObject);
      links.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
    }
  }

  @Override
  public String realmGet$unit() {
    z.c().a();
    return z.d().n(y.v);
  }

  @Override
  public void realmSet$unit(String value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.v, row.getIndex(), true);
      } else {
        row.a().a(y.v, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.v);
      return;
    }
    z.d().setString(y.v, value);
  }

  @Override
  public Double realmGet$priority() {
    z.c().a();
    if (z.d().e(y.w)) {
      return null;
    }
    return z.d().k(y.w);
  }

  @Override
  public void realmSet$priority(Double value) {
    if (z.f()) {
      if (!z.a()) {
        return;
      }
      final Row row = z.d();
      if (value == null) {
        row.a().a(y.w, row.getIndex(), true);
      } else {
        row.a().a(y.w, row.getIndex(), value, true);
      }
      return;
    }
    z.c().a();
    if (value == null) {
      z.d().i(y.w);
      return;
    }
    z.d().a(y.w, value);
  }


  /**
   * Returns the schema built once into w, so every call gets the same object.
   */
  public static OsObjectSchemaInfo D() {
    return w;
  }

  /**
   * Registers the 21 properties of BundleServiceDTO in the same order as a_2 and x. id is the only
   * property registered with true flags. The LocalizedString links point to the DescriptionDTO
   * schema and accordions to DetailDTO, the names toString prints for those types.
   */
  private static OsObjectSchemaInfo F() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BundleServiceDTO", 21, 0);
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("typeName", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("additionalName", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("description", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("additionalDescription", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
    builder.a("priceId", RealmFieldType.STRING, false, false, false);
    builder.a("priceName", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("currency", RealmFieldType.STRING, false, false, false);
    builder.a("charge", RealmFieldType.DOUBLE, false, false, false);
    builder.a("chargeName", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("volume", RealmFieldType.DOUBLE, false, false, false);
    builder.a("volumeUnit", RealmFieldType.STRING, false, false, false);
    builder.a("volumeRounded", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("volumeName", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("isUnlimited", RealmFieldType.BOOLEAN, false, false, false);
    builder.a("accordions", RealmFieldType.LIST, "DetailDTO");
    builder.a("unit", RealmFieldType.STRING, false, false, false);
    builder.a("priority", RealmFieldType.DOUBLE, false, false, false);
    return builder.a();
  }

  /**
   * Creates fresh column info for this class by looking the property names up in schemaInfo; see
   * a_2.
   */
  public static a_2 a(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Same schema name as in F() and a_2; all three must stay in step.
   */
  public static String E() {
    return "BundleServiceDTO";
  }

  /**
   * Puts an Offer2 into realm. An object whose realm has the same path comes back unchanged, and
   * one already copied in this pass comes back from cache. Otherwise the object is written over an
   * existing row with the same id, when update is true and the id is found, or copied into a new
   * one. The cache maps each source object to its managed counterpart for the whole copy, so
   * shared references resolve to one object.
   */
  @SuppressWarnings("cast")
  public static Offer2 b(Realm realm, Offer2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.b().c() != null) {
        BaseRealm otherRealm = proxy.b().c();
        // When the d values of the two realms differ, the copy is refused with
        // IllegalArgumentException before any cache or table access.
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        // A proxy from a realm with another path falls through and is copied like a plain object.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    // The cache is consulted only after the realm checks; a hit returns the copy made earlier in
    // this pass.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Offer2) cachedRealmObject;
    }

    Offer2 realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.a(Offer2.class);
      // Field c of the a_2 that realm.f().a returns for Offer2, which is the key looked up for id.
      long pkColumnIndex = ((a_2) realm.f().a(Offer2.class)).c;
      String value = object.realmGet$id();
      // A null id is looked up with the one-argument table.a. A result of -1 means no row was
      // found, and the object is then copied as new with the original update flag.
      long objKey = (value == null) ? table.a(pkColumnIndex) : table.a(pkColumnIndex, value);
      if (objKey == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled just before new Offer2RealmProxy(), and a() reads its column info
          // and row from it. The finally clears it even when construction throws, so no later
          // construction picks it up.
          objectContext.a(realm, table.f(objKey), realm.f().a(Offer2.class), false, Collections.<String> emptyList());
          realmObject = new Offer2RealmProxy();
          // Cached before any field is copied, so nested copies that reach this same source object
          // get this proxy back.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // Example: update true with the id found goes to the update a(). Update true with the id
    // missing goes to the insert a() with update still true, so nested LocalizedString and
    // TitledContent values are also copied with update. Update false always goes to the insert
    // a().
    return (canUpdate) ? a(realm, realmObject, object, cache) : a(realm, object, update, cache);
  }

  /**
   * Copies a plain Offer2 into a new object from realm.a, keyed by the source id so realmSet$id is
   * never called. The new object is cached before any field is copied, so references back to
   * newObject resolve to it. Each link reuses a cached copy when there is one or is copied with
   * the same update flag; a null link is cleared.
   */
  public static Offer2 a(Realm realm, Offer2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Offer2) cachedRealmObject;
    }

    Offer2 realmObject = realm.a(Offer2.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
    cache.put(newObject, (RealmObjectProxy) realmObject);

    realmObject.realmSet$type(newObject.realmGet$type());

    LocalizedString typeNameObj = newObject.realmGet$typeName();
    if (typeNameObj == null) {
      realmObject.c(null);
    } else {
      LocalizedString typeNameCache = (LocalizedString) cache.get(typeNameObj);
      if (typeNameCache != null) {
        realmObject.c(typeNameCache);
      } else {
        realmObject.c(LocalizedStringRealmProxy.b(realm, typeNameObj, update, cache));
      }
    }

    LocalizedString nameObj = newObject.realmGet$name();
    if (nameObj == null) {
      realmObject.a(null);
    } else {
      LocalizedString nameCache = (LocalizedString) cache.get(nameObj);
      if (nameCache != null) {
        realmObject.a(nameCache);
      } else {
        realmObject.a(LocalizedStringRealmProxy.b(realm, nameObj, update, cache));
      }
    }

    LocalizedString additionalNameObj = newObject.realmGet$additionalName();
    if (additionalNameObj == null) {
      realmObject.m(null);
    } else {
      LocalizedString additionalNameCache = (LocalizedString) cache.get(additionalNameObj);
      if (additionalNameCache != null) {
        realmObject.m(additionalNameCache);
      } else {
        realmObject.m(LocalizedStringRealmProxy.b(realm, additionalNameObj, update, cache));
      }
    }

    LocalizedString descriptionObj = newObject.realmGet$description();
    if (descriptionObj == null) {
      realmObject.b(null);
    } else {
      LocalizedString descriptionCache = (LocalizedString) cache.get(descriptionObj);
      if (descriptionCache != null) {
        realmObject.b(descriptionCache);
      } else {
        realmObject.b(LocalizedStringRealmProxy.b(realm, descriptionObj, update, cache));
      }
    }

    LocalizedString additionalDescriptionObj = newObject.realmGet$additionalDescription();
    if (additionalDescriptionObj == null) {
      realmObject.o(null);
    } else {
      LocalizedString additionalDescriptionCache = (LocalizedString) cache.get(additionalDescriptionObj);
      if (additionalDescriptionCache != null) {
        realmObject.o(additionalDescriptionCache);
      } else {
        realmObject.o(LocalizedStringRealmProxy.b(realm, additionalDescriptionObj, update, cache));
      }
    }

    realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());
    realmObject.realmSet$priceId(newObject.realmGet$priceId());

    LocalizedString priceNameObj = newObject.realmGet$priceName();
    if (priceNameObj == null) {
      realmObject.f(null);
    } else {
      LocalizedString priceNameCache = (LocalizedString) cache.get(priceNameObj);
      if (priceNameCache != null) {
        realmObject.f(priceNameCache);
      } else {
        realmObject.f(LocalizedStringRealmProxy.b(realm, priceNameObj, update, cache));
      }
    }

    realmObject.realmSet$currency(newObject.realmGet$currency());
    realmObject.realmSet$charge(newObject.realmGet$charge());

    LocalizedString chargeNameObj = newObject.realmGet$chargeName();
    if (chargeNameObj == null) {
      realmObject.d(null);
    } else {
      LocalizedString chargeNameCache = (LocalizedString) cache.get(chargeNameObj);
      if (chargeNameCache != null) {
        realmObject.d(chargeNameCache);
      } else {
        realmObject.d(LocalizedStringRealmProxy.b(realm, chargeNameObj, update, cache));
      }
    }

    realmObject.realmSet$volume(newObject.realmGet$volume());
    realmObject.realmSet$volumeUnit(newObject.realmGet$volumeUnit());

    LocalizedString volumeRoundedObj = newObject.realmGet$volumeRounded();
    if (volumeRoundedObj == null) {
      realmObject.i(null);
    } else {
      LocalizedString volumeRoundedCache = (LocalizedString) cache.get(volumeRoundedObj);
      if (volumeRoundedCache != null) {
        realmObject.i(volumeRoundedCache);
      } else {
        realmObject.i(LocalizedStringRealmProxy.b(realm, volumeRoundedObj, update, cache));
      }
    }

    LocalizedString volumeNameObj = newObject.realmGet$volumeName();
    if (volumeNameObj == null) {
      realmObject.j(null);
    } else {
      LocalizedString volumeNameCache = (LocalizedString) cache.get(volumeNameObj);
      if (volumeNameCache != null) {
        realmObject.j(volumeNameCache);
      } else {
        realmObject.j(LocalizedStringRealmProxy.b(realm, volumeNameObj, update, cache));
      }
    }

    realmObject.realmSet$isUnlimited(newObject.realmGet$isUnlimited());

    RealmList<TitledContent> accordionsList = newObject.realmGet$accordions();
    // A null source list leaves the new object's accordions as realm.a left them; otherwise the
    // list is cleared and refilled in source order, reusing cached TitledContent copies.
    if (accordionsList != null) {
      RealmList<TitledContent> accordionsRealmList = realmObject.realmGet$accordions();
      accordionsRealmList.clear();
      for (int i = 0; i < accordionsList.size(); i++) {
        TitledContent accordionsItem = accordionsList.get(i);
        TitledContent cacheaccordions = (TitledContent) cache.get(accordionsItem);
        if (cacheaccordions != null) {
          accordionsRealmList.add(cacheaccordions);
        } else {
          accordionsRealmList.add(TitledContentRealmProxy.b(realm, accordionsItem, update, cache));
        }
      }
    }

    realmObject.realmSet$unit(newObject.realmGet$unit());
    realmObject.realmSet$priority(newObject.realmGet$priority());

    return realmObject;
  }

  /**
   * Builds a plain Offer2 from a managed one down to maxDepth. cache maps each managed object to
   * its copy and the shallowest depth it was filled at. An object reached again at the same or a
   * deeper level is returned as is, while one reached again at a shallower level is refilled so it
   * gets deeper links.
   */
  public static Offer2 a(Offer2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Offer2 standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new Offer2();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Example with maxDepth 2: an object first reached at depth 2 gets accordions set to null
      // and its links requested at depth 3. Reached again at depth 1, the stored depth 2 is
      // larger, so the same object is refilled with links requested at depth 2 and a filled list.
      if (currentDepth >= cachedObject.a) {
        return (Offer2) cachedObject.b;
      } else {
        standaloneObject = (Offer2) cachedObject.b;
        cachedObject.a = currentDepth; // Record the lower depth for the cached copy.
      }
    }

    standaloneObject.realmSet$id(realmObject.realmGet$id());
    standaloneObject.realmSet$type(realmObject.realmGet$type());
    standaloneObject.c(LocalizedStringRealmProxy.a(realmObject.realmGet$typeName(), currentDepth + 1, maxDepth, cache));
    standaloneObject.a(LocalizedStringRealmProxy.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
    standaloneObject.m(LocalizedStringRealmProxy.a(realmObject.realmGet$additionalName(), currentDepth + 1, maxDepth, cache));
    standaloneObject.b(LocalizedStringRealmProxy.a(realmObject.realmGet$description(), currentDepth + 1, maxDepth, cache));
    standaloneObject.o(LocalizedStringRealmProxy.a(realmObject.realmGet$additionalDescription(), currentDepth + 1, maxDepth, cache));
    standaloneObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
    standaloneObject.realmSet$priceId(realmObject.realmGet$priceId());
    standaloneObject.f(LocalizedStringRealmProxy.a(realmObject.realmGet$priceName(), currentDepth + 1, maxDepth, cache));
    standaloneObject.realmSet$currency(realmObject.realmGet$currency());
    standaloneObject.realmSet$charge(realmObject.realmGet$charge());
    standaloneObject.d(LocalizedStringRealmProxy.a(realmObject.realmGet$chargeName(), currentDepth + 1, maxDepth, cache));
    standaloneObject.realmSet$volume(realmObject.realmGet$volume());
    standaloneObject.realmSet$volumeUnit(realmObject.realmGet$volumeUnit());
    standaloneObject.i(LocalizedStringRealmProxy.a(realmObject.realmGet$volumeRounded(), currentDepth + 1, maxDepth, cache));
    standaloneObject.j(LocalizedStringRealmProxy.a(realmObject.realmGet$volumeName(), currentDepth + 1, maxDepth, cache));
    standaloneObject.realmSet$isUnlimited(realmObject.realmGet$isUnlimited());

    // At the depth limit accordions becomes null rather than an empty list, so a list cut off by
    // depth can be told apart from an empty one.
    if (currentDepth == maxDepth) {
      standaloneObject.realmSet$accordions(null);
    } else {
      RealmList<TitledContent> managedaccordionsList = realmObject.realmGet$accordions();
      RealmList<TitledContent> standaloneaccordionsList = new RealmList<TitledContent>();
      // The list is attached before it is filled, and each item is copied at nextDepth with the
      // same cache.
      standaloneObject.realmSet$accordions(standaloneaccordionsList);
      int nextDepth = currentDepth + 1;
      int size = managedaccordionsList.size();
      for (int i = 0; i < size; i++) {
        TitledContent item = TitledContentRealmProxy.a(managedaccordionsList.get(i), nextDepth, maxDepth, cache);
        standaloneaccordionsList.add(item);
      }
    }

    standaloneObject.realmSet$unit(realmObject.realmGet$unit());
    standaloneObject.realmSet$priority(realmObject.realmGet$priority());

    return standaloneObject;
  }

  /**
   * Overwrites every field except id of the managed realmObject from newObject, in the same order
   * and with the same link handling as the insert a(). Nested copies always pass true, and
   * accordions is reconciled in place.
   */
  static Offer2 a(Realm realm, Offer2 realmObject, Offer2 newObject, Map<RealmModel, RealmObjectProxy> cache) {
    realmObject.realmSet$type(newObject.realmGet$type());

    LocalizedString typeNameObj = newObject.realmGet$typeName();
    if (typeNameObj == null) {
      realmObject.c(null);
    } else {
      LocalizedString typeNameCache = (LocalizedString) cache.get(typeNameObj);
      if (typeNameCache != null) {
        realmObject.c(typeNameCache);
      } else {
        realmObject.c(LocalizedStringRealmProxy.b(realm, typeNameObj, true, cache));
      }
    }

    LocalizedString nameObj = newObject.realmGet$name();
    if (nameObj == null) {
      realmObject.a(null);
    } else {
      LocalizedString nameCache = (LocalizedString) cache.get(nameObj);
      if (nameCache != null) {
        realmObject.a(nameCache);
      } else {
        realmObject.a(LocalizedStringRealmProxy.b(realm, nameObj, true, cache));
      }
    }

    LocalizedString additionalNameObj = newObject.realmGet$additionalName();
    if (additionalNameObj == null) {
      realmObject.m(null);
    } else {
      LocalizedString additionalNameCache = (LocalizedString) cache.get(additionalNameObj);
      if (additionalNameCache != null) {
        realmObject.m(additionalNameCache);
      } else {
        realmObject.m(LocalizedStringRealmProxy.b(realm, additionalNameObj, true, cache));
      }
    }

    LocalizedString descriptionObj = newObject.realmGet$description();
    if (descriptionObj == null) {
      realmObject.b(null);
    } else {
      LocalizedString descriptionCache = (LocalizedString) cache.get(descriptionObj);
      if (descriptionCache != null) {
        realmObject.b(descriptionCache);
      } else {
        realmObject.b(LocalizedStringRealmProxy.b(realm, descriptionObj, true, cache));
      }
    }

    LocalizedString additionalDescriptionObj = newObject.realmGet$additionalDescription();
    if (additionalDescriptionObj == null) {
      realmObject.o(null);
    } else {
      LocalizedString additionalDescriptionCache = (LocalizedString) cache.get(additionalDescriptionObj);
      if (additionalDescriptionCache != null) {
        realmObject.o(additionalDescriptionCache);
      } else {
        realmObject.o(LocalizedStringRealmProxy.b(realm, additionalDescriptionObj, true, cache));
      }
    }

    realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());
    realmObject.realmSet$priceId(newObject.realmGet$priceId());

    LocalizedString priceNameObj = newObject.realmGet$priceName();
    if (priceNameObj == null) {
      realmObject.f(null);
    } else {
      LocalizedString priceNameCache = (LocalizedString) cache.get(priceNameObj);
      if (priceNameCache != null) {
        realmObject.f(priceNameCache);
      } else {
        realmObject.f(LocalizedStringRealmProxy.b(realm, priceNameObj, true, cache));
      }
    }

    realmObject.realmSet$currency(newObject.realmGet$currency());
    realmObject.realmSet$charge(newObject.realmGet$charge());

    LocalizedString chargeNameObj = newObject.realmGet$chargeName();
    if (chargeNameObj == null) {
      realmObject.d(null);
    } else {
      LocalizedString chargeNameCache = (LocalizedString) cache.get(chargeNameObj);
      if (chargeNameCache != null) {
        realmObject.d(chargeNameCache);
      } else {
        realmObject.d(LocalizedStringRealmProxy.b(realm, chargeNameObj, true, cache));
      }
    }

    realmObject.realmSet$volume(newObject.realmGet$volume());
    realmObject.realmSet$volumeUnit(newObject.realmGet$volumeUnit());

    LocalizedString volumeRoundedObj = newObject.realmGet$volumeRounded();
    if (volumeRoundedObj == null) {
      realmObject.i(null);
    } else {
      LocalizedString volumeRoundedCache = (LocalizedString) cache.get(volumeRoundedObj);
      if (volumeRoundedCache != null) {
        realmObject.i(volumeRoundedCache);
      } else {
        realmObject.i(LocalizedStringRealmProxy.b(realm, volumeRoundedObj, true, cache));
      }
    }

    LocalizedString volumeNameObj = newObject.realmGet$volumeName();
    if (volumeNameObj == null) {
      realmObject.j(null);
    } else {
      LocalizedString volumeNameCache = (LocalizedString) cache.get(volumeNameObj);
      if (volumeNameCache != null) {
        realmObject.j(volumeNameCache);
      } else {
        realmObject.j(LocalizedStringRealmProxy.b(realm, volumeNameObj, true, cache));
      }
    }

    realmObject.realmSet$isUnlimited(newObject.realmGet$isUnlimited());

    RealmList<TitledContent> accordionsList = newObject.realmGet$accordions();
    RealmList<TitledContent> accordionsRealmList = realmObject.realmGet$accordions();
    // Unlike the insert a(), a null source list clears accordions here. Example: with 3 stored
    // items, a source of 3 gives three set calls, while a source of 5 or null clears the list
    // first and then adds 5 items or none.
    if (accordionsList != null && accordionsList.size() == accordionsRealmList.size()) {
      // For lists of equal lengths, set each element directly.
      int objects = accordionsList.size();
      for (int i = 0; i < objects; i++) {
        TitledContent accordionsItem = accordionsList.get(i);
        TitledContent cacheaccordions = (TitledContent) cache.get(accordionsItem);
        if (cacheaccordions != null) {
          accordionsRealmList.set(i, cacheaccordions);
        } else {
          accordionsRealmList.set(i, TitledContentRealmProxy.b(realm, accordionsItem, true, cache));
        }
      }
    } else {
      // Otherwise we first clear out the entire list, and then add in the new objects.
      accordionsRealmList.clear();
      if (accordionsList != null) {
        for (int i = 0; i < accordionsList.size(); i++) {
          TitledContent accordionsItem = accordionsList.get(i);
          TitledContent cacheaccordions = (TitledContent) cache.get(accordionsItem);
          if (cacheaccordions != null) {
            accordionsRealmList.add(cacheaccordions);
          } else {
            accordionsRealmList.add(TitledContentRealmProxy.b(realm, accordionsItem, true, cache));
          }
        }
      }
    }

    realmObject.realmSet$unit(newObject.realmGet$unit());
    realmObject.realmSet$priority(newObject.realmGet$priority());

    return realmObject;
  }

  /**
   * Returns the per-object state, which is null until a() has run.
   */
  @Override
  public ProxyState<?> b() {
    return z;
  }

  /**
   * Two proxies are equal when they share the realm path, the table name from z.d().a().e() and
   * the row index. Field values are never compared, so two rows holding identical values are still
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null) {
      return false;
    }
    // The class must be exactly Offer2RealmProxy, so an unmanaged Offer2 never equals a proxy.
    if (Offer2RealmProxy.class != o.getClass()) {
      return false;
    }

    Offer2RealmProxy aBundleService = (Offer2RealmProxy) o;

    String realmName = z.c().getPath();
    String otherRealmName = aBundleService.z.c().getPath();
    // A null path is equal only to another null path; the same rule applies to the table name
    // below.
    if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) {
      return false;
    }

    String tableName = z.d().a().e();
    String otherTableName = aBundleService.z.d().a().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return z.d().getIndex() == aBundleService.z.d().getIndex();
  }

  /**
   * Hashes the same three values that equals compares, so equal proxies get equal hashes. Starting
   * from 17, each value is added after multiplying by 31. The row index is folded by XOR of its
   * two 32-bit halves; for index 5 that term is 5.
   */
  @Override
  public int hashCode() {
    String realmName = z.c().getPath();
    String tableName = z.d().a().e();
    long rowIndex = z.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Lists every property in schema order. Links show only DescriptionDTO or null, and accordions
   * shows only its size, so nested content is never printed. Each non-null scalar is read twice,
   * once for the null test and once to append it.
   */
  @Override
  public String toString() {
    // An invalid object returns this fixed text before any getter runs.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BundleServiceDTO = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{typeName:");
    stringBuilder.append(realmGet$typeName() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{additionalName:");
    stringBuilder.append(realmGet$additionalName() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{additionalDescription:");
    stringBuilder.append(realmGet$additionalDescription() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconUrl:");
    stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priceId:");
    stringBuilder.append(realmGet$priceId() != null ? realmGet$priceId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priceName:");
    stringBuilder.append(realmGet$priceName() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currency:");
    stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{charge:");
    stringBuilder.append(realmGet$charge() != null ? realmGet$charge() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chargeName:");
    stringBuilder.append(realmGet$chargeName() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{volume:");
    stringBuilder.append(realmGet$volume() != null ? realmGet$volume() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{volumeUnit:");
    stringBuilder.append(realmGet$volumeUnit() != null ? realmGet$volumeUnit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{volumeRounded:");
    stringBuilder.append(realmGet$volumeRounded() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{volumeName:");
    stringBuilder.append(realmGet$volumeName() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isUnlimited:");
    stringBuilder.append(realmGet$isUnlimited() != null ? realmGet$isUnlimited() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accordions:");
    stringBuilder.append("RealmList<DetailDTO>[").append(realmGet$accordions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unit:");
    stringBuilder.append(realmGet$unit() != null ? realmGet$unit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priority:");
    stringBuilder.append(realmGet$priority() != null ? realmGet$priority() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
