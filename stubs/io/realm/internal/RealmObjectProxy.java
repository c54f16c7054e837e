/*
 * Stand-in for io.realm.internal.RealmObjectProxy of Realm Java: the interface of the generated
 * proxies. The in-memory stand-in (io/realm/Realm.java) stores plain model instances, so no object
 * is ever a proxy; the models' constructors only test for it.
 */
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    void realm$injectObjectContext();
}
