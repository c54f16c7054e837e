package io.realm;

import io.realm.internal.Table;

/**
 * Schema that looks up tables by class name and wraps each found table in an {@link Oa}.
 */
class Pa extends RealmSchema {
    Pa(BaseRealm realm) {
        super(realm, null);
    }
    @Override
    public RealmObjectSchema a(String className) {
        a(className, "Null or empty class names are not allowed");
        String tableName = Table.c(className);
        // A class with no table yields null rather than an exception, so callers must check the
        // result.
        if(!e.g().hasTable(tableName)){
            return null;
        } else{
            Table table = e.g().getTable(tableName);
            return new Oa(e, this, table);
        }
    }

}
