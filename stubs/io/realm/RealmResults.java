/*
 * Stand-in for io.realm.RealmResults of Realm Java (the members the app calls): the objects a query
 * of the in-memory stand-in (Realm.java) found, in the order they were stored.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (size() > 0) {
            synchronized (realm.store) {
                realm.store.delete(objects);
            }
            objects.clear();
            return true;
        }
        return false;
    }
}
