/*
 * Implements an interface by delegating every method to the object passed to the constructor,
 * returning each result unchanged.
 */
package io.realm;

import io.realm.ColumnInfo;

class Rb implements io.realm.internal.a.c_2.a_2 {
    private final Eb a;

    public Rb(Eb schema) {
        this.a = schema;
    }

    @Override
    public boolean a() {
        return a.b();
    }

    @Override
    public long b(String className) {
        // Only this method converts: it returns the native pointer of whatever c gives back for
        // the class name.
        return a.c(className).getNativePtr();
    }

    @Override
    public ColumnInfo a(String type) {
        return a.b(type);
    }
}
