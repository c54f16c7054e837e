/*
 * Stand-in for io.realm.RealmQuery of Realm Java (the conditions the app uses) over the in-memory
 * stand-in (Realm.java). A field name may be a path through linked objects ("a.b"); a path through
 * a missing link matches nothing. Conditions are joined by AND; or() starts another group of
 * AND-joined conditions, and an object matches when one of the groups does, as in the library.
 * beginGroup() and endGroup() enclose conditions that then count as one condition.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

/**
 * Conditions are kept as Java predicates that read a field path by reflection, and findAll() and
 * findFirst() test every stored object of the class under the store's lock, unlike Realm Java,
 * whose queries run in its native core.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object value);
    }

    private static final Object NO_VALUE = new Object();

    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<List<List<Condition>>> enclosing = new ArrayDeque<>();
    private List<List<Condition>> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, String.class, v -> v != NO_VALUE && Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, Number.class, v -> v != NO_VALUE
                && (value == null ? v == null : v != null && ((Number) v).longValue() == value.longValue()));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, Boolean.class, v -> v != NO_VALUE && Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, String.class, v -> v != NO_VALUE && !Objects.equals(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return add(fieldName, Number.class, v -> v != NO_VALUE && v != null && ((Number) v).doubleValue() > value);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return add(fieldName, Number.class, v -> v != NO_VALUE && v != null && ((Number) v).doubleValue() < value);
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        enclosing.push(groups);
        groups = new ArrayList<>();
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        realm.checkIfValid();
        if (enclosing.isEmpty()) {
            throw new UnsupportedOperationException("Subqueries are not allowed: endGroup() without beginGroup().");
        }
        List<List<Condition>> inner = groups;
        groups = enclosing.pop();
        groups.get(groups.size() - 1).add(object -> anyGroup(inner, object));
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        // The matches are collected once here, so the results do not follow later writes, unlike
        // Realm Java's results, which update themselves.
        return new RealmResults<>(realm, matches());
    }

    /** The stand-in has no background query: the results are ready at once. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> matches = matches();
        return matches.isEmpty() ? null : matches.get(0);
    }

    @SuppressWarnings("unchecked")
    private List<E> matches() {
        List<E> result = new ArrayList<>();
        synchronized (realm.store) {
            List<Object> table = realm.store.tables.get(clazz);
            if (table != null) {
                for (Object object : table) {
                    if (anyGroup(groups, object)) {
                        result.add((E) object);
                    }
                }
            }
        }
        return result;
    }

    private static boolean anyGroup(List<List<Condition>> groups, Object object) {
        for (List<Condition> group : groups) {
            boolean all = true;
            for (Condition condition : group) {
                all &= condition.test(object);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> add(String fieldName, Class<?> type, Condition onValue) {
        realm.checkIfValid();
        String[] path = fieldName.split("\\.");
        Field[] fields = new Field[path.length];
        Class<?> owner = clazz;
        for (int i = 0; i < path.length; i++) {
            fields[i] = Realm.findField(owner, path[i]);
            if (fields[i] == null) {
                throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", path[i], owner.getSimpleName()));
            }
            owner = fields[i].getType();
            if (i < path.length - 1 && !RealmModel.class.isAssignableFrom(owner)) {
                throw new IllegalArgumentException(String.format("Invalid query: field '%s' in class '%s' is of invalid type '%s'.", path[i], fields[i].getDeclaringClass().getSimpleName(), owner.getSimpleName()));
            }
        }
        if (!type.isAssignableFrom(boxed(owner))) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was %s, expected %s.", fieldName, owner.getSimpleName(), type.getSimpleName()));
        }
        groups.get(groups.size() - 1).add(object -> {
            Object value = object;
            for (Field field : fields) {
                if (value == null) {
                    return onValue.test(NO_VALUE);
                }
                value = Realm.get(field, value);
            }
            return onValue.test(value);
        });
        return this;
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == double.class || type == float.class || type == long.class || type == int.class
                || type == short.class || type == byte.class) {
            return Number.class;
        }
        return type == boolean.class ? Boolean.class : type;
    }
}
