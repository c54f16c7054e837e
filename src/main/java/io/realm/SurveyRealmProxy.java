/*
 * Maps a Survey object onto a row of the "NpsDTO" table. The row holds an integer id, a string
 * type, an integer scale, and title and text links to "DescriptionDTO" rows that are read back as
 * LocalizedString. The static part builds the schema and the a_2 column-index map, whose name
 * strings must agree. Each instance takes its a_2 and ProxyState from the context in a(), which
 * must run before any accessor. copyOrUpdate and copy bring a Survey and its two links into a
 * Realm through a shared cache, and createDetachedCopy builds plain objects from it down to a
 * depth limit.
 */
package io.realm;

import app.model.LocalizedString;
import app.model.action.Survey;

import io.realm.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class SurveyRealmProxy extends Survey
    implements RealmObjectProxy, SurveyRealmInterface {

    /**
     * Holds one column index per field, each the value the inherited a() gives for that name and
     * the "NpsDTO" schema info; super(5) matches the five names.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long typeIndex;
        long titleIndex;
        long textIndex;
        long scaleIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(5);
            // The "NpsDTO" key and the five field strings must stay identical to those in
            // createSchemaInfo and getTableName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NpsDTO");
            this.idIndex = a("id", objectSchemaInfo);
            this.typeIndex = a("type", objectSchemaInfo);
            this.titleIndex = a("title", objectSchemaInfo);
            this.textIndex = a("text", objectSchemaInfo);
            this.scaleIndex = a("scale", objectSchemaInfo);
        }

        /**
         * Copies all five indices; both arguments must be a_2 or the casts throw
         * ClassCastException, and a new column needs a line here too.
         */
        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.textIndex = srcInfo.textIndex;
            dstInfo.scaleIndex = srcInfo.scaleIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Same five names in schema order; the list is unmodifiable, so add or remove throws
     * UnsupportedOperationException.
     */
    private static final List<String> fieldNames;
    static {
        List<String> list = new ArrayList<>(5);
        list.add("id");
        list.add("type");
        list.add("title");
        list.add("text");
        list.add("scale");
        fieldNames = Collections.unmodifiableList(list);
    }

    /**
     * Both fields stay null until a() runs, and every accessor dereferences them, so a() has to
     * come first.
     */
    private a_2 columnInfo;
    private ProxyState<Survey> proxyState;

    SurveyRealmProxy() {
        proxyState.i();
    }

    /**
     * Returns at once if proxyState is already set, so repeat calls keep the first state;
     * otherwise the context's c() must be an a_2 or the cast throws ClassCastException.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<Survey>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * The stored long is narrowed to int, so a value outside int range wraps, for example
     * 4294967297 reads back as 1. A true e() check on the column returns null before that.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * The write path depends on proxyState.f(). When it is true, the call returns without writing
     * if proxyState.a() is false, and otherwise writes through the row's a() with a trailing true.
     * When it is false, proxyState.c().a() runs first and the row is written directly. A non-null
     * Integer widens to long, so any id set here fits the int that realmGet$id reads back.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.idIndex, row.getIndex(), (long) value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.idIndex);
            } else {
                proxyState.d().b(columnInfo.idIndex, (long) value);
            }
        }
    }

    /**
     * Unlike the Integer getters there is no separate check here; the row's n() result for
     * typeIndex is returned as is.
     */
    @Override
    public String realmGet$type() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.typeIndex);
    }

    /**
     * Same two write paths as realmSet$id; null goes through a call with no value, a string
     * through the row's a() or setString.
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
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.typeIndex);
            } else {
                proxyState.d().setString(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * A true h() check on titleIndex yields null; otherwise proxyState.c().a() is given
     * LocalizedString.class and the row's l() value, and its result is cast.
     */
    @Override
    public LocalizedString realmGet$title() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.titleIndex)) {
            return null;
        }
        return (LocalizedString) proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.titleIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the first path an unmanaged value is swapped for what the Realm's b() returns, before its
     * row index is read through a RealmObjectProxy cast. A null value calls the row's g() and
     * returns before proxyState.a(value) is reached.
     */
    @Override
    public void setTitle(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.b().contains("title")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b((LocalizedString) value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.titleIndex);
                return;
            }

            proxyState.a(value);
            row.a().a(columnInfo.titleIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
        } else {
            // No swap happens on this path, so a non-null value must already be a RealmObjectProxy
            // or the cast throws ClassCastException.
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.titleIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.titleIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    @Override
    public LocalizedString realmGet$text() {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.textIndex)) {
            return null;
        }
        return (LocalizedString) proxyState.c().a(LocalizedString.class, proxyState.d().l(columnInfo.textIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors setTitle on textIndex, checking the name "text" against proxyState.b().
     */
    @Override
    public void setText(LocalizedString value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Excluded fields are left untouched
            if (proxyState.b().contains("text")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.c()).b((LocalizedString) value);
            }

            Row row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.textIndex);
                return;
            }

            proxyState.a(value);
            row.a().a(columnInfo.textIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.textIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.textIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    /**
     * Narrowed like realmGet$id: a stored 10 reads back as 10, a stored 2147483648 as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$scale() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.scaleIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.scaleIndex);
    }

    @Override
    public void realmSet$scale(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.scaleIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.scaleIndex, row.getIndex(), (long) value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.scaleIndex);
            } else {
                proxyState.d().b(columnInfo.scaleIndex, (long) value);
            }
        }
    }

    /**
     * The 5 given to the builder matches its five entries, whose order, id, type, title, text,
     * scale, matches fieldNames and a_2; title and text name "DescriptionDTO" as their target.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NpsDTO", 5, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, false);
        builder.a("type", RealmFieldType.STRING, false, false, false);
        builder.a("title", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("text", RealmFieldType.OBJECT, "DescriptionDTO");
        builder.a("scale", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Returns the schema table name, which differs from the class name Survey.
     */
    public static String getTableName() {
        return "NpsDTO";
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A proxy whose realm's d differs from the target's d is rejected with
     * IllegalArgumentException, and one whose realm has the same path is returned as is. Anything
     * else, a plain Survey included, is copied only on a cache miss, so the same source passed
     * twice with one cache gives one new row.
     */
    public static Survey copyOrUpdate(Realm realm, Survey realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
            BaseRealm otherRealm = realmObjectProxy.b().c();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (Survey) cachedRealmObject;
        } else {
            return copy(realm, realmObject, update, cache);
        }
    }

    public static Survey copy(Realm realm, Survey newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Survey) cachedRealmObject;
        }

        Survey realmObject = realm.a(Survey.class, false, Collections.<String>emptyList());
        // Registered before the links are copied, so any lookup of newObject in this cache during
        // the nested calls below already finds the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$type(newObject.realmGet$type());

        // A null title gives a null link, a cached title is linked as is, and only an uncached one
        // goes to LocalizedStringRealmProxy.copyOrUpdate with the same update flag and cache.
        LocalizedString titleObj = newObject.realmGet$title();
        if (titleObj == null) {
            realmObject.setTitle(null);
        } else {
            LocalizedString cachetitle = (LocalizedString) cache.get(titleObj);
            if (cachetitle != null) {
                realmObject.setTitle(cachetitle);
            } else {
                LocalizedString copytitleRealmObject = LocalizedStringRealmProxy.copyOrUpdate(realm, titleObj, update, cache);
                realmObject.setTitle(copytitleRealmObject);
            }
        }

        // Same three cases as title; if text is the same object as title and the cache holds it by
        // now, both links share one copy.
        LocalizedString textObj = newObject.realmGet$text();
        if (textObj == null) {
            realmObject.setText(null);
        } else {
            LocalizedString cachetext = (LocalizedString) cache.get(textObj);
            if (cachetext != null) {
                realmObject.setText(cachetext);
            } else {
                LocalizedString copytextRealmObject = LocalizedStringRealmProxy.copyOrUpdate(realm, textObj, update, cache);
                realmObject.setText(copytextRealmObject);
            }
        }
        realmObject.realmSet$scale(newObject.realmGet$scale());
        return realmObject;
    }

    /**
     * Returns null for a null input or when currentDepth exceeds maxDepth; with maxDepth 0 the
     * root is still copied and its links are requested at depth 1. The cache keeps, per source,
     * the copy and the shallowest depth it was built at.
     */
    public static Survey createDetachedCopy(Survey realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Survey standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Survey();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A revisit at equal or greater depth returns the earlier copy as is. A shallower
            // revisit refills it and records the new depth, so an object first detached at depth 2
            // and met again at depth 1 has its links requested one level shallower.
            if (currentDepth >= cachedObject.a) {
                return (Survey) cachedObject.b;
            } else {
                standaloneObject = (Survey) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        standaloneObject.realmSet$id(realmObject.realmGet$id());
        standaloneObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of title
        standaloneObject.setTitle(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$title(), currentDepth + 1, maxDepth, cache));

        // Deep copy of text
        standaloneObject.setText(LocalizedStringRealmProxy.createDetachedCopy(realmObject.realmGet$text(), currentDepth + 1, maxDepth, cache));
        standaloneObject.realmSet$scale(realmObject.realmGet$scale());
        return standaloneObject;
    }

    /**
     * Validity is checked before any getter runs, and links print only as "DescriptionDTO" or
     * "null", giving for example NpsDTO =
     * proxy[{id:7},{type:null},{title:DescriptionDTO},{text:null},{scale:10}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NpsDTO = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? "DescriptionDTO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scale:");
        stringBuilder.append(realmGet$scale() != null ? realmGet$scale() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * copyOrUpdate reaches another proxy's realm through b(), and the setters read a linked
     * object's row index through b().d().
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Uses the realm path, the table value and the row index, the same three things equals
     * compares. The index folds to int as rowIndex ^ (rowIndex >>> 32), so row 5 adds 5 while row
     * 4294967297 adds 0, like row 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, whatever their field values. The check requires the exact class SurveyRealmProxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (SurveyRealmProxy.class != o.getClass()) return false;

        SurveyRealmProxy aNps = (SurveyRealmProxy)o;

        String path1 = proxyState.c().getPath();
        String path2 = aNps.proxyState.c().getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aNps.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aNps.proxyState.d().getIndex()) return false;

        return true;
    }
}
