package io.realm;

import io.realm.internal.OsSharedRealm;

// Passes migration requests of a shared realm on to a migration.
class l_2 implements OsSharedRealm.MigrationCallback {

    final RealmMigration a;

    l_2(RealmMigration migration) {
        this.a = migration;
    }

    @Override
    public void onMigrationNeeded(OsSharedRealm realm, long oldVersion, long newVersion) {
        // The shared realm is wrapped as a DynamicRealm, and both versions are passed on
        // unchanged.
        DynamicRealm dynamicRealm = DynamicRealm.a(realm);
        this.a.a(dynamicRealm, oldVersion, newVersion);
    }
}
