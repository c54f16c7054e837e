/*
 * Maps the Info model onto a three-column Realm table (id, name, value) and copies Info objects
 * into and out of a Realm. InfoColumnInfo looks up the column indexes from the schema, and each
 * accessor reads or writes the current row through proxyState using them. copyOrUpdate returns
 * objects already stored at this realm's path. Otherwise it overwrites a row with the same id
 * through copyValues or builds a new object through copy. createDetachedCopy goes the other way,
 * building plain Info objects down to a depth limit, and each direction keeps a map from source
 * object to copy.
 */
package io.realm;

import com.solvarel.dmvno.model.Description;
import com.solvarel.dmvno.model.settings.Info;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InfoRealmProxy extends Info
    implements RealmObjectProxy, InfoRealmInterface {

    /**
     * Holds the column index of each Info field, looked up by field name in the "Info" object
     * schema; accessors address row cells with these values, so the names must match those
     * registered in createExpectedObjectSchema.
     */
    static final class InfoColumnInfo extends ColumnInfo {
        long idIndex;
        long nameIndex;
        long valueIndex;

        InfoColumnInfo(OsSchemaInfo osschemainfo)
        {
            super(3);
            OsObjectSchemaInfo osobjectschemainfo = osschemainfo.a("Info");
            idIndex = a("id", osobjectschemainfo);
            nameIndex = a("name", osobjectschemainfo);
            valueIndex = a("value", osobjectschemainfo);
        }

        /**
         * Copies all three indexes from the first argument into the second, so the source comes
         * first; a new column needs a line here as well.
         */
        @Override
        protected final void a(ColumnInfo columninfobase, ColumnInfo columninfobase1)
        {
            InfoColumnInfo infocolumninfo = (InfoColumnInfo)columninfobase;
            InfoColumnInfo infocolumninfo1 = (InfoColumnInfo)columninfobase1;
            infocolumninfo1.idIndex = infocolumninfo.idIndex;
            infocolumninfo1.nameIndex = infocolumninfo.nameIndex;
            infocolumninfo1.valueIndex = infocolumninfo.valueIndex;
        }
    }


    /**
     * columnInfo and proxyState stay null until a() fills them from the context object, and every
     * accessor dereferences both.
     */
    private InfoColumnInfo columnInfo;
    private ProxyState<Info> proxyState;
    /**
     * Built once in the static block before fieldNames; getSchemaInfo hands out this shared
     * instance.
     */
    private static final OsObjectSchemaInfo schemaInfo;
    private static final List<String> fieldNames;

	static
    {
        schemaInfo = createExpectedObjectSchema();
        List<String> list = new ArrayList<>(3);
        list.add("id");
        list.add("name");
        list.add("value");
        fieldNames = Collections.unmodifiableList(list);
    }

    InfoRealmProxy()
    {
        proxyState.i();
    }

    /**
     * Builds a new managed Info whose id is passed to realm.a at creation rather than through a
     * setter, then copies name and value into it.
     */
    public static Info copy(Realm realm, Info info, boolean flag, Map<RealmModel, RealmObjectProxy> map)
    {
        // Returns the copy already made for this source object in the same pass, if there is one.
        RealmObjectProxy realmobjectproxy = map.get(info);
        if (realmobjectproxy != null)
        {
            return (Info)realmobjectproxy;
        }
        Info info1 = realm.a(Info.class, info.realmGet$id(), false, Collections.emptyList());
        // The new object is cached before the Description link is followed, so a path that leads
        // back to this Info reuses it instead of copying it again.
        map.put(info, (RealmObjectProxy)info1);
        Info info11 = info1;
        Info info2 = info;
        com.solvarel.dmvno.model.Description description = info2.realmGet$name();
        if (description == null)
        {
            info11.realmSet$name(null);
        } else
        {
            // A Description already copied in this pass is linked directly; otherwise it is handed
            // to Y.b with the same realm, flag and map.
            com.solvarel.dmvno.model.Description description1 = (com.solvarel.dmvno.model.Description)map.get(description);
            if (description1 != null)
            {
                info11.realmSet$name(description1);
            } else
            {
                info11.realmSet$name(Y.b(realm, description, flag, map));
            }
        }
        info11.realmSet$value(info2.realmGet$value());
        return info1;
    }

    // Reuses an object already managed by this Realm; with update set, an existing row with the
    // same id is overwritten.
    public static Info copyOrUpdate(Realm realm, Info info, boolean flag, Map<RealmModel, RealmObjectProxy> map)
    {
        // A proxy whose proxyState already has a realm is checked first: a realm whose d differs
        // from this one's is rejected, and one with the same path means the object is stored here
        // already and is returned unchanged.
        if (info instanceof RealmObjectProxy)
        {
            RealmObjectProxy realmobjectproxy = (RealmObjectProxy)info;
            if (realmobjectproxy.b().c() != null)
            {
                BaseRealm basereal = realmobjectproxy.b().c();
                if (basereal.d != realm.d)
                {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (basereal.getPath().equals(realm.getPath()))
                {
                    return info;
                }
            }
        }
        BaseRealm.RealmObjectContext realmcontext = BaseRealm.c.get();
        RealmObjectProxy realmobjectproxy1 = map.get(info);
        if (realmobjectproxy1 != null)
        {
            return (Info)realmobjectproxy1;
        }
        Info info1 = null;
        boolean flag2;
        // With update requested, look for a row whose id column holds this id; a null id uses the
        // one-argument lookup on table.
        if (flag)
        {
            Table table = realm.a(Info.class);
            long l = ((InfoColumnInfo)realm.f().a(Info.class)).idIndex;
            String s = info.realmGet$id();
            long l1;
            if (s == null)
            {
                l1 = table.a(l);
            } else
            {
                l1 = table.a(l, s);
            }
            // -1 means no row matched, so flag2 becomes false and the code falls through to copy,
            // building a new object even though update was requested.
            if (l1 == -1L)
            {
                flag2 = false;
            } else
            {
                try
                {
                    // The found row and the Info column info are placed in the context before the
                    // proxy is constructed, since a() reads its values from this same context
                    // object; realmcontext.a() in the finally runs even if construction throws.
                    realmcontext.a(realm, table.f(l1), realm.f().a(Info.class), false, Collections.emptyList());
                    info1 = new InfoRealmProxy();
                    map.put(info, (RealmObjectProxy)info1);
                }
                finally
                {
                    realmcontext.a();
                }
                flag2 = flag;
            }
        } else
        {
            flag2 = flag;
        }
        // flag2 is true only when update was requested and a matching row exists, and then
        // copyValues overwrites that proxy. Example: update true and id not found gives l1 = -1,
        // flag2 false, and copy runs.
        if (flag2)
        {
            return copyValues(realm, info1, info, map);
        } else
        {
            return copy(realm, info, flag, map);
        }
    }

    public static OsObjectSchemaInfo getSchemaInfo()
    {
        return schemaInfo;
    }

	/**
	 * Declares the expected Info schema: id and value as STRING properties and name as an OBJECT
	 * link to Description; the three names must match those InfoColumnInfo looks up.
	 */
	private static OsObjectSchemaInfo createExpectedObjectSchema()
    {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Info", 3, 0);
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("name", RealmFieldType.OBJECT, "Description");
        builder.a("value", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

	/**
	 * Builds an unmanaged Info from a managed one; i is the current depth and j the maximum, and
	 * the result is null when i exceeds j or info is null.
	 */
	public static Info createDetachedCopy(Info info, int i, int j, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map)
    {
        RealmObjectProxy.CacheData<RealmModel> cachedata;
        Info info2;
        if (i <= j && info != null)
        {
            cachedata = map.get(info);
            if (cachedata == null)
            {
                Info info1 = new Info();
                RealmObjectProxy.CacheData<RealmModel> cachedata1 = new RealmObjectProxy.CacheData<>(i, info1);
                map.put(info, cachedata1);
                info2 = info1;
            } else
            if (i >= cachedata.a)
            {
                // Already copied at depth cachedata.a, which is no deeper than i, so the earlier
                // copy is returned as it is.
                return (Info)cachedata.b;
            } else
            {
                // Seen before only at a deeper level: the same object is reused but its depth is
                // lowered to i and its fields refilled below. Example: first copied at depth 3,
                // now met at depth 1, so Y.a receives 2 instead of 4.
                Info info3 = (Info)cachedata.b;
                cachedata.a = i;
                info2 = info3;
            }
        } else
        {
            return null;
        }

        int i_ = i;
        int j2 = j;
		info2.realmSet$id(info.realmGet$id());
        // The linked Description goes to Y.a one level deeper, with the same maximum depth and
        // map.
        info2.realmSet$name(Y.a(info.realmGet$name(), i_ + 1, j2, map));
        info2.realmSet$value(info.realmGet$value());
        return info2;
    }

    public static InfoColumnInfo createColumnInfo(OsSchemaInfo osschemainfo)
    {
        return new InfoColumnInfo(osschemainfo);
    }

    public static String getClassName()
    {
        return "Info";
    }

    /**
     * The first call fills columnInfo and proxyState from the context object returned by
     * BaseRealm.c.get(); later calls return at once because proxyState is no longer null.
     */
    @Override
    public void a()
    {
        if (proxyState != null)
        {
            return;
        }
		BaseRealm.RealmObjectContext realmcontext = BaseRealm.c.get();
        columnInfo = (InfoColumnInfo)realmcontext.c();
        proxyState = new ProxyState<>(this);
        proxyState.a(realmcontext.e());
        proxyState.b(realmcontext.f());
        proxyState.a(realmcontext.b());
        proxyState.a(realmcontext.d());
    }

    /**
     * Update path: writes the name and value of source info1 onto the existing object info and
     * returns it. id is left alone because the row was found by that id, and note that the target
     * comes first and the source second.
     */
    static Info copyValues(Realm realm, Info info, Info info1, Map<RealmModel, RealmObjectProxy> map)
    {
        Info info2 = info1;
        Info info3 = info;
        com.solvarel.dmvno.model.Description description = info2.realmGet$name();
        if (description == null)
        {
            info3.realmSet$name(null);
        } else
        {
            com.solvarel.dmvno.model.Description description1 = (com.solvarel.dmvno.model.Description)map.get(description);
            if (description1 != null)
            {
                info3.realmSet$name(description1);
            } else
            {
                // Unlike copy, this passes true to Y.b instead of a caller's flag.
                info3.realmSet$name(Y.b(realm, description, true, map));
            }
        }
        info3.realmSet$value(info2.realmGet$value());
        return info;
    }

    @Override
    public ProxyState<?> b()
    {
        return proxyState;
    }

    /**
     * Two proxies are equal when they share the realm path, the string from row.a().e() and the
     * row index, with a null on both sides counting as a match; hashCode combines the same three
     * values and must stay in step with this.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || InfoRealmProxy.class != obj.getClass())
        {
            return false;
        } else
        {
            InfoRealmProxy inforealmproxy = (InfoRealmProxy)obj;
            String s = proxyState.c().getPath();
            String s1 = inforealmproxy.proxyState.c().getPath();
            if (s == null ? s1 == null : s.equals(s1))
            {
                Row row = proxyState.d();
                Row row1 = inforealmproxy.proxyState.d();
                if (row.a().e() == null ? row1.a().e() == null : row.a().e().equals(row1.a().e()))
                {
                    return row.getIndex() == row1.getIndex();
                } else
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }
    }

    @Override
    public int hashCode()
    {
        String s = proxyState.c().getPath();
        String s1 = proxyState.d().a().e();
        long l = proxyState.d().getIndex();
        int i;
        int j;
        if (s != null)
        {
            i = s.hashCode();
        } else
        {
            i = 0;
        }
        if (s1 != null)
        {
            j = s1.hashCode();
        } else
        {
            j = 0;
        }
        // Same as seeding with 17 and folding each value by 31, since 527 = 17 * 31; the long
        // index is folded to int by XOR of its halves. Example: null path and null table string
        // with index 5 gives 527 * 31 * 31 + 5 = 506452.
        return ((i + 527) * 31 + j) * 31 + (int)(l ^ l >>> 32);
    }

    @Override
    public String realmGet$id()
    {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.idIndex);
    }

    /**
     * Returns null when d().h(nameIndex) is true; otherwise loads the Description whose row key l
     * reads from the name column.
     */
    @Override
    public com.solvarel.dmvno.model.Description realmGet$name()
    {
        proxyState.c().a();
        if (proxyState.d().h(columnInfo.nameIndex))
        {
            return null;
        } else
        {
            return proxyState.c().a(Description.class, proxyState.d().l(columnInfo.nameIndex), false, Collections.emptyList());
        }
    }

    @Override
    public String realmGet$value()
    {
        proxyState.c().a();
        return proxyState.d().n(columnInfo.valueIndex);
    }

    /**
     * id is never written through a proxy: when proxyState.f() is false the call throws, and when
     * it is true the call is ignored.
     */
    @Override
    public void realmSet$id(String s)
    {
        if (!proxyState.f())
        {
            proxyState.c().a();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        } else
        {
            return;
        }
    }

    @Override
    public void realmSet$name(com.solvarel.dmvno.model.Description description)
    {
        // When proxyState.f() is true, nothing is written unless proxyState.a() holds and "name"
        // is absent from proxyState.b(); the link then goes through row.a() with the row index and
        // a trailing true.
        if (proxyState.f())
        {
            if (!proxyState.a())
            {
                return;
            }
            if (proxyState.b().contains("name"))
            {
                return;
            }
            Row row;
			// An unmanaged Description is first passed through the owning Realm's b, because the
			// link is set from the row index reached by the RealmObjectProxy cast below.
			if (description != null && !RealmObject.isManaged(description))
            {
                description = ((Realm)proxyState.c()).b(description);
            }
            row = proxyState.d();
            if (description == null)
            {
                row.g(columnInfo.nameIndex);
                return;
            } else
            {
                proxyState.a(description);
                row.a().a(columnInfo.nameIndex, row.getIndex(), ((RealmObjectProxy)description).b().d().getIndex(), true);
                return;
            }
        }
        // Otherwise, after proxyState.c().a(), a null clears the link with g and a Description is
        // linked by its row index.
        proxyState.c().a();
        if (description == null)
        {
            proxyState.d().g(columnInfo.nameIndex);
            return;
        } else
        {
            proxyState.a(description);
            proxyState.d().a(columnInfo.nameIndex, ((RealmObjectProxy)description).b().d().getIndex());
            return;
        }
    }

    /**
     * When f() is false the value is written straight to the row, with null going through i; when
     * true it is written only if a() holds, through row.a() with the row index and true.
     */
    @Override
    public void realmSet$value(String s)
    {
        if (!proxyState.f())
        {
            proxyState.c().a();
            if (s == null)
            {
                proxyState.d().i(columnInfo.valueIndex);
                return;
            } else
            {
                proxyState.d().setString(columnInfo.valueIndex, s);
                return;
            }
        }
        if (!proxyState.a())
        {
            return;
        } else
        {
            Row row = proxyState.d();
            if (s == null)
            {
                row.a().a(columnInfo.valueIndex, row.getIndex(), true);
            } else
            {
                row.a().a(columnInfo.valueIndex, row.getIndex(), s, true);
            }
            return;
        }
    }

    /**
     * An invalid object prints "Invalid object" without reading any column; otherwise a missing
     * value prints as "null", and the name link shows only the word Description, not its contents.
     */
    @Override
    public String toString()
    {
        if (!RealmObject.isValid(this))
        {
            return "Invalid object";
        }
        StringBuilder stringbuilder = new StringBuilder("Info = proxy[");
        stringbuilder.append("{id:");
        String s;
        if (realmGet$id() != null)
        {
            s = realmGet$id();
        } else
        {
            s = "null";
        }
        stringbuilder.append(s);
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{name:");
        String s1;
        if (realmGet$name() != null)
        {
            s1 = "Description";
        } else
        {
            s1 = "null";
        }
        stringbuilder.append(s1);
        stringbuilder.append("}");
        stringbuilder.append(",");
        stringbuilder.append("{value:");
        String s2;
        if (realmGet$value() != null)
        {
            s2 = realmGet$value();
        } else
        {
            s2 = "null";
        }
        stringbuilder.append(s2);
        stringbuilder.append("}");
        stringbuilder.append("]");
        return stringbuilder.toString();
    }
}
