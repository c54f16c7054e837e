/*
 * Backs a NotificationSettingsDTO with a stored row. language, push and sms are read and written
 * column by column, and profileInfo is a list column exposed as a RealmList of OptionItem. The
 * column indexes live in a_2, filled by name from the "NotificationSettingsDTO" schema, and a()
 * must fill them and the state h before any accessor is used. b decides whether an object needs
 * copying, and a(Realm, ...) makes a managed copy, handing list items to jb.b. a(object, depth,
 * ...) builds a plain copy down to a depth limit, handing items to jb.a. Both copy paths share a
 * cache keyed by source object, so a source already copied in the run is not copied again.
 * Identity is path, table name and row index.
 */
package io.realm;

import app.model3.OptionItem;
import com.app.data.model.settings.NotificationSettingsDTO;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class NotificationSettingsDTORealmProxy extends NotificationSettingsDTO
        implements RealmObjectProxy, NotificationSettingsDTORealmInterface {

    /**
     * Holds one column index per field: c for language, d for push, e for sms and f for
     * profileInfo, each found by name in the "NotificationSettingsDTO" schema. super(4) sizes it
     * for four columns.
     */
    static final class a_2 extends ColumnInfo {
        long c;
        long d;
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("NotificationSettingsDTO");
            this.c = a("language", objectSchemaInfo);
            this.d = a("push", objectSchemaInfo);
            this.e = a("sms", objectSchemaInfo);
            this.f = a("profileInfo", objectSchemaInfo);
        }

        @Override
        protected final void a(ColumnInfo src, ColumnInfo dst) {
            // Copies all four indexes. Both arguments must be a_2, or the casts throw
            // ClassCastException.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.c = srcInfo.c;
            dstInfo.d = srcInfo.d;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * g and h stay null until a() runs. i holds the profileInfo list once realmGet$profileInfo has
     * built it.
     */
    private a_2 g;
    private ProxyState<NotificationSettingsDTO> h;
    private RealmList<OptionItem> i;

    /**
     * Built once at class load by F and returned by D.
     */
    private static final OsObjectSchemaInfo e = F();

    /**
     * The four field names in schema order, wrapped so that any change throws
     * UnsupportedOperationException.
     */
    private static final List<String> f;
    static {
        List<String> fieldNames = new ArrayList<>(4);
        fieldNames.add("language");
        fieldNames.add("push");
        fieldNames.add("sms");
        fieldNames.add("profileInfo");
        f = Collections.unmodifiableList(fieldNames);
    }

    NotificationSettingsDTORealmProxy() {
        h.i();
    }

    public static OsObjectSchemaInfo D() {
        return e;
    }

    /**
     * Declares four properties and no computed ones. profileInfo is a LIST column whose link
     * target is named "ProfileInfoItem", the same name toString prints for it.
     */
    private static OsObjectSchemaInfo F() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NotificationSettingsDTO", 4, 0);
        builder.a("language", RealmFieldType.STRING, false, false, false);
        builder.a("push", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("sms", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("profileInfo", RealmFieldType.LIST, "ProfileInfoItem");
        return builder.a();
    }

    // Returns the object itself if it already belongs to this Realm, a cached copy, or a new
    // managed copy.
    public static NotificationSettingsDTO b(Realm realm, NotificationSettingsDTO object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.b().c() != null) {
                final BaseRealm otherRealm = proxy.b().c();
                // Only reached for a source tied to some Realm. When field d differs between the
                // two realms, the copy is refused with IllegalArgumentException.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives here, so it is returned unchanged.
                // A different path falls through to the cache and a fresh copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        // A cache hit returns the copy already made for this source in the current run.
        if (cachedRealmObject != null) {
            return (NotificationSettingsDTO) cachedRealmObject;
        } else {
            return a(realm, object, update, cache);
        }
    }

    /**
     * Fills g and h from BaseRealm.c only once; a non-null h makes later calls return at once.
     */
    @Override
    @SuppressWarnings("cast")
    public void a() {
        if (this.h != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.g = (a_2) context.c();
        this.h = new ProxyState<>(this);
        h.a(context.e());
        h.b(context.f());
        h.a(context.b());
        h.a(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an instance of any subclass is unequal.
        if (o == null || NotificationSettingsDTORealmProxy.class != o.getClass()) return false;
        NotificationSettingsDTORealmProxy aNotificationSettings = (NotificationSettingsDTORealmProxy)o;

        String path = this.h.c().getPath();
        String otherPath = aNotificationSettings.h.c().getPath();
        if (path ==null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = this.h.d().a().e();
        String otherTableName = aNotificationSettings.h.d().a().e();
        if (tableName ==null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Once path and table name agree, equality is decided by row index alone.
        return this.h.d().getIndex() == aNotificationSettings.h.d().getIndex();
    }

    /**
     * Uses the same 17/31 scheme over path, table name and row index. For example, a null path
     * adds 0, and index 7 adds (int)(7 ^ 0) = 7.
     */
    @SuppressWarnings("cast")
    @Override
    public int hashCode() {
        final String path = this.h.c().getPath();
        final String tableName = h.d().a().e();
        final long index = this.h.d().getIndex();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * No null check here: whatever n() returns for the language column is returned.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$language() {
        this.h.c().a();
        return this.h.d().n(this.g.c);
    }

    /**
     * e() is checked before a(), so a null push column yields null and a() is not called.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$push() {
        this.h.c().a();
        if (this.h.d().e(this.g.d)) {
            return null;
        }
        return this.h.d().a(this.g.d);
    }

    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$sms() {
        this.h.c().a();
        if (this.h.d().e(this.g.e)) {
            return null;
        }
        return this.h.d().a(this.g.e);
    }

    /**
     * Uses the same two-path write as the other setters. When h.f() is true, the write goes
     * through the row's table and is dropped when h.a() is false. Otherwise h.c().a() runs first
     * and the row is written directly, with null clearing the column through i().
     */
    @SuppressWarnings("cast")
    @Override
    public void realmSet$language(String value) {
        if (this.h.f()) {
            if (!this.h.a()) {
                return;
            }

            final Row row = this.h.d();
            if (value == null) {
                row.a().a(this.g.c, row.getIndex(), true);
            } else {
                row.a().a(this.g.c, row.getIndex(), value, true);
            }

            return;
        }

        this.h.c().a();
        if (value == null) {
            this.h.d().i(this.g.c);
        } else {
            this.h.d().setString(this.g.c, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$push(Boolean value) {
        if (this.h.f()) {
            if (!this.h.a()) {
                return;
            }

            final Row row = this.h.d();
            if (value == null) {
                row.a().a(this.g.d, row.getIndex(), true);
            } else {
                // booleanValue() unboxes only here, after the null branch has already handled
                // null.
                row.a().a(this.g.d, row.getIndex(), value.booleanValue(), true);
            }

            return;
        }

        this.h.c().a();
        if (value == null) {
            this.h.d().i(this.g.d);
        } else {
            this.h.d().a(this.g.d, value.booleanValue());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$sms(Boolean value) {
        if (this.h.f()) {
            if (!this.h.a()) {
                return;
            }

            final Row row = this.h.d();
            if (value == null) {
                row.a().a(this.g.e, row.getIndex(), true);
            } else {
                row.a().a(this.g.e, row.getIndex(), value.booleanValue(), true);
            }

            return;
        }

        this.h.c().a();
        if (value == null) {
            this.h.d().i(this.g.e);
        } else {
            this.h.d().a(this.g.e, value.booleanValue());
        }
    }

    /**
     * profileInfo prints only its size, e.g. NotificationSettingsDTO =
     * proxy[{language:en},{push:true},{sms:null},{profileInfo:RealmList<ProfileInfoItem>[2]}].
     * Reading the size builds the list and keeps it in i if it is not there yet.
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        return "NotificationSettingsDTO = proxy[" +
                "{language:" +
                (realmGet$language() != null ? realmGet$language() : "null") +
                "}" +
                "," +
                "{push:" +
                (realmGet$push() != null ? realmGet$push() : "null") +
                "}" +
                "," +
                "{sms:" +
                (realmGet$sms() != null ? realmGet$sms() : "null") +
                "}" +
                "," +
                "{profileInfo:" +
                "RealmList<ProfileInfoItem>[" +
                 realmGet$profileInfo().size() +
                "]" +
                "}" +
                "]";
    }

    /**
     * Builds the RealmList once from the list column c(g.f) and h.c(), keeps it in i, and returns
     * that same instance on every later call.
     */
    @Override
    public RealmList<OptionItem> realmGet$profileInfo() {
        this.h.c().a();
        if (i != null) {
            return i;
        } else {
            Class<OptionItem> profileInfoItem = OptionItem.class;
            OsList list = this.h.d().c(this.g.f);
            RealmList<OptionItem> newRealmList = new RealmList<>(profileInfoItem, list, this.h.c());
            i = newRealmList;
            return i;
        }
    }

    /**
     * Replaces the list column's contents with newProfileInfo's items, linking each one by the row
     * index of its proxy, so every item that reaches the linking loops must be a RealmObjectProxy.
     */
    @Override
    public void realmSet$profileInfo(RealmList<OptionItem> newProfileInfo) {
        if (this.h.f()) {
            if (!this.h.a()) {
                return;
            }

            // When h.b() contains "profileInfo", the call returns and the column is left as it
            // was.
            if (this.h.b().contains("profileInfo")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (newProfileInfo != null && !newProfileInfo.a()) {
                Realm realm = (Realm) this.h.c();
                RealmList<OptionItem> original = newProfileInfo;
                newProfileInfo = new RealmList<>();

                // Builds a replacement list in the same order. Non-null items that
                // RealmObject.isManaged reports as unmanaged are replaced by realm.b(item), and
                // the rest are added unchanged.
                final int N = original.size();
                for (int i = 0; i < N; ++i) {
                    OptionItem item = original.get(i);
                    if (item != null && !RealmObject.isManaged(item)) {
                        newProfileInfo.add(realm.b(item));
                    } else {
                        newProfileInfo.add(item);
                    }
                }
            }
        }
        // As in the other setters, h.c().a() runs before the column is touched.
        this.h.c().a();
        OsList list = this.h.d().c(this.g.f);
        // Equal sizes overwrite in place: with 3 items already stored and 3 given, positions 0 to
        // 2 are set through list.d(i, row). With 3 stored and 2 given, the else branch clears the
        // column through c() and appends the 2 new items.
        if (newProfileInfo != null && newProfileInfo.size() == list.d()) {
            int objects = newProfileInfo.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) newProfileInfo.get(i);
                // h.a() is called on each item before its row index is written.
                this.h.a(linkedObject);
                list.d(i, ((RealmObjectProxy)newProfileInfo.get(i)).b().d().getIndex());
            }
        } else {
            list.c();
            // A null list leaves the column as c() left it.
            if (newProfileInfo == null) {
                return;
            }
            int objects = newProfileInfo.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) newProfileInfo.get(i);
                this.h.a(linkedObject);
                list.b(((RealmObjectProxy)newProfileInfo.get(i)).b().d().getIndex());
            }
        }
    }

    @Override
    public ProxyState<?> b() {
        return h;
    }

    /**
     * Returns a new a_2 filled from osSchemaInfo.
     */
    public static a_2 a(OsSchemaInfo osSchemaInfo) {
        return new a_2(osSchemaInfo);
    }

    // Creates a new managed object and copies the fields and list items into it.
    public static NotificationSettingsDTO a(Realm realm, NotificationSettingsDTO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotificationSettingsDTO) cachedRealmObject;
        }

        NotificationSettingsDTO realmObjectCopy = (NotificationSettingsDTO) realm.a(NotificationSettingsDTO.class, false, Collections.<String>emptyList());
        // The copy is cached before its fields and list are filled, so a list item that refers
        // back to this source resolves to this same copy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        realmObjectCopy.realmSet$language(newObject.realmGet$language());
        realmObjectCopy.realmSet$push(newObject.realmGet$push());
        realmObjectCopy.realmSet$sms(newObject.realmGet$sms());

        // A null source list leaves the copy's list untouched. Otherwise the list is cleared and
        // refilled in order, reusing a cached copy of each item when one exists and otherwise
        // taking the result of jb.b with the same realm, update flag and cache.
        RealmList<OptionItem> profileInfoList = newObject.realmGet$profileInfo();
        if (profileInfoList != null) {
            RealmList<OptionItem> profileInfoRealmList = realmObjectCopy.realmGet$profileInfo();
            profileInfoRealmList.clear();

            for (int i = 0; i < profileInfoList.size(); i++) {
                OptionItem profileInfoItem = profileInfoList.get(i);
                OptionItem cacheProfileInfoItem = (OptionItem) cache.get(profileInfoItem);
                if (cacheProfileInfoItem != null) {
                    profileInfoRealmList.add(cacheProfileInfoItem);
                } else {
                    profileInfoRealmList.add(jb.b(realm, profileInfoItem, update, cache));
                }
            }
        }

        return realmObjectCopy;
    }

    // Builds an unmanaged copy down to maxDepth, reusing copies already in the cache.
    public static NotificationSettingsDTO a(NotificationSettingsDTO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null source or when currentDepth is past maxDepth. For example, with
        // maxDepth 1, depth 0 copies the fields and the list, and the list items are requested at
        // depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        NotificationSettingsDTO standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new NotificationSettingsDTO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A cached copy is reused as is, unless this visit is shallower than its recorded
            // minimum; in that case it is refilled and the minimum is lowered.
            if (currentDepth >= cachedObject.a) {
                return (NotificationSettingsDTO) cachedObject.b;
            }
            standaloneObject = (NotificationSettingsDTO) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        standaloneObject.realmSet$language(realmObject.realmGet$language());
        standaloneObject.realmSet$push(realmObject.realmGet$push());
        standaloneObject.realmSet$sms(realmObject.realmGet$sms());

        // At the depth limit the list is not copied, and standaloneObject.a(null) is called
        // instead.
        if (currentDepth == maxDepth) {
            standaloneObject.a(null);
        } else {
            RealmList<OptionItem> profileInfoList = realmObject.realmGet$profileInfo();
            RealmList<OptionItem> standaloneProfileInfoList = new RealmList<OptionItem>();
            // The new empty list is attached to the copy first and then filled, so the copy holds
            // the same list instance that receives the items.
            standaloneObject.realmSet$profileInfo(standaloneProfileInfoList);

            int nextDepth = currentDepth + 1;
            int size = profileInfoList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth through jb.a, and whatever it returns,
                // including null, is added.
                OptionItem item = jb.a(profileInfoList.get(i), nextDepth, maxDepth, cache);
                standaloneProfileInfoList.add(item);
            }
        }

        return standaloneObject;
    }

    /**
     * Returns the table name, the same one the schema declares.
     */
    public static String E() {
        return "NotificationSettingsDTO";
    }
}
