/*
 * Builds an object schema over one table, passing the superclass a helper made from that same
 * table.
 */
package io.realm;

import io.realm.internal.Table;

class Oa extends RealmObjectSchema {
    Oa(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table, new a_2(table));
    }

}
