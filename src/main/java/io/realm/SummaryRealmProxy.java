/*
 * Maps the Summary model onto a Realm table that holds three links to Description rows. The static
 * schema from E() and the column indices in a_2 back every accessor through columnInfo, which a()
 * fills once along with proxyState. The three realmGet$/realmSet$ pairs read and write link
 * columns of the current row. The static b and a methods copy Summary graphs either into a Realm
 * or out to plain objects, and each passes one identity cache through the object and its links.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.detailing.Summary;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.c_2;
import io.realm.internal.r;
import io.realm.internal.t;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Realm proxy for {@link Summary}, backed by a row of the "Summary" table.
 */
public class SummaryRealmProxy extends Summary
        implements r, SummaryRealmInterface {

    /**
     * Built once when the class loads; C() returns this same instance every time.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = E();

    private static final List<String> FIELD_NAMES;
    static {
        // Column names in the same order as the schema built in E() and the indices in a_2; the
        // list cannot be changed after this block.
        List<String> fieldNames = new ArrayList<>(3);
        fieldNames.add("name");
        fieldNames.add("chargesText");
        fieldNames.add("incomingText");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Filled by a() from the object context; every getter and setter reads its column index from
     * here, so a() must run before any accessor.
     */
    private a_2 columnInfo;
    private ob<Summary> proxyState;

    SummaryRealmProxy() {
        proxyState.i();
    }

    // Schema of the "Summary" table
    public static OsObjectSchemaInfo C() {
        return SCHEMA_INFO;
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo E() {
        // The count 3 matches the three columns added below; adding a field means updating this
        // count, FIELD_NAMES, a_2 and the accessors together.
        OsObjectSchemaInfo.a_2 builder = new OsObjectSchemaInfo.a_2("Summary", 3, 0);

        // Each column is an OBJECT link whose target is Description, so a Summary row holds
        // references rather than Description values.
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("chargesText", RealmFieldType.OBJECT, "Description");
        builder.a("incomingText", RealmFieldType.OBJECT, "Description");

        return builder.a();
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy
    @SuppressWarnings("cast")

    public static Summary b(pb realm, Summary object, boolean update, Map<xb, r> cache) {
        // A managed object whose Realm has a different d is rejected with
        // IllegalArgumentException; one whose Realm has the same path is returned as is, with no
        // copy and no cache entry.
        if (object instanceof r) {
            final m_2 otherRealm = ((r) object).b().c();
            if (otherRealm != null) {
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final m_2.a_2 objectContext = m_2.c.get();
        // An object already copied during this same operation maps to its copy, so a graph that
        // reaches the same Summary twice yields one managed object.
        r cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Summary) cachedRealmObject;
        } else {
            return a(realm, object, update, cache);
        }
    }

    // Creates a managed copy of the object together with its linked Description objects
    public static Summary a(pb realm, Summary newObject, boolean update, Map<xb, r> cache) {
        r cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Summary) cachedRealmObject;
        } else {
            // The new object goes into the cache before any link is followed, so a later lookup of
            // newObject in the same cache during the recursive Y.b calls finds this copy instead
            // of making another.
            Summary realmObject = realm.a(Summary.class, false, Collections.emptyList());
            cache.put(newObject, (r) realmObject);
            // Each of the three links is handled the same way: null clears it, a cached
            // Description is reused, and otherwise Y.b copies it with the same update flag and
            // cache.
            Description nameObj = newObject.realmGet$name();
            if (nameObj == null) {
                realmObject.realmSet$name(null);
            } else {
                Description cachenameObj = (Description) cache.get(nameObj);
                if (cachenameObj != null) {
                    realmObject.realmSet$name(cachenameObj);
                } else {
                    realmObject.realmSet$name(Y.b(realm, nameObj, update, cache));
                }
            }
            Description chargesTextObj = newObject.realmGet$chargesText();
            if (chargesTextObj == null) {
                realmObject.realmSet$chargesText(null);
            } else {
                Description cachechargesTextObj = (Description) cache.get(chargesTextObj);
                if (cachechargesTextObj != null) {
                    realmObject.realmSet$chargesText(cachechargesTextObj);
                } else {
                    realmObject.realmSet$chargesText(Y.b(realm, chargesTextObj, update, cache));
                }
            }
            Description incomingTextObj = newObject.realmGet$incomingText();
            if (incomingTextObj == null) {
                realmObject.realmSet$incomingText(null);
            } else {
                Description cacheincomingTextObj = (Description) cache.get(incomingTextObj);
                if (cacheincomingTextObj != null) {
                    realmObject.realmSet$incomingText(cacheincomingTextObj);
                } else {
                    realmObject.realmSet$incomingText(Y.b(realm, incomingTextObj, update, cache));
                }
            }
            return realmObject;
        }
    }

    // Creates an unmanaged copy, following links down to maxDepth
    public static Summary a(Summary realmObject, int currentDepth, int maxDepth, Map<xb, r.a_2<xb>> cache) {
        // Depth counts link hops from the starting object: with maxDepth 1 the start is copied at
        // depth 0 and its links are requested at depth 1, while a call here at depth 2 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        r.a_2<xb> cachedObject = cache.get(realmObject);
        Summary unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Summary();
            cache.put(realmObject, new r.a_2<xb>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Summary) cachedObject.b;
            }
            unmanagedObject = (Summary) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // Deep copy of name
        unmanagedObject.realmSet$name(Y.a(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        // Deep copy of chargesText
        unmanagedObject.realmSet$chargesText(Y.a(realmObject.realmGet$chargesText(), currentDepth + 1, maxDepth, cache));
        // Deep copy of incomingText
        unmanagedObject.realmSet$incomingText(Y.a(realmObject.realmGet$incomingText(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    // Takes column info and Realm state from the current object context
    @SuppressWarnings("cast")
    @Override
    public void a() {
        // Runs only once per proxy; later calls keep the existing state and column info.
        if (this.proxyState != null) {
            return;
        }
        // The column info and all four values given to proxyState come from the single object
        // returned by m_2.c.get().
        final m_2.a_2 context = m_2.c.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ob<Summary>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public ob<?> b() {
        // Used by the copy method b above, and by the setters, which read a linked object's row
        // index through ((r) value).b().d().
        return proxyState;
    }

    public static a_2 a(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    // Column indices of the "Summary" table
    static final class a_2 extends c_2 {

        long nameIndex;
        long chargesTextIndex;
        long incomingTextIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 3 equals the number of column indices resolved below.
            super(3);
            // Each index is looked up by column name in the Summary schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Summary");
            this.nameIndex = a("name", objectSchemaInfo);
            this.chargesTextIndex = a("chargesText", objectSchemaInfo);
            this.incomingTextIndex = a("incomingText", objectSchemaInfo);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            // Copies all three indices from src to dst; a field left out here would leave dst
            // holding an old index for that column.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.nameIndex = src.nameIndex;
            dst.chargesTextIndex = src.chargesTextIndex;
            dst.incomingTextIndex = src.incomingTextIndex;
        }
    }

    @Override
    public String toString() {
        // Link fields show only whether they are set, never the Description contents, e.g. Summary
        // = proxy[{name:Description},{chargesText:null},{incomingText:Description}].
        if (!zb.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Summary = proxy[");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? "Description" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{chargesText:");
            stringBuilder.append(realmGet$chargesText() != null ? "Description" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{incomingText:");
            stringBuilder.append(realmGet$incomingText() != null ? "Description" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void realmSet$name(Description value) {
        // proxyState.f() selects one of two paths; in the first, the write is skipped without
        // error when proxyState.a() is false or proxyState.b() contains the field name.
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("name")) {
                return;
            }
            // An unmanaged Description is first passed through the Realm's b method, and the link
            // is then set to the result.
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) proxyState.c()).b(value);
            }
            final t row = proxyState.d();
            // Null clears the link column instead of pointing it at a row.
            if (value == null) {
                row.g(columnInfo.nameIndex);
                return;
            }
            proxyState.a(value);
            // The target's row index is stored at nameIndex of this row, through the row's table,
            // with the final argument true.
            row.a().a(columnInfo.nameIndex, row.getIndex(), ((r) value).b().d().getIndex(), true);
        } else {
            // In the second path proxyState.c().a() runs first; null clears the link, otherwise
            // value goes through proxyState.a and then its row index is stored.
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.nameIndex, ((r) value).b().d().getIndex());
        }
    }

    @Override
    public Description realmGet$name() {
        proxyState.c().a();
        // A cleared link reads as null; otherwise the Description is fetched from the Realm by the
        // row index stored in the column.
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chargesText(Description value) {
        // Same steps as realmSet$name, applied to chargesTextIndex and the field name chargesText.
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("chargesText")) {
                return;
            }
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) proxyState.c()).b(value);
            }
            final t row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.chargesTextIndex);
                return;
            }
            proxyState.a(value);
            row.a().a(columnInfo.chargesTextIndex, row.getIndex(), ((r) value).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.chargesTextIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.chargesTextIndex, ((r) value).b().d().getIndex());
        }
    }

    @Override
    public Description realmGet$chargesText() {
        // Same lookup as realmGet$name, on chargesTextIndex.
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.chargesTextIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.chargesTextIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$incomingText(Description value) {
        // Same steps as realmSet$name, applied to incomingTextIndex and the field name
        // incomingText.
        if (proxyState.f()) {
            if (!proxyState.a() || proxyState.b().contains("incomingText")) {
                return;
            }
            if (value != null && !zb.isManaged(value)) {
                value = ((pb) proxyState.c()).b(value);
            }
            final t row = proxyState.d();
            if (value == null) {
                row.g(columnInfo.incomingTextIndex);
                return;
            }
            proxyState.a(value);
            row.a().a(columnInfo.incomingTextIndex, row.getIndex(), ((r) value).b().d().getIndex(), true);
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.incomingTextIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.incomingTextIndex, ((r) value).b().d().getIndex());
        }
    }

    @Override
    public Description realmGet$incomingText() {
        // Same lookup as realmGet$name, on incomingTextIndex.
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.incomingTextIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.incomingTextIndex), false, Collections.<String>emptyList());
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares (Realm path, table name, row index),
        // with a null name counting as 0.
        String realmName = proxyState.c().getPath();
        String tableName = proxyState.d().a().e();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int; for rowIndex 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;

        // Requires the exact class, so a plain Summary or a subclass never equals a proxy.
        if (SummaryRealmProxy.class != o.getClass()) return false;

        SummaryRealmProxy aSummary = (SummaryRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aSummary.proxyState.c().getPath();
        // Two null paths count as equal; one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aSummary.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path and table but a different row index means a different object.
        if (proxyState.d().getIndex() != aSummary.proxyState.d().getIndex()) return false;

        return true;
    }

    // Name of the backing table
    public static String D() {
        // Matches the table name used in E() and a_2.
        return "Summary";
    }
}
