/*
 * Holds the results of a query from Cb as a list over OsResults, built either from a model Class
 * or from a class name passed to the superclass cb. The list-changing methods are deprecated
 * overrides that only forward to cb. Cb.a(...) calls d() to load the results when asked, and
 * isLoaded() reports their state through the inherited members a and e.
 */
package io.realm;

import io.realm.internal.OsResults;

import java.util.Collection;

public class Db<E> extends cb<E>{
    /**
     * Used by Cb when no class name is set.
     */
    Db(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz);
    }

    /**
     * Used by Cb when a class name is set.
     */
    Db(BaseRealm realm, OsResults osResults, String className) {
        super(realm, osResults, className);

    }

    /**
     * Only forwards to cb; it is marked deprecated but adds no behaviour of its own.
     */
    @Deprecated
    @Override
    public void add(int location, E object) {
        super.add(location, object);
    }

    @Deprecated
    @Override
    public boolean addAll(int location, Collection collection) {
        return super.addAll(location, collection);
    }

    @Deprecated
    @Override
    public boolean add(E object) {
        return super.add(object);
    }

    @Deprecated
    @Override
    public boolean addAll(Collection collection) {
        return super.addAll(collection);
    }

    @Deprecated
    @Override
    public void clear() {
        super.clear();
    }

    @Deprecated
    @Override
    public Object remove(int location) {
        return super.remove(location);
    }

    @Deprecated
    @Override
    public boolean remove(Object object) {
        return super.remove(object);
    }

    @Deprecated
    @Override
    public boolean removeAll(Collection collection) {
        return super.removeAll(collection);
    }

    @Deprecated
    @Override
    public boolean retainAll(Collection collection) {
        return super.retainAll(collection);
    }

     /**
      * Called by Cb when loadResults is true; it calls a.a(), then e.g(), and always returns true.
      */
     public boolean d() {
        a.a();
        e.g();
        return true;
     }

    @Deprecated
    @Override
    public E set(int location, E object) {
        return super.set(location, object);
    }

    /**
     * Calls a.a() first, then returns e.e().
     */
    @Override
    public boolean isLoaded() {
        a.a();
        return e.e();
    }
}
