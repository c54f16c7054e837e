/*
 * Callback that calls OsObjectStore.a(b.g, -1) only when the old version is not positive,
 * a.a().o() is false and the store reads -1.
 */
package io.realm;

import io.realm.internal.OsObjectStore;

class ha implements rb.a_2 {
    final rb a;
    final ia b;

    ha(ia realm, rb schemaHelper) {
        this.b = realm;
        this.a = schemaHelper;
    }

    @Override
    public void a(int oldVersion) {
        if (oldVersion > 0) {
            return;
        }
        if (a.a().o()) {
            return;
        }
        if (OsObjectStore.a(b.g) != -1) {
            return;
        }

        b.g.beginTransaction();
        // Rechecked because the earlier read ran outside the transaction.
        if (OsObjectStore.a(b.g) == -1) {
            OsObjectStore.a(b.g, -1);
        }
        b.g.commitTransaction();
    }
}
