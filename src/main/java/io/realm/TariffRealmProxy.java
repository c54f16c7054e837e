/*
 * Binds the Tariff model to a stored row of the schema class "DashboardBundleDTO", so that each
 * realmGet$ and realmSet$ call reads or writes one column of that row instead of a Java field.
 * Accessors only work after a() has filled columnInfo (the a_2 table of column indexes) and
 * proxyState from the context returned by BaseRealm.c.get(). The static copy, copyOrUpdate, update
 * and createDetachedCopy methods move whole objects between plain Tariff instances and stored
 * rows, passing a cache map through every nested call so each source object yields one result and
 * link cycles stop. The schema builder, a_2 and fieldNames list the same 20 fields in the same
 * order, and equals and hashCode identify an object only by path, table name and row index.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Bundle2;
import app.model.action.Tariff;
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

/**
 * Proxy for Tariff, stored under the schema name "DashboardBundleDTO". getSimpleClassName, a_2 and
 * createExpectedObjectSchemaInfo each spell that literal, and they must stay equal.
 */
public class TariffRealmProxy extends Tariff
  implements RealmObjectProxy, TariffRealmInterface {

  /**
   * Column indexes of the 20 stored fields, looked up by name. Adding a field means adding it
   * here, in the copy method below, in createExpectedObjectSchemaInfo and in fieldNames, and
   * raising the count of 20 in each place.
   */
  static final class a_2 extends ColumnInfo {
    /**
     * Column index of "id", the only column that createExpectedObjectSchemaInfo flags with true,
     * and the column copyOrUpdate uses as pkColumnIndex when it looks for an existing row to
     * reuse.
     */
    long idIndex;
    long volumeIndex;
    long volumeUnitIndex;
    long leftoverIndex;
    long leftoverUnitIndex;
    /**
     * The four Double columns (volume, leftover, percentage, charge) share one pattern: the getter
     * checks e(index) and returns null before it reads, and the setter sends a null value through
     * its own null branch.
     */
    long percentageIndex;
    long chargeIndex;
    /**
     * Boolean column; its getter reads through d().a(index) rather than k(index), after the same
     * e(index) null check the Double columns use.
     */
    long removeAllowedIndex;
    /**
     * Eight of these indexes (removeText, chargeName, priceName, name, description,
     * leftoverRounded, typeName, warning) point at link columns. Their getters test h(index) for
     * null, not e(index).
     */
    long removeTextIndex;
    long chargeNameIndex;
    long iconUrlIndex;
    long priceNameIndex;
    long nameIndex;
    long descriptionIndex;
    long leftoverRoundedIndex;
    long hintIndex;
    long typeIndex;
    long typeNameIndex;
    /**
     * The only list column; realmGet$availableBundles opens it through d().c(index) and wraps it
     * in a RealmList of Bundle2.
     */
    long availableBundlesIndex;
    long warningIndex;

    /**
     * Every index is looked up by its stored name, so assignment order does not change any result.
     * A name that differs from the one in createExpectedObjectSchemaInfo yields whatever a(...)
     * returns for an unknown column, not an error raised here.
     */
    a_2(OsSchemaInfo schemaInfo) {
      // 20 must equal the number of index fields assigned below.
      super(20);
      // The class name given here must equal getSimpleClassName and the builder's name; otherwise
      // the column lookups below run against another object schema.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DashboardBundleDTO");
      this.idIndex = a("id", objectSchemaInfo);
      this.volumeIndex = a("volume", objectSchemaInfo);
      this.volumeUnitIndex = a("volumeUnit", objectSchemaInfo);
      this.leftoverIndex = a("leftover", objectSchemaInfo);
      this.leftoverUnitIndex = a("leftoverUnit", objectSchemaInfo);
      this.percentageIndex = a("percentage", objectSchemaInfo);
      this.chargeIndex = a("charge", objectSchemaInfo);
      this.removeAllowedIndex = a("removeAllowed", objectSchemaInfo);
      this.removeTextIndex = a("removeText", objectSchemaInfo);
      this.chargeNameIndex = a("chargeName", objectSchemaInfo);
      this.iconUrlIndex = a("iconUrl", objectSchemaInfo);
      this.priceNameIndex = a("priceName", objectSchemaInfo);
      this.nameIndex = a("name", objectSchemaInfo);
      this.descriptionIndex = a("description", objectSchemaInfo);
      this.leftoverRoundedIndex = a("leftoverRounded", objectSchemaInfo);
      this.hintIndex = a("hint", objectSchemaInfo);
      this.typeIndex = a("type", objectSchemaInfo);
      this.typeNameIndex = a("typeName", objectSchemaInfo);
      this.availableBundlesIndex = a("availableBundles", objectSchemaInfo);
      this.warningIndex = a("warning", objectSchemaInfo);
    }

    /**
     * Copies each of the 20 indexes from src into dst. Both arguments are cast to a_2, so passing
     * column info of any other class throws ClassCastException before anything is copied. An index
     * field left out here keeps its old value in dst.
     */
    @Override
    protected final void a(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.volumeIndex = srcInfo.volumeIndex;
      dstInfo.volumeUnitIndex = srcInfo.volumeUnitIndex;
      dstInfo.leftoverIndex = srcInfo.leftoverIndex;
      dstInfo.leftoverUnitIndex = srcInfo.leftoverUnitIndex;
      dstInfo.percentageIndex = srcInfo.percentageIndex;
      dstInfo.chargeIndex = srcInfo.chargeIndex;
      dstInfo.removeAllowedIndex = srcInfo.removeAllowedIndex;
      dstInfo.removeTextIndex = srcInfo.removeTextIndex;
      dstInfo.chargeNameIndex = srcInfo.chargeNameIndex;
      dstInfo.iconUrlIndex = srcInfo.iconUrlIndex;
      dstInfo.priceNameIndex = srcInfo.priceNameIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;
      dstInfo.leftoverRoundedIndex = srcInfo.leftoverRoundedIndex;
      dstInfo.hintIndex = srcInfo.hintIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
      dstInfo.typeNameIndex = srcInfo.typeNameIndex;
      dstInfo.availableBundlesIndex = srcInfo.availableBundlesIndex;
      dstInfo.warningIndex = srcInfo.warningIndex;
    }
  }

  /**
   * Shared by every accessor for its column indexes. It stays null until a() runs, so a getter
   * called before then throws NullPointerException at the index read.
   */
  private a_2 columnInfo;
  /**
   * A null value is how a() tells that it has not run yet. After the first call a() returns at
   * once, so a later change in the context does not rebind this proxy.
   */
  private ProxyState<Tariff> proxyState;
  /**
   * Filled on the first realmGet$availableBundles call and returned unchanged by later calls.
   * realmSet$availableBundles writes through its own OsList and never assigns this field, so the
   * cached RealmList stays the same instance.
   */
  private RealmList<Bundle2> availableBundlesList;

  /**
   * Built once when the class is initialised. It is declared above the static block that fills
   * fieldNames, but createExpectedObjectSchemaInfo does not read fieldNames, so that order does
   * not matter.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  TariffRealmProxy() {
    proxyState.i();
  }

  /**
   * Binds this proxy from the context returned by BaseRealm.c.get(). The context's column info
   * must be an a_2, or the cast throws ClassCastException. columnInfo is set before proxyState,
   * and the four values passed to proxyState come from the context's e(), f(), b() and d(), in
   * that order.
   */
  @Override
  public void a() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
    this.columnInfo = (a_2) context.c();
    // A new ProxyState is made for each proxy and holds this object; b() hands it out to the copy
    // and link code.
    this.proxyState = new ProxyState<Tariff>(this);
    proxyState.a(context.e());
    proxyState.b(context.f());
    proxyState.a(context.b());
    proxyState.a(context.d());
  }

  /**
   * No null check: whatever n(idIndex) returns is passed back, null included.
   */
  @Override
  public String realmGet$id() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.idIndex);
  }

  /**
   * The value is never written on either path. When proxyState.f() is true the call does nothing
   * at all, so createDetachedCopy and copy cannot use this setter to give a row its id. Otherwise
   * it throws after proxyState.c().a(), even when the value equals the stored id.
   */
  @Override
  public void realmSet$id(String value) {
    if (!proxyState.f()) {
      // Primary Key
      proxyState.c().a();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * k(index) is cast to double and then autoboxed, so a non-null result is always a fresh Double.
   */
  @Override
  public Double realmGet$volume() {
    proxyState.c().a();
    // When e(...) is true the getter returns null without reading the number, so a Double field
    // can come back null.
    if (proxyState.d().e(columnInfo.volumeIndex)) {
      return null;
    }
    return (double) proxyState.d().k(columnInfo.volumeIndex);
  }

  /**
   * Two write paths. When proxyState.f() is true, nothing is written unless proxyState.a() is
   * true; null goes to the three-argument row.a().a(...) and a number to the four-argument one,
   * each with a trailing true. When f() is false, proxyState.c().a() runs first and then i(index)
   * writes null or a(index, value) writes the number.
   */
  @Override
  public void realmSet$volume(Double value) {
    if (proxyState.f()) {
      // A false proxyState.a() makes the setter return without writing and without throwing, so
      // the caller gets no sign that the value was dropped.
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.volumeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.volumeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      // Null and non-null take different row calls; i(index) is the null write for these nullable
      // columns, and a(index, value) would need a value to unbox.
      proxyState.d().i(columnInfo.volumeIndex);
    } else {
      proxyState.d().a(columnInfo.volumeIndex, value);
    }
  }

  /**
   * No null check is needed here: n(index) returns the String itself, null included.
   */
  @Override
  public String realmGet$volumeUnit() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.volumeUnitIndex);
  }

  /**
   * Same two-path layout as realmSet$volume. On the second path a null value goes to i(index) and
   * a non-null one to setString, so setString never receives null.
   */
  @Override
  public void realmSet$volumeUnit(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.volumeUnitIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.volumeUnitIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.volumeUnitIndex);
    } else {
      proxyState.d().setString(columnInfo.volumeUnitIndex, value);
    }
  }

  /**
   * Same pattern as realmGet$volume over leftoverIndex: the null check comes first and the number
   * is read only when that check is false.
   */
  @Override
  public Double realmGet$leftover() {
    proxyState.c().a();
    if (proxyState.d().e(columnInfo.leftoverIndex)) {
      return null;
    }
    return (double) proxyState.d().k(columnInfo.leftoverIndex);
  }

  /**
   * Same two paths as realmSet$volume, writing leftoverIndex; a null value stores null rather than
   * zero.
   */
  @Override
  public void realmSet$leftover(Double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.leftoverIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.leftoverIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.leftoverIndex);
    } else {
      proxyState.d().a(columnInfo.leftoverIndex, value);
    }
  }

  /**
   * Returns n(leftoverUnitIndex) unchanged, null included.
   */
  @Override
  public String realmGet$leftoverUnit() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.leftoverUnitIndex);
  }

  /**
   * Same two-path String setter as realmSet$volumeUnit, over leftoverUnitIndex.
   */
  @Override
  public void realmSet$leftoverUnit(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.leftoverUnitIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.leftoverUnitIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.leftoverUnitIndex);
    } else {
      proxyState.d().setString(columnInfo.leftoverUnitIndex, value);
    }
  }

  /**
   * Same null-first read as the other Double getters, over percentageIndex.
   */
  @Override
  public Double realmGet$percentage() {
    proxyState.c().a();
    if (proxyState.d().e(columnInfo.percentageIndex)) {
      return null;
    }
    return (double) proxyState.d().k(columnInfo.percentageIndex);
  }

  /**
   * Same two paths as realmSet$volume, over percentageIndex.
   */
  @Override
  public void realmSet$percentage(Double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.percentageIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.percentageIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.percentageIndex);
    } else {
      proxyState.d().a(columnInfo.percentageIndex, value);
    }
  }

  /**
   * Same null-first read, over chargeIndex.
   */
  @Override
  public Double realmGet$charge() {
    proxyState.c().a();
    if (proxyState.d().e(columnInfo.chargeIndex)) {
      return null;
    }
    return (double) proxyState.d().k(columnInfo.chargeIndex);
  }

  /**
   * Same two paths as realmSet$volume, over chargeIndex.
   */
  @Override
  public void realmSet$charge(Double value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.chargeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.chargeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.chargeIndex);
    } else {
      proxyState.d().a(columnInfo.chargeIndex, value);
    }
  }

  /**
   * Returns null when e(removeAllowedIndex) is true; otherwise d().a(index) is cast to boolean and
   * boxed, so callers must still handle a null Boolean.
   */
  @Override
  public Boolean realmGet$removeAllowed() {
    proxyState.c().a();
    if (proxyState.d().e(columnInfo.removeAllowedIndex)) {
      return null;
    }
    return (boolean) proxyState.d().a(columnInfo.removeAllowedIndex);
  }

  /**
   * Same two-path layout as the Double setters, with the Boolean unboxed only in the non-null
   * branches.
   */
  @Override
  public void realmSet$removeAllowed(Boolean value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.removeAllowedIndex);
    } else {
      proxyState.d().a(columnInfo.removeAllowedIndex, value);
    }
  }

  /**
   * h(index) true means no linked row, and null is returned. Otherwise the row index from l(index)
   * is passed to proxyState.c().a(LocalizedString.class, ..., false, empty list), and that call's
   * result is what the caller gets.
   */
  @Override
  public LocalizedString realmGet$removeText() {
    proxyState.c().a();
    if (proxyState.d().h(columnInfo.removeTextIndex)) {
      return null;
    }
    return proxyState.c()
        .a(LocalizedString.class, proxyState.d().l(columnInfo.removeTextIndex), false, Collections.<String>emptyList());
  }

  /**
   * When proxyState.f() is true the call returns without writing if proxyState.a() is false or if
   * the list from proxyState.b() contains "removeText". An unmanaged value is replaced by the
   * result of realm.b(value) before the link is written, and proxyState.a(value) runs before
   * value's row index is read.
   */
  @Override
  public void realmSet$removeText(LocalizedString value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      // The field name must match the stored column name exactly for this skip to apply; a
      // different spelling means the field is written.
      if (proxyState.b().contains("removeText")) {
        return;
      }
      // A value that is already managed is linked as it is. Only an unmanaged one is passed
      // through realm.b, which needs proxyState.c() to be a Realm or the cast throws
      // ClassCastException.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        // A null value clears the link with row.g(index) and does not touch the previously linked
        // LocalizedString row.
        row.g(columnInfo.removeTextIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.removeTextIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
      return;
    }

    // Nothing converts the value on this path, so it must already be a RealmObjectProxy. Any other
    // LocalizedString makes the cast below throw ClassCastException.
    proxyState.c().a();
    if (value == null) {
      proxyState.d().g(columnInfo.removeTextIndex);
      return;
    }
    // proxyState.a(value) is called before the cast, so whatever it checks runs before value's row
    // index is read.
    proxyState.a(value);
    proxyState.d().a(columnInfo.removeTextIndex, ((RealmObjectProxy) value).b().d().getIndex());
  }

  /**
   * Same link read as realmGet$removeText, over chargeNameIndex.
   */
  @Override
  public LocalizedString realmGet$chargeName() {
    proxyState.c().a();
    if (proxyState.d().h(columnInfo.chargeNameIndex)) {
      return null;
    }
    return proxyState.c()
        .a(LocalizedString.class, proxyState.d().l(columnInfo.chargeNameIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same steps as realmSet$removeText; the skip test on the proxyState.b() list uses the name
   * "chargeName".
   */
  @Override
  public void realmSet$chargeName(LocalizedString value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("chargeName")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.chargeNameIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.chargeNameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().g(columnInfo.chargeNameIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.chargeNameIndex, ((RealmObjectProxy) value).b().d().getIndex());
  }

  /**
   * Returns n(iconUrlIndex) unchanged, null included.
   */
  @Override
  public String realmGet$iconUrl() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.iconUrlIndex);
  }

  /**
   * Same two-path String setter as realmSet$volumeUnit, over iconUrlIndex.
   */
  @Override
  public void realmSet$iconUrl(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.iconUrlIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.iconUrlIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.iconUrlIndex);
    } else {
      proxyState.d().setString(columnInfo.iconUrlIndex, value);
    }
  }

  /**
   * Same link read as realmGet$removeText, over priceNameIndex.
   */
  @Override
  public LocalizedString realmGet$priceName() {
    proxyState.c().a();
    if (proxyState.d().h(columnInfo.priceNameIndex)) {
      return null;
    }
    return proxyState.c()
        .a(LocalizedString.class, proxyState.d().l(columnInfo.priceNameIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same steps as realmSet$removeText; the skip name is "priceName".
   */
  @Override
  public void realmSet$priceName(LocalizedString value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("priceName")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.priceNameIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.priceNameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().g(columnInfo.priceNameIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.priceNameIndex, ((RealmObjectProxy) value).b().d().getIndex());
  }

  /**
   * Same link read as realmGet$removeText, over nameIndex.
   */
  @Override
  public LocalizedString realmGet$name() {
    proxyState.c().a();
    if (proxyState.d().h(columnInfo.nameIndex)) {
      return null;
    }
    return proxyState.c()
        .a(LocalizedString.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same steps as realmSet$removeText; the skip name is "name".
   */
  @Override
  public void realmSet$name(LocalizedString value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("name")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.nameIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().g(columnInfo.nameIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
  }

  /**
   * Same link read as realmGet$removeText, over descriptionIndex.
   */
  @Override
  public LocalizedString realmGet$description() {
    proxyState.c().a();
    if (proxyState.d().h(columnInfo.descriptionIndex)) {
      return null;
    }
    return proxyState.c()
        .a(LocalizedString.class, proxyState.d().l(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same steps as realmSet$removeText; the skip name is "description".
   */
  @Override
  public void realmSet$description(LocalizedString value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("description")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.descriptionIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().g(columnInfo.descriptionIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.descriptionIndex, ((RealmObjectProxy) value).b().d().getIndex());
  }

  /**
   * Same link read as realmGet$removeText, over leftoverRoundedIndex.
   */
  @Override
  public LocalizedString realmGet$leftoverRounded() {
    proxyState.c().a();
    if (proxyState.d().h(columnInfo.leftoverRoundedIndex)) {
      return null;
    }
    return proxyState.c()
        .a(LocalizedString.class, proxyState.d().l(columnInfo.leftoverRoundedIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same steps as realmSet$removeText; the skip name is "leftoverRounded".
   */
  @Override
  public void realmSet$leftoverRounded(LocalizedString value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("leftoverRounded")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.leftoverRoundedIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.leftoverRoundedIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().g(columnInfo.leftoverRoundedIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.leftoverRoundedIndex, ((RealmObjectProxy) value).b().d().getIndex());
  }

  /**
   * Returns n(hintIndex) unchanged, null included.
   */
  @Override
  public String realmGet$hint() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.hintIndex);
  }

  /**
   * Same two-path String setter as realmSet$volumeUnit, over hintIndex.
   */
  @Override
  public void realmSet$hint(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.hintIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.hintIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.hintIndex);
    } else {
      proxyState.d().setString(columnInfo.hintIndex, value);
    }
  }

  /**
   * Returns n(typeIndex) unchanged, null included.
   */
  @Override
  public String realmGet$type() {
    proxyState.c().a();
    return proxyState.d().n(columnInfo.typeIndex);
  }

  /**
   * Same two-path String setter as realmSet$volumeUnit, over typeIndex.
   */
  @Override
  public void realmSet$type(String value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      Row row = proxyState.d();
      if (value == null) {
        row.a().a(columnInfo.typeIndex, row.getIndex(), true);
      } else {
        row.a().a(columnInfo.typeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().i(columnInfo.typeIndex);
    } else {
      proxyState.d().setString(columnInfo.typeIndex, value);
    }
  }

  /**
   * Same link read as realmGet$removeText, over typeNameIndex.
   */
  @Override
  public LocalizedString realmGet$typeName() {
    proxyState.c().a();
    if (proxyState.d().h(columnInfo.typeNameIndex)) {
      return null;
    }
    return proxyState.c()
        .a(LocalizedString.class, proxyState.d().l(columnInfo.typeNameIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same steps as realmSet$removeText; the skip name is "typeName".
   */
  @Override
  public void realmSet$typeName(LocalizedString value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("typeName")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.typeNameIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.typeNameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().g(columnInfo.typeNameIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.typeNameIndex, ((RealmObjectProxy) value).b().d().getIndex());
  }

  /**
   * Only the first call opens the column; later calls return the cached RealmList without asking
   * the row again. proxyState.c().a() still runs on every call.
   */
  @Override
  public RealmList<Bundle2> realmGet$availableBundles() {
    proxyState.c().a();
    if (availableBundlesList != null) {
      return availableBundlesList;
    }
    OsList osList = proxyState.d().c(columnInfo.availableBundlesIndex);
    availableBundlesList = new RealmList<Bundle2>(Bundle2.class, osList, proxyState.c());
    return availableBundlesList;
  }

  /**
   * Unlike the other setters, the proxyState.f() branch does not return after its checks. It may
   * swap in a rebuilt list and then falls through to the same OsList write that the other path
   * uses. It returns early only when proxyState.a() is false or "availableBundles" is in the
   * proxyState.b() list.
   */
  @Override
  public void realmSet$availableBundles(RealmList<Bundle2> value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("availableBundles")) {
        return;
      }
      // The list is rebuilt only when value is non-null and value.a() is false; otherwise the
      // caller's list object is written as it is.
      if (value != null && !value.a()) {
        Realm realm = (Realm) proxyState.c();
        RealmList<Bundle2> original = value;
        value = new RealmList<Bundle2>();
        // Source order is kept. Null and managed items are added unchanged, and each unmanaged
        // item is replaced by realm.b(item). Example: [managed A, unmanaged B] becomes [A,
        // realm.b(B)].
        for (Bundle2 item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.b(item));
          }
        }
      }
    }

    // Both paths reach this point, so proxyState.c().a() runs on the proxyState.f() path as well.
    proxyState.c().a();
    OsList osList = proxyState.d().c(columnInfo.availableBundlesIndex);
    // A null list counts as size 0. Example: with 3 stored and 2 given, the stored list is cleared
    // and 2 items are appended. With 3 stored and 3 given, each of the 3 positions is overwritten
    // in place and nothing is cleared. Null with a non-empty stored list clears it and returns.
    // Null with an empty stored list writes nothing.
    int objects = (value == null) ? 0 : value.size();
    if (objects != ((int) osList.d())) {
      // Sizes differ: clear the stored list and add every item again.
      osList.c();
      if (value == null) {
        return;
      }
      // Items are written in source order. Each one goes through proxyState.a(item) and is then
      // cast to RealmObjectProxy, so an unmanaged item must already have been replaced above.
      for (int i = 0; i < objects; i++) {
        Bundle2 linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
      }
    } else {
      // Same per-item steps as the loop above, except that osList.d(i, ...) writes position i
      // instead of osList.b(...).
      for (int i = 0; i < objects; i++) {
        Bundle2 linkedObject = value.get(i);
        proxyState.a(linkedObject);
        osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
      }
    }
  }

  /**
   * Same link read as realmGet$removeText, over warningIndex.
   */
  @Override
  public LocalizedString realmGet$warning() {
    proxyState.c().a();
    if (proxyState.d().h(columnInfo.warningIndex)) {
      return null;
    }
    return proxyState.c()
        .a(LocalizedString.class, proxyState.d().l(columnInfo.warningIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same steps as realmSet$removeText; the skip name is "warning".
   */
  @Override
  public void realmSet$warning(LocalizedString value) {
    if (proxyState.f()) {
      if (!proxyState.a()) {
        return;
      }
      if (proxyState.b().contains("warning")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.c();
        value = realm.b(value);
      }

      Row row = proxyState.d();
      if (value == null) {
        row.g(columnInfo.warningIndex);
      } else {
        proxyState.a(value);
        row.a().a(columnInfo.warningIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
      }
      return;
    }

    proxyState.c().a();
    if (value == null) {
      proxyState.d().g(columnInfo.warningIndex);
      return;
    }
    proxyState.a(value);
    proxyState.d().a(columnInfo.warningIndex, ((RealmObjectProxy) value).b().d().getIndex());
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Property order and count (20) match a_2 and fieldNames. Only "id" passes true for the first
    // two flags, and it is the field realmSet$id treats as the primary key. Links name their
    // target classes by stored name, "DescriptionDTO" and "AvailableBundleDTO", not by Java name.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DashboardBundleDTO", 20, 0);
    // Scalar columns use the five-argument form. Here id is STRING with true, true, false, while
    // every other scalar column passes false for all three flags.
    builder.a("id", RealmFieldType.STRING, true, true, false);
    builder.a("volume", RealmFieldType.DOUBLE, false, false, false);
    builder.a("volumeUnit", RealmFieldType.STRING, false, false, false);
    builder.a("leftover", RealmFieldType.DOUBLE, false, false, false);
    builder.a("leftoverUnit", RealmFieldType.STRING, false, false, false);
    builder.a("percentage", RealmFieldType.DOUBLE, false, false, false);
    builder.a("charge", RealmFieldType.DOUBLE, false, false, false);
    builder.a("removeAllowed", RealmFieldType.BOOLEAN, false, false, false);
    // Link columns use the three-argument form with a target class name and no flags. All eight
    // LocalizedString fields point at the same target.
    builder.a("removeText", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("chargeName", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
    builder.a("priceName", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("description", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("leftoverRounded", RealmFieldType.OBJECT, "DescriptionDTO");
    builder.a("hint", RealmFieldType.STRING, false, false, false);
    builder.a("type", RealmFieldType.STRING, false, false, false);
    builder.a("typeName", RealmFieldType.OBJECT, "DescriptionDTO");
    // The only LIST property. Its target name must match the stored name of the Bundle2 class; the
    // proxy itself uses Bundle2 only in its Java types.
    builder.a("availableBundles", RealmFieldType.LIST, "AvailableBundleDTO");
    builder.a("warning", RealmFieldType.OBJECT, "DescriptionDTO");
    return builder.a();
  }

  /**
   * Returns the single instance built during class initialisation, so every call gets the same
   * object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new a_2 on each call, so the 20 name lookups run against the schemaInfo passed in at
   * that moment.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * This literal must stay equal to the name passed to the builder and to schemaInfo.a in a_2.
   */
  public static String getSimpleClassName() {
    return "DashboardBundleDTO";
  }

  /**
   * The same 20 names in the same order as the schema, wrapped as unmodifiable once the static
   * block has filled the list.
   */
  private static final List<String> fieldNames;
  static  {
    // The initial capacity of 20 matches the number of names added below.
    List<String> names = new ArrayList<String>(20);
    names.add("id");
    names.add("volume");
    names.add("volumeUnit");
    names.add("leftover");
    names.add("leftoverUnit");
    names.add("percentage");
    names.add("charge");
    names.add("removeAllowed");
    names.add("removeText");
    names.add("chargeName");
    names.add("iconUrl");
    names.add("priceName");
    names.add("name");
    names.add("description");
    names.add("leftoverRounded");
    names.add("hint");
    names.add("type");
    names.add("typeName");
    names.add("availableBundles");
    names.add("warning");
    // The list is wrapped before it is published, so any later add or remove on fieldNames throws
    // UnsupportedOperationException.
    fieldNames = Collections.unmodifiableList(names);
  }

  /**
   * Returns proxyState, which is null until a() has run. The setters and copy methods call b() on
   * other proxies to reach their rows, so those proxies must already be bound.
   */
  @Override
  public ProxyState<?> b() {
    return proxyState;
  }

  /**
   * Two proxies are equal when both are exactly TariffRealmProxy and share path, table name and
   * row index; field values are never compared. A plain Tariff or any subclass never equals a
   * proxy. Two null paths count as equal, and so do two null table names.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!o.getClass().equals(TariffRealmProxy.class)) return false;

    TariffRealmProxy aTariff = (TariffRealmProxy)o;

    String path = proxyState.c().getPath();
    String otherPath = aTariff.proxyState.c().getPath();
    // Handles a null path on either side: it is equal only when both are null, so one null and one
    // non-null path return false.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.d().a().e();
    String otherTableName = aTariff.proxyState.d().a().e();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared last, after the string checks, as a primitive long.
    if (proxyState.d().getIndex() != aTariff.proxyState.d().getIndex()) return false;

    return true;
  }

  /**
   * Uses the same three inputs as equals, so equal proxies always hash the same. Example with null
   * path, null table name and row index 5: 17 becomes 31*17+0 = 527, then 31*527+0 = 16337, then
   * 31*16337+5 = 506452.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.c().getPath();
    String tableName = proxyState.d().a().e();
    long rowIndex = proxyState.d().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into an int by XOR-ing the high half into the low half. Example:
    // rowIndex 2^32+3 gives (2^32+3) XOR 1 = 2^32+2, which the int cast turns into 2.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Creates a new row for newObject and copies every field into it. The id is handed to realm.a
   * when the row is created and is never set afterwards, because realmSet$id cannot change a
   * primary key.
   */
  public static Tariff copy(Realm realm, Tariff newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // A source object already in cache returns its earlier result, and nothing is written a second
    // time.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Tariff) cachedRealmObject;
    }
    // The result is cast to Tariff here and to RealmObjectProxy for the cache, so realm.a must
    // return an object of both types.
    Tariff realmObject = (Tariff) realm.a(Tariff.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
    // The new object goes into cache before any link is copied. A link that leads back to
    // newObject then finds it here instead of recursing without end.
    cache.put(newObject, (RealmObjectProxy) realmObject);
    // The scalar fields go straight from getter to setter with no checks, so nulls from newObject
    // are stored as nulls. They are written in schema order, with the link fields copied in
    // between.
    realmObject.realmSet$volume(newObject.realmGet$volume());
    realmObject.realmSet$volumeUnit(newObject.realmGet$volumeUnit());
    realmObject.realmSet$leftover(newObject.realmGet$leftover());
    realmObject.realmSet$leftoverUnit(newObject.realmGet$leftoverUnit());
    realmObject.realmSet$percentage(newObject.realmGet$percentage());
    realmObject.realmSet$charge(newObject.realmGet$charge());
    realmObject.realmSet$removeAllowed(newObject.realmGet$removeAllowed());

    // Each link field follows the same three-way choice: null clears the link, an object already
    // in cache is reused, and anything else is copied through
    // LocalizedStringRealmProxy.copyOrUpdate.
    LocalizedString removeTextObj = newObject.realmGet$removeText();
    if (removeTextObj == null) {
      realmObject.realmSet$removeText(null);
    } else {
      // A linked object already copied in this call is taken from cache. Otherwise it goes to
      // LocalizedStringRealmProxy.copyOrUpdate with the same update flag and cache.
      LocalizedString cacheremoveText = (LocalizedString) cache.get(removeTextObj);
      if (cacheremoveText != null) {
        realmObject.realmSet$removeText(cacheremoveText);
      } else {
        realmObject.realmSet$removeText(LocalizedStringRealmProxy.copyOrUpdate(realm, removeTextObj, update, cache));
      }
    }

    LocalizedString chargeNameObj = newObject.realmGet$chargeName();
    if (chargeNameObj == null) {
      realmObject.realmSet$chargeName(null);
    } else {
      LocalizedString cachechargeName = (LocalizedString) cache.get(chargeNameObj);
      if (cachechargeName != null) {
        realmObject.realmSet$chargeName(cachechargeName);
      } else {
        realmObject.realmSet$chargeName(LocalizedStringRealmProxy.copyOrUpdate(realm, chargeNameObj, update, cache));
      }
    }

    // Plain String copy placed between the links, following the schema order.
    realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());

    LocalizedString priceNameObj = newObject.realmGet$priceName();
    if (priceNameObj == null) {
      realmObject.realmSet$priceName(null);
    } else {
      LocalizedString cachepriceName = (LocalizedString) cache.get(priceNameObj);
      if (cachepriceName != null) {
        realmObject.realmSet$priceName(cachepriceName);
      } else {
        realmObject.realmSet$priceName(LocalizedStringRealmProxy.copyOrUpdate(realm, priceNameObj, update, cache));
      }
    }

    LocalizedString nameObj = newObject.realmGet$name();
    if (nameObj == null) {
      realmObject.realmSet$name(null);
    } else {
      LocalizedString cachename = (LocalizedString) cache.get(nameObj);
      if (cachename != null) {
        realmObject.realmSet$name(cachename);
      } else {
        realmObject.realmSet$name(LocalizedStringRealmProxy.copyOrUpdate(realm, nameObj, update, cache));
      }
    }

    LocalizedString descriptionObj = newObject.realmGet$description();
    if (descriptionObj == null) {
      realmObject.realmSet$description(null);
    } else {
      LocalizedString cachedescription = (LocalizedString) cache.get(descriptionObj);
      if (cachedescription != null) {
        realmObject.realmSet$description(cachedescription);
      } else {
        realmObject.realmSet$description(LocalizedStringRealmProxy.copyOrUpdate(realm, descriptionObj, update, cache));
      }
    }

    LocalizedString leftoverRoundedObj = newObject.realmGet$leftoverRounded();
    if (leftoverRoundedObj == null) {
      realmObject.realmSet$leftoverRounded(null);
    } else {
      LocalizedString cacheleftoverRounded = (LocalizedString) cache.get(leftoverRoundedObj);
      if (cacheleftoverRounded != null) {
        realmObject.realmSet$leftoverRounded(cacheleftoverRounded);
      } else {
        realmObject.realmSet$leftoverRounded(LocalizedStringRealmProxy.copyOrUpdate(realm, leftoverRoundedObj, update, cache));
      }
    }

    // Both Strings are copied as they are, null included.
    realmObject.realmSet$hint(newObject.realmGet$hint());
    realmObject.realmSet$type(newObject.realmGet$type());

    LocalizedString typeNameObj = newObject.realmGet$typeName();
    if (typeNameObj == null) {
      realmObject.realmSet$typeName(null);
    } else {
      LocalizedString cachetypeName = (LocalizedString) cache.get(typeNameObj);
      if (cachetypeName != null) {
        realmObject.realmSet$typeName(cachetypeName);
      } else {
        realmObject.realmSet$typeName(LocalizedStringRealmProxy.copyOrUpdate(realm, typeNameObj, update, cache));
      }
    }

    // A null source list leaves the new object's list as it was created. A non-null one is cleared
    // and refilled in order. An item that appears twice is copied once: the second occurrence is
    // found in cache and added again.
    RealmList<Bundle2> availableBundlesList = newObject.realmGet$availableBundles();
    if (availableBundlesList != null) {
      RealmList<Bundle2> availableBundlesRealmList = realmObject.realmGet$availableBundles();
      // The new row's list is cleared before it is refilled, so anything it held after realm.a is
      // dropped and the result follows the source order.
      availableBundlesRealmList.clear();
      for (int i = 0; i < availableBundlesList.size(); i++) {
        Bundle2 availableBundlesItem = availableBundlesList.get(i);
        Bundle2 cacheavailableBundles = (Bundle2) cache.get(availableBundlesItem);
        if (cacheavailableBundles != null) {
          availableBundlesRealmList.add(cacheavailableBundles);
        } else {
          // Items not yet in cache go to e_2.copyOrUpdate with the caller's update flag and the
          // same cache, so items shared with other links resolve to the same result.
          availableBundlesRealmList.add(e_2.copyOrUpdate(realm, availableBundlesItem, update, cache));
        }
      }
    }

    LocalizedString warningObj = newObject.realmGet$warning();
    if (warningObj == null) {
      realmObject.realmSet$warning(null);
    } else {
      LocalizedString cachewarning = (LocalizedString) cache.get(warningObj);
      if (cachewarning != null) {
        realmObject.realmSet$warning(cachewarning);
      } else {
        realmObject.realmSet$warning(LocalizedStringRealmProxy.copyOrUpdate(realm, warningObj, update, cache));
      }
    }
    // Returns the object made by realm.a, whose links and list now point at rows copied or reused
    // during this call.
    return realmObject;
  }

  public static Tariff copyOrUpdate(Realm realm, Tariff object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    // An object that already belongs to a Realm with the same path is returned as it is, without
    // copying. When its Realm's d differs from this realm's d, an IllegalArgumentException is
    // thrown instead.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).b().c() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
      // The two d values are compared by reference with !=, not with equals.
      if (otherRealm.d != realm.d) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
            " threads cannot be copied into this Realm instance.");
      }
      // An object from a Realm with another path is not returned. It falls through and is copied
      // into this realm as a new source object.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    // The context is fetched before the cache test, but it is filled only on the update branch
    // below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // An object already handled in this call is returned from cache, so the same source object
    // never produces two rows.
    if (cachedRealmObject != null) {
      return (Tariff) cachedRealmObject;
    }

    // realmObject stays null only when canUpdate ends up false, and then only copy runs, so update
    // never receives a null target.
    Tariff realmObject = null;
    boolean canUpdate = update;
    // With update, a row whose id matches is reused and overwritten by update(). When no row
    // matches (index -1) this falls back to copy, which creates the row. A null id is looked up
    // through the single-argument table.a.
    if (canUpdate) {
      Table table = realm.a(Tariff.class);
      // The primary key column index is read from this realm's column info for Tariff, cast to
      // a_2, not from this proxy's own columnInfo.
      long pkColumnIndex = ((a_2) realm.f().a(Tariff.class)).idIndex;
      long rowIndex;
      if (object.realmGet$id() == null) {
        rowIndex = table.a(pkColumnIndex);
      } else {
        rowIndex = table.a(pkColumnIndex, object.realmGet$id());
      }
      // A result of -1 means no row matched. The call then switches to copy, which creates a row
      // with this id.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // new TariffRealmProxy() has to sit between objectContext.a(...) and the finally block.
          // The a() method of this class takes its realm, row and column info from the context
          // returned by BaseRealm.c.get(), so that context must be filled before the proxy is
          // built. The finally block runs objectContext.a() whether or not construction throws.
          objectContext.a(realm, table.f(rowIndex), realm.f().a(Tariff.class), false, Collections.<String> emptyList());
          realmObject = new TariffRealmProxy();
          // The reused row goes into cache before update runs, so links that lead back to object
          // resolve to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // copy is given the caller's update flag, not canUpdate. When update was true but no row
    // matched, linked objects are therefore still handled with update set to true.
    return (canUpdate) ? update(realm, realmObject, object, cache)
        : copy(realm, object, update, cache);
  }

  public static Tariff createDetachedCopy(Tariff realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null for a null input, or once currentDepth has passed maxDepth. The cache entry is
    // stored before any field is filled, so a link cycle returns the same unmanaged instance
    // instead of recursing.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Tariff unmanagedObject;
    if (cachedObject == null) {
      // A plain Tariff, not a proxy, so every setter call below goes to Tariff's own methods and
      // not to the proxy setters in this class.
      unmanagedObject = new Tariff();
      // The entry records currentDepth, the depth that the shallower-revisit check below compares
      // against.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // An object already copied at this depth or a shallower one is reused unchanged. If it is
      // reached again at a shallower depth, the same instance is refilled and its recorded depth
      // is lowered, so links that were cut off before are now followed. Example: with maxDepth 2,
      // an object first reached at depth 2 gets availableBundles set to null. Reached later at
      // depth 1, its recorded 2 is greater than 1, so it is refilled and the list is copied with
      // items at depth 2.
      if (currentDepth >= cachedObject.a) {
        return (Tariff) cachedObject.b;
      }
      unmanagedObject = (Tariff) cachedObject.b;
      cachedObject.a = currentDepth;
    }

        // The id is copied even though realmSet$id in this class never writes. That works because
        // unmanagedObject is a plain Tariff with its own setter.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$volume(realmObject.realmGet$volume());
        unmanagedObject.realmSet$volumeUnit(realmObject.realmGet$volumeUnit());
        unmanagedObject.realmSet$leftover(realmObject.realmGet$leftover());
        unmanagedObject.realmSet$leftoverUnit(realmObject.realmGet$leftoverUnit());
        unmanagedObject.realmSet$percentage(realmObject.realmGet$percentage());
        unmanagedObject.realmSet$charge(realmObject.realmGet$charge());
        unmanagedObject.realmSet$removeAllowed(realmObject.realmGet$removeAllowed());
        // Each link is passed currentDepth + 1 and the shared cache. With currentDepth equal to
        // maxDepth, every link is therefore asked for at maxDepth + 1.
        unmanagedObject.realmSet$removeText(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$removeText(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$chargeName(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$chargeName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$iconUrl(realmObject.realmGet$iconUrl());
        unmanagedObject.realmSet$priceName(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$priceName(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$name(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$description(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$description(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$leftoverRounded(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$leftoverRounded(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$hint(realmObject.realmGet$hint());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$typeName(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$typeName(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the list is set to null, not to an empty list, so a cut-off list
        // shows up as null in the detached copy.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$availableBundles(null);
        } else {
            RealmList<Bundle2> managedavailableBundlesList = realmObject.realmGet$availableBundles();
            // A fresh list is set on the object before it is filled. On a revisit at a shallower
            // depth this replaces any list from the earlier pass instead of appending to it.
            RealmList<Bundle2> unmanagedavailableBundlesList = new RealmList<Bundle2>();
            unmanagedObject.realmSet$availableBundles(unmanagedavailableBundlesList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop. Each item goes to e_2.createDetachedCopy at
            // nextDepth, and whatever that returns is added, in source order.
            int size = managedavailableBundlesList.size();
            for (int i = 0; i < size; i++) {
                Bundle2 item = e_2.createDetachedCopy(managedavailableBundlesList.get(i), nextDepth, maxDepth, cache);
                unmanagedavailableBundlesList.add(item);
            }
        }
        // Copied after the list, with the same depth step as the other links.
        unmanagedObject.realmSet$warning(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$warning(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Overwrites every field of the existing realmObject from newObject except id, which already
   * matched. Linked objects go to LocalizedStringRealmProxy.copyOrUpdate with update always true.
   */
  static Tariff update(Realm realm, Tariff realmObject, Tariff newObject, Map<RealmModel, RealmObjectProxy> cache) {
    // Nulls from newObject are written too, so update clears a stored value whenever the source
    // has null in that field.
    realmObject.realmSet$volume(newObject.realmGet$volume());
    realmObject.realmSet$volumeUnit(newObject.realmGet$volumeUnit());
    realmObject.realmSet$leftover(newObject.realmGet$leftover());
    realmObject.realmSet$leftoverUnit(newObject.realmGet$leftoverUnit());
    realmObject.realmSet$percentage(newObject.realmGet$percentage());
    realmObject.realmSet$charge(newObject.realmGet$charge());
    realmObject.realmSet$removeAllowed(newObject.realmGet$removeAllowed());
    // Same three-way link choice as in copy, except that the update flag passed on is always true.
    LocalizedString removeTextObj = newObject.realmGet$removeText();
    if (removeTextObj == null) {
      realmObject.realmSet$removeText(null);
    } else {
      LocalizedString cacheremoveText = (LocalizedString) cache.get(removeTextObj);
      if (cacheremoveText != null) {
        realmObject.realmSet$removeText(cacheremoveText);
      } else {
        realmObject.realmSet$removeText(LocalizedStringRealmProxy.copyOrUpdate(realm, removeTextObj, true, cache));
      }
    }
    LocalizedString chargeNameObj = newObject.realmGet$chargeName();
    if (chargeNameObj == null) {
      realmObject.realmSet$chargeName(null);
    } else {
      LocalizedString cachechargeName = (LocalizedString) cache.get(chargeNameObj);
      if (cachechargeName != null) {
        realmObject.realmSet$chargeName(cachechargeName);
      } else {
        realmObject.realmSet$chargeName(LocalizedStringRealmProxy.copyOrUpdate(realm, chargeNameObj, true, cache));
      }
    }
    realmObject.realmSet$iconUrl(newObject.realmGet$iconUrl());
    LocalizedString priceNameObj = newObject.realmGet$priceName();
    if (priceNameObj == null) {
      realmObject.realmSet$priceName(null);
    } else {
      LocalizedString cachepriceName = (LocalizedString) cache.get(priceNameObj);
      if (cachepriceName != null) {
        realmObject.realmSet$priceName(cachepriceName);
      } else {
        realmObject.realmSet$priceName(LocalizedStringRealmProxy.copyOrUpdate(realm, priceNameObj, true, cache));
      }
    }
    LocalizedString nameObj = newObject.realmGet$name();
    if (nameObj == null) {
      realmObject.realmSet$name(null);
    } else {
      LocalizedString cachename = (LocalizedString) cache.get(nameObj);
      if (cachename != null) {
        realmObject.realmSet$name(cachename);
      } else {
        realmObject.realmSet$name(LocalizedStringRealmProxy.copyOrUpdate(realm, nameObj, true, cache));
      }
    }
    LocalizedString descriptionObj = newObject.realmGet$description();
    if (descriptionObj == null) {
      realmObject.realmSet$description(null);
    } else {
      LocalizedString cachedescription = (LocalizedString) cache.get(descriptionObj);
      if (cachedescription != null) {
        realmObject.realmSet$description(cachedescription);
      } else {
        realmObject.realmSet$description(LocalizedStringRealmProxy.copyOrUpdate(realm, descriptionObj, true, cache));
      }
    }
    LocalizedString leftoverRoundedObj = newObject.realmGet$leftoverRounded();
    if (leftoverRoundedObj == null) {
      realmObject.realmSet$leftoverRounded(null);
    } else {
      LocalizedString cacheleftoverRounded = (LocalizedString) cache.get(leftoverRoundedObj);
      if (cacheleftoverRounded != null) {
        realmObject.realmSet$leftoverRounded(cacheleftoverRounded);
      } else {
        realmObject.realmSet$leftoverRounded(LocalizedStringRealmProxy.copyOrUpdate(realm, leftoverRoundedObj, true, cache));
      }
    }
    realmObject.realmSet$hint(newObject.realmGet$hint());
    realmObject.realmSet$type(newObject.realmGet$type());
    LocalizedString typeNameObj = newObject.realmGet$typeName();
    if (typeNameObj == null) {
      realmObject.realmSet$typeName(null);
    } else {
      LocalizedString cachetypeName = (LocalizedString) cache.get(typeNameObj);
      if (cachetypeName != null) {
        realmObject.realmSet$typeName(cachetypeName);
      } else {
        realmObject.realmSet$typeName(LocalizedStringRealmProxy.copyOrUpdate(realm, typeNameObj, true, cache));
      }
    }
    RealmList<Bundle2> availableBundlesList = newObject.realmGet$availableBundles();
    RealmList<Bundle2> availableBundlesRealmList = realmObject.realmGet$availableBundles();
    // Example: 3 stored and 3 given means three set(i, ...) calls with no clear. 3 stored and 2
    // given, or a null source, takes the else branch.
    if (availableBundlesList != null && availableBundlesList.size() == availableBundlesRealmList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver
      // list can be wrong if the input and target list are the same.
      int objects = availableBundlesList.size();
      for (int i = 0; i < objects; i++) {
        Bundle2 availableBundlesItem = availableBundlesList.get(i);
        Bundle2 cacheavailableBundles = (Bundle2) cache.get(availableBundlesItem);
        if (cacheavailableBundles != null) {
          availableBundlesRealmList.set(i, cacheavailableBundles);
        } else {
          // Items not yet in cache go to e_2.copyOrUpdate with update true, so a matching item row
          // is reused instead of added again.
          availableBundlesRealmList.set(i, e_2.copyOrUpdate(realm, availableBundlesItem, true, cache));
        }
      }
    } else {
      // Here a null source list leaves the stored list empty. copy, by contrast, leaves the list
      // alone when the source list is null.
      availableBundlesRealmList.clear();
      if (availableBundlesList != null) {
        for (int i = 0; i < availableBundlesList.size(); i++) {
          Bundle2 availableBundlesItem = availableBundlesList.get(i);
          Bundle2 cacheavailableBundles = (Bundle2) cache.get(availableBundlesItem);
          if (cacheavailableBundles != null) {
            availableBundlesRealmList.add(cacheavailableBundles);
          } else {
            // Same item rule as above, but items are appended after the clear instead of set by
            // position.
            availableBundlesRealmList.add(e_2.copyOrUpdate(realm, availableBundlesItem, true, cache));
          }
        }
      }
    }
    LocalizedString warningObj = newObject.realmGet$warning();
    if (warningObj == null) {
      realmObject.realmSet$warning(null);
    } else {
      LocalizedString cachewarning = (LocalizedString) cache.get(warningObj);
      if (cachewarning != null) {
        realmObject.realmSet$warning(cachewarning);
      } else {
        realmObject.realmSet$warning(LocalizedStringRealmProxy.copyOrUpdate(realm, warningObj, true, cache));
      }
    }
    // Returns the same realmObject it was given, now overwritten.
    return realmObject;
  }

  @Override
  public String toString() {
    // The check runs before any getter, so an invalid object never reaches the column reads below.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Output has the form DashboardBundleDTO = proxy[{id:...},{volume:...},...], with one brace
    // group per field in schema order and null fields shown as the text null.
    StringBuilder stringBuilder = new StringBuilder("DashboardBundleDTO = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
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
    stringBuilder.append("{leftover:");
    stringBuilder.append(realmGet$leftover() != null ? realmGet$leftover() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{leftoverUnit:");
    stringBuilder.append(realmGet$leftoverUnit() != null ? realmGet$leftoverUnit() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{percentage:");
    stringBuilder.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{charge:");
    stringBuilder.append(realmGet$charge() != null ? realmGet$charge() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{removeAllowed:");
    stringBuilder.append(realmGet$removeAllowed() != null ? realmGet$removeAllowed() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{removeText:");
    // Link fields print only the fixed text DescriptionDTO or null, never the linked content.
    stringBuilder.append(realmGet$removeText() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chargeName:");
    stringBuilder.append(realmGet$chargeName() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{iconUrl:");
    stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{priceName:");
    stringBuilder.append(realmGet$priceName() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{leftoverRounded:");
    stringBuilder.append(realmGet$leftoverRounded() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hint:");
    stringBuilder.append(realmGet$hint() != null ? realmGet$hint() : "null");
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
    stringBuilder.append("{availableBundles:");
    // Only the list size is printed. The call to realmGet$availableBundles also builds and caches
    // availableBundlesList if nothing has read it before.
    stringBuilder.append("RealmList<AvailableBundleDTO>[").append(realmGet$availableBundles().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{warning:");
    stringBuilder.append(realmGet$warning() != null ? "DescriptionDTO" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
