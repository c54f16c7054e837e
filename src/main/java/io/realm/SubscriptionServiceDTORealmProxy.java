/*
 * Backs SubscriptionServiceDTO with a row of the "SubscriptionServiceDTO" table, whose 23 columns
 * are resolved by name into a_2 and declared in createSchemaInfo. Scalar columns go through
 * realmGet$/realmSet$ methods, and the eight LocalizedString links through realmGet$ readers plus
 * set* overrides. The details list goes through getPrices and setPrices. a() must fill columnInfo
 * and proxyState from the context in BaseRealm.c before any of these runs. copyOrUpdate either
 * finds a row by id and overwrites it with copyValues or creates one with copy, and
 * createDetachedCopy builds plain objects back out. All three share a cache map, so each source
 * object is copied once.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.TitledContent;
import app.model.subscription.SubscriptionServiceDTO;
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

public class SubscriptionServiceDTORealmProxy extends SubscriptionServiceDTO
    implements RealmObjectProxy, SubscriptionServiceDTORealmInterface {
    @Override
    public void setDescription(LocalizedString description) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("description")) {
                return;
            }
            if (description != null && !RealmObject.isManaged(description)) {
                description = ((Realm) proxyState.c()).b(description);
            }
            Row row = proxyState.d();
            if (description == null) {
                row.g(columnInfo.descriptionIndex);
            } else {
                proxyState.a(description);
                row.a().a(columnInfo.descriptionIndex, row.getIndex(), ((RealmObjectProxy) description).b().d().getIndex(), true);
            }
        } else {
            // This branch does not replace unmanaged arguments, so a non-null argument must
            // already be a RealmObjectProxy or the cast in the link write throws
            // ClassCastException.
            proxyState.c().a();
            if (description == null) {
                proxyState.d().g(columnInfo.descriptionIndex);
            } else {
                proxyState.a(description);
                proxyState.d().a(columnInfo.descriptionIndex, ((RealmObjectProxy) description).b().d().getIndex());
            }
        }
    }

    @Override
    public void setNextChargeText(LocalizedString nextChargeText) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("typeName")) {
                return;
            }
            if (nextChargeText != null && !RealmObject.isManaged(nextChargeText)) {
                nextChargeText = ((Realm) proxyState.c()).b(nextChargeText);
            }
            Row row = proxyState.d();
            if (nextChargeText == null) {
                row.g(columnInfo.typeNameIndex);
            } else {
                proxyState.a(nextChargeText);
                row.a().a(columnInfo.typeNameIndex, row.getIndex(), ((RealmObjectProxy) nextChargeText).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (nextChargeText == null) {
                proxyState.d().g(columnInfo.typeNameIndex);
            } else {
                proxyState.a(nextChargeText);
                proxyState.d().a(columnInfo.typeNameIndex, ((RealmObjectProxy) nextChargeText).b().d().getIndex());
            }
        }
    }

    @Override
    public void setPriceName(LocalizedString priceName) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("chargeName")) {
                return;
            }
            if (priceName != null && !RealmObject.isManaged(priceName)) {
                priceName = ((Realm) proxyState.c()).b(priceName);
            }
            Row row = proxyState.d();
            if (priceName == null) {
                row.g(columnInfo.chargeNameIndex);
            } else {
                proxyState.a(priceName);
                row.a().a(columnInfo.chargeNameIndex, row.getIndex(), ((RealmObjectProxy) priceName).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (priceName == null) {
                proxyState.d().g(columnInfo.chargeNameIndex);
            } else {
                proxyState.a(priceName);
                proxyState.d().a(columnInfo.chargeNameIndex, ((RealmObjectProxy) priceName).b().d().getIndex());
            }
        }
    }

    @Override
    public void setRemoveText(LocalizedString removeText) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("warning")) {
                return;
            }
            if (removeText != null && !RealmObject.isManaged(removeText)) {
                removeText = ((Realm) proxyState.c()).b(removeText);
            }
            Row row = proxyState.d();
            if (removeText == null) {
                row.g(columnInfo.warningIndex);
            } else {
                proxyState.a(removeText);
                row.a().a(columnInfo.warningIndex, row.getIndex(), ((RealmObjectProxy) removeText).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (removeText == null) {
                proxyState.d().g(columnInfo.warningIndex);
            } else {
                proxyState.a(removeText);
                proxyState.d().a(columnInfo.warningIndex, ((RealmObjectProxy) removeText).b().d().getIndex());
            }
        }
    }

    @Override
    public void setWarning(LocalizedString warning) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("priceName")) {
                return;
            }
            if (warning != null && !RealmObject.isManaged(warning)) {
                warning = ((Realm) proxyState.c()).b(warning);
            }
            Row row = proxyState.d();
            if (warning == null) {
                row.g(columnInfo.priceNameIndex);
            } else {
                proxyState.a(warning);
                row.a().a(columnInfo.priceNameIndex, row.getIndex(), ((RealmObjectProxy) warning).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (warning == null) {
                proxyState.d().g(columnInfo.priceNameIndex);
            } else {
                proxyState.a(warning);
                proxyState.d().a(columnInfo.priceNameIndex, ((RealmObjectProxy) warning).b().d().getIndex());
            }
        }
    }

    @Override
    public void setName(LocalizedString name) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("removeText")) {
                return;
            }
            if (name != null && !RealmObject.isManaged(name)) {
                name = ((Realm) proxyState.c()).b(name);
            }
            Row row = proxyState.d();
            if (name == null) {
                row.g(columnInfo.removeTextIndex);
            } else {
                proxyState.a(name);
                row.a().a(columnInfo.removeTextIndex, row.getIndex(), ((RealmObjectProxy) name).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (name == null) {
                proxyState.d().g(columnInfo.removeTextIndex);
            } else {
                proxyState.a(name);
                proxyState.d().a(columnInfo.removeTextIndex, ((RealmObjectProxy) name).b().d().getIndex());
            }
        }
    }

    @Override
    public void setTypeName(LocalizedString typeName) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("nextChargeText")) {
                return;
            }
            if (typeName != null && !RealmObject.isManaged(typeName)) {
                typeName = ((Realm) proxyState.c()).b(typeName);
            }
            Row row = proxyState.d();
            if (typeName == null) {
                row.g(columnInfo.nextChargeTextIndex);
            } else {
                proxyState.a(typeName);
                row.a().a(columnInfo.nextChargeTextIndex, row.getIndex(), ((RealmObjectProxy) typeName).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (typeName == null) {
                proxyState.d().g(columnInfo.nextChargeTextIndex);
            } else {
                proxyState.a(typeName);
                proxyState.d().a(columnInfo.nextChargeTextIndex, ((RealmObjectProxy) typeName).b().d().getIndex());
            }
        }
    }

    /**
     * Holds the index of each of the 23 columns, looked up by name in the "SubscriptionServiceDTO"
     * object schema when the instance is built. Every reader and setter in the proxy indexes the
     * row through these fields. The 23 given to super equals the number of fields looked up, and
     * the names must stay in step with createSchemaInfo.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long typeNameIndex;
        long nameIndex;
        long descriptionIndex;
        long iconUrlIndex;
        long removeAllowedIndex;
        long removeTextIndex;
        long reactivateAllowedIndex;
        long priceIdIndex;
        long priceNameIndex;
        long currencyIndex;
        long chargeIndex;
        long chargeNameIndex;
        long nextChargeIndex;
        long nextChargeTextIndex;
        long subscriptionStatusIndex;
        long volumeIndex;
        long isUnlimitedIndex;
        long detailsIndex;
        long warningIndex;
        long priorityIndex;
        long isSelectedIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("SubscriptionServiceDTO");
            this.idIndex = a("id", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.typeNameIndex = a("typeName", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.descriptionIndex = a("description", objectSchemaInfo);
            this.iconUrlIndex = a("iconUrl", objectSchemaInfo);
            this.removeAllowedIndex = a("removeAllowed", objectSchemaInfo);
            this.removeTextIndex = a("removeText", objectSchemaInfo);
            this.reactivateAllowedIndex = a("reactivateAllowed", objectSchemaInfo);
            this.priceIdIndex = a("priceId", objectSchemaInfo);
            this.priceNameIndex = a("priceName", objectSchemaInfo);
            this.currencyIndex = a("currency", objectSchemaInfo);
            this.chargeIndex = a("charge", objectSchemaInfo);
            this.chargeNameIndex = a("chargeName", objectSchemaInfo);
            this.nextChargeIndex = a("nextCharge", objectSchemaInfo);
            this.nextChargeTextIndex = a("nextChargeText", objectSchemaInfo);
            this.subscriptionStatusIndex = a("subscriptionStatus", objectSchemaInfo);
            this.volumeIndex = a("volume", objectSchemaInfo);
            this.isUnlimitedIndex = a("isUnlimited", objectSchemaInfo);
            this.detailsIndex = a("details", objectSchemaInfo);
            this.warningIndex = a("warning", objectSchemaInfo);
            this.priorityIndex = a("priority", objectSchemaInfo);
            this.isSelectedIndex = a("isSelected", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.idIndex = src1.idIndex;
            dst1.typeIndex = src1.typeIndex;
            dst1.typeNameIndex = src1.typeNameIndex;
            dst1.nameIndex = src1.nameIndex;
            dst1.descriptionIndex = src1.descriptionIndex;
            dst1.iconUrlIndex = src1.iconUrlIndex;
            dst1.removeAllowedIndex = src1.removeAllowedIndex;
            dst1.removeTextIndex = src1.removeTextIndex;
            dst1.reactivateAllowedIndex = src1.reactivateAllowedIndex;
            dst1.priceIdIndex = src1.priceIdIndex;
            dst1.priceNameIndex = src1.priceNameIndex;
            dst1.currencyIndex = src1.currencyIndex;
            dst1.chargeIndex = src1.chargeIndex;
            dst1.chargeNameIndex = src1.chargeNameIndex;
            dst1.nextChargeIndex = src1.nextChargeIndex;
            dst1.nextChargeTextIndex = src1.nextChargeTextIndex;
            dst1.subscriptionStatusIndex = src1.subscriptionStatusIndex;
            dst1.volumeIndex = src1.volumeIndex;
            dst1.isUnlimitedIndex = src1.isUnlimitedIndex;
            dst1.detailsIndex = src1.detailsIndex;
            dst1.warningIndex = src1.warningIndex;
            dst1.priorityIndex = src1.priorityIndex;
            dst1.isSelectedIndex = src1.isSelectedIndex;
        }
    }

    /**
     * Built at class initialization. Static initializers run in textual order, so this runs before
     * the FIELD_NAMES block; createSchemaInfo does not read FIELD_NAMES, so that order does not
     * affect it.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

    public static OsObjectSchemaInfo getSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * The same 23 names in the order a_2 and createSchemaInfo use. The unmodifiable wrapper makes
     * any change to the list throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(23);
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("typeName");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("iconUrl");
        fieldNames.add("removeAllowed");
        fieldNames.add("removeText");
        fieldNames.add("reactivateAllowed");
        fieldNames.add("priceId");
        fieldNames.add("priceName");
        fieldNames.add("currency");
        fieldNames.add("charge");
        fieldNames.add("chargeName");
        fieldNames.add("nextCharge");
        fieldNames.add("nextChargeText");
        fieldNames.add("subscriptionStatus");
        fieldNames.add("volume");
        fieldNames.add("isUnlimited");
        fieldNames.add("details");
        fieldNames.add("warning");
        fieldNames.add("priority");
        fieldNames.add("isSelected");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private a_2 columnInfo;
    private ProxyState<SubscriptionServiceDTO> proxyState;
    /**
     * Caches the list wrapper built on the first getPrices call, so later calls return the same
     * RealmList instance.
     */
    private RealmList<TitledContent> detailsList;

    SubscriptionServiceDTORealmProxy() {
        proxyState.i();
    }

    @Override
    public void a() {
        // The early return keeps a repeated call from replacing state that is already set.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The context's column info must be an a_2 for this cast to succeed. The four values read
        // next go into the new ProxyState in this order.
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<SubscriptionServiceDTO>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    public String realmGet$id() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().a();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$type() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.typeIndex);
    }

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
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.typeIndex);
            } else {
                proxyState.d().setString(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public LocalizedString realmGet$typeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.typeNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.typeNameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public LocalizedString realmGet$name() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public LocalizedString realmGet$description() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.descriptionIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.descriptionIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$iconUrl() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.iconUrlIndex);
    }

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
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.iconUrlIndex);
            } else {
                proxyState.d().setString(columnInfo.iconUrlIndex, value);
            }
        }
    }

    @Override
    public Boolean realmGet$removeAllowed() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.removeAllowedIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.removeAllowedIndex);
    }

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
                row.a().a(columnInfo.removeAllowedIndex, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.removeAllowedIndex);
            } else {
                proxyState.d().a(columnInfo.removeAllowedIndex, value.booleanValue());
            }
        }
    }

    @Override
    public LocalizedString realmGet$removeText() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.removeTextIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.removeTextIndex), false, Collections.<String>emptyList());
    }

    @Override
    public Boolean realmGet$reactivateAllowed() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.reactivateAllowedIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.reactivateAllowedIndex);
    }

    @Override
    public void realmSet$reactivateAllowed(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.reactivateAllowedIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.reactivateAllowedIndex, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.reactivateAllowedIndex);
            } else {
                proxyState.d().a(columnInfo.reactivateAllowedIndex, value.booleanValue());
            }
        }
    }

    @Override
    public String realmGet$priceId() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.priceIdIndex);
    }

    @Override
    public void realmSet$priceId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.priceIdIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.priceIdIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.priceIdIndex);
            } else {
                proxyState.d().setString(columnInfo.priceIdIndex, value);
            }
        }
    }

    @Override
    public LocalizedString realmGet$priceName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.priceNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.priceNameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$currency() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.currencyIndex);
    }

    @Override
    public void realmSet$currency(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.currencyIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.currencyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.currencyIndex);
            } else {
                proxyState.d().setString(columnInfo.currencyIndex, value);
            }
        }
    }

    @Override
    public Double realmGet$charge() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.chargeIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.chargeIndex);
    }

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
                row.a().a(columnInfo.chargeIndex, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.chargeIndex);
            } else {
                proxyState.d().a(columnInfo.chargeIndex, value.doubleValue());
            }
        }
    }

    @Override
    public LocalizedString realmGet$chargeName() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.chargeNameIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.chargeNameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$nextCharge() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.nextChargeIndex);
    }

    @Override
    public void realmSet$nextCharge(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.nextChargeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.nextChargeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.nextChargeIndex);
            } else {
                proxyState.d().setString(columnInfo.nextChargeIndex, value);
            }
        }
    }

    @Override
    public LocalizedString realmGet$nextChargeText() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nextChargeTextIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.nextChargeTextIndex), false, Collections.<String>emptyList());
    }

    @Override
    public Boolean realmGet$subscriptionStatus() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.subscriptionStatusIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.subscriptionStatusIndex);
    }

    @Override
    public void realmSet$subscriptionStatus(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.subscriptionStatusIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.subscriptionStatusIndex, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.subscriptionStatusIndex);
            } else {
                proxyState.d().a(columnInfo.subscriptionStatusIndex, value.booleanValue());
            }
        }
    }

    @Override
    public Double realmGet$volume() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.volumeIndex)) {
            return null;
        }
        return proxyState.d().k(columnInfo.volumeIndex);
    }

    @Override
    public void realmSet$volume(Double value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.volumeIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.volumeIndex, row.getIndex(), value.doubleValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.volumeIndex);
            } else {
                proxyState.d().a(columnInfo.volumeIndex, value.doubleValue());
            }
        }
    }

    @Override
    public Boolean realmGet$isUnlimited() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.isUnlimitedIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.isUnlimitedIndex);
    }

    @Override
    public void realmSet$isUnlimited(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.isUnlimitedIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.isUnlimitedIndex, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.isUnlimitedIndex);
            } else {
                proxyState.d().a(columnInfo.isUnlimitedIndex, value.booleanValue());
            }
        }
    }

    @Override
    public LocalizedString realmGet$warning() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.warningIndex)) {
            return null;
        }
        return proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.warningIndex), false, Collections.<String>emptyList());
    }

    @Override
    public Integer realmGet$priority() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.priorityIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.priorityIndex);
    }

    @Override
    public void realmSet$priority(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.priorityIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.priorityIndex, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.priorityIndex);
            } else {
                proxyState.d().b(columnInfo.priorityIndex, value.intValue());
            }
        }
    }

    /**
     * Declares the 23 columns in the order a_2 looks them up. The eight LocalizedString link
     * columns are given the class name "DescriptionDTO", and the details list "DetailDTO", the
     * same names toString prints. id and isSelected pass flag values that differ from those of the
     * other scalar columns.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubscriptionServiceDTO", 23, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("typeName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("name", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("description", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("iconUrl", RealmFieldType.STRING, false, false, false);
        builder.a("removeAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("removeText", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("reactivateAllowed", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("priceId", RealmFieldType.STRING, false, false, false);
        builder.a("priceName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("currency", RealmFieldType.STRING, false, false, false);
        builder.a("charge", RealmFieldType.DOUBLE, false, false, false);
        builder.a("chargeName", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("nextCharge", RealmFieldType.STRING, false, false, false);
        builder.a("nextChargeText", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("subscriptionStatus", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("volume", RealmFieldType.DOUBLE, false, false, false);
        builder.a("isUnlimited", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("details", RealmFieldType.LIST, "DetailDTO");
        builder.a("warning", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("priority", RealmFieldType.INTEGER, false, false, false);
        builder.a("isSelected", RealmFieldType.BOOLEAN, false, false, true);
        return builder.a();
    }

    public static String getClassName() {
        return "SubscriptionServiceDTO";
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static SubscriptionServiceDTO copyOrUpdate(Realm realm, SubscriptionServiceDTO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Returns object itself when it is already a proxy whose realm has the same path as realm,
        // and a cached copy when cache holds one. With update true, it searches the table's id
        // column for object's id. A hit wraps that row in a new proxy and overwrites it with
        // copyValues. A miss, or update false, falls through to copy, which creates a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).b().c() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).b().c();
            // Checked before the paths, so a proxy whose realm has a different d value is refused
            // even when the paths match.
            if (otherRealm.d != realm.d) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            // A matching path returns object itself, uncopied, and nothing is put in cache.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubscriptionServiceDTO) cachedRealmObject;
        }

        SubscriptionServiceDTO realmObject = null;
        // objectExists starts as update, so no table search happens when update is false. It is
        // reset to false below when the search finds no row.
        boolean objectExists = update;
        if (objectExists) {
            Table table = realm.a(SubscriptionServiceDTO.class);
            // The id column index comes from the column info that realm.f() holds for the class,
            // which must be an a_2 for the cast to succeed.
            long pkColumnIndex = ((a_2) realm.f().a(SubscriptionServiceDTO.class)).idIndex;
            long rowIndex;
            String value = object.realmGet$id();
            // A null id is searched with the one-argument table.a; a non-null id goes to the
            // two-argument form together with the column index.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key
            if (rowIndex != -1L) {
                // The context is filled just before new SubscriptionServiceDTORealmProxy().
                // context.a() in finally runs even when construction throws.
                try {
                    context.a(realm, table.f(rowIndex), realm.f().a(SubscriptionServiceDTO.class), false, Collections.<String> emptyList());
                    realmObject = new SubscriptionServiceDTORealmProxy();
                    // Put in cache before copyValues follows any link, so a link back to object
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            } else {
                objectExists = false;
            }
        }

        // Example: update true with a matching row gives copyValues on that row. Update true with
        // no match, or update false, gives copy.
        return (objectExists) ? copyValues(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Returns a cached copy if newObject was already copied. Otherwise it creates the row with
     * newObject's id passed at creation, since realmSet$id refuses later changes. The row is put
     * in cache before any link is followed, so a cycle back to newObject ends at this row. Each
     * link then checks cache first and otherwise calls the linked class's copyOrUpdate with the
     * same update flag.
     */
    public static SubscriptionServiceDTO copy(Realm realm, SubscriptionServiceDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubscriptionServiceDTO) cachedRealmObject;
        }

        // create with primary key and then copy non primary key fields
        SubscriptionServiceDTO realmObject = (SubscriptionServiceDTO) realm.a(SubscriptionServiceDTO.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        SubscriptionServiceDTO realmObjectSource = newObject;
        SubscriptionServiceDTO realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());

        // The source's typeName goes to setNextChargeText because that override writes the
        // typeName column. Each link block below pairs a reader with the set* override that writes
        // the same column, so values stay in their own columns.
        LocalizedString typeNameObj = realmObjectSource.realmGet$typeName();
        if (typeNameObj == null) {
            realmObjectCopy.setNextChargeText(null);
        } else {
            LocalizedString typeNameFromCache = (LocalizedString) cache.get(typeNameObj);
            if (typeNameFromCache != null) {
                realmObjectCopy.setNextChargeText(typeNameFromCache);
            } else {
                realmObjectCopy.setNextChargeText(LocalizedStringRealmProxy.copyOrUpdate(realm, typeNameObj, update, cache));
            }
        }

        // name goes to setChargeName, which writes the name column.
        LocalizedString nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            realmObjectCopy.setChargeName(null);
        } else {
            LocalizedString rewritingNameFromCache = (LocalizedString) cache.get(nameObj);
            if(rewritingNameFromCache != null) {
                realmObjectCopy.setChargeName(rewritingNameFromCache);
            }
            else {
                realmObjectCopy.setChargeName(LocalizedStringRealmProxy.copyOrUpdate(realm, nameObj, update, cache));
            }
        }

        // description goes to setDescription, which writes the description column.
        LocalizedString descriptionObj = realmObjectSource.realmGet$description();
        if (descriptionObj == null) {
            realmObjectCopy.setDescription((LocalizedString) null);
        } else {
            LocalizedString rewritingDescriptionFromCache = (LocalizedString) cache.get(descriptionObj);
            if(rewritingDescriptionFromCache != null) {
                realmObjectCopy.setDescription(rewritingDescriptionFromCache);
            }
            else {
                realmObjectCopy.setDescription(LocalizedStringRealmProxy.copyOrUpdate(realm, descriptionObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());

        realmObjectCopy.realmSet$removeAllowed(realmObjectSource.realmGet$removeAllowed());

        // removeText goes to setName, which writes the removeText column.
        LocalizedString removeTextObj = realmObjectSource.realmGet$removeText();
        if (removeTextObj == null) {
            realmObjectCopy.setName(null);
        } else {
            LocalizedString rewritingRemoveTextFromCache = (LocalizedString) cache.get(removeTextObj);
            if(rewritingRemoveTextFromCache != null) {
                realmObjectCopy.setName(rewritingRemoveTextFromCache);
            }
            else {
                realmObjectCopy.setName(LocalizedStringRealmProxy.copyOrUpdate(realm, removeTextObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$reactivateAllowed(realmObjectSource.realmGet$reactivateAllowed());

        realmObjectCopy.realmSet$priceId(realmObjectSource.realmGet$priceId());

        // priceName goes to setWarning, which writes the priceName column.
        LocalizedString priceNameObj = realmObjectSource.realmGet$priceName();
        if (priceNameObj == null) {
            realmObjectCopy.setWarning(null);
        } else {
            LocalizedString rewritingPriceNameFromCache = (LocalizedString) cache.get(priceNameObj);
            if(rewritingPriceNameFromCache != null) {
                realmObjectCopy.setWarning(rewritingPriceNameFromCache);
            }
            else {
                realmObjectCopy.setWarning(LocalizedStringRealmProxy.copyOrUpdate(realm, priceNameObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$currency(realmObjectSource.realmGet$currency());

        realmObjectCopy.realmSet$charge(realmObjectSource.realmGet$charge());

        // chargeName goes to setPriceName, which writes the chargeName column.
        LocalizedString chargeNameObj = realmObjectSource.realmGet$chargeName();
        if (chargeNameObj == null) {
            realmObjectCopy.setPriceName(null);
        } else {
            LocalizedString rewritingPriceNameFromCache = (LocalizedString) cache.get(chargeNameObj);
            if(rewritingPriceNameFromCache != null) {
                realmObjectCopy.setPriceName(rewritingPriceNameFromCache);
            }
            else {
                realmObjectCopy.setPriceName(LocalizedStringRealmProxy.copyOrUpdate(realm, chargeNameObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$nextCharge(realmObjectSource.realmGet$nextCharge());

        // nextChargeText goes to setTypeName, which writes the nextChargeText column.
        LocalizedString nextChargeTextObj = realmObjectSource.realmGet$nextChargeText();
        if (nextChargeTextObj == null) {
            realmObjectCopy.setTypeName(null);
        } else {
            LocalizedString rewritingChargeNameFromCache = (LocalizedString) cache.get(nextChargeTextObj);
            if(rewritingChargeNameFromCache != null) {
                realmObjectCopy.setTypeName(rewritingChargeNameFromCache);
            } else {
                realmObjectCopy.setTypeName(LocalizedStringRealmProxy.copyOrUpdate(realm, nextChargeTextObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$subscriptionStatus(realmObjectSource.realmGet$subscriptionStatus());

        realmObjectCopy.realmSet$volume(realmObjectSource.realmGet$volume());

        realmObjectCopy.realmSet$isUnlimited(realmObjectSource.realmGet$isUnlimited());

        // A null source list leaves the new row's list untouched. Otherwise the target list is
        // cleared and refilled in source order, each item taken from cache when present. E.g.
        // source [A, B] with only A cached gives [cached A,
        // TitledContentRealmProxy.copyOrUpdate(B)].
        RealmList<TitledContent> detailsObj = realmObjectSource.getPrices();
        if (detailsObj != null) {
            RealmList<TitledContent> detailsList = realmObjectCopy.getPrices();
            detailsList.clear();
            for ( int i = 0; i < detailsObj.size(); i++) {
                TitledContent detailsItem = detailsObj.get(i);
                TitledContent cachedDetailsItem = (TitledContent) cache.get(detailsItem);
                if (cachedDetailsItem != null) {
                    detailsList.add(cachedDetailsItem);
                } else {
                    detailsList.add(TitledContentRealmProxy.copyOrUpdate(realm, detailsItem, update, cache));
                }
            }
        }

        // warning goes to setRemoveText, which writes the warning column.
        LocalizedString warningObj = realmObjectSource.realmGet$warning();
        if (warningObj == null) {
            realmObjectCopy.setRemoveText(null);
        } else {
            LocalizedString rewritingWarningFromCache = (LocalizedString) cache.get(warningObj);
            if(rewritingWarningFromCache != null) {
                realmObjectCopy.setRemoveText(rewritingWarningFromCache);
            } else {
                realmObjectCopy.setRemoveText(LocalizedStringRealmProxy.copyOrUpdate(realm, warningObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$priority(realmObjectSource.realmGet$priority());

        // isRemovable reads the isSelected column and setSubscribed writes it, so this copies
        // isSelected.
        realmObjectCopy.setSubscribed(realmObjectSource.isRemovable());
        return realmObject;
    }

    @Override
    public boolean isRemovable() {
        proxyState.c().a();
        return proxyState.d().a(columnInfo.isSelectedIndex);
    }

    @Override
    public RealmList<TitledContent> getPrices() {
        proxyState.c().a();
        if (detailsList != null) {
            return detailsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.detailsIndex);
            detailsList = new RealmList<TitledContent>(TitledContent.class, osList, proxyState.c());
            return detailsList;
        }
    }

    @Override
    public void setChargeName(LocalizedString chargeName) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("name")) {
                return;
            }
            if (chargeName != null && !RealmObject.isManaged(chargeName)) {
                chargeName = ((Realm) proxyState.c()).b(chargeName);
            }
            Row row = proxyState.d();
            if (chargeName == null) {
                row.g(columnInfo.nameIndex);
            } else {
                proxyState.a(chargeName);
                row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) chargeName).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (chargeName == null) {
                proxyState.d().g(columnInfo.nameIndex);
            } else {
                proxyState.a(chargeName);
                proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) chargeName).b().d().getIndex());
            }
        }
    }

    @Override
    public void setPrices(RealmList<TitledContent> prices) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("details")) {
                return;
            }
            if (prices != null && !prices.a()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<TitledContent> detailsList = new RealmList<TitledContent>();
                for (TitledContent detailsItem : prices) {
                    if (detailsItem == null || RealmObject.isManaged(detailsItem)) {
                        detailsList.add(detailsItem);
                    } else {
                        detailsList.add(realm.b(detailsItem));
                    }
                }
                // prices now refers to the rebuilt list, so the write below only sees kept or
                // replaced items.
                prices = detailsList;
            }
        }

        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.detailsIndex);
        // Equal sizes overwrite position by position; otherwise the list is emptied with c() and
        // each item appended with b(). E.g. 3 items onto a list whose d() is 3 are set at
        // positions 0, 1 and 2. Onto a list whose d() is 4, the list is emptied and 3 are
        // appended.
        if (prices != null && prices.size() == osList.d()) {
            int objects = prices.size();
            for (int i = 0; i < objects; i++) {
                TitledContent linkedObject = prices.get(i);
                // Each item is passed to proxyState.a before its row index is read. It must be a
                // RealmObjectProxy or the cast throws ClassCastException.
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            // c() runs before the null test, so a null prices leaves the list emptied rather than
            // unchanged.
            osList.c();
            if (prices == null) {
                return;
            }
            int objects = prices.size();
            for (int i = 0; i < objects; i++) {
                TitledContent linkedObject = prices.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    public void setSubscribed(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.a().a(columnInfo.isSelectedIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().a();
            proxyState.d().a(columnInfo.isSelectedIndex, value);
        }
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. Otherwise it fills a
     * plain SubscriptionServiceDTO, cached per source object, and hands each link to the linked
     * class's createDetachedCopy at currentDepth + 1. With maxDepth 1 and currentDepth 0, the top
     * object is filled and its links and list items are requested at depth 1.
     */
    public static SubscriptionServiceDTO createDetachedCopy(SubscriptionServiceDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        SubscriptionServiceDTO unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: a copy first reached at depth 2 and now at depth 1 fails 1 >= 2, so it
                // is refilled below and its a value becomes 1. Reached at depth 3 instead, it is
                // returned as is.
                return (SubscriptionServiceDTO) cachedObject.b;
            }
            unmanagedObject = (SubscriptionServiceDTO) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            unmanagedObject = new SubscriptionServiceDTO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }

        final SubscriptionServiceDTO sourceItem = realmObject;
        final SubscriptionServiceDTO targetItem = unmanagedObject;

        // targetItem is a plain SubscriptionServiceDTO, not a SubscriptionServiceDTORealmProxy, so
        // SubscriptionServiceDTORealmProxy's primary-key RealmException does not apply here.
        targetItem.realmSet$id(sourceItem.realmGet$id());
        targetItem.realmSet$type(sourceItem.realmGet$type());
        // The same reader-to-setter pairing as in copy is used on the plain target, so each
        // LocalizedString goes to the setter that copy uses for that column.
        targetItem.setNextChargeText(LocalizedStringRealmProxy.createDetachedCopy(sourceItem.realmGet$typeName(), (currentDepth + 1), maxDepth, cache));
        targetItem.setChargeName(LocalizedStringRealmProxy.createDetachedCopy(sourceItem.realmGet$name(), (currentDepth + 1), maxDepth, cache));
        targetItem.setDescription(LocalizedStringRealmProxy.createDetachedCopy(sourceItem.realmGet$description(), (currentDepth + 1), maxDepth, cache));
        targetItem.realmSet$iconUrl(sourceItem.realmGet$iconUrl());
        targetItem.realmSet$removeAllowed(sourceItem.realmGet$removeAllowed());
        targetItem.setName(LocalizedStringRealmProxy.createDetachedCopy(sourceItem.realmGet$removeText(), (currentDepth + 1), maxDepth, cache));
        targetItem.realmSet$reactivateAllowed(sourceItem.realmGet$reactivateAllowed());
        targetItem.realmSet$priceId(sourceItem.realmGet$priceId());
        targetItem.setWarning(LocalizedStringRealmProxy.createDetachedCopy(sourceItem.realmGet$priceName(), (currentDepth + 1), maxDepth, cache));
        targetItem.realmSet$currency(sourceItem.realmGet$currency());
        targetItem.realmSet$charge(sourceItem.realmGet$charge());
        targetItem.setPriceName(LocalizedStringRealmProxy.createDetachedCopy(sourceItem.realmGet$chargeName(), (currentDepth + 1), maxDepth, cache));
        targetItem.realmSet$nextCharge(sourceItem.realmGet$nextCharge());
        targetItem.setTypeName(LocalizedStringRealmProxy.createDetachedCopy(sourceItem.realmGet$nextChargeText(), (currentDepth + 1), maxDepth, cache));
        targetItem.realmSet$subscriptionStatus(sourceItem.realmGet$subscriptionStatus());
        targetItem.realmSet$volume(sourceItem.realmGet$volume());
        targetItem.realmSet$isUnlimited(sourceItem.realmGet$isUnlimited());

        // At maxDepth the list is not walked. With maxDepth 0 and currentDepth 0, prices are set
        // to null; with maxDepth 1 and currentDepth 0, each item is copied at depth 1.
        if (currentDepth == maxDepth) {
            targetItem.setPrices(null);
        } else {
            RealmList<TitledContent> managedPrices = sourceItem.getPrices();
            RealmList<TitledContent> prices = new RealmList<TitledContent>();
            // The new list is handed to setPrices before it is filled, and the items are added to
            // that same list object afterwards.
            targetItem.setPrices(prices);
            int size = managedPrices.size();
            for (int i = 0; i < size; i++) {
                prices.add(TitledContentRealmProxy.createDetachedCopy(managedPrices.get(i), (currentDepth + 1), maxDepth, cache));
            }
        }

        // warning goes to setRemoveText, as in copy, after the list has been handled.
        targetItem.setRemoveText(LocalizedStringRealmProxy.createDetachedCopy(sourceItem.realmGet$warning(), (currentDepth + 1), maxDepth, cache));
        targetItem.realmSet$priority(sourceItem.realmGet$priority());

        targetItem.setSubscribed(sourceItem.isRemovable());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of target except id with newObject's values, in the same order and
     * with the same reader-to-setter pairing as copy. It has no update parameter: every nested
     * LocalizedStringRealmProxy and TitledContentRealmProxy copyOrUpdate call here passes true.
     */
    static SubscriptionServiceDTO copyValues(Realm realm, SubscriptionServiceDTO target, SubscriptionServiceDTO newObject, Map<RealmModel, RealmObjectProxy> cache) {

        SubscriptionServiceDTO subscriptionServiceRealmObjectTarget = target;
        SubscriptionServiceDTO realmObjectSource = newObject;

        subscriptionServiceRealmObjectTarget.realmSet$type(realmObjectSource.realmGet$type());

        LocalizedString typeNameObj = realmObjectSource.realmGet$typeName();
        if (typeNameObj == null) {
            subscriptionServiceRealmObjectTarget.setNextChargeText(null);
        } else {
            LocalizedString typeNameFromCache = (LocalizedString) cache.get(typeNameObj);
            if (typeNameFromCache != null) {
                subscriptionServiceRealmObjectTarget.setNextChargeText(typeNameFromCache);
            } else {
                subscriptionServiceRealmObjectTarget.setNextChargeText(LocalizedStringRealmProxy.copyOrUpdate(realm, typeNameObj, true, cache));
            }
        }

        LocalizedString nameObj = realmObjectSource.realmGet$name();
        if (nameObj == null) {
            subscriptionServiceRealmObjectTarget.setChargeName(null);
        } else {
            LocalizedString rewritingNameFromCache = (LocalizedString) cache.get(nameObj);
            if(rewritingNameFromCache != null) {
                subscriptionServiceRealmObjectTarget.setChargeName(rewritingNameFromCache);
            }
            else {
                subscriptionServiceRealmObjectTarget.setChargeName(LocalizedStringRealmProxy.copyOrUpdate(realm, nameObj, true, cache));
            }
        }

        LocalizedString descriptionObj = realmObjectSource.realmGet$description();
        if (descriptionObj == null) {
            subscriptionServiceRealmObjectTarget.setDescription((LocalizedString) null);
        } else {
            LocalizedString rewritingDescriptionFromCache = (LocalizedString) cache.get(descriptionObj);
            if(rewritingDescriptionFromCache != null) {
                subscriptionServiceRealmObjectTarget.setDescription(rewritingDescriptionFromCache);
            }
            else {
                subscriptionServiceRealmObjectTarget.setDescription(LocalizedStringRealmProxy.copyOrUpdate(realm, descriptionObj, true, cache));
            }
        }

        subscriptionServiceRealmObjectTarget.realmSet$iconUrl(realmObjectSource.realmGet$iconUrl());

        subscriptionServiceRealmObjectTarget.realmSet$removeAllowed(realmObjectSource.realmGet$removeAllowed());

        LocalizedString removeTextObj = realmObjectSource.realmGet$removeText();
        if (removeTextObj == null) {
            subscriptionServiceRealmObjectTarget.setName(null);
        } else {
            LocalizedString rewritingRemoveTextFromCache = (LocalizedString) cache.get(removeTextObj);
            if(rewritingRemoveTextFromCache != null) {
                subscriptionServiceRealmObjectTarget.setName(rewritingRemoveTextFromCache);
            }
            else {
                subscriptionServiceRealmObjectTarget.setName(LocalizedStringRealmProxy.copyOrUpdate(realm, removeTextObj, true, cache));
            }
        }

        subscriptionServiceRealmObjectTarget.realmSet$reactivateAllowed(realmObjectSource.realmGet$reactivateAllowed());

        subscriptionServiceRealmObjectTarget.realmSet$priceId(realmObjectSource.realmGet$priceId());

        LocalizedString priceNameObj = realmObjectSource.realmGet$priceName();
        if (priceNameObj == null) {
            subscriptionServiceRealmObjectTarget.setWarning(null);
        } else {
            LocalizedString rewritingPriceNameFromCache = (LocalizedString) cache.get(priceNameObj);
            if(rewritingPriceNameFromCache != null) {
                subscriptionServiceRealmObjectTarget.setWarning(rewritingPriceNameFromCache);
            }
            else {
                subscriptionServiceRealmObjectTarget.setWarning(LocalizedStringRealmProxy.copyOrUpdate(realm, priceNameObj, true, cache));
            }
        }

        subscriptionServiceRealmObjectTarget.realmSet$currency(realmObjectSource.realmGet$currency());

        subscriptionServiceRealmObjectTarget.realmSet$charge(realmObjectSource.realmGet$charge());

        LocalizedString chargeNameObj = realmObjectSource.realmGet$chargeName();
        if (chargeNameObj == null) {
            subscriptionServiceRealmObjectTarget.setPriceName(null);
        } else {
            LocalizedString rewritingPriceNameFromCache = (LocalizedString) cache.get(chargeNameObj);
            if(rewritingPriceNameFromCache != null) {
                subscriptionServiceRealmObjectTarget.setPriceName(rewritingPriceNameFromCache);
            }
            else {
                subscriptionServiceRealmObjectTarget.setPriceName(LocalizedStringRealmProxy.copyOrUpdate(realm, chargeNameObj, true, cache));
            }
        }

        subscriptionServiceRealmObjectTarget.realmSet$nextCharge(realmObjectSource.realmGet$nextCharge());

        LocalizedString nextChargeTextObj = realmObjectSource.realmGet$nextChargeText();
        if (nextChargeTextObj == null) {
            subscriptionServiceRealmObjectTarget.setTypeName(null);
        } else {
            LocalizedString rewritingChargeNameFromCache = (LocalizedString) cache.get(nextChargeTextObj);
            if(rewritingChargeNameFromCache != null) {
                subscriptionServiceRealmObjectTarget.setTypeName(rewritingChargeNameFromCache);
            } else {
                subscriptionServiceRealmObjectTarget.setTypeName(LocalizedStringRealmProxy.copyOrUpdate(realm, nextChargeTextObj, true, cache));
            }
        }

        subscriptionServiceRealmObjectTarget.realmSet$subscriptionStatus(realmObjectSource.realmGet$subscriptionStatus());

        subscriptionServiceRealmObjectTarget.realmSet$volume(realmObjectSource.realmGet$volume());

        subscriptionServiceRealmObjectTarget.realmSet$isUnlimited(realmObjectSource.realmGet$isUnlimited());

        RealmList<TitledContent> detailsSourceList = realmObjectSource.getPrices();
        RealmList<TitledContent> detailsTargetList = subscriptionServiceRealmObjectTarget.getPrices();
        // Equal sizes replace each item in place with set; otherwise the target is cleared and
        // refilled by add. E.g. a 3-item source over a 3-item target sets positions 0 to 2, while
        // over a 4-item target it clears and adds 3. A null source clears the target and leaves it
        // empty, whereas copy leaves the list alone in that case.
        if (detailsSourceList != null && detailsSourceList.size() == detailsTargetList.size()) {
            int size = detailsSourceList.size();
            for (int i = 0; i < size; i++) {
                TitledContent detailsItem = detailsSourceList.get(i);
                TitledContent cachedPriceItem = (TitledContent) cache.get(detailsItem);
                if (cachedPriceItem != null) {
                    detailsTargetList.set(i, cachedPriceItem);
                } else {
                    detailsTargetList.set(i, TitledContentRealmProxy.copyOrUpdate(realm, detailsItem, true, cache));
                }
            }
        } else {
            detailsTargetList.clear();
            if (detailsSourceList != null) {
                for (int i = 0; i < detailsSourceList.size(); i++) {
                    TitledContent d = detailsSourceList.get(i);
                    TitledContent cacheDetailsItem = (TitledContent) cache.get(d);
                    if (cacheDetailsItem != null) {
                        detailsTargetList.add(cacheDetailsItem);
                    } else {
                        detailsTargetList.add(TitledContentRealmProxy.copyOrUpdate(realm, d, true, cache));
                    }
                }
            }
        }

        LocalizedString warningObj = realmObjectSource.realmGet$warning();
        if (warningObj == null) {
            subscriptionServiceRealmObjectTarget.setRemoveText(null);
        } else {
            LocalizedString warningNameFromCache = (LocalizedString) cache.get(warningObj);
            if (warningNameFromCache != null) {
                subscriptionServiceRealmObjectTarget.setRemoveText(warningNameFromCache);
            } else {
                subscriptionServiceRealmObjectTarget.setRemoveText(LocalizedStringRealmProxy.copyOrUpdate(realm, warningObj, true, cache));
            }
        }

        subscriptionServiceRealmObjectTarget.realmSet$priority(realmObjectSource.realmGet$priority());

        // Copies isSelected, since isRemovable and setSubscribed both use that column.
        subscriptionServiceRealmObjectTarget.setSubscribed(realmObjectSource.isRemovable());
        return target;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscriptionServiceDTORealmProxy aSubscriptionServiceDTO = (SubscriptionServiceDTORealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aSubscriptionServiceDTO.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aSubscriptionServiceDTO.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aSubscriptionServiceDTO.proxyState.d().getIndex()) return false;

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
        // The XOR with rowIndex >>> 32 folds the high half of the 64-bit index into the low half
        // before the int cast, so indices that differ only above bit 31 still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubscriptionServiceDTO = proxy[");
        stringBuilder.append("{id:");
        // id and the Boolean, Double and Integer values are appended directly, so a null one
        // prints as "null" through StringBuilder.append.
        stringBuilder.append(realmGet$id());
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
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeAllowed:");
        stringBuilder.append(realmGet$removeAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{removeText:");
        stringBuilder.append(realmGet$removeText() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reactivateAllowed:");
        stringBuilder.append(realmGet$reactivateAllowed());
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
        stringBuilder.append(realmGet$charge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeName:");
        stringBuilder.append(realmGet$chargeName() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextCharge:");
        stringBuilder.append(realmGet$nextCharge() != null ? realmGet$nextCharge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextChargeText:");
        stringBuilder.append(realmGet$nextChargeText() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriptionStatus:");
        stringBuilder.append(realmGet$subscriptionStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volume:");
        stringBuilder.append(realmGet$volume());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUnlimited:");
        stringBuilder.append(realmGet$isUnlimited());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        // Calling getPrices here also builds and caches detailsList if no earlier call has.
        stringBuilder.append("RealmList<DetailDTO>[").append(getPrices().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{warning:");
        stringBuilder.append(realmGet$warning() == null ? "null" : "DescriptionDTO");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priority:");
        stringBuilder.append(realmGet$priority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(isRemovable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
