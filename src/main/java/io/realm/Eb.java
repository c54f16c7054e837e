package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Per-Realm cache of tables, schemas and column info; clear() empties it.
 */
public abstract class Eb {

    private final Map<String, Table> tablesByName = new HashMap<String, Table>();
    private final Map<Class<? extends RealmModel>, Table> tablesByClass = new HashMap<Class<? extends RealmModel>, Table>();

    private final Map<Class<? extends RealmModel>, RealmObjectSchema> schemasByClass
            = new HashMap<Class<? extends RealmModel>, RealmObjectSchema>();
    private final Map<String, RealmObjectSchema> schemasByName
            = new HashMap<String, RealmObjectSchema>();

    private final ColumnIndices columnInfoSource;

    final BaseRealm configuration;

    Eb(BaseRealm realm, ColumnIndices columnInfoSource) {
        this.configuration = realm;
        this.columnInfoSource = columnInfoSource;
    }

    /**
     * Column lookups need a columnInfoSource; constructed with null, they throw
     * IllegalStateException.
     */
    private void checkSchemaAvailable() {
        if (!hasColumnInfoSource()) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    /**
     * Returns the schemas of all tables in this Realm that have one.
     */
    public Set<RealmObjectSchema> getSchemas() {
        // Sized and ordered by the Realm's tables; tables for which getSchemaByName returns null
        // are left out.
        final int size = (int) configuration.g().size();
        Set<RealmObjectSchema> schemas = new LinkedHashSet<RealmObjectSchema>(size);

        for (int i = 0; i < size; i++) {
            final String tableName = configuration.g().getTableName(i);
            final String className = Table.a(tableName);
            final RealmObjectSchema schema = getSchemaByName(className);
            if (schema != null) {
                schemas.add(schema);
            }
        }
        return schemas;
    }

    // gets the cached schema of the specified class, creating it if needed
    RealmObjectSchema getSchemaByClass(Class<? extends RealmModel> clazz) {
        RealmObjectSchema schema = schemasByClass.get(clazz);
        if (schema != null) {
            return schema;
        }

        // Lookups are normalized through Util.a so a class and the result of Util.a share one
        // cached schema.
        Class<? extends RealmModel> originalClass = Util.a(clazz);
        if (isSameClass(originalClass, clazz)) {
            schema = schemasByClass.get(originalClass);
        }
        // Built at most once per class until clear() runs; later calls reuse it.
        if (schema == null) {
            Table table = getTableByClass(clazz);
            schema = new ImmutableRealmObjectSchema(configuration, this, table, getColumnInfo(originalClass));
            schemasByClass.put(originalClass, schema);
        }
        if (isSameClass(originalClass, clazz)) {
            schemasByClass.put(clazz, schema);
        }
        return schema;
    }

    // gets the Table associated to the specified class name
    Table getTable(String className) {
        // Cached by the internal table name, so different class names mapping to one table share
        // one entry.
        final String internalTableName = Table.c(className);

        Table table = tablesByName.get(internalTableName);
        if (table != null) {
            return table;
        }

        table = configuration.g().getTable(internalTableName);
        tablesByName.put(internalTableName, table);
        return table;
    }

    // clean up all cached data
    void clear() {
        // Column info is reset along with the table and schema caches, so later lookups fetch
        // fresh values.
        ColumnIndices columnInfoSource = this.columnInfoSource;
        if (columnInfoSource != null) {
            columnInfoSource.a();
        }
        tablesByName.clear();
        tablesByClass.clear();
        schemasByClass.clear();
        schemasByName.clear();
    }

    /**
     * Get a schema for the given class name.
     * @param className the name of the class to get the schema for.
     * @return a schema for the given class name or {@code null} if it doesn't exists.
     */
    public abstract RealmObjectSchema getSchemaByName(String className);

    // get the cached Table according to the specified Class. create the Table if needed.
    Table getTableByClass(Class<? extends RealmModel> clazz) {
        Table table = tablesByClass.get(clazz);
        if (table != null) {
            return table;
        }

        Class<? extends RealmModel> originalClass = Util.a(clazz);
        if (isSameClass(originalClass, clazz)) {
            table = tablesByClass.get(originalClass);
        }

        // create the Table according to the specified Class
        if (table == null) {
            // The table name comes from the class name via the Realm's configuration, not from
            // clazz directly.
            final String className = configuration.e().l().c(originalClass);
            final String internalTableName = Table.c(className);
            table = configuration.g().getTable(internalTableName);
            tablesByClass.put(originalClass, table);
        }
        if (isSameClass(originalClass, clazz)) {
            tablesByClass.put(clazz, table);
        }

        return table;
    }

    private boolean isSameClass(Class<? extends RealmModel> source, Class<? extends RealmModel> model) {
        return source.equals(model);
    }

    /**
     * Throws when no columnInfoSource was given.
     */
    final ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        checkSchemaAvailable();
        return columnInfoSource.a(clazz);
    }

    final boolean hasColumnInfoSource() {
        return columnInfoSource != null;
    }

    protected final ColumnInfo getColumnInfoByName(String className) {
        checkSchemaAvailable();
        return columnInfoSource.a(className);
    }

    // helper method checking null and empty for strings
    void checkNotEmpty(String input, String name) {
        // Rejects both null and "", using the given name as the whole exception message.
        if (input == null || input.isEmpty()) {
            throw new IllegalArgumentException(name);
        }
    }
}
