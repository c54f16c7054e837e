/*
 * Maps the ChatNotification model onto a stored table named MessageResponse with six columns: id
 * as primary key, typeId, a Description link, avatarUrl, a Message list and unread. Column
 * positions are resolved once into MessageResponseColumnInfo, and each accessor reads or writes
 * the row held in proxyState at those positions. The static copyOrUpdate, copy and update methods
 * move a plain object's fields into stored rows, sharing one identity cache so that an object
 * reached twice maps to one proxy; createDetachedCopy works the other way under a depth limit. The
 * schema builder, column info and FIELD_NAMES all list the same six fields.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.message.Message;
import com.solvarel.dmvno.model.response.ChatNotification;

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

@SuppressWarnings("all")
public  class MessageResponseRealmProxy extends ChatNotification
    implements RealmObjectProxy, MessageResponseRealmInterface {

    /**
     * Holds the column position of each of the six fields, looked up by name in the
     * MessageResponse schema; the count passed to super must match the number of fields assigned
     * below.
     */
    static final class MessageResponseColumnInfo extends ColumnInfo {
        long idIndex;
        long typeIdIndex;
        long nameIndex;
        long avatarUrlIndex;
        long messagesIndex;
        long unreadIndex;

        MessageResponseColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MessageResponse");
            this.idIndex = a("id", objectSchemaInfo);
            this.typeIdIndex = a("typeId", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.avatarUrlIndex = a("avatarUrl", objectSchemaInfo);
            this.messagesIndex = a("messages", objectSchemaInfo);
            this.unreadIndex = a("unread", objectSchemaInfo);
        }

        /**
         * Copies every index from one column info to another; a new column needs a line here as
         * well as in the constructor, or it is left out of such copies.
         */
        @Override
        protected final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MessageResponseColumnInfo src = (MessageResponseColumnInfo) rawSrc;
            final MessageResponseColumnInfo dst = (MessageResponseColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIdIndex = src.typeIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.avatarUrlIndex = src.avatarUrlIndex;
            dst.messagesIndex = src.messagesIndex;
            dst.unreadIndex = src.unreadIndex;
        }
    }

    private MessageResponseColumnInfo columnInfo;
    private ProxyState<ChatNotification> proxyState;
    /**
     * Caches the wrapper built by getMessages so that repeated calls return the same RealmList
     * instance.
     */
    private RealmList<Message> messagesRealmList;

    MessageResponseRealmProxy() {
        proxyState.i();
    }

    /**
     * Initializes at most once: an existing proxyState makes it return at once. Otherwise the
     * column info and the four settings of the new ProxyState come from the object held in
     * BaseRealm.c, which copyOrUpdate fills just before constructing a proxy and resets in its
     * finally block.
     */
    @Override
    public void a() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (MessageResponseColumnInfo) context.c();
        this.proxyState = new ProxyState<ChatNotification>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.c().a();
        // The column is nullable, so the null test comes before the read; the raw value is then
        // cast to int and boxed.
        if (proxyState.d().e(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(Integer value) {
        // The primary key cannot be changed once the object has been constructed
        if (!proxyState.f()) {
            // Only when proxyState.f() is false does this throw; when it is true the call returns
            // without writing, so this setter never stores the value passed in.
            proxyState.c().a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$typeId() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.typeIdIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.typeIdIndex);
    }

    @Override
    public void realmSet$typeId(Integer value) {
        // Two write paths: when proxyState.f() is true the value goes through the row's table with
        // a trailing true flag, and nothing is written if proxyState.a() is false; otherwise the
        // row is written directly, with i() used for null.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.typeIdIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.typeIdIndex, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.typeIdIndex);
            } else {
                proxyState.d().b(columnInfo.typeIdIndex, value.intValue());
            }
        }
    }

    @Override
    public Description realmGet$name() {
        proxyState.c().a();
        // A null link test comes first; otherwise the link's target row index is handed to the
        // realm together with Description.class and an empty list to obtain the Description
        // object.
        if (proxyState.d().h(columnInfo.nameIndex)) {
            return null;
        }
        return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$name(Description value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Fields listed in proxyState.b() are skipped on this path, so a name listed there is
            // never written.
            if (proxyState.b().contains("name")) {
                return;
            }
            // An unmanaged Description is replaced by the result of realm.b before linking,
            // because the link below reads the target's row index from its proxy state, which only
            // a RealmObjectProxy carries.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.c();
                value = realm.b(value);
            }

            final Row row = this.proxyState.d();
            if (value == null) {
                row.g(columnInfo.nameIndex);
            } else {
                proxyState.a(value);
                // The link column holds the Description's row index; proxyState.a(value) runs
                // first on both paths before that index is stored.
                row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy) value).b().d().getIndex(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().g(columnInfo.nameIndex);
                return;
            }
            proxyState.a(value);
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy) value).b().d().getIndex());
        }
    }

    @Override
    public String realmGet$avatarUrl() {
        proxyState.c().a();
        // No separate null test is needed here; the String is returned as the row gives it.
        return proxyState.d().n(columnInfo.avatarUrlIndex);
    }

    @Override
    public void realmSet$avatarUrl(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.avatarUrlIndex, row.getIndex(), true);
            } else {
                row.a().a(columnInfo.avatarUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.avatarUrlIndex);
            } else {
                proxyState.d().setString(columnInfo.avatarUrlIndex, value);
            }
        }
    }

    @Override
    public RealmList<Message> getMessages() {
        proxyState.c().a();
        // use the cached value if available
        if (messagesRealmList != null) {
            return messagesRealmList;
        } else {
            // The first call wraps the stored list column in a RealmList; later calls reuse that
            // wrapper, so all callers share one instance.
            OsList osList = proxyState.d().c(columnInfo.messagesIndex);
            messagesRealmList = new RealmList<Message>(Message.class, osList, proxyState.c());
            return messagesRealmList;
        }
    }

    @Override
    public void setMessages(RealmList<Message> value) {
        // When proxyState.f() is true the same guards as realmSet$name apply, and unmanaged items
        // are swapped for realm.b results in a new list while null and managed items are kept as
        // they are; a list for which value.a() is true is used unchanged.
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("messages")) {
                return;
            }

            if (value != null && !value.a()) {
                final Realm realm = (Realm) proxyState.c();
                final RealmList<Message> original = value;
                value = new RealmList<Message>();
                for (Message item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().a();
        OsList osList = proxyState.d().c(columnInfo.messagesIndex);
        // When the new list has the same length as the stored one, each position is overwritten in
        // place; any other length goes through osList.c() and then passes every item again, e.g. 3
        // stored and 5 new gives 5 row indexes handed to osList.b.
        if (value != null && value.size() == osList.d()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Message linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        } else {
            osList.c();
            // A null list stops right after osList.c(), so nothing is added.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Message linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getUnread() {
        proxyState.c().a();
        if (proxyState.d().e(columnInfo.unreadIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.unreadIndex);
    }

    @Override
    public void setUnread(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.a().a(columnInfo.unreadIndex, row.getIndex(), true);
            } else {
                row.a().b(columnInfo.unreadIndex, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.c().a();
            if (value == null) {
                proxyState.d().i(columnInfo.unreadIndex);
            } else {
                proxyState.d().b(columnInfo.unreadIndex, value.intValue());
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static MessageResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MessageResponseColumnInfo(schemaInfo);
    }

    /**
     * The stored table is named MessageResponse although the model class is ChatNotification; this
     * name must match the schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "MessageResponse";
    }

    /**
     * Returns the object itself when it is already a proxy whose realm has the same d value and
     * the same path; a different d value throws, and a different path falls through to a copy.
     */
    public static ChatNotification copyOrUpdate(Realm realm, ChatNotification object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.b().c() != null) {
                BaseRealm otherRealm = cachedRealmObject.b().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // The cache maps each source object to its stored proxy, so an object met again during the
        // same copy returns the proxy already made instead of producing a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatNotification) cachedRealmObject;
        }

        ChatNotification realmObject = null;
        boolean canUpdate = update;
        // An update is possible only when a row with the same primary key exists: a null id is
        // looked up with the one-argument form and any other id with the long form.
        if (canUpdate) {
            Table table = realm.a(ChatNotification.class);
            long pkColumnIndex = ((MessageResponseColumnInfo) realm.f().a(ChatNotification.class)).idIndex;
            long rowIndex;
            Integer value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value.longValue());
            }
            // -1 means no row with this primary key exists yet
            if (rowIndex == -1L) {
                // No matching row, so the object is inserted through copy even though update was
                // requested.
                canUpdate = false;
            } else {
                try {
                    // The context is loaded just before constructing the proxy and reset in
                    // finally even if construction throws; the proxy is cached before update runs,
                    // so links leading back to this object resolve to it.
                    objectContext.a(realm, table.f(rowIndex), realm.f().a(ChatNotification.class), false, Collections.<String> emptyList());
                    realmObject = new MessageResponseRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache)
                        : copy(realm, object, update, cache);
    }

    public static ChatNotification copy(Realm realm, ChatNotification newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatNotification) cachedRealmObject;
        }

        // The row is created with newObject's id as primary key and cached at once, before any
        // link is followed, so a cycle leading back here finds this proxy instead of recursing.
        ChatNotification realmObject = realm.a(ChatNotification.class,
            newObject.realmGet$id(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        realmObject.realmSet$typeId(newObject.realmGet$typeId());
        Description nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Description cachenameObj = (Description) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                // An uncached Description is copied or updated with the same update flag this call
                // received.
                realmObject.realmSet$name(DescriptionRealmProxy.copyOrUpdate(realm, nameObj, update, cache));
            }
        }
        realmObject.realmSet$avatarUrl(newObject.realmGet$avatarUrl());

        RealmList<Message> messagesList = newObject.getMessages();
        // A null source list leaves the target list untouched; otherwise the target is cleared and
        // filled in source order, each item taken from the cache or passed through
        // MessageRealmProxy.copyOrUpdate.
        if (messagesList != null) {
            RealmList<Message> messagesRealmList = realmObject.getMessages();
            messagesRealmList.clear();
            for (int i = 0; i < messagesList.size(); i++) {
                Message messagesItem = messagesList.get(i);
                Message cachemessages = (Message) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesRealmList.add(cachemessages);
                } else {
                    messagesRealmList.add(MessageRealmProxy.copyOrUpdate(realm, messagesItem, update, cache));
                }
            }
        }

        realmObject.setUnread(newObject.getUnread());
        return realmObject;
    }

    /**
     * Builds an unmanaged ChatNotification, following links down to maxDepth; beyond that depth,
     * or for a null input, it returns null.
     */
    public static ChatNotification createDetachedCopy(ChatNotification realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatNotification unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatNotification();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is. If this visit is
            // shallower, the same instance is filled again with the lower depth recorded so deeper
            // links get copied: with maxDepth 2, an object first seen at depth 2 has null
            // messages, and a later visit at depth 1 refills it with its messages.
            if (currentDepth >= cachedObject.a) {
                return (ChatNotification) cachedObject.b;
            }
            unmanagedObject = (ChatNotification) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$typeId(realmObject.realmGet$typeId());

        // Deep copy of name
        unmanagedObject.realmSet$name(DescriptionRealmProxy.createDetachedCopy(realmObject.realmGet$name(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$avatarUrl(realmObject.realmGet$avatarUrl());

        // Deep copy of messages
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list, and no Message is
            // visited.
            unmanagedObject.setMessages(null);
        } else {
            RealmList<Message> managedmessagesList = realmObject.getMessages();
            RealmList<Message> unmanagedmessagesList = new RealmList<Message>();
            unmanagedObject.setMessages(unmanagedmessagesList);
            int nextDepth = currentDepth + 1;
            int size = managedmessagesList.size();
            for (int i = 0; i < size; i++) {
                Message item = MessageRealmProxy.createDetachedCopy(managedmessagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedmessagesList.add(item);
            }
        }

        unmanagedObject.setUnread(realmObject.getUnread());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on an existing row, always passing true to
     * nested copyOrUpdate calls.
     */
    static ChatNotification update(Realm realm, ChatNotification realmObject, ChatNotification newObject, Map<RealmModel, RealmObjectProxy> cache) {
        realmObject.realmSet$typeId(newObject.realmGet$typeId());
        Description nameObj = newObject.realmGet$name();
        if (nameObj == null) {
            realmObject.realmSet$name(null);
        } else {
            Description cachenameObj = (Description) cache.get(nameObj);
            if (cachenameObj != null) {
                realmObject.realmSet$name(cachenameObj);
            } else {
                realmObject.realmSet$name(DescriptionRealmProxy.copyOrUpdate(realm, nameObj, true, cache));
            }
        }
        realmObject.realmSet$avatarUrl(newObject.realmGet$avatarUrl());
        RealmList<Message> messagesList = newObject.getMessages();
        RealmList<Message> messagesRealmList = realmObject.getMessages();
        if (messagesList != null && messagesList.size() == messagesRealmList.size()) {
            // Lists of equal length are updated element by element
            int objects = messagesList.size();
            for (int i = 0; i < objects; i++) {
                Message messagesItem = messagesList.get(i);
                Message cachemessages = (Message) cache.get(messagesItem);
                if (cachemessages != null) {
                    messagesRealmList.set(i, cachemessages);
                } else {
                    messagesRealmList.set(i, MessageRealmProxy.copyOrUpdate(realm, messagesItem, true, cache));
                }
            }
        } else {
            // Any length mismatch, or a null source list, clears the stored list first, so unlike
            // copy a null source empties the messages; with 2 stored and 4 new messages the loop
            // then adds 4.
            messagesRealmList.clear();
            if (messagesList != null) {
                for (int i = 0; i < messagesList.size(); i++) {
                    Message messagesItem = messagesList.get(i);
                    Message cachemessages = (Message) cache.get(messagesItem);
                    if (cachemessages != null) {
                        messagesRealmList.add(cachemessages);
                    } else {
                        messagesRealmList.add(MessageRealmProxy.copyOrUpdate(realm, messagesItem, true, cache));
                    }
                }
            }
        }
        realmObject.setUnread(newObject.getUnread());
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed text before any getter runs; name is shown only by its
        // type name and messages only as a count.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MessageResponse = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeId:");
        stringBuilder.append(realmGet$typeId() != null ? realmGet$typeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? "Description" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarUrl:");
        stringBuilder.append(realmGet$avatarUrl() != null ? realmGet$avatarUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{messages:");
        stringBuilder.append("RealmList<Message>[").append(getMessages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unread:");
        stringBuilder.append(getUnread() != null ? getUnread() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> b() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the realm path, table name and row index, the same three values equals compares,
        // so equal proxies hash alike. The index's high and low 32 bits are XORed: row 5
        // contributes 5, and row 4294967296 contributes 1.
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
        // Only another MessageResponseRealmProxy can be equal; a plain ChatNotification never is,
        // even with the same field values.
        if (o == null || MessageResponseRealmProxy.class != o.getClass()) return false;

        MessageResponseRealmProxy aMessageResponse = (MessageResponseRealmProxy)o;

        String path = proxyState.c().getPath();
        String otherPath = aMessageResponse.proxyState.c().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().a().e();
        String otherTableName = aMessageResponse.proxyState.d().a().e();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aMessageResponse.proxyState.d().getIndex()) return false;

        return true;
    }

    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The field count of 6 must match the column info and FIELD_NAMES; the columns are
        // declared in the same order as both of them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MessageResponse", 6, 0);
        builder.a("id", RealmFieldType.INTEGER, true, true, false);
        builder.a("typeId", RealmFieldType.INTEGER, false, false, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("avatarUrl", RealmFieldType.STRING, false, false, false);
        builder.a("messages", RealmFieldType.LIST, "Message");
        builder.a("unread", RealmFieldType.INTEGER, false, false, false);
        return builder.a();
    }

    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>(6);
        field_names.add("id");
        field_names.add("typeId");
        field_names.add("name");
        field_names.add("avatarUrl");
        field_names.add("messages");
        field_names.add("unread");
        // The names are kept in schema column order and wrapped as unmodifiable, so no caller can
        // alter the shared list.
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }
}
