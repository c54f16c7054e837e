package com.solvarel.dmvno_data.sources.db;

import io.realm.annotations.RealmModule;

/**
 * Realm module of the data layer, passed to the "dmvno_data" configuration (app/injection/RealmFactory).
 */
@RealmModule(library = true, allClasses = true)
public class RealmDataModule {
}
