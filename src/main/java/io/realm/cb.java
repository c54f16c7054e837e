package io.realm;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * Base class of the read-only ordered Realm collections.
 *
 * The methods that would change the collection are not supported and always throw
 * {@link UnsupportedOperationException}:
 *
 * `boolean add(E element)`
 * `void add(int index, E element)`
 * `boolean addAll(Collection<? extends E> collection)`
 * `boolean addAll(int index, Collection<? extends E> collection)`
 * `void clear()`
 * `E remove(int location)`
 * `boolean remove(Object object)`
 * `boolean removeAll(Collection<?> collection)`
 * `E set(int index, E object)`
 * `boolean retainAll(Collection<?> collection)`
 *
 * @param <E> Either a dynamic or a statically typed model class.
 */
abstract class cb<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /**
     * The Class constructor leaves c null and the String constructor leaves b null. Both are
     * passed on unchanged to a.a(b, c, ...) for every element, so get() and both iterators build
     * elements the same way.
     */
    final m_2 a;
    final Class<E> b;
    final String c;
    final OsResults e;
    final boolean d = false;

    cb(m_2 realm, OsResults osResults, Class<E> clazz) {
        this(realm, osResults, clazz, null);
    }

    cb(m_2 realm, OsResults osResults, String className) {
        this(realm, osResults, null, className);
    }

    /**
     * All fields are final and are set only here. osResults is stored by reference, so this
     * collection and the caller share the same results object.
     */
    private cb(m_2 realm, OsResults osResults, Class<E> clazz, String className) {
        this.a = realm;
        this.e = osResults;
        this.b = clazz;
        this.c = className;
    }

    // Returns true after calling into the results when the collection is not empty, false otherwise
    public boolean a() {
        // a.a() runs on every call, before size() is read. e.a() is reached only when size() is
        // positive.
        a.a();
        if (size() > 0) {
            e.a();
            return true;
        }
        return false;
    }

    /**
     * Creates an {@link java.util.Iterator} for the {@link OrderedRealmCollection}.
     *
     * @return {@link java.util.Iterator} over the elements in the collection.
     */
    @Override
    public Iterator<E> iterator() {
        // Each call creates a new iterator bound to e.
        return new a_2();
    }

    /**
     * Creates an {@link java.util.ListIterator} for the {@link OrderedRealmCollection}.
     *
     * @return {@link java.util.ListIterator} over the elements in the collection.
     */
    @Override
    public ListIterator<E> listIterator() {
        return new b_2(0);
    }

    /**
     * Creates an {@link java.util.ListIterator} for the {@link OrderedRealmCollection}.
     *
     * @param location Index in the list where to start
     * @return {@link java.util.ListIterator} over the elements in the collection.
     */
    @Override
    public ListIterator<E> listIterator(int location) {
        // location is handed to b_2 as given. This class does no range check on it.
        return new b_2(location);
    }

    /**
     * Returns if the result list contains the specified element.
     * <p>
     * The element can only be contained if it has been loaded.
     *
     * @param object The object to look for
     * @return {@code true} if the object is in the list, {@code false} otherwise
     */
    @Override
    public boolean contains(Object object) {
        // An unloaded collection reports nothing as contained. This matches size() returning 0 in
        // the same state.
        if (!isLoaded()) {
            return false;
        }
        // A proxy whose row is the e_2.INSTANCE singleton is rejected before the scan, so no
        // element's equals is called for it.
        if (object instanceof io.realm.internal.r
                && ((io.realm.internal.r) object).b().d() == io.realm.internal.e_2.INSTANCE) {
            return false;
        }
        // This is a linear scan using the elements' equals, so its cost grows with size().
        for (E e : this) {
            //noinspection SimplifiableIfStatement
            if (e.equals(object)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gets the element at the specified location in this list.
     *
     * @param location the index of the element to return.
     * @return the element at the specified location.
     */
    @Override
    public E get(int location) {
        // a.a() is called on every indexed access, before the row at location is looked up.
        a.a();
        return a.a(b, c, e.a(location));
    }

    /**
     * Adding to Realm collections using the {@link java.util.List#add(Object)} method is not supported.
     *
     * @param object Object [not used];
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public boolean add(E object) {
        // Every mutator throws unconditionally, so the content never changes through this List
        // API.
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Adding to Realm collections using the {@link java.util.List#add(Object)} method is not supported.
     *
     * @param location Location [not used].
     * @param object Object [not used].
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public void add(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Adding to Realm collections using the {@link java.util.List#add(Object)} method is not supported.
     *
     * @param collection Collection [not used].
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Adding to Realm collections using the {@link java.util.List#add(Object)} method is not supported.
     *
     * @param location Location [not used].
     * @param collection Collection [not used].
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public boolean addAll(int location, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Clearing Realm collections using the {@link java.util.List#clear()} method is not supported.
     *
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Removing from Realm collections using the {@link java.util.List#remove(Object)} method is not supported.
     *
     * @param location Location [not used].
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Removing from Realm collections using the {@link java.util.List#remove(Object)} method is not supported.
     *
     * @param object Object [not used].
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Removing from Realm collections using the {@link java.util.List#removeAll(Collection)} method is not supported.
     *
     * @param collection Collection [not used].
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Removing from Realm collections using the {@link java.util.List#retainAll(Collection)} method is not supported.
     *
     * @param collection Collection [not used].
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Replacing a value in Realm collections using the {@link java.util.List#set(int, Object)} method is not supported.
     *
     * @param location Location [not used].
     * @param object Object [not used].
     * @throws UnsupportedOperationException Always.
     * @deprecated Not supported by this type.
     */
    @Deprecated
    @Override
    public E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public int size() {
        //noinspection ConstantConditions
        if (isLoaded()) {
            // e.h() is a long and counts above Integer.MAX_VALUE are clamped. For example,
            // 3,000,000,000 becomes 2,147,483,647, so index loops bounded by size() cannot reach
            // rows past that point.
            long size = e.h();
            return (size > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) size;
        } else {
            // Not loaded reads as empty, consistent with contains().
            return 0;
        }
    }

    private class a_2 extends OsResults.a_2<E> {
        a_2() {
            super(cb.this.e);
        }

        @Override
        protected E a(UncheckedRow row) {
            // This uses the same conversion as get(), so iteration yields the same kind of element
            // as indexed access.
            return cb.this.a.a(cb.this.b, cb.this.c, row);
        }
    }

    private class b_2 extends OsResults.b_2<E> {
        b_2(int index) {
            super(cb.this.e, index);
        }

        @Override
        protected E a(UncheckedRow row) {
            // This uses the same conversion as get() and the plain iterator.
            return cb.this.a.a(cb.this.b, cb.this.c, row);
        }
    }
}
