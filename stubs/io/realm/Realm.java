/*
 * Stand-in for io.realm.Realm of Realm Java (the members the app calls). The library's native core
 * loads only on Android, so this keeps the stored objects in memory, one store per configuration
 * name for the life of the process. Storing copies the object graph as the library does: nested
 * objects go to the tables of their own classes, an object whose class has a @PrimaryKey replaces
 * the stored one with the same key, and copyFromRealm hands out deep copies. Transient fields are
 * not stored.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Instances share one Store for each configuration name. beginTransaction and commitTransaction
 * take and release that store's lock, but objects are copied in at once rather than at commit. No
 * thread check is made, unlike Realm, which throws when an instance is used on a thread other than
 * the one that opened it.
 */
public class Realm implements Closeable {

    static volatile Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Store> STORES = new HashMap<>();

    final Store store;
    private boolean closed;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            if (context == null) {
                throw new IllegalArgumentException("Non-null context required.");
            }
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            setDefaultConfiguration(new RealmConfiguration.Builder().build());
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(configuration);
    }

    /**
     * Each call makes a new instance on the shared store, so two calls give two objects and
     * closing one leaves the other open. Realm instead hands back one reference-counted instance
     * per thread and configuration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Store store;
        synchronized (STORES) {
            store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new Store();
                STORES.put(configuration.getRealmFileName(), store);
            }
        }
        return new Realm(store);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Closing during a transaction only frees the lock: writes already copied in stay, unlike
     * Realm, which discards an uncommitted transaction when the instance closes.
     */
    @Override
    public void close() {
        if (inTransaction) {
            inTransaction = false;
            store.writeLock.unlock();
        }
        closed = true;
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.writeLock.lock();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        inTransaction = false;
        store.writeLock.unlock();
    }

    /**
     * Returns the stored object itself as a plain instance, so later field changes on it reach the
     * store at once and need no transaction. Realm's managed objects instead throw when written
     * outside one.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (primaryKeyField(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        synchronized (store) {
            return store.copyIn(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkValidObjectForDetach(realmObject);
        synchronized (store) {
            return detachedCopy(realmObject, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> unmanagedObjects = new ArrayList<>();
        if (realmObjects == null) {
            return unmanagedObjects;
        }
        Map<Object, Object> cache = new IdentityHashMap<>();
        synchronized (store) {
            for (E object : realmObjects) {
                checkValidObjectForDetach(object);
                unmanagedObjects.add(detachedCopy(object, cache));
            }
        }
        return unmanagedObjects;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (store) {
            store.tables.clear();
            store.managed.clear();
        }
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private void checkValidObjectForDetach(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        checkIfValid();
        synchronized (store) {
            if (!store.managed.contains(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E detachedCopy(E object, Map<Object, Object> cache) {
        Object copy = cache.get(object);
        if (copy == null) {
            copy = newInstance(object.getClass());
            cache.put(object, copy);
            for (Field field : persistedFields(object.getClass())) {
                Object value = get(field, object);
                if (value instanceof RealmModel) {
                    value = detachedCopy(value, cache);
                } else if (RealmList.class.isAssignableFrom(field.getType())) {
                    RealmList<Object> list = new RealmList<>();
                    if (value != null) {
                        for (Object element : (List<?>) value) {
                            list.add(element instanceof RealmModel ? detachedCopy(element, cache) : element);
                        }
                    }
                    value = list;
                } else {
                    value = copyValue(value);
                }
                set(field, copy, value);
            }
        }
        return (E) copy;
    }

    private static Object copyValue(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    /** The instance fields that the library stores: all but static and transient ones. */
    static List<Field> persistedFields(Class<?> clazz) {
        synchronized (FIELDS) {
            List<Field> fields = FIELDS.get(clazz);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        // @Ignore is not checked here, so fields carrying it are stored, unlike
                        // Realm, which leaves them out of the schema.
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                FIELDS.put(clazz, fields);
            }
            return fields;
        }
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Field findField(Class<?> clazz, String name) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            if (value != null || !field.getType().isPrimitive()) {
                field.set(object, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** The objects of one configuration: a table of stored objects per class. */
    static final class Store {

        final ReentrantLock writeLock = new ReentrantLock();
        final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
        final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());

        List<Object> table(Class<?> clazz) {
            List<Object> table = tables.get(clazz);
            if (table == null) {
                table = new ArrayList<>();
                tables.put(clazz, table);
            }
            return table;
        }

        @SuppressWarnings("unchecked")
        <E> E copyIn(E object, Map<Object, Object> cache) {
            if (managed.contains(object)) {
                return object;
            }
            Object target = cache.get(object);
            if (target != null) {
                return (E) target;
            }
            Class<?> clazz = object.getClass();
            List<Object> table = table(clazz);
            Field primaryKey = primaryKeyField(clazz);
            if (primaryKey != null) {
                Object key = get(primaryKey, object);
                for (Object stored : table) {
                    if (Objects.equals(get(primaryKey, stored), key)) {
                        target = stored;
                        break;
                    }
                }
            }
            if (target == null) {
                target = newInstance(clazz);
                table.add(target);
                managed.add(target);
            }
            cache.put(object, target);
            for (Field field : persistedFields(clazz)) {
                Object value = get(field, object);
                if (value instanceof RealmModel) {
                    value = copyIn(value, cache);
                } else if (RealmList.class.isAssignableFrom(field.getType())) {
                    RealmList<Object> list = new RealmList<>();
                    if (value != null) {
                        for (Object element : (List<?>) value) {
                            list.add(element instanceof RealmModel ? copyIn(element, cache) : element);
                        }
                    }
                    value = list;
                } else {
                    value = copyValue(value);
                }
                set(field, target, value);
            }
            return (E) target;
        }

        /** Removes objects from their tables and drops the links that other stored objects hold to them. */
        void delete(List<?> objects) {
            Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object object : objects) {
                if (managed.remove(object)) {
                    deleted.add(object);
                    List<Object> table = tables.get(object.getClass());
                    for (Iterator<Object> it = table.iterator(); it.hasNext(); ) {
                        if (it.next() == object) {
                            it.remove();
                        }
                    }
                }
            }
            if (deleted.isEmpty()) {
                return;
            }
            for (List<Object> table : tables.values()) {
                for (Object stored : table) {
                    for (Field field : persistedFields(stored.getClass())) {
                        Object value = get(field, stored);
                        if (value instanceof RealmModel && deleted.contains(value)) {
                            set(field, stored, null);
                        } else if (value instanceof RealmList) {
                            ((RealmList<?>) value).removeIf(deleted::contains);
                        }
                    }
                }
            }
        }
    }
}
