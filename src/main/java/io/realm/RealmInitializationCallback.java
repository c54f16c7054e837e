/*
 * Adapts OsSharedRealm initialization to a Realm.a_2 callback: onInit wraps the given shared Realm
 * with Realm.a and passes the result to callback.a.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

class RealmInitializationCallback implements OsSharedRealm.InitializationCallback {

  final BaseRealm realm;
  final Realm.a_2 callback;

  RealmInitializationCallback(BaseRealm realm, Realm.a_2 callback) {
    this.realm = realm;
    this.callback = callback;
  }

  @Override
  public void onInit(OsSharedRealm sharedRealm) {
    Realm realmInstance = Realm.a(sharedRealm);
    callback.a(realmInstance);
  }
}
