/*
 * Backs a stored Service2 with a proxy over a row of the BundleServicesGroupDTO table. The row
 * holds a string type used as the row key, a link to a LocalizedString, a link list of Offer2 rows
 * and a nullable integer. a() must run first to load a_2 column indexes and the proxy state, and
 * setters then take one of two write paths chosen by proxyState.f(). copyOrUpdate finds an
 * existing row by type for updateInternal, or falls back to copy, which makes a new row; both
 * recurse through a shared cache map. createDetachedCopy builds unmanaged objects down to a depth
 * limit.
 */
package io.realm;

import app.model.LocalizedString;
import app.model2.Offer2;
import app.model2.Service2;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class Service2RealmProxy extends Service2
		implements RealmObjectProxy, Service2RealmInterface {

	/**
	 * Column indexes for the four persisted fields, resolved by name from the
	 * BundleServicesGroupDTO schema entry; super(4) matches the four lookups.
	 */
	static final class a_2 extends ColumnInfo {
		long typeIndex;
		long typeNameIndex;
		long availableBundlesIndex;
		long selectedIndex;

		a_2(OsSchemaInfo schemaInfo) {
			super(4);
			OsObjectSchemaInfo objectSchemaInfo = schemaInfo
					.a("BundleServicesGroupDTO");
			this.typeIndex = a("type", objectSchemaInfo);
			this.typeNameIndex = a("typeName", objectSchemaInfo);
			this.availableBundlesIndex = a("availableBundles",
					objectSchemaInfo);
			this.selectedIndex = a("selected", objectSchemaInfo);
		}

		/**
		 * Copies all four indexes; both arguments must be a_2 instances or the casts throw
		 * ClassCastException.
		 */
		@Override
		protected final void a(
				ColumnInfo rawSrc, ColumnInfo rawDst) {
			final a_2 src = (a_2) rawSrc;
			final a_2 dst = (a_2) rawDst;
			dst.typeIndex = src.typeIndex;
			dst.typeNameIndex = src.typeNameIndex;
			dst.availableBundlesIndex = src.availableBundlesIndex;
			dst.selectedIndex = src.selectedIndex;
		}
	}

	/**
	 * Built once at class load and returned unchanged by getSchemaInfo.
	 */
	private static final OsObjectSchemaInfo SCHEMA_INFO = createSchemaInfo();

	/**
	 * Set by a() and null until then; availableBundlesList caches the link list wrapper after its
	 * first read.
	 */
	private a_2 columnInfo;
	private ProxyState<Service2> proxyState;
	private RealmList<Offer2> availableBundlesList;

	/**
	 * Same order as the schema builder: type, typeName, availableBundles, selected.
	 */
	private static final List<String> FIELD_NAMES;

	static {
		List<String> fieldNames = new ArrayList<>(4);
		fieldNames.add("type");
		fieldNames.add("typeName");
		fieldNames.add("availableBundles");
		fieldNames.add("selected");
		FIELD_NAMES = Collections.unmodifiableList(fieldNames);
	}

	Service2RealmProxy() {
		proxyState.i();
	}
	public static OsObjectSchemaInfo getSchemaInfo() {
		return SCHEMA_INFO;
	}

	/**
	 * Names here are the stored ones: typeName links to DescriptionDTO rows and availableBundles
	 * to BundleServiceDTO rows, while copy and the getters deal in LocalizedString and Offer2
	 * objects.
	 */
	private static OsObjectSchemaInfo createSchemaInfo() {
		OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
				"BundleServicesGroupDTO", 4, 0);
		builder.a("type", RealmFieldType.STRING, true, true, false);
		builder.a("typeName", RealmFieldType.OBJECT, "DescriptionDTO");
		builder.a("availableBundles", RealmFieldType.LIST, "BundleServiceDTO");
		builder.a("selected", RealmFieldType.INTEGER, false, false, false);
		return builder.a();
	}

	@SuppressWarnings("cast")
	public static Service2 copyOrUpdate(
			Realm realm, Service2 newObject, boolean update,
			Map<RealmModel, RealmObjectProxy> cache) {

		// A proxy already attached to a realm with the same path is returned unchanged; a proxy
		// from a realm whose d differs from the target's raises IllegalArgumentException.
		if (newObject instanceof RealmObjectProxy
				&& ((RealmObjectProxy) newObject).b().c() != null) {
			final BaseRealm otherRealm = ((RealmObjectProxy) newObject)
					.b().c();
			if (otherRealm.d != realm.d) {
				throw new IllegalArgumentException(
						"Objects which belong to Realm instances in other threads cannot be copied into "
								+ "this Realm instance.");
			}
			if (otherRealm.getPath().equals(realm.getPath())) {
				return newObject;
			}
		}

		// The context is fetched before the cache check; only the update branch below uses it.
		final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
		RealmObjectProxy obj  = cache.get(newObject);
		if (obj != null) {
			return (Service2) obj;
		}

		Service2 realmObject = null;
		boolean canUpdate = update;
		// With update set, the row is searched by type in the key column, using the
		// single-argument table.a when type is null; -1 means no row, and the object is then
		// created by copy instead.
		if (canUpdate) {
			Table table = realm.a(Service2.class);
			final long pkColumnIndex = ((a_2) realm.f().a(Service2.class))
					.typeIndex;

			final String value = newObject.realmGet$type();
			long rowIndex;

			if (value == null) {
				rowIndex = table.a(pkColumnIndex);
			} else {
				rowIndex = table.a(pkColumnIndex, value);
			}

			if (rowIndex == -1L) {
				canUpdate = false;
			} else {
				// The found row, the a_2 column info and an empty list go to context.a(...) before
				// the proxy is built, and the finally block calls the no-argument context.a() even
				// if construction throws.
				try {
					context.a(realm, table.f(rowIndex),
							realm.f().a(Service2.class), false, Collections.<String> emptyList());
					realmObject = new Service2RealmProxy();
					cache.put(newObject, (RealmObjectProxy) realmObject);
				} finally {
					context.a();
				}
			}
		}

		// canUpdate stays true only when update was requested and a row was found, so realmObject
		// is non-null on the updateInternal path.
		return (canUpdate) ? updateInternal(realm, realmObject, newObject, cache)
				: copy(realm, newObject, update, cache);
	}

	@SuppressWarnings("AccessStaticViaInstance")
	@Override
	public void a() {
		// Runs at most once per proxy: once proxyState exists later calls return at once, keeping
		// the first context's column info.
		if (proxyState != null) {
			return;
		}
		final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
		this.columnInfo = (a_2)context.c();
		this.proxyState = new ProxyState<>(this);

		proxyState.a(context.e());
		proxyState.b(context.f());
		proxyState.a(context.b());
		proxyState.a((context.d()));
	}

	/**
	 * Writes the typeName link. With proxyState.f() true it is skipped if proxyState.a() is false
	 * or proxyState.b() names typeName, an unmanaged value is first passed through realm.b, and
	 * the row's table gets the write with the row's own index; otherwise proxyState.c().a() runs
	 * and the row is written directly.
	 */
	@Override
	public void applyTypeLabel(LocalizedString value) {
		if (proxyState.f()) {
			if (!proxyState.a()) {
				return ;
			}
			boolean changeTracking = proxyState.b().contains("typeName");
			if (changeTracking) {
				return;
			}
			if (value != null && !RealmObject.isManaged(value)) {
				value = ((Realm) proxyState.c()).b(value);
			}
			final Row row = proxyState.d();
			if (value == null) {
				// A null value goes through g on the typeName column, in both branches.
				row.g(columnInfo.typeNameIndex);
			} else {
				// proxyState.a(value) runs before the target's row index is read; value must be a
				// RealmObjectProxy for that cast.
				proxyState.a(value);
				row.a().a(
						columnInfo.typeNameIndex,
						row.getIndex(),
						((RealmObjectProxy) value).b().d().getIndex(),
						true);
			}
		} else {
			proxyState.c().a();
			if (value == null) {
				proxyState.d().g(columnInfo.typeNameIndex);
			} else {
				proxyState.a(value);
				proxyState.d().a(
						columnInfo.typeNameIndex,
						((RealmObjectProxy) value).b().d().getIndex());
			}
		}
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null) return false;
		// Only an exact Service2RealmProxy can match: same realm path, same table name and same
		// row index.
		if (Service2RealmProxy.class != o.getClass()) return false;

		Service2RealmProxy aEntityDataDTO = (Service2RealmProxy) o;

		String otherRealmName = aEntityDataDTO.proxyState.c().getPath();
		String thisRealmName = proxyState.c().getPath();
		if (thisRealmName != null ? !thisRealmName.equals(otherRealmName) : otherRealmName != null) {
			return false;
		}

		String tableName = proxyState.d().a().e();
		String otherTableName = aEntityDataDTO.proxyState.d().a().e();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
			return false;
		}

		if (proxyState.d().getIndex() != aEntityDataDTO.proxyState.d().getIndex()) {
			return false;
		}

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
		// Combines the three values equals compares, folding the long row index by xoring its two
		// 32-bit halves.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public RealmList<Offer2> realmGet$availableBundles() {
		proxyState.c().a();
		// Returns the cached wrapper after proxyState.c().a(); the first call wraps the link list
		// at availableBundlesIndex.
		if (availableBundlesList != null) {
			return availableBundlesList;
		}
		Class clazz = Offer2.class;
		final OsList osList = proxyState.d().c(columnInfo.availableBundlesIndex);
		availableBundlesList = new RealmList<Offer2>(clazz, osList, proxyState.c());

		return availableBundlesList;
	}

	@Override
	public Integer realmGet$selected() {
		proxyState.c().a();
		// A stored null reads back as null; otherwise the long from b is narrowed with (int),
		// keeping only its low 32 bits.
		if (proxyState.d().e(columnInfo.selectedIndex)) {
			return null;
		}
		return (int) proxyState.d().b(columnInfo.selectedIndex);
	}

	@Override
	public String realmGet$type() {
		proxyState.c().a();
		return proxyState.d().n(columnInfo.typeIndex);
	}

	@Override
	public LocalizedString realmGet$typeName() {
		proxyState.c().a();
		// A null link yields null; otherwise a LocalizedString is fetched by the linked row index
		// from l.
		if (proxyState.d().h(columnInfo.typeNameIndex)) {
			return null;
		}
		return proxyState.c().a(LocalizedString.class,
				proxyState.d().l(columnInfo.typeNameIndex), false, Collections.<String>emptyList());
	}

	@Override
	public void realmSet$availableBundles(RealmList<Offer2> value) {
		if (proxyState.f()) {
			if (!proxyState.a()) {
				return ;
			}
			boolean changeTracking = proxyState.b().contains("availableBundles");
			if (changeTracking) {
				return;
			}
			// A list whose a() is false is copied into managedList, keeping nulls and managed
			// items and replacing each unmanaged Offer2 with realm.b(item).
			if (value != null && !value.a()) {
				Realm realm = (Realm) proxyState.c();
				RealmList<Offer2> managedList = new RealmList<Offer2>();
				Iterator<Offer2> it = value.iterator();
				while (it.hasNext()) {
					Offer2 item = it.next();
					if (item == null || RealmObject.isManaged(item)) {
						managedList.add(item);
					} else {
						managedList.add(realm.b(item));
					}
				}
				value = managedList;
			}
		}

		proxyState.c().a();
		OsList osList = proxyState.d().c(columnInfo.availableBundlesIndex);
		// A null value falls to the else branch, where osList.c() runs before the return. Equal
		// sizes overwrite by position, e.g. 2 new against 2 stored call d(0, row) and d(1, row); 3
		// against 2 clears and appends all three.
		if (value != null && value.size() == osList.d()) {
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				RealmModel linkedObject = (RealmModel) value.get(i);
				proxyState.a(linkedObject);
				osList.d(i, ((RealmObjectProxy) linkedObject).b().d().getIndex());
			}
		} else {
			osList.c();
			if (value == null) {
				return;
			}
			int objects = value.size();
			for (int i = 0; i < objects; i++) {
				RealmModel linkedObject = (RealmModel) value.get(i);
				proxyState.a(linkedObject);
				osList.b(((RealmObjectProxy) linkedObject).b().d().getIndex());
			}
		}
	}

	@Override
	public void realmSet$selected(Integer value) {
		// This f() branch checks only proxyState.a(), not proxyState.b(); null and non-null values
		// go to different table calls, both given the row index and true.
		if (proxyState.f()) {
			if (!proxyState.a()) {
				return ;
			}
			final Row row = proxyState.d();
			if (value == null) {
				row.a().a(columnInfo.selectedIndex, row.getIndex(), true);
			} else {
				row.a().b(columnInfo.selectedIndex, row.getIndex(), (int) value, true);
			}
		} else {
			proxyState.c().a();
			if (value == null) {
				proxyState.d().i(columnInfo.selectedIndex);
			} else {
				// The Integer is unboxed to int before it is stored.
				proxyState.d().b(columnInfo.selectedIndex, (int) value);
			}
		}
	}

	@Override
	public void realmSet$type(String value) {
		// With proxyState.f() true the call does nothing; otherwise it always throws
		// RealmException, as type is the key copyOrUpdate finds rows by.
		if (proxyState.f()) {
			// Primary Key
		} else {
			proxyState.c().a();
			throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
		}
	}

	@Override
	public String toString() {
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("BundleServicesGroupDTO = proxy[");
		stringBuilder.append("{type:");
		stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{typeName:");
		// typeName prints only the literal DescriptionDTO when set, and availableBundles only its
		// size, e.g. {typeName:DescriptionDTO},{availableBundles:RealmList<BundleServiceDTO>[3]}.
		stringBuilder.append(realmGet$typeName() != null ? "DescriptionDTO" : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{availableBundles:");
		stringBuilder.append("RealmList<BundleServiceDTO>[").append(realmGet$availableBundles().size()).append("]");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{selected:");
		stringBuilder.append(realmGet$selected() != null ? realmGet$selected() : "null");
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	/**
	 * Resolves fresh column indexes from the given schema on each call.
	 */
	public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
		return new a_2(schemaInfo);
	}

	public static Service2 copy(Realm realm, Service2 newObject,
							    boolean update, Map<RealmModel, RealmObjectProxy> cache) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (Service2) cachedRealmObject;
		}

		Class clazz = Service2.class;
		final String type = newObject.realmGet$type();

		// The new row is created with type as its key and cached before links are followed, so
		// later lookups of newObject in the same map return it.
		Service2 realmObject = (Service2) realm.a(clazz, type, false, Collections.<String> emptyList());
		cache.put(newObject, (RealmObjectProxy) realmObject);

		// A null typeName clears the link, a cached copy is reused, and anything else goes through
		// LocalizedStringRealmProxy.b with the caller's update flag.
		LocalizedString typeNameObj = newObject.realmGet$typeName();
		if (typeNameObj == null) {
			realmObject.applyTypeLabel(null);
		} else {
			LocalizedString cachetypeName = (LocalizedString) cache.get(typeNameObj);
			if (cachetypeName != null) {
				realmObject.applyTypeLabel(cachetypeName);
			} else {
				realmObject.applyTypeLabel(LocalizedStringRealmProxy.b(realm, typeNameObj, update, cache));
			}
		}

		RealmList<Offer2> availableBundlesList = newObject.realmGet$availableBundles();
		// A null source list leaves the new list as created; otherwise it is cleared and refilled
		// in source order.
		if (availableBundlesList != null) {
			RealmList<Offer2> availableBundlesRealmList = realmObject.realmGet$availableBundles();
			availableBundlesRealmList.clear();
			for (int i = 0; i < availableBundlesList.size(); i++) {
				Offer2 availableBundlesItem = availableBundlesList.get(i);
				Offer2 cacheavailableBundles = (Offer2) cache.get(availableBundlesItem);
				if (cacheavailableBundles != null) {
					availableBundlesRealmList.add(cacheavailableBundles);
				} else {
					availableBundlesRealmList.add(Offer2RealmProxy.b(realm, availableBundlesItem, update, cache));
				}
			}
		}

		// selected is copied last, null included.
		realmObject.realmSet$selected(newObject.realmGet$selected());
		return realmObject;
	}

	public static String getTableName() {
		return "BundleServicesGroupDTO";
	}

	@Override
	public ProxyState<?> b() {
		return proxyState;
	}

	public static Service2 createDetachedCopy(Service2 realmObject, int currentDepth,
								   int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		// Null past maxDepth; a cached copy is returned unless it was made at a greater depth, in
		// which case it is refilled and its depth lowered.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		final Service2 standaloneObject;
		if (cachedObject == null) {
			standaloneObject = new Service2();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
		} else {
			if (currentDepth >= cachedObject.a) {
				return (Service2) cachedObject.b;
			} else {
				standaloneObject = (Service2) cachedObject.b;
				cachedObject.a = currentDepth;
			}
		}
		standaloneObject.realmSet$type(realmObject.realmGet$type());
		// typeName is always handed to LocalizedStringRealmProxy.a at currentDepth + 1, even when
		// currentDepth equals maxDepth; only availableBundles is cut off below.
		standaloneObject.applyTypeLabel(LocalizedStringRealmProxy.a(realmObject.realmGet$typeName(), (currentDepth + 1), maxDepth, cache));
		// At maxDepth availableBundles becomes null; below it each bundle is detached at the next
		// depth with the same cache.
		if (currentDepth == maxDepth) {
			standaloneObject.realmSet$availableBundles(null);
		} else {
			final RealmList<Offer2> manageddisplayServiceGroups = realmObject.realmGet$availableBundles();
			final RealmList<Offer2> standalonedisplayServiceGroups = new RealmList<Offer2>();
			standaloneObject.realmSet$availableBundles(standalonedisplayServiceGroups);
			int nextDepth = currentDepth + 1;
			int size = manageddisplayServiceGroups.size();
			for (int i = 0; i < size; i++) {
				Offer2 item = Offer2RealmProxy.a(manageddisplayServiceGroups.get(i), nextDepth, maxDepth, cache);
				standalonedisplayServiceGroups.add(item);
			}
		}
		standaloneObject.realmSet$selected(realmObject.realmGet$selected());
		return standaloneObject;
	}

	/**
	 * Overwrites a row copyOrUpdate found; type is left alone as the key that found it, and nested
	 * objects always go through their proxies with update true.
	 */
	static Service2 updateInternal(Realm realm,
											 Service2 realmObject, Service2 newObject, Map<RealmModel, RealmObjectProxy> cache) {
		LocalizedString typeNameObj = newObject.realmGet$typeName();
		if (typeNameObj == null) {
			realmObject.applyTypeLabel(null);
		} else {
			LocalizedString cachetypeName = (LocalizedString) cache.get(typeNameObj);
			if (cachetypeName != null) {
				realmObject.applyTypeLabel(cachetypeName);
			} else {
				realmObject.applyTypeLabel(LocalizedStringRealmProxy.b(realm, typeNameObj, true, cache));
			}
		}

		RealmList<Offer2> availableBundlesList = newObject.realmGet$availableBundles();
		RealmList<Offer2> availableBundlesRealmList = realmObject.realmGet$availableBundles();
		// Equal sizes replace entries by index through set, e.g. 3 new against 3 stored sets
		// positions 0 to 2; a size mismatch or a null source clears the stored list, and only a
		// non-null source refills it.
		if (availableBundlesList != null && availableBundlesList.size() == availableBundlesRealmList.size()) {
			int objects = availableBundlesList.size();
			for (int i = 0; i < objects; i++) {
				Offer2 availableBundlesItem = availableBundlesList.get(i);
				Offer2 cacheavailableBundles = (Offer2) cache.get(availableBundlesItem);
				if (cacheavailableBundles != null) {
					availableBundlesRealmList.set(i, cacheavailableBundles);
				} else {
					availableBundlesRealmList.set(i, Offer2RealmProxy.b(realm, availableBundlesItem, true, cache));
				}
			}
		} else {
			availableBundlesRealmList.clear();
			if (availableBundlesList != null) {
				for (int i = 0; i < availableBundlesList.size(); i++) {
					Offer2 availableBundlesItem = availableBundlesList.get(i);
					Offer2 cacheavailableBundles = (Offer2) cache.get(availableBundlesItem);
					if (cacheavailableBundles != null) {
						availableBundlesRealmList.add(cacheavailableBundles);
					} else {
						availableBundlesRealmList.add(Offer2RealmProxy.b(realm, availableBundlesItem, true, cache));
					}
				}
			}
		}

		// selected is overwritten even when the new value is null.
		realmObject.realmSet$selected(newObject.realmGet$selected());
		return realmObject;
	}

}
