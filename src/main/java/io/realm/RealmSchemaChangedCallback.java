/*
 * On a schema change, calls c() on the Eb returned by the held realm's f(), and skips the call
 * when f() returns null.
 */
package io.realm;

import io.realm.internal.OsSharedRealm;

class RealmSchemaChangedCallback implements OsSharedRealm.SchemaChangedCallback {

  final BaseRealm realm;

  RealmSchemaChangedCallback(BaseRealm realm) {
    this.realm = realm;
  }

  @Override
  public void onSchemaChanged() {
    Eb schemaMediator = realm.f();
    if (schemaMediator != null) {
      schemaMediator.c();
    }
  }
}
