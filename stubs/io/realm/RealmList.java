/*
 * Stand-in for io.realm.RealmList of Realm Java: the list type of the models' to-many fields. As in
 * the library's unmanaged mode it is a plain list in memory; the in-memory stand-in (Realm.java)
 * stores and hands out such lists.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    private final List<E> unmanagedList = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return unmanagedList.get(location);
    }

    @Override
    public int size() {
        return unmanagedList.size();
    }

    @Override
    public E set(int location, E element) {
        return unmanagedList.set(location, element);
    }

    @Override
    public void add(int location, E element) {
        unmanagedList.add(location, element);
    }

    @Override
    public E remove(int location) {
        return unmanagedList.remove(location);
    }
}
