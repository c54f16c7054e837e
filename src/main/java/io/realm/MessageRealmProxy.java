/*
 * Backs a Message with a stored row: each realmGet$/realmSet$ accessor reads or writes one of five
 * columns, whose indexes MessageColumnInfo looks up by field name in the "Message" object schema.
 * Before any accessor or identity method can run, a() has to fill columnInfo and proxyState from
 * BaseRealm.objectContext. The static methods declare the five-column schema and copy data in both
 * directions: copyOrUpdate and copy build a new object through realm.a and copy each field into
 * it, while createDetachedCopy fills a plain new Message from a source object. Both copy paths key
 * a cache on the source object, so one source yields one copy per run. equals and hashCode rest on
 * the Realm path, table name and row index, not on field values.
 */
package io.realm;

import com.solvarel.dmvno.model.message.Message;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MessageRealmProxy extends Message
    implements RealmObjectProxy, MessageRealmInterface {

    /**
     * Holds one column index per field. super(5) sizes it for five columns, and the constructor
     * fills each index by looking its name up in the "Message" schema, so these names must match
     * the ones in createExpectedObjectSchemaInfo.
     */
    static final class MessageColumnInfo extends ColumnInfo {
        long idIndex;
        long textIndex;
        long dateIndex;
        long typeIdIndex;
        long readIndex;

        MessageColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Message");
            this.idIndex = a("id", objectSchemaInfo);
            this.textIndex = a("text", objectSchemaInfo);
            this.dateIndex = a("date", objectSchemaInfo);
            this.typeIdIndex = a("typeId", objectSchemaInfo);
            this.readIndex = a("read", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            final MessageColumnInfo srcInfo = (MessageColumnInfo) src;
            final MessageColumnInfo dstInfo = (MessageColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.textIndex = srcInfo.textIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.typeIdIndex = srcInfo.typeIdIndex;
            dstInfo.readIndex = srcInfo.readIndex;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both fields stay null until a() runs, and every accessor dereferences them.
     */
    private MessageColumnInfo columnInfo;
    private ProxyState<Message> proxyState;
    /**
     * Lists the five field names in schema order. Collections.unmodifiableList makes any add or
     * remove on this list throw UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>(5);
        fieldNames.add("id");
        fieldNames.add("text");
        fieldNames.add("date");
        fieldNames.add("typeId");
        fieldNames.add("read");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    MessageRealmProxy() {
        proxyState.i();
    }

    /**
     * Runs its setup only once. When proxyState is already set it returns at once, so later calls
     * keep the column info and state that were read from BaseRealm.objectContext on the first
     * call.
     */
    @SuppressWarnings("cast")
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to MessageColumnInfo, so it has to come from the
        // "Message" schema.
        this.columnInfo = (MessageColumnInfo) context.c();
        this.proxyState = new ProxyState<Message>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Calls c().a() on the state before touching the row. When e() reports the id column as null,
     * the getter returns null instead of a number, which is why the return type is boxed.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    /**
     * Writes take one of two paths. When f() is true, nothing is written if a() is false;
     * otherwise the value goes through the row's table with the row index and a true flag, with
     * separate calls for null and non-null. When f() is false, c().a() runs first, then null
     * clears the column through i() and any other value is written through b(). The other setters
     * below keep this same shape.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.idIndex);
        } else {
            proxyState.d().b(columnInfo.idIndex, value);
        }
    }

    /**
     * Returns n() directly with no null check, unlike the integer and boolean getters.
     */
    public String realmGet$text() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.textIndex);
    }

    public void realmSet$text(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.textIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.textIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.textIndex);
        } else {
            proxyState.d().setString(columnInfo.textIndex, value);
        }
    }

    public String realmGet$date() {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.dateIndex);
    }

    public void realmSet$date(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.dateIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.dateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.dateIndex);
        } else {
            proxyState.d().setString(columnInfo.dateIndex, value);
        }
    }

    /**
     * Same null handling as realmGet$id, applied to the typeId column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$typeId() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.typeIdIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.typeIdIndex);
    }

    public void realmSet$typeId(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIdIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.typeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.typeIdIndex);
        } else {
            proxyState.d().b(columnInfo.typeIdIndex, value);
        }
    }

    /**
     * The null check through e() comes first, so a() is only read for a non-null column and its
     * result is boxed.
     */
    public Boolean realmGet$read() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.readIndex)) {
            return null;
        }
        return proxyState.d().a(columnInfo.readIndex);
    }

    public void realmSet$read(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.readIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.readIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.c().a();
        if (value == null) {
            proxyState.d().i(columnInfo.readIndex);
        } else {
            proxyState.d().a(columnInfo.readIndex, value);
        }
    }

    /**
     * Declares "Message" with five properties and zero computed ones. The five builder calls give
     * the column types INTEGER, STRING, STRING, INTEGER and BOOLEAN, in the same order as
     * FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Message", 5, 0);
        builder.a("id", RealmFieldType.INTEGER, false, false, false);
        builder.a("text", RealmFieldType.STRING, false, false, false);
        builder.a("date", RealmFieldType.STRING, false, false, false);
        builder.a("typeId", RealmFieldType.INTEGER, false, false, false);
        builder.a("read", RealmFieldType.BOOLEAN, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh MessageColumnInfo on each call, filled from whatever "Message" schema
     * schemaInfo holds.
     */
    public static MessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageColumnInfo(schemaInfo);
    }

    /**
     * The same name that the schema builder and MessageColumnInfo use.
     */
    public static String getTableName() {
        return "Message";
    }

    /**
     * Decides between returning the input and copying it. A source already tied to a Realm throws
     * IllegalArgumentException when its threadId differs, and is returned as is when its path
     * equals this realm's path. For example, an object from another file on the same thread, or
     * any plain Message, goes on to the cache and then to copy.
     */
    public static Message copyOrUpdate(Realm realm, Message object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.b().c() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).b().c();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source seen earlier in this copy run returns the object it was copied to.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new object of class Message through realm.a with an empty name list, then copies
     * the five fields into it.
     */
    public static Message copy(Realm realm, Message newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }

        Message realmObject = realm.a(Message.class, false, Collections.<String>emptyList());
        // The new object enters the cache before any field is copied, so a later lookup of the
        // same source within this run finds it.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        Message realmObjectSource = newObject;
        Message realmObjectCopy = realmObject;

        // Each value passes through the new object's setter, so it takes that object's write path.
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$text(realmObjectSource.realmGet$text());
        realmObjectCopy.realmSet$date(realmObjectSource.realmGet$date());
        realmObjectCopy.realmSet$typeId(realmObjectSource.realmGet$typeId());
        realmObjectCopy.realmSet$read(realmObjectSource.realmGet$read());
        return realmObject;
    }

    /**
     * Makes a plain Message holding the source's field values. Returns null when the source is
     * null or when currentDepth exceeds maxDepth.
     */
    public static Message createDetachedCopy(Message realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Message unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Message();
            // On a first visit, the new object is cached with the current depth as its minimum.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // For example, a copy cached at minDepth 2 is returned untouched when met at depth
                // 3. When met at depth 1, it is filled again below and its minDepth drops to 1.
                return (Message)cachedObject.object;
            }
            unmanagedObject = (Message) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Message unmanagedCopy = unmanagedObject;
        Message realmSource = realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$typeId(realmSource.realmGet$typeId());
        unmanagedCopy.realmSet$read(realmSource.realmGet$read());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object prints as "Invalid object". Otherwise each field prints its value or
        // "null", as in Message = proxy[{id:3},{text:hi},{date:null},{typeId:1},{read:true}]. Each
        // getter runs twice per field: once for the null check and once for the value.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Message = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId() != null ? realmGet$typeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        stringBuilder.append(realmGet$read() != null ? realmGet$read() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState as is, which is null before a() has run.
     */
    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    /**
     * Combines path, table name and row index with the 17/31 scheme. A null string contributes 0,
     * and the row index is folded to 32 bits by XOR of its halves, so row 5 contributes 5.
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The class must be exactly MessageRealmProxy, so subclasses never compare equal.
        if (MessageRealmProxy.class != o.getClass()) return false;

        MessageRealmProxy aMessage = (MessageRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aMessage.proxyState.c().getPath();
        // Null-safe comparison: two null paths match, while one null path and one non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aMessage.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table name agree; field values never enter
        // the comparison.
        if (proxyState.d().getIndex() != aMessage.proxyState.d().getIndex()) return false;

        return true;
    }

}
